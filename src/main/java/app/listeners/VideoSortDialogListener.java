/*
 * Each click on the bound view builds a new sort dialog for VideoListActivity and prepares it from
 * saved state. The stored criterion and direction are loaded from the "my_pref_av" preferences
 * into the activity's sortType and sortOrder fields, then one branch marks the matching check
 * icons and label colours. The option rows get listeners that all share the same icon and label
 * views, the Apply and Cancel controls get handlers holding the dialog, and the dialog is shown
 * last. Nothing is reused between clicks, so each opening starts from a freshly inflated layout
 * and the saved preferences.
 */
package app.listeners;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;
import com.example.myfilemanagers.R;

/**
 * Opens the sort options dialog of the video list and wires up its choices.
 */
public final class VideoSortDialogListener implements View.OnClickListener {

    public final VideoListActivity activity;

    public VideoSortDialogListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View viewOfSort) {
        // A new Dialog is made on every click, so views, icons and colours from an earlier opening
        // never carry over.
        Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        // The window is set up here with full-width and content-height layout values, before any
        // content is inflated and well before show() at the end.
        DialogUtils.setupWindow(0, window, dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Inflate the dialog content; the returned view is the time option container
        LinearLayout sortByTimeOption = (LinearLayout) DialogUtils.inflateAndFind(dialog, true, true, R.layout.alertdialog_resizer, R.id.videoplayeroptiondialog_items_bottom_alpha);

        // Sort option containers
        LinearLayout sortByNameOption = (LinearLayout) dialog.findViewById(2131362522);
        // These rows, like the name row above, are looked up by numeric ids in the layout just
        // inflated; if the layout lacks one, findViewById returns null and attaching its listener
        // below throws a NullPointerException.
        LinearLayout sortBySizeOption = (LinearLayout) dialog.findViewById(2131362523);
        // The two direction rows get their own listeners below, separate from the three criterion
        // rows.
        LinearLayout sortAscOption = (LinearLayout) dialog.findViewById(2131362519);
        LinearLayout sortDescOption = (LinearLayout) dialog.findViewById(2131362521);

        // Selection check icons
        ImageView timeSelectImage = (ImageView) dialog.findViewById(R.id.audioplayeroptiondialog_imageview_math);
        // Three icons mark the criterion (time, name, size) and two mark the direction; every
        // numbered branch below sets all five, turning exactly one criterion icon and one
        // direction icon to the select drawable.
        ImageView nameSelectImage = (ImageView) dialog.findViewById(R.id.audioplayeroptiondialog_imageview_mathmatics);
        ImageView sizeSelectImage = (ImageView) dialog.findViewById(R.id.audioplayeroptiondialog_imageview_math_function);
        ImageView ascSelectImage = (ImageView) dialog.findViewById(R.id.audioplayeroptiondialog_imageview1);
        ImageView descSelectImage = (ImageView) dialog.findViewById(R.id.audioplayeroptiondialog_imageview2);

        // Text labels for sort criteria
        TextView lblName = (TextView) dialog.findViewById(R.id.videoplayeroptiondialog_items_size);
        // In each numbered branch one criterion label is passed into applyTextColorForFiles, one
        // takes its return value and the third takes the theme colour directly.
        TextView lblSize = (TextView) dialog.findViewById(R.id.videoplayeroptiondialog_items_size_constant);
        TextView lblTime = (TextView) dialog.findViewById(R.id.videoplayeroptiondialog_items_size_time_taken_date);

        // Direction labels
        TextView lblAscending = (TextView) dialog.findViewById(R.id.videoplayeroptiondialog_items_ascnding);
        // These two labels are recoloured by the direction half of each branch, independently of
        // which criterion is active.
        TextView lblDescending = (TextView) dialog.findViewById(R.id.videoplayeroptiondialog_items_descending);

        // Restore previous sort selections from SharedPreferences
        activity.sortOrder = activity.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE).getInt("ISSORTASCDECVIDEO", 0);
        // This method only reads these two keys; nothing in it writes them back.
        activity.sortType = activity.getSharedPreferences("my_pref_av", Context.MODE_PRIVATE).getInt("ISSORTASCDECVIDEOSORT", 1);

        // Update UI based on saved preferences
        if ((activity.sortType == 1 && activity.sortOrder == 0)) {
            // sortType picks the criterion in pairs, 1–2 name, 3–4 size, 5–6 time, and sortOrder
            // picks the direction, 0 ascending, 1 descending. Example: type 4 with order 1 skips
            // seven branches, reaches the eighth and selects the size and descending icons.
            nameSelectImage.setImageResource(R.drawable.item_size_select_doc);
            sizeSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            timeSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            ascSelectImage.setImageResource(R.drawable.item_size_select_doc);
            descSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            // The chosen criterion's label and the chosen direction's label go to DialogUtils.applyTextColorForFiles as
            // arguments. The labels that were not chosen take the returned colours.
            lblSize.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblName, activity, R.attr.unselected_text_color));
            // Each applyTextColorForFiles call feeds a single setTextColor, so the third criterion
            // label, lblTime for the name types, is coloured directly from the theme lookup.
            lblTime.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
            // Order 0 counts as ascending: lblAscending goes in as the chosen direction label and
            // lblDescending takes the returned colour.
            lblDescending.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblAscending, activity, R.attr.unselected_text_color));

        } else if ((activity.sortType == 1 && activity.sortOrder == 1)) {
            // Same name marks as the first branch; only the direction icons swap, with descending
            // becoming the selected one.
            nameSelectImage.setImageResource(R.drawable.item_size_select_doc);
            sizeSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            timeSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            descSelectImage.setImageResource(R.drawable.item_size_select_doc);
            ascSelectImage.setImageResource(R.drawable.item_size_deselect_doc);

            lblSize.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblName, activity, R.attr.unselected_text_color));
            lblTime.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
            // With order 1 the direction roles swap: lblDescending is passed in and lblAscending
            // takes the returned colour.
            lblAscending.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblDescending, activity, R.attr.unselected_text_color));

        } else if ((activity.sortType == 2 && activity.sortOrder == 0)) {
            // Type 2 draws exactly what type 1 draws for the same order; in this dialog only
            // sortOrder chooses between the ascending and descending marks.
            nameSelectImage.setImageResource(R.drawable.item_size_select_doc);
            sizeSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            timeSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            descSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            ascSelectImage.setImageResource(R.drawable.item_size_select_doc);
            lblSize.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblName, activity, R.attr.unselected_text_color));
            lblTime.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
            lblDescending.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblAscending, activity, R.attr.unselected_text_color));

        } else if ((activity.sortType == 2 && activity.sortOrder == 1)) {
            // Type 2 with order 1 matches the second branch mark for mark.
            nameSelectImage.setImageResource(R.drawable.item_size_select_doc);
            sizeSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            timeSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            descSelectImage.setImageResource(R.drawable.item_size_select_doc);
            ascSelectImage.setImageResource(R.drawable.item_size_deselect_doc);

            lblSize.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblName, activity, R.attr.unselected_text_color));
            lblTime.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
            lblAscending.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblDescending, activity, R.attr.unselected_text_color));

        } else if ((activity.sortType == 3 && activity.sortOrder == 0)) {
            // Types 3 and 4 mark size: lblSize becomes the label passed in, lblName takes the
            // returned colour and lblTime still takes the theme colour.
            sizeSelectImage.setImageResource(R.drawable.item_size_select_doc);
            nameSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            timeSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            descSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            ascSelectImage.setImageResource(R.drawable.item_size_select_doc);
            lblName.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblSize, activity, R.attr.unselected_text_color));
            lblTime.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
            lblDescending.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblAscending, activity, R.attr.unselected_text_color));

        } else if ((activity.sortType == 3 && activity.sortOrder == 1)) {
            // Size with descending; icons and labels mirror the size-ascending branch except for
            // the direction pair.
            sizeSelectImage.setImageResource(R.drawable.item_size_select_doc);
            nameSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            timeSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            descSelectImage.setImageResource(R.drawable.item_size_select_doc);
            ascSelectImage.setImageResource(R.drawable.item_size_deselect_doc);

            lblName.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblSize, activity, R.attr.unselected_text_color));
            lblTime.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
            lblAscending.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblDescending, activity, R.attr.unselected_text_color));

        } else if ((activity.sortType == 4 && activity.sortOrder == 0)) {
            // Type 4 repeats type 3's marks; again only sortOrder separates the ascending and
            // descending branches.
            sizeSelectImage.setImageResource(R.drawable.item_size_select_doc);
            nameSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            timeSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            ascSelectImage.setImageResource(R.drawable.item_size_select_doc);
            descSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            lblName.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblSize, activity, R.attr.unselected_text_color));
            lblTime.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
            lblDescending.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblAscending, activity, R.attr.unselected_text_color));

        } else if ((activity.sortType == 4 && activity.sortOrder == 1)) {
            sizeSelectImage.setImageResource(R.drawable.item_size_select_doc);
            nameSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            timeSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            ascSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            descSelectImage.setImageResource(R.drawable.item_size_select_doc);
            lblName.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblSize, activity, R.attr.unselected_text_color));
            lblTime.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
            lblAscending.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblDescending, activity, R.attr.unselected_text_color));

        } else if ((activity.sortType == 5 && activity.sortOrder == 0)) {
            // Types 5 and 6 mark time: lblTime is passed in, lblName takes the returned colour and
            // lblSize takes the theme colour.
            sizeSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            nameSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            timeSelectImage.setImageResource(R.drawable.item_size_select_doc);
            descSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            ascSelectImage.setImageResource(R.drawable.item_size_select_doc);
            lblName.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblTime, activity, R.attr.unselected_text_color));
            lblSize.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
            lblDescending.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblAscending, activity, R.attr.unselected_text_color));

        } else if ((activity.sortType == 5 && activity.sortOrder == 1)) {
            sizeSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            nameSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            timeSelectImage.setImageResource(R.drawable.item_size_select_doc);
            descSelectImage.setImageResource(R.drawable.item_size_select_doc);
            ascSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            lblName.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblTime, activity, R.attr.unselected_text_color));
            lblSize.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
            lblAscending.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblDescending, activity, R.attr.unselected_text_color));

        } else if ((activity.sortType == 6 && activity.sortOrder == 0)) {
            // Type 6 repeats type 5's marks for each order.
            sizeSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            nameSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            timeSelectImage.setImageResource(R.drawable.item_size_select_doc);
            ascSelectImage.setImageResource(R.drawable.item_size_select_doc);
            descSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            lblName.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblTime, activity, R.attr.unselected_text_color));
            lblSize.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
            lblDescending.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblAscending, activity, R.attr.unselected_text_color));

        } else if ((activity.sortType == 6 && activity.sortOrder == 1)) {
            sizeSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            nameSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            timeSelectImage.setImageResource(R.drawable.item_size_select_doc);
            ascSelectImage.setImageResource(R.drawable.item_size_deselect_doc);
            descSelectImage.setImageResource(R.drawable.item_size_select_doc);
            lblName.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblTime, activity, R.attr.unselected_text_color));
            lblSize.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
            lblAscending.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.white, lblDescending, activity, R.attr.unselected_text_color));

        } else {
            // Default state
            nameSelectImage.setImageResource(R.drawable.item_size_select_doc);
            // Reached for any pair outside those twelve, such as type 7 or order 2. Only the name
            // and ascending icons are marked; the other three icons keep the freshly inflated
            // layout's drawables, and sortType and sortOrder keep the out-of-range values just
            // read.
            ascSelectImage.setImageResource(R.drawable.item_size_select_doc);
            // White is read straight from the colour resource here and no other label is set, so
            // lblSize, lblTime and lblDescending keep the layout's own colours.
            lblName.setTextColor(activity.getResources().getColor(R.color.white));
            lblAscending.setTextColor(activity.getResources().getColor(R.color.white));
        }

        // Attach listeners
        sortByNameOption.setOnClickListener(new VideoFilterListener(activity, nameSelectImage, sizeSelectImage, timeSelectImage, lblName, lblSize, lblTime));
        // All three criterion listeners get the icons in the same name, size, time order, but the
        // labels are rotated so the first label is the row's own: lblName for name, lblSize for
        // size, lblTime for time. sortByTimeOption is the view returned by inflateAndFind.
        sortBySizeOption.setOnClickListener(new VideoListSortThreeClick(activity, nameSelectImage, sizeSelectImage, timeSelectImage, lblSize, lblName, lblTime));
        sortByTimeOption.setOnClickListener(new VideoListSortFiveClick(activity, nameSelectImage, sizeSelectImage, timeSelectImage, lblTime, lblName, lblSize));
        // Both direction listeners share the ascending-then-descending icon order, while the label
        // order flips so each row's own label comes first.
        sortAscOption.setOnClickListener(new VideoListAscListener(activity, ascSelectImage, descSelectImage, lblAscending, lblDescending));
        sortDescOption.setOnClickListener(new VideoListDescListener(activity, ascSelectImage, descSelectImage, lblDescending, lblAscending));

        // Apply button
        dialog.findViewById(R.id.videoplayeroptiondialog_imageviewApply).setOnClickListener(new VideoSortApplyListener(activity, dialog));

        // Cancel button
        dialog.findViewById(R.id.videoplayeroptiondialog_imageviewCancel).setOnClickListener(new DialogDismissListener22(dialog));

        // show() comes last so every mark and listener is in place before the dialog can receive a
        // touch.
        dialog.show();
    }

}
