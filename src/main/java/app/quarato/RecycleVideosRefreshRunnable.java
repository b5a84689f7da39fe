/*
 * A FileMoveTask2 posts this runnable to the UI thread. Mode 0 broadcasts reload signals for
 * recycle-bin and hidden videos, recycle bin first, and any other mode closes the task's progress
 * dialog.
 */
package app.quarato;

import android.content.Intent;

public final class RecycleVideosRefreshRunnable implements Runnable {
    // 0 sends the refresh broadcasts, anything else dismisses the dialog
    public final int mode;
    public final FileMoveTask2 owner;

    public RecycleVideosRefreshRunnable(FileMoveTask2 fileMoveTask2, int i) {
        this.mode = i;
        this.owner = fileMoveTask2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                FileMoveTask2 fileMoveTask2 = this.owner;
                // Each action is the package name followed directly by the suffix, so a receiver
                // must listen for that exact concatenated string.
                fileMoveTask2.activity.sendBroadcast(new Intent(fileMoveTask2.activity.getPackageName() + "REFRESH_RECYCLE_BIN_VIDEOS"));
                fileMoveTask2.activity.sendBroadcast(new Intent(fileMoveTask2.activity.getPackageName() + "REFRESH_HIDE_VIDEOS"));
                break;
            default:
                FileMoveTask2 fileMoveTask22 = this.owner;
                // The null and isShowing checks make this a no-op when no progress dialog is open.
                if (fileMoveTask22.progressDialog != null && fileMoveTask22.progressDialog.isShowing()) {
                    fileMoveTask22.progressDialog.dismiss();
                }
                break;
        }
    }
}
