package com.vellanex.gradesevenscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.securepreferences.SecurePreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The tests' own small content, handed on as the screens before these ones do: two modules
 * ("Plants" with the chapter "Plant cells", "Energy" with "Heat"), each chapter with a video and a
 * quiz, and the current chapter's three tasks: video, quiz, tutorial.
 */
final class Content {

	/**
	 * Statics in Global outlive each test's application, so every one the screens read is reset
	 * here before each test.
	 */
	static GlobalApplicationClass fill() {
		GlobalApplicationClass gas = (GlobalApplicationClass) RuntimeEnvironment.getApplication();
		gas.setImagename(new ArrayList<String>(Arrays.asList("video", "quiz", "tutorial")));
		gas.setInnerTextArrayforOuterHalfCircle(new ArrayList<String>(Arrays.asList("Video", "Quiz", "Tutorial")));
		// Must match the sizes of the two lists above, or the launcher's get(position) throws.
		gas.setInnerlengthOfTextArrayforOuterHalfCircle(3);
		gas.setTotalModule(2);
		// Purchase checks then read "Inappsci7".
		gas.setSubjectkey("sci7");

		Global.serversideornot = true;
		Global.market = "google";
		Global.mainsubject = false;
		Global.type = null;
		Global.flag = 0;
		Global.searchflag = 0;
		Global.appid = 0;
		Global.rootid = 0;
		Global.channelid = 0;
		Global.rootarray.clear();
		Global.GlobalSearchList.clear();
		// A fresh object, so modules added by an earlier test are gone.
		Global.winobj = new WindowXmlParse();
		Global.winobj.appobj.add(module("Plants", "Plant cells", 11));
		Global.winobj.appobj.add(module("Energy", "Heat", 21));
		return gas;
	}

	/**
	 * The video takes taskid and the quiz taskid + 1, e.g. 11 gives 11 and 12 with pages "quiz_11"
	 * and a mobile name "clip_m_hd_11".
	 */
	static WindowXmlParse.App module(String title, String chapterTitle, int taskid) {
		WindowXmlParse.App app = new WindowXmlParse.App();
		app.setApptitle(title);
		// Drawable names used here must exist; GlobalSearchTest resolves this one to
		// R.drawable.sub_task_1_1.
		app.setAppimagename("sub_task_1_1");
		WindowXmlParse.Chepter chepter = new WindowXmlParse.Chepter();
		chepter.setSubtitle(chapterTitle);
		chepter.setSubimageview("tutorial");
		chepter.setVideobool(true);
		chepter.setQuizbool(true);
		WindowXmlParse.VideoList video = new WindowXmlParse.VideoList();
		video.setOrderno(1);
		video.setTaskid(taskid);
		video.setStreamingvideo("stream_" + taskid);
		video.setHdvideo("clip_720_" + taskid);
		video.setSdvideo("clip_sd_" + taskid);
		video.setMobilevideo("clip_m_hd_" + taskid);
		video.setHttpvideo("clip_http_hd_" + taskid);
		chepter.getVideolist().add(video);
		WindowXmlParse.Quiz quiz = new WindowXmlParse.Quiz();
		quiz.setOrderno(2);
		quiz.setTaksid(taskid + 1);
		quiz.setQuizhtmlview("quiz_" + taskid);
		chepter.getQuizlist().add(quiz);
		app.getChepterlist().add(chepter);
		return app;
	}

	/** The launcher on the content as it stands, hosting the adapters and the search. */
	static HalfCircleOuterActivity start() {
		// setup runs create, start and resume, so the grid and list are built before a test reads
		// them.
		return Robolectric.buildActivity(HalfCircleOuterActivity.class).setup().get();
	}

	/** Takes the active network away. */
	static void offline(HalfCircleOuterActivity activity) {
		// A null active network is what NetworkStatus counts as not connected.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/** The action of the next screen the activity started. */
	static String started(HalfCircleOuterActivity activity) {
		// Each call takes the next started intent off Robolectric's queue; a second call without a
		// new start returns null.
		return shadowOf(activity).getNextStartedActivity().getAction();
	}

	/** The activity showed the toast, started nothing and stays open. */
	static void assertStaysWithToast(HalfCircleOuterActivity activity, int text) {
		assertEquals(activity.getString(text), ShadowToast.getTextOfLatestToast());
		// Null here also needs earlier starts to have been taken off the queue.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}

	static SharedPreferences prefs() {
		GlobalApplicationClass gas = (GlobalApplicationClass) RuntimeEnvironment.getApplication();
		// Same file name as the activity, so tests write the flags the screens read.
		return new SecurePreferences(gas, "sharedPreferences_" + gas.getPackageName());
	}
}
