/*
 * Handles a tap on the other option of the APK sort dialog. It records choice 1 in storedIndex and
 * swaps the tick icons so that the second row carries the selected icon. As with the first option,
 * nothing is sorted until the dialog's apply listener runs.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;
import com.example.myfilemanagers.R;

public final class ApkSortReverseClickListener implements View.OnClickListener {
    public final ApkActivity activity;
    public final ImageView firstIcon, secondIcon;
    public final TextView firstLabel, secondLabel;

    public ApkSortReverseClickListener(final ApkActivity activity,
                                       final ImageView firstIcon,
                                       final ImageView secondIcon,
                                       final TextView firstLabel,
                                       final TextView secondLabel) {
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public void onClick(View view) {
        final ApkActivity activity = this.activity;
        // The apply listener maps index 1 to the even mode of each pair. For example, sort mode 3
        // or 4 becomes 4.
        activity.storedIndex = 1;

        // Update icons
        firstIcon.setImageResource(R.drawable.sort_no_icon);
        secondIcon.setImageResource(R.drawable.sort_yes_icon);

        // Update colors
        int selectedColor = activity.getResources().getColor(R.color.sortselected);
        firstLabel.setTextColor(selectedColor);

        int unselectedColor = ThemeResources.resolveThemeColor(activity, R.attr.sorttext);
        secondLabel.setTextColor(unselectedColor);
    }
}
