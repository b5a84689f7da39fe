/*
 * Marks the second of two options in a ZipActivity choice. It sets sortDirection to 1 and swaps
 * the boxes so that the second icon shows selected and the first unselected.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;
import com.example.myfilemanagers.R;

public final class ZipSecondModeClickListener implements View.OnClickListener {

    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final ZipActivity activity;

    public ZipSecondModeClickListener(
            ZipActivity activity,
            ImageView firstIcon,
            ImageView secondIcon,
            TextView firstLabel,
            TextView secondLabel
    ) {
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public void onClick(View v) {
        activity.sortDirection = 1;
        firstIcon.setImageResource(R.drawable.cb_unselected);
        secondIcon.setImageResource(R.drawable.cb_selected);

        // The labels are coloured exactly as in the first-mode listener: the green resource on the
        // first label, and the theme's selectionTextColor on the second.
        firstLabel.setTextColor(activity.getResources().getColor(R.color.green));
        secondLabel.setTextColor(
                ThemeResources.resolveThemeColor(
                        activity,
                        R.attr.selectionTextColor
                )
        );
    }
}
