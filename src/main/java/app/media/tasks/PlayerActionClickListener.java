/*
 * Handles the player's move action for the current track. When the player came from a hidden
 * source, it only shows the progress dialog. Otherwise it checks free space for the track and, if
 * there is enough, shows the dialog and asks the audio VaultFolder to process the whole list with
 * an AudioMovedAction.
 */
package app.media.tasks;

import android.view.View;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioPlayerVaultActivity;

import app.quarato.VaultFolder;
import audio.AudioItem;

public final class PlayerActionClickListener implements View.OnClickListener {

    public final AudioPlayerVaultActivity act;

    public PlayerActionClickListener(AudioPlayerVaultActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        AudioPlayerVaultActivity player = act;

        // if list empty, return
        if (player.audioList.size() <= 0) {
            return;
        }

        // get active track object
        AudioItem track = (AudioItem) player.audioList.get(AudioPlayerVaultActivity.currentPosition);

        // In the hidden case, the space check and the processing call are not reached here.
        if (player.isFromHidden) {
            player.showHideProgressDialog(player);
        } else {
            // check space first
            if (BaseThemedActivity.hasFreeSpace(player, track.size)) {
                player.showHideProgressDialog(player);
                VaultFolder.getAudioFolder()
                        .processFilesWithProgress(
                                player,
                                player.audioList,
                                new android.support.v4.media.session.AudioMovedAction(
                                        10,
                                        player,
                                        track,
                                        player
                                )
                        );
            } else {
                // Without enough space, only a message is shown and no dialog opens.
                VaultFolder.getAudioFolder()
                        .showMessage(player, player.getResources().getString(2131952422));
            }
        }
    }
}
