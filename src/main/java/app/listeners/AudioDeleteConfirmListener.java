/*
 * Confirms an action from a dialog on the audio screen: it closes the dialog, then starts the
 * activity's audio task, first checking the primary storage path when a file is selected.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;

import java.io.File;

public final class AudioDeleteConfirmListener implements View.OnClickListener {
    public final AudioActivity activity;
    public final Dialog dialog;

    public AudioDeleteConfirmListener(AudioActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before any branch, so it closes even when the toast path skips
        // the task.
        dialog.dismiss();
        AudioActivity audioActivity = activity;

        if (audioActivity.hasCurrentFileSelected) {
            audioActivity.pendingAction = 1;
            boolean tempName = FileUtils.checkWritableOrShowDialog(audioActivity, new File(audioActivity.primaryStoragePath)) == 2;
            // A check result of 2 shows a short toast and skips startAudioTaskTwo; any other
            // result starts it.
            if (tempName) {
                String message = audioActivity.getResources().getString(2131951944);
                Toast.makeText(audioActivity, message, Toast.LENGTH_SHORT).show();
            } else {
                audioActivity.startAudioTaskTwo();
            }
        } else {
            audioActivity.startAudioTaskTwo();
        }
    }
}
