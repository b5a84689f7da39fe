/*
 * Resumes playback on tap, mirroring AudioPauseListener. It hides the play button, shows the pause
 * button with its pause icon, restarts the wave animation and starts the shared static
 * MediaPlayer.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;
import com.example.myfilemanagers.R;

public final class AudioPlayListener implements View.OnClickListener {
    public final AudioPlayerActivity activity;

    public AudioPlayListener(AudioPlayerActivity audioPlayerActivity) {
        this.activity = audioPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.playButton.setVisibility(8);
        this.activity.pauseButton.setVisibility(0);
        this.activity.waveAnimation.playAnimation();
        this.activity.pauseButton.setImageResource(R.drawable.pp_audio_pause_ic);
        // start() resumes from the position where pause() left off.
        AudioPlayerActivity.mediaPlayer.start();
    }
}
