/*
 * Click handler for one option in a FavouriteActivity choice: it resets the activity's
 * pendingCount to 0 and redraws two rows so the first shows the checked icon with a blue label and
 * the second the round icon with the theme's textColorTwo colour.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import com.example.myfilemanagers.R;

public final class FavouriteModeClickListener implements View.OnClickListener {

    public final FavouriteActivity activity;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;

    public FavouriteModeClickListener(FavouriteActivity activity, ImageView firstIcon, ImageView secondIcon, TextView firstLabel, TextView secondLabel) {
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public void onClick(View view) {
        FavouriteActivity act = activity;
        act.pendingCount = 0;
        this.firstIcon.setImageResource(R.drawable.checked);
        secondIcon.setImageResource(R.drawable.round);
        // The blue comes from a fixed colour resource through the theme-less Resources.getColor,
        // while the grey is resolved from a theme attribute, so only the second label follows the
        // current theme.
        int blue = act.getResources().getColor(R.color.material_blue_500);
        firstLabel.setTextColor(blue);
        int grey = ThemeResources.resolveThemeColor(act, R.attr.textColorTwo);
        secondLabel.setTextColor(grey);
    }
}
