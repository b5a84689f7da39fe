/*
 * On click, sets the first icon to one drawable and the second and third icons to another. It
 * colours the first label from a fixed colour resource and the other two from a theme attribute,
 * then stores 1 in the activity's sortType. The click only changes view state and that field; it
 * sorts nothing itself.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;

public final class VideoFilterListener implements View.OnClickListener {
    public final VideoListActivity activity;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public VideoFilterListener(VideoListActivity activity,
                               ImageView firstIcon,
                               ImageView secondIcon,
                               ImageView thirdIcon,
                               TextView firstLabel,
                               TextView secondLabel,
                               TextView thirdLabel) {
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
        // The second and third icons share one resource id, so after a click they look alike and
        // the first stands apart.
        this.firstIcon.setImageResource(2131231363);
        this.secondIcon.setImageResource(2131231435);
        this.thirdIcon.setImageResource(2131231435);
        VideoListActivity activity = this.activity;
        int color = activity.getResources().getColor(2131100573);
        TextView textView2 = this.firstLabel;
        textView2.setTextColor(color);
        // Theme colours are resolved against the activity, so these labels follow the current
        // theme, unlike the fixed resource colour of the first label.
        int resolvedColor = ThemeResources.resolveThemeColor(activity, 2130969230);
        TextView textView3 = this.secondLabel;
        textView3.setTextColor(resolvedColor);
        // Resolved again with the same attribute, which gives the same colour as the second label.
        int resolvedColor2 = ThemeResources.resolveThemeColor(activity, 2130969230);
        TextView textView4 = this.thirdLabel;
        textView4.setTextColor(resolvedColor2);
        // Every click writes the same value, so repeated clicks leave the state unchanged.
        activity.sortType = 1;
    }
}
