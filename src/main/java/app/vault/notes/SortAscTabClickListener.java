/*
 * Direction tab handler for ascending. It sets the activity's pendingCount to 0, which
 * SortApplyClickListener later pairs with the chosen field, and restyles the two direction tabs.
 */
package app.vault.notes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesMainActivity;

public final class SortAscTabClickListener implements View.OnClickListener {
    public SortAscTabClickListener(VaultNotesMainActivity activity, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.activity = activity;
        this.ascIcon = imageView;
        this.descIcon = imageView2;
        this.ascLabel = textView;
        this.descLabel = textView2;
    }

    @Override
    public void onClick(View v) {
        VaultNotesMainActivity mainActivity = activity;
        mainActivity.pendingCount = 0;
        ascIcon.setImageResource(2131231363);
        descIcon.setImageResource(2131231435);
        // The ascending label gets a fixed resource color and the descending label a color
        // resolved from the theme; the icons use the same two drawables as
        // SortDescTabClickListener, swapped.
        int color = mainActivity.getResources().getColor(2131100573);
        ascLabel.setTextColor(color);
        color = ThemeResources.resolveThemeColor(mainActivity, 2130969230);
        descLabel.setTextColor(color);
    }

    public final ImageView ascIcon;
    public final TextView ascLabel;
    public final VaultNotesMainActivity activity;
    public final ImageView descIcon;
    public final TextView descLabel;
}
