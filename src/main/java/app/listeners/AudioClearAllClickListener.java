/*
 * Clears the shared static copyMode flag and then opens the activity's extra-storage dialog. The
 * flag is written before the call, so anything that reads it while the dialog is set up sees
 * false.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;

public final class AudioClearAllClickListener implements View.OnClickListener {
    public final AudioActivity activity;

    public AudioClearAllClickListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ThemeResources.copyMode = false;
        activity.showExtraStorageDialog();
    }
}
