/*
 * Forwards a click to the audio player's setMoreMenu and passes the clicked view along; all menu
 * handling lives in the activity.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;

public final class AudioPlayerMoreMenuListener implements View.OnClickListener {
    public final AudioPlayerActivity activity;

    public AudioPlayerMoreMenuListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setMoreMenu(v);
    }
}
