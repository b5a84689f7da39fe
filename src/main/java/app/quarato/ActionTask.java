/*
 * Runs one of two follow-ups for a FileMoveTask, chosen by the kind code. Kind 0 sends a broadcast
 * whose action ViewHelper.buildPackagePath builds from the activity and "REFRESH_HIDE_VIDEOS".
 * Every other kind dismisses the task's dialog, then goes back in the activity.
 */
package app.quarato;

import app.vault.listeners.ViewHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

public final class ActionTask implements Runnable {

    public final int kind;
    public final FileMoveTask host;

    public ActionTask(FileMoveTask ref, int typeCode) {
        this.kind = typeCode;
        this.host = ref;
    }

    @Override
    public final void run() {
        FileMoveTask task = this.host;

        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                String eventName = ViewHelper.buildPackagePath(task.activity, sb, "REFRESH_HIDE_VIDEOS");

                Intent intent = new Intent(eventName);
                task.activity.sendBroadcast(intent);
                return;
            default:
                Dialog d = task.dialog;

                // A null or already hidden dialog skips both the dismissal and the back press.
                if (d != null && d.isShowing()) {
                    d.dismiss();

                    Activity activity = task.activity;

                    // The back press is skipped for an activity that is finishing or destroyed.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.onBackPressed();
                    }
                }
                return;
        }
    }
}
