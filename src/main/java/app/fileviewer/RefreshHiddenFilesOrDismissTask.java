package app.fileviewer;

import app.quarato.FileOperationTask;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

/**
 * Runnable for a {@link FileOperationTask}.
 * Mode 0 sends a broadcast asking the app to refresh its hidden files;
 * any other mode dismisses the task's dialog while its activity is still alive.
 */
public final class RefreshHiddenFilesOrDismissTask implements Runnable {

    /** 0 = broadcast refresh, otherwise dismiss the dialog. */
    public final int mode;
    public final FileOperationTask host;

    public RefreshHiddenFilesOrDismissTask(FileOperationTask host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        FileOperationTask h = this.host;
        switch (mode) {
            case 0: {
                h.getClass();
                Context ctx = h.activity;
                // The package name and "REFRESH_HIDE_FILES" are joined with no separator; a
                // receiver must register exactly this string.
                String action = ctx.getPackageName() + "REFRESH_HIDE_FILES";
                ctx.sendBroadcast(new Intent(action));
                return;
            }
            default: {
                Dialog dialog = h.dialog;
                if (dialog != null && dialog.isShowing()) {
                    Activity activity = h.activity;
                    // The dialog is left alone once its activity is finishing or destroyed, so its
                    // window is not touched while the activity goes away.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
