/*
 * Click listener that passes a tap on the view it is attached to into the viewer activity's
 * onBackPressed, so that view acts like the back key.
 */
package talvitec;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieViewerActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final VaultIntruderSelfieViewerActivity activity;

    public BackPressClickListener(VaultIntruderSelfieViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
