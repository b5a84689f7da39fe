package app.quarato;

import app.vault.listeners.ViewHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

/**
 * Runnable for a FileMoveTask, as AudioRefreshDismissTask: mode 0 broadcasts the hidden-video refresh,
 * any other mode closes the wait dialog and goes back.
 */
public final class VideoRefreshDismissTask implements Runnable {
    public final int mode;
    public final FileMoveTask host;

    public VideoRefreshDismissTask(FileMoveTask host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Activity a = host.activity;
                a.sendBroadcast(new Intent(ViewHelper.buildPackagePath(a, new StringBuilder(), "REFRESH_HIDE_VIDEOS")));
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
