/*
 * Carries state from one screen to the next through the one Application object, so every screen
 * reads and writes the same values. It also has two screen-size checks. The subject key names the
 * in-app purchase preference, for example "Inapp" + "sci7". The module index and the task lists
 * set the launcher's ModuleDone keys and the length of its loop.
 */
package com.vellanex.gradesevenscience;

import android.app.Application;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import java.util.ArrayList;

/**
 * State that the screens hand on to each other.
 */
public class GlobalApplicationClass extends Application {

	/**
	 * Starts empty rather than null, so string joins and comparisons on it work before any subject
	 * is chosen.
	 */
	private String subjectkey = "";
	private String networkStatus = "";
	private int clickInnerCircleTagId;
	/**
	 * Zero-based module index. The launcher adds 1 to it for its ModuleDone key, and a search tap
	 * on module entry "2" sets it to 1.
	 */
	private int tagIdModule;
	private int clickSubInnerCircleTagId;
	/** drawable names of the current chapter's tasks */
	private ArrayList<String> imagename = new ArrayList<String>();
	/** labels of the current chapter's tasks */
	private ArrayList<String> innerTextArrayforOuterHalfCircle = new ArrayList<String>();
	/**
	 * Sets how many grid and half-circle items the launcher builds. Both task lists must hold at
	 * least this many entries, because the launcher reads position 0 up to this count minus one
	 * from each.
	 */
	private int innerlengthOfTextArrayforOuterHalfCircle;
	private int statemanage;
	private int totalModule;
	private int taskid;
	private String htmlviewname;
	private String classNameComeFrom = "";
	private String fromWhereSubscriptionCall;

	/** true on a large or extra large screen */
	public boolean isTablet() {
		// Masks out the size bits of screenLayout and compares them with LARGE, so large and
		// extra-large both count as a tablet. The tests switch to the actions without "_slab" by
		// setting the "large" qualifier.
		return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
				>= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/** the screen's diagonal in inches */
	public double getScreenInches() {
		// Width and height in inches come from pixels divided by the dots per inch on each axis.
		// For example, 1200 px at 400 dpi is 3.0 and 1600 px at 400 dpi is 4.0, so the result is
		// sqrt(9 + 16) = 5.0.
		DisplayMetrics dm = getResources().getDisplayMetrics();
		double x = dm.widthPixels / dm.xdpi;
		double y = dm.heightPixels / dm.ydpi;
		return Math.sqrt(x * x + y * y);
	}

	public String getSubjectkey() {
		return subjectkey;
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}

	public String getNetworkStatus() {
		return networkStatus;
	}

	public void setNetworkStatus(String networkStatus) {
		this.networkStatus = networkStatus;
	}

	public void setClickInnerCircleTagId(int clickInnerCircleTagId) {
		this.clickInnerCircleTagId = clickInnerCircleTagId;
	}

	public int getTagIdModule() {
		return tagIdModule;
	}

	public void setTagIdModule(int tagIdModule) {
		this.tagIdModule = tagIdModule;
	}

	public int getClickSubInnerCircleTagId() {
		return clickSubInnerCircleTagId;
	}

	public void setClickSubInnerCircleTagId(int clickSubInnerCircleTagId) {
		this.clickSubInnerCircleTagId = clickSubInnerCircleTagId;
	}

	public ArrayList<String> getImagename() {
		return imagename;
	}

	/**
	 * Keeps the list reference it is given, so later changes the caller makes to that list show
	 * here too.
	 */
	public void setImagename(ArrayList<String> imagename) {
		this.imagename = imagename;
	}

	public ArrayList<String> getInnerTextArrayforOuterHalfCircle() {
		return innerTextArrayforOuterHalfCircle;
	}

	public void setInnerTextArrayforOuterHalfCircle(ArrayList<String> innerTextArrayforOuterHalfCircle) {
		this.innerTextArrayforOuterHalfCircle = innerTextArrayforOuterHalfCircle;
	}

	public int getInnerlengthOfTextArrayforOuterHalfCircle() {
		return innerlengthOfTextArrayforOuterHalfCircle;
	}

	public void setInnerlengthOfTextArrayforOuterHalfCircle(int innerlengthOfTextArrayforOuterHalfCircle) {
		this.innerlengthOfTextArrayforOuterHalfCircle = innerlengthOfTextArrayforOuterHalfCircle;
	}

	public void setStatemanage(int statemanage) {
		this.statemanage = statemanage;
	}

	public int getTotalModule() {
		return totalModule;
	}

	public void setTotalModule(int totalModule) {
		this.totalModule = totalModule;
	}

	public void setTaskid(int taskid) {
		this.taskid = taskid;
	}

	public void setHtmlviewname(String htmlviewname) {
		this.htmlviewname = htmlviewname;
	}

	public String getClassNameComeFrom() {
		return classNameComeFrom;
	}

	public void setClassNameComeFrom(String classNameComeFrom) {
		this.classNameComeFrom = classNameComeFrom;
	}

	public void setFromWhereSubscriptionCall(String fromWhereSubscriptionCall) {
		this.fromWhereSubscriptionCall = fromWhereSubscriptionCall;
	}
}
