/*
 * Performs a follow-up UI step for a FileOperationTask: mode 0 broadcasts the hidden-notes refresh
 * action and then the recycle-bin refresh action, and any other mode dismisses the task's dialog
 * if it is showing.
 */
package app.notes;

import app.quarato.FileOperationTask;
import app.vault.listeners.ViewHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

public final class HideThenRecycleRefreshTask implements Runnable {
  public final FileOperationTask owner;

  public final int mode;

  public HideThenRecycleRefreshTask(FileOperationTask fileOperationTask, int i) {
    this.mode = i;
    this.owner = fileOperationTask;
  }


  @Override
  public final void run() {
    FileOperationTask fileOperationTask = this.owner;
    switch (mode) {
      case 0 -> {
      Activity activity = fileOperationTask.activity;
      Intent intent = new Intent(ViewHelper.buildPackagePath(activity, new StringBuilder(), "REFRESH_HIDE_NOTES"));
      activity.sendBroadcast(intent);
      Intent intent2 = new Intent(ViewHelper.buildPackagePath(activity, new StringBuilder(), "REFRESH_RECYCLE_BIN_NOTES"));
      activity.sendBroadcast(intent2);
    }
      default -> {
      Dialog dialog = fileOperationTask.dialog;
      // A null or already hidden dialog ends the run untouched; no back navigation follows the
      // dismissal here.
      if (dialog == null || !dialog.isShowing()) {
        return;
      }
      dialog.dismiss();
    }
    }

  }

}
