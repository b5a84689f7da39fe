/*
 * Click handler for a two-way choice on the private video screen. It sets the activity's
 * selectedCount to 1, gives the first icon drawable 2131231435 and the second 2131231363, and
 * recolours both labels. VaultVideoToggleOffListener mirrors it by storing 0 and swapping the two
 * drawables.
 */
package app.player.gesture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideosMainActivity;

public final class VaultVideoToggleOnListener implements View.OnClickListener {
    public final VaultVideosMainActivity activity;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;

    public VaultVideoToggleOnListener(VaultVideosMainActivity vaultVideosMainActivity, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.activity = vaultVideosMainActivity;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.firstLabel = textView;
        this.secondLabel = textView2;
    }

    @Override
    public void onClick(View view) {
        VaultVideosMainActivity activity = this.activity;
        // selectedCount is written before any view is updated, so it already reads 1 if a later
        // view call throws.
        activity.selectedCount = 1;
        firstIcon.setImageResource(2131231435);
        secondIcon.setImageResource(2131231363);
        // The label colours do not follow the icons: in both toggle listeners the first label gets
        // the fixed colour resource and the second the theme colour.
        int color = activity.getResources().getColor(2131100573);
        firstLabel.setTextColor(color);
        secondLabel.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
    }
}
