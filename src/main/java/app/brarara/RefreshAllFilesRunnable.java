/*
 * Runs one of two UI steps for a FileOperationTask: mode 0 tells listeners to reload the
 * hidden-file list and then the recycle-bin list, and any other mode closes the task's dialog.
 */
package app.brarara;

import app.quarato.FileOperationTask;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

/**
 * Mode 0 broadcasts hidden-files and recycle-bin refreshes; any other mode dismisses the task's dialog.
 */
public final class RefreshAllFilesRunnable implements Runnable {

    public final FileOperationTask target;

    // selects which action run() performs
    public final int mode;

    public RefreshAllFilesRunnable(FileOperationTask activity, int i) {
        this.mode = i; this.target = activity;
    }

    @Override
    public final void run() {
        FileOperationTask task = this.target;
        switch (this.mode) {
            case 0:
                // Throws NullPointerException if the task is null, so no broadcast goes out.
                task.getClass();
                Activity owner = task.activity;
                // Each action string is built by ViewHelper.buildPackagePath from the activity and
                // the given suffix.
                owner.sendBroadcast(new Intent(app.vault.listeners.ViewHelper.buildPackagePath(owner, new StringBuilder(), "REFRESH_HIDE_FILES")));
                owner.sendBroadcast(new Intent(app.vault.listeners.ViewHelper.buildPackagePath(owner, new StringBuilder(), "REFRESH_RECYCLE_BIN_FILES")));
                return;
            default:
                Dialog dialog = task.dialog;
                // Does nothing when no dialog exists or it is already hidden.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
