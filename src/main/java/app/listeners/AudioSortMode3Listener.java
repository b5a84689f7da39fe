/*
 * Handles a tap on one of three audio sort options. It sets the second radio icon selected and the
 * first and third unselected, recolours the three labels, then records mode 3 on the activity. The
 * icon it marks is the second one while the stored number is 3, so icon position and mode value do
 * not line up one to one.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;
import com.example.myfilemanagers.R;

public final class AudioSortMode3Listener implements View.OnClickListener {

    public final AudioActivity activity;
    /**
     * onClick addresses these views only by position, so the caller's argument order decides which
     * icon shows as selected.
     */
    public final ImageView firstIcon, secondIcon, thirdIcon;
    public final TextView firstLabel, secondLabel, thirdLabel;

    public AudioSortMode3Listener(AudioActivity activity, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @Override
    public void onClick(View v) {
        this.firstIcon.setImageResource(R.drawable.ic_radio_unselected);
        this.secondIcon.setImageResource(R.drawable.ic_radio_select);
        this.thirdIcon.setImageResource(R.drawable.ic_radio_unselected);
        this.firstLabel.setTextColor(this.activity.getResources().getColor(R.color.toolbarColor));
        // Unselected labels take their colour from a theme attribute, so they follow the active
        // theme rather than a fixed colour.
        this.secondLabel.setTextColor(ThemeResources.resolveThemeColor(this.activity, R.attr.main_text_color));
        this.thirdLabel.setTextColor(ThemeResources.resolveThemeColor(this.activity, R.attr.main_text_color));
        AudioActivity audioActivity = this.activity;
        // The value 3 is kept in sortMode for whatever applies it later.
        audioActivity.sortMode = 3;
    }
}
