package app.quarato;

import android.content.Intent;

/**
 * Posted with a FileOperationTask. Mode 0 asks both video lists to reload, and any other mode
 * closes the owner's dialog.
 */
public final class HideVideosRefreshRunnable implements Runnable {
    // 0 sends the refresh broadcasts, anything else dismisses the dialog
    public final int mode;
    public final FileOperationTask owner;

    public HideVideosRefreshRunnable(FileOperationTask recycleBinVideosActivity, int i) {
        this.mode = i;
        this.owner = recycleBinVideosActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                FileOperationTask recycleBinVideosActivity = this.owner;
                // Action names are the package name with the suffix appended directly, so
                // "com.example" becomes "com.exampleREFRESH_HIDE_VIDEOS". Receivers must build the
                // same string.
                recycleBinVideosActivity.activity.sendBroadcast(new Intent(recycleBinVideosActivity.activity.getPackageName() + "REFRESH_HIDE_VIDEOS"));
                recycleBinVideosActivity.activity.sendBroadcast(new Intent(recycleBinVideosActivity.activity.getPackageName() + "REFRESH_RECYCLE_BIN_VIDEOS"));
                break;
            default:
                FileOperationTask recycleBinVideosActivity2 = this.owner;
                // Guarded so a dialog that was never given or is already closed is left alone.
                if (recycleBinVideosActivity2.dialog != null && recycleBinVideosActivity2.dialog.isShowing()) {
                    recycleBinVideosActivity2.dialog.dismiss();
                }
                break;
        }
    }
}
