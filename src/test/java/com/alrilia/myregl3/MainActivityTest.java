/*
 * Checks MainActivity's figures and navigation under Robolectric. Seeded dates must produce the
 * cycle, next date and window in its fields. The warning must track how close the next date is
 * across pause and resume. Buttons and menu items must start the screens the manifest declares,
 * show the expected toasts, or finish the activity.
 */
package com.alrilia.myregl3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void computesCycleAndNextDateAndKeepsWarningWhenNear() {
		// Stored out of order; differences 29 and 31 give a cycle of 30.
		Screens.store("30/1/2014", "2/3/2014", "1/1/2014");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

		// Same worked numbers as the date screen: 29 and 31 average to 30, 2/3/2014 + 30 gives
		// 01/04/2014, and the window is 18/03 to 23/03; that next date is long past, and the
		// warning shows.
		assertEquals(30, main.SIKLUS);
		assertEquals("01/04/2014", main.MuhRegl);
		assertEquals("18/03/2014", main.Hbas);
		assertEquals("23/03/2014", main.Hson);
		assertEquals(View.VISIBLE, main.findViewById(R.id.txtUyari).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.imageView2).getVisibility());
	}

	@Test
	public void warningFollowsNextDateOnReturnAndLeavesNoCursorOpen() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// With no dates stored yet, the warning already shows.
		assertEquals(View.VISIBLE, controller.get().findViewById(R.id.txtUyari).getVisibility());

		// One date 20 days ago: the default cycle of 28 puts the next date 8 days ahead.
		Screens.store(Screens.daysFrom(Calendar.getInstance(), -20));
		// The test expects the resumed screen to recompute from the table rather than keep the
		// values it had at creation.
		controller.pause().resume();

		assertEquals(View.GONE, controller.get().findViewById(R.id.txtUyari).getVisibility());
		assertEquals(View.GONE, controller.get().findViewById(R.id.imageView2).getVisibility());

		// Replaced by a date 27 days ago: the next date is tomorrow, so the warning shows again.
		new Veritabani(RuntimeEnvironment.getApplication()).getWritableDatabase().delete("gunlerim", null, null);
		Screens.store(Screens.daysFrom(Calendar.getInstance(), -27));
		controller.pause().resume();

		assertEquals(View.VISIBLE, controller.get().findViewById(R.id.txtUyari).getVisibility());
		assertEquals(View.VISIBLE, controller.get().findViewById(R.id.imageView2).getVisibility());
		// CloseGuard records resources left unclosed; any cursor leak whose stack passes through a
		// MainActivity method fails the test.
		for (Throwable open : ShadowCloseGuard.getErrors()) {
			assertFalse(String.valueOf(open.getMessage()).contains("Cursor")
					&& Arrays.toString(open.getStackTrace()).contains(MainActivity.class.getName() + "."));
		}
	}

	@Test
	public void buttonsOpenDateAndExpertScreensThroughTheManifest() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

		main.findViewById(R.id.button2).performClick();
		// Resolving the started intent through the package manager checks that the target is
		// declared in the manifest, not merely named in the intent.
		assertEquals(GunGir.class.getName(), resolve(main, shadowOf(main).getNextStartedActivity()));

		main.findViewById(R.id.button3).performClick();
		Intent uzman = shadowOf(main).getNextStartedActivity();
		assertEquals(GunDuzelt.class.getName(), resolve(main, uzman));
		GunDuzelt expert = Robolectric.buildActivity(GunDuzelt.class, uzman).setup().get();
		ViewGroup content = expert.findViewById(android.R.id.content);
		// The expert screen's layout root is expected to have no children.
		assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
	}

	@Test
	public void optionsMenuOpensDateScreenShowsToastsAndExits() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Screens.menu fills a fresh menu the way the framework would, and five items are
		// expected.
		assertEquals(5, Screens.menu(main).size());

		assertTrue(Screens.select(main, "Regl Gün Girişi"));
		assertEquals(GunGir.class.getName(), resolve(main, shadowOf(main).getNextStartedActivity()));
		Screens.select(main, "Uzmana Sorun");
		assertEquals("6", ShadowToast.getTextOfLatestToast());
		Screens.select(main, "Şifre İşlemleri");
		assertEquals("4", ShadowToast.getTextOfLatestToast());
		Screens.select(main, "Çıkış");
		assertTrue(main.isFinishing());
	}

	/**
	 * When nothing in the manifest matches, resolveActivity gives null and this line throws,
	 * failing the test.
	 */
	private static String resolve(Activity from, Intent intent) {
		return from.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
	}
}
