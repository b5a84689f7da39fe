/*
 * Moves one note into the hidden folder off the UI thread. onPreExecute shows the supplied dialog;
 * doInBackground deletes the note's original file, writes it anew into the VaultFolder's hidden
 * folder, records it in the hidden-files database and posts the completion callback. onPostExecute
 * then broadcasts a hidden-notes refresh and, three seconds later, dismisses the dialog and goes
 * back; all three UI steps run through HideNotesTask.
 */
package app.notes;

import app.db.HiddenFilesDatabase;
import app.delegate.MediaCallbackAdapter;
import app.quarato.VaultFolder;
import notes.NoteItem;
import prefs.PrefsHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;

import java.io.File;
import java.util.ArrayList;

public final class SaveHiddenNoteTask extends AsyncTask {

  public final ArrayList notes;
  public final Activity activity;
  public final Dialog dialog;
  public final int position;

  public final CompletionListener listener;


  public final VaultFolder controller;

  public SaveHiddenNoteTask(VaultFolder vaultFolder, Activity activity, ArrayList list, int position, Dialog dialog, MediaCallbackAdapter mediaCallbackAdapter) {
    this.controller = vaultFolder;
    this.activity = activity;
    // Copies the list, so later changes to the caller's list do not shift which note position
    // points to.
    this.notes = new ArrayList(list);
    this.position = position;
    this.dialog = dialog;
    this.listener = mediaCallbackAdapter;
  }

  @Override
  public final Object doInBackground(Object[] objArr) {
    Void[] params = (Void[]) objArr;

    try {
      // position must index the copied list; an out-of-range value throws here and ends in the
      // catch below.
      String filePath = ((NoteItem) notes.get(position)).path;
      String fileName = ((NoteItem) notes.get(position)).title + ".txt";
      // The original is deleted before the new file is written; a note titled Groceries becomes
      // Groceries.txt in the hidden folder.
      VaultFolder.deleteFile(activity, filePath);
      File file = new File(controller.getHiddenFolderPath(), ((NoteItem) notes.get(position)).title + ".txt");
      VaultFolder.writeNoteFile(file, (NoteItem) notes.get(position));
      HiddenFilesDatabase database = HiddenFilesDatabase.create(activity);
      String noteId = String.valueOf(((NoteItem) notes.get(position)).id);
      String title = ((NoteItem) notes.get(position)).title;
      String path = file.getPath();
      String emptyValue = "";
      long modifiedAt = ((NoteItem) notes.get(position)).dateModified;
      long createdAt = ((NoteItem) notes.get(position)).dateAdded;
      SharedPreferences sharedPreferences = PrefsHelper.getPreferences(activity);
      // The last argument comes from the MyFiles_Hide_Note preference, which falls back to the
      // same string when unset.
      database.updateRow(activity, noteId, VaultFolder.buildNoteRecord(title, path, emptyValue, fileName, 0, createdAt, modifiedAt, 1),
          sharedPreferences.getString("MyFiles_Hide_Note", "MyFiles_Hide_Note"));

      Activity activity = this.activity;
      // The listener is posted only after the database update; any earlier exception skips it.
      activity.runOnUiThread(new HideNotesTask(this, 0));


    } catch (Exception e) {
      // Exceptions are printed and swallowed, so doInBackground returns null either way and
      // onPostExecute still runs after a failed save.
      e.printStackTrace();
    }


    return null;
  }

  @Override
  public final void onPostExecute(Object obj) {
    super.onPostExecute((Void) obj);
    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {

      activity.runOnUiThread(new HideNotesTask(this, 1));
      // Dismissal and back navigation wait 3000 ms, giving the refresh broadcast time to be
      // handled first.
      new Handler().postDelayed(new HideNotesTask(this, 2), 3000);
    }

  }

  @Override
  public final void onPreExecute() {
    super.onPreExecute();
    Dialog dialog = this.dialog;
    if (dialog != null) {
      Activity activity = this.activity;
      // The dialog is shown only while the activity is alive; a null dialog is skipped entirely.
      if (!activity.isFinishing() && !activity.isDestroyed()) {

        dialog.show();
      }
    }
  }
}
