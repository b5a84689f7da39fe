/*
 * Runs one of two UI steps for a FileMoveTask2: mode 0 tells listeners to reload the recycle-bin
 * list and then the hidden-file list, and any other mode closes the task's progress dialog.
 */
package app.brarara;

import app.quarato.FileMoveTask2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

/**
 * Mode 0 broadcasts recycle-bin and hidden-files refreshes; any other mode dismisses the task's dialog.
 */
public final class RefreshRecycleBinRunnable implements Runnable {

    public final FileMoveTask2 target;

    // selects which action run() performs
    public final int mode;

    public RefreshRecycleBinRunnable(FileMoveTask2 activity, int i) {
        this.mode = i; this.target = activity;
    }

    @Override
    public final void run() {
        FileMoveTask2 task = this.target;
        switch (this.mode) {
            case 0:
                // Throws NullPointerException if the task is null, before any broadcast is sent.
                task.getClass();
                Activity activity = task.activity;
                activity.sendBroadcast(new Intent(app.vault.listeners.ViewHelper.buildPackagePath(activity, new StringBuilder(), "REFRESH_RECYCLE_BIN_FILES")));
                activity.sendBroadcast(new Intent(app.vault.listeners.ViewHelper.buildPackagePath(activity, new StringBuilder(), "REFRESH_HIDE_FILES")));
                return;
            default:
                // Uses the task's progressDialog field; nothing happens when it is null or already
                // hidden.
                Dialog dialog = task.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
