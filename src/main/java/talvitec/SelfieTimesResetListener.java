/*
 * Click listener for the position-1 row of the selfie times dialog. It marks image1 and title1 and
 * sets the other four icons and labels to the unmarked drawable and theme color. It then sets the
 * activity's selectedPosition to 1.
 */
package talvitec;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieActivity;

import com.example.myfilemanagers.Common.Utils.ThemeResources;

public final class SelfieTimesResetListener implements View.OnClickListener {
    public final VaultIntruderSelfieActivity activity;
    /**
     * image1 and title1 are the views this listener marks, and the other four are always painted
     * unmarked, so callers must pass the position-1 views first.
     */
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final TextView title1;
    public final TextView title2;
    public final TextView title3;
    public final TextView title4;
    public final TextView title5;

    public SelfieTimesResetListener(VaultIntruderSelfieActivity activity, ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5, TextView title1, TextView title2, TextView title3, TextView title4, TextView title5) {
        this.activity = activity;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
    }

    @Override
    public void onClick(View v) {
        this.image1.setImageResource(2131231363);
        this.image2.setImageResource(2131231435);
        this.image3.setImageResource(2131231435);
        this.image4.setImageResource(2131231435);
        this.image5.setImageResource(2131231435);
        VaultIntruderSelfieActivity vaultSettingsActivity = this.activity;
        // The marked label takes a fixed color resource, while the unmarked ones use colors
        // resolved by ThemeResources against this activity.
        this.title1.setTextColor(vaultSettingsActivity.getResources().getColor(2131100573));
        this.title2.setTextColor(ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230));
        this.title3.setTextColor(ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230));
        this.title4.setTextColor(ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230));
        this.title5.setTextColor(ThemeResources.resolveThemeColor(vaultSettingsActivity, 2130969230));
        // Only the field changes; no preference is written here, so the choice is kept in memory
        // alone by this listener.
        vaultSettingsActivity.selectedPosition = 1;
    }
}
