/*
 * Performs a follow-up UI step for a FileOperationTask: mode 0 broadcasts the recycle-bin refresh
 * action and then the hidden-notes refresh action, and any other mode dismisses the dialog if it
 * is showing.
 */
package app.notes;

import app.quarato.FileOperationTask;
import app.vault.listeners.ViewHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

public final class RecycleThenHideDismissTask implements Runnable {
  public final FileOperationTask owner;

  public final int mode;

  public RecycleThenHideDismissTask(FileOperationTask fileOperationTask, int i) {
    this.mode = i;
    this.owner = fileOperationTask;
  }


  @Override
  public final void run() {
    FileOperationTask fileOperationTask = this.owner;
    switch (mode) {
      case 0 -> {
      Activity activity = fileOperationTask.activity;
      // Recycle-bin refresh goes first here, the reverse of HideThenRecycleRefreshTask.
      Intent intent = new Intent(ViewHelper.buildPackagePath(activity, new StringBuilder(), "REFRESH_RECYCLE_BIN_NOTES"));
      activity.sendBroadcast(intent);
      Intent intent2 = new Intent(ViewHelper.buildPackagePath(activity, new StringBuilder(), "REFRESH_HIDE_NOTES"));
      activity.sendBroadcast(intent2);
    }
      default -> {
        Dialog dialog = fileOperationTask.dialog;
        // Only the dialog is closed; the activity stays where it is.
        if (dialog != null && dialog.isShowing()) {

          dialog.dismiss();
        }

      }
    }

  }
}
