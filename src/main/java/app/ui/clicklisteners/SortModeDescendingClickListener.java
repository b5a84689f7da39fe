/*
 * Marks descending order as chosen in the sort dialog. It sets activity.scrollPosition to 1, which
 * SortApplyClickListener reads to pick the even code of a field pair. It also shows the second
 * icon as selected and the first as unselected.
 */
package app.ui.clicklisteners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesVaultActivity;
import com.example.myfilemanagers.R;

public final class SortModeDescendingClickListener implements View.OnClickListener {
    public final AllFilesVaultActivity activity;
    public final ImageView icon1;
    public final ImageView icon2;
    public final TextView label1;
    public final TextView label2;

    public SortModeDescendingClickListener(AllFilesVaultActivity activity, ImageView icon1, ImageView icon2,
                                           TextView label1, TextView label2) {
        this.activity = activity;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.label1 = label1;
        this.label2 = label2;
    }

    @Override
    public void onClick(View v) {
        // Only the direction is recorded here; the list is not re-sorted until
        // SortApplyClickListener runs.
        activity.scrollPosition = 1;

        // Both colors are looked up on each click, from the color resource and from the current
        // theme attribute.
        int primaryColor = activity.getResources().getColor(R.color.primary_color);
        int defaultTextColor = ThemeResources.resolveThemeColor(activity, R.attr.default_textcolor);

        icon1.setImageResource(R.drawable.ic_sort_un_selected);
        icon2.setImageResource(R.drawable.ic_sort_selected);
        label1.setTextColor(primaryColor);
        label2.setTextColor(defaultTextColor);
    }
}
