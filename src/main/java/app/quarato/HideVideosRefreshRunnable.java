/*
 * A FileOperationTask posts this runnable to the UI thread. Mode 0 broadcasts reload signals for
 * hidden and recycle-bin videos, and any other mode closes the task's dialog.
 */
package app.quarato;

import android.content.Intent;

public final class HideVideosRefreshRunnable implements Runnable {
    // 0 sends the refresh broadcasts, anything else dismisses the dialog
    public final int mode;
    public final FileOperationTask owner;

    public HideVideosRefreshRunnable(FileOperationTask task, int mode) {
        this.mode = mode;
        this.owner = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                FileOperationTask task = this.owner;
                // Each action is the package name with the suffix appended directly, with no
                // separator, so receivers must register exactly that string.
                task.activity.sendBroadcast(new Intent(task.activity.getPackageName() + "REFRESH_HIDE_VIDEOS"));
                task.activity.sendBroadcast(new Intent(task.activity.getPackageName() + "REFRESH_RECYCLE_BIN_VIDEOS"));
                break;
            default:
                FileOperationTask task2 = this.owner;
                // The null and isShowing checks make a repeated dismiss do nothing.
                if (task2.dialog != null && task2.dialog.isShowing()) {
                    task2.dialog.dismiss();
                }
                break;
        }
    }
}
