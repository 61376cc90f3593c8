/*
 * Drives GunGir under Robolectric against the app's database. Dates are either seeded with
 * Screens.store or entered through the picker. Each test then reads the table back and checks the
 * listed rows, the cycle, next-date and window texts, the warning row and the X delete buttons.
 * Seeding comes before open(), because the screen is expected to show its figures as soon as it is
 * set up.
 */
package com.alrilia.myregl3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GunGirTest {

	/**
	 * One X per date row, top to bottom; the delete test expects Sil2 to remove the date shown in
	 * txtGun2.
	 */
	private static final int[] X = {R.id.sil1, R.id.Sil2, R.id.Sil3, R.id.Sil4, R.id.Sil5, R.id.Sil6,
			R.id.Sil7, R.id.Sil8, R.id.Sil9, R.id.Sil10, R.id.Sil11, R.id.Sil12};

	@Test
	public void savesPickedDateOnlyWhenConfirmed() {
		GunGir screen = open();
		((DatePicker) screen.findViewById(R.id.datePicker1)).updateDate(2014, 2, 5);

		// The picker's month is zero-based, so updateDate(2014, 2, 5) picked 5 March; nothing is
		// stored until the dialog's positive button is pressed.
		screen.findViewById(R.id.btnKaydet).performClick();
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(List.of(), stored());

		screen.findViewById(R.id.btnKaydet).performClick();
		press(DialogInterface.BUTTON_POSITIVE);
		// A single date leaves no difference to average, so the cycle shows the default 28 days.
		assertEquals(List.of("5/3/2014"), stored());
		assertEquals("Regl Günü Kaydedildi", ShadowToast.getTextOfLatestToast());
		assertEquals("5/3/2014", text(screen, R.id.txtGun1));
		assertEquals("28 gün", text(screen, R.id.txtSiklusYaz));
	}

	@Test
	public void listsNewestFirstAndShowsFigures() {
		// As text, 30/1 would sort above 2/3; differences 29 and 31 give a cycle of 30.
		Screens.store("30/1/2014", "2/3/2014", "1/1/2014");
		GunGir screen = open();

		assertEquals("2/3/2014", text(screen, R.id.txtGun1));
		assertEquals("30/1/2014", text(screen, R.id.txtGun2));
		assertEquals("1/1/2014", text(screen, R.id.txtGun3));
		assertEquals("", text(screen, R.id.txtGun4));
		assertEquals("30 gün", text(screen, R.id.txtSiklusYaz));
		// 2/3/2014 plus the 30-day cycle is 1/4/2014, and the window runs from 14 to 9 days before
		// it; these texts are zero-padded, unlike the stored dates.
		assertEquals("01/04/2014", text(screen, R.id.txtReglTarih));
		assertEquals("18/03/2014 - 23/03/2014 arası", text(screen, R.id.txtHamile));
		assertEquals(View.GONE, screen.findViewById(R.id.tableRow33).getVisibility());
	}

	@Test
	public void warnsWhenCycleIsOutside21To35Days() {
		// 1/1 to 10/2 is 40 days, above 35, so the row shows.
		Screens.store("1/1/2014", "10/2/2014");
		assertEquals(View.VISIBLE, open().findViewById(R.id.tableRow33).getVisibility());

		// Emptied so that the next pair alone sets the cycle: 1/1 to 21/1 is 20 days, below 21.
		new Veritabani(RuntimeEnvironment.getApplication()).getWritableDatabase().delete("gunlerim", null, null);
		Screens.store("1/1/2014", "21/1/2014");
		GunGir screen = open();
		assertEquals("20 gün", text(screen, R.id.txtSiklusYaz));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.tableRow33).getVisibility());
	}

	@Test
	public void blankWithNoDatesAndCycle28WithOne() {
		GunGir screen = open();
		assertEquals("", text(screen, R.id.txtReglTarih));
		assertEquals("", text(screen, R.id.txtHamile));
		assertEquals("", text(screen, R.id.txtSiklusYaz));

		Screens.store("1/3/2014");
		screen = open();
		assertEquals("28 gün", text(screen, R.id.txtSiklusYaz));
		assertEquals("29/03/2014", text(screen, R.id.txtReglTarih));
	}

	@Test
	public void onlyTheTwelveNewestDatesFeedTheAverage() {
		// Twelve dates 28 days apart in 2014, and an older one 100 days before the first.
		List<String> dates = new ArrayList<>();
		for (int i = 0; i < 12; i++) {
			dates.add(Screens.daysFrom(new GregorianCalendar(2014, Calendar.JANUARY, 1), 28 * i));
		}
		dates.add("23/9/2013");
		Screens.store(dates.toArray(new String[0]));
		GunGir screen = open();

		// If the 23/9/2013 date counted, the average would be (11 × 28 + 100) / 12 = 34; a result
		// of 28 means only the newest twelve feed it, shown oldest in row 12 to newest in row 1.
		assertEquals("28 gün", text(screen, R.id.txtSiklusYaz));
		assertEquals(dates.get(0), text(screen, R.id.txtGun12));
		assertEquals(dates.get(11), text(screen, R.id.txtGun1));
	}

	@Test
	public void deletesTheDateBesideItsXButton() {
		Screens.store("1/1/2014", "30/1/2014", "2/3/2014");
		GunGir screen = open();

		// button1 followed by a confirmation enters delete mode, which shows an X only on rows
		// that hold a date.
		screen.findViewById(R.id.button1).performClick();
		press(DialogInterface.BUTTON_POSITIVE);
		for (int i = 0; i < X.length; i++) {
			assertEquals("X button " + (i + 1), i < 3 ? View.VISIBLE : View.GONE,
					screen.findViewById(X[i]).getVisibility());
		}

		// Rows run newest first, so row 2 holds 30/1/2014; idling lets work posted to the main
		// looper finish before the checks.
		screen.findViewById(R.id.Sil2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("1/1/2014", "2/3/2014"), stored());
		assertEquals("Kayıt silindi", ShadowToast.getTextOfLatestToast());
		for (int x : X) {
			assertEquals(View.GONE, screen.findViewById(x).getVisibility());
		}
		assertEquals("1/1/2014", text(screen, R.id.txtGun2));
		assertEquals("", text(screen, R.id.txtGun3));
		// 1/1 to 2/3 is 31 + 28 + 1 = 60 days, and every X is hidden again after a single delete.
		assertEquals("60 gün", text(screen, R.id.txtSiklusYaz));

		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		// The menu route must open a fresh confirmation dialog and then show an X only for the two
		// remaining rows.
		assertTrue(Screens.select(screen, "Hatalı tarih silme"));
		assertNotSame(before, ShadowAlertDialog.getLatestAlertDialog());
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.Sil2).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.Sil3).getVisibility());
	}

	@Test
	public void anaMenuClosesTheScreen() {
		GunGir screen = open();
		assertTrue(Screens.select(screen, "Ana Menu"));
		assertTrue(screen.isFinishing());
	}

	private static GunGir open() {
		return Robolectric.buildActivity(GunGir.class).setup().get();
	}

	/**
	 * Requires the newest dialog to be showing; idling the main looper applies whatever its click
	 * handler posts.
	 */
	private static void press(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(GunGir screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static List<String> stored() {
		List<String> dates = new ArrayList<>();
		// Ordered by id, which is insertion order.
		try (Cursor rows = new Veritabani(RuntimeEnvironment.getApplication()).getReadableDatabase()
				.query("gunlerim", new String[] {"reglgun"}, null, null, null, null, "id")) {
			while (rows.moveToNext()) {
				dates.add(rows.getString(0));
			}
		}
		return dates;
	}
}
