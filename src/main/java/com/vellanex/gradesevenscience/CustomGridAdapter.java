/*
 * Binds a list of GridBean items to grid cells, each showing a bitmap, a title in a font loaded
 * from assets, and a tick icon when the item's green flag is 1, and turns a tap on a cell into
 * navigation. Rows are inflated once and reused through a GridData holder kept in the view tag;
 * every bind stores the position as the view id, which the click listener, attached only at
 * inflation, reads back to index gas.getImagename(). A click walks a decision tree over shared
 * state: Global.serversideornot, the network status held by GlobalApplicationClass, the size of
 * Global.winobj.appobj, the guest and purchase flags in the SecurePreferences store, the module
 * and sub-item tag ids, and Global.mainsubject. Each path ends in one of four ways: starting a
 * Video, Quiz, Tutorial or FlashCard screen and finishing HalfCircleOuterActivity.activity,
 * showing a sign-in prompt, opening a purchase screen for a result, or showing a network-error
 * toast.
 */
package com.vellanex.gradesevenscience;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

/**
 * CustomGridAdapter.java use to display second(inner half circle) circle
 */
public class CustomGridAdapter extends ArrayAdapter<GridBean> {

    /** Context */
    private Context context;

    /** Layout ResourceId */
    int layoutResourceId;

    /** ArrayList data */
    ArrayList<GridBean> data = new ArrayList<GridBean>();

    /** GlobalApplication class instance */
    private GlobalApplicationClass gas;

    /** shared preference */
    private SharedPreferences sharedPreferences;

    /** shared preference editor */
    SharedPreferences.Editor editor;

    /** User define alertdialog */
    AlertDialog loginDialog;

    /*
   * CustomGridAdapter constructor
   */
    public CustomGridAdapter(Context context, int layoutResourceId, ArrayList<GridBean> data) {
        // ArrayAdapter sizes the grid from the list passed here, and getView indexes this.data
        // with the positions it is given, so both must refer to the same items.
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        // The cast only succeeds when the app's Application object is a GlobalApplicationClass;
        // any other Application type makes the constructor throw ClassCastException. gas holds the
        // click ids, module id, tablet flag and image-name list that the click handler reads and
        // writes.
        gas = (GlobalApplicationClass) context.getApplicationContext();
        // The store name is built from the package name, so any SecurePreferences opened under the
        // same name sees the same keys this adapter reads and writes, such as GuestLogin,
        // InappDoneornot and the per-subject Inapp flags.
        sharedPreferences = new SecurePreferences(context, "sharedPreferences_" + context.getPackageName());
        // One editor serves every write in this adapter, both in the click handler and in the
        // sign-in dialogs; each group of puts is followed by commit, so nothing is left staged
        // between clicks.
        editor = sharedPreferences.edit();
    }

    /*
   * GridData used to declare inner half circle components
   */
    static class GridData {
        /**
         * Receives the bitmap from GridBean.getImageId() on every bind, so a recycled row never
         * shows the previous item's picture.
         */
        ImageView imageItem;
        /**
         * Gets the asset font once, when the row is inflated; later binds only change its text.
         */
        TextView txtTitle;
        /**
         * Shown only when the item's green flag is exactly 1; otherwise it is set INVISIBLE, which
         * keeps its layout space so cells stay aligned.
         */
        ImageView green_tick_image;

    }

    /*
    * getView is predefined method
    * Used to set images and text dynamically.
    * Check whether a user is valid or invalid to display the corresponding screen
    */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is a row the grid is recycling, or null when a fresh one is needed; only the
        // null case builds the holder and the click listener.
        View row = convertView;
        GridData holder = null;

        // A recycled row already carries its holder, font and listener, so this block runs once
        // per physical row and the bind code after it runs on every call.
        if (row == null) {
            // The cast requires the adapter's context to be an Activity; the purchase paths below
            // rely on the same cast for startActivityForResult.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            // Passing parent with attachToRoot false lets the layout's params resolve against the
            // grid while leaving it to the grid to add the row.
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new GridData();
            holder.imageItem = row.findViewById(R.id.grid_imageId);
            holder.txtTitle = row.findViewById(R.id.grid_textId);
            holder.green_tick_image = row.findViewById(R.id.green_tick_image);
            // The typeface is created from the asset file each time a row is inflated, not on each
            // bind; a missing asset path makes createFromAsset throw and the row is never built.
            holder.txtTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/forumregular.ttf"));
            // The holder stored as the tag is what the recycled branch below reads back, so both
            // branches end with the same three views to fill.
            row.setTag(holder);

            // The listener never reads the final position parameter, which belongs to the bind
            // that inflated the row; it reads the view id instead, which every bind refreshes, so
            // a recycled row routes by the item it now shows.
            row.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // When InappDoneornot is true, the current subject's key Inapp plus
                    // gas.getSubjectkey() is set to true before any gate runs, so every purchase
                    // check later in this same click already passes for that subject.
                    if (sharedPreferences.getBoolean("InappDoneornot", false)) {
                        editor.putBoolean("Inapp" + gas.getSubjectkey(), true);
                        // commit writes synchronously and returns before the gates below read the
                        // same key, so the flag set just above is seen in this click.
                        editor.commit();
                    }
                    //offline_mode details.
                    if (Global.serversideornot) {

                        // getConnectivityStatusString is called with the adapter's context; its
                        // return value is not kept, and the check that follows reads the status
                        // text from gas instead.
                        NetworkStatus ns = new NetworkStatus();
                        ns.getConnectivityStatusString(context);

                        // The status is compared to one exact text, ignoring case; any other text
                        // counts as connected. Only the connected path updates the click id, so a
                        // refused click leaves gas.getClickInnerCircleTagId() at its previous
                        // value.
                        if (!gas.getNetworkStatus().equalsIgnoreCase("Not connected to Internet")) {
                            // The stored click id is one-based while the view id is zero-based;
                            // tapping the third cell (id 2) stores 3. It is stored before any
                            // gate, so it changes even when the click ends in a sign-in prompt or
                            // a purchase screen.
                            gas.setClickInnerCircleTagId(v.getId() + 1);
                            // Logs the zero-based view id, one less than the value just stored in
                            // gas.
                            Log.d("id", "id" + v.getId());
                            // With more than one entry in Global.winobj.appobj the rules below
                            // also look at gas.getTagIdModule(); with zero or one entry the
                            // simpler rules in the matching else branch apply and the module id is
                            // ignored.
                            if (Global.winobj.appobj.size() > 1)
                            {
                                // GuestLogin defaults to false, so a store without the key is
                                // treated as a signed-in user and takes the non-guest branch.
                                if (sharedPreferences.getBoolean("GuestLogin", false)) {
                                    // Guests may open content only in module 0; any other module
                                    // id goes straight to the sign-in prompt in the else branch.
                                    if (gas.getTagIdModule() == 0) {

                                        // Inside module 0, sub-item ids below 3 open freely for
                                        // guests: a sub id of 2 opens the screen, a sub id of 3 or
                                        // more shows the sign-in prompt instead.
                                        if (gas.getClickSubInnerCircleTagId() < 3) {

                                            // The item name at index v.getId() of
                                            // gas.getImagename() picks the screen; tablets use the
                                            // plain action names and other devices the _slab
                                            // names. Matching ignores case, so Video and video
                                            // both open the video screen.
                                            if (gas.isTablet()) {
                                                if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.videoViewActivity"));
                                                } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.newQuiz"));
                                                } else if (gas.getImagename().get(v.getId())
                                                        .equalsIgnoreCase("Tutorial")) {

                                                    // Global.type is written only on the tutorial path
                                                    // and before the start call, so its value is already
                                                    // set when the tutorial screen is launched.
                                                    Global.type = "tutorial";
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.tutorialActivity"));
                                                } else if (gas.getImagename().get(v.getId())
                                                        .equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.flashcard"));
                                                }
                                            } else {
                                                // Non-tablet devices take this branch and get the
                                                // _slab variant of each of the same four actions.
                                                if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.videoViewActivity_slab"));

                                                } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.newQuiz_slab"));

                                                } else if (gas.getImagename().get(v.getId())
                                                        .equalsIgnoreCase("Tutorial")) {

                                                    Global.type = "tutorial";
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.tutorialActivity_slab"));

                                                } else if (gas.getImagename().get(v.getId())
                                                        .equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.flashcard_slab"));
                                                }
                                            }
                                            // The outer activity is finished after the start call
                                            // in every case, including a name that matches none of
                                            // the four, where no new screen starts but the outer
                                            // one still closes.
                                            HalfCircleOuterActivity.activity.finish();
                                        } else {

                                            // The dialog is kept in loginDialog so the Cancel handler can
                                            // dismiss it; it cannot be dismissed by Back or by
                                            // touching outside because it is not cancelable.
                                            loginDialog = new android.app.AlertDialog.Builder(context)
                                                    .setMessage("You need to login for further access!")
                                                    .setCancelable(false)
                                                    .setPositiveButton("Sign In", new DialogInterface.OnClickListener() {
                                                        // Sign In clears the guest state, commits it, then
                                                        // starts sign-in; because commit is synchronous, the
                                                        // screen it opens already finds GuestLogin false.
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            editor.putBoolean("GuestLogin", false);
                                                            // user_key is reset to an empty string instead of
                                                            // being removed, and both login flags are set to
                                                            // false.
                                                            editor.putString("user_key", "");
                                                            editor.putBoolean("GooglePlusLogin", false);
                                                            editor.commit();
                                                            // Both values are written before the sign-in screen
                                                            // starts and are left as 1 whether or not sign-in
                                                            // completes.
                                                            gas.setStatemanage(1);
                                                            Global.flag = 1;
                                                            // Tablets get the plain sign-in action and other
                                                            // devices the _slab variant, mirroring the content
                                                            // routing.
                                                            if (gas.isTablet()) {
                                                                context.startActivity(new Intent(
                                                                        "com.vellanex.gradesevenscience.createAccountAndSignInActivity"));
                                                            } else {
                                                                context.startActivity(new Intent(
                                                                        "com.vellanex.gradesevenscience.createAccountAndSignInActivity_slab"));
                                                            }
                                                            // The outer activity is finished after the sign-in
                                                            // screen starts, as on the content paths.
                                                            HalfCircleOuterActivity.activity.finish();
                                                        }
                                                    }).setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog,int which) {
                                                            // The handler calls cancel on the field loginDialog,
                                                            // which at that moment holds the dialog just shown,
                                                            // rather than on the dialog argument.
                                                            loginDialog.cancel();
                                                        }
                                                    }).show();

                                        }
                                    } else {//Main module click

                                        // A guest in any module other than 0 gets this prompt
                                        // whatever the sub-item id; for example module 1 with sub
                                        // id 0 still asks for sign-in.
                                        loginDialog = new android.app.AlertDialog.Builder(context)
                                                .setMessage("You need to login for further access!")
                                                .setCancelable(false)
                                                .setPositiveButton("Sign In", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        editor.putBoolean("GuestLogin", false);
                                                        editor.putString("user_key", "");
                                                        editor.putBoolean("GooglePlusLogin", false);
                                                        editor.commit();
                                                        gas.setStatemanage(1);
                                                        Global.flag = 1;
                                                        if (gas.isTablet()) {
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradesevenscience.createAccountAndSignInActivity"));
                                                        } else {
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradesevenscience.createAccountAndSignInActivity_slab"));
                                                        }
                                                        HalfCircleOuterActivity.activity.finish();
                                                    }
                                                }).setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog,int which) {
                                                        loginDialog.cancel();
                                                    }
                                                }).show();

                                    }

                                } else {
                                    // Signed-in users in modules 0 and 1 get the free tier below;
                                    // module 2 and above fall to the else branch, where every item
                                    // needs a purchase or Global.mainsubject.
                                    if (gas.getTagIdModule() < 2) {
                                        // Sub-item ids 0, 1 and 2 open without any purchase check;
                                        // 3 or more go to the purchase gate.
                                        if (gas.getClickSubInnerCircleTagId() < 3) {

                                            if (gas.isTablet()) {
                                                if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.videoViewActivity"));
                                                } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.newQuiz"));
                                                } else if (gas.getImagename().get(v.getId())
                                                        .equalsIgnoreCase("Tutorial")) {

                                                    Global.type = "tutorial";
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.tutorialActivity"));
                                                } else if (gas.getImagename().get(v.getId())
                                                        .equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.flashcard"));
                                                }
                                            } else {
                                                if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.videoViewActivity_slab"));

                                                } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.newQuiz_slab"));

                                                } else if (gas.getImagename().get(v.getId())
                                                        .equalsIgnoreCase("Tutorial")) {

                                                    Global.type = "tutorial";
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.tutorialActivity_slab"));

                                                } else if (gas.getImagename().get(v.getId())
                                                        .equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.flashcard_slab"));
                                                }
                                            }
                                            HalfCircleOuterActivity.activity.finish();

                                        } else {

                                            // The purchase gate reads the flag for the current
                                            // subject only, keyed Inapp plus gas.getSubjectkey();
                                            // the InappDoneornot step at the top of this click may
                                            // already have set it.
                                            if (sharedPreferences.getBoolean("Inapp" + gas.getSubjectkey(), false)) {

                                                // Purchased content routes exactly as the free tier
                                                // does, tablet to the plain actions and other
                                                // devices to _slab.
                                                if (gas.isTablet()) {
                                                    if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.videoViewActivity"));
                                                    } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase(
                                                            "Quiz")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.newQuiz"));
                                                    } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase(
                                                            "Tutorial")) {

                                                        Global.type = "tutorial";
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.tutorialActivity"));
                                                    } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase(
                                                            "FlashCard")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.flashcard"));
                                                    }
                                                } else {
                                                    if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.videoViewActivity_slab"));

                                                    } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase(
                                                            "Quiz")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.newQuiz_slab"));

                                                    } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase(
                                                            "Tutorial")) {

                                                        Global.type = "tutorial";
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.tutorialActivity_slab"));

                                                    } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase(
                                                            "FlashCard")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.flashcard_slab"));
                                                    }
                                                }
                                                // Finishing happens only once a screen has been
                                                // chosen; the purchase path further down leaves the
                                                // outer activity open.
                                                HalfCircleOuterActivity.activity.finish();

                                            } else {
                                                // With Global.mainsubject true the content opens
                                                // even though the subject's purchase flag is false.
                                                if (Global.mainsubject) {

                                                    if (gas.isTablet()) {
                                                        if (gas.getImagename().get(v.getId())
                                                                .equalsIgnoreCase("Video")) {
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradesevenscience.videoViewActivity"));
                                                        } else if (gas.getImagename().get(v.getId())
                                                                .equalsIgnoreCase("Quiz")) {
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradesevenscience.newQuiz"));
                                                        } else if (gas.getImagename().get(v.getId())
                                                                .equalsIgnoreCase("Tutorial")) {

                                                            Global.type = "tutorial";
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradesevenscience.tutorialActivity"));
                                                        } else if (gas.getImagename().get(v.getId())
                                                                .equalsIgnoreCase("FlashCard")) {
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradesevenscience.flashcard"));
                                                        }
                                                    } else {
                                                        if (gas.getImagename().get(v.getId())
                                                                .equalsIgnoreCase("Video")) {
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradesevenscience.videoViewActivity_slab"));

                                                        } else if (gas.getImagename().get(v.getId())
                                                                .equalsIgnoreCase("Quiz")) {
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradesevenscience.newQuiz_slab"));

                                                        } else if (gas.getImagename().get(v.getId())
                                                                .equalsIgnoreCase("Tutorial")) {

                                                            Global.type = "tutorial";
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradesevenscience.tutorialActivity_slab"));

                                                        } else if (gas.getImagename().get(v.getId())
                                                                .equalsIgnoreCase("FlashCard")) {
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradesevenscience.flashcard_slab"));
                                                        }
                                                    }
                                                    HalfCircleOuterActivity.activity.finish();
                                                } else {
                                                    // Neither the flag nor Global.mainsubject: the
                                                    // purchase screen opens for a result with request
                                                    // code 1, so the result returns to the adapter's
                                                    // Activity. For example, module 1, sub id 3, flag
                                                    // false and mainsubject false lands here. The market
                                                    // string is compared ignoring case and selects
                                                    // InAppActivity by class.
                                                    if(Global.market.equalsIgnoreCase("kindle")){
                                                        Intent intent1 = new Intent(context, InAppActivity.class);
                                                        ((Activity)context).startActivityForResult(intent1,1);
                                                    }else{
                                                        // Any other market value opens the purchase screen
                                                        // by action name instead, with the same request code
                                                        // 1, and the outer activity is not finished.
                                                        Intent intentGoTop=new Intent("com.vellanex.gradesevenscience.MasterInAppClass");
                                                        ((Activity)context).startActivityForResult(intentGoTop,1);
                                                    }
                                                }

                                            }
                                        }
                                    } else {

                                        // For module 2 and above there is no free tier: even sub
                                        // id 0 needs the subject's purchase flag or
                                        // Global.mainsubject.
                                        if (sharedPreferences.getBoolean("Inapp" + gas.getSubjectkey(), false)) {

                                            // The purchased path routes the same four names, with
                                            // tablets on the plain actions and other devices on
                                            // _slab.
                                            if (gas.isTablet()) {
                                                if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.videoViewActivity"));
                                                } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.newQuiz"));
                                                } else if (gas.getImagename().get(v.getId())
                                                        .equalsIgnoreCase("Tutorial")) {

                                                    Global.type = "tutorial";
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.tutorialActivity"));
                                                } else if (gas.getImagename().get(v.getId())
                                                        .equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.flashcard"));
                                                }
                                            } else {
                                                if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.videoViewActivity_slab"));

                                                } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.newQuiz_slab"));

                                                } else if (gas.getImagename().get(v.getId())
                                                        .equalsIgnoreCase("Tutorial")) {

                                                    Global.type = "tutorial";
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.tutorialActivity_slab"));

                                                } else if (gas.getImagename().get(v.getId())
                                                        .equalsIgnoreCase("FlashCard")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.flashcard_slab"));
                                                }
                                            }
                                            // Closed only on the purchased path; the unpurchased
                                            // paths below either finish it themselves or leave it
                                            // open for the purchase result.
                                            HalfCircleOuterActivity.activity.finish();

                                        } else {
                                            // A false purchase flag with Global.mainsubject true
                                            // still opens the content, as in the lower modules.
                                            if (Global.mainsubject) {

                                                if (gas.isTablet()) {
                                                    if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.videoViewActivity"));
                                                    } else if (gas.getImagename().get(v.getId())
                                                            .equalsIgnoreCase("Quiz")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.newQuiz"));
                                                    } else if (gas.getImagename().get(v.getId())
                                                            .equalsIgnoreCase("Tutorial")) {

                                                        Global.type = "tutorial";
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.tutorialActivity"));
                                                    } else if (gas.getImagename().get(v.getId())
                                                            .equalsIgnoreCase("FlashCard")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.flashcard"));
                                                    }
                                                } else {
                                                    if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.videoViewActivity_slab"));

                                                    } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase(
                                                            "Quiz")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.newQuiz_slab"));

                                                    } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase(
                                                            "Tutorial")) {

                                                        Global.type = "tutorial";
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.tutorialActivity_slab"));

                                                    } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase(
                                                            "FlashCard")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.flashcard_slab"));
                                                    }
                                                }
                                                // Closed after the start call, even when the image
                                                // name matches none of the four types.
                                                HalfCircleOuterActivity.activity.finish();
                                            } else {
                                                // With neither the flag nor mainsubject, the
                                                // purchase screen is chosen by the same market test,
                                                // again for a result with request code 1.
                                                if(Global.market.equalsIgnoreCase("kindle")){
                                                    Intent intent1 = new Intent(context, InAppActivity.class);
                                                    ((Activity)context).startActivityForResult(intent1,1);
                                                }else{
                                                    Intent intentGoTop=new Intent("com.vellanex.gradesevenscience.MasterInAppClass");
                                                    ((Activity)context).startActivityForResult(intentGoTop,1);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {

                                // The zero-or-one-entry path ignores gas.getTagIdModule() and
                                // decides only on guest state and the sub-item id.
                                if (sharedPreferences.getBoolean("GuestLogin", false)) {
                                    // Guests here may open only sub-item id 1; ids 0, 2 and above
                                    // all show the sign-in prompt.
                                    if (gas.getClickSubInnerCircleTagId() == 1) {
                                        // The routing is the same as elsewhere: tablets use the
                                        // plain action names and other devices the _slab names.
                                        if (gas.isTablet()) {
                                            if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradesevenscience.videoViewActivity"));
                                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradesevenscience.newQuiz"));
                                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {

                                                Global.type = "tutorial";
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradesevenscience.tutorialActivity"));
                                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradesevenscience.flashcard"));
                                            }
                                        } else {
                                            if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradesevenscience.videoViewActivity_slab"));

                                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradesevenscience.newQuiz_slab"));

                                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {

                                                Global.type = "tutorial";
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradesevenscience.tutorialActivity_slab"));

                                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradesevenscience.flashcard_slab"));
                                            }
                                        }
                                        // Finished after the start call, including when no name
                                        // matched.
                                        HalfCircleOuterActivity.activity.finish();
                                    } else {

                                        // Same sign-in prompt as on the module-aware guest path,
                                        // shown here for every guest sub-item id except 1.
                                        loginDialog = new android.app.AlertDialog.Builder(context)
                                                .setMessage("You need to login for further access!")
                                                .setCancelable(false)
                                                .setPositiveButton("Sign In", new DialogInterface.OnClickListener() {
                                                    // Clears the three login entries and commits before
                                                    // changing screens, so the sign-in screen starts
                                                    // with no guest session.
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        editor.putBoolean("GuestLogin", false);
                                                        editor.putString("user_key", "");
                                                        editor.putBoolean("GooglePlusLogin", false);
                                                        editor.commit();
                                                        gas.setStatemanage(1);
                                                        Global.flag = 1;

                                                        if (gas.isTablet()) {
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradesevenscience.createAccountAndSignInActivity"));
                                                        } else {
                                                            context.startActivity(new Intent(
                                                                    "com.vellanex.gradesevenscience.createAccountAndSignInActivity_slab"));
                                                        }
                                                        HalfCircleOuterActivity.activity.finish();
                                                    }
                                                }).setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog,int which) {
                                                        // Cancels the dialog held in loginDialog; the user
                                                        // stays on the grid and no state changes.
                                                        loginDialog.cancel();
                                                    }
                                                }).show();

                                    }

                                } else {
                                    // 1.need to check tagid l<3 2.tag>3
                                    if (gas.getClickSubInnerCircleTagId() < 3) {

                                        // Signed-in users on this path get sub-item ids below 3
                                        // free with no module check, so module 2 with sub id 1
                                        // opens here even though the module-aware path would
                                        // require a purchase.
                                        if (gas.isTablet()) {
                                            if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradesevenscience.videoViewActivity"));
                                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradesevenscience.newQuiz"));
                                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {

                                                Global.type = "tutorial";
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradesevenscience.tutorialActivity"));
                                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradesevenscience.flashcard"));
                                            }
                                        } else {
                                            if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradesevenscience.videoViewActivity_slab"));

                                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradesevenscience.newQuiz_slab"));

                                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {

                                                Global.type = "tutorial";
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradesevenscience.tutorialActivity_slab"));

                                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                                context.startActivity(new Intent(
                                                        "com.vellanex.gradesevenscience.flashcard_slab"));
                                            }
                                        }
                                        // Finished after routing, including when no name matched.
                                        HalfCircleOuterActivity.activity.finish();
                                    } else {

                                        // Sub-item ids of 3 or more need the current subject's
                                        // purchase flag, with the same key as the other gates.
                                        if (sharedPreferences.getBoolean("Inapp" + gas.getSubjectkey(), false)) {

                                            if (gas.isTablet()) {
                                                if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.videoViewActivity"));
                                                } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.newQuiz"));
                                                } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase(
                                                        "Tutorial")) {

                                                    Global.type = "tutorial";
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.tutorialActivity"));
                                                } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase(
                                                        "FlashCard")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.flashcard"));
                                                }
                                            } else {
                                                if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.videoViewActivity_slab"));

                                                } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.newQuiz_slab"));

                                                } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase(
                                                        "Tutorial")) {

                                                    Global.type = "tutorial";
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.tutorialActivity_slab"));

                                                } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase(
                                                        "FlashCard")) {
                                                    context.startActivity(new Intent(
                                                            "com.vellanex.gradesevenscience.flashcard_slab"));
                                                }
                                            }
                                            // Finished only once content has started.
                                            HalfCircleOuterActivity.activity.finish();

                                        } else {
                                            // Global.mainsubject overrides a missing purchase flag
                                            // on this path as well.
                                            if (Global.mainsubject) {

                                                if (gas.isTablet()) {
                                                    if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.videoViewActivity"));
                                                    } else if (gas.getImagename().get(v.getId())
                                                            .equalsIgnoreCase("Quiz")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.newQuiz"));
                                                    } else if (gas.getImagename().get(v.getId())
                                                            .equalsIgnoreCase("Tutorial")) {

                                                        Global.type = "tutorial";
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.tutorialActivity"));
                                                    } else if (gas.getImagename().get(v.getId())
                                                            .equalsIgnoreCase("FlashCard")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.flashcard"));
                                                    }
                                                } else {
                                                    if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.videoViewActivity_slab"));

                                                    } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase(
                                                            "Quiz")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.newQuiz_slab"));

                                                    } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase(
                                                            "Tutorial")) {

                                                        Global.type = "tutorial";
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.tutorialActivity_slab"));

                                                    } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase(
                                                            "FlashCard")) {
                                                        context.startActivity(new Intent(
                                                                "com.vellanex.gradesevenscience.flashcard_slab"));
                                                    }
                                                }
                                                // Closed after routing, as on the purchased path.
                                                HalfCircleOuterActivity.activity.finish();
                                            } else {
                                                // The purchase screen is started for result with
                                                // request code 1, and the outer activity stays open
                                                // so the user can return to the grid.
                                                if(Global.market.equalsIgnoreCase("kindle")){
                                                    Intent intent1 = new Intent(context, InAppActivity.class);
                                                    ((Activity)context).startActivityForResult(intent1,1);
                                                }else{
                                                    Intent intentGoTop=new Intent("com.vellanex.gradesevenscience.MasterInAppClass");
                                                    ((Activity)context).startActivityForResult(intentGoTop,1);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // A click while reported offline only shows this toast: no click id is
                            // stored, no screen starts and nothing is finished.
                            Toast.makeText(context, context.getString(R.string.network_error), Toast.LENGTH_LONG)
                                    .show();
                        }
                    } else {

                        // Offline mode still stores the one-based click id, the same way the
                        // online path does, before routing; all guest, module and purchase checks
                        // are skipped.
                        gas.setClickInnerCircleTagId(v.getId() + 1);
                        Log.d("id", "id" + v.getId());
                        // Every image name opens its screen here, tablets on the plain actions and
                        // other devices on _slab.
                        if (gas.isTablet()) {
                            if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                context.startActivity(new Intent("com.vellanex.gradesevenscience.videoViewActivity"));
                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
                                context.startActivity(new Intent("com.vellanex.gradesevenscience.newQuiz"));
                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
                                Global.type = "tutorial";
                                context.startActivity(new Intent("com.vellanex.gradesevenscience.tutorialActivity"));
                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                context.startActivity(new Intent("com.vellanex.gradesevenscience.flashcard"));
                            }
                        } else {
                            if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
                                context.startActivity(new Intent("com.vellanex.gradesevenscience.videoViewActivity_slab"));

                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
                                context.startActivity(new Intent("com.vellanex.gradesevenscience.newQuiz_slab"));

                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {

                                Global.type = "tutorial";
                                context.startActivity(new Intent("com.vellanex.gradesevenscience.tutorialActivity_slab"));

                            } else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
                                context.startActivity(new Intent("com.vellanex.gradesevenscience.flashcard_slab"));
                            }
                        }
                        // Closed after the start call, the same as every content path.
                        HalfCircleOuterActivity.activity.finish();

                    }
                }
            });

        } else {
            // Recycled rows reuse the holder from the tag and keep the listener attached at
            // inflation; only the bind below refreshes their contents.
            holder = (GridData) row.getTag();
        }
        // The click handler reads v.getId() as the grid position, so a recycled row takes the
        // position it now shows.
        row.setId(position);

        // position comes from the grid and stays below the adapter's count, which is taken from
        // the same list given to the constructor.
        GridBean picture = data.get(position);

        // Only a green flag of exactly 1 shows the tick; 0, any other value, or a recycled row
        // that showed a tick before all get INVISIBLE.
        if (picture.getGreenflag() == 1) {
            holder.green_tick_image.setVisibility(View.VISIBLE);
        } else {
            holder.green_tick_image.setVisibility(View.INVISIBLE);
        }

        // Image and title are set on every bind, replacing whatever a recycled row showed for its
        // previous item.
        holder.imageItem.setImageBitmap(picture.getImageId());
        holder.txtTitle.setText(picture.getImageText());
        // Appending "" makes a null title log as the text null rather than passing null as the
        // message.
        Log.d("111111111",picture.getImageText()+"");
        // The returned row carries its position as its id, which its click listener uses to pick
        // the item to open.
        return row;

    }

}
