/*
 * Handles a click by posting an AudioTask built from the activity with the argument 5 to
 * runOnUiThread; a click already runs there, so it starts at once.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;

public final class AudioRefreshListener implements View.OnClickListener {
    public final AudioActivity activity;

    public AudioRefreshListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.runOnUiThread(new AudioTask(activity, 5));
    }
}
