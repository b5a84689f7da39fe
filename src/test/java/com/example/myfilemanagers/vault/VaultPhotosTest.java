package com.example.myfilemanagers.vault;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.recyclebin.RecycleBinPhotosFragment;
import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.PhotosGalleryActivity;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosMainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import com.example.myfilemanagers.R;
import java.io.File;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Hide photos, unhide, delete to the bin. */
@RunWith(RobolectricTestRunner.class)
public class VaultPhotosTest {
    private PrivateVaultActivity home;

    @Before
    public void setUp() throws Exception {
        VaultSteps.freshStart();
        home = VaultSteps.openVault();
    }

    private VaultPhotosMainActivity openPhotos() throws Exception {
        VaultSteps.tapTile(home, "Photos");
        Intent photos = VaultSteps.expectStarted(VaultPhotosMainActivity.class);
        return Robolectric.buildActivity(VaultPhotosMainActivity.class, photos).setup().get();
    }

    /** Photos tile, +, tap the first picture of the gallery, hide. */
    private void hideFirstPicture() throws Exception {
        VaultPhotosMainActivity photos = openPhotos();
        photos.binding.openGalleryButton.performClick();
        Intent pick = VaultSteps.expectStarted(PhotosGalleryActivity.class);
        PhotosGalleryActivity gallery = Robolectric.buildActivity(PhotosGalleryActivity.class, pick).setup().get();
        VaultSteps.tapRow(gallery.binding.topList, 0);
        gallery.binding.titleLayout.performClick();
    }

    @Test
    public void pictureIsHiddenInTheVault() throws Exception {
        File picture = VaultSteps.savePicture("cat.jpg");
        hideFirstPicture();
        File vault = VaultSteps.vaultDir(".Hide_Photo");
        assertTrue("picture not moved into the vault", VaultSteps.waitFor(() -> !picture.exists() && vault.list().length == 1));
        File hidden = vault.listFiles()[0];
        assertTrue("no database row", VaultSteps.waitFor(() -> VaultSteps.rows("Hide_Photo", "HIDE_PATH", hidden.getPath()) == 1));
        assertTrue("no database row", VaultSteps.waitFor(() -> VaultSteps.rows("Hide_Photo", "ORIGINAL_PATH", picture.getPath()) == 1));
    }

    /** Hides the saved picture through the gallery and gives its file in the vault. */
    private File hide(File picture) throws Exception {
        hideFirstPicture();
        File vault = VaultSteps.vaultDir(".Hide_Photo");
        assertTrue(VaultSteps.waitFor(() -> !picture.exists() && vault.list().length == 1));
        return vault.listFiles()[0];
    }

    private void unhideFirstPicture() throws Exception {
        VaultPhotosMainActivity photos = openPhotos();
        VaultSteps.longPressRow(photos.binding.photoRecyclerView, 0);
        photos.binding.processLayout.performClick();
    }

    @Test
    public void hiddenPictureIsUnhiddenToWhereItCameFrom() throws Exception {
        File picture = VaultSteps.savePicture("cat.jpg");
        File hidden = hide(picture);

        unhideFirstPicture();
        assertTrue("picture not back in its folder", VaultSteps.waitFor(() -> picture.exists() && !hidden.exists()));
        assertTrue("database row kept", VaultSteps.waitFor(() -> VaultSteps.rows("Hide_Photo", "HIDE_PATH", hidden.getPath()) == 0));
    }

    @Test
    public void hiddenPictureStaysInTheVaultWhenItsFolderIsGone() throws Exception {
        File picture = VaultSteps.savePicture("cat.jpg");
        File hidden = hide(picture);
        assertTrue(picture.getParentFile().delete());

        unhideFirstPicture();
        assertTrue("no 1/1 progress", VaultSteps.waitFor(() -> VaultSteps.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1/1") != null));
        assertTrue("picture lost", hidden.exists());
        assertTrue("database row lost", VaultSteps.rows("Hide_Photo", "HIDE_PATH", hidden.getPath()) == 1);
    }

    @Test
    public void hiddenPictureIsDeletedToTheBin() throws Exception {
        File picture = VaultSteps.savePicture("cat.jpg");
        File hidden = hide(picture);

        VaultPhotosMainActivity photos = openPhotos();
        VaultSteps.longPressRow(photos.binding.photoRecyclerView, 0);
        photos.binding.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.copyButton).performClick();
        File bin = VaultSteps.vaultDir(".RecycleBin_Photo");
        assertTrue("picture not moved to the bin", VaultSteps.waitFor(() -> !hidden.exists() && bin.list().length == 1));
        assertTrue("no database row", VaultSteps.waitFor(() -> VaultSteps.rows("Hide_Photo", "RECYCLE_BIN_PATH", bin.listFiles()[0].getPath()) == 1));
    }

    @Test
    public void binnedPictureIsRestoredToTheVault() throws Exception {
        File picture = VaultSteps.savePicture("cat.jpg");
        hideFirstPicture();
        File vault = VaultSteps.vaultDir(".Hide_Photo");
        assertTrue(VaultSteps.waitFor(() -> !picture.exists() && vault.list().length == 1));
        VaultPhotosMainActivity photos = openPhotos();
        VaultSteps.longPressRow(photos.binding.photoRecyclerView, 0);
        photos.binding.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.copyButton).performClick();
        File bin = VaultSteps.vaultDir(".RecycleBin_Photo");
        assertTrue(VaultSteps.waitFor(() -> vault.list().length == 0 && bin.list().length == 1));

        VaultSteps.tapTile(home, "Recycle bin");
        Intent trash = VaultSteps.expectStarted(TrashActivity.class);
        TrashActivity bins = Robolectric.buildActivity(TrashActivity.class, trash).setup().get();
        RecycleBinPhotosFragment tab = (RecycleBinPhotosFragment) bins.getSupportFragmentManager()
                .findFragmentByTag("PhotosRecycleBinFragment");
        for (String category : new String[]{"Photos", "Videos", "Audio", "Files", "Camera", "Intruder selfies", "Notes"}) {
            VaultSteps.assertOnScreen(category + " tab", VaultSteps.findText(bins.getWindow().getDecorView(), category));
        }
        VaultSteps.tapRow(tab.binding.listView, 0);
        VaultSteps.assertOnScreen("delete forever", TrashActivity.binding.deleteForeverButton);
        VaultSteps.assertOnScreen("restore", VaultSteps.findText(tab.binding.restoreLayout, "Restore"));
        tab.binding.restoreLayout.performClick();
        assertTrue("picture not restored from the bin", VaultSteps.waitFor(() -> vault.list().length == 1 && bin.list().length == 0));
    }
}
