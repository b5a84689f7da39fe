/*
 * Steps vault playback back one track unless the static currentPosition is already 0.
 */
package app.media.tasks;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioPlayerVaultActivity;

public final class PreviousTrackListener implements View.OnClickListener {
    public final AudioPlayerVaultActivity activity;

    public PreviousTrackListener(AudioPlayerVaultActivity audioPlayerVaultActivity) {
        activity = audioPlayerVaultActivity;
    }

    @Override
    public void onClick(View v) {
        AudioPlayerVaultActivity playerActivity = activity;
        playerActivity.getClass();
        // At index 0 the click is ignored, with no wrap to the last track.
        if (AudioPlayerVaultActivity.currentPosition != 0) {
            AudioPlayerVaultActivity.currentPosition--;
            // Stopping and releasing first means playTrack runs after the old player is freed,
            // using the decremented index.
            AudioPlayerVaultActivity.mediaPlayer.stop();
            AudioPlayerVaultActivity.mediaPlayer.release();
            playerActivity.playTrack();
        } else {
            playerActivity.getClass();
        }
    }
}
