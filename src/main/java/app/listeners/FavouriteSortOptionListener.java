/*
 * Click handler for a sort option in the favourites dialog. It records order 1 in the activity's
 * pendingCount and restyles two icons and two labels to show the choice.
 * FavouriteSortApplyListener later turns pendingCount 1 into the even mode of the current pair.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;

/**
 * Sets pendingCount to 1 and updates the option icons and text colours.
 */
public final class FavouriteSortOptionListener implements View.OnClickListener {

    public final FavouriteActivity activity;
    public final ImageView firstImage, secondImage;
    public final TextView firstText, secondText;

    public FavouriteSortOptionListener(FavouriteActivity activity, ImageView firstImage, ImageView secondImage,
                                       TextView firstText, TextView secondText) {
        this.activity = activity;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public void onClick(View view) {
        // Only the field changes here; no preference is written until the apply listener runs.
        activity.pendingCount = 1;
        firstImage.setImageResource(R.drawable.sortunselect);
        secondImage.setImageResource(R.drawable.sortascending);
        firstText.setTextColor(activity.getResources().getColor(R.color.scholar_sort_selected));
        secondText.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.scholar_text_primary));
    }
}
