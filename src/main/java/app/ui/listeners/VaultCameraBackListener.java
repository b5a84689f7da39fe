/*
 * Click handler that forwards clicks to the vault camera viewer's onBackPressed, giving an
 * on-screen control the same effect as the Back key.
 */
package app.ui.listeners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraViewActivity;

public final class VaultCameraBackListener implements View.OnClickListener{
    public final VaultCameraViewActivity activity;

    public VaultCameraBackListener(VaultCameraViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
