/*
 * Click handler for the vault audio player's play button. It hides the play button, shows the
 * pause button with its image set, then starts the activity's static shared MediaPlayer.
 */
package app.media.tasks;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioPlayerVaultActivity;

public final class PlayButtonListener implements View.OnClickListener {
    public final AudioPlayerVaultActivity activity;

    public PlayButtonListener(AudioPlayerVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.playButton.setVisibility(View.GONE);
        activity.pauseButton.setVisibility(View.VISIBLE);
        activity.pauseButton.setImageResource(2131231459);
        AudioPlayerVaultActivity.mediaPlayer.start();
    }
}
