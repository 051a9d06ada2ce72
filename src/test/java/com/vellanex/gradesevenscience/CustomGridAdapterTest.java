/*
 * Starts the launcher on the shared test content and drives the grid it hosts. The tests check how
 * each cell is drawn, and where a tap leads: the task screen, the purchase screen, the login
 * dialog or a network-error toast. The outcome depends on the chosen tag, the screen size, the
 * market, the login and purchase flags, and the network. Each test resets the shared static state
 * first.
 */
package com.vellanex.gradesevenscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTypeface;

/** The inner half-circle grid as the launcher hosts it. */
@RunWith(RobolectricTestRunner.class)
public class CustomGridAdapterTest {

	private GlobalApplicationClass gas;

	@Before
	public void setUp() {
		// Content.fill resets Global's static fields, which otherwise carry over between tests.
		gas = Content.fill();
		// Tag 1 is a case where a signed-in user opens the task straight away. Tag 3 is the one
		// that asks for a purchase.
		gas.setClickSubInnerCircleTagId(1);
	}

	private static View row(HalfCircleOuterActivity activity, int position) {
		return ((GridView) activity.findViewById(R.id.gridView)).getChildAt(position);
	}

	@Test
	public void drawsIconTitleInAssetFontAndTickOnlyWhenDone() {
		// Module index 0 gives 1, position 1 is the Quiz, and with no stored user key the key ends
		// in "_". So only the Quiz cell gets a tick.
		Content.prefs().edit().putBoolean("ModuleDone_1_1_", true).commit();
		HalfCircleOuterActivity activity = Content.start();
		GridView grid = activity.findViewById(R.id.gridView);

		String[] titles = {"Video", "Quiz", "Tutorial"};
		int[] ticks = {View.INVISIBLE, View.VISIBLE, View.INVISIBLE};
		for (int position = 0; position < 3; position++) {
			View row = row(activity, position);
			TextView title = row.findViewById(R.id.grid_textId);
			assertEquals(titles[position], title.getText().toString());
			assertEquals("fonts/forumregular.ttf",
					((ShadowTypeface) Shadow.extract(title.getTypeface())).getFontDescription().getFamilyName());
			// The cell must show the very bitmap the activity decoded into the GridBean, not a new
			// copy.
			assertSame(((GridBean) grid.getAdapter().getItem(position)).getImageId(),
					((BitmapDrawable) ((ImageView) row.findViewById(R.id.grid_imageId)).getDrawable()).getBitmap());
			assertEquals(ticks[position], row.findViewById(R.id.green_tick_image).getVisibility());
		}
	}

	@Test
	public void tapSignedInBelowTagThreeOpensTheTaskAndFinishes() {
		HalfCircleOuterActivity phone = Content.start();
		row(phone, 1).performClick();
		assertEquals("com.vellanex.gradesevenscience.newQuiz_slab", Content.started(phone));
		assertTrue(phone.isFinishing());

		// The "large" qualifier makes isTablet true, so the tablet action without "_slab" is used
		// and the tutorial screen type is set.
		RuntimeEnvironment.setQualifiers("large");
		HalfCircleOuterActivity tablet = Content.start();
		row(tablet, 2).performClick();
		assertEquals("com.vellanex.gradesevenscience.tutorialActivity", Content.started(tablet));
		assertEquals("tutorial", Global.type);
		assertTrue(tablet.isFinishing());
	}

	@Test
	public void aRecycledRowOpensThePositionItNowShows() {
		HalfCircleOuterActivity activity = Content.start();
		GridView grid = activity.findViewById(R.id.gridView);
		// Binds position 1 into the view first built for position 0. A click must open the Quiz,
		// so the handler has to use the position of the latest bind.
		grid.getAdapter().getView(1, row(activity, 0), grid).performClick();
		assertEquals("com.vellanex.gradesevenscience.newQuiz_slab", Content.started(activity));
	}

	@Test
	public void tagThreeAsksForThePurchaseUntilTheSubjectIsBought() {
		gas.setClickSubInnerCircleTagId(3);
		HalfCircleOuterActivity activity = Content.start();
		row(activity, 0).performClick();
		// The purchase screen is started for a result with request code 1, and the launcher stays
		// open to receive it.
		IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("com.vellanex.gradesevenscience.MasterInAppClass", request.intent.getAction());
		assertEquals(1, request.requestCode);
		assertFalse(activity.isFinishing());

		// On the "kindle" market, the purchase goes to InAppActivity by class instead of by
		// action.
		Global.market = "kindle";
		row(activity, 0).performClick();
		assertEquals(InAppActivity.class.getName(),
				shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

		// Once the purchase flag is set, the tap opens the task and stores a purchase mark for
		// this subject, "Inapp" + "sci7".
		Content.prefs().edit().putBoolean("InappDoneornot", true).commit();
		row(activity, 0).performClick();
		assertEquals("com.vellanex.gradesevenscience.videoViewActivity_slab", Content.started(activity));
		assertTrue(Content.prefs().getBoolean("Inappsci7", false));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void guestBeyondTheFreeItemsGetsTheLoginDialog() {
		SharedPreferences prefs = Content.prefs();
		// Sets up a guest session so the test can check that accepting the dialog clears all three
		// login values.
		prefs.edit().putBoolean("GuestLogin", true).putString("user_key", "guest").putBoolean("GooglePlusLogin", true).commit();
		gas.setClickSubInnerCircleTagId(3);
		HalfCircleOuterActivity activity = Content.start();

		row(activity, 0).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("You need to login for further access!", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Dialog dismissal and the actions the buttons start are posted to the main looper, so it
		// must be run before checking.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		row(activity, 0).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Accepting logs the guest out, sets Global.flag to 1 and sends them to account creation.
		assertFalse(prefs.getBoolean("GuestLogin", true));
		assertEquals("", prefs.getString("user_key", null));
		assertFalse(prefs.getBoolean("GooglePlusLogin", true));
		assertEquals(1, Global.flag);
		assertEquals("com.vellanex.gradesevenscience.createAccountAndSignInActivity_slab", Content.started(activity));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutNetworkOnlyOfflineModeOpensTheTask() {
		HalfCircleOuterActivity activity = Content.start();
		Content.offline(activity);
		// The network is only required in server mode. This tap shows the network error and starts
		// nothing.
		row(activity, 0).performClick();
		Content.assertStaysWithToast(activity, R.string.network_error);

		// In offline mode, the same tap opens the task with no network.
		Global.serversideornot = false;
		row(activity, 0).performClick();
		assertEquals("com.vellanex.gradesevenscience.videoViewActivity_slab", Content.started(activity));
		assertTrue(activity.isFinishing());
	}
}
