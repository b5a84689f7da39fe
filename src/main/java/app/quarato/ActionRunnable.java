/*
 * Runs a follow-up step for a FileOperationTask, picked by the mode given at construction. Mode 0
 * sends two refresh broadcasts from the task's activity, and every other mode closes the task's
 * dialog if it is showing.
 */
package app.quarato;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import app.vault.listeners.ViewHelper;

public final class ActionRunnable implements Runnable {
    public final FileOperationTask owner;
    public final int mode;

    public ActionRunnable(FileOperationTask f, int i) {
        this.mode = i;
        this.owner = f;
    }

    @Override
    public final void run() {
        FileOperationTask f = this.owner;
        switch (this.mode) {
            case 0: {
                Activity sendbroadcaseActivity = f.activity;
                // Each action is built by ViewHelper.buildPackagePath from the activity and a
                // suffix, so receivers must listen for that same derived string.
                sendbroadcaseActivity.sendBroadcast(new Intent(ViewHelper.buildPackagePath(sendbroadcaseActivity, new StringBuilder(), "REFRESH_RECYCLE_BIN_VIDEOS")));
                sendbroadcaseActivity.sendBroadcast(new Intent(ViewHelper.buildPackagePath(sendbroadcaseActivity, new StringBuilder(), "REFRESH_HIDE_VIDEOS")));
                break;
            }
            default: {
                Dialog fileDeleteDialog = f.dialog;
                if (fileDeleteDialog != null && fileDeleteDialog.isShowing()) {
                    fileDeleteDialog.dismiss();
                }
                break;
            }
        }
    }
}
