package app.hiddenvideo;

import app.quarato.FileOperationTask;

import android.content.Intent;

/**
 * Posted by FileOperationTask when it finishes unhiding videos. Mode 0 asks the hidden list and the recycle bin
 * to reload ("<package>REFRESH_HIDE_VIDEOS" / "<package>REFRESH_RECYCLE_BIN_VIDEOS"); any other mode
 * closes the task's progress dialog.
 */
public final class UnhideVideoDoneRunnable implements Runnable {
    public final int mode;
    public final FileOperationTask owner;

    public UnhideVideoDoneRunnable(FileOperationTask owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (mode == 0) {
            String pkg = owner.activity.getPackageName();
            owner.activity.sendBroadcast(new Intent(pkg + "REFRESH_HIDE_VIDEOS"));
            owner.activity.sendBroadcast(new Intent(pkg + "REFRESH_RECYCLE_BIN_VIDEOS"));
        } else if (owner.dialog != null && owner.dialog.isShowing()) {
            owner.dialog.dismiss();
        }
    }
}
