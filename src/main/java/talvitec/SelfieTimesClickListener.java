/*
 * Shows a dialog for picking one of five positions kept under the
 * IS_SELECT_INTRUDER_SELFIE_TIMES_POSITION preference. It reads the saved position (default 1)
 * into the activity's selectedPosition. It then marks the matching row: that row's icon gets one
 * drawable and its label a fixed color, while the other four rows get a second drawable and a
 * theme-resolved color. Each row gets a listener that repaints the rows and updates
 * selectedPosition. OK goes to SaveSelfieTimesListener and a second button to
 * ClearTimesDismissListener. This method only reads the preference.
 */
package talvitec;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieActivity;

import prefs.PrefsHelper;
import dialogs.DialogUtils;

public final class SelfieTimesClickListener implements View.OnClickListener {
    public final VaultIntruderSelfieActivity activity;

    public SelfieTimesClickListener(VaultIntruderSelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog2 = new Dialog(activity);
        DialogUtils.setupWindow(0, dialog2.getWindow(), dialog2, -1, -2);
        // Returns the llApkSortName view from the dialog's layout; the wiring below makes it the
        // row for position 3.
        LinearLayout linearLayout6 = (LinearLayout) DialogUtils.inflateAndFind(dialog2, true, true, R.layout.dialog_selfie_times, R.id.llApkSortName);
        // Rows for positions 1, 2, 4 and 5, in that order.
        LinearLayout linearLayout7 = (LinearLayout) dialog2.findViewById(2131362522);
        LinearLayout linearLayout8 = (LinearLayout) dialog2.findViewById(2131362523);
        LinearLayout linearLayout9 = (LinearLayout) dialog2.findViewById(2131362519);
        LinearLayout linearLayout10 = (LinearLayout) dialog2.findViewById(2131362521);
        // Icons by the position they mark: imageView6 is 3, imageView7 is 1, imageView8 is 2,
        // imageView9 is 4, imageView10 is 5.
        ImageView imageView6 = (ImageView) dialog2.findViewById(2131362309);
        ImageView imageView7 = (ImageView) dialog2.findViewById(2131362311);
        ImageView imageView8 = (ImageView) dialog2.findViewById(2131362312);
        ImageView imageView9 = (ImageView) dialog2.findViewById(2131362308);
        ImageView imageView10 = (ImageView) dialog2.findViewById(2131362310);
        // Labels by position: textView7 is 1, textView8 is 2, textView9 is 3, textView10 is 4,
        // textView11 is 5. Position 3 therefore pairs imageView6 with textView9.
        TextView textView7 = (TextView) dialog2.findViewById(2131363195);
        TextView textView8 = (TextView) dialog2.findViewById(2131363219);
        TextView textView9 = (TextView) dialog2.findViewById(2131363171);
        TextView textView10 = (TextView) dialog2.findViewById(2131363163);
        TextView textView11 = (TextView) dialog2.findViewById(2131363173);
        // Default 1 applies when nothing is saved. The value goes into selectedPosition, the same
        // field SelfieTimesResetListener sets to 1 when its row is tapped.
        int i = PrefsHelper.getPrefs(activity).getInt("IS_SELECT_INTRUDER_SELFIE_TIMES_POSITION", 1);
        VaultIntruderSelfieActivity vaultSettingsActivity = activity;
        vaultSettingsActivity.selectedPosition = i;
        // Position 1 marks imageView7 and textView7.
        if (i == 1) {
            imageView7.setImageResource(2131231363);
            imageView8.setImageResource(2131231435);
            imageView6.setImageResource(2131231435);
            imageView9.setImageResource(2131231435);
            imageView10.setImageResource(2131231435);
            textView7.setTextColor(vaultSettingsActivity.getResources().getColor(2131100573));
            int resolveThemeColor = ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230);
            textView8.setTextColor(resolveThemeColor);
            int resolveThemeColor2 = ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230);
            textView9.setTextColor(resolveThemeColor2);
            int resolveThemeColor3 = ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230);
            textView10.setTextColor(resolveThemeColor3);
            int resolveThemeColor4 = ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230);
            textView11.setTextColor(resolveThemeColor4);
        } else if (i != 2) {
            // Position 3 marks imageView6 and textView9.
            if (i == 3) {
                imageView8.setImageResource(2131231435);
                imageView7.setImageResource(2131231435);
                imageView6.setImageResource(2131231363);
                imageView10.setImageResource(2131231435);
                imageView9.setImageResource(2131231435);
                textView8.setTextColor(ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230));
                textView7.setTextColor(ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230));
                textView9.setTextColor(vaultSettingsActivity.getResources().getColor(2131100573));
                int resolveThemeColor5 = ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230);
                textView10.setTextColor(resolveThemeColor5);
                int resolveThemeColor6 = ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230);
                textView11.setTextColor(resolveThemeColor6);
            } else if (i == 4) {
                imageView8.setImageResource(2131231435);
                imageView7.setImageResource(2131231435);
                imageView6.setImageResource(2131231435);
                imageView9.setImageResource(2131231363);
                imageView10.setImageResource(2131231435);
                textView8.setTextColor(ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230));
                textView7.setTextColor(ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230));
                textView9.setTextColor(ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230));
                textView10.setTextColor(vaultSettingsActivity.getResources().getColor(2131100573));
                int resolveThemeColor7 = ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230);
                textView11.setTextColor(resolveThemeColor7);
            } else if (i == 5) {
                imageView8.setImageResource(2131231435);
                imageView7.setImageResource(2131231435);
                imageView6.setImageResource(2131231435);
                imageView10.setImageResource(R.drawable.ic_sort_selected);
                imageView9.setImageResource(2131231435);
                textView7.setTextColor(ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230));
                textView8.setTextColor(ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230));
                textView9.setTextColor(ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230));
                textView11.setTextColor(vaultSettingsActivity.getResources().getColor(R.color.selected_tab_color));
                textView10.setTextColor(ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230));
            } else {
                imageView7.setImageResource(2131231363);
                imageView8.setImageResource(2131231435);
                imageView6.setImageResource(2131231435);
                imageView9.setImageResource(2131231435);
                imageView10.setImageResource(2131231435);
                textView7.setTextColor(vaultSettingsActivity.getResources().getColor(2131100573));
                textView8.setTextColor(ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230));
                textView9.setTextColor(ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230));
                textView10.setTextColor(ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230));
                int resolveThemeColor8 = ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230);
                textView11.setTextColor(resolveThemeColor8);
            }
        } else {
            // Position 2 marks imageView8 and textView8.
            imageView7.setImageResource(2131231435);
            imageView8.setImageResource(2131231363);
            imageView6.setImageResource(2131231435);
            imageView10.setImageResource(2131231435);
            imageView9.setImageResource(2131231435);
            textView7.setTextColor(ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230));
            textView8.setTextColor(vaultSettingsActivity.getResources().getColor(2131100573));
            int resolveThemeColor9 = ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230);
            textView9.setTextColor(resolveThemeColor9);
            int resolveThemeColor10 = ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230);
            textView10.setTextColor(resolveThemeColor10);
            int resolveThemeColor11 = ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230);
            textView11.setTextColor(resolveThemeColor11);
        }
        // Each row listener takes the icons and labels in its own order, so the arguments must
        // line up with the position that listener marks. For example, the reset listener paints
        // its first image and title as marked, and here those are imageView7 and textView7 for
        // position 1.
        linearLayout7.setOnClickListener(new SelfieTimesResetListener(vaultSettingsActivity, imageView7, imageView8, imageView6, imageView9, imageView10, textView7, textView8, textView9, textView10, textView11));
        linearLayout8.setOnClickListener(new SelfieTimesOption2Listener(vaultSettingsActivity, imageView7, imageView8, imageView6, imageView10, imageView9, textView7, textView8, textView9, textView10, textView11));
        linearLayout6.setOnClickListener(new SelfieTimesOption3Listener(vaultSettingsActivity, imageView8, imageView7, imageView6, imageView10, imageView9, textView8, textView7, textView9, textView10, textView11));
        linearLayout9.setOnClickListener(new SelfieTimesOption4Listener(vaultSettingsActivity, imageView8, imageView7, imageView6, imageView9, imageView10, textView8, textView7, textView9, textView10, textView11));
        // Unlike the other row listeners, option 5 receives textView11 before textView10.
        SelfieTimesOption5Listener option5Listener = new SelfieTimesOption5Listener(vaultSettingsActivity, imageView8, imageView7, imageView6, imageView10, imageView9, textView7, textView8, textView9, textView11, textView10);
        linearLayout10.setOnClickListener(option5Listener);
        ((TextView) dialog2.findViewById(R.id.OkBtn)).setOnClickListener(new SaveSelfieTimesListener(vaultSettingsActivity, dialog2));
        ((TextView) dialog2.findViewById(2131363168)).setOnClickListener(new ClearTimesDismissListener(vaultSettingsActivity, dialog2));
        // The dialog is shown only after every listener is attached, and each tap repaints the
        // views found above.
        dialog2.show();
    }
}
