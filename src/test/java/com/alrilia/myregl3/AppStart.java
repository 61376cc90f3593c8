/*
 * Builds the launcher intent for the app's own package and lets the package manager choose the
 * activity. It then runs that activity through its lifecycle and walks the window's view tree
 * depth first, printing the class name and then each visible, non-empty text.
 */
package com.alrilia.myregl3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part, as Android would. It resolves the launcher activity from the
 * manifest, starts it under Robolectric and prints the texts visible on its screen. Its name keeps
 * it out of `mvn test`; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// Resolution goes through the manifest, so the screen printed is whichever activity
		// declares the main action with the launcher category.
		ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
		Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		// setup() runs create, start and resume, so texts filled in during those callbacks are
		// already in place.
		Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
		System.out.println(info.activityInfo.name);
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// isShown is false when this view or any ancestor is not visible, so a hidden group ends
		// the walk for its whole subtree.
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
