/*
 * Click listener that sends a view tap through the activity's onBackPressed, the same handler the
 * back key reaches.
 */
package talvitec;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieActivity;

public final class BackPressListener implements View.OnClickListener {
    public final VaultIntruderSelfieActivity activity;

    public BackPressListener(VaultIntruderSelfieActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
