package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;
import com.example.myfilemanagers.R;

/** Row of the APK sort dialog: marks the third option and records sort mode 5; the row's label is highlighted. */
public final class ApkSortNameListener implements View.OnClickListener {
    public final ApkActivity activity;
    public final ImageView firstIcon, secondIcon, thirdIcon;
    public final TextView firstLabel, secondLabel, thirdLabel;

    public ApkSortNameListener(ApkActivity activity, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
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
        firstIcon.setImageResource(R.drawable.ic_folder_item_unselected);
        secondIcon.setImageResource(R.drawable.ic_folder_item_unselected);
        thirdIcon.setImageResource(R.drawable.ic_folder_item_selected);
        ApkActivity activity = this.activity;
        firstLabel.setTextColor(activity.getResources().getColor(R.color.primary));
        secondLabel.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        thirdLabel.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        activity.sortMode = 5;
    }
}
