/*
 * Marks the third of three options in a ZipActivity picker. The third icon shows the selected box
 * and the other two the unselected one. The labels are recoloured, and sortType is set to 5.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;
import com.example.myfilemanagers.R;

public final class ZipSortClickListener implements View.OnClickListener {

    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final ZipActivity activity;

    public ZipSortClickListener(
            ZipActivity activity,
            ImageView firstIcon,
            ImageView secondIcon,
            ImageView thirdIcon,
            TextView firstLabel,
            TextView secondLabel,
            TextView thirdLabel
    ) {
        this.activity = activity;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    @Override
    public void onClick(View v) {

        // All three icons are set on each click, so whichever box was selected before is cleared.
        firstIcon.setImageResource(R.drawable.cb_unselected);
        secondIcon.setImageResource(R.drawable.cb_unselected);
        thirdIcon.setImageResource(R.drawable.cb_selected);

        // The green resource goes to the first label, and the second and third labels both get the
        // colour resolved from the selectionTextColor theme attribute.
        firstLabel.setTextColor(activity.getResources().getColor(R.color.green));
        secondLabel.setTextColor(
                ThemeResources.resolveThemeColor(
                        activity,
                        R.attr.selectionTextColor
                )
        );
        thirdLabel.setTextColor(
                ThemeResources.resolveThemeColor(
                        activity,
                        R.attr.selectionTextColor
                )
        );

        // sortType is written after the views are updated; this listener leaves sortDirection as
        // it was.
        activity.sortType = 5;
    }
}
