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
    public final TextView titleView, subtitleView, detailView;

    public ApkViewHolderClickListener(ApkActivity activity, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView titleView, TextView subtitleView, TextView detailView) {
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    @Override
    public void onClick(View view) {
        firstIcon.setImageResource(R.drawable.ic_folder_item_selected);
        secondIcon.setImageResource(R.drawable.ic_folder_item_unselected);
        thirdIcon.setImageResource(R.drawable.ic_folder_item_unselected);
        ApkActivity activity = this.activity;
        titleView.setTextColor(activity.getResources().getColor(R.color.primary));
        subtitleView.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        detailView.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        activity.sortMode = 1;
    }
}
