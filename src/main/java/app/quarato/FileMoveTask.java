/*
 * Runs as an AsyncTask whose mode, set by the constructor, picks one branch in each of
 * onPreExecute, doInBackground and onPostExecute. onPreExecute shows the dialog on the UI thread.
 * doInBackground then walks the copied item list. For each item it moves or writes the item into
 * the owner's hidden folder, inserts a HiddenFilesDatabase row and posts a UiDispatchTask back to
 * the UI thread. onPostExecute runs one mode-specific runnable at once and posts another three
 * seconds later. In the rename-based modes a failed item is printed and skipped, so the rest of
 * the batch still runs.
 */
package app.quarato;

import prefs.PrefsHelper;

import app.delegate.MediaCallbackAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import video.VideoItem;
import audio.AudioItem;
import model.FileItem;
import notes.NoteItem;
import photos.PhotoItem;
import app.db.HiddenFilesDatabase;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import app.delegate.TaggedDelegate;
import app.tasks2.PendingAction;
import app.tasks2.AudioRefreshDismissTask;
import app.brarara.HiddenFileManager;
import app.brarara.RefreshHiddenFilesRunnable;
import app.notes.NotesRefreshTask;
import app.photos.PhotoRefreshDismissTask;
import app.vault.listeners.ViewHelper;
import app.holder.SwitchHolder;
import app.callbacks.ActionCallback;

/**
 * Moves a batch of items into a hidden folder in the background and records each one in
 * HiddenFilesDatabase. The constructor used fixes the mode, and the casts in doInBackground rely
 * on that pairing of mode, owner type, item type and doneCallback type.
 */
public final class FileMoveTask extends AsyncTask {
    // 0 videos, 1 audio, 2 files, 3 notes, anything else photos
    public final int mode;
    /**
     * Serves as the Context for the database, preferences and content resolver calls, and as the
     * target of every UI-thread post.
     */
    public final Activity activity;
    public final Dialog dialog;
    /**
     * Stored as Object. Its runtime type is whichever callback type the chosen constructor took.
     */
    public final Object doneCallback;
    /**
     * Each constructor copies the caller's list into a new ArrayList, so later adds or removes on
     * the caller's list do not change the loop bounds in doInBackground.
     */
    public final ArrayList items;
    /**
     * Holds a VaultFolder or a HiddenFileManager and is cast back in doInBackground. The mode
     * decides which cast runs, so an owner of the other type would throw ClassCastException.
     */
    public final BaseThemedActivity owner;
    public final TextView statusView;

    /**
     * Notes mode (3). Items must be NoteItem, and each one is written out as a new .txt file
     * rather than renamed.
     */
    public FileMoveTask(VaultFolder vaultFolder, Activity activity, ArrayList arrayList, Dialog dialog, TextView textView, TaggedDelegate delegate) {
        this.mode = 3;
        this.owner = vaultFolder;
        this.activity = activity;
        this.items = new ArrayList(arrayList);
        this.dialog = dialog;
        this.statusView = textView;
        this.doneCallback = delegate;
    }

    /**
     * Audio mode (1). Items must be AudioItem.
     */
    public FileMoveTask(VaultFolder vaultFolder, Activity activity, ArrayList arrayList, Dialog dialog, TextView textView, PendingAction pendingAction) {
        this.mode = 1;
        this.owner = vaultFolder;
        this.activity = activity;
        this.items = new ArrayList(arrayList);
        this.dialog = dialog;
        this.statusView = textView;
        this.doneCallback = pendingAction;
    }

    /**
     * Photo mode. The value 4 matches no case label, so every switch takes its default branch;
     * items must be PhotoItem.
     */
    public FileMoveTask(VaultFolder vaultFolder, Activity activity, ArrayList arrayList, Dialog dialog, TextView textView, ActionCallback callback) {
        this.mode = 4;
        this.owner = vaultFolder;
        this.activity = activity;
        this.items = new ArrayList(arrayList);
        this.dialog = dialog;
        this.statusView = textView;
        this.doneCallback = callback;
    }

    /**
     * Video mode (0). Items must be VideoItem.
     */
    public FileMoveTask(VaultFolder vaultFolder, Activity activity, ArrayList arrayList, Dialog dialog, TextView textView, SwitchHolder onFinish) {
        this.mode = 0;
        this.owner = vaultFolder;
        this.activity = activity;
        this.items = new ArrayList(arrayList);
        this.dialog = dialog;
        this.statusView = textView;
        this.doneCallback = onFinish;
    }

    /**
     * Files mode (2), the only constructor whose owner is a HiddenFileManager. Items must be
     * FileItem, and the target folder comes from getHideFolderPath.
     */
    public FileMoveTask(HiddenFileManager hiddenFileManager, Activity activity, ArrayList arrayList, Dialog dialog, TextView textView, MediaCallbackAdapter callbackAdapter) {
        this.mode = 2;
        this.owner = hiddenFileManager;
        this.activity = activity;
        this.items = new ArrayList(arrayList);
        this.dialog = dialog;
        this.statusView = textView;
        this.doneCallback = callbackAdapter;
    }

    /**
     * Returns null on every path, so results reach the UI only through the UiDispatchTask posts
     * and the later onPostExecute. Each branch re-reads this.items.get(index) for every field
     * instead of holding the item in a local.
     */
    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        // Only one switch case runs per call, so the video and photo branches sharing i4 never
        // interfere with each other.
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        switch (this.mode) {
            case 0:
                VaultFolder vaultFolder = (VaultFolder) this.owner;
                Activity activity = this.activity;
                while (i4 < this.items.size()) {
                    try {
                        File file = new File(((VideoItem) this.items.get(i4)).path);
                        String str = ((VideoItem) this.items.get(i4)).name;
                        // 46 is the char code of '.', and splitting at the last dot keeps the
                        // extension after the timestamp. For "clip.mp4" the base is "clip" and the
                        // suffix ".mp4", giving "clip_<millis>.mp4". A name with no dot, such as
                        // "README", gets an empty suffix and becomes "README_<millis>".
                        int iLastIndexOf = str.lastIndexOf(46);
                        String str2 = "";
                        if (iLastIndexOf != -1) {
                            String strSubstring = str.substring(iLastIndexOf);
                            str = str.substring(0, iLastIndexOf);
                            str2 = strSubstring;
                        }
                        // A second File for the same absolute path. The rename runs on this one,
                        // while file keeps the original path for the record and the final delete.
                        File file2 = new File(file.getAbsolutePath());
                        // The millisecond suffix gives same-named items different targets when
                        // they are handled in different milliseconds. The target uses the item's
                        // name field, but the record below uses the on-disk name from
                        // file.getName().
                        File file3 = new File(vaultFolder.getHiddenFolderPath(), str + "_" + System.currentTimeMillis() + str2);
                        // renameTo reports failure by returning false rather than throwing, so the
                        // else branch turns that into an exception. The catch prints it, no record
                        // is written and the loop moves on to the next item.
                        if (file2.renameTo(file3)) {
                            // The current time is read again here, so the last-modified stamp can
                            // differ from the millisecond in the file name.
                            file3.setLastModified(System.currentTimeMillis());
                            // The MediaStore lookup uses the original path. The row is deleted
                            // only when getMediaId returns a nonzero id, although the Uri is built
                            // either way.
                            int mediaId = BaseThemedActivity.getMediaId(activity, ((VideoItem) this.items.get(i4)).path);
                            Uri contentUri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), String.valueOf(mediaId));
                            if (mediaId != 0) activity.getContentResolver().delete(contentUri, null, null);
                            // The record pairs the original path, the hidden path, an empty
                            // string, the original file name, the item's size and dates, and the
                            // constant 1. The last argument is a preferences string read under
                            // MyFiles_Hide_Video, which falls back to that same text when unset.
                            HiddenFilesDatabase.create(activity).insertRow(activity, VaultFolder.buildVideoRecord(file.getAbsolutePath(), file3.getAbsolutePath(), "", file.getName(), ((VideoItem) this.items.get(i4)).size, ((VideoItem) this.items.get(i4)).dateModified, ((VideoItem) this.items.get(i4)).dateAdded, 1), PrefsHelper.getPreferences(activity).getString("MyFiles_Hide_Video", "MyFiles_Hide_Video"));
                            file.delete();
                            // Posted only after a successful move, so the UI receives only the
                            // indices of moved items. Each branch passes its own code here (0, 6,
                            // 10, 19, 24).
                            activity.runOnUiThread(new UiDispatchTask(i4, 0, this));
                        } else {
                            throw new Exception("File renaming failed for " + file.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    i4++;
                }
                return null;
            case 1:
                VaultFolder vaultFolder2 = (VaultFolder) this.owner;
                Activity activity2 = this.activity;
                while (i3 < this.items.size()) {
                    try {
                        // Same steps as the video branch. Only the media cleanup, record builder,
                        // preference key and UI code differ.
                        File file4 = new File(((AudioItem) this.items.get(i3)).path);
                        String str3 = ((AudioItem) this.items.get(i3)).name;
                        int iLastIndexOf2 = str3.lastIndexOf(46);
                        String str4 = "";
                        if (iLastIndexOf2 != -1) {
                            String strSubstring2 = str3.substring(iLastIndexOf2);
                            str3 = str3.substring(0, iLastIndexOf2);
                            str4 = strSubstring2;
                        }
                        File file5 = new File(file4.getAbsolutePath());
                        File file6 = new File(vaultFolder2.getHiddenFolderPath(), str3 + "_" + System.currentTimeMillis() + str4);
                        if (file5.renameTo(file6)) {
                            file6.setLastModified(System.currentTimeMillis());
                            // Media cleanup here goes through VaultFolder.removeMediaEntry with
                            // the original path, instead of an inline content-resolver delete.
                            VaultFolder.removeMediaEntry(activity2, ((AudioItem) this.items.get(i3)).path);
                            HiddenFilesDatabase database = HiddenFilesDatabase.create(activity2);
                            String absolutePath = file4.getAbsolutePath();
                            String absolutePath2 = file6.getAbsolutePath();
                            String name = file4.getName();
                            database.insertRow(activity2, VaultFolder.buildAudioRecord(absolutePath, absolutePath2, "", name, ((AudioItem) this.items.get(i3)).size, ((AudioItem) this.items.get(i3)).dateModified, ((AudioItem) this.items.get(i3)).dateAdded, 1), PrefsHelper.getPreferences(activity2).getString("MyFiles_Hide_Audio", "MyFiles_Hide_Audio"));
                            file4.delete();
                            activity2.runOnUiThread(new UiDispatchTask(i3, 6, this));
                        } else {
                            throw new Exception("File renaming failed for " + file4.getAbsolutePath());
                        }
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                    i3++;
                }
                return null;
            case 2:
                HiddenFileManager hiddenFileManager = (HiddenFileManager) this.owner;
                Activity activity3 = this.activity;
                while (i2 < this.items.size()) {
                    try {
                        File file7 = new File(((FileItem) this.items.get(i2)).path);
                        String str5 = ((FileItem) this.items.get(i2)).name;
                        int iLastIndexOf3 = str5.lastIndexOf(46);
                        String str6 = "";
                        if (iLastIndexOf3 != -1) {
                            String strSubstring3 = str5.substring(iLastIndexOf3);
                            str5 = str5.substring(0, iLastIndexOf3);
                            str6 = strSubstring3;
                        }
                        File file8 = new File(file7.getAbsolutePath());
                        // The target folder comes from the HiddenFileManager rather than a
                        // VaultFolder.
                        File file9 = new File(hiddenFileManager.getHideFolderPath(), str5 + "_" + System.currentTimeMillis() + str6);
                        if (file8.renameTo(file9)) {
                            file9.setLastModified(System.currentTimeMillis());
                            // Cleanup for plain files goes through HiddenFileManager.deleteFile
                            // with the original path.
                            HiddenFileManager.deleteFile(activity3, ((FileItem) this.items.get(i2)).path);
                            // buildRecycleBinMap takes the same argument order as the media record
                            // builders. The preference key here is MyFiles_Hide_File.
                            HiddenFilesDatabase.create(activity3).insertRow(activity3, HiddenFileManager.buildRecycleBinMap(file7.getAbsolutePath(), file9.getAbsolutePath(), "", file7.getName(), ((FileItem) this.items.get(i2)).size, ((FileItem) this.items.get(i2)).dateModified, ((FileItem) this.items.get(i2)).dateAdded, 1), PrefsHelper.getPreferences(activity3).getString("MyFiles_Hide_File", "MyFiles_Hide_File"));
                            file7.delete();
                            activity3.runOnUiThread(new UiDispatchTask(i2, 10, this));
                            // The index advances here on success. A failure advances it in the
                            // catch below.
                            i2++;
                        } else {
                            throw new Exception("File renaming failed for " + file7.getAbsolutePath());
                        }
                    } catch (Exception e6) {
                        // As in the other modes, the failure is printed and the loop goes on to
                        // the next item.
                        e6.printStackTrace();
                        i2++;
                    }
                }
                return null;
            case 3:
                // This branch has no try/catch. An exception while writing a note or inserting its
                // row leaves doInBackground, and the notes after it are not processed.
                while (i2 < this.items.size()) {
                    // The file name is the note title plus .txt with no timestamp, so two notes
                    // with the same title get the same path in the hidden folder.
                    File file10 = new File(((VaultFolder) this.owner).getHiddenFolderPath(), ((NoteItem) this.items.get(i2)).title + ".txt");
                    // The note is written out rather than renamed, and nothing in this branch
                    // moves or deletes anything at the note's own path.
                    VaultFolder.writeNoteFile(file10, (NoteItem) this.items.get(i2));
                    // The record stores the note's path as the original and file10.getPath() as
                    // the hidden location. That value is absolute only if the hidden folder path
                    // is. The preference key is MyFiles_Hide_Note.
                    HiddenFilesDatabase.create(this.activity).insertRow(this.activity, VaultFolder.buildNoteRecord(((NoteItem) this.items.get(i2)).path, file10.getPath(), "", ((NoteItem) this.items.get(i2)).title + ".txt", ((NoteItem) this.items.get(i2)).size, ((NoteItem) this.items.get(i2)).dateModified, ((NoteItem) this.items.get(i2)).dateAdded, 1), PrefsHelper.getPreferences(this.activity).getString("MyFiles_Hide_Note", "MyFiles_Hide_Note"));
                    this.activity.runOnUiThread(new UiDispatchTask(i2, 19, this));
                    i2++;
                }
                return null;
            default:
                // Photo branch, reached for mode 4. It repeats the video steps, including the
                // inline MediaStore delete, using PhotoItem fields and the MyFiles_Hide_Photo key.
                VaultFolder vaultFolder3 = (VaultFolder) this.owner;
                Activity activity4 = this.activity;
                while (i4 < this.items.size()) {
                    try {
                        File file11 = new File(((PhotoItem) this.items.get(i4)).path);
                        String str7 = ((PhotoItem) this.items.get(i4)).name;
                        int iLastIndexOf4 = str7.lastIndexOf(46);
                        String str8 = "";
                        if (iLastIndexOf4 != -1) {
                            String strSubstring4 = str7.substring(iLastIndexOf4);
                            str7 = str7.substring(0, iLastIndexOf4);
                            str8 = strSubstring4;
                        }
                        File file12 = new File(file11.getAbsolutePath());
                        File file13 = new File(vaultFolder3.getHiddenFolderPath(), str7 + "_" + System.currentTimeMillis() + str8);
                        if (file12.renameTo(file13)) {
                            file13.setLastModified(System.currentTimeMillis());
                            int mediaId2 = BaseThemedActivity.getMediaId(activity4, ((PhotoItem) this.items.get(i4)).path);
                            Uri contentUri2 = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), String.valueOf(mediaId2));
                            if (mediaId2 != 0) activity4.getContentResolver().delete(contentUri2, null, null);
                            HiddenFilesDatabase database2 = HiddenFilesDatabase.create(activity4);
                            String absolutePath3 = file11.getAbsolutePath();
                            String absolutePath4 = file13.getAbsolutePath();
                            String name2 = file11.getName();
                            database2.insertRow(activity4, VaultFolder.buildPhotoRecord(absolutePath3, absolutePath4, "", name2, ((PhotoItem) this.items.get(i4)).size, ((PhotoItem) this.items.get(i4)).dateModified, ((PhotoItem) this.items.get(i4)).dateAdded, 1), PrefsHelper.getPreferences(activity4).getString("MyFiles_Hide_Photo", "MyFiles_Hide_Photo"));
                            file11.delete();
                            activity4.runOnUiThread(new UiDispatchTask(i4, 24, this));
                        } else {
                            throw new Exception("File renaming failed for " + file11.getAbsolutePath());
                        }
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                    i4++;
                }
                return null;
        }
    }

    /**
     * Runs on the UI thread after doInBackground returns. Each branch checks the activity, then
     * runs the mode's refresh runnable with argument 0 at once and posts a second one with
     * argument 1 after 3000 ms.
     */
    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        int i = this.mode;
        // The cast cannot fail, because doInBackground only ever returns null.
        Void result = (Void) obj;
        switch (i) {
            case 0:
                super.onPostExecute(result);
                Activity activity = this.activity;
                // When the activity is null, finishing or destroyed, neither runnable is run or
                // posted.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    // onPostExecute already runs on the UI thread, so runOnUiThread executes this
                    // runnable immediately rather than queueing it.
                    activity.runOnUiThread(new VideoRefreshDismissTask(this, 0));
                    // new Handler() binds to the current thread's Looper, which is the main one
                    // here, so the delayed runnable also runs on the UI thread about three seconds
                    // later. Nothing here cancels it if the activity closes in the meantime.
                    new Handler().postDelayed(new VideoRefreshDismissTask(this, 1), 3000L);
                }
                break;
            case 1:
                super.onPostExecute(result);
                Activity activity2 = this.activity;
                if (activity2 != null && !activity2.isFinishing() && !activity2.isDestroyed()) {
                    activity2.runOnUiThread(new AudioRefreshDismissTask(this, 0));
                    new Handler().postDelayed(new AudioRefreshDismissTask(this, 1), 3000L);
                }
                break;
            case 2:
                super.onPostExecute(result);
                Activity activity3 = this.activity;
                if (activity3 != null && !activity3.isFinishing() && !activity3.isDestroyed()) {
                    activity3.runOnUiThread(new RefreshHiddenFilesRunnable(this, 0));
                    new Handler().postDelayed(new RefreshHiddenFilesRunnable(this, 1), 3000L);
                }
                break;
            case 3:
                super.onPostExecute(result);
                // This branch checks isFinishing and isDestroyed but not null, so it expects a
                // non-null activity.
                if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    this.activity.runOnUiThread(new NotesRefreshTask(this, 0));
                    new Handler().postDelayed(new NotesRefreshTask(this, 1), 3000L);
                }
                break;
            default:
                super.onPostExecute(result);
                Activity activity4 = this.activity;
                if (activity4 != null && !activity4.isFinishing() && !activity4.isDestroyed()) {
                    activity4.runOnUiThread(new PhotoRefreshDismissTask(this, 0));
                    new Handler().postDelayed(new PhotoRefreshDismissTask(this, 1), 3000L);
                }
                break;
        }
    }

    /**
     * Runs on the UI thread before doInBackground. All five branches do the same thing: show the
     * dialog if one was given and the activity is neither finishing nor destroyed, so it is
     * visible before any item is touched.
     */
    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                Dialog dialog = this.dialog;
                if (dialog != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    dialog.show();
                }
                break;
            case 1:
                super.onPreExecute();
                Dialog dialog2 = this.dialog;
                if (dialog2 != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    dialog2.show();
                }
                break;
            case 2:
                super.onPreExecute();
                Dialog dialog3 = this.dialog;
                if (dialog3 != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    dialog3.show();
                }
                break;
            case 3:
                super.onPreExecute();
                Dialog dialog4 = this.dialog;
                if (dialog4 != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    dialog4.show();
                }
                break;
            default:
                super.onPreExecute();
                Dialog dialog5 = this.dialog;
                if (dialog5 != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    dialog5.show();
                }
                break;
        }
    }
}
