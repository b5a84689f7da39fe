/*
 * Runs one of two UI steps for a FileOperationTask: mode 0 tells listeners to reload both the
 * recycle-bin and hidden-file lists, and any other mode closes the task's dialog. It behaves like
 * RefreshAllFilesRunnable except that the two broadcasts go out in the opposite order.
 */
package app.brarara;

import app.quarato.FileOperationTask;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

/**
 * Mode 0 broadcasts recycle-bin and hidden-files refreshes; any other mode dismisses the task's dialog.
 */
public final class DismissDialogRunnable implements Runnable {

    public final FileOperationTask target;

    // selects which action run() performs
    public final int mode;

    public DismissDialogRunnable(FileOperationTask activity, int i) {
        this.mode = i; this.target = activity;
    }

    @Override
    public final void run() {
        FileOperationTask task = this.target;
        switch (this.mode) {
            case 0:
                // Throws NullPointerException here if the task is null, before any broadcast is
                // sent.
                task.getClass();
                Activity activity = task.activity;
                activity.sendBroadcast(new Intent(app.vault.listeners.ViewHelper.buildPackagePath(activity, new StringBuilder(), "REFRESH_RECYCLE_BIN_FILES")));
                activity.sendBroadcast(new Intent(app.vault.listeners.ViewHelper.buildPackagePath(activity, new StringBuilder(), "REFRESH_HIDE_FILES")));
                return;
            default:
                Dialog dialog = task.dialog;
                // Does nothing when no dialog was created or it is already hidden.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
