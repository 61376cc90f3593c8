/*
 * Android screen that only shows the uzman layout when created.
 */
package com.alrilia.myregl3;

import android.app.Activity;
import android.os.Bundle;

public class GunDuzelt extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass call; skipping it throws an exception.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.uzman);
	}

}
