/*
 * Runnable bound to a FileMoveTask2: mode 0 broadcasts the recycle-bin refresh and then the
 * hide-audio refresh, both actions built from the activity by ViewHelper, and any other mode
 * closes the progress dialog.
 */
package app.tasks2;

import app.quarato.FileMoveTask2;
import app.vault.listeners.ViewHelper;

import android.app.Activity;
import android.content.Intent;

public final class RecycleBinRefreshTask implements Runnable {
    public final int mode;
    public final FileMoveTask2 host;

    public RecycleBinRefreshTask(FileMoveTask2 host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    public final void run() {
        FileMoveTask2 host = this.host;

        switch (mode) {
            case 0:
                Activity a = host.activity;
                Intent intent = new Intent(ViewHelper.buildPackagePath(a, new StringBuilder(), "REFRESH_RECYCLE_BIN_AUDIO"));
                a.sendBroadcast(intent);

                intent = new Intent(ViewHelper.buildPackagePath(a, new StringBuilder(), "REFRESH_HIDE_AUDIO"));
                a.sendBroadcast(intent);

                break;
            default:
                // A null or already closed progressDialog is skipped, so repeated runs dismiss
                // only once.
                if (host.progressDialog != null && host.progressDialog.isShowing()) {
                    host.progressDialog.dismiss();
                }
                break;
        }

    }
}
