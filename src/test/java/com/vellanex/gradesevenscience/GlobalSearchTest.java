/*
 * Covers the global search. It checks the entries built from modules or from channels and
 * subjects, how the dialog and the inline list filter them, and what each tapped entry starts or
 * sets. It also covers the toasts that stop guests, unpaid users and offline taps. Entries are
 * compared as "id title image action", which makes the id scheme visible. On a phone the actions
 * end in "_slab"; with the "large" qualifier they do not.
 */
package com.vellanex.gradesevenscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The global search: its entries, the dialog and the inline form, and where a tapped entry leads. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchTest {

	private GlobalApplicationClass gas;

	@Before
	public void setUp() {
		gas = Content.fill();
	}

	/** One root with two channels of two subjects each. */
	private static void channels() {
		// One root with two channels of two subjects each. Titles and keys carry the channel index
		// and then the subject index, for example "Subject 01" and "key01".
		RootBean root = new RootBean();
		for (int c = 0; c < 2; c++) {
			ChannelBean channel = new ChannelBean();
			channel.setChannelTitle("Channel " + c);
			channel.setChannelimage("flashcard");
			for (int s = 0; s < 2; s++) {
				SubjectBean subject = new SubjectBean();
				subject.setSubjectname("Subject " + c + s);
				subject.setImagename("knowstatnder");
				subject.setSubjectkey("key" + c + s);
				channel.getSubjectlist().add(subject);
			}
			root.getRootchannelBeans().add(channel);
		}
		Global.rootarray.add(root);
	}

	private static List<String> entries() {
		List<String> entries = new ArrayList<String>();
		for (SearchBean bean : Global.GlobalSearchList) {
			// The package prefix is stripped from the action, so the expected lists stay short.
			entries.add(bean.getId() + " " + bean.getTitle() + " " + bean.getImage() + " "
					+ bean.getTargetIntent().replace("com.vellanex.gradesevenscience.", ""));
		}
		return entries;
	}

	private static void tap(ListView list, int position) {
		// Clicks a freshly bound row, with the position also used as the id, the way a user tap
		// reaches the list.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	private static ListView inline(HalfCircleOuterActivity activity) {
		return activity.findViewById(R.id.globalsearch_listView);
	}

	@Test
	public void modulesGiveModuleChapterAndTaskEntriesOnce() {
		GlobalSearchData data = new GlobalSearchData(gas);
		data.getDataForGlobalSearch();
		// A second call leaves eight entries, not sixteen, so building again does not duplicate
		// them.
		data.getDataForGlobalSearch();
		assertEquals(3, Global.searchflag);
		// Each module gives four entries: the module ("1"), its chapter ("1&1"), and each task. A
		// task id is module, chapter, order, task id and file name joined by "&".
		assertEquals(Arrays.asList(
				"1 Plants sub_task_1_1 halfCircleOuterActivityfirst_slab",
				"1&1 Plant cells tutorial halfCircleOuterActivity_slab",
				"1&1&1&11&clip_m_hd_11 Plant cells video videoViewActivity_slab",
				"1&1&2&12&quiz_11 Plant cells quiz newQuiz_slab",
				"2 Energy sub_task_1_1 halfCircleOuterActivityfirst_slab",
				"2&1 Heat tutorial halfCircleOuterActivity_slab",
				"2&1&1&21&clip_m_hd_21 Heat video videoViewActivity_slab",
				"2&1&2&22&quiz_21 Heat quiz newQuiz_slab"), entries());
	}

	@Test
	public void oneAppObjectGivesChapterAndFourPartTaskIdsWithTheSdNameWhenNoneIsHd() {
		RuntimeEnvironment.setQualifiers("large");
		// With one module and a module count of 1, ids drop the module part. The chapter becomes
		// "1" and the video becomes "1&1&11&clip_sd_11".
		Global.winobj.appobj.remove(1);
		gas.setTotalModule(1);
		WindowXmlParse.VideoList video = Global.winobj.appobj.get(0).getChepterlist().get(0).getVideolist().get(0);
		video.setMobilevideo("clip_m_11");
		video.setHttpvideo("clip_http_11");
		new GlobalSearchData(gas).getDataForGlobalSearch();
		assertEquals(Arrays.asList(
				"1 Plant cells tutorial halfCircleOuterActivity",
				"1&1&11&clip_sd_11 Plant cells video videoViewActivity",
				"1&2&12&quiz_11 Plant cells quiz newQuiz"), entries());
	}

	@Test
	public void channelsGiveChannelsWithSubjectsAndAChannelGivesItsSubjects() {
		channels();
		GlobalSearchData data = new GlobalSearchData(gas);
		data.getDataForGlobalSearchchannel();
		assertEquals(1, Global.searchflag);
		// Channel ids are zero-based, "0" and "1". Subjects are "channel&subject", and they use
		// the channel's or the subject's own image.
		assertEquals(Arrays.asList(
				"0 Channel 0 flashcard goSalesTrainActivity_slab",
				"0&0 Subject 00 knowstatnder module_slab",
				"0&1 Subject 01 knowstatnder module_slab",
				"1 Channel 1 flashcard goSalesTrainActivity_slab",
				"1&0 Subject 10 knowstatnder module_slab",
				"1&1 Subject 11 knowstatnder module_slab"), entries());

		// Cleared so the check sees only the subject entries of the channel chosen next.
		Global.GlobalSearchList.clear();
		Global.channelid = 1;
		// With channel 1 chosen, only its two subjects are listed, renumbered from "0".
		data.getDataForGlobalSearchSubject();
		assertEquals(2, Global.searchflag);
		assertEquals(Arrays.asList(
				"0 Subject 10 knowstatnder module_slab",
				"1 Subject 11 knowstatnder module_slab"), entries());
	}

	@Test
	public void searchButtonOpensAFullScreenDialogThatListsFiltersAndClosesOnBack() {
		HalfCircleOuterActivity activity = Content.start();
		activity.findViewById(R.id.search_button).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Both dimensions match the parent, so the dialog fills the screen.
		assertEquals(WindowManager.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
		assertEquals(WindowManager.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().height);

		ListView list = dialog.findViewById(R.id.globalsearch_listView);
		assertEquals(8, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Plants", ((TextView) row.findViewById(R.id.globalsearch_title)).getText().toString());
		// The row image comes from looking up the entry's image name as a drawable.
		assertEquals(R.drawable.sub_task_1_1,
				shadowOf(((ImageView) row.findViewById(R.id.globalsearch_image)).getDrawable()).getCreatedFromResId());

		EditText edit = dialog.findViewById(R.id.editTextGS);
		edit.setText("PLANT");
		// Filtering ignores case: "PLANT" matches "Plants" and the three "Plant cells" entries,
		// giving 4 of 8.
		assertEquals(4, list.getAdapter().getCount());
		edit.setText("");
		assertEquals(8, list.getAdapter().getCount());

		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void inlineSearchFiltersAndShowsItsPanelOnlyWhileTextIsPresent() {
		HalfCircleOuterActivity activity = Content.start();
		EditText edit = activity.findViewById(R.id.editTextGS);
		View panel = activity.findViewById(R.id.globalsearch_listview_ll_parent);

		// Any text shows the panel. "eNeRgY" matches only the module "Energy", because its chapter
		// entries are titled "Heat".
		edit.setText("eNeRgY");
		assertEquals(View.VISIBLE, panel.getVisibility());
		assertEquals(1, inline(activity).getAdapter().getCount());
		assertEquals("Energy", ((SearchBean) inline(activity).getAdapter().getItem(0)).getTitle());

		edit.setText("");
		// Empty text hides the panel and brings back the full list of 8.
		assertEquals(View.GONE, panel.getVisibility());
		assertEquals(8, inline(activity).getAdapter().getCount());
	}

	@Test
	public void tapsOpenTheModuleTheChapterAndTheTask() {
		// Set to 5 so the test can show that the chapter tap replaces it.
		gas.setClickSubInnerCircleTagId(5);
		HalfCircleOuterActivity activity = Content.start();
		ListView list = inline(activity);

		// Position 4 is module "2", so the zero-based module index becomes 1 and the module's
		// first screen opens.
		tap(list, 4);
		assertEquals("com.vellanex.gradesevenscience.halfCircleOuterActivityfirst_slab", Content.started(activity));
		assertEquals(1, gas.getTagIdModule());
		assertTrue(activity.isFinishing());

		// Position 1 is chapter "1&1". It sets module index 0, sets the tag to 1 and opens the
		// chapter screen.
		tap(list, 1);
		assertEquals("com.vellanex.gradesevenscience.halfCircleOuterActivity_slab", Content.started(activity));
		assertEquals(0, gas.getTagIdModule());
		assertEquals(1, gas.getClickSubInnerCircleTagId());

		// Position 7 is the Energy quiz "2&1&2&22&quiz_21". It opens the quiz with module index 1
		// and marks that the task was opened from the search.
		tap(list, 7);
		assertEquals("com.vellanex.gradesevenscience.newQuiz_slab", Content.started(activity));
		assertEquals(1, gas.getTagIdModule());
		assertTrue(Global.searchclick);
	}

	@Test
	public void tapsOpenTheChannelAndTheSubjectThroughMakeApp() {
		channels();
		HalfCircleOuterActivity activity = Content.start();
		// onCreate filled the list with module entries. Clearing it leaves only the channel
		// entries that the dialog opened next will list.
		Global.GlobalSearchList.clear();
		new GlobalSearchData(gas).getDataForGlobalSearchchannel();
		activity.findViewById(R.id.search_button).performClick();
		ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.globalsearch_listView);

		// Position 3 is "1 Channel 1". It chooses channel 1 and opens the channel screen.
		tap(list, 3);
		assertEquals("com.vellanex.gradesevenscience.goSalesTrainActivity_slab", Content.started(activity));
		assertEquals(1, Global.channelid);
		assertTrue(activity.isFinishing());

		// Position 2 is "0&1 Subject 01". MakeApp opens the phone module screen after the channel,
		// subject index and subject key are set.
		tap(list, 2);
		assertEquals("com.vellanex.gradesevenscience.module_slab", Content.started(activity));
		assertEquals(0, Global.channelid);
		assertEquals(1, Global.appid);
		assertEquals("key01", gas.getSubjectkey());

		RuntimeEnvironment.setQualifiers("large");
		HalfCircleOuterActivity tablet = Content.start();
		Global.GlobalSearchList.clear();
		Global.channelid = 1;
		new GlobalSearchData(gas).getDataForGlobalSearchSubject();
		tablet.findViewById(R.id.search_button).performClick();
		// On a large screen, MakeApp starts the action without "_slab". Position 1 is channel 1's
		// second subject, "key11".
		tap((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.globalsearch_listView), 1);
		assertEquals("com.vellanex.gradesevenscience.module", Content.started(tablet));
		assertEquals("key11", gas.getSubjectkey());
		assertTrue(tablet.isFinishing());
	}

	@Test
	public void guestsAndUnpaidUsersGetAToastForLockedTasks() {
		// A third module makes twelve entries, four per module, so position 6 is the Energy video
		// and position 10 is the Light video.
		Global.winobj.appobj.add(Content.module("Light", "Colours", 31));
		gas.setTotalModule(3);
		Content.prefs().edit().putBoolean("GuestLogin", true).commit();
		HalfCircleOuterActivity activity = Content.start();
		ListView list = inline(activity);

		// A guest is stopped with a sign-in toast at the Energy video.
		tap(list, 6);
		Content.assertStaysWithToast(activity, R.string.sign_in_text);

		Content.prefs().edit().putBoolean("GuestLogin", false).commit();
		// A signed-in user without the purchase is stopped at the Light video with a purchase
		// toast.
		tap(list, 10);
		Content.assertStaysWithToast(activity, R.string.purchase_in_text);

		// The purchase flag for subject key "sci7" unlocks the same entry.
		Content.prefs().edit().putBoolean("Inappsci7", true).commit();
		tap(list, 10);
		assertEquals("com.vellanex.gradesevenscience.videoViewActivity_slab", Content.started(activity));
	}

	@Test
	public void offlineTapsShowTheNetworkError() {
		HalfCircleOuterActivity activity = Content.start();
		Content.offline(activity);
		// Position 2 is the Plant cells video, which needs the network in server mode.
		tap(inline(activity), 2);
		Content.assertStaysWithToast(activity, R.string.network_error);

		channels();
		Global.GlobalSearchList.clear();
		new GlobalSearchData(gas).getDataForGlobalSearchSubject();
		// Rebinds the inline search so it lists the subject entries just built in place of the
		// module ones.
		new GlobalSearchCode(activity).showGlobalSearchDialog((EditText) activity.findViewById(R.id.editTextGS),
				inline(activity), (LinearLayout) activity.findViewById(R.id.globalsearch_listview_ll_parent));
		// Clears the earlier toast, so the check sees only the toast from this tap.
		ShadowToast.reset();
		tap(inline(activity), 0);
		Content.assertStaysWithToast(activity, R.string.network_error);
	}
}
