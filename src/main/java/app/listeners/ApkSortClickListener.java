/*
 * Handles a tap on one option of the APK sort dialog. It records choice 0 in the activity's
 * storedIndex and repaints the two option rows to mark the first one as chosen. Nothing is sorted
 * here: the dialog's apply listener later reads storedIndex to pick the final sort mode.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;
import com.example.myfilemanagers.R;

public final class ApkSortClickListener implements View.OnClickListener {
    public final ApkActivity activity;
    public final ImageView firstIcon, secondIcon;
    public final TextView firstLabel, secondLabel;

    public ApkSortClickListener(final ApkActivity activity,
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
        // The apply listener maps index 0 to the odd mode of each pair. For example, sort mode 3
        // or 4 becomes 3.
        activity.storedIndex = 0;

        // Update icons
        firstIcon.setImageResource(R.drawable.sort_yes_icon);
        secondIcon.setImageResource(R.drawable.sort_no_icon);

        // Update colors
        int selectedColor = activity.getResources().getColor(R.color.sortselected);
        firstLabel.setTextColor(selectedColor);

        // The theme attribute is resolved against the activity, so this colour follows the current
        // theme instead of coming from a fixed colour resource.
        int unselectedColor = ThemeResources.resolveThemeColor(activity, R.attr.sorttext);
        secondLabel.setTextColor(unselectedColor);
    }
}
