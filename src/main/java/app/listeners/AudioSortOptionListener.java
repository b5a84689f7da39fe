/*
 * Marks the third of three audio sort options on click. icon3 gets resource 2131231363 while icon1
 * and icon2 get 2131231435, and label1 takes the fixed colour 2131100573 while labels 2 and 3 take
 * a theme attribute colour. The listener then sets sortMode to 5, a different field from the
 * sortOrder that AudioSortNameListener writes.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;

/**
 * Marks the third option as selected and sets the audio sort mode to 5.
 */
public final class AudioSortOptionListener implements View.OnClickListener {

    private final AudioActivity activity;
    private final ImageView icon1;
    private final ImageView icon2;
    private final ImageView icon3;
    private final TextView  label1;
    private final TextView  label2;
    private final TextView  label3;

    public AudioSortOptionListener(AudioActivity activity,
                                   ImageView icon1, ImageView icon2, ImageView icon3,
                                   TextView label1, TextView label2, TextView label3) {
        this.activity = activity;
        this.icon1    = icon1;
        this.icon2    = icon2;
        this.icon3    = icon3;
        this.label1   = label1;
        this.label2   = label2;
        this.label3   = label3;
    }

    @Override
    public void onClick(View v) {
        icon1.setImageResource(2131231435);
        icon2.setImageResource(2131231435);
        icon3.setImageResource(2131231363);
        label1.setTextColor(activity.getResources().getColor(2131100573));
        label2.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        label3.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        // Set after the view updates and only stored on the activity, with no save or reload here,
        // so the value stays until other code changes it.
        activity.sortMode = 5;
    }
}
