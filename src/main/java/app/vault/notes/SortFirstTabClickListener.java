/*
 * Field tab handler for the first of three sort fields. It gives its own icon the drawable the
 * other two tabs do not get, colors the first label with a fixed color and the other two with a
 * theme color, and stores a base sort code in the activity for SortApplyClickListener.
 */
package app.vault.notes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesMainActivity;

public final class SortFirstTabClickListener implements View.OnClickListener {
    public SortFirstTabClickListener(VaultNotesMainActivity activity, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3) {
        this.activity = activity;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
    }

    @Override
    public void onClick(View v) {
        // The three tab listeners share this pattern and differ only in which icon slot gets the
        // distinct drawable and which base code they store; the label colors are the same in all
        // three.
        firstIcon.setImageResource(2131231363);
        secondIcon.setImageResource(2131231435);
        thirdIcon.setImageResource(2131231435);
        VaultNotesMainActivity mainActivity = activity;
        int color = mainActivity.getResources().getColor(2131100573);
        firstLabel.setTextColor(color);
        // The theme color is resolved through ThemeResources against the activity, once for each
        // label.
        color = ThemeResources.resolveThemeColor(mainActivity, 2130969230);
        secondLabel.setTextColor(color);
        color = ThemeResources.resolveThemeColor(mainActivity, 2130969230);
        thirdLabel.setTextColor(color);
        // Tabs only set the odd base value (1, 3 or 5). SortApplyClickListener turns it into the
        // descending value when pendingCount is 1, so keep these numbers in step with that
        // mapping.
        mainActivity.sortOrder = 1;
    }

    public final VaultNotesMainActivity activity;
    public final ImageView firstIcon;
    public final TextView firstLabel;
    public final ImageView secondIcon;
    public final TextView secondLabel;
    public final ImageView thirdIcon;
    public final TextView thirdLabel;
}
