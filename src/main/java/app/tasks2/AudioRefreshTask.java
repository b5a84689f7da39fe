/*
 * Runnable bound to a FileOperationTask: mode 0 broadcasts the hide-audio refresh and then the
 * recycle-bin refresh, each action built from the activity by ViewHelper, and any other mode
 * dismisses the task's dialog.
 */
package app.tasks2;

import app.quarato.FileOperationTask;
import app.vault.listeners.ViewHelper;

import android.app.Activity;
import android.content.Intent;

public final class AudioRefreshTask implements Runnable {
    public final int mode;
    public final FileOperationTask host;


    public AudioRefreshTask(FileOperationTask host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    public final void run() {
        FileOperationTask host = this.host;
        switch (mode) {
            case 0:
                Activity a = host.activity;
                Intent intent = new Intent(ViewHelper.buildPackagePath(a, new StringBuilder(), "REFRESH_HIDE_AUDIO"));
                a.sendBroadcast(intent);

                intent = new Intent(ViewHelper.buildPackagePath(a, new StringBuilder(), "REFRESH_RECYCLE_BIN_AUDIO"));
                a.sendBroadcast(intent);

                break;
            default:

                // A null dialog is skipped, and once closed it fails isShowing, so repeated runs
                // dismiss only once.
                if (host.dialog != null && host.dialog.isShowing()) {
                    host.dialog.dismiss();
                }

                break;
        }

    }
}
