/*
 * Confirm-button handler for a dialog. It closes the dialog; then, if the camera adapter has a
 * selection, it shows progress and schedules a MultiTask run, and otherwise it shows a message.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;

import java.util.ArrayList;

import app.task2.MultiTask;
import app.quarato.VaultFolder;

public final class ConfirmActionListener implements View.OnClickListener {
    public final VaultCameraMainActivity mainActivity;
    public final Dialog dialog;
    public final Activity activity;

    public ConfirmActionListener(VaultCameraMainActivity mainActivity, Dialog dialog, Activity activity) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first on both paths, so the dialog does not stay open over the progress view
        // or the message.
        dialog.dismiss();
        VaultCameraMainActivity activity = mainActivity;
        ArrayList selectedFiles = activity.adapter.selectedItems;
        Activity activity2 = this.activity;
        // A null or empty selection skips the task. The adapter's list is read at click time, not
        // when the listener was built.
        if (selectedFiles != null && selectedFiles.size() > 0) {
            activity.showProgress(activity2);
            // The task runs on the main looper one second after showProgress is called.
            new Handler(Looper.getMainLooper()).postDelayed(new MultiTask(activity, activity2, 8, false), 1000L);
            return;
        }
        VaultFolder.getNewCameraFolder().showMessage(activity2, activity2.getResources().getString(2131952447));
    }
}
