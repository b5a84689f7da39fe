/*
 * Marks the first option of a three-way sort choice on the zip screen: the first icon gets one
 * drawable and the other two another, the labels are recoloured, and the activity's sortType is
 * set to 1.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;

public final class ZipSortSelectListener implements View.OnClickListener {
    public final ZipActivity zipActivity;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public ZipSortSelectListener(ZipActivity zipActivity, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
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
        // These icon resources are the same two ZipSortOtherListener uses, swapped between the
        // first and second icon.
        firstIcon.setImageResource(2131231363);
        secondIcon.setImageResource(2131231435);
        thirdIcon.setImageResource(2131231435);

        int selectedColor = zipActivity.getResources().getColor(2131100573);
        firstLabel.setTextColor(selectedColor);

        // The theme color is resolved twice, once per label; both calls use the same attribute, so
        // the two labels end up alike.
        int defaultColor = ThemeResources.resolveThemeColor(zipActivity, 2130969230);
        secondLabel.setTextColor(defaultColor);
        thirdLabel.setTextColor(ThemeResources.resolveThemeColor(zipActivity, 2130969230));

        zipActivity.sortType = 1;
    }
}
