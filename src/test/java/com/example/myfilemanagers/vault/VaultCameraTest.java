package com.example.myfilemanagers.vault;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.CameraActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.CameraImagePreviewActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import com.example.myfilemanagers.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Vault camera: a photo taken in the vault is saved straight into it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class VaultCameraTest {
    @Test
    public void takenPhotoIsSavedInTheVault() throws Exception {
        VaultSteps.freshStart();
        shadowOf(VaultSteps.app()).grantPermissions(Manifest.permission.CAMERA);
        PrivateVaultActivity home = VaultSteps.openVault();
        VaultSteps.tapTile(home, "Camera");
        Intent cameraHome = VaultSteps.expectStarted(VaultCameraMainActivity.class);
        VaultCameraMainActivity vaultCamera = Robolectric.buildActivity(VaultCameraMainActivity.class, cameraHome).setup().get();
        VaultCameraMainActivity.binding.cameraButton.performClick();
        Intent cameraIntent = VaultSteps.expectStarted(CameraActivity.class);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, cameraIntent).setup().get();
        assertTrue("camera not bound", VaultSteps.waitFor(() -> camera.imageCapture != null));
        camera.findViewById(R.id.flash_button).performClick(); // the shutter: CameraControlListener type 0
        Intent preview = VaultSteps.expectStarted(CameraImagePreviewActivity.class);
        CameraImagePreviewActivity shot = Robolectric.buildActivity(CameraImagePreviewActivity.class, preview).setup().get();
        shot.findViewById(R.id.saveLayout).performClick();
        File vault = VaultSteps.vaultDir(".Hide_NewCamera");
        assertTrue("photo not saved in the vault", VaultSteps.waitFor(() -> vault.list().length == 1));
    }
}
