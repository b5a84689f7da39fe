package com.example.myfilemanagers.vault;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideosMainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesMainActivity;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.PhotosGalleryActivity;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosMainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Vault home: the category counts follow what is hidden, and the screens its tiles open stop listening once closed. */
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

    /** Each category screen a tile opens, and the photo picker, takes its refresh broadcast until it is closed, and not after. */
    @Test
    public void closedCategoryScreensStopListening() throws Exception {
        VaultSteps.freshStart();
        PrivateVaultActivity home = VaultSteps.openVault();
        VaultSteps.tapTile(home, "Photos");
        ActivityController<VaultPhotosMainActivity> photos = Robolectric.buildActivity(VaultPhotosMainActivity.class, VaultSteps.expectStarted(VaultPhotosMainActivity.class)).setup();
        photos.get().binding.openGalleryButton.performClick();
        ActivityController<PhotosGalleryActivity> gallery = Robolectric.buildActivity(PhotosGalleryActivity.class, VaultSteps.expectStarted(PhotosGalleryActivity.class)).setup();
        assertListensOnlyUntilClosed(gallery, gallery.get().hidePhotosReceiver, "HIDE_PHOTOS");
        assertListensOnlyUntilClosed(photos, photos.get().refreshReceiver, "REFRESH_HIDE_PHOTOS");
        VaultSteps.tapTile(home, "Videos");
        ActivityController<VaultVideosMainActivity> videos = Robolectric.buildActivity(VaultVideosMainActivity.class, VaultSteps.expectStarted(VaultVideosMainActivity.class)).setup();
        assertListensOnlyUntilClosed(videos, videos.get().refreshReceiver, "REFRESH_HIDE_VIDEOS");
        VaultSteps.tapTile(home, "Audio");
        ActivityController<AudioMainVaultActivity> audio = Robolectric.buildActivity(AudioMainVaultActivity.class, VaultSteps.expectStarted(AudioMainVaultActivity.class)).setup();
        assertListensOnlyUntilClosed(audio, audio.get().refreshReceiver, "REFRESH_HIDE_AUDIO");
        VaultSteps.tapTile(home, "Notes");
        ActivityController<VaultNotesMainActivity> notes = Robolectric.buildActivity(VaultNotesMainActivity.class, VaultSteps.expectStarted(VaultNotesMainActivity.class)).setup();
        assertListensOnlyUntilClosed(notes, notes.get().receiver, "REFRESH_HIDE_NOTES");
    }

    private static void assertListensOnlyUntilClosed(ActivityController<?> screen, BroadcastReceiver receiver, String action) {
        Intent refresh = new Intent(VaultSteps.app().getPackageName() + action);
        assertTrue(action + " not taken", shadowOf(VaultSteps.app()).getReceiversForIntent(refresh).contains(receiver));
        screen.pause().stop().destroy();
        assertFalse(action + " still taken once closed", shadowOf(VaultSteps.app()).getReceiversForIntent(refresh).contains(receiver));
    }
}
