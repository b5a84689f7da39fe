/*
 * Direction tab handler for descending. It sets pendingCount to 1, which SortApplyClickListener
 * turns into the even sort code, and swaps the two direction icons compared with
 * SortAscTabClickListener.
 */
package app.vault.notes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesMainActivity;

public final class SortDescTabClickListener implements View.OnClickListener {
    public SortDescTabClickListener(VaultNotesMainActivity activity, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.activity = activity;
        this.ascIcon = imageView;
        this.descIcon = imageView2;
        this.ascLabel = textView;
        this.descLabel = textView2;
    }

    @Override
    public void onClick(View v) {
        VaultNotesMainActivity mainActivity = activity;
        mainActivity.pendingCount = 1;
        ascIcon.setImageResource(2131231435);
        descIcon.setImageResource(2131231363);
        // Labels are colored exactly as in SortAscTabClickListener, with the fixed color on
        // ascLabel and the theme color on descLabel; only the icons and pendingCount differ.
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
