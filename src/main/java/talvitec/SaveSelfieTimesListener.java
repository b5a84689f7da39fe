/*
 * Click listener that saves the option chosen in the selfie-times dialog and then closes the
 * dialog.
 */
package talvitec;

import android.app.Dialog;
import android.view.View;

import prefs.PrefsHelper;
import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieActivity;

public final class SaveSelfieTimesListener implements View.OnClickListener {
    public final VaultIntruderSelfieActivity activity;
    public final Dialog dialog;

    public SaveSelfieTimesListener(VaultIntruderSelfieActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        PrefsHelper.putInt(activity, "IS_SELECT_INTRUDER_SELFIE_TIMES_CLICK_POSITION", 0);
        // Stores the activity's selectedPosition as the option listeners left it, e.g. 3 after
        // option 3 was tapped; the click-position key is reset to 0 first, as in
        // ClearTimesDismissListener.
        PrefsHelper.putInt(activity, "IS_SELECT_INTRUDER_SELFIE_TIMES_POSITION", activity.selectedPosition);
        dialog.dismiss();
    }
}
