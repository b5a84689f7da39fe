/*
 * Confirm handler for the vault player's hide action. It closes the dialog, stops the shared
 * static MediaPlayer, hides the current track through the audio VaultFolder, removes its media
 * entry and broadcasts two refresh actions. It then drops the track from the player's list and
 * either plays the next track or leaves the screen. Every step keys off the static
 * currentPosition, so that index must still point at the track until the list removal.
 */
package app.media.tasks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioPlayerVaultActivity;

import app.quarato.VaultFolder;
import audio.AudioItem;
import R.AppUtils;
import app.vault.listeners.ViewHelper;

public final class ConfirmDeletePlayerListener implements View.OnClickListener {

    // activity controller holder
    public final AudioPlayerVaultActivity act;
    // dialog instance given
    public final Dialog dlg;
    // general activity context
    public final Activity ctx;

    public ConfirmDeletePlayerListener(AudioPlayerVaultActivity act, Dialog dlg, Activity ctx) {
        this.act = act;
        this.dlg = dlg;
        this.ctx = ctx;
    }

    @Override
    public void onClick(View v) {
        // close modal
        dlg.dismiss();

        // safely dispose old MediaPlayer
        AudioPlayerVaultActivity player = act;

        MediaPlayer mpInstance = AudioPlayerVaultActivity.mediaPlayer;
        // Stopping and releasing happen only while the player is playing; the static reference is
        // then cleared so later code sees no player.
        if (mpInstance != null && mpInstance.isPlaying()) {
            mpInstance.stop();
            mpInstance.release();
            AudioPlayerVaultActivity.mediaPlayer = null;
        }

        // run hide logic via vault folder
        VaultFolder vf = VaultFolder.getAudioFolder();
        // Both hideAudio and removeMediaEntry read the track at currentPosition before the list
        // removal below.
        AudioItem curTrack = (AudioItem) player.audioList.get(AudioPlayerVaultActivity.currentPosition);
        vf.hideAudio(ctx, curTrack);

        VaultFolder.getAudioFolder();
        String p = ((AudioItem) player.audioList.get(AudioPlayerVaultActivity.currentPosition)).path;
        VaultFolder.removeMediaEntry(ctx, p);

        // notify other screens to reload
        ctx.sendBroadcast(new Intent(ViewHelper.buildPackagePath(ctx, new StringBuilder(), "REFRESH_HIDE_AUDIO")));
        // Two broadcasts with package-prefixed actions tell listening screens to reload their
        // hidden-audio and recycle-bin lists.
        ctx.sendBroadcast(new Intent(ViewHelper.buildPackagePath(ctx, new StringBuilder(), "REFRESH_RECYCLE_BIN_AUDIO")));

        // remove item from internal list
        player.audioList.remove(AudioPlayerVaultActivity.currentPosition);

        // keep playing if more, or exit
        if (player.audioList.size() <= 0) {
            if (AudioPlayerVaultActivity.mediaPlayer != null) {
                AudioPlayerVaultActivity.mediaPlayer.stop();
            }
            // With the list empty there is nothing left to play, so the screen is closed through
            // AppUtils.
            AppUtils.handleBackPress(player);
        } else {
            // After removal, the same index already points at the following track. It equals size
            // only when the last item was removed, and then wraps to 0. For example, with three
            // tracks and position 2 deleted, size becomes 2, so position becomes 0.
            AudioPlayerVaultActivity.currentPosition =
                    (AudioPlayerVaultActivity.currentPosition == player.audioList.size())
                            ? 0
                            : AudioPlayerVaultActivity.currentPosition;

            // playTrack starts whatever track sits at the adjusted position.
            player.playTrack();
        }
    }
}
