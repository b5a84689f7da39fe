/*
 * Click listener that passes the tapped view itself to the vault camera activity's setMoreMenu. It
 * holds no other state and does no work of its own.
 */
package app.ui.listeners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;

public final class MoreMenuListener implements View.OnClickListener {
    public final VaultCameraMainActivity mainActivity;

    public MoreMenuListener(VaultCameraMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        VaultCameraMainActivity activity = mainActivity;
        activity.setMoreMenu(view);
    }
}
