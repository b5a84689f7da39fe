/*
 * Click listener for one of three sibling options on AudioMainVaultActivity. It marks the third
 * icon with drawable 2131231363, resets the other two to 2131231435, recolors the three labels and
 * stores 5 in the activity's selectedCount. ModeOneListener and ModeThreeListener do the same for
 * the first and second icons, with the values 1 and 3.
 */
package app.media.tasks;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity;

public final class ModeFiveListener implements View.OnClickListener {

    public final AudioMainVaultActivity activity;
    public final android.widget.ImageView icon1;
    public final android.widget.ImageView icon2;
    public final android.widget.ImageView icon3;
    public final android.widget.TextView label1;
    public final android.widget.TextView label2;
    public final android.widget.TextView label3;

    public ModeFiveListener(AudioMainVaultActivity audioMainVaultActivity, android.widget.ImageView imageView,
                            android.widget.ImageView imageView2, android.widget.ImageView imageView3,
                            android.widget.TextView textView, android.widget.TextView textView2,
                            android.widget.TextView textView3) {
        activity = audioMainVaultActivity;
        icon1 = imageView;
        icon2 = imageView2;
        icon3 = imageView3;
        label1 = textView;
        label2 = textView2;
        label3 = textView3;
    }

    @Override
    public void onClick(View v) {
        // Only icon3 gets 2131231363, the drawable each sibling listener gives to its own marked
        // icon.
        icon1.setImageResource(2131231435);
        icon2.setImageResource(2131231435);
        icon3.setImageResource(2131231363);

        AudioMainVaultActivity activity = this.activity;
        label1.setTextColor(activity.getResources().getColor(2131100573));

        int textColor = ThemeResources.resolveThemeColor(activity, 2130969230);
        label2.setTextColor(textColor);
        label3.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));

        // Whichever of the three listeners was clicked last decides this value: 1, 3 or 5.
        activity.selectedCount = 5;
    }
}
