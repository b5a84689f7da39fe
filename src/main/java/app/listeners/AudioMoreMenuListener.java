/*
 * Forwards each click to the audio activity's setMoreMenu, handing over the clicked view; the
 * listener keeps no state of its own.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;

// Opens the more menu of the audio screen
public final class AudioMoreMenuListener implements View.OnClickListener {
    public final AudioActivity activity;
    public AudioMoreMenuListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setMoreMenu(v);
    }
}
