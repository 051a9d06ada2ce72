/*
 * Runs the app's global search: it filters a shared list of SearchBean entries by title as the
 * user types. On a tap it turns the chosen entry's target and '&'-separated id into navigation
 * state on the GlobalApplicationClass, then starts the next screen. One overload builds its own
 * full-screen dialog; the other drives an EditText, ListView and container that the host screen
 * supplies. Both keep the filtered entries in the static searchList and the adapter in
 * Global.dataAdapter, so the tap position indexes the list the user sees. Routing depends on
 * Global.searchflag, read at tap time, and content screens open through jumpToTaskLevel.
 */
package com.vellanex.gradesevenscience;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.List;

public class GlobalSearchCode {

	private Context context;
	SharedPreferences.Editor editor;
	private SharedPreferences sharedPreferences;
	private SharedPreferences sp;
	private String userKey;
	/**
	 * Static, so every instance and any other code reading it share one list. Each call of either
	 * overload replaces it with a fresh clone of Global.GlobalSearchList, and the text watchers
	 * empty and refill it in place.
	 */
	public static List<SearchBean> searchList;
	/**
	 * Application object that carries navigation state between screens: module, circle and task
	 * ids, HTML view name and subject key. The tap handlers write into it before starting an
	 * activity.
	 */
	GlobalApplicationClass gas;
	/**
	 * Same object as context, cast to Activity so each route can finish it after starting the next
	 * screen.
	 */
	Activity ac;
	
	/**
	 * Bound either from the dialog layout or from the caller's views. The container below is set
	 * only by the three-argument overload, and only that overload's watcher changes its
	 * visibility.
	 */
	EditText editTextGS;
	ListView GlobalSearch_listView;
	LinearLayout globalsearch_listview_ll_parent;

	/**
	 * Get the context of the activity
	 * 
	 * @param context
	 */
	public GlobalSearchCode(Context context) {
		this.context = context;
		// The application object must be a GlobalApplicationClass, or this cast throws
		// ClassCastException.
		gas = (GlobalApplicationClass) this.context
				.getApplicationContext();

		// Preferences file named after the package. It holds the GuestLogin, InappDoneornot and
		// Inapp<subjectkey> flags that the tap handlers read and write.
		sharedPreferences = new SecurePreferences(context,
				"sharedPreferences_" + context.getPackageName());
		userKey = sharedPreferences.getString("user_key", "");
		// One editor is reused for every write, and each write is followed by commit().
		editor = sharedPreferences.edit();
		
		// Throws ClassCastException unless the context is an Activity, so this class must be built
		// from an activity.
		ac = (Activity) context;

	}

	/**
	 * Set the layout file and do the Global Search operation with GlobalSearch
	 * Adapter
	 */
	public void showGlobalSearchDialog() {
		
		
		// A new Dialog is made on each call and kept in the dialog field, which the tap handler
		// reads to close it.
		dialog=new Dialog(context);
		
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {


            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back closes only the dialog; returning false for other keys leaves them to default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Log.e("On dismiss","On dismiss");
			dialog.dismiss();
			handled = true;
		}
		return handled;
		 }
            });
		
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.globalsearch_layout);
		
		editTextGS = dialog.findViewById(R.id.editTextGS);
		GlobalSearch_listView = dialog.findViewById(R.id.globalsearch_listView);
		
		// Touches outside do not close the dialog. It goes away only through Back, or when a tap
		// route finishes the host activity.
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Applied after the content is set, so the transparent window fills the screen.
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		

		// The filter and the tap handler both work on this cloned list, while each filter pass
		// reads Global.GlobalSearchList as its source.
		searchList = (List<SearchBean>) Global.GlobalSearchList.clone();

		Global.dataAdapter = new GlobalSearchAdapter(context,
				R.layout.globalsearch, searchList);

		GlobalSearch_listView.setAdapter(Global.dataAdapter);

		GlobalSearch_listView
				.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg3) {

						// Flag 3 routes by module and circle ids, flag 2 picks a subject in the
						// current Global.channelid, and flag 1 picks a channel or a channel and
						// subject. Any other value leaves a tap with only the close check at the
						// end.
						if (Global.searchflag == 3) {
							// A completed purchase marks the current subject key as bought before
							// the access checks below, so those checks see Inapp<subjectkey> as
							// true.
							if (sharedPreferences.getBoolean("InappDoneornot",
									false)) {
								editor.putBoolean("Inapp"
										+ gas.getSubjectkey(), true);
								editor.commit();
							}
							// With more than one entry in Global.winobj.appobj, ids carry a
							// leading 1-based module number. With one entry, the module is fixed
							// at 0 and every id is one field shorter.
							if (Global.winobj.appobj.size() > 1) {
								// Tested first because 'halfCircleOuterActivityfirst' also
								// contains 'halfCircleOuterActivity'. Swapped tests would send
								// these single-number ids down the two-field branch, where id[1]
								// is out of range.
								if (searchList.get(position).getTargetIntent()
										.contains("halfCircleOuterActivityfirst")) {
									String id = searchList.get(position)
											.getId();
									Log.i("", "id halfCircleOuterActivity" + id);
									// Ids are 1-based and stored 0-based: id '3' becomes module 2.
									gas.setTagIdModule(Integer.parseInt(id) - 1);

									if (gas.isTablet()) {
										context.startActivity(new Intent(
												"com.vellanex.gradesevenscience.halfCircleOuterActivityfirst"));

									} else {
										context.startActivity(new Intent(
												"com.vellanex.gradesevenscience.halfCircleOuterActivityfirst_slab"));

									}

									// Finishing after startActivity lets the new screen replace
									// the host; the isFinishing check at the end then closes the
									// dialog.
									ac.finish();

								} else if (searchList.get(position)
										.getTargetIntent()
										.contains("halfCircleOuterActivity")) {

									// Id format 'module&subInner': for example, '2&4' stores
									// module 1 and sub-inner circle 4.
									String[] id = searchList.get(position)
											.getId().split("&");
									Log.i("", "id halfCircleInnerActivity"
											+ id[0]);
									gas.setTagIdModule(Integer
											.parseInt(id[0]) - 1);
									gas.setClickSubInnerCircleTagId(Integer
											.parseInt(id[1]));
									if (gas.isTablet()) {
										context.startActivity(new Intent(
												"com.vellanex.gradesevenscience.halfCircleOuterActivity"));
									} else {
										context.startActivity(new Intent(
												"com.vellanex.gradesevenscience.halfCircleOuterActivity_slab"));
									}
									ac.finish();

								} else {
									// Id format 'module&subInner&inner&task&htmlName'. For
									// example, '1&2&5&9&intro' stores module 0, sub-inner 2, inner
									// 5, task 9 and view name 'intro'. Fewer fields throw
									// ArrayIndexOutOfBoundsException and a non-numeric field
									// throws NumberFormatException; nothing here catches either.
									String[] id = searchList.get(position)
											.getId().split("&");

									Log.i("", "id else123 " + id[2]);
									gas.setTagIdModule(Integer
											.parseInt(id[0]) - 1);
									gas.setClickSubInnerCircleTagId(Integer
											.parseInt(id[1]));
									gas.setClickInnerCircleTagId(Integer
											.parseInt(id[2]));
									gas.setTaskid(Integer.parseInt(id[3]));
									gas.setHtmlviewname(id[4]);
									// Set before the access checks, so it stays true even when a
									// toast blocks the jump.
									Global.searchclick = true;
									// Guests may open only module 0 with sub-inner id below 3. For
									// example, '1&2&…' passes, while '1&3&…' or '2&1&…' shows the
									// sign-in toast.
									if (sharedPreferences.getBoolean(
											"GuestLogin", false)) {
										if (gas.getTagIdModule() == 0
												&& gas.getClickSubInnerCircleTagId() < 3) {
											jumpToTaskLevel(position);
										} else {
											Toast.makeText(
													context,
													""
															+ context
																	.getString(R.string.sign_in_text),
													Toast.LENGTH_SHORT).show();
										}

									} else {
										// Signed-in users pass if the subject is bought, else for
										// modules 0–1 with sub-inner id below 3, else when
										// Global.mainsubject is set; otherwise the purchase toast
										// shows.
										if (sharedPreferences.getBoolean(
												"Inapp"
														+ gas.getSubjectkey(),
												false)) {
											jumpToTaskLevel(position);
										} else {
											if (gas.getTagIdModule() < 2
													&& gas.getClickSubInnerCircleTagId() < 3) {
												jumpToTaskLevel(position);
											} else {
												if (Global.mainsubject) {
													jumpToTaskLevel(position);
												} else {
													Toast.makeText(
															context,
															""
																	+ context
																			.getString(R.string.purchase_in_text),
															Toast.LENGTH_SHORT)
															.show();
												}
											}
										}

									}

								}
							} else {

								// In the single-module layout, the id is just the sub-inner
								// number, and the module is forced to 0.
								if (searchList.get(position).getTargetIntent()
										.contains("halfCircleOuterActivity")) {
									String id = searchList.get(position)
											.getId();
									Log.i("", "id halfCircleOuterActivity" + id);
									gas.setTagIdModule(0);
									gas.setClickSubInnerCircleTagId(Integer
											.parseInt(id));

									if (gas.isTablet()) {
										context.startActivity(new Intent(
												"com.vellanex.gradesevenscience.halfCircleOuterActivity"));

									} else {
										context.startActivity(new Intent(
												"com.vellanex.gradesevenscience.halfCircleOuterActivity_slab"));

									}

									ac.finish();

								} else {
									// Id format 'subInner&inner&task&htmlName': for example,
									// '2&5&9&intro' stores sub-inner 2, inner 5, task 9 and view
									// name 'intro'.
									String[] id = searchList.get(position)
											.getId().split("&");
									Log.i("", "id else " + id[0]);
									gas.setTagIdModule(0);
									gas.setClickSubInnerCircleTagId(Integer
											.parseInt(id[0]));
									gas.setClickInnerCircleTagId(Integer
											.parseInt(id[1]));
									gas.setTaskid(Integer.parseInt(id[2]));
									gas.setHtmlviewname(id[3]);
									Global.searchclick = true;
									if (sharedPreferences.getBoolean(
											"GuestLogin", false)) {
										// Guests get only sub-inner circle 1, a narrower rule than
										// the multi-module case.
										if (gas.getClickSubInnerCircleTagId() == 1) {
											jumpToTaskLevel(position);
										} else {
											Toast.makeText(
													context,
													""
															+ context
																	.getString(R.string.sign_in_text),
													Toast.LENGTH_SHORT).show();
										}

									} else {
										if (sharedPreferences.getBoolean(
												"Inapp"
														+ gas.getSubjectkey(),
												false)) {
											jumpToTaskLevel(position);
										} else {
											// The module was set to 0 above, so this test reduces
											// to a sub-inner id below 3.
											if (gas.getTagIdModule() < 2
													&& gas.getClickSubInnerCircleTagId() < 3) {
												jumpToTaskLevel(position);
											} else {
												if (Global.mainsubject) {
													jumpToTaskLevel(position);
												} else {
													Toast.makeText(
															context,
															""
																	+ context
																			.getString(R.string.purchase_in_text),
															Toast.LENGTH_SHORT)
															.show();
												}
											}

										}

									}
								}
							}
						} else if (Global.searchflag == 2) {

							// Only entries whose target contains 'module' react. Their id is the
							// subject index within the current Global.channelid.
							Global.refreshmoule = true;
							if (searchList.get(position).getTargetIntent()
									.contains("module")) {
								String id = searchList.get(position).getId();
								Global.appid = Integer.parseInt(id);

								// Walks Global.rootarray[rootid], then channel[channelid], then
								// subject[appid]. The key found here is the one the Inapp flag
								// below is stored under and the one MakeApp runs with.
								gas.setSubjectkey(Global.rootarray.get(
										Global.rootid).getRootchannelBeans()
										.get(Global.channelid).getSubjectlist()
										.get(Global.appid).getSubjectkey());

								if (sharedPreferences.getBoolean(
										"InappDoneornot", false)) {

									editor.putBoolean("Inapp"
											+ gas.getSubjectkey(), true);
									editor.commit();
								}

								// The MakeApp constructor takes over from here; only the dialog's
								// close below runs after it in this handler.
								new MakeApp(context);
							}

						} else if (Global.searchflag == 1) {
							// Single-number ids on 'goSalesTrainActivity' entries pick a channel;
							// 'channel&app' ids on 'module' entries pick a channel and a subject
							// in it.
							Global.refreshmoule = true;

							if (searchList.get(position).getTargetIntent()
									.contains("goSalesTrainActivity")) {

								String id = searchList.get(position).getId();
								Log.i("", "id halfCircleOuterActivity" + id);
								Global.channelid = Integer.parseInt(id);

								if (gas.isTablet()) {
									context.startActivity(new Intent(
											"com.vellanex.gradesevenscience.goSalesTrainActivity"));

								} else {
									context.startActivity(new Intent(
											"com.vellanex.gradesevenscience.goSalesTrainActivity_slab"));

								}

								ac.finish();

							} else if (searchList.get(position)
									.getTargetIntent().contains("module")) {

								// For example, '3&0' sets channelid 3 and appid 0 before the
								// subject key lookup.
								String[] id = searchList.get(position).getId()
										.split("&");
								Log.i("", "id halfCircleInnerActivity"
										+ id[0]);
								Global.channelid = Integer.parseInt(id[0]);
								Global.appid = Integer.parseInt(id[1]);

								gas.setSubjectkey(Global.rootarray.get(
										Global.rootid).getRootchannelBeans()
										.get(Global.channelid).getSubjectlist()
										.get(Global.appid).getSubjectkey());

								if (sharedPreferences.getBoolean(
										"InappDoneornot", false)) {

									editor.putBoolean("Inapp"
											+ gas.getSubjectkey(), true);
									editor.commit();
								}

								new MakeApp(context);

							}
						}
						// A route that finished the host closes the dialog with it.
						if (ac.isFinishing()) {
							dialog.dismiss();
						}

					}
				});

		// Shown before the watcher is attached, so the first list on screen is the full clone.
		dialog.show();

		editTextGS.addTextChangedListener(new TextWatcher()

		{
			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {

				// start, before and count are not used for filtering.
				Log.i("Size of before.before aaa ", "before " + s.toString().length() + " " + count);

				// Any exception from filtering is printed and swallowed, leaving the list in
				// whatever state it reached.
				try {

				

					Log.i("Size of Global.GlobalSearchList ",
							Global.GlobalSearchList.size() + " " + searchList.size());
					try {
						// Passing the list to its own removeAll empties it in place before the
						// refill below.
						searchList.removeAll(searchList);
					} catch (Exception e1) {
						e1.printStackTrace();
					}

					Log.i("Size of before.before ", "before .. " + s.toString());

					// Case-insensitive substring match on titles. An empty query matches every
					// entry, so clearing the field restores the full list in
					// Global.GlobalSearchList order.
					for (int i = 0; i < Global.GlobalSearchList.size(); i++) {

						if (Global.GlobalSearchList
								.get(i)
								.getTitle()
								.toLowerCase()
								.contains(s.toString().toLowerCase())) {

							searchList.add(Global.GlobalSearchList.get(i));
						}
					} // Searching list to set the Data in Adapter
					
					
					// A fresh adapter is built and set on each change, replacing the one in
					// Global.dataAdapter.
					Global.dataAdapter = new GlobalSearchAdapter(
							context, R.layout.globalsearch, searchList);

					GlobalSearch_listView.setAdapter(Global.dataAdapter);

					Global.dataAdapter.notifyDataSetChanged();

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}

		});
		
		
	}
	
	

	/**
	 * Drives search through views the host screen already owns. No dialog is shown or closed, and
	 * the tap handler has no close step, so routes that call ac.finish() end the host directly.
	 */
	public void showGlobalSearchDialog(EditText editTextGS,ListView GlobalSearch_listView,LinearLayout globalsearch_listview_ll_parent) {
		
		this.editTextGS = editTextGS;
		this.GlobalSearch_listView = GlobalSearch_listView;
		this.globalsearch_listview_ll_parent = globalsearch_listview_ll_parent;
		

		// As in the dialog overload, the clone is the working list that the filter empties and
		// refills.
		searchList = (List<SearchBean>) Global.GlobalSearchList.clone();

		Global.dataAdapter = new GlobalSearchAdapter(context, R.layout.globalsearch, searchList);

		GlobalSearch_listView.setAdapter(Global.dataAdapter);

		GlobalSearch_listView
				.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						
						
						// Same routing and access rules as the dialog overload, including the id
						// formats and the ordering of the 'first' test.
						if (Global.searchflag == 3) {
							if (sharedPreferences.getBoolean("InappDoneornot",
									false)) {
								editor.putBoolean("Inapp"
										+ gas.getSubjectkey(), true);
								editor.commit();
							}
							if (Global.winobj.appobj.size() > 1) {
								if (searchList.get(position).getTargetIntent()
										.contains("halfCircleOuterActivityfirst")) {
									String id = searchList.get(position)
											.getId();
									Log.i("", "id halfCircleOuterActivity" + id);
									gas.setTagIdModule(Integer.parseInt(id) - 1);

									if (gas.isTablet()) {
										context.startActivity(new Intent(
												"com.vellanex.gradesevenscience.halfCircleOuterActivityfirst"));

									} else {
										context.startActivity(new Intent(
												"com.vellanex.gradesevenscience.halfCircleOuterActivityfirst_slab"));

									}

									ac.finish();

								} else if (searchList.get(position)
										.getTargetIntent()
										.contains("halfCircleOuterActivity")) {

									String[] id = searchList.get(position)
											.getId().split("&");
									Log.i("", "id halfCircleInnerActivity"
											+ id[0]);
									gas.setTagIdModule(Integer
											.parseInt(id[0]) - 1);
									gas.setClickSubInnerCircleTagId(Integer
											.parseInt(id[1]));
									if (gas.isTablet()) {
										context.startActivity(new Intent(
												"com.vellanex.gradesevenscience.halfCircleOuterActivity"));
									} else {
										context.startActivity(new Intent(
												"com.vellanex.gradesevenscience.halfCircleOuterActivity_slab"));
									}
									ac.finish();

								} else {
									// Five-field id, for example '2&1&3&7&intro' gives module 1,
									// sub-inner 1, inner 3 and task 7.
									String[] id = searchList.get(position)
											.getId().split("&");
									Log.i("", "id else " + id[0]);
									gas.setTagIdModule(Integer
											.parseInt(id[0]) - 1);
									gas.setClickSubInnerCircleTagId(Integer
											.parseInt(id[1]));
									gas.setClickInnerCircleTagId(Integer
											.parseInt(id[2]));
									gas.setTaskid(Integer.parseInt(id[3]));
									gas.setHtmlviewname(id[4]);
									Global.searchclick = true;
									if (sharedPreferences.getBoolean(
											"GuestLogin", false)) {
										if (gas.getTagIdModule() == 0
												&& gas.getClickSubInnerCircleTagId() < 3) {
											jumpToTaskLevel(position);
										} else {
											Toast.makeText(
													context,
													""
															+ context
																	.getString(R.string.sign_in_text),
													Toast.LENGTH_SHORT).show();
										}

									} else {
										if (sharedPreferences.getBoolean(
												"Inapp"
														+ gas.getSubjectkey(),
												false)) {
											jumpToTaskLevel(position);
										} else {
											if (gas.getTagIdModule() < 2
													&& gas.getClickSubInnerCircleTagId() < 3) {
												jumpToTaskLevel(position);
											} else {
												if (Global.mainsubject) {
													jumpToTaskLevel(position);
												} else {
													Toast.makeText(
															context,
															""
																	+ context
																			.getString(R.string.purchase_in_text),
															Toast.LENGTH_SHORT)
															.show();
												}
											}
										}

									}

								}
							} else {

								if (searchList.get(position).getTargetIntent()
										.contains("halfCircleOuterActivity")) {
									String id = searchList.get(position)
											.getId();
									Log.i("", "id halfCircleOuterActivity" + id);
									gas.setTagIdModule(0);
									gas.setClickSubInnerCircleTagId(Integer
											.parseInt(id));

									if (gas.isTablet()) {
										context.startActivity(new Intent(
												"com.vellanex.gradesevenscience.halfCircleOuterActivity"));

									} else {
										context.startActivity(new Intent(
												"com.vellanex.gradesevenscience.halfCircleOuterActivity_slab"));

									}

									ac.finish();

								} else {
									// Four-field id without the module number, since the module is
									// fixed at 0 in this layout.
									String[] id = searchList.get(position).getId().split("&");
									Log.i("", "id else " + id[0]);
									gas.setTagIdModule(0);
									gas.setClickSubInnerCircleTagId(Integer.parseInt(id[0]));
									gas.setClickInnerCircleTagId(Integer.parseInt(id[1]));
									gas.setTaskid(Integer.parseInt(id[2]));
									gas.setHtmlviewname(id[3]);
									Global.searchclick = true;
									if (sharedPreferences.getBoolean("GuestLogin", false)) {
										if (gas.getClickSubInnerCircleTagId() == 1) {
											jumpToTaskLevel(position);
										} else {
											Toast.makeText(context, ""+ context.getString(R.string.sign_in_text),Toast.LENGTH_SHORT).show();
										}

									} else {
										if (sharedPreferences.getBoolean("Inapp" + gas.getSubjectkey(),false)) {
											jumpToTaskLevel(position);
										} else {
											if (gas.getTagIdModule() < 2&& gas.getClickSubInnerCircleTagId() < 3) {
												jumpToTaskLevel(position);
											} else {
												if (Global.mainsubject) {
													jumpToTaskLevel(position);
												} else {
													Toast.makeText(context,""+ context.getString(R.string.purchase_in_text), Toast.LENGTH_SHORT).show();
												}
											}

										}

									}
								}
							}
						} else if (Global.searchflag == 2) {

							// Unlike the dialog overload, this path checks connectivity first. It
							// calls getConnectivityStatusString, then compares
							// gas.getNetworkStatus() with 'Not connected to Internet' ignoring
							// case; any other text counts as online.
							NetworkStatus ns = new NetworkStatus();
							ns.getConnectivityStatusString(context);

							if(!gas.getNetworkStatus().equalsIgnoreCase("Not connected to Internet")) {
								
							Global.refreshmoule = true;
							if (searchList.get(position).getTargetIntent().contains("module")) {
								String id = searchList.get(position).getId();
								Global.appid = Integer.parseInt(id);
								gas.setSubjectkey(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(Global.appid).getSubjectkey());

								if (sharedPreferences.getBoolean("InappDoneornot", false)) {
									editor.putBoolean("Inapp"+ gas.getSubjectkey(), true);
									editor.commit();
								}
								new MakeApp(context);
							}
							
							} else {
								Toast.makeText(context, context.getString(R.string.network_error), Toast.LENGTH_LONG).show();
							}

						
						} else if (Global.searchflag == 1) {
							Global.refreshmoule = true;

							// Same channel and subject routing as the dialog overload, with no
							// connectivity check.
							if (searchList.get(position).getTargetIntent()
									.contains("goSalesTrainActivity")) {

								String id = searchList.get(position).getId();
								Log.i("", "id halfCircleOuterActivity" + id);
								Global.channelid = Integer.parseInt(id);

								if (gas.isTablet()) {
									context.startActivity(new Intent(
											"com.vellanex.gradesevenscience.goSalesTrainActivity"));

								} else {
									context.startActivity(new Intent(
											"com.vellanex.gradesevenscience.goSalesTrainActivity_slab"));

								}

								ac.finish();

							} else if (searchList.get(position).getTargetIntent().contains("module")) {

								String[] id = searchList.get(position).getId().split("&");
								Log.i("", "id halfCircleInnerActivity"
										+ id[0]);
								Global.channelid = Integer.parseInt(id[0]);
								Global.appid = Integer.parseInt(id[1]);

								gas.setSubjectkey(Global.rootarray.get(Global.rootid).getRootchannelBeans().get(Global.channelid).getSubjectlist().get(Global.appid).getSubjectkey());

								if (sharedPreferences.getBoolean("InappDoneornot", false)) {
									editor.putBoolean("Inapp"+ gas.getSubjectkey(), true);
									editor.commit();
								}
								new MakeApp(context);
							}
						}

					}

				});

		// Besides filtering, this watcher shows or hides the results container and, for a NewQuiz
		// host, updates the Global flags below.
		editTextGS.addTextChangedListener(new TextWatcher()

		{
			@Override
			public void onTextChanged(CharSequence s, int start,
					int before, int count) {

				Log.i("Size of before.before bbb ", "before " + s.toString().length() + " " + count);

				try {

					// Non-empty text shows the results container and empty text hides it.
					if ( s.toString().length() > 0 ) {
						
						if(gas.getClassNameComeFrom().equalsIgnoreCase("NewQuiz")) {
							// Typing sets flagForStopHandler, while clearing the text or finding
							// no matches sets the separate flagForStopHandlerLB instead.
							Global.flagForStopHandler = 1;
							Global.isGlobalSearchShowing = true;
							}	else if(gas.getClassNameComeFrom().equalsIgnoreCase("VideoViewActivity")) {
								
							}
						globalsearch_listview_ll_parent.setVisibility(View.VISIBLE);
					} else {
						if(gas.getClassNameComeFrom().equalsIgnoreCase("NewQuiz")) {
							Global.flagForStopHandlerLB = 1;
							Global.isGlobalSearchShowing = false;
							}	else if(gas.getClassNameComeFrom().equalsIgnoreCase("VideoViewActivity")) {
								
							}
						globalsearch_listview_ll_parent.setVisibility(View.GONE);
					}

					Log.i("Size of Global.GlobalSearchList ",
							Global.GlobalSearchList.size() + " " + searchList.size());
					try {
						// Empties the shared list in place, so the refill below starts from
						// nothing on every keystroke.
						searchList.removeAll(searchList);
					} catch (Exception e1) {
						e1.printStackTrace();
					}

					Log.i("Size of before.before ", "before .. " + s.toString());

					// Same case-insensitive title match as the dialog overload; an empty query
					// refills every entry even while the container is hidden.
					for (int i = 0; i < Global.GlobalSearchList.size(); i++) {

						if (Global.GlobalSearchList
								.get(i)
								.getTitle()
								.toLowerCase()
								.contains(s.toString().toLowerCase())) {

							searchList.add(Global.GlobalSearchList.get(i));
						}
					} // Searching list to set the Data in Adapter

					Log.i("", "searchList.size : " + searchList.size());
					
					// For a NewQuiz host, no matches is treated like empty text, but the container
					// stays visible.
					if(searchList.size() == 0) {
						if(gas.getClassNameComeFrom().equalsIgnoreCase("NewQuiz")) {
							Global.flagForStopHandlerLB = 1;
							Global.isGlobalSearchShowing = false;
							}	else if(gas.getClassNameComeFrom().equalsIgnoreCase("VideoViewActivity")) {
								
							}
					}
					
					// Rebuilt on each change, so Global.dataAdapter always points at the adapter
					// this list view shows.
					Global.dataAdapter = new GlobalSearchAdapter(
							context, R.layout.globalsearch, searchList);

					GlobalSearch_listView.setAdapter(Global.dataAdapter);

					Global.dataAdapter.notifyDataSetChanged();

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}

		});
		
	}

	/**
	 * Opens the content screen for searchList[position], using the ids the caller already stored
	 * in gas. The entry's image field, matched ignoring case against video, quiz, tutorial or
	 * flashcard, picks the activity. Any other value starts nothing and leaves the host open.
	 */
	public void jumpToTaskLevel(int position) {
		
		NetworkStatus ns = new NetworkStatus();
		ns.getConnectivityStatusString(context);

		// Offline shows the network error toast and leaves the host open; the comparison works as
		// in the three-argument overload.
		if(!gas.getNetworkStatus().equalsIgnoreCase("Not connected to Internet")) {
			
		if (searchList.get(position).getImage().equalsIgnoreCase("video")) {
			
			// Tablets get the plain action and other devices the '_slab' variant, the same pattern
			// used for every screen started here.
			if (gas.isTablet()) {
				context.startActivity(new Intent(
						"com.vellanex.gradesevenscience.videoViewActivity"));
			} else {
				context.startActivity(new Intent(
						"com.vellanex.gradesevenscience.videoViewActivity_slab"));
			}
			ac.finish();
		} else if (searchList.get(position).getImage().equalsIgnoreCase("quiz")) {
			if (gas.isTablet()) {
				context.startActivity(new Intent(
						"com.vellanex.gradesevenscience.newQuiz"));
			} else {
				context.startActivity(new Intent(
						"com.vellanex.gradesevenscience.newQuiz_slab"));
			}
			ac.finish();
		} else if (searchList.get(position).getImage()
				.equalsIgnoreCase("tutorial")) {
			if (gas.isTablet()) {
				context.startActivity(new Intent(
						"com.vellanex.gradesevenscience.tutorialActivity"));
			} else {
				context.startActivity(new Intent(
						"com.vellanex.gradesevenscience.tutorialActivity_slab"));
			}
			ac.finish();
		} else if (searchList.get(position).getImage()
				.equalsIgnoreCase("flashcard")) {
			if (gas.isTablet()) {
				context.startActivity(new Intent(
						"com.vellanex.gradesevenscience.flashcard"));
			} else {
				context.startActivity(new Intent(
						"com.vellanex.gradesevenscience.flashcard_slab"));
			}
			ac.finish();
		}
		
		} else {
			Toast.makeText(context, context.getString(R.string.network_error), Toast.LENGTH_LONG).show();
		}

	}

	
	/**
	 * Set only by the no-argument overload; the three-argument overload never assigns it.
	 */
	private Dialog dialog;
}
