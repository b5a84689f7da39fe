/*
 * Click listener that forwards a tap on its view to the vault camera activity's onBackPressed, so
 * an on-screen button acts like the system back key.
 */
package app.ui.listeners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;

public final class BackPressListener implements View.OnClickListener {
    public final VaultCameraMainActivity mainActivity;

    public BackPressListener(VaultCameraMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.onBackPressed();
    }
}
