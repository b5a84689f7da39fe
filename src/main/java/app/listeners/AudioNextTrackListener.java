/*
 * Moves the shared static player to the next track when tapped. The index comes from the shuffle
 * flag, the current position and the repeat mode, and playback then restarts.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;

import java.util.Random;

public final class AudioNextTrackListener implements View.OnClickListener {
    public final AudioPlayerActivity activity;

    public AudioNextTrackListener(AudioPlayerActivity audioPlayerActivity) {
        this.activity = audioPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int nextIndex;
        // When shuffleOn is set, a random index in 0..size-1 is chosen; an empty playlist makes
        // nextInt throw.
        if (this.activity.shuffleOn) {
            // A shuffled pick can land on the current track again.
            nextIndex = new Random().nextInt(this.activity.playlist.size());
        } else if (AudioPlayerActivity.currentIndex != this.activity.playlist.size() - 1) {
            nextIndex = AudioPlayerActivity.currentIndex + 1;
        } else if (this.activity.repeatMode != 2) {
            return;
        } else {
            nextIndex = 0;
        }
        // The old MediaPlayer is stopped and released before playCurrentTrack runs.
        AudioPlayerActivity.currentIndex = nextIndex;
        AudioPlayerActivity.mediaPlayer.stop();
        AudioPlayerActivity.mediaPlayer.release();
        AudioPlayerActivity.playCurrentTrack(this.activity);
    }
}
