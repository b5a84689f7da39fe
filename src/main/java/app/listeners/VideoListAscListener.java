/*
 * Records ascending order on the video list activity and recolours the sort dialog's icons and
 * labels; only sortOrder is written, and nothing is re-sorted here.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;

// Selects ascending order in the video list sort dialog
public final class VideoListAscListener implements View.OnClickListener {
    public final VideoListActivity activity;
    public final ImageView ascIcon;
    public final ImageView descIcon;
    public final TextView  ascText;
    public final TextView  descText;
    public VideoListAscListener(VideoListActivity activity, ImageView ascIcon, ImageView descIcon, TextView ascText, TextView descText) {
        this.activity = activity;
        this.ascIcon  = ascIcon;
        this.descIcon = descIcon;
        this.ascText  = ascText;
        this.descText = descText;
    }
    @Override
    public void onClick(View v) {
        final VideoListActivity a = activity;
        // VideoListDescListener writes 1 to the same field, so whichever option was clicked last
        // holds.
        a.sortOrder = 0; // ascending
        // The descending listener gives these two ImageViews the same ids in swapped places, so
        // the pair shows the last choice.
        ascIcon.setImageResource(2131231363);
        descIcon.setImageResource(2131231435);
        ascText.setTextColor(a.getResources().getColor(2131100573));
        descText.setTextColor(ThemeResources.resolveThemeColor(a, 2130969230));
    }
}
