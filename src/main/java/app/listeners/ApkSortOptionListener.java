/*
 * Handles one click on the APK screen in one of three ways, chosen by the constructor's action
 * value: go back, clear the selection, or build and show a sort dialog. For the dialog, it
 * inflates the sort layout and reads two saved integers from the "my_pref_av" preferences into the
 * activity's storedIndex and sortMode fields. It then marks one row of the Name/Asc/Desc group and
 * one row of the Size/Date group to match those values. Each of the five rows gets its own
 * listener, which holds the icons and labels it repaints, and the sort and close buttons get
 * listeners that hold the dialog. Nothing is written to preferences in this file.
 */
package app.listeners;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;
import com.example.myfilemanagers.R;

/**
 * The action is fixed when the listener is built, from action. Only case 1 builds the sort
 * dialog.
 */
public final class ApkSortOptionListener implements View.OnClickListener {

    /** Selects the action: 0 goes back, 1 opens the sort dialog, anything else clears the selection. */
    private final int action;
    /**
     * The activity whose storedIndex and sortMode fields are overwritten each time the dialog is
     * built, and whose onBackPressed and clearSelection methods the other two cases call.
     */
    private final ApkActivity activity;

    /**
     * No check is made on action: any int is accepted, and every value other than 0 and 1 ends in
     * clearSelection.
     */
    public ApkSortOptionListener(ApkActivity activity, int action) {
        this.action = action;
        this.activity   = activity;
    }

    @Override
    public final void onClick(View view) {
        // Same reference as the field; only case 0 and the default branch use it, while case 1
        // declares its own local holding the same value.
        ApkActivity apkActivity = this.activity;
        // The cases end in return rather than break, so each case that is not last must keep its
        // return or control falls into the next label.
        switch (action) {
            case 1:
                ApkActivity activity = this.activity;
                // A new Dialog is built on every click, so the views and listeners below belong to
                // that dialog alone and nothing carries over between openings.
                Dialog dialogApkSortAnimation = new Dialog(activity);
                DialogUtils.setupWindow(0, dialogApkSortAnimation.getWindow(), dialogApkSortAnimation, -1, -2);
                // This is the only call here that is given R.layout.dialog_sort_options_2, so the
                // findViewById lookups below, which expect that layout's ids, must stay after it.
                View viewApkSortName = (LinearLayout) DialogUtils.inflateAndFind(dialogApkSortAnimation, true, true, R.layout.dialog_sort_options_2, R.id.llApkSortName);
                // The casts to LinearLayout throw ClassCastException if the layout gives any of
                // these ids another view type; after the cast the rows are used only as View for
                // click listeners.
                View viewApkSortAsc = (LinearLayout) dialogApkSortAnimation.findViewById(R.id.llApkSortAsc);
                View viewApkSortDesc = (LinearLayout) dialogApkSortAnimation.findViewById(R.id.llApkSortDesc);
                View viewApkSortSize = (LinearLayout) dialogApkSortAnimation.findViewById(R.id.llApkSortSize);
                View viewApkSortDate = (LinearLayout) dialogApkSortAnimation.findViewById(R.id.llApkSortDate);
                // The icon ids carry a Doc prefix, while the rows and labels carry Apk; all are
                // looked up in the same dialog. An id that is missing yields null, which fails at
                // the first setImageResource call on it below.
                ImageView imgvwDocSortName = (ImageView) dialogApkSortAnimation.findViewById(R.id.imgvwDocSortName);
                ImageView imgvwDocSortAsc = (ImageView) dialogApkSortAnimation.findViewById(R.id.imgvwDocSortAsc);
                ImageView imgvwDocSortDesc = (ImageView) dialogApkSortAnimation.findViewById(R.id.imgvwDocSortDesc);
                ImageView imgvwDocSortSize = (ImageView) dialogApkSortAnimation.findViewById(R.id.imgvwDocSortSize);
                ImageView imgvwDocSortDate = (ImageView) dialogApkSortAnimation.findViewById(R.id.imgvwDocSortDate);
                TextView txtvwApkSortName = (TextView) dialogApkSortAnimation.findViewById(R.id.txtvwApkSortName);
                TextView txtvwApkSortAsc = (TextView) dialogApkSortAnimation.findViewById(R.id.txtvwApkSortAsc);
                TextView txtvwApkSortDesc = (TextView) dialogApkSortAnimation.findViewById(R.id.txtvwApkSortDesc);
                TextView txtvwApkSortSize = (TextView) dialogApkSortAnimation.findViewById(R.id.txtvwApkSortSize);
                TextView txtvwApkSortDate = (TextView) dialogApkSortAnimation.findViewById(R.id.txtvwApkSortDate);
                // Mode 0 is Context.MODE_PRIVATE. Both reads use the same preferences file, just
                // under different keys.
                SharedPreferences sharedPreferences = activity.getSharedPreferences("my_pref_av", 0);
                // A missing key gives 0. The assignment replaces whatever the activity field held
                // before, so each dialog starts from the stored value.
                activity.storedIndex = sharedPreferences.getInt("ISSORTASCDECAPK", 0);
                SharedPreferences sharedPreferences2 = activity.getSharedPreferences("my_pref_av", 0);
                // A missing key gives 1, so on a first run sortMode 1 with storedIndex 0 takes the
                // first branch and marks Asc and Size.
                activity.sortMode = sharedPreferences2.getInt("ISSORTASCDECAPKSORT", 1);
                // Mark the stored sort mode and direction in the dialog
                if (activity.sortMode == 1 && activity.storedIndex == 0) {
                    // Across the branches, sortMode picks the first group (1 or 2 gives Asc, 3 or
                    // 4 gives Desc, 5 or 6 gives Name) and storedIndex picks the second (0 gives
                    // Size, 1 gives Date). The two picked icons get 2131231363 and the other three
                    // get 2131231435.
                    imgvwDocSortAsc.setImageResource(2131231363);
                    imgvwDocSortDesc.setImageResource(2131231435);
                    imgvwDocSortName.setImageResource(2131231435);
                    imgvwDocSortSize.setImageResource(2131231363);
                    imgvwDocSortDate.setImageResource(2131231435);
                    // Label colours are set on only three labels per branch. Here Asc and Date get
                    // the colour returned by applyTextColorForFiles, with Name and Size passed in
                    // as arguments, and Desc gets the theme attribute colour.
                    txtvwApkSortAsc.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortName, activity, R.attr.unselected_text_color));
                    txtvwApkSortDesc.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
                    txtvwApkSortDate.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortSize, activity, R.attr.unselected_text_color));
                } else if ((activity.sortMode == 1 && activity.storedIndex == 1) || (activity.sortMode == 2 && activity.storedIndex == 1)) {
                    // This branch covers storedIndex 1 with sortMode 1 or 2, so both modes end in
                    // the same state, with the Asc and Date icons set to 2131231363.
                    imgvwDocSortAsc.setImageResource(2131231363);
                    imgvwDocSortDesc.setImageResource(2131231435);
                    imgvwDocSortName.setImageResource(2131231435);
                    imgvwDocSortDate.setImageResource(2131231363);
                    imgvwDocSortSize.setImageResource(2131231435);
                    txtvwApkSortAsc.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortName, activity, R.attr.unselected_text_color));
                    txtvwApkSortDesc.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
                    txtvwApkSortSize.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortDate, activity, R.attr.unselected_text_color));
                } else if (activity.sortMode == 2 && activity.storedIndex == 0) {
                    // sortMode 2 with storedIndex 0 sets the same icons and colours as the first
                    // branch, only in a different statement order.
                    imgvwDocSortAsc.setImageResource(2131231363);
                    imgvwDocSortDesc.setImageResource(2131231435);
                    imgvwDocSortName.setImageResource(2131231435);
                    imgvwDocSortDate.setImageResource(2131231435);
                    imgvwDocSortSize.setImageResource(2131231363);
                    txtvwApkSortAsc.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortName, activity, R.attr.unselected_text_color));
                    txtvwApkSortDesc.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
                    txtvwApkSortDate.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortSize, activity, R.attr.unselected_text_color));
                } else if (activity.sortMode == 3 && activity.storedIndex == 0) {
                    // Example: sortMode 3 with storedIndex 0 puts 2131231363 on Desc and Size. The
                    // Name label now takes the helper's colour with the Asc label passed in, and
                    // Desc still takes the theme attribute colour.
                    imgvwDocSortDesc.setImageResource(2131231363);
                    imgvwDocSortAsc.setImageResource(2131231435);
                    imgvwDocSortName.setImageResource(2131231435);
                    imgvwDocSortDate.setImageResource(2131231435);
                    imgvwDocSortSize.setImageResource(2131231363);
                    txtvwApkSortName.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortAsc, activity, R.attr.unselected_text_color));
                    txtvwApkSortDesc.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
                    txtvwApkSortDate.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortSize, activity, R.attr.unselected_text_color));
                } else if (activity.sortMode == 3 && activity.storedIndex == 1) {
                    // sortMode 3 with storedIndex 1 marks Desc and Date, and the Size label is
                    // coloured through the helper with the Date label passed in.
                    imgvwDocSortDesc.setImageResource(2131231363);
                    imgvwDocSortAsc.setImageResource(2131231435);
                    imgvwDocSortName.setImageResource(2131231435);
                    imgvwDocSortDate.setImageResource(2131231363);
                    imgvwDocSortSize.setImageResource(2131231435);
                    txtvwApkSortName.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortAsc, activity, R.attr.unselected_text_color));
                    txtvwApkSortDesc.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
                    txtvwApkSortSize.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortDate, activity, R.attr.unselected_text_color));
                } else if (activity.sortMode == 4 && activity.storedIndex == 0) {
                    // For the same storedIndex, modes 4 and 3 produce identical views; only the
                    // stored number differs.
                    imgvwDocSortDesc.setImageResource(2131231363);
                    imgvwDocSortAsc.setImageResource(2131231435);
                    imgvwDocSortName.setImageResource(2131231435);
                    imgvwDocSortSize.setImageResource(2131231363);
                    imgvwDocSortDate.setImageResource(2131231435);
                    txtvwApkSortName.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortAsc, activity, R.attr.unselected_text_color));
                    txtvwApkSortDesc.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
                    txtvwApkSortDate.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortSize, activity, R.attr.unselected_text_color));
                } else if (activity.sortMode == 4 && activity.storedIndex == 1) {
                    imgvwDocSortDesc.setImageResource(2131231363);
                    imgvwDocSortAsc.setImageResource(2131231435);
                    imgvwDocSortName.setImageResource(2131231435);
                    imgvwDocSortSize.setImageResource(2131231435);
                    imgvwDocSortDate.setImageResource(2131231363);
                    txtvwApkSortName.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortAsc, activity, R.attr.unselected_text_color));
                    txtvwApkSortDesc.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
                    txtvwApkSortSize.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortDate, activity, R.attr.unselected_text_color));
                } else if (activity.sortMode == 5 && activity.storedIndex == 0) {
                    // sortMode 5 marks the Name icon. Its label's helper call receives the Desc
                    // label, and Asc takes the theme attribute colour instead of Desc.
                    imgvwDocSortDesc.setImageResource(2131231435);
                    imgvwDocSortAsc.setImageResource(2131231435);
                    imgvwDocSortName.setImageResource(2131231363);
                    imgvwDocSortDate.setImageResource(2131231435);
                    imgvwDocSortSize.setImageResource(2131231363);
                    txtvwApkSortName.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortDesc, activity, R.attr.unselected_text_color));
                    txtvwApkSortAsc.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
                    txtvwApkSortDate.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortSize, activity, R.attr.unselected_text_color));
                } else if (activity.sortMode == 5 && activity.storedIndex == 1) {
                    imgvwDocSortDesc.setImageResource(2131231435);
                    imgvwDocSortAsc.setImageResource(2131231435);
                    imgvwDocSortName.setImageResource(2131231363);
                    imgvwDocSortDate.setImageResource(2131231363);
                    imgvwDocSortSize.setImageResource(2131231435);
                    txtvwApkSortName.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortDesc, activity, R.attr.unselected_text_color));
                    txtvwApkSortAsc.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
                    txtvwApkSortSize.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortDate, activity, R.attr.unselected_text_color));
                } else if (activity.sortMode == 6 && activity.storedIndex == 0) {
                    // For the same storedIndex, mode 6 matches mode 5, just as 2 matches 1 and 4
                    // matches 3.
                    imgvwDocSortDesc.setImageResource(2131231435);
                    imgvwDocSortAsc.setImageResource(2131231435);
                    imgvwDocSortName.setImageResource(2131231363);
                    imgvwDocSortSize.setImageResource(2131231363);
                    imgvwDocSortDate.setImageResource(2131231435);
                    txtvwApkSortName.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortDesc, activity, R.attr.unselected_text_color));
                    txtvwApkSortAsc.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
                    txtvwApkSortDate.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortSize, activity, R.attr.unselected_text_color));
                } else if (activity.sortMode == 6 && activity.storedIndex == 1) {
                    imgvwDocSortDesc.setImageResource(2131231435);
                    imgvwDocSortAsc.setImageResource(2131231435);
                    imgvwDocSortName.setImageResource(2131231363);
                    imgvwDocSortSize.setImageResource(2131231435);
                    imgvwDocSortDate.setImageResource(2131231363);
                    txtvwApkSortName.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortDesc, activity, R.attr.unselected_text_color));
                    txtvwApkSortAsc.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
                    txtvwApkSortSize.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.selected_tab_color, txtvwApkSortDate, activity, R.attr.unselected_text_color));
                } else {
                    // Reached by any pair not listed above, for example sortMode 7 or storedIndex
                    // 2. Only the Asc and Size icons are set here, so the Desc, Name and Date
                    // icons keep the image the layout gives them, and the Name and Size labels
                    // take resource colour 2131100573.
                    imgvwDocSortAsc.setImageResource(2131231363);
                    imgvwDocSortSize.setImageResource(2131231363);
                    txtvwApkSortName.setTextColor(activity.getResources().getColor(2131100573));
                    txtvwApkSortSize.setTextColor(activity.getResources().getColor(2131100573));
                }
                // Each row's listener receives only the icons and labels of its own group. The
                // Asc, Desc and Name listeners take the three labels in different orders, so a
                // change to any of their constructors has to be matched call by call.
                viewApkSortAsc.setOnClickListener(new ApkViewHolderClickListener(activity, imgvwDocSortAsc, imgvwDocSortDesc, imgvwDocSortName, txtvwApkSortName, txtvwApkSortAsc, txtvwApkSortDesc));
                viewApkSortDesc.setOnClickListener(new ApkSortDescListener(activity, imgvwDocSortAsc, imgvwDocSortDesc, imgvwDocSortName, txtvwApkSortAsc, txtvwApkSortName, txtvwApkSortDesc));
                viewApkSortName.setOnClickListener(new ApkSortNameListener(activity, imgvwDocSortAsc, imgvwDocSortDesc, imgvwDocSortName, txtvwApkSortDesc, txtvwApkSortName, txtvwApkSortAsc));
                // The Size and Date listeners share the same two icons and pass their two labels
                // in swapped order.
                viewApkSortSize.setOnClickListener(new ApkSortClickListener(activity, imgvwDocSortSize, imgvwDocSortDate, txtvwApkSortSize, txtvwApkSortDate));
                viewApkSortDate.setOnClickListener(new ApkSortReverseClickListener(activity, imgvwDocSortSize, imgvwDocSortDate, txtvwApkSortDate, txtvwApkSortSize));
                ((TextView) dialogApkSortAnimation.findViewById(R.id.btnApkSort)).setOnClickListener(new ApkSortDialogClickListener(activity, dialogApkSortAnimation));
                ((TextView) dialogApkSortAnimation.findViewById(2131363168)).setOnClickListener(new DialogCloseClickListener2(dialogApkSortAnimation));
                // The dialog is shown only after every icon is marked and every listener is set,
                // so the first frame already reflects the stored values.
                dialogApkSortAnimation.show();
                // Without this return, control would fall into case 0 and also call onBackPressed.
                return;
            case 0:
                // The View argument is not used in this or any other case.
                apkActivity.onBackPressed();
                // Stops fall-through into the default branch.
                return;
            // Any action other than 0 or 1, for example 2 or -1, lands here.
            default:
                apkActivity.clearSelection();
        }
    }
}
