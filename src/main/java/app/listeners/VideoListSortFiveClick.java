package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;
import com.example.myfilemanagers.R;

/**
 * Selects sort mode 5 in {@link VideoListActivity}.
 */
public final class VideoListSortFiveClick implements View.OnClickListener {
    public final VideoListActivity activity;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public VideoListSortFiveClick(VideoListActivity activity, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    /**
     * Highlights the third icon and records sort mode 5. Only view state and activity.sortType
     * change; nothing is saved or re-sorted here. firstLabel turns black and the other two take
     * the theme's item_name_color, so the label to highlight must be passed first.
     */
    @Override
    public void onClick(View view) {
        firstIcon.setImageResource(R.drawable.up_arow_deselect);
        secondIcon.setImageResource(R.drawable.up_arow_deselect);
        thirdIcon.setImageResource(R.drawable.up_arow_select);
        firstLabel.setTextColor(activity.getResources().getColor(R.color.black));
        secondLabel.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.item_name_color));
        thirdLabel.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.item_name_color));
        activity.sortType = 5;
    }
}
