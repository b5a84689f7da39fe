package app.quarato;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import app.vault.listeners.ViewHelper;

/**
 * Runnable for a FileMoveTask, as AudioRefreshDismissTask (the named subclasses fix the list): mode 0
 * broadcasts the hidden-list refresh, any other mode closes the wait dialog and goes back.
 */
public class RefreshDismissTask implements Runnable {
    public final int mode;
    public final FileMoveTask host;
    public final String action;

    public RefreshDismissTask(FileMoveTask host, int mode, String action) {
        this.mode = mode;
        this.host = host;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Activity a = host.activity;
                a.sendBroadcast(new Intent(ViewHelper.buildPackagePath(a, new StringBuilder(), action)));
                break;
            default:
                Dialog waitDialog = host.dialog;
                if (waitDialog != null && waitDialog.isShowing()) {
                    waitDialog.dismiss();
                    Activity activity = host.activity;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.onBackPressed();
                    }
                }
                break;
        }
    }
}
