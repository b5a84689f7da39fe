/*
 * Performs a follow-up UI step for a FileMoveTask: mode 0 broadcasts the hidden-notes refresh
 * action, and any other mode dismisses the task's dialog and, if the activity is still alive,
 * navigates back.
 */
package app.notes;

import app.quarato.FileMoveTask;
import app.vault.listeners.ViewHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

public final class NotesRefreshTask implements Runnable {
  public final FileMoveTask owner;

  public final int mode;

  public NotesRefreshTask(FileMoveTask hiddenFilesAdapter, int i) {
    this.mode = i;
    this.owner = hiddenFilesAdapter;
  }

  @Override
  public final void run() {

    FileMoveTask fileMoveTask = this.owner;
    switch (mode) {
      case 0 -> {
      Activity activity = fileMoveTask.activity;
      activity.sendBroadcast(new Intent(ViewHelper.buildPackagePath(activity, new StringBuilder(), "REFRESH_HIDE_NOTES")));
    }
      default -> {
        Dialog dialog = fileMoveTask.dialog;
        // A null or hidden dialog skips both the dismissal and the back navigation.
        if (dialog != null && dialog.isShowing()) {

          dialog.dismiss();
          Activity activity = fileMoveTask.activity;
          // onBackPressed on a finishing or destroyed activity is avoided by this check.
          if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.onBackPressed();
          }
        }

      }
    }

  }


}
