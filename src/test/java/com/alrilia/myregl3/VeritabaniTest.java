/*
 * Seeds two dates, calls onUpgrade directly on the open database from version 1 to 2, and expects
 * the gunlerim table to exist again with no rows.
 */
package com.alrilia.myregl3;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VeritabaniTest {

	@Test
	public void versionChangeDropsStoredDatesAndLeavesEmptyTable() {
		Screens.store("1/3/2014", "29/3/2014");
		Veritabani veritabani = new Veritabani(RuntimeEnvironment.getApplication());
		SQLiteDatabase db = veritabani.getWritableDatabase();
		assertEquals(2, DatabaseUtils.queryNumEntries(db, "gunlerim"));

		// queryNumEntries after this call would throw if the table were not recreated.
		veritabani.onUpgrade(db, 1, 2);

		assertEquals(0, DatabaseUtils.queryNumEntries(db, "gunlerim"));
	}
}
