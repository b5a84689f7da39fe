/*
 * Records descending order on the video list activity and swaps the two icons relative to the
 * ascending listener. The labels follow the same pattern: the resource colour for one, the theme
 * colour for the other.
 */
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
    public final TextView  selectedText;
    public final TextView  otherText;
    public VideoListDescListener(VideoListActivity activity, ImageView ascIcon, ImageView descIcon, TextView selectedText, TextView otherText) {
        this.activity = activity;
        this.ascIcon  = ascIcon;
        this.descIcon = descIcon;
        this.selectedText  = selectedText;
        this.otherText = otherText;
    }
    @Override
    public void onClick(View v) {
        final VideoListActivity a = activity;
        // Writing 1 replaces the 0 the ascending listener stores, so the last click decides.
        a.sortOrder = 1; // descending
        // ascIcon now gets the id the ascending listener gives descIcon, and descIcon the other
        // one, which flips the pair.
        ascIcon.setImageResource(2131231435);
        descIcon.setImageResource(2131231363);
        // As in the ascending listener, selectedText gets the resource colour and otherText the theme
        // colour.
        selectedText.setTextColor(a.getResources().getColor(2131100573));
        // The caller's argument order decides which label is selectedText, so that order fixes
        // which header ends up with which colour.
        otherText.setTextColor(ThemeResources.resolveThemeColor(a, 2130969230));
    }
}
