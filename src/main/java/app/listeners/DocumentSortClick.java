/*
 * Builds and shows the document sort dialog each time its view is clicked. Every click creates a
 * new Dialog and reads the stored sort type and view mode from the "my_pref_av" preferences. It
 * copies both onto the DocumentActivity and sets the arrow icons and label colours to match them.
 * It then passes the same icons and labels to five row listeners, in a different order for each
 * row, and wires the Done and Cancel buttons. So this method, those listeners and the activity
 * fields all work on the same view objects.
 */
package app.listeners;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;
import com.example.myfilemanagers.R;
/**
 * Listener that opens the sort dialog of {@link DocumentActivity}.
 */
public final class DocumentSortClick implements View.OnClickListener {
    /**
     * Target activity. Its viewMode and lastTabPosition fields are overwritten from preferences
     * each time the dialog opens.
     */
    public final DocumentActivity activity;

    public DocumentSortClick(DocumentActivity activity) {
        this.activity = activity;
    }

    /**
     * The clicked view is not used. Every click does the same full rebuild.
     */
    @Override
    public void onClick(View v) {

        // A new Dialog is built on every click, so no view state carries over from an earlier
        // dialog. All highlighting below comes only from the stored preferences.
        final DocumentActivity activity = this.activity;
        final Dialog dialog = new Dialog(activity);
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        // The view returned here is used below as the third sort row, ll7, beside ll1 and ll2. The
        // local names do not match the ids they are looked up by: ll1 comes from R.id.ll2, ll2
        // from R.id.ll3, ll5 from R.id.ll6 and ll6 from R.id.ll7.
        final LinearLayout ll7 = (LinearLayout) DialogUtils.inflateAndFind(dialog,
                true, true, R.layout.sort_dialog_layout, R.id.ll_sort_close);
        // These lookups assume sort_dialog_layout contains every id. A missing one gives null, and
        // the first setImageResource, setTextColor or setOnClickListener call on it throws.
        final LinearLayout ll1 = dialog.findViewById(R.id.ll2);
        final LinearLayout ll2 = dialog.findViewById(R.id.ll3);
        final LinearLayout ll5 = dialog.findViewById(R.id.ll6);
        final LinearLayout ll6 = dialog.findViewById(R.id.ll7);
        final ImageView iv1 = dialog.findViewById(R.id.iv1);
        final ImageView iv2 = dialog.findViewById(R.id.iv2);
        final ImageView iv3 = dialog.findViewById(R.id.iv3);
        final ImageView iv4 = dialog.findViewById(R.id.iv4);
        final ImageView iv5 = dialog.findViewById(R.id.iv5);
        final TextView tv2 = dialog.findViewById(R.id.tv2);
        final TextView tv6 = dialog.findViewById(R.id.tv6);
        final TextView tv4 = dialog.findViewById(R.id.tv4);
        final TextView tv10 = dialog.findViewById(R.id.tv10);
        final TextView tv12 = dialog.findViewById(R.id.tv12);

        // Preferences are opened in private mode (0). The view-mode key defaults to 0 when absent,
        // which selects the iv4 column below. Whatever viewMode held before is replaced by the
        // stored value on every open.
        activity.viewMode = activity.getSharedPreferences("my_pref_av", 0)
                .getInt("ISSORTASCDECDOCUMENT", 0);
        // The sort-type key defaults to 1, so a first run lands in the sortType 1 branches. The
        // same value is kept on the activity as lastTabPosition.
        int sortType = activity.getSharedPreferences("my_pref_av", 0)
                .getInt("ISSORTASCDECDOCUMENTSORT", 1);
        activity.lastTabPosition = sortType;
        // Each branch picks one arrow from iv1 to iv3 by sortType and one from iv4 or iv5 by
        // viewMode. Types 1 and 2 select iv1, 3 and 4 select iv2, and 5 and 6 select iv3. viewMode
        // 0 selects iv4 and viewMode 1 selects iv5. For example, sortType 4 with viewMode 1 shows
        // iv2 and iv5 selected and the other three deselected. Paired types give identical icons,
        // so the dialog shows the column but not which of the two types was saved.
        if (sortType == 1 && activity.viewMode == 0) {
            iv1.setImageResource(R.drawable.up_arow_select);
            iv2.setImageResource(R.drawable.up_arow_deselect);
            iv3.setImageResource(R.drawable.up_arow_deselect);
            iv4.setImageResource(R.drawable.up_arow_select);
            iv5.setImageResource(R.drawable.up_arow_deselect);
            // In types 1 and 2, tv6 gets the colour returned by the helper with tv2 passed in, and
            // tv10 gets the theme's item_name_color.
            tv6.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv2, activity, R.attr.item_name_color));
            tv10.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.item_name_color));
            // In the viewMode 0 branches, tv12 is set from the helper with tv4 passed in, and tv4
            // is not given a colour here.
            tv12.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv4, activity, R.attr.item_name_color));
        } else if (sortType == 1 && activity.viewMode == 1) {
            iv1.setImageResource(R.drawable.up_arow_select);
            iv2.setImageResource(R.drawable.up_arow_deselect);
            iv3.setImageResource(R.drawable.up_arow_deselect);
            iv5.setImageResource(R.drawable.up_arow_select);
            iv4.setImageResource(R.drawable.up_arow_deselect);
            tv6.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv2, activity, R.attr.item_name_color));
            tv10.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.item_name_color));
            // With viewMode 1 the second label pair swaps roles: tv4 is set from the helper with
            // tv12 passed in, matching iv5 being selected instead of iv4.
            tv4.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv12, activity, R.attr.item_name_color));
        } else if (sortType == 2 && activity.viewMode == 0) {
            iv1.setImageResource(R.drawable.up_arow_select);
            iv2.setImageResource(R.drawable.up_arow_deselect);
            iv3.setImageResource(R.drawable.up_arow_deselect);
            iv5.setImageResource(R.drawable.up_arow_deselect);
            iv4.setImageResource(R.drawable.up_arow_select);
            tv6.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv2, activity, R.attr.item_name_color));
            tv10.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.item_name_color));
            tv12.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv4, activity, R.attr.item_name_color));
        } else if (sortType == 2 && activity.viewMode == 1) {
            iv1.setImageResource(R.drawable.up_arow_select);
            iv2.setImageResource(R.drawable.up_arow_deselect);
            iv3.setImageResource(R.drawable.up_arow_deselect);
            iv5.setImageResource(R.drawable.up_arow_select);
            iv4.setImageResource(R.drawable.up_arow_deselect);
            tv6.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv2, activity, R.attr.item_name_color));
            tv10.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.item_name_color));
            tv4.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv12, activity, R.attr.item_name_color));
        } else if (sortType == 3 && activity.viewMode == 0) {
            // Types 3 and 4 swap tv2 and tv6 compared with types 1 and 2: tv2 is set from the
            // helper with tv6 passed in, and tv10 again takes the theme colour.
            iv2.setImageResource(R.drawable.up_arow_select);
            iv1.setImageResource(R.drawable.up_arow_deselect);
            iv3.setImageResource(R.drawable.up_arow_deselect);
            iv5.setImageResource(R.drawable.up_arow_deselect);
            iv4.setImageResource(R.drawable.up_arow_select);
            tv2.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv6, activity, R.attr.item_name_color));
            tv10.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.item_name_color));
            tv12.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv4, activity, R.attr.item_name_color));
        } else if (sortType == 3 && activity.viewMode == 1) {
            iv2.setImageResource(R.drawable.up_arow_select);
            iv1.setImageResource(R.drawable.up_arow_deselect);
            iv3.setImageResource(R.drawable.up_arow_deselect);
            iv5.setImageResource(R.drawable.up_arow_select);
            iv4.setImageResource(R.drawable.up_arow_deselect);
            tv2.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv6, activity, R.attr.item_name_color));
            tv10.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.item_name_color));
            tv4.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv12, activity, R.attr.item_name_color));
        } else if (sortType == 4 && activity.viewMode == 0) {
            iv2.setImageResource(R.drawable.up_arow_select);
            iv1.setImageResource(R.drawable.up_arow_deselect);
            iv3.setImageResource(R.drawable.up_arow_deselect);
            iv4.setImageResource(R.drawable.up_arow_select);
            iv5.setImageResource(R.drawable.up_arow_deselect);
            tv2.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv6, activity, R.attr.item_name_color));
            tv10.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.item_name_color));
            tv12.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv4, activity, R.attr.item_name_color));
        } else if (sortType == 4 && activity.viewMode == 1) {
            iv2.setImageResource(R.drawable.up_arow_select);
            iv1.setImageResource(R.drawable.up_arow_deselect);
            iv3.setImageResource(R.drawable.up_arow_deselect);
            iv4.setImageResource(R.drawable.up_arow_deselect);
            iv5.setImageResource(R.drawable.up_arow_select);
            tv2.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv6, activity, R.attr.item_name_color));
            tv10.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.item_name_color));
            tv4.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv12, activity, R.attr.item_name_color));
        } else if (sortType == 5 && activity.viewMode == 0) {
            iv2.setImageResource(R.drawable.up_arow_deselect);
            iv1.setImageResource(R.drawable.up_arow_deselect);
            iv3.setImageResource(R.drawable.up_arow_select);
            iv5.setImageResource(R.drawable.up_arow_deselect);
            iv4.setImageResource(R.drawable.up_arow_select);
            // Types 5 and 6 set tv2 from the helper with tv10 passed in, and give tv6 the theme
            // colour instead of tv10.
            tv2.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv10, activity, R.attr.item_name_color));
            tv6.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.item_name_color));
            tv12.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv4, activity, R.attr.item_name_color));
        } else if (sortType == 5 && activity.viewMode == 1) {
            iv2.setImageResource(R.drawable.up_arow_deselect);
            iv1.setImageResource(R.drawable.up_arow_deselect);
            iv3.setImageResource(R.drawable.up_arow_select);
            iv5.setImageResource(R.drawable.up_arow_select);
            iv4.setImageResource(R.drawable.up_arow_deselect);
            tv2.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv10, activity, R.attr.item_name_color));
            tv6.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.item_name_color));
            tv4.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv12, activity, R.attr.item_name_color));
        } else if (sortType == 6 && activity.viewMode == 0) {
            iv2.setImageResource(R.drawable.up_arow_deselect);
            iv1.setImageResource(R.drawable.up_arow_deselect);
            iv3.setImageResource(R.drawable.up_arow_select);
            iv4.setImageResource(R.drawable.up_arow_select);
            iv5.setImageResource(R.drawable.up_arow_deselect);
            tv2.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv10, activity, R.attr.item_name_color));
            tv6.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.item_name_color));
            tv12.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv4, activity, R.attr.item_name_color));
        } else if (sortType == 6 && activity.viewMode == 1) {
            iv2.setImageResource(R.drawable.up_arow_deselect);
            iv1.setImageResource(R.drawable.up_arow_deselect);
            iv3.setImageResource(R.drawable.up_arow_select);
            iv4.setImageResource(R.drawable.up_arow_deselect);
            iv5.setImageResource(R.drawable.up_arow_select);
            tv2.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv10, activity, R.attr.item_name_color));
            tv6.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.item_name_color));
            tv4.setTextColor(DialogUtils.applyTextColorForFiles(activity.getResources(), R.color.black, tv12, activity, R.attr.item_name_color));
        } else {
            // Any sortType outside 1 to 6, or any viewMode other than 0 or 1, lands here. Only iv1
            // and iv4 are marked selected, and tv2 and tv4 turn black. iv2, iv3, iv5 and the other
            // labels keep whatever the layout gives them.
            iv1.setImageResource(R.drawable.up_arow_select);
            iv4.setImageResource(R.drawable.up_arow_select);
            tv2.setTextColor(activity.getResources().getColor(R.color.black));
            tv4.setTextColor(activity.getResources().getColor(R.color.black));
        }
        // The three sort rows all get the same three icons, but the labels are rotated so a
        // different one leads for each row: tv2 for ll1, tv6 for ll2 and tv10 for ll7.
        ll1.setOnClickListener(new DocumentSortListener(activity, iv1, iv2, iv3, tv2, tv6, tv10));
        ll2.setOnClickListener(new DocumentSortListener2(activity, iv1, iv2, iv3, tv6, tv2, tv10));
        ll7.setOnClickListener(new DocumentSortListener3(activity, iv1, iv2, iv3, tv10, tv2, tv6));
        // The two view-mode rows share iv4 and iv5 but pass tv4 and tv12 in opposite order.
        ll5.setOnClickListener(new DocumentSortClick2(activity, iv4, iv5, tv4, tv12));
        ll6.setOnClickListener(new DocumentSortAltClick(activity, iv4, iv5, tv12, tv4));
        ((TextView) dialog.findViewById(R.id.ivDocDone)).setOnClickListener(new DocumentSortClickListener(activity, dialog));
        ((TextView) dialog.findViewById(R.id.ivDocCancel)).setOnClickListener(new DialogDismissListener(dialog));
        // The dialog is shown only after every view is coloured and every listener is attached, so
        // it opens already showing the stored settings.
        dialog.show();
    }
}
