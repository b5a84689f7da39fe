/*
 * Builds and shows the audio sort bottom-sheet dialog each time the bound view is clicked. The
 * click inflates the sheet and reads the saved order and mode from shared preferences into the
 * activity's sortOrder and sortMode fields. A labelled chain of branches then highlights the
 * matching icons and text colours. Modes pair up as 1–2, 3–4 and 5–6, and each pair lights one of
 * three group icons; order 0 or 1 lights the name-ascending or name-descending icon. Finally the
 * same view references go to the per-row click listeners, and the apply and cancel buttons are
 * wired before the dialog is shown.
 */
package app.listeners;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;

/**
 * Creates the sort dialog and sets up all the internal listeners.
 */
public final class AudioSortDialogListener implements View.OnClickListener {

    /**
     * Activity whose sortOrder and sortMode fields are overwritten on every opening, and whose
     * resources, theme attributes and preferences supply the colours and stored values.
     */
    public final AudioActivity activity;

    public AudioSortDialogListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AudioActivity a = activity;
        // A new Dialog is built on every click, so no view or highlight carries over from an
        // earlier opening.
        Dialog dialog = new Dialog(a);
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        // The layout is passed here and optionLayout comes back from it; the findViewById lookups
        // below search the dialog's own views, so they must run after this call.
        final LinearLayout optionLayout = (LinearLayout) DialogUtils.inflateAndFind(dialog, true, true, R.layout.image_sort_bottom_sheet, R.id.optionLayout);
        final LinearLayout mode1Layout = (LinearLayout) dialog.findViewById(R.id.mode1Layout);
        final LinearLayout mode3Layout = (LinearLayout) dialog.findViewById(R.id.mode3Layout);
        final LinearLayout nameLayout = (LinearLayout) dialog.findViewById(R.id.nameLayout);
        final LinearLayout orderLayout = (LinearLayout) dialog.findViewById(R.id.orderLayout);
        // Group icons are imageView2 for modes 1–2, imageView3 for 3–4 and imageView for 5–6;
        // order icons are imageView4 for order 0 and imageView5 for order 1. The texts pair the
        // same way: textView, textView2 and textView3 for the groups, and textView4 and textView5
        // for the orders.
        final ImageView imageView = (ImageView) dialog.findViewById(R.id.sortModeFive_Ico_Three);
        final ImageView imageView2 = (ImageView) dialog.findViewById(R.id.sortModeFive_Ico_TwO);
        final ImageView imageView3 = (ImageView) dialog.findViewById(R.id.sortModeFive_Ico);
        final ImageView imageView4 = (ImageView) dialog.findViewById(R.id.nameAsc_Ico);
        final ImageView imageView5 = (ImageView) dialog.findViewById(R.id.nameDesc_Ico);
        final TextView textView = (TextView) dialog.findViewById(R.id.mode1Txt);
        final TextView textView2 = (TextView) dialog.findViewById(R.id.mode3Txt);
        final TextView textView3 = (TextView) dialog.findViewById(R.id.sortModeFive_Txt);
        final TextView textView4 = (TextView) dialog.findViewById(R.id.nameAsc_Txt);
        final TextView textView5 = (TextView) dialog.findViewById(R.id.nameDesc_Txt);
        // Missing keys give order 0 and mode 1; whatever these fields held from an earlier dialog
        // that was never applied is replaced by the stored values.
        a.sortOrder = a.getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECAUDIO", 0);
        a.sortMode = a.getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECAUDIOSORT", 1);
        // Highlight the saved sort mode and order.
        label20:
        {
            // Only mode 1 with order 0 takes the else branch at the end of this block; every other
            // pair enters here.
            if (a.sortMode != 1 || a.sortOrder != 0) {
                int color;
                label21:
                {
                    // Mode 1 with order 1 fails this test and drops straight to the shared
                    // group-one, order-one code after this if.
                    if (a.sortMode != 1 || a.sortOrder != 1) {
                        // Mode 2 with order 0 draws exactly what mode 1 with order 0 draws: the
                        // group-one icon and the name-ascending icon.
                        if (a.sortMode == 2 && a.sortOrder == 0) {
                            imageView2.setImageResource(R.drawable.sortascending);
                            imageView3.setImageResource(R.drawable.sortunselect);
                            imageView.setImageResource(R.drawable.sortunselect);
                            imageView5.setImageResource(R.drawable.sortunselect);
                            imageView4.setImageResource(R.drawable.sortascending);
                            textView2.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.scholar_sort_selected, textView, a, R.attr.scholar_text_primary));
                            textView3.setTextColor(ThemeResources.resolveThemeColor(a, R.attr.scholar_text_primary));
                            textView5.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.scholar_sort_selected, textView4, a, R.attr.scholar_text_primary));
                            break label20;
                        }
                        // Mode 2 with order 1 fails here and ends in the same group-one, order-one
                        // code as mode 1 with order 1.
                        if (a.sortMode != 2 || a.sortOrder != 1) {
                            // Mode 3 with order 0 takes the else branch, which marks the group-two
                            // and name-ascending icons.
                            if (a.sortMode != 3 || a.sortOrder != 0) {
                                // Mode 3 with order 1 marks the group-two and name-descending
                                // icons. Breaking label21 reaches the shared lines that give
                                // textView3 the theme colour and colour textView4 from the
                                // descending text.
                                if (a.sortMode == 3 && a.sortOrder == 1) {
                                    imageView3.setImageResource(R.drawable.sortascending);
                                    imageView2.setImageResource(R.drawable.sortunselect);
                                    imageView.setImageResource(R.drawable.sortunselect);
                                    imageView5.setImageResource(R.drawable.sortascending);
                                    imageView4.setImageResource(R.drawable.sortunselect);
                                    textView.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.scholar_sort_selected, textView2, a, R.attr.scholar_text_primary));
                                    break label21;
                                }
                                // Mode 4 with order 0 drops out of this if into the same icons as
                                // mode 3 with order 0.
                                if (a.sortMode != 4 || a.sortOrder != 0) {
                                    // Mode 4 with order 1 drops out into the same icons and text
                                    // as mode 3 with order 1.
                                    if (a.sortMode != 4 || a.sortOrder != 1) {
                                        label22:
                                        {
                                            // Mode 5 with order 0 skips to the code after label22,
                                            // which mode 6 with order 0 also reaches.
                                            if (a.sortMode != 5 || a.sortOrder != 0) {
                                                // Mode 5 with order 1 marks the group-three and
                                                // name-descending icons, then shares its text
                                                // colouring with mode 6 with order 1.
                                                if (a.sortMode == 5 && a.sortOrder == 1) {
                                                    imageView3.setImageResource(R.drawable.sortunselect);
                                                    imageView2.setImageResource(R.drawable.sortunselect);
                                                    imageView.setImageResource(R.drawable.sortascending);
                                                    imageView5.setImageResource(R.drawable.sortascending);
                                                    imageView4.setImageResource(R.drawable.sortunselect);
                                                } else {
                                                    // Mode 6 with order 0 draws the same icons as mode 5
                                                    // with order 0; breaking label22 reaches their
                                                    // shared text colouring.
                                                    if (a.sortMode == 6 && a.sortOrder == 0) {
                                                        imageView3.setImageResource(R.drawable.sortunselect);
                                                        imageView2.setImageResource(R.drawable.sortunselect);
                                                        imageView.setImageResource(R.drawable.sortascending);
                                                        imageView4.setImageResource(R.drawable.sortascending);
                                                        imageView5.setImageResource(R.drawable.sortunselect);
                                                        break label22;
                                                    }
                                                    // Any pair not matched so far, such as a stored mode
                                                    // 7 or order 2, falls through to here. It gets the
                                                    // group-one and ascending icons, and textView and
                                                    // textView4 are set straight to the selected colour.
                                                    // Icons and texts not named in this branch keep
                                                    // whatever the layout gave them.
                                                    if (a.sortMode != 6 || a.sortOrder != 1) {
                                                        imageView2.setImageResource(R.drawable.sortascending);
                                                        imageView4.setImageResource(R.drawable.sortascending);
                                                        textView.setTextColor(a.getResources().getColor(R.color.scholar_sort_selected));
                                                        color = a.getResources().getColor(R.color.scholar_sort_selected);
                                                        textView4.setTextColor(color);
                                                        break label20;
                                                    }
                                                    imageView3.setImageResource(R.drawable.sortunselect);
                                                    imageView2.setImageResource(R.drawable.sortunselect);
                                                    imageView.setImageResource(R.drawable.sortascending);
                                                    imageView4.setImageResource(R.drawable.sortunselect);
                                                    imageView5.setImageResource(R.drawable.sortascending);
                                                }
                                                // Shared by modes 5 and 6 with order 1. textView3 is
                                                // passed to the helper whose result colours
                                                // textView, textView2 takes the plain theme colour,
                                                // and textView5 is passed to the helper whose result
                                                // colours textView4.
                                                textView.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.scholar_sort_selected, textView3, a, R.attr.scholar_text_primary));
                                                textView2.setTextColor(ThemeResources.resolveThemeColor(a, R.attr.scholar_text_primary));
                                                color = DialogUtils.applyTextColorForFiles(a.getResources(), R.color.scholar_sort_selected, textView5, a, R.attr.scholar_text_primary);
                                                textView4.setTextColor(color);
                                                break label20;
                                            }
                                            imageView3.setImageResource(R.drawable.sortunselect);
                                            imageView2.setImageResource(R.drawable.sortunselect);
                                            imageView.setImageResource(R.drawable.sortascending);
                                            imageView5.setImageResource(R.drawable.sortunselect);
                                            imageView4.setImageResource(R.drawable.sortascending);
                                        }
                                        // Shared by modes 5 and 6 with order 0; it differs from
                                        // the order-1 block above only in passing textView4 and
                                        // colouring textView5.
                                        textView.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.scholar_sort_selected, textView3, a, R.attr.scholar_text_primary));
                                        textView2.setTextColor(ThemeResources.resolveThemeColor(a, R.attr.scholar_text_primary));
                                        textView5.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.scholar_sort_selected, textView4, a, R.attr.scholar_text_primary));
                                        break label20;
                                    }
                                    // Mode 4 with order 1 repeats the icons and group text of mode
                                    // 3 with order 1, then joins it after label21.
                                    imageView3.setImageResource(R.drawable.sortascending);
                                    imageView2.setImageResource(R.drawable.sortunselect);
                                    imageView.setImageResource(R.drawable.sortunselect);
                                    imageView4.setImageResource(R.drawable.sortunselect);
                                    imageView5.setImageResource(R.drawable.sortascending);
                                    textView.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.scholar_sort_selected, textView2, a, R.attr.scholar_text_primary));
                                    break label21;
                                }
                                // Mode 4 with order 0 marks the group-two and name-ascending
                                // icons, then continues to the shared text lines after the else.
                                imageView3.setImageResource(R.drawable.sortascending);
                                imageView2.setImageResource(R.drawable.sortunselect);
                                imageView.setImageResource(R.drawable.sortunselect);
                                imageView4.setImageResource(R.drawable.sortascending);
                                imageView5.setImageResource(R.drawable.sortunselect);
                            } else {
                                imageView3.setImageResource(R.drawable.sortascending);
                                imageView2.setImageResource(R.drawable.sortunselect);
                                imageView.setImageResource(R.drawable.sortunselect);
                                imageView5.setImageResource(R.drawable.sortunselect);
                                imageView4.setImageResource(R.drawable.sortascending);
                            }
                            // Shared by modes 3 and 4 with order 0. textView2 goes to the helper
                            // that colours textView, textView3 takes the theme colour, and
                            // textView4 goes to the helper that colours textView5.
                            textView.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.scholar_sort_selected, textView2, a, R.attr.scholar_text_primary));
                            textView3.setTextColor(ThemeResources.resolveThemeColor(a, R.attr.scholar_text_primary));
                            textView5.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.scholar_sort_selected, textView4, a, R.attr.scholar_text_primary));
                            break label20;
                        }
                    }
                    // Reached by modes 1 and 2 with order 1, which get the group-one and
                    // name-descending icons; textView is passed to the helper whose result colours
                    // textView2.
                    imageView2.setImageResource(R.drawable.sortascending);
                    imageView3.setImageResource(R.drawable.sortunselect);
                    imageView.setImageResource(R.drawable.sortunselect);
                    imageView5.setImageResource(R.drawable.sortascending);
                    imageView4.setImageResource(R.drawable.sortunselect);
                    textView2.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.scholar_sort_selected, textView, a, R.attr.scholar_text_primary));
                }
                // Reached after label21 by the order-1 cases of modes 1 to 4. textView3 takes the
                // theme colour, and the descending text is passed to the helper that colours
                // textView4.
                textView3.setTextColor(ThemeResources.resolveThemeColor(a, R.attr.scholar_text_primary));
                color = DialogUtils.applyTextColorForFiles(a.getResources(), R.color.scholar_sort_selected, textView5, a, R.attr.scholar_text_primary);
                textView4.setTextColor(color);
            } else {
                // Mode 1 with order 0, which is also what missing preference keys produce, gets
                // the group-one and name-ascending icons.
                imageView2.setImageResource(R.drawable.sortascending);
                imageView3.setImageResource(R.drawable.sortunselect);
                imageView.setImageResource(R.drawable.sortunselect);
                imageView4.setImageResource(R.drawable.sortascending);
                imageView5.setImageResource(R.drawable.sortunselect);
                textView2.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.scholar_sort_selected, textView, a, R.attr.scholar_text_primary));
                textView3.setTextColor(ThemeResources.resolveThemeColor(a, R.attr.scholar_text_primary));
                textView5.setTextColor(DialogUtils.applyTextColorForFiles(a.getResources(), R.color.scholar_sort_selected, textView4, a, R.attr.scholar_text_primary));
            }
        }
        // Each group row's listener gets all three group icons and texts, with that row's own text
        // first: textView here, textView2 for mode3Layout and textView3 for optionLayout.
        mode1Layout.setOnClickListener(new AudioSortMode1Listener(a, imageView2, imageView3, imageView, textView, textView2, textView3));
        mode3Layout.setOnClickListener(new AudioSortMode3Listener(a, imageView2, imageView3, imageView, textView2, textView, textView3));
        optionLayout.setOnClickListener(new AudioSortOptionListener(a, imageView2, imageView3, imageView, textView3, textView, textView2));
        // Both order rows get both order icons; nameLayout passes textView4 before textView5, and
        // orderLayout passes them in the reverse order.
        nameLayout.setOnClickListener(new AudioSortNameListener(a, imageView4, imageView5, textView4, textView5));
        orderLayout.setOnClickListener(new AudioSortOrderListener(a, imageView4, imageView5, textView5, textView4));
        ((TextView) dialog.findViewById(R.id.sheetApplyBtn)).setOnClickListener(new AudioSortApplyListener(a, dialog));
        ((TextView) dialog.findViewById(R.id.sheetCancelBtn)).setOnClickListener(new SafeDialogDismissListener2(dialog));
        // Shown only after every row and button has its listener attached.
        dialog.show();
    }
}
