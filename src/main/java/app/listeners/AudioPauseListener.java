/*
 * Pauses playback on tap. It shows the play button, hides the pause button, pauses the wave
 * animation and pauses the static MediaPlayer shared through AudioPlayerActivity;
 * AudioPlayListener undoes each step.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;

public final class AudioPauseListener implements View.OnClickListener {
    public final AudioPlayerActivity activity;

    public AudioPauseListener(AudioPlayerActivity audioPlayerActivity) {
        this.activity = audioPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.playButton.setVisibility(0);
        this.activity.pauseButton.setVisibility(8);
        this.activity.waveAnimation.pauseAnimation();
        AudioPlayerActivity.mediaPlayer.pause();
    }
}
