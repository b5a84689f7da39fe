/*
 * Writes 0 into the audio activity's sortOrder field and repaints one pair of options to match.
 * icon1 gets resource 2131231363 and icon2 gets 2131231435, while label1 takes a fixed resource
 * colour and label2 a theme attribute colour.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;

/**
 * Sets the audio sort order to 0 and marks the first option as selected.
 */
public final class AudioSortNameListener implements View.OnClickListener {

    private final AudioActivity activity;
    private final ImageView icon1;
    private final ImageView icon2;
    private final TextView  label1;
    private final TextView  label2;

    public AudioSortNameListener(AudioActivity activity,
                                  ImageView icon1, ImageView icon2,
                                  TextView label1, TextView label2) {
        this.activity = activity;
        this.icon1    = icon1;
        this.icon2    = icon2;
        this.label1   = label1;
        this.label2   = label2;
    }

    @Override
    public void onClick(View v) {
        // Only the field changes: nothing is saved or re-sorted here, so the value takes effect
        // only where other code reads sortOrder.
        activity.sortOrder = 0;
        icon1.setImageResource(2131231363);
        icon2.setImageResource(2131231435);
        // Uses the same fixed colour 2131100573 that the other audio sort listener gives its first
        // label.
        label1.setTextColor(activity.getResources().getColor(2131100573));
        label2.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
    }
}
