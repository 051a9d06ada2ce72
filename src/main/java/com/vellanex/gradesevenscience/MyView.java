package com.vellanex.gradesevenscience;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * An item of the outer half circle: its label with the ringed icon above it.
 */
public class MyView extends TextView {

	public MyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBt(Bitmap bt) {
		// Puts the icon above the text at its own size; each call wraps the bitmap in a new
		// drawable.
		setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), bt), null, null);
	}
}
