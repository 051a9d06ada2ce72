/*
 * These tests check the adapter behind the launcher's outer list. Each row is a MyView that
 * carries the task label, uses its position as its view id, and has a top icon whose ring turns
 * green from completion flags in shared preferences. Taps should open the task screen and finish,
 * send tasks after the first to the purchase screen unless the subscription flag is set, and stay
 * put with a toast when offline. Each test starts from Content.fill and changes the application
 * object or preferences before Content.start builds the activity.
 */
package com.vellanex.gradesevenscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

/** The outer half circle as the launcher hosts it. */
@RunWith(RobolectricTestRunner.class)
public class ScrollAdapterTest {

	/**
	 * Compared as exact ARGB values against pixels read from the drawn icon.
	 */
	private static final int GREEN = 0xff008000;
	private static final int GREY = 0xff787374;

	/**
	 * Kept from Content.fill so tests can replace its lists before the activity starts.
	 */
	private GlobalApplicationClass gas;

	@Before
	public void setUp() {
		gas = Content.fill();
	}

	/**
	 * Builds the row fresh on every call, so it reflects the preferences as they stand at that
	 * moment.
	 */
	private static MyView item(HalfCircleOuterActivity activity, int position) {
		ListView list = activity.findViewById(R.id.outer_listView);
		return (MyView) list.getAdapter().getView(position, null, list);
	}

	/** The ring's top pixel and the icon's centre pixel. */
	private static int[] ringAndIcon(MyView view) {
		// Index 1 of getCompoundDrawables is the top drawable, in left, top, right, bottom order.
		Bitmap icon = ((BitmapDrawable) view.getCompoundDrawables()[1]).getBitmap();
		// Both samples sit on the vertical centre line: y 4 falls on the ring, and the midpoint
		// falls on the icon fill.
		return new int[] {icon.getPixel(icon.getWidth() / 2, 4), icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2)};
	}

	/**
	 * Native graphics mode is needed so the icon bitmaps hold real drawn pixels.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void drawsLabelIdAndIconRingedGreenWhenAnyFlagIsSet() {
		Content.prefs().edit().putBoolean("InnerCircleQuizDoneOrNot_0_1_2_", true)
				.putBoolean("InnerCircleTutorialDoneOrNot_0_1_3_", true).commit();
		HalfCircleOuterActivity activity = Content.start();

		String[] labels = {"Video", "Quiz", "Tutorial"};
		// Only the Quiz and Tutorial rows have a flag set, so Video alone stays grey.
		int[] rings = {GREY, GREEN, GREEN};
		int[] colours = {0xffc62828, 0xff1565c0, 0xffef6c00};
		for (int position = 0; position < 3; position++) {
			MyView view = item(activity, position);
			assertEquals(labels[position], view.getText().toString());
			assertEquals(position, view.getId());
			assertEquals(rings[position], ringAndIcon(view)[0]);
			assertEquals(colours[position], ringAndIcon(view)[1]);
		}
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void singleItemOnTabletShowsStrVideoGreenOnlyWhenVideoAndQuizAreDone() {
		// The large qualifier selects the tablet layout path.
		RuntimeEnvironment.setQualifiers("large");
		// A single entry, with image "quiz" and text "Clip", and a length of 1.
		gas.setImagename(new ArrayList<String>(Arrays.asList("quiz")));
		gas.setInnerTextArrayforOuterHalfCircle(new ArrayList<String>(Arrays.asList("Clip")));
		gas.setInnerlengthOfTextArrayforOuterHalfCircle(1);
		Content.prefs().edit().putBoolean("InnerCircleVideoDoneOrNot_1_1_", true).commit();
		HalfCircleOuterActivity activity = Content.start();

		MyView view = item(activity, 0);
		// On the tablet, the lone row is labelled Video whatever its image and text say.
		assertEquals("Video", view.getText().toString());
		// The video flag alone is not enough, so the ring stays grey.
		assertEquals(GREY, ringAndIcon(view)[0]);
		assertEquals(0xff795548, ringAndIcon(view)[1]);

		Content.prefs().edit().putBoolean("InnerCircleQuizDoneOrNot_1_1_", true).commit();
		// The row is re-fetched without restarting, and turns green once both flags are set.
		assertEquals(GREEN, ringAndIcon(item(activity, 0))[0]);
	}

	@Test
	public void tapOnFirstTaskOfFirstModuleOpensItsScreenAndFinishes() {
		// With the lists reordered, the phone's first row becomes the tutorial.
		gas.setImagename(new ArrayList<String>(Arrays.asList("tutorial", "quiz", "video")));
		gas.setInnerTextArrayforOuterHalfCircle(new ArrayList<String>(Arrays.asList("Tutorial", "Quiz", "Video")));
		HalfCircleOuterActivity phone = Content.start();
		item(phone, 0).performClick();
		assertEquals("com.vellanex.gradesevenscience.tutorialActivity_slab", Content.started(phone));
		assertEquals("tutorial", Global.type);
		assertTrue(phone.isFinishing());

		RuntimeEnvironment.setQualifiers("large");
		// Refilling restores the default lists, so the tablet's first row opens the video screen.
		Content.fill();
		HalfCircleOuterActivity tablet = Content.start();
		item(tablet, 0).performClick();
		assertEquals("com.vellanex.gradesevenscience.videoViewActivity", Content.started(tablet));
		assertTrue(tablet.isFinishing());
	}

	@Test
	public void tapOnAnyOtherTaskNeedsTheSubscription() {
		// Without the subscription flag, position 1 leads to the purchase screen.
		HalfCircleOuterActivity unpaid = Content.start();
		item(unpaid, 1).performClick();
		Intent purchase = shadowOf(unpaid).getNextStartedActivity();
		assertEquals(MasterInAppClass.class.getName(), purchase.getComponent().getClassName());
		assertTrue(unpaid.isFinishing());

		// The subscription file and key are written exactly as the app reads them.
		gas.getSharedPreferences("subscription", 0).edit().putBoolean("goslaes_subcription", true).commit();
		HalfCircleOuterActivity subscribed = Content.start();
		item(subscribed, 1).performClick();
		assertEquals("com.vellanex.gradesevenscience.newQuiz_slab", Content.started(subscribed));
		assertTrue(subscribed.isFinishing());
	}

	@Test
	public void tapOfflineShowsNetworkErrorAndStays() {
		HalfCircleOuterActivity activity = Content.start();
		// With no network, even the free first task does not start.
		Content.offline(activity);
		item(activity, 0).performClick();
		Content.assertStaysWithToast(activity, R.string.network_error);
	}
}
