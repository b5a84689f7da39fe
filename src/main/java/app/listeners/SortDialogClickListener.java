/*
 * Opens the sort dialog for FavouriteActivity and marks the options currently in force before
 * showing it. It reads two saved integers from the "my_pref_av" preferences into the activity's
 * pendingCount and sortMode fields. It then sets the icons and text colours of two groups of rows
 * from that pair: sortMode decides the first group (OpenE, folderfirst, OpenF with OPNSOF,
 * SHOWCALL, appsorfiles) and pendingCount decides the second (FileUpDown, Bydays with SHOWFOLDERS,
 * SHOWFACTIVATIONDATE). Last, it attaches a listener to each row and button, sharing the activity,
 * the dialog and these views with those listeners, and shows the dialog.
 */
package app.listeners;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;

import dialogs.DialogUtils;

/**
 * Builds a new Dialog on every click, so no view state carries over from a dialog shown earlier;
 * the state comes only from the preferences read in onClick.
 */
public final class SortDialogClickListener implements View.OnClickListener {

    /**
     * The activity whose preferences are read and whose pendingCount and sortMode fields are
     * overwritten each time the dialog opens; the same instance is passed to every listener
     * created in onClick.
     */
    public final FavouriteActivity activity;

    public SortDialogClickListener(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {


        // The dialog is themed and filled in below and shown only by the last statement, so every
        // icon and colour is already set when it becomes visible.
        Dialog dialog = new Dialog(this.activity);

        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);


        // All later findViewById lookups on the dialog come after this call, which is given the
        // dialog_sort_options_2 layout, and the returned row becomes the target of listener12.
        LinearLayout OPEN = (LinearLayout) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_sort_options_2, R.id.llApkSortName);


        // These four rows, together with OPEN, are the clickable areas; each gets its own listener
        // below.
        LinearLayout appFolder = (LinearLayout) dialog.findViewById(2131362522);

        LinearLayout videosFolder = (LinearLayout) dialog.findViewById(2131362523);

        LinearLayout AscDec = (LinearLayout) dialog.findViewById(2131362519);

        LinearLayout Fcondition = (LinearLayout) dialog.findViewById(2131362521);


        // OpenE, folderfirst and OpenF form the first group and FileUpDown and Bydays the second;
        // in each branch below exactly one icon per group receives resource 2131231363 and the
        // others 2131231435.
        ImageView OpenF = (ImageView) dialog.findViewById(2131362309);

        ImageView OpenE = (ImageView) dialog.findViewById(2131362311);

        ImageView folderfirst =  dialog.findViewById(2131362312);

        ImageView FileUpDown =  dialog.findViewById(2131362308);

        ImageView Bydays =  dialog.findViewById(2131362310);


        // OPNSOF, SHOWCALL and appsorfiles belong with the first icon group, and SHOWFOLDERS and
        // SHOWFACTIVATIONDATE with the second, matching how the listeners below receive them.
        TextView OPNSOF = (TextView) dialog.findViewById(2131363195);

        TextView SHOWCALL = (TextView) dialog.findViewById(2131363219);

        TextView appsorfiles = (TextView) dialog.findViewById(2131363171);

        TextView SHOWFOLDERS = (TextView) dialog.findViewById(2131363163);

        TextView SHOWFACTIVATIONDATE = (TextView) dialog.findViewById(2131363173);


        // The stored values are written into the activity's fields, not local variables, so the
        // activity holds the same pair the dialog was built from. Missing keys give pendingCount 0
        // and sortMode 1, which selects the first branch.
        this.activity.pendingCount = (this.activity.getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECFAVO", 0));

        this.activity.sortMode = this.activity.getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECFAVOSORT", 1);


        // The branches cover sortMode 1 to 6 crossed with pendingCount 0 or 1, twelve cases. The
        // pairs 1 and 2, 3 and 4, and 5 and 6 set exactly the same views, so within this dialog
        // only three first-group states and two second-group states are visible. For example,
        // sortMode 4 with pendingCount 1 marks folderfirst and Bydays, the same as sortMode 3 with
        // pendingCount 1.
        if (this.activity.sortMode == 1 && this.activity.pendingCount == 0) {
            // sortMode 1, pendingCount 0: OpenE is marked in the first group and FileUpDown in the
            // second.
            OpenE.setImageResource(2131231363);
            folderfirst.setImageResource(2131231435);
            OpenF.setImageResource(2131231435);
            FileUpDown.setImageResource(2131231363);
            Bydays.setImageResource(2131231435);
            // In each group the highlighted text view is set through DialogUtils.applyTextColorForFiles with another view of
            // that group as an argument, and the remaining one gets resolveThemeColor. A new
            // branch has to follow the same pairing.
            SHOWCALL.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, OPNSOF, this.activity, R.attr.unselected_text_color));
            appsorfiles.setTextColor(ThemeResources.resolveThemeColor(this.activity, 2130969230));
            SHOWFACTIVATIONDATE.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, SHOWFOLDERS, this.activity, R.attr.unselected_text_color));
        } else if (this.activity.sortMode == 1 && this.activity.pendingCount == 1) {
            // Same first group as above; pendingCount 1 moves the mark from FileUpDown to Bydays
            // and swaps which of SHOWFOLDERS and SHOWFACTIVATIONDATE is coloured through
            // applyTextColorForFiles.
            OpenE.setImageResource(2131231363);
            folderfirst.setImageResource(2131231435);
            OpenF.setImageResource(2131231435);
            Bydays.setImageResource(2131231363);
            FileUpDown.setImageResource(2131231435);
            SHOWCALL.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, OPNSOF, this.activity, R.attr.unselected_text_color));
            appsorfiles.setTextColor(ThemeResources.resolveThemeColor(this.activity, 2130969230));
            SHOWFOLDERS.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, SHOWFACTIVATIONDATE, this.activity, R.attr.unselected_text_color));
        } else if (this.activity.sortMode == 2 && this.activity.pendingCount == 0) {
            // sortMode 2 builds the same first group as sortMode 1: OpenE marked, SHOWCALL
            // coloured against OPNSOF, appsorfiles given the theme colour.
            OpenE.setImageResource(2131231363);
            folderfirst.setImageResource(2131231435);
            OpenF.setImageResource(2131231435);
            Bydays.setImageResource(2131231435);
            FileUpDown.setImageResource(2131231363);
            SHOWCALL.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, OPNSOF, this.activity, R.attr.unselected_text_color));
            appsorfiles.setTextColor(ThemeResources.resolveThemeColor(this.activity, 2130969230));
            SHOWFACTIVATIONDATE.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, SHOWFOLDERS, this.activity, R.attr.unselected_text_color));
        } else if (this.activity.sortMode == 2 && this.activity.pendingCount == 1) {
            // sortMode 2 with pendingCount 1 matches sortMode 1 with pendingCount 1 view for view.
            OpenE.setImageResource(2131231363);
            folderfirst.setImageResource(2131231435);
            OpenF.setImageResource(2131231435);
            Bydays.setImageResource(2131231363);
            FileUpDown.setImageResource(2131231435);
            SHOWCALL.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, OPNSOF, this.activity, R.attr.unselected_text_color));
            appsorfiles.setTextColor(ThemeResources.resolveThemeColor(this.activity, 2130969230));
            SHOWFOLDERS.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, SHOWFACTIVATIONDATE, this.activity, R.attr.unselected_text_color));
        } else if (this.activity.sortMode == 3 && this.activity.pendingCount == 0) {

            // sortMode 3 moves the mark to folderfirst, and OPNSOF, not SHOWCALL, now receives the
            // applyTextColorForFiles result, with SHOWCALL passed as the partner view.
            folderfirst.setImageResource(2131231363);
            OpenE.setImageResource(2131231435);
            OpenF.setImageResource(2131231435);
            Bydays.setImageResource(2131231435);
            FileUpDown.setImageResource(2131231363);
            OPNSOF.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, SHOWCALL, this.activity, R.attr.unselected_text_color));
            appsorfiles.setTextColor(ThemeResources.resolveThemeColor(this.activity, 2130969230));
            SHOWFACTIVATIONDATE.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, SHOWFOLDERS, this.activity, R.attr.unselected_text_color));
        } else if (this.activity.sortMode == 3 && this.activity.pendingCount == 1) {

            // Second group switched to Bydays as in every pendingCount 1 branch; first group as
            // for sortMode 3.
            folderfirst.setImageResource(2131231363);
            OpenE.setImageResource(2131231435);
            OpenF.setImageResource(2131231435);
            Bydays.setImageResource(2131231363);
            FileUpDown.setImageResource(2131231435);
            OPNSOF.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, SHOWCALL, this.activity, R.attr.unselected_text_color));
            appsorfiles.setTextColor(ThemeResources.resolveThemeColor(this.activity, 2130969230));
            SHOWFOLDERS.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, SHOWFACTIVATIONDATE, this.activity, R.attr.unselected_text_color));
        } else if (this.activity.sortMode == 4 && this.activity.pendingCount == 0) {

            // sortMode 4 repeats the sortMode 3 first-group setup; the icon calls are only in a
            // different order, which has no effect since each targets a different view.
            folderfirst.setImageResource(2131231363);
            OpenE.setImageResource(2131231435);
            OpenF.setImageResource(2131231435);
            FileUpDown.setImageResource(2131231363);
            Bydays.setImageResource(2131231435);
            OPNSOF.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, SHOWCALL, this.activity, R.attr.unselected_text_color));
            appsorfiles.setTextColor(ThemeResources.resolveThemeColor(this.activity, 2130969230));
            SHOWFACTIVATIONDATE.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, SHOWFOLDERS, this.activity, R.attr.unselected_text_color));
        } else if (this.activity.sortMode == 4 && this.activity.pendingCount == 1) {
            // sortMode 4 with pendingCount 1 gives the same result as sortMode 3 with pendingCount
            // 1.
            folderfirst.setImageResource(2131231363);
            OpenE.setImageResource(2131231435);
            OpenF.setImageResource(2131231435);
            FileUpDown.setImageResource(2131231435);
            Bydays.setImageResource(2131231363);
            OPNSOF.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, SHOWCALL, this.activity, R.attr.unselected_text_color));
            appsorfiles.setTextColor(ThemeResources.resolveThemeColor(this.activity, 2130969230));
            SHOWFOLDERS.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, SHOWFACTIVATIONDATE, this.activity, R.attr.unselected_text_color));
        } else if (this.activity.sortMode == 5 && this.activity.pendingCount == 0) {

            // sortMode 5 marks OpenF; OPNSOF is coloured with appsorfiles as its partner, and
            // SHOWCALL is the view given the theme colour.
            folderfirst.setImageResource(2131231435);
            OpenE.setImageResource(2131231435);
            OpenF.setImageResource(2131231363);
            Bydays.setImageResource(2131231435);
            FileUpDown.setImageResource(2131231363);
            OPNSOF.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, appsorfiles, this.activity, R.attr.unselected_text_color));
            SHOWCALL.setTextColor(ThemeResources.resolveThemeColor(this.activity, 2130969230));
            SHOWFACTIVATIONDATE.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, SHOWFOLDERS, this.activity, R.attr.unselected_text_color));
        } else if (this.activity.sortMode == 5 && this.activity.pendingCount == 1) {
            // sortMode 5 first group with the pendingCount 1 second group.
            folderfirst.setImageResource(2131231435);
            OpenE.setImageResource(2131231435);
            OpenF.setImageResource(2131231363);
            Bydays.setImageResource(2131231363);
            FileUpDown.setImageResource(2131231435);
            OPNSOF.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, appsorfiles, this.activity, R.attr.unselected_text_color));
            SHOWCALL.setTextColor(ThemeResources.resolveThemeColor(this.activity, 2130969230));
            SHOWFOLDERS.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, SHOWFACTIVATIONDATE, this.activity, R.attr.unselected_text_color));
        } else if (this.activity.sortMode == 6 && this.activity.pendingCount == 0) {
            // sortMode 6 repeats the sortMode 5 first group.
            folderfirst.setImageResource(2131231435);
            OpenE.setImageResource(2131231435);
            OpenF.setImageResource(2131231363);
            FileUpDown.setImageResource(2131231363);
            Bydays.setImageResource(2131231435);
            OPNSOF.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, appsorfiles, this.activity, R.attr.unselected_text_color));
            SHOWCALL.setTextColor(ThemeResources.resolveThemeColor(this.activity, 2130969230));
            SHOWFACTIVATIONDATE.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, SHOWFOLDERS, this.activity, R.attr.unselected_text_color));

        } else if (this.activity.sortMode == 6 && this.activity.pendingCount == 1) {
            // sortMode 6 with pendingCount 1 gives the same views as sortMode 5 with pendingCount
            // 1.
            folderfirst.setImageResource(2131231435);
            OpenE.setImageResource(2131231435);
            OpenF.setImageResource(2131231363);
            FileUpDown.setImageResource(2131231435);
            Bydays.setImageResource(2131231363);
            OPNSOF.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, appsorfiles, this.activity, R.attr.unselected_text_color));
            SHOWCALL.setTextColor(ThemeResources.resolveThemeColor(this.activity, 2130969230));
            SHOWFOLDERS.setTextColor(DialogUtils.applyTextColorForFiles(this.activity.getResources(), R.color.selected_tab_color, SHOWFACTIVATIONDATE, this.activity, R.attr.unselected_text_color));

        } else {

            // Reached for any sortMode outside 1 to 6 or any pendingCount other than 0 or 1. Only
            // four views are touched here: OpenE and FileUpDown get the marked icon, OPNSOF and
            // SHOWFOLDERS get colour 2131100573; the rest keep what the layout gave them.
            OpenE.setImageResource(2131231363);
            FileUpDown.setImageResource(2131231363);
            OPNSOF.setTextColor(this.activity.getResources().getColor(2131100573));
            SHOWFOLDERS.setTextColor(this.activity.getResources().getColor(2131100573));
        }


        // The three first-group rows each get their own listener, built from the same three icons
        // and the same three text views but with the text views passed in a different order each
        // time. Changing an argument order changes which view that listener receives in each
        // position.
        View.OnClickListener listener1 = new FavouriteSortModeOneListener(this.activity, OpenE, folderfirst, OpenF, OPNSOF, SHOWCALL, appsorfiles);

        appFolder.setOnClickListener(listener1);


        View.OnClickListener listener2 = new FavouriteSortModeThreeListener(this.activity, OpenE, folderfirst, OpenF, SHOWCALL, OPNSOF, appsorfiles);

        videosFolder.setOnClickListener(listener2);


        View.OnClickListener listener12 = new FavouriteSortClickListener(this.activity, OpenE, folderfirst, OpenF, appsorfiles, OPNSOF, SHOWCALL);

        OPEN.setOnClickListener(listener12);


        // The two second-group rows get listeners built from the same two icons and two text
        // views, with the text views passed in opposite order.
        View.OnClickListener listener13 = new FavouriteModeClickListener(this.activity, FileUpDown, Bydays, SHOWFOLDERS, SHOWFACTIVATIONDATE);

        AscDec.setOnClickListener(listener13);


        View.OnClickListener listener141 = new FavouriteSortOptionListener(this.activity, FileUpDown, Bydays, SHOWFACTIVATIONDATE, SHOWFOLDERS);

        Fcondition.setOnClickListener(listener141);


        TextView OkBtn = (TextView) dialog.findViewById(2131363174);

        // The OK button's listener receives the activity and the dialog; the cancel listener below
        // receives only the dialog.
        View.OnClickListener listener14 = new FavouriteSortApplyListener(this.activity, dialog);

        OkBtn.setOnClickListener(listener14);


        TextView CancelBtn = (TextView) dialog.findViewById(2131363168);

        View.OnClickListener listener15 = new DialogCloseListener4(dialog);

        CancelBtn.setOnClickListener(listener15);


        // Shown only after every listener is attached, so no row can be tapped before its listener
        // exists.
        dialog.show();


    }
}
