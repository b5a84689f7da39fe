package app.ads.client;

import android.app.Activity;
import android.content.Intent;

import app.quarato.FileMoveTask2;
import app.vault.listeners.ViewHelper;

/**
 * Posted by FileMoveTask2 when a vault restore ends: posted once, 3 s later, for the camera tasks: kind 19 (camera recycle bin restored) reloads the camera recycle bin and camera lists, kind 22 (camera photos exported) the camera list; then the progress dialog closes.
 */
public final class DelayedTaskRunnable implements Runnable {
    public final FileMoveTask2 host;
    public final int mode;

    public DelayedTaskRunnable(FileMoveTask2 host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void run() {
        Activity a = host.activity;
        if (mode == 19) {
            send(a, "REFRESH_RECYCLE_BIN_CAMERA");
        }
        send(a, "REFRESH_HIDE_CAMERA");
        dismiss();
    }

    public final void send(Activity a, String action) {
        a.sendBroadcast(new Intent(ViewHelper.buildPackagePath(a, new StringBuilder(), action)));
    }

    public final void dismiss() {
        if (host.progressDialog != null && host.progressDialog.isShowing()) {
            host.progressDialog.dismiss();
        }
    }
}
