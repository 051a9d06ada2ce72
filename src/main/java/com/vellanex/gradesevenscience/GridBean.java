package com.vellanex.gradesevenscience;

import android.graphics.Bitmap;

/**
 * One item of the inner half-circle grid: its icon, its title and whether it is done (1).
 */
public class GridBean {

	/**
	 * Holds a decoded Bitmap, not a resource id.
	 */
	private Bitmap imageId;
	private String imageText;
	/**
	 * 1 when done; otherwise left at 0. The grid shows the green tick only for 1.
	 */
	private int greenflag;

	public Bitmap getImageId() {
		return imageId;
	}

	public void setImageId(Bitmap imageId) {
		this.imageId = imageId;
	}

	public String getImageText() {
		return imageText;
	}

	public void setImageText(String imageText) {
		this.imageText = imageText;
	}

	public int getGreenflag() {
		return greenflag;
	}

	public void setGreenflag(int greenflag) {
		this.greenflag = greenflag;
	}
}
