/*
 * Runs one of two UI steps for a FileMoveTask: mode 0 sends only the hidden-files refresh
 * broadcast, and any other mode closes the task's dialog and then leaves the screen.
 */
package app.brarara;

import app.quarato.FileMoveTask;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

/**
 * Mode 0 broadcasts a hidden-files refresh; any other mode dismisses the task's dialog and leaves the screen.
 */
public final class RefreshHiddenFilesRunnable implements Runnable {

    public final FileMoveTask target;

    // selects which action run() performs
    public final int mode;

    public RefreshHiddenFilesRunnable(FileMoveTask activity, int i) {
        this.mode = i; this.target = activity;
    }

    @Override
    public final void run() {
        FileMoveTask task = this.target;
        switch (this.mode) {
            case 0:
                // Throws NullPointerException if the task is null, before the broadcast.
                task.getClass();
                Activity owner = task.activity;
                owner.sendBroadcast(new Intent(app.vault.listeners.ViewHelper.buildPackagePath(owner, new StringBuilder(), "REFRESH_HIDE_FILES")));
                return;
            default:
                Dialog dialog = task.dialog;
                // The back step runs only when the dialog was actually showing; with no dialog, or
                // a hidden one, the screen stays.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    Activity activity = task.activity;
                    // Skips onBackPressed while the activity is finishing or destroyed, so no back
                    // navigation is sent to a closing activity.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
