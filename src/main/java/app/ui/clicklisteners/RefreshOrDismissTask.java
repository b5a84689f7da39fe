/*
 * Runnable that acts on a MediaBackgroundTask's host activity and payload dialog, according to a
 * mode fixed at construction.
 */
package app.ui.clicklisteners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import app.ui.listeners.MediaBackgroundTask;

public final class RefreshOrDismissTask implements Runnable {
    /**
     * Picks the branch in run. Only 0 is singled out; every other value takes the dismiss path.
     */
    public final int mode;
    public final MediaBackgroundTask task;

    public RefreshOrDismissTask(MediaBackgroundTask mediaBackgroundTask, int mode) {
        this.mode = mode;
        this.task = mediaBackgroundTask;
    }

    @Override
    public final void run() {
        MediaBackgroundTask obj = this.task;
        // mode 0 broadcasts a refresh of the hidden files; any other mode closes the dialog and its activity
        switch (this.mode) {
            case 0:
                Activity activity = (Activity) obj.host;
                StringBuilder sb = new StringBuilder();
                sb.append(activity.getPackageName());
                sb.append("REFRESH_HIDE_FILES");
                // The action is the package name with REFRESH_HIDE_FILES appended and no
                // separator: package a.b gives a.bREFRESH_HIDE_FILES.
                activity.sendBroadcast(new Intent(sb.toString()));
                return;
            default:
                Dialog dialog = (Dialog) obj.payload;
                // Nothing happens, not even finishing the host, unless the payload dialog exists
                // and is still showing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    Activity activity2 = (Activity) obj.host;
                    // The host finishes only after the dialog is gone, and only if it is not
                    // already finishing or destroyed.
                    if (activity2 != null && !activity2.isFinishing() && !activity2.isDestroyed()) {
                        activity2.finish();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
