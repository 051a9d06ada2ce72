/*
 * Feeds a list of a module's inner items, where each row is a circular custom view. A row's label,
 * id and round outlined icon come from the label and image-name lists held by the application
 * object, and its outline colour reflects completion flags kept in encrypted preferences keyed by
 * module, item and user key. Tapping a row first checks connectivity. The first item of the first
 * module then opens directly; any other item needs a stored subscription flag, and without it the
 * user goes to the purchase screen. Subscribed taps pick a screen from the item's image name or
 * label, using the plain action on tablets and its _slab variant on phones, and some taps first
 * require module progress of at least 99. Every path that starts a screen also finishes the host
 * HalfCircleOuterActivity through its static reference.
 */
package com.vellanex.gradesevenscience;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the list adapter and also declares item-click and selection listeners, but those
 * listener methods are empty, so row taps are handled only by the OnClickListener that getView
 * attaches to each row. The constructor reads the state the other methods share: cached label and
 * image-name lists, the user key, the tablet flag and the two preference stores.
 */
public class ScrollAdapter extends BaseAdapter implements AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {
	private static final String TAG = ScrollAdapter.class.getSimpleName();

	/**
	 * Backs getCount and getItem. Its size, not the inner item count from gas, decides how many
	 * rows the list asks for.
	 */
	private List<MyBean> scrollViews;
	Context cont;
	private GlobalApplicationClass gas;
	/**
	 * Static so that the static getRoundedCornerBitmap can pick a stroke width. It holds the value
	 * from the most recently built adapter and stays false until one is built.
	 */
	private static boolean istablet;
	int s = 1001;
	int imageId;
	/**
	 * Inner item labels, indexed both by row position when binding and by a tapped view's id when
	 * routing. Routing compares these labels with Quiz, Tutorial and FlashCard, ignoring case.
	 */
	private ArrayList<String> TextArrayforOuterHalfCircleLocal;
	/**
	 * Drawable resource names, one per inner item, resolved with getIdentifier when icons are
	 * bound. Routing also compares them with Video and knowstatnder.
	 */
	private ArrayList<String> imagenamelocal;
	/**
	 * Encrypted store holding progress: per-item done flags and per-module percentages, with every
	 * key ending in the user key so progress is kept per user.
	 */
	private SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
    /**
     * Read once in the constructor from user_key, then appended as the last part of every progress
     * key this adapter reads.
     */
    private String userKey;

	/**
	 * Private preferences file named subscription. Only its goslaes_subcription flag is read,
	 * inside the click handler.
	 */
	private SharedPreferences sp;
	SharedPreferences.Editor e;

	/**
	 * Must run before getView or getRoundedCornerBitmap, since it fills gas, the cached lists, the
	 * user key and the static tablet flag that they use. The context's application context must be
	 * a GlobalApplicationClass, or the cast throws ClassCastException.
	 */
	public ScrollAdapter(List<MyBean> list, Context ctx) {
		this.scrollViews = list;
		this.cont = ctx;
		gas = (GlobalApplicationClass) cont.getApplicationContext();
		// Tablet check
		istablet = gas.isTablet();
        Log.e("Tag..", "gas.getInnerlengthOfTextArrayforOuterHalfCircle() scrollViews " + gas.getInnerlengthOfTextArrayforOuterHalfCircle() + " " + list.size());

        TextArrayforOuterHalfCircleLocal = gas.getInnerTextArrayforOuterHalfCircle();
        imagenamelocal = gas.getImagename();

        // The store name is built from the package name, so the same file is opened wherever this
        // adapter is constructed in the app.
        sharedPreferences = new SecurePreferences(cont, "sharedPreferences_" + cont.getPackageName());
		editor = sharedPreferences.edit();
        userKey = sharedPreferences.getString("user_key", "");

        // Subscription flag
        sp = cont.getSharedPreferences("subscription", Context.MODE_PRIVATE);
        e = sp.edit();
	}

	@Override
	public int getCount() {
		// Counts list entries. Rows at positions at or beyond the inner item count are still
		// created, but getView leaves them without text, id or icon.
		return scrollViews.size();
	}

	@Override
	public MyBean getItem(int position) {
		return scrollViews.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the position itself as the row id.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) cont.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		MyView currentView;

		// Tablets under 9 inches use the _smalltab layouts, larger tablets use the plain ones, and
		// phones use the _slab ones. Within each family, more than three items selects the general
		// layout with view myv, exactly three selects myv3 and exactly two selects myv2. For
		// example, a phone with 3 items gets customforthree_slab and its myv3 view. Any other
		// count falls back to the general layout, including 0 on any device and 1 on a tablet.
		if (gas.isTablet()) {
			if (gas.getScreenInches() < 9) {
				if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3) {
					currentView = inflater.inflate(R.layout.custom_smalltab, parent, false).findViewById(R.id.myv);
				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3) {
					currentView = inflater.inflate(R.layout.customforthree_smalltab, parent, false).findViewById(R.id.myv3);
				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2) {
					currentView = inflater.inflate(R.layout.customfortwo_smalltab, parent, false).findViewById(R.id.myv2);
				} else {
					currentView = inflater.inflate(R.layout.custom_smalltab, parent, false).findViewById(R.id.myv);
				}

			} else {
				if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3) {
					currentView = inflater.inflate(R.layout.custom, parent, false).findViewById(R.id.myv);
				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3) {
					currentView = inflater.inflate(R.layout.customforthree, parent, false).findViewById(R.id.myv3);
				} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2) {
					currentView = inflater.inflate(R.layout.customfortwo, parent, false).findViewById(R.id.myv2);
				} else {
					currentView = inflater.inflate(R.layout.custom, parent, false).findViewById(R.id.myv);
				}
			}
		} else {
			if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() > 3) {
				currentView = inflater.inflate(R.layout.custom_slab, parent, false).findViewById(R.id.myv);
			} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 3) {
				currentView = inflater.inflate(R.layout.customforthree_slab, parent, false).findViewById(R.id.myv3);
			} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 2) {
				currentView = inflater.inflate(R.layout.customfortwo_slab, parent, false).findViewById(R.id.myv2);
			} else if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {
				// The one-item phone layout is searched for id myv2 as well, so its custom view
				// must carry that id for the lookup to find it.
				currentView = inflater.inflate(R.layout.customforone_slab, parent, false).findViewById(R.id.myv2);
			} else {
				currentView = inflater.inflate(R.layout.custom_slab, parent, false).findViewById(R.id.myv);
			}
		}

        Log.e("faraz" , "userKey "+userKey);

		// The handler routes on v.getId(), which the binding below sets to the row position.
		// Routing therefore depends on setId having run for this row.
		currentView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // Check network connection
                NetworkStatus ns = new NetworkStatus();
                // Runs before gas.getNetworkStatus() is read. The test below rejects only the
                // exact text Not connected to Internet, ignoring case, so any other status lets
                // the tap proceed.
                ns.getConnectivityStatusString(cont);
                if (!gas.getNetworkStatus().equalsIgnoreCase("Not connected to Internet")) {

                    // Stores the one-based position of the tapped item on gas; for example, the
                    // row at position 2 stores 3.
                    gas.setClickInnerCircleTagId(v.getId() + 1);

                    int currentTagId = 0;

                    Log.e("gas.getTagIdModule() ", "currentView " + gas.getTagIdModule() + " " + v.getId() + " " + gas.getInnerlengthOfTextArrayforOuterHalfCircle() + " "
                            + sharedPreferences.getBoolean("ModuleDone_" + (gas.getTagIdModule() + 1) + "_" + v.getId() + "_" + userKey, false) + "Per "
                            + sharedPreferences.getFloat("modulePercentage_" + (gas.getTagIdModule() + 1) + "_" + userKey, 0.0f));

                    if (gas.getTagIdModule() == 0) {

                        Log.e("", "v.getId() : " + (v.getId()));

                    } else {

                        for (int x = 0; x <= gas.getTagIdModule(); x++) {
                            Log.e("", "Each module has : " + sharedPreferences.getInt("TextArrayforOuterHalfCircleLength_" + (x), 0));
                            currentTagId += sharedPreferences.getInt("TextArrayforOuterHalfCircleLength_" + (x), 0);

                        }
                        currentTagId += v.getId();
                        Log.e("", "currentTagId has : " + currentTagId);
                    }

                    // The first item of the first module, with both indexes zero, is opened
                    // without reading the subscription flag, while every other item goes through
                    // that check in the else branch. Because the id is 0 here, the id != 0 test
                    // below fails and control reaches the direct routing in its else branch.
                    if (v.getId() == 0 && gas.getTagIdModule() == 0) {

                        if (v.getId() != 0) {
                            if (v.getId() == (gas.getInnerlengthOfTextArrayforOuterHalfCircle() + 1)) {
                                Log.e("", "if");
                                if (sharedPreferences.getFloat("modulePercentage_" + (gas.getTagIdModule() + 1) + "_" + userKey, 0.0f) >= 99) {
                                    if (gas.isTablet()) {
                                        cont.startActivity(new Intent("com.vellanex.gradesevenscience.congratulation"));
                                    } else {
                                        cont.startActivity(new Intent("com.vellanex.gradesevenscience.congratulation_slab"));
                                    }
                                    HalfCircleOuterActivity.activity.finish();
                                } else {
                                    Toast.makeText(cont, "Please complete all the levels", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Log.e("", "else ");

                                if (v.getId() == 1 && gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {

                                    if (sharedPreferences.getFloat("modulePercentage_" + (gas.getTagIdModule() + 1) + "_" + userKey, 0.0f) >= 99) {
                                        if (gas.isTablet()) {
                                            cont.startActivity(new Intent("com.vellanex.gradesevenscience.congratulation"));
                                        } else {
                                            cont.startActivity(new Intent("com.vellanex.gradesevenscience.congratulation_slab"));
                                        }
                                        HalfCircleOuterActivity.activity.finish();
                                    }

                                } else {

                                    if (gas.isTablet()) {
                                        if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                            cont.startActivity(new Intent("com.vellanex.gradesevenscience.videoViewActivity"));
                                        } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                            cont.startActivity(new Intent("com.vellanex.gradesevenscience.newQuiz"));
                                        } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
                                            Global.type = "tutorial";
                                            cont.startActivity(new Intent("com.vellanex.gradesevenscience.tutorialActivity"));
                                        } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                            cont.startActivity(new Intent("com.vellanex.gradesevenscience.flashcard"));
                                        } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                            Global.type = "knowstanderd";
                                            cont.startActivity(new Intent("com.vellanex.gradesevenscience.tutorialActivity"));
                                        }
                                    } else {
                                        if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                            cont.startActivity(new Intent("com.vellanex.gradesevenscience.videoViewActivity_slab"));
                                        } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                            cont.startActivity(new Intent("com.vellanex.gradesevenscience.newQuiz_slab"));
                                        } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
                                            Global.type = "tutorial";
                                            cont.startActivity(new Intent("com.vellanex.gradesevenscience.tutorialActivity_slab"));
                                        } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                            cont.startActivity(new Intent("com.vellanex.gradesevenscience.flashcard_slab"));
                                        } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                            Global.type = "knowstanderd";
                                            cont.startActivity(new Intent("com.vellanex.gradesevenscience.tutorialActivity_slab"));
                                        }
                                    }
                                    HalfCircleOuterActivity.activity.finish();
                                }

                            }
                        } else {

                            // Routing takes the first match in this order: image name Video, then
                            // label Quiz, Tutorial or FlashCard, then image name knowstatnder, all
                            // compared ignoring case. Tablets start the plain action names and
                            // phones start the _slab variants.
                            if (gas.isTablet()) {
                                if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                    cont.startActivity(new Intent("com.vellanex.gradesevenscience.videoViewActivity"));
                                } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                    cont.startActivity(new Intent("com.vellanex.gradesevenscience.newQuiz"));
                                } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
                                    // The Tutorial and knowstatnder items start the same tutorial
                                    // action, and Global.type, set just before the start, is the
                                    // only thing that differs between the two launches.
                                    Global.type = "tutorial";
                                    cont.startActivity(new Intent("com.vellanex.gradesevenscience.tutorialActivity"));
                                } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                    cont.startActivity(new Intent("com.vellanex.gradesevenscience.flashcard"));
                                } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                    Global.type = "knowstanderd";
                                    cont.startActivity(new Intent("com.vellanex.gradesevenscience.tutorialActivity"));
                                }
                            } else {
                                if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                    cont.startActivity(new Intent("com.vellanex.gradesevenscience.videoViewActivity_slab"));
                                } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                    cont.startActivity(new Intent("com.vellanex.gradesevenscience.newQuiz_slab"));
                                } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
                                    Global.type = "tutorial";
                                    cont.startActivity(new Intent("com.vellanex.gradesevenscience.tutorialActivity_slab"));
                                } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                    cont.startActivity(new Intent("com.vellanex.gradesevenscience.flashcard_slab"));
                                } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                    Global.type = "knowstanderd";
                                    cont.startActivity(new Intent("com.vellanex.gradesevenscience.tutorialActivity_slab"));
                                }
                            }
                            // Closes the host screen after the launch above. This reads
                            // HalfCircleOuterActivity.activity, a static field that must already
                            // point at a live activity.
                            HalfCircleOuterActivity.activity.finish();

                        }
                    } else {

                        // Subscription Flag
                        // Only the boolean flag gates access. A missing key reads as false and
                        // sends the user to the purchase screen.
                        boolean subscriptionStatus = sp.getBoolean("goslaes_subcription", false);

                        // Subscribed users get the same routing as the free item, plus two
                        // completion gates that can show a congratulation screen. A missing or
                        // false flag leads to the purchase branch at the end.
                        if (subscriptionStatus) {
                            if (v.getId() != 0) {
                                // An id one past the inner item count is treated as the closing
                                // item; with 4 items, id 5 lands here. The percentage key uses the
                                // one-based module, so module index 2 reads modulePercentage_3_
                                // followed by the user key. Progress of 99 or more opens the
                                // congratulation screen; anything lower shows a toast and leaves
                                // the host open.
                                if (v.getId() == (gas.getInnerlengthOfTextArrayforOuterHalfCircle() + 1)) {
                                    Log.e("", "if");
                                    if (sharedPreferences.getFloat("modulePercentage_" + (gas.getTagIdModule() + 1) + "_" + userKey, 0.0f) >= 99) {
                                        if (gas.isTablet()) {
                                            cont.startActivity(new Intent("com.vellanex.gradesevenscience.congratulation"));
                                        } else {
                                            cont.startActivity(new Intent("com.vellanex.gradesevenscience.congratulation_slab"));
                                        }
                                        HalfCircleOuterActivity.activity.finish();
                                    } else {
                                        Toast.makeText(cont, "Please complete all the levels", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    Log.e("", "else ");

                                    // With a single inner item, tapping id 1 passes through the
                                    // same 99-percent gate as the closing item above, instead of
                                    // being routed to content.
                                    if (v.getId() == 1 && gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {

                                        if (sharedPreferences.getFloat("modulePercentage_" + (gas.getTagIdModule() + 1) + "_" + userKey, 0.0f) >= 99) {
                                            Log.e("", "else 99");
                                            if (gas.isTablet()) {
                                                cont.startActivity(new Intent("com.vellanex.gradesevenscience.congratulation"));
                                            } else {
                                                cont.startActivity(new Intent("com.vellanex.gradesevenscience.congratulation_slab"));
                                            }
                                            HalfCircleOuterActivity.activity.finish();
                                        } else {
                                            Log.e("", "else else");
                                            Toast.makeText(cont, "Please complete all the levels", Toast.LENGTH_LONG).show();
                                        }
                                    } else {

                                        Log.e("", "else else else");

                                        // Uses the same first-match routing and tablet or _slab
                                        // choice as the free-item branch, then finishes the host.
                                        if (gas.isTablet()) {
                                            if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                cont.startActivity(new Intent("com.vellanex.gradesevenscience.videoViewActivity"));
                                            } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                                cont.startActivity(new Intent("com.vellanex.gradesevenscience.newQuiz"));
                                            } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
                                                Global.type = "tutorial";
                                                cont.startActivity(new Intent("com.vellanex.gradesevenscience.tutorialActivity"));
                                            } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                                cont.startActivity(new Intent("com.vellanex.gradesevenscience.flashcard"));
                                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                                Global.type = "knowstanderd";
                                                cont.startActivity(new Intent("com.vellanex.gradesevenscience.tutorialActivity"));
                                            }
                                        } else {
                                            if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                cont.startActivity(new Intent("com.vellanex.gradesevenscience.videoViewActivity_slab"));
                                            } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                                cont.startActivity(new Intent("com.vellanex.gradesevenscience.newQuiz_slab"));
                                            } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
                                                Global.type = "tutorial";
                                                cont.startActivity(new Intent("com.vellanex.gradesevenscience.tutorialActivity_slab"));
                                            } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                                cont.startActivity(new Intent("com.vellanex.gradesevenscience.flashcard_slab"));
                                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                                Global.type = "knowstanderd";
                                                cont.startActivity(new Intent("com.vellanex.gradesevenscience.tutorialActivity_slab"));
                                            }
                                        }
                                        HalfCircleOuterActivity.activity.finish();
                                    }
                                }
                            } else {

                                // Id 0 skips both completion gates and is routed straight to its
                                // content screen.
                                if (gas.isTablet()) {
                                    if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                        cont.startActivity(new Intent("com.vellanex.gradesevenscience.videoViewActivity"));
                                    } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                        cont.startActivity(new Intent("com.vellanex.gradesevenscience.newQuiz"));
                                    } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
                                        Global.type = "tutorial";
                                        cont.startActivity(new Intent("com.vellanex.gradesevenscience.tutorialActivity"));
                                    } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                        cont.startActivity(new Intent("com.vellanex.gradesevenscience.flashcard"));
                                    } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                        Global.type = "knowstanderd";
                                        cont.startActivity(new Intent("com.vellanex.gradesevenscience.tutorialActivity"));
                                    }
                                } else {
                                    if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                        cont.startActivity(new Intent("com.vellanex.gradesevenscience.videoViewActivity_slab"));
                                    } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Quiz")) {
                                        cont.startActivity(new Intent("com.vellanex.gradesevenscience.newQuiz_slab"));
                                    } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("Tutorial")) {
                                        Global.type = "tutorial";
                                        cont.startActivity(new Intent("com.vellanex.gradesevenscience.tutorialActivity_slab"));
                                    } else if (TextArrayforOuterHalfCircleLocal.get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                        cont.startActivity(new Intent("com.vellanex.gradesevenscience.flashcard_slab"));
                                    } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("knowstatnder")) {
                                        Global.type = "knowstanderd";
                                        cont.startActivity(new Intent("com.vellanex.gradesevenscience.tutorialActivity_slab"));
                                    }
                                }
                                HalfCircleOuterActivity.activity.finish();
                            }
                        } else {
                            // Records the caller's name on gas before the purchase screen opens.
                            // That screen is started by explicit class, unlike the action-string
                            // intents used elsewhere, and the host is finished as well.
                            gas.setFromWhereSubscriptionCall("HalfCircleOuterActivity");
                            cont.startActivity(new Intent(cont, MasterInAppClass.class));
                            HalfCircleOuterActivity.activity.finish();
                        }
                    }
                } else {
                    // An offline tap only shows the network_error string; nothing is started or
                    // finished.
                    Toast.makeText(cont, cont.getString(R.string.network_error), Toast.LENGTH_LONG).show();
                }
			}
		});

		Log.e("Tag", position + " " + gas.getTagIdModule() + "  " + TextArrayforOuterHalfCircleLocal + " " +
				sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + (gas.getTagIdModule() + 1) + "_" + userKey, false));

		// Only positions below the inner item count are bound. Other rows keep whatever text and
		// id their layout gives them and get no icon from this method.
		if (gas.isTablet()) {
			if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {
				if (position < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
					// Single-item tablet rows show the strVideo string instead of an entry from
					// the label list.
					currentView.setText(cont.getResources().getString(R.string.strVideo));
					currentView.setId(position);

					//Assign Images
					int imageId = cont.getResources().getIdentifier("sub_task_" + (position + 1) + "_" + (gas.getTagIdModule() + 1), "drawable", cont.getPackageName());
					// The named drawable must exist, because the decoded bitmap goes straight to
					// getRoundedCornerBitmap, which reads its width and height.
					Bitmap icon = BitmapFactory.decodeResource(cont.getResources(), imageId);
					// The done outline needs both the video flag and the quiz flag for this item,
					// and these two keys carry no Global.appid, unlike the keys in the other
					// branches. For module index 2 and position 0, the first key is
					// InnerCircleVideoDoneOrNot_3_1_ followed by the user key.
					if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
							icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
						} else {
							icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
						}
					} else {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
					}

					currentView.setBt(icon);
				}
			} else {
				if (position < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
					currentView.setText(TextArrayforOuterHalfCircleLocal.get(position));
					currentView.setId(position);

					//Assign Images
					imageId = cont.getResources().getIdentifier(imagenamelocal.get(position), "drawable", cont.getPackageName());
					Bitmap icon = BitmapFactory.decodeResource(cont.getResources(), imageId);
					// Any one of the five done flags (video, quiz, tutorial, KnowtoStandards,
					// flashcard) gives the #008000 outline, and only when all five are false is
					// #787374 used. Each key joins the flag name, Global.appid, the one-based
					// module, the one-based item and the user key. For example, module index 0 and
					// position 2 gives InnerCircleQuizDoneOrNot_ then appid, _1_3_ and the user
					// key.
					if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_" + Global.appid + "_"
							+ (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + Global.appid + "_"
							+ (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_" + Global.appid + "_"
							+ (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_" + Global.appid + "_"
							+ (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_" + Global.appid + "_"
							+ (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
					}

					currentView.setBt(icon);
				}
			}
		} else {

			// Single-item phone rows show strVideo as tablets do, but unlike tablets they load the
			// icon from imagenamelocal and check the five appid-keyed flags.
			if (gas.getInnerlengthOfTextArrayforOuterHalfCircle() == 1) {
				if (position < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
					currentView.setText(cont.getResources().getString(R.string.strVideo));
					currentView.setId(position);

					//Assign Images
					int imageId = cont.getResources().getIdentifier(imagenamelocal.get(position), "drawable", cont.getPackageName());
					Bitmap icon = BitmapFactory.decodeResource(cont.getResources(), imageId);

					if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_" + Global.appid + "_"
							+ (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + Global.appid + "_"
							+ (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_" + Global.appid + "_"
							+ (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_" + Global.appid + "_"
							+ (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_" + Global.appid + "_"
							+ (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
					}

					currentView.setBt(icon);
				}
			} else {
				// Multi-item phone rows bind exactly as multi-item tablet rows do; only the layout
				// and the outline width differ.
				if (position < gas.getInnerlengthOfTextArrayforOuterHalfCircle()) {
					currentView.setText(TextArrayforOuterHalfCircleLocal.get(position));
					currentView.setId(position);

					//Assign Images
					int imageId = cont.getResources().getIdentifier(imagenamelocal.get(position), "drawable", cont.getPackageName());
					Bitmap icon = BitmapFactory.decodeResource(cont.getResources(), imageId);

					if (sharedPreferences.getBoolean("InnerCircleVideoDoneOrNot_" + Global.appid + "_"
							+ (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean("InnerCircleQuizDoneOrNot_" + Global.appid + "_"
							+ (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean("InnerCircleTutorialDoneOrNot_" + Global.appid + "_"
							+ (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean("InnerCircleKnowtoStandardsDoneOrNot_" + Global.appid + "_"
							+ (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else if (sharedPreferences.getBoolean("InnerCircleFlashcardDoneOrNot_" + Global.appid + "_"
							+ (gas.getTagIdModule() + 1) + "_" + (position + 1) + "_" + userKey, false)) {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#008000"));
					} else {
						icon = getRoundedCornerBitmap(icon, Color.parseColor("#787374"));
					}

					currentView.setBt(icon);
				}
			}
		}

		// Returns the custom view found inside the inflated layout, not the layout's root view.
		return currentView;
	}

	/**
	 * Crops a bitmap to a circle and rings it with an outline in the given colour. The output is 8
	 * px larger in each direction so the image sits at a 4 px offset; for example, a 100x80 input
	 * gives a 108x88 output with radius min(40, 50) = 40 centred at (54, 44). A non-square input
	 * loses the strips of its longer side that lie outside the circle.
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int color) {

		int w = bitmap.getWidth();
		int h = bitmap.getHeight();

		int radius = Math.min(h / 2, w / 2);
		Bitmap output = Bitmap.createBitmap(w + 8, h + 8, Bitmap.Config.ARGB_8888);

		Paint p = new Paint();
		p.setAntiAlias(true);

		Canvas c = new Canvas(output);
		// Clears the canvas to fully transparent, so everything outside the circle stays
		// see-through.
		c.drawARGB(0, 0, 0, 0);
		p.setStyle(Paint.Style.FILL);

		// Draws an opaque filled circle in the paint's default colour. Only its coverage matters,
		// because it serves as the mask for the next draw.
		c.drawCircle((w / 2) + 4, (h / 2) + 4, radius, p);

		// SRC_IN keeps the bitmap only where the circle already has pixels, which is what performs
		// the crop.
		p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		c.drawBitmap(bitmap, 4, 4, p);
		// The transfer mode must be cleared before the ring is drawn; otherwise SRC_IN would drop
		// the half of the stroke that falls outside the circle.
		p.setXfermode(null);
		p.setStyle(Paint.Style.STROKE);
		p.setColor(color);

		// Reads the static flag set by the latest constructor. A stroke is centred on the circle's
		// edge, so the phone width of 6 reaches 3 px outward, which stays inside the 4 px margin.
		if (istablet) {
			p.setStrokeWidth(3);
		} else {
			p.setStrokeWidth(6);
		}

		c.drawCircle((w / 2) + 4, (h / 2) + 4, radius, p);

		return output;
	}

	/**
	 * Empty. Row clicks are handled by the listener that getView attaches to each row's view.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	/**
	 * Empty; selecting an item does nothing.
	 */
	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}

	/**
	 * Empty; losing a selection does nothing.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

}
