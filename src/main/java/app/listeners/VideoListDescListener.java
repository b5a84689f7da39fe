package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;

// Selects descending order in the video list sort dialog
public final class VideoListDescListener implements View.OnClickListener {
    public final VideoListActivity activity;
    public final ImageView ascIcon;
    public final ImageView descIcon;
    public final TextView  ascText;
    public final TextView  descText;
    public VideoListDescListener(VideoListActivity activity, ImageView ascIcon, ImageView descIcon, TextView ascText, TextView descText) {
        this.activity = activity;
        this.ascIcon  = ascIcon;
        this.descIcon = descIcon;
        this.ascText  = ascText;
        this.descText = descText;
    }
    /**
     * Only sets sortOrder to 1 and updates the rows; nothing re-sorts or saves.
     */
    @Override
    public void onClick(View v) {
        final VideoListActivity a = activity;
        a.sortOrder = 1; // descending
        ascIcon.setImageResource(2131231435);
        descIcon.setImageResource(2131231363);
        // As in the ascending listener, ascText gets the resource colour and descText the theme
        // colour.
        ascText.setTextColor(a.getResources().getColor(2131100573));
        descText.setTextColor(ThemeResources.resolveThemeColor(a, 2130969230));
    }
}
