// Stand-in for the store purchase screen, which belongs to the billing service and is not rebuilt
// here. It always answers unpaid: RESULT_CANCELED, no purchase flag written.
package com.vellanex.gradesevenscience;

import android.app.Activity;
import android.os.Bundle;

public class MasterInAppClass extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}
