/*
 * Sets the vault activity's target to 0, then checks permissions before opening the vault. If
 * nothing is missing, it opens the vault activity. If the first missing permission warrants a
 * rationale, it shows one. Otherwise it requests every missing permission with the activity's
 * request code.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.core.app.ActivityCompat;
import permissions.PermissionHelper;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;

public final class VaultDisableClickListener implements View.OnClickListener {
    public final PrivateVaultActivity activity;

    public VaultDisableClickListener(PrivateVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PrivateVaultActivity instance = this.activity;
        instance.vaultTarget = 0;
        // The helper reads these static fields when computing missing permissions, so they are set
        // first and stay set for later callers.
        PermissionHelper.permissionList = instance.cameraPermissions;
        PermissionHelper.permissionNames = instance.requiredPermissions;
        if (PermissionHelper.getMissingPermissions(instance.getApplicationContext()).length == 0) {
            instance.openVaultActivity();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(instance, PermissionHelper.getMissingPermissions(instance.getApplicationContext())[0])) {
            PermissionHelper.showRationale(instance, instance.cameraPermissionRequestCode);
        } else {
            ActivityCompat.requestPermissions(instance, PermissionHelper.getMissingPermissions(instance.getApplicationContext()), instance.cameraPermissionRequestCode);
        }
    }
}
