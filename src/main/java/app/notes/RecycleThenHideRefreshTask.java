/*
 * Performs a follow-up UI step for a FileMoveTask2: mode 0 broadcasts the recycle-bin refresh
 * action and then the hidden-notes refresh action, and any other mode dismisses the progress
 * dialog if it is showing.
 */
package app.notes;

import app.quarato.FileMoveTask2;
import app.vault.listeners.ViewHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

public final class RecycleThenHideRefreshTask implements Runnable {
  public final FileMoveTask2 owner;

  public final int mode;

  public RecycleThenHideRefreshTask(FileMoveTask2 fileMoveTask, int i) {
    this.mode = i;
    this.owner = fileMoveTask;
  }


  @Override
  public final void run() {
    FileMoveTask2 fileMoveTask = this.owner;
    switch (mode) {
      case 0 -> {
      Activity activity = fileMoveTask.activity;
      Intent intent = new Intent(ViewHelper.buildPackagePath(activity, new StringBuilder(), "REFRESH_RECYCLE_BIN_NOTES"));
      activity.sendBroadcast(intent);
      Intent intent2 = new Intent(ViewHelper.buildPackagePath(activity, new StringBuilder(), "REFRESH_HIDE_NOTES"));
      activity.sendBroadcast(intent2);
    }
      default -> {
      Dialog dialog = fileMoveTask.progressDialog;
      // A null or already hidden progress dialog ends the run without further action.
      if (dialog == null || !dialog.isShowing()) {
        return;
      }
      dialog.dismiss();
    }
    }

  }

}
