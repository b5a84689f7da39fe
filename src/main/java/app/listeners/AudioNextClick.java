package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;

import java.util.Random;

public final class AudioNextClick implements View.OnClickListener {
    public final AudioPlayerActivity activity;

    public AudioNextClick(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioPlayerActivity activity = this.activity;
        int newIndex;
        // When shuffleOn is true, a random index is picked and may repeat the current one. An empty
        // playlist makes nextInt throw.
        if (activity.shuffleOn) {
            newIndex = new Random().nextInt(activity.playlist.size());
        } else {
            // steps back one track; wraps to the end only in mode 2
            int index = AudioPlayerActivity.currentIndex;
            if (index == 0) {
                if (activity.repeatMode != 2) {
                    return;
                }
                index = activity.playlist.size();
            }
            newIndex = index - 1;
        }
        // currentIndex must be set before the old player is stopped and released and startPlayback
        // is called.
        AudioPlayerActivity.currentIndex = newIndex;
        AudioPlayerActivity.mediaPlayer.stop();
        AudioPlayerActivity.mediaPlayer.release();
        AudioPlayerActivity.playCurrentTrack(activity);
    }
}
