/*
 * Handles a tap on the first of three sort options. It shows that option's icon as chosen and its
 * label in the primary color, resets the other two icons and labels, and stores sort mode 1 on the
 * activity.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;
import com.example.myfilemanagers.R;

public final class ApkViewHolderClickListener implements View.OnClickListener {
    public final ApkActivity activity;
    public final ImageView firstIcon, secondIcon, thirdIcon;
    public final TextView firstLabel, secondLabel, thirdLabel;

    public ApkViewHolderClickListener(ApkActivity activity, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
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
        // The three icon and label pairs act like a radio group: the first is always shown as
        // chosen, whatever was picked before.
        firstIcon.setImageResource(R.drawable.ic_folder_item_selected);
        secondIcon.setImageResource(R.drawable.ic_folder_item_unselected);
        thirdIcon.setImageResource(R.drawable.ic_folder_item_unselected);
        ApkActivity activity = this.activity;
        firstLabel.setTextColor(activity.getResources().getColor(R.color.primary));
        // The unchosen labels take a color resolved from the activity theme rather than a fixed
        // resource.
        secondLabel.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        thirdLabel.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        // Only the mode is stored here; this listener does not re-sort anything, so the value
        // takes effect wherever the activity reads sortMode.
        activity.sortMode = 1;
    }
}
