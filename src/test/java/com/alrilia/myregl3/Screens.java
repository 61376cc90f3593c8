/*
 * Seeds the gunlerim table through the app's own Veritabani helper. It also builds a screen's
 * options menu so an item can be selected by title, idling the main looper so the selection's
 * effects land before the caller asserts.
 */
package com.alrilia.myregl3;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.util.Calendar;

/** What the tests share: dates stored through Veritabani, and the screens' own menus. */
final class Screens {

	private Screens() {
	}

	/**
	 * Inserts one row per date in argument order, so ids follow that order; insertOrThrow makes a
	 * failed insert throw instead of returning -1.
	 */
	static void store(String... dates) {
		Veritabani veritabani = new Veritabani(RuntimeEnvironment.getApplication());
		for (String date : dates) {
			ContentValues values = new ContentValues();
			values.put("reglgun", date);
			veritabani.getWritableDatabase().insertOrThrow("gunlerim", null, values);
		}
		veritabani.close();
	}

	/** The start moved by the given days, in the app's d/M/yyyy form. */
	static String daysFrom(Calendar start, int days) {
		// Cloned so the caller's calendar stays unchanged; the result has no zero padding, e.g.
		// 1/1/2014 plus 28 gives 29/1/2014.
		Calendar c = (Calendar) start.clone();
		c.add(Calendar.DAY_OF_MONTH, days);
		return c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
	}

	/** The options menu as the screen fills it. */
	static Menu menu(Activity activity) {
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		return menu;
	}

	/** Picks the item with this title from the screen's options menu. */
	static boolean select(Activity activity, String title) {
		Menu menu = menu(activity);
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			// contentEquals compares the CharSequence title by content whatever its type; if
			// nothing matches, an AssertionError follows.
			if (title.contentEquals(item.getTitle())) {
				boolean handled = activity.onOptionsItemSelected(item);
				shadowOf(Looper.getMainLooper()).idle();
				return handled;
			}
		}
		throw new AssertionError("no menu item " + title);
	}
}
