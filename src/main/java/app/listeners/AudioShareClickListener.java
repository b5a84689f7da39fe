package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;

/** Share button of the audio screen's selection bar: shares the checked tracks. */
public final class AudioShareClickListener implements View.OnClickListener {
    public final AudioActivity activity;

    public AudioShareClickListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.shareSelectedFiles();
    }
}
