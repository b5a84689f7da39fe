/*
 * Sets AudioMainVaultActivity's totalCount to 0 and shows that choice by giving icon1 drawable
 * 2131231363 and icon2 drawable 2131231435. OnStateListener does the reverse with the value 1.
 */
package app.media.tasks;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity;

public final class OffStateListener implements View.OnClickListener {

    public final AudioMainVaultActivity activity;
    public final android.widget.ImageView icon1;
    public final android.widget.ImageView icon2;
    public final android.widget.TextView label1;
    public final android.widget.TextView label2;

    public OffStateListener(AudioMainVaultActivity audioMainVaultActivity, android.widget.ImageView imageView,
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
        // totalCount is written before any view changes, so it is updated even if a later resource
        // lookup throws.
        activity.totalCount = 0;

        icon1.setImageResource(2131231363);
        icon2.setImageResource(2131231435);

        // label1 gets a fixed color resource and label2 a theme color, the same as in
        // OnStateListener, so label colors stay the same in either state.
        label1.setTextColor(activity.getResources().getColor(2131100573));

        int textColor = ThemeResources.resolveThemeColor(activity, 2130969230);
        label2.setTextColor(textColor);
    }
}
