/*
 * Handles a click in the audio player by passing the activity to AppUtils.handleBackPress. The
 * clicked view is ignored, so any view wired to this listener acts the same way.
 */
package app.listeners;

import android.view.View;

import R.AppUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;

public final class AudioPlayerOptionsListener implements View.OnClickListener {
    public final AudioPlayerActivity activity;

    public AudioPlayerOptionsListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AudioPlayerActivity audioPlayerActivity = activity;
        AppUtils.handleBackPress(audioPlayerActivity);
    }
}
