/*
 * Runnable bound to a FileMoveTask: mode 0 broadcasts the REFRESH_HIDE_AUDIO action built from the
 * activity, and any other mode closes the task's dialog and leaves the screen.
 */
package app.tasks2;

import app.quarato.FileMoveTask;
import app.vault.listeners.ViewHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

public final class AudioRefreshDismissTask implements Runnable {
    public final int mode;
    public final FileMoveTask host;

    public AudioRefreshDismissTask(FileMoveTask host, int mode) {
        this.mode = mode;
        this.host = host;
    }


    public final void run() {
        FileMoveTask host = this.host;
        switch (mode) {
            case 0:
                StringBuilder sb = new StringBuilder();
                Activity a = host.activity;
                String action = ViewHelper.buildPackagePath(a, sb, "REFRESH_HIDE_AUDIO");

                Intent intent = new Intent(action);
                a.sendBroadcast(intent);
                break;
            default:
                Dialog waitDialog = host.dialog;
                // close the dialog
                if (waitDialog != null && waitDialog.isShowing()) {
                    waitDialog.dismiss();
                    Activity activity = host.activity;
                    // Back is pressed only when the dialog was still showing and the activity is
                    // neither finishing nor destroyed, so a second run does nothing.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.onBackPressed();
                    }
                }
                break;
        }

    }
}
