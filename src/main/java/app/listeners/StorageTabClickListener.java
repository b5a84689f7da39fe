/*
 * Marks the first of three icon-and-label options on the storage screen as chosen and sets the
 * activity's sortOrder to 1. The chosen one gets its own icon and a black label. The other two get
 * the down-sort icon and the theme's text color.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import com.example.myfilemanagers.R;

public final class StorageTabClickListener implements View.OnClickListener {
    public final StorageActivity activity;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public StorageTabClickListener(StorageActivity storageActivity, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        this.activity = storageActivity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @Override
    public void onClick(View view) {
        this.firstIcon.setImageResource(R.drawable.tab_storage);
        this.secondIcon.setImageResource(R.drawable.ic_down_sort);
        this.thirdIcon.setImageResource(R.drawable.ic_down_sort);
        StorageActivity storageActivity = this.activity;
        // The first label uses a fixed color resource, while the others resolve the textcolor
        // attribute from the activity's theme, so only the unselected labels change with the
        // theme.
        this.firstLabel.setTextColor(storageActivity.getResources().getColor(R.color.black));
        this.secondLabel.setTextColor(ThemeResources.resolveThemeColor(storageActivity, R.attr.textcolor));
        this.thirdLabel.setTextColor(ThemeResources.resolveThemeColor(storageActivity, R.attr.textcolor));
        // Only the field is set here and no list is reloaded, so any re-sort happens wherever
        // sortOrder is read later.
        storageActivity.sortOrder = 1;
    }
}
