/*
 * Click listener that flips the same stored unlock flag as ToggleUnlockListener and then refreshes
 * the activity's unlock icon.
 */
package talvitec;

import android.view.View;

import prefs.PrefsHelper;
import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieActivity;

public final class ToggleUnlockRefreshListener implements View.OnClickListener {
    public final VaultIntruderSelfieActivity activity;

    public ToggleUnlockRefreshListener(VaultIntruderSelfieActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        boolean isUnlockChecked = !PrefsHelper.getBoolean(
                VaultIntruderSelfieActivity.currentActivity, "IS_TAK_INTRUDER_SELFIE_UNLOCK");

        VaultIntruderSelfieActivity activity = this.activity;
        PrefsHelper.putBoolean("IS_TAK_INTRUDER_SELFIE_UNLOCK", isUnlockChecked, VaultIntruderSelfieActivity.currentActivity);
        // Runs after the write so the icon shows the new value; the preference goes through
        // currentActivity, while the refresh uses the stored activity.
        activity.updateUnlockIcon();
    }
}
