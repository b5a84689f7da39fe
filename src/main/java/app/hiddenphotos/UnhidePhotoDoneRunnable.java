package app.hiddenphotos;

import app.quarato.FileOperationTask;

import android.content.Intent;

/**
 * Posted by FileOperationTask when it finishes unhiding photos. Mode 0 asks the hidden list and the recycle bin
 * to reload ("<package>REFRESH_HIDE_PHOTOS" / "<package>REFRESH_RECYCLE_BIN_PHOTOS"); any other mode
 * closes the task's progress dialog.
 */
public final class UnhidePhotoDoneRunnable implements Runnable {
    public final int mode;
    public final FileOperationTask owner;

    public UnhidePhotoDoneRunnable(FileOperationTask owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            String pkg = owner.activity.getPackageName();
            owner.activity.sendBroadcast(new Intent(pkg + "REFRESH_HIDE_PHOTOS"));
            owner.activity.sendBroadcast(new Intent(pkg + "REFRESH_RECYCLE_BIN_PHOTOS"));
        } else if (owner.dialog != null && owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }
}
