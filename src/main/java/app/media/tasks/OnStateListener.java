/*
 * Sets totalCount to 1 on AudioMainVaultActivity and swaps the two icons so icon2 carries
 * 2131231363 and icon1 2131231435, mirroring OffStateListener.
 */
package app.media.tasks;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity;

public final class OnStateListener implements View.OnClickListener {

    public final AudioMainVaultActivity activity;
    public final android.widget.ImageView icon1;
    public final android.widget.ImageView icon2;
    public final android.widget.TextView label1;
    public final android.widget.TextView label2;

    public OnStateListener(AudioMainVaultActivity audioMainVaultActivity, android.widget.ImageView imageView,
                           android.widget.ImageView imageView2, android.widget.TextView textView,
                           android.widget.TextView textView2) {
        activity = audioMainVaultActivity;
        icon1 = imageView;
        icon2 = imageView2;
        label1 = textView;
        label2 = textView2;
    }

    @Override
    public void onClick(View v) {
        AudioMainVaultActivity activity = this.activity;
        // 1 here and 0 in OffStateListener are the only values these two listeners write, so the
        // field switches between exactly those two.
        activity.totalCount = 1;

        icon1.setImageResource(2131231435);
        icon2.setImageResource(2131231363);

        label1.setTextColor(activity.getResources().getColor(2131100573));

        // The color is resolved from the theme on every click, so it reflects whatever theme the
        // activity has at that moment.
        int textColor = ThemeResources.resolveThemeColor(activity, 2130969230);
        label2.setTextColor(textColor);
    }
}
