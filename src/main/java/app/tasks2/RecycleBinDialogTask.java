/*
 * Runnable bound to a FileOperationTask: mode 0 sends the recycle-bin refresh before the
 * hide-audio one, the reverse order of AudioRefreshTask, and any other mode dismisses the dialog
 * only if it exists and is showing.
 */
package app.tasks2;

import app.quarato.FileOperationTask;
import app.vault.listeners.ViewHelper;

import android.app.Activity;
import android.content.Intent;

public final class RecycleBinDialogTask implements Runnable {
    public final int mode;
    public final FileOperationTask host;

    public RecycleBinDialogTask(FileOperationTask host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    public final void run() {
        FileOperationTask host = this.host;

        switch (mode) {
            case 0:
                Activity a = host.activity;

                // Each action gets a fresh StringBuilder, so the two paths are built
                // independently.
                Intent intent = new Intent(ViewHelper.buildPackagePath(a, new StringBuilder(), "REFRESH_RECYCLE_BIN_AUDIO"));
                a.sendBroadcast(intent);

                intent = new Intent(ViewHelper.buildPackagePath(a, new StringBuilder(), "REFRESH_HIDE_AUDIO"));
                a.sendBroadcast(intent);

                break;
            default:
                if (host.dialog != null && host.dialog.isShowing()) {
                    host.dialog.dismiss();
                }

                break;
        }

    }
}
