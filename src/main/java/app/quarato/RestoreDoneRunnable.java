package app.quarato;

import android.app.Activity;
import android.content.Intent;

import app.vault.listeners.ViewHelper;

/**
 * Posted by FileMoveTask2 when a vault restore ends (the named subclasses fix the two lists). Mode 0
 * asks the recycle bin and the hidden list to reload; any other mode closes the progress dialog.
 */
public class RestoreDoneRunnable implements Runnable {
    public final FileMoveTask2 host;
    public final int mode;
    public final String recycleAction;
    public final String hideAction;

    public RestoreDoneRunnable(FileMoveTask2 host, int mode, String recycleAction, String hideAction) {
        this.host = host;
        this.mode = mode;
        this.recycleAction = recycleAction;
        this.hideAction = hideAction;
    }

    @Override
    public void run() {
        Activity a = host.activity;
        if (mode == 0) {
            send(a, recycleAction);
            send(a, hideAction);
        } else {
            dismiss();
        }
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
