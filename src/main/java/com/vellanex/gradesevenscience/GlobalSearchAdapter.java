/*
 * Draws each search entry as a row with its title and an image. The image is found by looking up
 * the entry's image string as a drawable name in the app's own package. The global search's inline
 * list and dialog list use this adapter over Global.GlobalSearchList.
 */
package com.vellanex.gradesevenscience;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of the global search: each entry's title and the drawable its image names.
 */
public class GlobalSearchAdapter extends ArrayAdapter<SearchBean> {

	private int layoutResourceId;

	public GlobalSearchAdapter(Context context, int layoutResourceId, List<SearchBean> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row is reused as it is. It is only inflated when the list has none to give,
		// and every field is rebound below, so no old content stays.
		if (row == null) {
			// Passing the parent with false gives the row the parent's layout params without
			// attaching it, because the ListView attaches rows itself.
			row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		}
		// Looks up the drawable by name at bind time. For example, an image of "sub_task_1_1"
		// gives R.drawable.sub_task_1_1.
		SearchBean bean = getItem(position);
		((TextView) row.findViewById(R.id.globalsearch_title)).setText(bean.getTitle());
		((ImageView) row.findViewById(R.id.globalsearch_image)).setImageResource(getContext().getResources()
				.getIdentifier(bean.getImage(), "drawable", getContext().getPackageName()));
		return row;
	}
}
