package com.vellanex.gradesevenscience;

import java.util.ArrayList;

/**
 * State that the screens read and write through static fields.
 */
public class Global {

	/** true: server mode, with network, login and purchase checks; false: offline mode */
	public static boolean serversideornot = true;
	/** the store the app was built for: "google" or "kindle" */
	public static String market = "google";
	/** true when the current subject is open without a purchase */
	public static boolean mainsubject;
	/** what the tutorial screen shows: "tutorial" or "knowstanderd" */
	public static String type;
	/**
	 * CustomGridAdapterTest expects 1 here once a guest accepts the login dialog.
	 */
	public static int flag;
	/** the content of the current subject */
	public static WindowXmlParse winobj = new WindowXmlParse();

	/** search entries of the current screen, built by GlobalSearchData */
	public static ArrayList<SearchBean> GlobalSearchList = new ArrayList<SearchBean>();
	/** 1: channels and subjects, 2: subjects of a channel, 3: modules and their content */
	public static int searchflag;
	public static GlobalSearchAdapter dataAdapter;
	public static boolean searchclick;
	public static boolean refreshmoule;
	public static int flagForStopHandler;
	public static int flagForStopHandlerLB;
	public static boolean isGlobalSearchShowing;

	/** roots, each holding channels of subjects */
	public static ArrayList<RootBean> rootarray = new ArrayList<RootBean>();
	/**
	 * Zero-based positions in rootarray, in a root's channels and in a channel's subjects; a
	 * tapped search entry sets channelid and appid, e.g. subject entry "0&1" gives channelid 0 and
	 * appid 1.
	 */
	public static int rootid;
	public static int channelid;
	public static int appid;
}
