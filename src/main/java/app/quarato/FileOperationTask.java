/*
 * Runs one batch of vault file work off the main thread, with the branch picked by the integer
 * operation fixed at construction and read again in each of the three AsyncTask callbacks. The
 * caller fills the public fields before execute. onPreExecute shows the optional dialog.
 * doInBackground walks items by index, moving or deleting files, looking up and removing
 * HiddenFilesDatabase records, and clearing or rescanning media entries, and it posts a runnable
 * to the UI thread for each item handled. onPostExecute runs a completion runnable at once and
 * posts a second one after a delay. Each runnable posted to the UI thread or a Handler receives
 * this task, so the fields are state shared between the worker loop and the UI-side code.
 */
package app.quarato;

import app.ads.client.TaskRunnable;

import prefs.PrefsHelper;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.TextView;

import app.audio.DeleteAudioDoneRunnable;
import app.audio.HideAudioDoneRunnable;
import app.db.HiddenFilesDatabase;
import app.documents.DeleteDocumentDoneRunnable;
import app.documents.HideDocumentDoneRunnable;
import app.files.DeleteFileDoneRunnable;
import app.brarara.HiddenFileManager;
import app.files.HideFileDoneRunnable;
import app.hiddenaudio.UnhideAudioDoneRunnable;
import app.hiddenfiles.UnhideFileDoneRunnable;
import app.hiddenphotos.UnhidePhotoDoneRunnable;
import app.hiddenvideo.UnhideVideoDoneRunnable;
import audio.AudioItem;
import model.FileItem;
import notes.NoteItem;
import photos.PhotoItem;
import video.VideoItem;
import app.notes.DeleteNoteDoneRunnable;
import app.notes.HideNoteDoneRunnable;
import app.photos.DeletePhotoDoneRunnable;
import app.photos.HidePhotoDoneRunnable;
import app.tasks.ItemTaskRunnable;

import com.google.android.gms.internal.ads.HiddenFileRow;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;

import java.io.File;
import java.util.ArrayList;

import text.StringUtils;

/**
 * The task takes no parameters, progress or result type, so all of its input arrives through the
 * public fields. The caller must assign those fields before execute, because no callback here sets
 * them. Case 6 in onPreExecute, and every branch of doInBackground, use activity without first
 * checking it for null.
 */
public final class FileOperationTask extends AsyncTask<Void, Void, Void> {
    /**
     * Serves as the Context for database, preference, content resolver and media scanner calls,
     * and is the target of runOnUiThread. In cases 2, 5, 9 and 14 the loop checks it before each
     * item and stops at the first pass where it is null, finishing or destroyed. The remaining
     * items are then left as they were, but onPostExecute still runs.
     */
    public Activity activity;
    /**
     * Raw list whose element type depends on operation. Cases 0 to 2 expect VideoItem, 3 to 5
     * AudioItem, 6, 10 and 11 java.io.File, 7 to 9 FileItem, 12 and 13 NoteItem, and 14, 15 and
     * default PhotoItem. The branches wrapped in try log a wrong element type per item and move
     * on. Cases 2, 5, 6, 9 and 14 have no try, so a ClassCastException there leaves
     * doInBackground.
     */
    public ArrayList items;
    /**
     * When null, onPreExecute shows nothing. When set, it is shown before any background work
     * begins.
     */
    public Dialog dialog;
    public TextView label;

    /**
     * Chooses the same branch in onPreExecute, doInBackground and onPostExecute. Values 0 to 15
     * match explicit cases. Any other value, including negatives and 16 and above, falls into
     * default, which treats items as PhotoItem. Being final, it cannot change between the
     * callbacks.
     */
    public final int operation;

    /**
     * Only operation is set here. activity, items and dialog stay null until the caller assigns
     * them.
     */
    public FileOperationTask(int operation) {
        this.operation = operation;
    }

    @Override
    public final void onPreExecute() {
        // Runs on the UI thread before doInBackground, so the dialog is visible before any file is
        // touched. Every branch calls super first and shows the dialog only when it is non-null.
        // All branches except case 6 also require the activity to be neither finishing nor
        // destroyed.
        switch (operation) {
            case 0: // Hide videos
                super.onPreExecute();
                if (dialog != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                    }
                }
                break;
            case 1: // Delete hidden videos
                super.onPreExecute();
                if (dialog != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                    }
                }
                break;
            case 2: // Unhide videos
                super.onPreExecute();
                if (dialog != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                    }
                }
                break;
            case 3: // Hide audios
                super.onPreExecute();
                if (dialog != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                    }
                }
                break;
            case 4: // Delete hidden audios
                super.onPreExecute();
                if (dialog != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                    }
                }
                break;
            case 5: // Unhide audios
                super.onPreExecute();
                if (dialog != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                    }
                }
                break;
            // Unlike the other branches, this one shows a non-null dialog without checking the
            // activity's state, so it does not read activity here.
            case 6: // Delete files
                super.onPreExecute();
                if (dialog != null) {
                    dialog.show();
                }
                break;
            case 7: // Hide files
                super.onPreExecute();
                if (dialog != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                    }
                }
                break;
            case 8: // Delete hidden files
                super.onPreExecute();
                if (dialog != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                    }
                }
                break;
            case 9: // Unhide files
                super.onPreExecute();
                if (dialog != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                    }
                }
                break;
            case 10: // Hide documents
                super.onPreExecute();
                if (dialog != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                    }
                }
                break;
            case 11: // Delete documents
                super.onPreExecute();
                if (dialog != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                    }
                }
                break;
            case 12: // Hide notes
                super.onPreExecute();
                if (dialog != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                    }
                }
                break;
            case 13: // Delete hidden notes
                super.onPreExecute();
                if (dialog != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                    }
                }
                break;
            case 14: // Unhide photos
                super.onPreExecute();
                if (dialog != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                    }
                }
                break;
            case 15: // Hide photos
                super.onPreExecute();
                if (dialog != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                    }
                }
                break;
            default: // Delete hidden photos
                super.onPreExecute();
                if (dialog != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.show();
                    }
                }
                break;
        }
    }

    @Override
    public final Void doInBackground(Void... voids) {
        // Runs on a worker thread. Every branch loops by index and re-reads items.size() on each
        // pass. Views cannot be touched from this thread, so each per-item update goes through
        // activity.runOnUiThread with the item index and a code that differs per branch.
        switch (operation) {
            case 0: // Hide videos
                // Each item is wrapped in its own try. If one item fails, its stack trace is
                // printed and its UI runnable is skipped, and the loop continues with the next
                // index.
                for (int i = 0; i < items.size(); i++) {
                    try {
                        VideoItem item = (VideoItem) items.get(i);

                        // The item goes to the video folder first, and the media row is removed
                        // after that. If hideVideo throws, the catch below skips the media
                        // deletion, the UI runnable and the rest of the work for this item.
                        VaultFolder.getVideoFolder().hideVideo(activity, item);

                        VaultFolder.getVideoFolder();
                        // Remove the original file's MediaStore entry
                        if (Build.VERSION.SDK_INT >= 29) {
                            int mediaId = BaseThemedActivity.getMediaId(activity, item.originalPath);
                            Uri uri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"),
                                    String.valueOf(mediaId));
                            activity.getContentResolver().delete(uri, null, null);
                        }

                        // Posted only after the steps above completed without an exception, with
                        // index i and code 1.
                        activity.runOnUiThread(new UiDispatchTask(i, 1, this));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1: // Delete hidden videos
                for (int i = 0; i < items.size(); i++) {
                    try {
                        VideoItem item = (VideoItem) items.get(i);
                        String path = item.path;
                        // A positive `row.id` from the lookup by hidden path replaces item.id before
                        // the record is deleted. Otherwise the id already on the item is used.
                        HiddenFileRow row = HiddenFilesDatabase.create(activity).findVideo(activity, path);
                        if (row != null) {
                            // Only ids above zero are taken from the row. A zero or negative id
                            // from the lookup leaves the item's own id in place.
                            if (row.id > 0) {
                                item.id = row.id;
                            }
                        }

                        File file = new File(path);
                        // The exists check means a file already gone from disk still lets the
                        // record deletion below run. The result of delete is not checked, so a
                        // file that cannot be removed still has its record deleted.
                        if (file.exists()) {
                            file.delete();
                        }

                        // The third argument is read from preferences under the key
                        // MyFiles_Hide_Video. When that key is unset, the same text is used as the
                        // default. The id is passed as its decimal string, for example 7 becomes
                        // "7".
                        HiddenFilesDatabase.create(activity).deleteRecord(activity, String.valueOf(item.id), PrefsHelper.getPreferences(activity).getString("MyFiles_Hide_Video", "MyFiles_Hide_Video"));

                        // Posted with code 3 once the file and record steps for index i have
                        // finished.
                        activity.runOnUiThread(new UiDispatchTask(i, 3, this));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2: // Unhide videos
                for (int i = 0; i < items.size(); i++) {
                    // Checked before each item, not only once, so closing the screen mid-batch
                    // stops further moves at the next index.
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        break;
                    }

                    VaultFolder.getVideoFolder();
                    VideoItem item = (VideoItem) items.get(i);
                    // item.path is the file's current location inside the vault, and it is both
                    // the lookup key and the source of the rename.
                    File file = new File(item.path);
                    // The record is looked up by the vault file's absolute path before anything
                    // moves. A positive `row.id` replaces item.id and a non-null `row.originalPath` replaces
                    // item.originalPath, and both values drive the restore and the record deletion
                    // below.
                    HiddenFileRow row = HiddenFilesDatabase.create(activity).findHiddenVideo(activity, file.getAbsolutePath());
                    if (row != null) {
                        if (row.id > 0) {
                            item.id = row.id;
                        }
                        if (row.originalPath != null) {
                            item.originalPath = row.originalPath;
                        }
                    }

                    // The fallback folder is the public Pictures directory plus MyFiles_Folder and
                    // MyFiles_Video. If Pictures resolves to /storage/emulated/0/Pictures, the
                    // folder is /storage/emulated/0/Pictures/MyFiles_Folder/MyFiles_Video. mkdirs
                    // creates it on every pass when it is missing, even when originalPath is set
                    // and the folder goes unused.
                    StringBuilder builder = new StringBuilder()
                            .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                    String folder = StringUtils.concat(builder, File.separator, "MyFiles_Folder", File.separator, "MyFiles_Video");
                    if (!new File(folder).exists()) {
                        new File(folder).mkdirs();
                    }

                    // With no original path, the restored file keeps item.name inside the fallback
                    // folder. An existing file of that name there can make renameTo return false.
                    File target = new File(folder, item.name);
                    boolean moved;
                    if (item.originalPath != null) {
                        File restored = new File(item.originalPath);
                        // The vault file goes back to the original path when one is known, and
                        // otherwise into the fallback folder under its own file name. The boolean
                        // from renameTo is kept, and the vault file and its record are removed
                        // only when the move happened.
                        moved = new File(file.getAbsolutePath()).renameTo(restored);
                        // The timestamp is set whether or not the rename succeeded, and the result
                        // of setLastModified is not kept.
                        restored.setLastModified(System.currentTimeMillis());
                        // The scan asks the media index to pick up the restored path. The listener
                        // object is built with the argument 0 and handed to the scanner.
                        MediaScannerConnection.scanFile(activity, new String[]{item.originalPath}, null, new app.imageactions.MediaScanListener(0));
                    } else {
                        File restored = new File(target.getAbsolutePath());
                        moved = new File(file.getAbsolutePath()).renameTo(restored);
                        restored.setLastModified(System.currentTimeMillis());
                        MediaScannerConnection.scanFile(activity, new String[]{target.getAbsolutePath()}, null, new app.imageactions.MediaScanListener(0));
                    }
                    // This runs only after a successful rename, so the delete only acts on
                    // whatever is still at the vault path.
                    if (moved) {
                        file.delete();

                        // Unlike cases 1, 4, 8, 13 and default, this branch reads its key from the
                        // SharedPreferences file PEOPLE_SECURE_PREFERENCES in mode 0, and it only
                        // runs when moved is true. A failed rename leaves the record and the vault
                        // file in place.
                        HiddenFilesDatabase.create(activity).deleteRecord(activity, String.valueOf(item.id), activity.getSharedPreferences("PEOPLE_SECURE_PREFERENCES", 0).getString("MyFiles_Hide_Video", "MyFiles_Hide_Video"));
                    }

                    // Posted with code 5 for each processed index, whether or not the move
                    // succeeded.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.runOnUiThread(new UiDispatchTask(i, 5, this));
                    }
                }
                break;
            case 3: // Hide audios
                for (int i = 0; i < items.size(); i++) {
                    try {
                        AudioItem item = (AudioItem) items.get(i);

                        // If hideAudio throws, the media row deletion and the UI update with code
                        // 7 are skipped for this item.
                        VaultFolder.getAudioFolder().hideAudio(activity, item);

                        VaultFolder.getAudioFolder();
                        // Remove the original file's MediaStore entry
                        if (Build.VERSION.SDK_INT >= 29) {
                            // Same API 29 step as the video branch, keyed by the audio item's
                            // originalPath.
                            int mediaId = BaseThemedActivity.getMediaId(activity, item.originalPath);
                            Uri uri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"),
                                    String.valueOf(mediaId));
                            activity.getContentResolver().delete(uri, null, null);
                        }

                        activity.runOnUiThread(new UiDispatchTask(i, 7, this));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 4: // Delete hidden audios
                for (int i = 0; i < items.size(); i++) {
                    try {
                        AudioItem item = (AudioItem) items.get(i);
                        String path = item.path;
                        // The lookup uses the hidden path, and only an id above zero replaces
                        // item.id before the record is removed.
                        HiddenFileRow row = HiddenFilesDatabase.create(activity).findAudio(activity, path);
                        if (row != null) {
                            if (row.id > 0) {
                                item.id = row.id;
                            }
                        }

                        File file = new File(path);
                        // A missing file does not stop the record deletion, and the result of
                        // delete is ignored.
                        if (file.exists()) {
                            file.delete();
                        }

                        // The key MyFiles_Hide_Audio falls back to that same text when unset.
                        HiddenFilesDatabase.create(activity).deleteRecord(activity, String.valueOf(item.id), PrefsHelper.getPreferences(activity).getString("MyFiles_Hide_Audio", "MyFiles_Hide_Audio"));

                        activity.runOnUiThread(new UiDispatchTask(i, 9, this));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 5: // Unhide audios
                for (int i = 0; i < items.size(); i++) {
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        break;
                    }

                    // No record lookup happens here. The record deletion on the next step uses
                    // whatever id the item already carries, and it runs whether or not unhideAudio
                    // moved anything.
                    VaultFolder.getAudioFolder().unhideAudio(activity, (AudioItem) items.get(i));

                    HiddenFilesDatabase.create(activity).deleteRecord(activity, String.valueOf(((AudioItem) items.get(i)).id), PrefsHelper.getPreferences(activity).getString("MyFiles_Hide_Audio", "MyFiles_Hide_Audio"));

                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        // This branch posts an ItemTaskRunnable with code 2 rather than a
                        // UiDispatchTask.
                        activity.runOnUiThread(new ItemTaskRunnable(i, 2, this));
                    }
                }
                break;
            case 6: // Delete files
                for (int i = 0; i < items.size(); i++) {

                    // Elements here are File objects, and the path is taken in absolute form
                    // before a new File is built from it.
                    String path = ((File) items.get(i)).getAbsolutePath();

                    File file = new File(path);

                    // The boolean from delete is ignored, so the UI runnable for index i is posted
                    // even when the file could not be removed. There is no try here, so an
                    // exception ends the whole loop.
                    file.delete();

                    items.remove(path);

                    // Code 4 tells the ItemTaskRunnable which action to run for index i.
                    ItemTaskRunnable taskRunnable = new ItemTaskRunnable(i, 4, this);
                    activity.runOnUiThread(taskRunnable);

                }
                break;
            case 7: // Hide files
                for (int i = 0; i < items.size(); i++) {
                    try {
                        FileItem item = (FileItem) items.get(i);

                        // The item goes to HiddenFileManager's singleton first, then its media
                        // entry is removed through the static deleteMediaEntry. A throw from the
                        // first call skips the second and the UI post with code 11.
                        HiddenFileManager.getInstance().moveToRecycleBin(activity, item);

                        HiddenFileManager.getInstance();
                        HiddenFileManager.deleteMediaEntry(activity, item);

                        activity.runOnUiThread(new UiDispatchTask(i, 11, this));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 8: // Delete hidden files
                for (int i = 0; i < items.size(); i++) {
                    try {
                        FileItem item = (FileItem) items.get(i);
                        String path = item.path;
                        // The lookup is by the hidden path, and a row id above zero replaces
                        // item.id before deletion.
                        HiddenFileRow row = HiddenFilesDatabase.create(activity).findFile(activity, path);
                        if (row != null) {
                            if (row.id > 0) {
                                item.id = row.id;
                            }
                        }

                        File file = new File(path);
                        // The record deletion still runs when the file is already gone, and the
                        // result of delete is not checked.
                        if (file.exists()) {
                            file.delete();
                        }

                        // Uses the preference key MyFiles_Hide_File with the same text as its
                        // default.
                        HiddenFilesDatabase.create(activity).deleteRecord(activity, String.valueOf(item.id), PrefsHelper.getPreferences(activity).getString("MyFiles_Hide_File", "MyFiles_Hide_File"));

                        // Posted with code 13 after the file and record steps for index i.
                        activity.runOnUiThread(new UiDispatchTask(i, 13, this));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 9: // Unhide files
                for (int i = 0; i < items.size(); i++) {
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        break;
                    }

                    // Each FileItem is passed to hideFile on the singleton with no surrounding
                    // try, so an exception ends the loop and the remaining items are not
                    // processed.
                    HiddenFileManager.getInstance().hideFile(activity, (FileItem) items.get(i));

                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        // Re-checks the activity after the file call, so no runnable with code 14
                        // is posted once the screen is finishing.
                        activity.runOnUiThread(new UiDispatchTask(i, 14, this));
                    }
                }
                break;
            case 10: // Hide documents
                for (int i = 0; i < items.size(); i++) {
                    try {
                        File file = (File) items.get(i);

                        // The document folder's hideDocument receives only the File and no
                        // Context. The media record is removed afterwards through a static call
                        // that does take the activity.
                        VaultFolder.getDocumentFolder().hideDocument(file);

                        VaultFolder.getDocumentFolder();
                        VaultFolder.deleteDocumentMediaRecord(activity, file);

                        // Posted with code 16 only when both document calls returned normally.
                        activity.runOnUiThread(new UiDispatchTask(i, 16, this));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 11: // Delete documents
                for (int i = 0; i < items.size(); i++) {
                    try {
                        // The path is taken from the File element and the file is deleted
                        // directly, with the result of delete ignored.
                        String path = ((File) items.get(i)).getAbsolutePath();

                        File file = new File(path);

                        file.delete();

                        items.remove(path);

                        // Posted with code 18 inside the try, so a failed cast for this index
                        // skips its update.
                        activity.runOnUiThread(new UiDispatchTask(i, 18, this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 12: // Hide notes
                for (int i = 0; i < items.size(); i++) {
                    try {
                        NoteItem item = (NoteItem) items.get(i);

                        // A throw from hideNote skips the media row deletion and the UI post with
                        // code 20 for this note.
                        VaultFolder.getNoteFolder().hideNote(activity, item);

                        VaultFolder.getNoteFolder();
                        // Remove the original file's MediaStore entry
                        if (Build.VERSION.SDK_INT >= 29) {
                            // The same API 29 MediaStore removal as the video and audio branches,
                            // keyed by the note's originalPath.
                            int mediaId = BaseThemedActivity.getMediaId(activity, item.originalPath);
                            Uri uri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"),
                                    String.valueOf(mediaId));
                            activity.getContentResolver().delete(uri, null, null);
                        }

                        activity.runOnUiThread(new UiDispatchTask(i, 20, this));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 13: // Delete hidden notes
                for (int i = 0; i < items.size(); i++) {
                    try {
                        NoteItem item = (NoteItem) items.get(i);
                        String path = item.path;
                        // A positive `row.id` from the lookup by hidden note path replaces item.id
                        // before the note record is deleted.
                        HiddenFileRow row = HiddenFilesDatabase.create(activity).findNote(activity, path);
                        if (row != null) {
                            if (row.id > 0) {
                                item.id = row.id;
                            }
                        }

                        File file = new File(path);
                        // A missing note file still lets the record be removed, and the result of
                        // delete is not checked.
                        if (file.exists()) {
                            file.delete();
                        }

                        // Uses the preference key MyFiles_Hide_Note, defaulting to the same text.
                        HiddenFilesDatabase.create(activity).deleteRecord(activity, String.valueOf(item.id), PrefsHelper.getPreferences(activity).getString("MyFiles_Hide_Note", "MyFiles_Hide_Note"));

                        // Posted with code 21 after the note's file and record steps.
                        activity.runOnUiThread(new UiDispatchTask(i, 21, this));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 14: // Unhide photos
                for (int i = 0; i < items.size(); i++) {
                    // Mirrors case 2 for photos. The loop stops at the first pass where the
                    // activity is null, finishing or destroyed.
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        break;
                    }

                    VaultFolder.getPhotoFolder();
                    PhotoItem item = (PhotoItem) items.get(i);
                    File file = new File(item.path);
                    // The vault path's absolute form is the lookup key. An id above zero and a
                    // non-null originalPath from the row overwrite the item's fields, which then
                    // decide the restore target and the record id.
                    HiddenFileRow row = HiddenFilesDatabase.create(activity).findHiddenPhoto(activity, file.getAbsolutePath());
                    if (row != null) {
                        if (row.id > 0) {
                            item.id = row.id;
                        }
                        if (row.originalPath != null) {
                            item.originalPath = row.originalPath;
                        }
                    }

                    StringBuilder builder = new StringBuilder()
                            .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                    // The fallback folder is Pictures/MyFiles_Folder/MyFiles_Photo, created on
                    // each pass when it is missing.
                    String folder = StringUtils.concat(builder, File.separator, "MyFiles_Folder", File.separator, "MyFiles_Photo");
                    if (!new File(folder).exists()) {
                        new File(folder).mkdirs();
                    }

                    File target = new File(folder, item.name);
                    boolean moved;
                    // When originalPath is known the photo goes back there, and otherwise into the
                    // fallback folder under item.name. Only the boolean from renameTo decides
                    // whether cleanup follows.
                    if (item.originalPath != null) {
                        File restored = new File(item.originalPath);
                        moved = new File(file.getAbsolutePath()).renameTo(restored);
                        // The timestamp and the media scan run whether or not the rename
                        // succeeded. The scan listener here is built with the argument 4.
                        restored.setLastModified(System.currentTimeMillis());
                        MediaScannerConnection.scanFile(activity, new String[]{item.originalPath}, null, new app.imageactions.MediaScanListener(4));
                    } else {
                        File restored = new File(target.getAbsolutePath());
                        moved = new File(file.getAbsolutePath()).renameTo(restored);
                        restored.setLastModified(System.currentTimeMillis());
                        MediaScannerConnection.scanFile(activity, new String[]{target.getAbsolutePath()}, null, new app.imageactions.MediaScanListener(4));
                    }
                    // Runs only after a successful rename, and then removes the record using the
                    // key MyFiles_Hide_Photo from PEOPLE_SECURE_PREFERENCES.
                    if (moved) {
                        file.delete();

                        HiddenFilesDatabase.create(activity).deleteRecord(activity, String.valueOf(item.id), activity.getSharedPreferences("PEOPLE_SECURE_PREFERENCES", 0).getString("MyFiles_Hide_Photo", "MyFiles_Hide_Photo"));
                    }

                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        // Posted with code 23 for each processed index, moved or not.
                        activity.runOnUiThread(new UiDispatchTask(i, 23, this));
                    }
                }
                break;
            case 15: // Hide photos
                for (int i = 0; i < items.size(); i++) {
                    try {
                        PhotoItem item = (PhotoItem) items.get(i);

                        // The photo folder's hidePhoto runs first, then the static
                        // deletePhotoMediaRecord. A throw from the first call skips the second and
                        // the UI post with code 25.
                        VaultFolder.getPhotoFolder().hidePhoto(activity, item);

                        VaultFolder.getPhotoFolder();
                        VaultFolder.deletePhotoMediaRecord(activity, item);

                        activity.runOnUiThread(new UiDispatchTask(i, 25, this));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default: // Delete hidden photos
                for (int i = 0; i < items.size(); i++) {
                    try {
                        PhotoItem item = (PhotoItem) items.get(i);
                        String path = item.path;
                        // A positive `row.id` from the lookup by hidden photo path replaces item.id
                        // before the record is deleted.
                        HiddenFileRow row = HiddenFilesDatabase.create(activity).findPhoto(activity, path);
                        if (row != null) {
                            // Only a row id above zero replaces item.id. Otherwise the id the
                            // caller put on the item is used for the record deletion.
                            if (row.id > 0) {
                                item.id = row.id;
                            }
                        }

                        File file = new File(path);
                        // A file already gone still lets the record deletion run, and the result
                        // of delete is ignored.
                        if (file.exists()) {
                            file.delete();
                        }

                        // Uses the key MyFiles_Hide_Photo through PrefsHelper, with that text as
                        // its default.
                        HiddenFilesDatabase.create(activity).deleteRecord(activity, String.valueOf(item.id), PrefsHelper.getPreferences(activity).getString("MyFiles_Hide_Photo", "MyFiles_Hide_Photo"));

                        // Posted with code 27 once the photo's file and record steps finish.
                        activity.runOnUiThread(new UiDispatchTask(i, 27, this));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        // Void has no instances, so null is the only value that can be returned.
        return null;
    }

    @Override
    public final void onPostExecute(Void aVoid) {
        // Runs on the UI thread after doInBackground returns. Every branch except 6 requires a
        // non-null, live activity, then runs a completion runnable built with 0 and posts another
        // built with 1 after 3000 ms. The activity is checked only when these are posted, not when
        // the delayed one fires.
        switch (operation) {
            case 0: // Hide videos
                super.onPostExecute(aVoid);
                if (activity != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        // Because onPostExecute already runs on the UI thread, runOnUiThread
                        // executes this runnable immediately rather than queueing it.
                        activity.runOnUiThread(new HideVideosRefreshRunnable(this, 0));

                        // new Handler() binds to the current thread's Looper, which is the main
                        // thread here, so the delayed runnable also runs on the UI thread 3000 ms
                        // later.
                        new Handler().postDelayed(new HideVideosRefreshRunnable(this, 1), 3000);
                    }
                }
                break;
            case 1: // Delete hidden videos
                super.onPostExecute(aVoid);
                if (activity != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.runOnUiThread(new DeleteVideoDoneRunnable(this, 0));

                        new Handler().postDelayed(new DeleteVideoDoneRunnable(this, 1), 3000);
                    }
                }
                break;
            case 2: // Unhide videos
                super.onPostExecute(aVoid);
                if (activity != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.runOnUiThread(new UnhideVideoDoneRunnable(this, 0));

                        new Handler().postDelayed(new UnhideVideoDoneRunnable(this, 1), 3000);
                    }
                }
                break;
            case 3: // Hide audios
                super.onPostExecute(aVoid);
                if (activity != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.runOnUiThread(new HideAudioDoneRunnable(this, 0));

                        new Handler().postDelayed(new HideAudioDoneRunnable(this, 1), 3000);
                    }
                }
                break;
            case 4: // Delete hidden audios
                super.onPostExecute(aVoid);
                if (activity != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.runOnUiThread(new DeleteAudioDoneRunnable(this, 0));

                        new Handler().postDelayed(new DeleteAudioDoneRunnable(this, 1), 3000);
                    }
                }
                break;
            case 5: // Unhide audios
                super.onPostExecute(aVoid);
                if (activity != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.runOnUiThread(new UnhideAudioDoneRunnable(this, 0));

                        new Handler().postDelayed(new UnhideAudioDoneRunnable(this, 1), 3000);
                    }
                }
                break;
            case 6: // Delete files
                super.onPostExecute(aVoid);
                // This branch has no activity check and no immediate runnable. It only posts a
                // TaskRunnable with code 20 after 2000 ms instead of the usual 3000.
                new Handler().postDelayed(new TaskRunnable(this, 20), 2000);
                break;
            case 7: // Hide files
                super.onPostExecute(aVoid);
                if (activity != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.runOnUiThread(new HideFileDoneRunnable(this, 0));

                        new Handler().postDelayed(new HideFileDoneRunnable(this, 1), 3000);
                    }
                }
                break;
            case 8: // Delete hidden files
                super.onPostExecute(aVoid);
                if (activity != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.runOnUiThread(new DeleteFileDoneRunnable(this, 0));

                        new Handler().postDelayed(new DeleteFileDoneRunnable(this, 1), 3000);
                    }
                }
                break;
            case 9: // Unhide files
                super.onPostExecute(aVoid);
                if (activity != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.runOnUiThread(new UnhideFileDoneRunnable(this, 0));

                        new Handler().postDelayed(new UnhideFileDoneRunnable(this, 1), 3000);
                    }
                }
                break;
            case 10: // Hide documents
                super.onPostExecute(aVoid);
                if (activity != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.runOnUiThread(new HideDocumentDoneRunnable(this, 0));

                        new Handler().postDelayed(new HideDocumentDoneRunnable(this, 1), 3000);
                    }
                }
                break;
            case 11: // Delete documents
                super.onPostExecute(aVoid);
                if (activity != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.runOnUiThread(new DeleteDocumentDoneRunnable(this, 0));

                        new Handler().postDelayed(new DeleteDocumentDoneRunnable(this, 1), 3000);
                    }
                }
                break;
            case 12: // Hide notes
                super.onPostExecute(aVoid);
                if (activity != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.runOnUiThread(new HideNoteDoneRunnable(this, 0));

                        new Handler().postDelayed(new HideNoteDoneRunnable(this, 1), 3000);
                    }
                }
                break;
            case 13: // Delete hidden notes
                super.onPostExecute(aVoid);
                if (activity != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.runOnUiThread(new DeleteNoteDoneRunnable(this, 0));

                        new Handler().postDelayed(new DeleteNoteDoneRunnable(this, 1), 3000);
                    }
                }
                break;
            case 14: // Unhide photos
                super.onPostExecute(aVoid);
                if (activity != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.runOnUiThread(new UnhidePhotoDoneRunnable(this, 0));

                        new Handler().postDelayed(new UnhidePhotoDoneRunnable(this, 1), 3000);
                    }
                }
                break;
            case 15: // Hide photos
                super.onPostExecute(aVoid);
                if (activity != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.runOnUiThread(new HidePhotoDoneRunnable(this, 0));

                        new Handler().postDelayed(new HidePhotoDoneRunnable(this, 1), 3000);
                    }
                }
                break;
            default: // Delete hidden photos
                super.onPostExecute(aVoid);
                if (activity != null) {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        // The default branch is reached by any operation outside 0 to 15, matching
                        // the default branch of doInBackground.
                        activity.runOnUiThread(new DeletePhotoDoneRunnable(this, 0));

                        new Handler().postDelayed(new DeletePhotoDoneRunnable(this, 1), 3000);
                    }
                }
                break;
        }
    }
}
