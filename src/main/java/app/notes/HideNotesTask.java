/*
 * Runs one UI step for a SaveHiddenNoteTask, picked by mode: 0 calls the completion listener, 1
 * broadcasts the hidden-notes refresh action, and any other value closes the dialog and goes back.
 * SaveHiddenNoteTask posts mode 0 from its background work, then 1 and, after a delay, 2.
 */
package app.notes;

import app.vault.listeners.ViewHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

public final class HideNotesTask implements Runnable {
  public final SaveHiddenNoteTask owner;

  public final int mode;

  public HideNotesTask(SaveHiddenNoteTask saveTask, int i) {
    this.mode = i;
    this.owner = saveTask;
  }


  @Override
  public final void run() {


    SaveHiddenNoteTask saveTask = this.owner;
    switch (mode) {
      case 0 -> {
      Activity activity = saveTask.activity;
      // Skipped while the activity is finishing or destroyed, so the listener never runs against a
      // closed screen.
      if (!activity.isFinishing() && !activity.isDestroyed()) {
        CompletionListener listener = saveTask.listener;
        if (listener != null) {
          listener.onFinished();
        }
      }
    }
      case 1 -> {
        Activity activity = saveTask.activity;
        activity.sendBroadcast(new Intent(ViewHelper.buildPackagePath(activity, new StringBuilder(), "REFRESH_HIDE_NOTES")));
      }

      default -> {
        Dialog dialog = saveTask.dialog;
        // Back navigation happens only if the dialog was still showing; a null or hidden dialog
        // means nothing runs.
        if (dialog != null && dialog.isShowing()) {

          dialog.dismiss();
          Activity activity = saveTask.activity;
          if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.onBackPressed();
          }
        }

      }
    }

  }
}
