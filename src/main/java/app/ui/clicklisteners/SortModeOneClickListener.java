/*
 * Picks the third of three sort-field options in the sort dialog. It shows that option's icon as
 * selected and the other two as unselected, then sets activity.selectionCount to 5, the date-added
 * code pair used by SortApplyClickListener.
 */
package app.ui.clicklisteners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesVaultActivity;
import com.example.myfilemanagers.R;

public final class SortModeOneClickListener implements View.OnClickListener {
    public final AllFilesVaultActivity activity;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    public SortModeOneClickListener(AllFilesVaultActivity activity, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
                                    TextView labelOne, TextView labelTwo, TextView labelThree) {
        this.activity = activity;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    @Override
    public void onClick(View v) {
        // The primary color comes from a resource and the default text color from the activity's
        // theme. Both are resolved again on every click.
        int primaryColor = activity.getResources().getColor(R.color.primary_color);
        int defaultTextColor = ThemeResources.resolveThemeColor(activity, R.attr.default_textcolor);

        iconOne.setImageResource(R.drawable.ic_sort_un_selected);
        iconTwo.setImageResource(R.drawable.ic_sort_un_selected);
        iconThree.setImageResource(R.drawable.ic_sort_selected);
        labelOne.setTextColor(primaryColor);
        labelTwo.setTextColor(defaultTextColor);
        labelThree.setTextColor(ThemeResources.resolveThemeColor(activity, R.attr.default_textcolor));
        // Code 5 is the ascending code of the date pair. SortApplyClickListener keeps it at 5 or
        // moves it to 6 depending on scrollPosition, so the separately chosen direction still
        // applies.
        activity.selectionCount = 5;
    }
}
