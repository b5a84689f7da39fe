package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;
import com.example.myfilemanagers.R;

public final class AudioPlayerToggleListener implements View.OnClickListener {
    public final AudioPlayerActivity activity;

    public AudioPlayerToggleListener(AudioPlayerActivity audioPlayerActivity) {
        this.activity = audioPlayerActivity;
    }

    @Override
    public void onClick(View view) {
        AudioPlayerActivity audioPlayerActivity = this.activity;
        // Flips shuffleOn. The icon shows ic_play while shuffleOn is set and ic_pause otherwise, and this handler
        // makes no playback call.
        boolean z = !audioPlayerActivity.shuffleOn;
        audioPlayerActivity.shuffleOn = z;
        audioPlayerActivity.shuffleIcon.setImageResource(z ? R.drawable.ic_play : R.drawable.ic_pause);
    }
}
