package filelist;

import android.app.Activity;
import android.content.Intent;

import app.quarato.FileMoveTask2;
import app.vault.listeners.ViewHelper;

/**
 * Posted by FileMoveTask2 when a vault restore ends: mode 0 asks the intruder-selfie recycle bin and selfie lists to reload, any other mode closes the progress dialog.
 */
public final class FileRefreshRunnable implements Runnable {
    public final FileMoveTask2 host;
    public final int mode;

    public FileRefreshRunnable(FileMoveTask2 host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void run() {
        Activity a = host.activity;
        if (mode == 0) {
            send(a, "REFRESH_RECYCLE_BIN_INTRUDER_SELFIES");
            send(a, "REFRESH_HIDE_INTRUDER_SELFIES");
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
