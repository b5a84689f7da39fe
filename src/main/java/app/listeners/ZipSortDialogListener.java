/*
 * Builds and shows the zip screen's sort dialog on each click. It inflates the layout and looks up
 * the rows, icons and headers. It reads the saved sort type and direction from preferences into
 * the activity and marks that saved state on the icons and headers. Then it attaches a listener to
 * each row and button before showing the dialog. Each row listener gets the activity and the same
 * shared icon and header views.
 */
package app.listeners;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;

import dialogs.DialogUtils;

// Shows the sort dialog of the zip screen
public final class ZipSortDialogListener implements View.OnClickListener {
    /**
     * Activity whose sortType and sortDirection this listener overwrites from preferences on every
     * click; it is also passed to every child listener.
     */
    public final ZipActivity activity;
    public ZipSortDialogListener(ZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final ZipActivity a = activity;

        // A new Dialog is built on each click, so no view state carries over from an earlier
        // opening, and every view below starts as freshly inflated.
        Dialog d = new Dialog(a);
        Window window = d.getWindow();
        DialogUtils.setupWindow(0, window, d, -1, -2);
        // The returned view, the layout's llApkSortName, is the one given ZipSortClickListener
        // further down.
        LinearLayout mCancel = (LinearLayout) DialogUtils.inflateAndFind(d, true, true, R.layout.dialog_sort_options_2, R.id.llApkSortName);

        // These lookups rely on the layout that inflateAndFind has already inflated into the
        // dialog; before that, findViewById on the dialog would find nothing.
        LinearLayout mName              = d.findViewById(2131362522);
        LinearLayout mDate              = d.findViewById(2131362523);
        LinearLayout mListView          = d.findViewById(2131362519);
        LinearLayout mGridView          = d.findViewById(2131362521);
        ImageView    mAscName           = d.findViewById(2131362309);
        ImageView    mDescName          = d.findViewById(2131362311);
        ImageView    mAscDate           = d.findViewById(2131362312);
        ImageView    mListIcon          = d.findViewById(2131362308);
        ImageView    mGridIcon          = d.findViewById(2131362310);
        TextView     mNameAscHead       = d.findViewById(2131363195);
        TextView     mDateAscHead       = d.findViewById(2131363219);
        TextView     mNameDescHead      = d.findViewById(2131363171);
        TextView     mListViewHead      = d.findViewById(2131363163);
        TextView     mGridViewHead      = d.findViewById(2131363173);

        // Both values are read again on every opening, so the dialog shows what was last saved to
        // my_pref_av and replaces whatever the activity fields held. With nothing saved the
        // defaults give direction 0 and type 1.
        a.sortDirection = a.getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECZIP", 0);
        // Default type 1 with default direction 0 takes the first branch below, so a first opening
        // marks mDescName and mListIcon.
        a.sortType      = a.getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECZIPSORT", 1);

        // initial icon state
        if (a.sortType == 1 && a.sortDirection == 0) {
            // In each branch the type picks the marked sort icon and the direction picks list or
            // grid. Types 1 and 2 mark mDescName, 3 and 4 mAscDate, and 5 and 6 mAscName. The
            // marked icon gets 2131231363 and the other two get 2131231435.
            mDescName.setImageResource(2131231363);
            mAscDate.setImageResource(2131231435);
            mAscName.setImageResource(2131231435);
            // Direction 0 gives mListIcon the marked id and mGridIcon the other one; direction 1,
            // as in the next branch, swaps them.
            mListIcon.setImageResource(2131231363);
            mGridIcon.setImageResource(2131231435);
            // applyTextColorForFiles is handed one header and its result colours another; here
            // mNameAscHead is passed in and mDateAscHead takes the returned colour.
            mDateAscHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mNameAscHead, a, R.attr.unselected_text_color));
            // mNameDescHead takes the theme colour from attribute 2130969230. The image and video
            // sort listeners use the same call for the label of the option not clicked.
            mNameDescHead.setTextColor(ThemeResources.resolveThemeColor(a, 2130969230));
            // The list and grid headers follow the icons: with direction 0, mListViewHead is
            // passed in and mGridViewHead takes the result.
            mGridViewHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mListViewHead, a, R.attr.unselected_text_color));
        }
        else if (a.sortType == 1 && a.sortDirection == 1)
        {
            // Type 1 with direction 1 differs from the branch above only in the list and grid
            // pair.
            mDescName.setImageResource(2131231363);
            mAscDate.setImageResource(2131231435);
            mAscName.setImageResource(2131231435);
            mGridIcon.setImageResource(2131231363);
            mListIcon.setImageResource(2131231435);
            mDateAscHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mNameAscHead, a, R.attr.unselected_text_color));
            mNameDescHead.setTextColor(ThemeResources.resolveThemeColor(a, 2130969230));
            // Direction 1 reverses the header roles: mGridViewHead is passed in and mListViewHead
            // takes the result.
            mListViewHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mGridViewHead, a, R.attr.unselected_text_color));
        }
        else if (a.sortType == 2 && a.sortDirection == 0)
        {
            // Type 2 sets exactly the same values as type 1 for each direction, so the two types
            // look identical in the dialog.
            mDescName.setImageResource(2131231363);
            mAscDate.setImageResource(2131231435);
            mAscName.setImageResource(2131231435);
            mGridIcon.setImageResource(2131231435);
            mListIcon.setImageResource(2131231363);
            mDateAscHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mNameAscHead, a, R.attr.unselected_text_color));
            mNameDescHead.setTextColor(ThemeResources.resolveThemeColor(a, 2130969230));
            mGridViewHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mListViewHead, a, R.attr.unselected_text_color));
        }
        else if (a.sortType == 2 && a.sortDirection == 1)
        {
            mDescName.setImageResource(2131231363);
            mAscDate.setImageResource(2131231435);
            mAscName.setImageResource(2131231435);
            mGridIcon.setImageResource(2131231363);
            mListIcon.setImageResource(2131231435);
            mDateAscHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mNameAscHead, a, R.attr.unselected_text_color));
            mNameDescHead.setTextColor(ThemeResources.resolveThemeColor(a, 2130969230));
            mListViewHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mGridViewHead, a, R.attr.unselected_text_color));
        }
        else if (a.sortType == 3 && a.sortDirection == 0)
        {
            // Types 3 and 4 mark mAscDate instead. The header roles change too: mDateAscHead is
            // passed in and mNameAscHead takes the result.
            mAscDate.setImageResource(2131231363);
            mDescName.setImageResource(2131231435);
            mAscName.setImageResource(2131231435);
            mGridIcon.setImageResource(2131231435);
            mListIcon.setImageResource(2131231363);
            mNameAscHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mDateAscHead, a, R.attr.unselected_text_color));
            mNameDescHead.setTextColor(ThemeResources.resolveThemeColor(a, 2130969230));
            mGridViewHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mListViewHead, a, R.attr.unselected_text_color));
        }
        else if (a.sortType == 3 && a.sortDirection == 1)
        {
            // As before, direction 1 only swaps the list and grid icons and headers.
            mAscDate.setImageResource(2131231363);
            mDescName.setImageResource(2131231435);
            mAscName.setImageResource(2131231435);
            mGridIcon.setImageResource(2131231363);
            mListIcon.setImageResource(2131231435);
            mNameAscHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mDateAscHead, a, R.attr.unselected_text_color));
            mNameDescHead.setTextColor(ThemeResources.resolveThemeColor(a, 2130969230));
            mListViewHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mGridViewHead, a, R.attr.unselected_text_color));
        }
        else if (a.sortType == 4 && a.sortDirection == 0)
        {
            // Type 4 repeats type 3 value for value; only the order of the icon calls differs.
            mAscDate.setImageResource(2131231363);
            mDescName.setImageResource(2131231435);
            mAscName.setImageResource(2131231435);
            mListIcon.setImageResource(2131231363);
            mGridIcon.setImageResource(2131231435);
            mNameAscHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mDateAscHead, a, R.attr.unselected_text_color));
            mNameDescHead.setTextColor(ThemeResources.resolveThemeColor(a, 2130969230));
            mGridViewHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mListViewHead, a, R.attr.unselected_text_color));
        }
        else if (a.sortType == 4 && a.sortDirection == 1)
        {
            mAscDate.setImageResource(2131231363);
            mDescName.setImageResource(2131231435);
            mAscName.setImageResource(2131231435);
            mListIcon.setImageResource(2131231435);
            mGridIcon.setImageResource(2131231363);
            mNameAscHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mDateAscHead, a, R.attr.unselected_text_color));
            mNameDescHead.setTextColor(ThemeResources.resolveThemeColor(a, 2130969230));
            mListViewHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mGridViewHead, a, R.attr.unselected_text_color));
        }
        else if (a.sortType == 5 && a.sortDirection == 0)
        {
            // Types 5 and 6 mark mAscName, and here mDateAscHead, not mNameDescHead, takes the
            // theme colour.
            mAscDate.setImageResource(2131231435);
            mDescName.setImageResource(2131231435);
            mAscName.setImageResource(2131231363);
            mGridIcon.setImageResource(2131231435);
            mListIcon.setImageResource(2131231363);
            // In these two types mNameDescHead is the header passed in, and mNameAscHead takes the
            // returned colour.
            mNameAscHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mNameDescHead, a, R.attr.unselected_text_color));
            mDateAscHead.setTextColor(ThemeResources.resolveThemeColor(a, 2130969230));
            mGridViewHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mListViewHead, a, R.attr.unselected_text_color));
        }
        else if (a.sortType == 5 && a.sortDirection == 1)
        {
            mAscDate.setImageResource(2131231435);
            mDescName.setImageResource(2131231435);
            mAscName.setImageResource(2131231363);
            mGridIcon.setImageResource(2131231363);
            mListIcon.setImageResource(2131231435);
            mNameAscHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mNameDescHead, a, R.attr.unselected_text_color));
            mDateAscHead.setTextColor(ThemeResources.resolveThemeColor(a, 2130969230));
            mListViewHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mGridViewHead, a, R.attr.unselected_text_color));
        }
        else if (a.sortType == 6 && a.sortDirection == 0)
        {
            // Type 6 matches type 5 in every value it sets.
            mAscDate.setImageResource(2131231435);
            mDescName.setImageResource(2131231435);
            mAscName.setImageResource(2131231363);
            mListIcon.setImageResource(2131231363);
            mGridIcon.setImageResource(2131231435);
            mNameAscHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mNameDescHead, a, R.attr.unselected_text_color));
            mDateAscHead.setTextColor(ThemeResources.resolveThemeColor(a, 2130969230));
            mGridViewHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mListViewHead, a, R.attr.unselected_text_color));
        }
        else if (a.sortType == 6 && a.sortDirection == 1)
        {
            mAscDate.setImageResource(2131231435);
            mDescName.setImageResource(2131231435);
            mAscName.setImageResource(2131231363);
            mListIcon.setImageResource(2131231435);
            mGridIcon.setImageResource(2131231363);
            mNameAscHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mNameDescHead, a, R.attr.unselected_text_color));
            mDateAscHead.setTextColor(ThemeResources.resolveThemeColor(a, 2130969230));
            mListViewHead.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.selected_tab_color, mGridViewHead, a, R.attr.unselected_text_color));
        }
        else
        {
            // Any other pair reaches this branch, such as a saved type 0 or 7, or a direction
            // other than 0 or 1. It marks only mDescName and mListIcon and leaves the other icons
            // as inflated.
            mDescName.setImageResource(2131231363);
            mListIcon.setImageResource(2131231363);
            // Both headers get the resource colour directly instead of going through
            // applyTextColorForFiles. The image and video ascending listeners give the clicked
            // label this same colour.
            mNameAscHead.setTextColor(a.getResources().getColor(2131100573));
            mListViewHead.setTextColor(a.getResources().getColor(2131100573));
        }


        // Sort name selection
        mName.setOnClickListener(
                new ZipSortSelectListener(a,
                        mDescName,
                        mAscDate,
                        mAscName,
                        mNameAscHead,
                        mDateAscHead,
                        mNameDescHead
                ));

        // Sort date selection
        mDate.setOnClickListener(
                new ZipSortOtherListener(a, mDescName,
                        mAscDate,
                        mAscName,
                        mDateAscHead,
                        mNameAscHead,
                        mNameDescHead
                ));

        // Third sort option selection
        mCancel.setOnClickListener(
                new ZipSortClickListener(a, mDescName,
                        mAscDate,
                        mAscName, mNameDescHead,
                        mNameAscHead, mDateAscHead));

        // List View Select
        mListView.setOnClickListener(
                new ZipFirstModeClickListener(a,
                        mListIcon,
                        mGridIcon,
                        mListViewHead,
                        mGridViewHead
                ));

        // Grid View Select
        mGridView.setOnClickListener(
                new ZipSecondModeClickListener(a,
                        mListIcon,
                        mGridIcon,
                        mGridViewHead,
                        mListViewHead
                ));

        // Ok button click
        d.findViewById(2131363174).setOnClickListener(
                new ZipSortDialogListener2(a, d));

        // Cancel button click
        d.findViewById(2131363168).setOnClickListener(
                new DialogDismissSafeListener(d));
        // The dialog is shown last, after every view is styled and every listener is attached, so
        // no row can be clicked before its listener exists.
        d.show();
    }

}
