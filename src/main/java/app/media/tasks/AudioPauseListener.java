/*
 * Pauses vault audio on click, showing the play button and removing the pause button from layout.
 */
package app.media.tasks;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioPlayerVaultActivity;

public final class AudioPauseListener implements View.OnClickListener {
    public final AudioPlayerVaultActivity activity;

    public AudioPauseListener(AudioPlayerVaultActivity audioPlayerVaultActivity) {
        activity = audioPlayerVaultActivity;
    }

    @Override
    public void onClick(View v) {
        activity.playButton.setVisibility(View.VISIBLE);
        activity.pauseButton.setVisibility(View.GONE);
        // mediaPlayer is a static field, so this pauses the one player shared by every
        // AudioPlayerVaultActivity instance.
        AudioPlayerVaultActivity.mediaPlayer.pause();
    }
}
