/*
 * Click handler for the third option of a three-row FavouriteActivity choice: it gives the third
 * icon the checked drawable and the other two the round one, sets the first label blue and the
 * second and third to the theme's textColorTwo colour, then records sortMode 5 on the activity.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import com.example.myfilemanagers.R;

public final class FavouriteSortClickListener implements View.OnClickListener {

    public final FavouriteActivity activity;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final ImageView thirdIcon;
    public final TextView thirdLabel;

    public FavouriteSortClickListener(FavouriteActivity activity, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @Override
    public void onClick(View view) {
        this.firstIcon.setImageResource(R.drawable.round);
        secondIcon.setImageResource(R.drawable.round);
        thirdIcon.setImageResource(R.drawable.checked);
        FavouriteActivity act = activity;
        int blue = act.getResources().getColor(R.color.material_blue_500);
        firstLabel.setTextColor(blue);
        int grey = ThemeResources.resolveThemeColor(act, R.attr.textColorTwo);
        secondLabel.setTextColor(grey);
        // The theme attribute is resolved again here, so secondLabel and thirdLabel end with the
        // same colour.
        thirdLabel.setTextColor(ThemeResources.resolveThemeColor(act, R.attr.textColorTwo));
        // sortMode is written last, after the views are updated; nothing in this handler re-sorts
        // a list.
        act.sortMode = 5;
    }
}
