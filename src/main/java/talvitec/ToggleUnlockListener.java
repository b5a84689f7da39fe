/*
 * Click listener that flips the stored intruder-selfie unlock flag, reading and writing it through
 * the static currentActivity; e.g. a stored false becomes true. No view is updated.
 */
package talvitec;

import android.view.View;

import prefs.PrefsHelper;
import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieActivity;

public final class ToggleUnlockListener implements View.OnClickListener {
    public final VaultIntruderSelfieActivity activity;

    public ToggleUnlockListener(VaultIntruderSelfieActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        boolean isUnlockChecked = !PrefsHelper.getBoolean(VaultIntruderSelfieActivity.currentActivity, "IS_TAK_INTRUDER_SELFIE_UNLOCK");
        PrefsHelper.putBoolean("IS_TAK_INTRUDER_SELFIE_UNLOCK", isUnlockChecked, VaultIntruderSelfieActivity.currentActivity);
    }
}
