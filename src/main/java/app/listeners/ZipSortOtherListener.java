/*
 * Marks one option of a three-way sort choice on the zip screen: it swaps the three icons,
 * recolours the three labels and sets the activity's sortType to 3.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;

public final class ZipSortOtherListener implements View.OnClickListener {
    public final ZipActivity zipActivity;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public ZipSortOtherListener(ZipActivity zipActivity, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        this.zipActivity = zipActivity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @Override
    public void onClick(View view) {
        // Only the second icon gets the other drawable, the mirror of ZipSortSelectListener, which
        // gives it to the first.
        firstIcon.setImageResource(2131231435);
        secondIcon.setImageResource(2131231363);
        thirdIcon.setImageResource(2131231435);

        int themeColor = zipActivity.getResources().getColor(2131100573);
        // The first label takes a fixed color resource, while the other two take a color resolved
        // from the activity's theme attribute.
        firstLabel.setTextColor(themeColor);

        int colorValue = ThemeResources.resolveThemeColor(zipActivity, 2130969230);
        secondLabel.setTextColor(colorValue);
        thirdLabel.setTextColor(ThemeResources.resolveThemeColor(zipActivity, 2130969230));

        // sortType is written last and only stored here; nothing in this listener re-sorts the
        // list.
        zipActivity.sortType = 3;
    }
}
