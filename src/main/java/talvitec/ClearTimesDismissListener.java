/*
 * Click listener that resets the stored click position for the selfie-times choice to 0 and closes
 * the dialog, without saving the option picked in it.
 */
package talvitec;

import android.app.Dialog;
import android.view.View;

import prefs.PrefsHelper;
import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieActivity;

public final class ClearTimesDismissListener implements View.OnClickListener {
    public final VaultIntruderSelfieActivity activity;
    public final Dialog dialog;

    public ClearTimesDismissListener(VaultIntruderSelfieActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // Only this key is written; the stored times position stays as it was, unlike in
        // SaveSelfieTimesListener.
        PrefsHelper.putInt(activity, "IS_SELECT_INTRUDER_SELFIE_TIMES_CLICK_POSITION", 0);
        // A null or already-closed dialog is skipped.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
