/*
 * Click handler for one sort choice on the favourites screen. It marks the first icon selected and
 * the other two deselected, recolours the three labels, and stores 1 in the activity's sortMode
 * field. Which row counts as first is fixed by the order of the caller's constructor arguments.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import com.example.myfilemanagers.R;

public final class FavouriteSortModeOneListener implements View.OnClickListener {

    public final FavouriteActivity activity;
    public final ImageView firstIcon, secondIcon, thirdIcon;
    public final TextView firstLabel, secondLabel, thirdLabel;

    public FavouriteSortModeOneListener(FavouriteActivity activity, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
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
        firstIcon.setImageResource(R.drawable.item_size_select_doc);
        secondIcon.setImageResource(R.drawable.item_size_deselect_doc);
        thirdIcon.setImageResource(R.drawable.item_size_deselect_doc);

        // The first label takes the fixed white colour resource; the other two take a colour
        // resolved from the activity's theme through ThemeResources.
        firstLabel.setTextColor(activity.getResources().getColor(R.color.white));
        secondLabel.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        thirdLabel.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));

        // Only the field changes here; this listener neither re-sorts nor saves anything, so the
        // choice takes effect wherever sortMode is later read.
        activity.sortMode = 1;
    }
}
