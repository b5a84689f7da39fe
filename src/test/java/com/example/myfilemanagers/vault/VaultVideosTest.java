package com.example.myfilemanagers.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.MediaStore;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideoPlayerActivity;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideosMainActivity;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VideosGalleryActivity;
import com.example.myfilemanagers.PrivateVault.Private_Trash.Trash_Activity.TrashActivity;
import app.recyclebin.VideoRecycleBinFragment;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Hide videos, and play them from the vault. */
@RunWith(RobolectricTestRunner.class)
public class VaultVideosTest {
    @Test
    public void pickedVideosAreHiddenInTheVault() throws Exception {
        VaultSteps.freshStart();
        File trip = VaultSteps.saveMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "trip.mp4", "video/mp4", "Movies");
        File party = VaultSteps.saveMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "party.mp4", "video/mp4", "Movies");
        com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity home = VaultSteps.openVault();
        VaultSteps.tapTile(home, "Videos");
        VaultSteps.open(VaultVideosMainActivity.class);
        VaultVideosMainActivity.binding.galleryButton.performClick();
        VideosGalleryActivity gallery = VaultSteps.open(VideosGalleryActivity.class);
        VaultSteps.tapRow(gallery.binding.bottomList, 0);
        VaultSteps.tapRow(gallery.binding.bottomList, 1);
        gallery.binding.footerLayout.performClick();
        File vault = VaultSteps.vaultDir(".Hide_Video");
        assertTrue("videos not moved into the vault",
                VaultSteps.waitFor(() -> !trip.exists() && !party.exists() && vault.list() != null && vault.list().length == 2));
        for (File hidden : vault.listFiles()) {
            assertTrue("no database row", VaultSteps.waitFor(() -> VaultSteps.rows("Hide_Video", "HIDE_PATH", hidden.getPath()) == 1));
        }
        // the vault list: the host reads no length from these files, and the rows say so
        org.robolectric.Robolectric.buildActivity(VaultVideosMainActivity.class).setup();
        androidx.recyclerview.widget.RecyclerView list = VaultVideosMainActivity.binding.videoRecycler;
        VaultSteps.row(list, 1);
        assertTrue("length caption", VaultSteps.waitFor(() -> VaultSteps.findText(list, "Unknown length") != null));
        // a tapped video opens the player, whose playlist holds each hidden video once
        VaultSteps.tapRow(list, 1);
        VaultVideoPlayerActivity player = VaultSteps.open(VaultVideoPlayerActivity.class);
        java.util.Set<String> playlist = new java.util.HashSet<>();
        for (int i = 0; i < player.mediaPlaylist.getSize(); i++) {
            playlist.add(player.mediaPlaylist.getMediaSource(i).getMediaItem().localConfiguration.uri.getPath());
        }
        java.util.Set<String> hiddenPaths = new java.util.HashSet<>();
        for (File hidden : vault.listFiles()) {
            hiddenPaths.add(hidden.getPath());
        }
        assertEquals(hiddenPaths, playlist);

        // a video deleted to the bin: a tap on it there selects it
        VaultSteps.longPressRow(list, 0);
        VaultVideosMainActivity.binding.deleteLayout.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.example.myfilemanagers.R.id.confirmButton_2).performClick();
        File bin = VaultSteps.vaultDir(".RecycleBin_Video");
        assertTrue("video not moved to the bin", VaultSteps.waitFor(() -> bin.list() != null && bin.list().length == 1));
        VaultSteps.tapTile(home, "Recycle bin");
        TrashActivity trash = VaultSteps.open(TrashActivity.class);
        TrashActivity.binding.videosTabLayout.performClick();
        assertTrue("bin lists no video", VaultSteps.waitFor(() -> videosTab(trash) != null && videosTab(trash).adapter != null
                && videosTab(trash).adapter.getItemCount() == 1));
        VideoRecycleBinFragment tab = videosTab(trash);
        VaultSteps.tapRow(tab.binding.listView, 0);
        assertEquals("1 Selected", TrashActivity.binding.selectionCountText.getText().toString());
    }

    private static VideoRecycleBinFragment videosTab(TrashActivity trash) {
        return (VideoRecycleBinFragment) trash.getSupportFragmentManager().findFragmentByTag("VideosRecycleBinFragment");
    }
}
