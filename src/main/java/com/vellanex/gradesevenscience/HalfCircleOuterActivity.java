/*
 * Builds the chapter screen. For each task position it pairs a drawable name and a label from the
 * application object into a GridBean, marks the ones done for the current user, and fills the
 * outer list and the inner grid. It then builds the search entries and binds the inline search
 * before wiring the button that opens the search dialog.
 */
package com.vellanex.gradesevenscience;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

/**
 * The start: the tasks of the current chapter on the outer half circle (ScrollAdapter) and the
 * inner half-circle grid (CustomGridAdapter), with the inline and the dialog global search.
 */
public class HalfCircleOuterActivity extends Activity {

	/** the shown instance, finished by the adapters when they open another screen */
	public static Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before anything else, so the adapters can finish this screen when they open another.
		activity = this;
		setContentView(R.layout.halfcircleouter_layout);
		GlobalApplicationClass gas = (GlobalApplicationClass) getApplicationContext();
		// Uses the same preference file name as the rest of the app and the tests, so done marks
		// and login flags are shared.
		SharedPreferences sharedPreferences = new SecurePreferences(this, "sharedPreferences_" + getPackageName());
		String userKey = sharedPreferences.getString("user_key", "");

		ArrayList<MyBean> scrollViews = new ArrayList<MyBean>();
		ArrayList<GridBean> gridData = new ArrayList<GridBean>();
		// The loop is bounded by the stored count, not by the list sizes, so both lists must be at
		// least that long.
		for (int position = 0; position < gas.getInnerlengthOfTextArrayforOuterHalfCircle(); position++) {
			scrollViews.add(new MyBean());
			GridBean gridBean = new GridBean();
			gridBean.setImageId(BitmapFactory.decodeResource(getResources(), getResources()
					.getIdentifier(gas.getImagename().get(position), "drawable", getPackageName())));
			gridBean.setImageText(gas.getInnerTextArrayforOuterHalfCircle().get(position));
			// The key is module index + 1, then the position, then the user key. For example,
			// module 0, position 1 and no stored user key give "ModuleDone_1_1_".
			if (sharedPreferences.getBoolean("ModuleDone_" + (gas.getTagIdModule() + 1) + "_" + position + "_" + userKey, false)) {
				gridBean.setGreenflag(1);
			}
			gridData.add(gridBean);
		}
		((ListView) findViewById(R.id.outer_listView)).setAdapter(new ScrollAdapter(scrollViews, this));
		((GridView) findViewById(R.id.gridView)).setAdapter(new CustomGridAdapter(this, R.layout.grid_row, gridData));

		// Must run before the search views are bound, because they list whatever
		// Global.GlobalSearchList holds at that point.
		new GlobalSearchData(this).getDataForGlobalSearch();
		new GlobalSearchCode(this).showGlobalSearchDialog(findViewById(R.id.editTextGS),
				findViewById(R.id.globalsearch_listView),
				findViewById(R.id.globalsearch_listview_ll_parent));
		findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap builds a new dialog, so it shows the search entries as they stand at
				// that moment.
				new GlobalSearchCode(HalfCircleOuterActivity.this).showGlobalSearchDialog();
			}
		});
	}
}
