/*
 * Acts on a FileOperationTask in one of two ways chosen by action. Action 0 broadcasts a refresh
 * intent from the task's activity; any other value dismisses the task's dialog if it is still
 * showing.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import app.quarato.FileOperationTask;

public final class RefreshOrDismissTask implements Runnable {
    public final int action;
    public final FileOperationTask host;

    public final void run() {

        FileOperationTask task = this.host;
        switch (this.action) {
            case 0:
                task.getClass();
                Context ctx = task.activity;
                String base = ctx.getPackageName();
                // The action string is the package name with REFRESH_HIDE_VIDEOS appended
                // directly, with no separator, so a receiver has to register that same joined
                // string to get this broadcast.
                Intent refreshIntent = new Intent(base + "REFRESH_HIDE_VIDEOS");
                ctx.sendBroadcast(refreshIntent);
                break;
            default:
                Dialog dialog = task.dialog;
                // A null or already hidden dialog is skipped.
                if (dialog != null && dialog.isShowing()) {
                    Activity activity = task.activity;
                    // Dismissal also waits for an activity that is neither finishing nor
                    // destroyed, so dismiss() is not called on a window whose activity is going
                    // away.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                }
        }
    }

    public RefreshOrDismissTask(FileOperationTask task, int action) {
        this.action = action;
        this.host = task;
    }
}
