/*
 * Click handler for one of three sibling options on the private video screen. It gives the third
 * icon drawable 2131231363, resets the first two to 2131231435, recolours all three labels and
 * stores 5 in the activity's previousCount. The sibling listeners mark the first or second icon
 * instead and store 1 or 3.
 */
package app.player.gesture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideosMainActivity;

public final class VaultVideoTabFiveListener implements View.OnClickListener {
    public final VaultVideosMainActivity activity;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public VaultVideoTabFiveListener(VaultVideosMainActivity vaultVideosMainActivity, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3) {
        this.activity = vaultVideosMainActivity;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
    }

    @Override
    public void onClick(View view) {
        firstIcon.setImageResource(2131231435);
        secondIcon.setImageResource(2131231435);
        thirdIcon.setImageResource(2131231363);
        VaultVideosMainActivity activity = this.activity;
        // The first label gets a fixed colour resource and the other two a colour resolved from
        // the activity's theme attribute. This split is the same in all three sibling listeners,
        // whichever icon is marked.
        int color = activity.getResources().getColor(2131100573);
        firstLabel.setTextColor(color);
        secondLabel.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        thirdLabel.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
        // After this click previousCount reads 5, replacing any 1 or 3 left by a sibling listener.
        activity.previousCount = 5;
    }
}
