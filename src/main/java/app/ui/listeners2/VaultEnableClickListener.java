/*
 * Sets the vault activity's target to 1, then checks permissions before opening the vault. With
 * none missing it opens the vault activity. If the first missing permission needs a rationale, it
 * shows one. Otherwise it requests all missing permissions with the activity's request code.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.core.app.ActivityCompat;
import permissions.PermissionHelper;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;

public final class VaultEnableClickListener implements View.OnClickListener {
    public final PrivateVaultActivity activity;

    public VaultEnableClickListener(PrivateVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PrivateVaultActivity instance = this.activity;
        instance.vaultTarget = 1;

        // The helper reads these static fields when computing missing permissions, so they must be
        // assigned before the checks below.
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
