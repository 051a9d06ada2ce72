/*
 * Launching the activity on the content from Content.fill should show the same three task labels,
 * in the same order, in both the outer list and the grid. Typing into the search box should then
 * reveal the global search panel and fill it with matching results.
 */
package com.vellanex.gradesevenscience;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher on the tests' own content. */
@RunWith(RobolectricTestRunner.class)
public class HalfCircleOuterActivityTest {

	@Test
	public void startShowsTasksGridAndInlineSearch() {
		Content.fill();
		HalfCircleOuterActivity activity = Robolectric.buildActivity(HalfCircleOuterActivity.class).setup().get();
		// Runs work posted to the main thread during setup, so the grid has laid out its children
		// before they are counted.
		shadowOf(Looper.getMainLooper()).idle();

		ListView list = activity.findViewById(R.id.outer_listView);
		GridView grid = activity.findViewById(R.id.gridView);
		String[] labels = {"Video", "Quiz", "Tutorial"};
		assertEquals(3, list.getCount());
		// Counting laid-out children rather than adapter items checks that the grid really drew
		// each cell.
		assertEquals(3, grid.getChildCount());
		for (int i = 0; i < 3; i++) {
			// A null convertView makes the adapter build a fresh row each time.
			assertEquals(labels[i], ((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
			assertEquals(labels[i], ((TextView) grid.getChildAt(i).findViewById(R.id.grid_textId)).getText().toString());
		}

		((EditText) activity.findViewById(R.id.editTextGS)).setText("heat");
		// No looper idle follows setText, so the results are expected to be in place as soon as
		// the text changes.
		ListAdapter results = ((ListView) activity.findViewById(R.id.globalsearch_listView)).getAdapter();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.globalsearch_listview_ll_parent).getVisibility());
		assertEquals(3, results.getCount());
		for (int i = 0; i < 3; i++) {
			// The lowercase query "heat" is expected to find three entries, all titled "Heat".
			assertEquals("Heat", ((SearchBean) results.getItem(i)).getTitle());
		}
	}
}
