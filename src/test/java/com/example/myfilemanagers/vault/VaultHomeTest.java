package com.example.myfilemanagers.vault;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.PhotosGalleryActivity;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosMainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Vault home: the category counts follow what is hidden. */
@RunWith(RobolectricTestRunner.class)
public class VaultHomeTest {
    @Test
    public void photosTileCountsHiddenPictures() throws Exception {
        VaultSteps.freshStart();
        File first = VaultSteps.savePicture("cat.jpg");
        File second = VaultSteps.savePicture("dog.jpg");
        PrivateVaultActivity home = VaultSteps.openVault();
        assertTrue(VaultSteps.tileText(home, "Photos"), VaultSteps.tileText(home, "Photos").contains("0"));

        VaultSteps.tapTile(home, "Photos");
        Intent photos = VaultSteps.expectStarted(VaultPhotosMainActivity.class);
        VaultPhotosMainActivity list = Robolectric.buildActivity(VaultPhotosMainActivity.class, photos).setup().get();
        list.binding.openGalleryButton.performClick();
        Intent pick = VaultSteps.expectStarted(PhotosGalleryActivity.class);
        PhotosGalleryActivity gallery = Robolectric.buildActivity(PhotosGalleryActivity.class, pick).setup().get();
        VaultSteps.tapRow(gallery.binding.topList, 0);
        VaultSteps.tapRow(gallery.binding.topList, 1);
        gallery.binding.titleLayout.performClick();
        assertTrue("pictures not hidden", VaultSteps.waitFor(() -> !first.exists() && !second.exists()));
        assertTrue(VaultSteps.tileText(home, "Photos"),
                VaultSteps.waitFor(() -> VaultSteps.tileText(home, "Photos").contains("(2)")));
    }
}
