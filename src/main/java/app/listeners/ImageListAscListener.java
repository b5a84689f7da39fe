/*
 * Records ascending order on the image list activity and sets the sort dialog's icons and label
 * colours to match; only sortOrder is written, and nothing is re-sorted here.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;

// Selects ascending order in the image list sort dialog
public final class ImageListAscListener implements View.OnClickListener {
    public final ImageListActivity activity;
    public final ImageView ascIcon;
    public final ImageView descIcon;
    public final TextView  ascText;
    public final TextView  descText;
    public ImageListAscListener(ImageListActivity activity, ImageView ascIcon, ImageView descIcon, TextView ascText, TextView descText) {
        this.activity = activity;
        this.ascIcon  = ascIcon;
        this.descIcon = descIcon;
        this.ascText  = ascText;
        this.descText = descText;
    }
    @Override
    public void onClick(View v) {
        final ImageListActivity a = activity;
        // ImageListDescListener writes 1 to the same field, so whichever option was clicked last
        // holds.
        a.sortOrder = 0; // ascending
        // The descending listener gives these two ImageViews the same two ids in swapped places,
        // so the pair shows which option was clicked last.
        ascIcon.setImageResource(2131231363);
        descIcon.setImageResource(2131231435);
        ascText.setTextColor(a.getResources().getColor(2131100573));
        descText.setTextColor(ThemeResources.resolveThemeColor(a, 2130969230));
    }
}
