package com.example.myfilemanagers.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.MediaStore;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioListActivity;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioPlayerVaultActivity;
import com.example.myfilemanagers.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Hide a song and play it in the vault. */
@RunWith(RobolectricTestRunner.class)
public class VaultAudioTest {
    @Test
    public void hiddenSongPlaysUnderItsName() throws Exception {
        VaultSteps.freshStart();
        File song = VaultSteps.saveMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3", "audio/mpeg", "Music");
        VaultSteps.addAlbumArtColumn();
        VaultSteps.tapTile(VaultSteps.openVault(), "Audio");
        VaultSteps.open(AudioMainVaultActivity.class);
        AudioMainVaultActivity.vaultBinding.openListButton.performClick();
        AudioListActivity picker = VaultSteps.open(AudioListActivity.class);
        RecyclerView songs = (RecyclerView) picker.binding.f;
        assertTrue("no songs listed", VaultSteps.waitFor(() -> songs.getAdapter() != null && songs.getAdapter().getItemCount() == 1));
        VaultSteps.tapRow(songs, 0);
        TextView count = (TextView) picker.binding.h;
        assertEquals("1 Selected", count.getText().toString());
        assertEquals(android.view.View.VISIBLE, count.getVisibility());
        picker.binding.d.performClick();
        File vault = VaultSteps.vaultDir(".Hide_Audio");
        assertTrue("song not moved into the vault", VaultSteps.waitFor(() -> !song.exists() && vault.list() != null && vault.list().length == 1));
        File hidden = vault.listFiles()[0];
        assertTrue("no database row", VaultSteps.waitFor(() -> VaultSteps.rows("Hide_Audio", "HIDE_PATH", hidden.getPath()) == 1));

        // the host's player knows the hidden song (a minute long)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(hidden.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Robolectric.buildActivity(AudioMainVaultActivity.class).setup();
        VaultSteps.tapRow(AudioMainVaultActivity.vaultBinding.recyclerView, 0);
        org.robolectric.android.controller.ActivityController<AudioPlayerVaultActivity> playing =
                Robolectric.buildActivity(AudioPlayerVaultActivity.class, VaultSteps.expectStarted(AudioPlayerVaultActivity.class)).setup();
        AudioPlayerVaultActivity player = playing.get();
        assertEquals(hidden.getName(), ((TextView) player.findViewById(R.id.titleText)).getText().toString());

        // a song the player can't read closes the player with a message
        playing.pause().stop().destroy();
        ShadowMediaPlayer.addException(DataSource.toDataSource(hidden.getPath()), new java.io.IOException("unreadable"));
        VaultSteps.tapRow(AudioMainVaultActivity.vaultBinding.recyclerView, 0);
        AudioPlayerVaultActivity unreadable = VaultSteps.open(AudioPlayerVaultActivity.class);
        assertTrue("player stays open", unreadable.isFinishing());
        assertEquals("Can't play this file", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
