package com.vellanex.gradesevenscience;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the module screen of the chosen subject and finishes the calling activity.
 */
public class MakeApp {

	/**
	 * context must be an Activity: the cast at the end throws ClassCastException otherwise, after
	 * the screen has started.
	 */
	public MakeApp(Context context) {
		GlobalApplicationClass gas = (GlobalApplicationClass) context.getApplicationContext();
		// Large screens get the "module" action, all others "module_slab".
		if (gas.isTablet()) {
			context.startActivity(new Intent("com.vellanex.gradesevenscience.module"));
		} else {
			context.startActivity(new Intent("com.vellanex.gradesevenscience.module_slab"));
		}
		((Activity) context).finish();
	}
}
