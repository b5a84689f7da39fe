/*
 * Restyles three sort-option icons and labels on the storage screen when clicked, and sets the
 * activity's sortOrder to 3.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

public final class SortTabClickListener implements View.OnClickListener {
    public final StorageActivity activity;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public SortTabClickListener(StorageActivity activity, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
                                TextView firstLabel,
                                TextView secondLabel, TextView thirdLabel) {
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
        // The first and third icons get the same image resource and the second gets another, so
        // the second option is styled differently from the other two.
        this.firstIcon.setImageResource(2131231435);
        this.secondIcon.setImageResource(2131231363);
        this.thirdIcon.setImageResource(2131231435);
        // The first label takes a fixed color resource, while the other two take a color resolved
        // from a theme attribute, so they follow the current theme.
        this.firstLabel.setTextColor(this.activity.getResources().getColor(2131100573));
        this.secondLabel.setTextColor(ThemeResources.resolveThemeColor(this.activity, 2130969230));
        this.thirdLabel.setTextColor(ThemeResources.resolveThemeColor(this.activity, 2130969230));
        // The value is only stored here, and this listener does not reload any list.
        this.activity.sortOrder = 3;
    }
}
