/*
 * Marks the first of two options in a ZipActivity choice. It sets sortDirection to 0 and shows the
 * selected box on the first icon and the unselected box on the second. It then recolours both
 * labels.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;
import com.example.myfilemanagers.R;

public final class ZipFirstModeClickListener implements View.OnClickListener {

    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final ZipActivity activity;

    public ZipFirstModeClickListener(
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
        // sortDirection is only stored here; this click does not re-run any sort.
        activity.sortDirection = 0;
        firstIcon.setImageResource(R.drawable.cb_selected);
        secondIcon.setImageResource(R.drawable.cb_unselected);

        // The first label gets the green colour resource, and the second gets the colour resolved
        // from the selectionTextColor theme attribute.
        firstLabel.setTextColor(activity.getResources().getColor(R.color.green));
        secondLabel.setTextColor(
                ThemeResources.resolveThemeColor(
                        activity,
                        R.attr.selectionTextColor
                )
        );
    }
}
