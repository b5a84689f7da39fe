/*
 * Moves a batch of items into a hidden folder on a background thread. Each constructor overload
 * handles one kind of item and fixes a mode number, and every lifecycle method switches on that
 * number. onPreExecute shows the progress dialog, doInBackground walks the items in list order,
 * and onPostExecute schedules refresh runnables. For the database-backed kinds, each item is
 * matched to its stored HiddenFilesDatabase row, renamed into the owner's hidden folder, and its
 * row rewritten in a table whose name comes from preferences. Every mode except 3 hands the item's
 * index to a UiDispatchTask on the UI thread only after a successful move. Mode 3 instead moves
 * camera files out to a public Pictures subfolder, and it posts one of those tasks for every item.
 */
package app.quarato;

import app.ads.client.DelayedTaskRunnable;

import prefs.PrefsHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.widget.TextView;

import app.db.HiddenFilesDatabase;
import app.brarara.HiddenFileManager;
import app.brarara.RefreshRecycleBinRunnable;
import app.notes.RecycleThenHideRefreshTask;
import app.tasks2.RecycleBinRefreshTask;

import video.VideoItem;
import audio.AudioItem;
import model.FileItem;
import notes.NoteItem;
import photos.PhotoItem;


import adapters.CameraAdapter;

import filelist.FileRefreshRunnable;
import photolist.PhotoRefreshRunnable;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;

import com.google.android.gms.internal.ads.HiddenFileRow;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * This is a raw AsyncTask, so doInBackground takes Object[] and returns Object, and the batch to
 * move comes from the constructor.
 */
public final class FileMoveTask2 extends AsyncTask {
    /**
     * Cast according to the mode: VaultFolder for modes 0, 1, 2, 5, 6 and 7, and HiddenFileManager
     * for mode 4. Mode 3 keeps the CameraAdapter it was given.
     */
    public final Object owner;
    /**
     * Serves as the Context for database, preferences and content-resolver calls made from the
     * background thread, and as the target of every runOnUiThread post.
     */
    public final Activity activity;
    /**
     * The element type follows the mode: VideoItem (0), AudioItem (1), File (2, 3, 5), FileItem
     * (4), NoteItem (6) and PhotoItem (7). A wrong type shows up as a ClassCastException in
     * doInBackground, which is caught per item except in modes 2 and 3.
     */
    public final ArrayList items;
    /**
     * May be null; every mode checks for that before calling show.
     */
    public final Dialog progressDialog;
    public final TextView statusView;
    // Picks which kind of item this task moves; set by the constructor overload used.
    public final int mode;

    // Video items: moved into the hidden folder and their records updated.
    public FileMoveTask2(VaultFolder vf, Activity a, ArrayList items, Dialog dlg, TextView tv) {
        // The overloads differ only in a trailing parameter type (none, byte, byte plus boolean,
        // char, int or short), whose value is never read and only picks the mode. A caller must
        // write (byte) 0 to reach the byte overload, because a bare 0 matches the int overload and
        // selects mode 5.
        this.mode = 0;
        this.owner = vf;
        this.activity = a;
        // A shallow copy, so later adds or removes on the caller's list leave this batch
        // unchanged. The item objects are still shared, so id, name and title changes made during
        // the move are visible to the caller.
        this.items = new ArrayList(items);
        this.progressDialog = dlg;
        this.statusView = tv;
    }

    // Audio items: moved into the hidden folder, table "MyFiles_Hide_Audio".
    public FileMoveTask2(VaultFolder vf, Activity a, ArrayList items, Dialog dlg, TextView tv, byte b) {
        this.mode = 1;
        this.owner = vf;
        this.activity = a;
        this.items = new ArrayList(items);
        this.progressDialog = dlg;
        this.statusView = tv;
    }

    // Photo items: moved into the hidden folder, table "MyFiles_Hide_Photo".
    public FileMoveTask2(VaultFolder vf, Activity a, ArrayList items, Dialog dlg, TextView tv, byte b, boolean c) {
        // Mode 7 has no case label of its own; onPreExecute, doInBackground and onPostExecute all
        // reach it through default.
        this.mode = 7;
        this.owner = vf;
        this.activity = a;
        this.items = new ArrayList(items);
        this.progressDialog = dlg;
        this.statusView = tv;
    }

    // Plain files: moved into the hidden folder; a failed rename skips that item's media refresh.
    public FileMoveTask2(VaultFolder vf, Activity a, ArrayList items, Dialog dlg, TextView tv, char c) {
        // Differs from mode 5 in three ways: there is no per-item try, the UI code is 2 instead of
        // 17, and onPostExecute posts a DelayedTaskRunnable without checking the activity.
        this.mode = 2;
        this.owner = vf;
        this.activity = a;
        this.items = new ArrayList(items);
        this.progressDialog = dlg;
        this.statusView = tv;
    }

    // Plain files: moved into the hidden folder, failing items are skipped.
    public FileMoveTask2(VaultFolder vf, Activity a, ArrayList items, Dialog dlg, TextView tv, int i) {
        this.mode = 5;
        this.owner = vf;
        this.activity = a;
        this.items = new ArrayList(items);
        this.progressDialog = dlg;
        this.statusView = tv;
    }

    // Note items: moved into the hidden folder as .txt files and rewritten from the note model.
    public FileMoveTask2(VaultFolder vf, Activity a, ArrayList items, Dialog dlg, TextView tv, short s) {
        this.mode = 6;
        this.owner = vf;
        this.activity = a;
        this.items = new ArrayList(items);
        this.progressDialog = dlg;
        this.statusView = tv;
    }

    // Camera files, handled by mode 3.
    public FileMoveTask2(CameraAdapter ca, Activity a, ArrayList paths, Dialog dlg, TextView tv) {
        // doInBackground casts each of these paths to File, so the list must hold File objects,
        // not strings.
        this.mode = 3;
        this.owner = ca;
        this.activity = a;
        this.items = new ArrayList(paths);
        this.progressDialog = dlg;
        this.statusView = tv;
    }

    // File items: moved into the hide folder, table "MyFiles_Hide_File".
    public FileMoveTask2(HiddenFileManager hfm, Activity a, ArrayList srcPaths, Dialog dlg, TextView tv) {
        // Mode 4 gets its folder path and record layout from the HiddenFileManager instead of a
        // VaultFolder.
        this.mode = 4;
        this.owner = hfm;
        this.activity = a;
        this.items = new ArrayList(srcPaths);
        this.progressDialog = dlg;
        this.statusView = tv;
    }

    @Override
    public final void onPreExecute() {
        // Runs on the UI thread before doInBackground starts, so the dialog is visible for the
        // whole move.
        switch (this.mode) {
            case 0: {
                super.onPreExecute();
                Dialog dlg = this.progressDialog;
                // Besides the null check, the activity must be neither finishing nor destroyed, so
                // no window is opened for an activity that is going away.
                if (dlg != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    dlg.show();
                }
                break;
            }
            case 1: {
                super.onPreExecute();
                Dialog dlg = this.progressDialog;
                if (dlg != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    dlg.show();
                }
                break;
            }
            case 2: {
                super.onPreExecute();
                // Modes 2 and 3 check only for null, so they call show whatever state the activity
                // is in.
                if (this.progressDialog != null) {
                    this.progressDialog.show();
                }
                break;
            }
            case 3: {
                super.onPreExecute();
                if (this.progressDialog != null) {
                    this.progressDialog.show();
                }
                break;
            }
            case 4: {
                super.onPreExecute();
                Dialog dlg = this.progressDialog;
                if (dlg != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    dlg.show();
                }
                break;
            }
            case 5: {
                super.onPreExecute();
                Dialog dlg = this.progressDialog;
                if (dlg != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    dlg.show();
                }
                break;
            }
            case 6: {
                super.onPreExecute();
                Dialog dlg = this.progressDialog;
                if (dlg != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    dlg.show();
                }
                break;
            }
            default: {
                super.onPreExecute();
                Dialog dlg = this.progressDialog;
                if (dlg != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    dlg.show();
                }
                break;
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] voids) {
        VaultFolder vf1;
        Activity act1;
        int i;
        File file1;
        switch (this.mode) {
            case 0: {
                vf1 = (VaultFolder) this.owner;
                act1 = this.activity;
                i = 0;
                // A failure on one item is logged and the loop moves on to the next, so a batch
                // can end with only some items moved.
                while (i < this.items.size()) {
                    try {
                        VideoItem videoDetail = (VideoItem) this.items.get(i);
                        String videoRecyclePath = videoDetail.path;
                        HiddenFilesDatabase hiddenDatabase = HiddenFilesDatabase.create(act1);
                        // The row is found by the item's current path. A positive stored id
                        // replaces the item's id, and the last segment of a non-null stored
                        // original path becomes its name; for example, originalPath
                        // /storage/emulated/0/DCIM/clip.mp4 gives the name clip.mp4.
                        HiddenFileRow video = hiddenDatabase.findVideo(act1, videoRecyclePath);
                        if (video != null) {
                            long newID = video.id;
                            String newPath = video.originalPath;
                            if (newID > 0) {
                                videoDetail.id = newID;
                            }
                            if (newPath != null) {
                                videoDetail.name = new File(newPath).getName();
                            }
                        }
                        // The list entry is the same object as videoDetail, so these reads see the
                        // id and name that were just restored.
                        String currentFilePath = ((VideoItem) this.items.get(i)).path;
                        File oldFile = new File(currentFilePath);
                        String hidePath = vf1.getHiddenFolderPath();
                        String fileName = ((VideoItem) this.items.get(i)).name;
                        File file = new File(hidePath, fileName);
                        // renameTo reports failure only by returning false, so the else branch
                        // turns that into an exception to reach the shared catch and skip the
                        // database and media steps.
                        boolean b = oldFile.renameTo(file);
                        if (b) {
                            file.setLastModified(System.currentTimeMillis());
                            HiddenFilesDatabase db2 = HiddenFilesDatabase.create(act1);
                            String videoID = String.valueOf(((VideoItem) this.items.get(i)).id);
                            String videoName = ((VideoItem) this.items.get(i)).name;
                            String hiddenFilePath = file.getPath();
                            String videoFileName = ((VideoItem) this.items.get(i)).name;
                            long timeInMillis = ((VideoItem) this.items.get(i)).dateModified;
                            long videoDuration = ((VideoItem) this.items.get(i)).duration;
                            long videoSize = ((VideoItem) this.items.get(i)).size;
                            // The record holds the name twice, the new hidden path, an empty
                            // string, the modification time, the duration, the size and a trailing
                            // 1. The audio and photo builders get arguments in the same order.
                            LinkedHashMap values = vf1.buildVideoRecord(videoName, hiddenFilePath, "", videoFileName, timeInMillis, videoDuration, videoSize, 1);
                            SharedPreferences prefs = PrefsHelper.getPreferences(act1);
                            // The table name is read from preferences under the key
                            // MyFiles_Hide_Video and falls back to that same string when unset.
                            // The row to update is chosen by the item's id turned into a string.
                            String tableName = prefs.getString("MyFiles_Hide_Video", "MyFiles_Hide_Video");
                            db2.updateRow(act1, videoID, values, tableName);
                            int videoID2 = BaseThemedActivity.getMediaId(act1, videoRecyclePath);
                            Uri videoUri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), String.valueOf(videoID2));
                            ContentResolver contentResolver = act1.getContentResolver();
                            if (videoID2 != 0) contentResolver.delete(videoUri, null, null);
                            // UiDispatchTask gets the item index i and code 2; the audio and photo
                            // branches pass 8 and 26 instead.
                            act1.runOnUiThread(new UiDispatchTask(i, 2, this));
                        } else {
                            StringBuilder errorMessage = new StringBuilder();
                            errorMessage.append("File rename failed for: ").append(oldFile.getAbsolutePath());
                            String errorString = errorMessage.toString();
                            throw new Exception(errorString);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    i++;
                }
                break;
            }
            case 1: {
                vf1 = (VaultFolder) this.owner;
                act1 = this.activity;
                i = 0;
                while (i < this.items.size()) {
                    try {
                        AudioItem audioDetail = (AudioItem) this.items.get(i);
                        String audioRecyclePath = audioDetail.path;
                        HiddenFilesDatabase hiddenDatabase = HiddenFilesDatabase.create(act1);
                        // Same restore, rename and update flow as mode 0, but with the audio
                        // lookup and the table key MyFiles_Hide_Audio.
                        HiddenFileRow audio = hiddenDatabase.findAudio(act1, audioRecyclePath);
                        if (audio != null) {
                            long newID = audio.id;
                            String newPath = audio.originalPath;
                            if (newID > 0) {
                                audioDetail.id = newID;
                            }
                            if (newPath != null) {
                                audioDetail.name = new File(newPath).getName();
                            }
                        }
                        String currentFilePath = ((AudioItem) this.items.get(i)).path;
                        File oldFile = new File(currentFilePath);
                        String hidePath = vf1.getHiddenFolderPath();
                        String fileName = ((AudioItem) this.items.get(i)).name;
                        File file = new File(hidePath, fileName);
                        boolean b = oldFile.renameTo(file);
                        if (b) {
                            file.setLastModified(System.currentTimeMillis());
                            HiddenFilesDatabase db2 = HiddenFilesDatabase.create(act1);
                            String audioID = String.valueOf(((AudioItem) this.items.get(i)).id);
                            String audioName = ((AudioItem) this.items.get(i)).name;
                            String hiddenFilePath = file.getPath();
                            String audioFileName = ((AudioItem) this.items.get(i)).name;
                            long timeInMillis = ((AudioItem) this.items.get(i)).dateModified;
                            long audioDuration = ((AudioItem) this.items.get(i)).duration;
                            long audioSize = ((AudioItem) this.items.get(i)).size;
                            LinkedHashMap values = vf1.buildAudioRecord(audioName, hiddenFilePath, "", audioFileName, timeInMillis, audioDuration, audioSize, 1);
                            SharedPreferences prefs = PrefsHelper.getPreferences(act1);
                            String tableName = prefs.getString("MyFiles_Hide_Audio", "MyFiles_Hide_Audio");
                            db2.updateRow(act1, audioID, values, tableName);
                            // The old media entry is cleared through VaultFolder.removeMediaEntry
                            // with the pre-move path, instead of an inline content-resolver
                            // delete.
                            VaultFolder.removeMediaEntry(act1, audioRecyclePath);
                            act1.runOnUiThread(new UiDispatchTask(i, 8, this));
                        } else {
                            StringBuilder errorMessage = new StringBuilder();
                            errorMessage.append("File rename failed for: ").append(oldFile.getAbsolutePath());
                            String errorString = errorMessage.toString();
                            throw new Exception(errorString);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    i++;
                }
                break;
            }
            case 2: {
                i = 0;
                // There is no try here. The media refresh and the progress post run only for items
                // that actually moved. An exception ends the loop for the remaining items.
                while (i < this.items.size()) {
                    String currentFilePath = ((File) this.items.get(i)).getAbsolutePath();
                    File oldFile = new File(currentFilePath);
                    // The hidden folder path is fetched from the owner again for every item.
                    String hidePath = ((VaultFolder) this.owner).getHiddenFolderPath();
                    String fileName = ((File) this.items.get(i)).getName();
                    // The target keeps the file's own name; for example, /sdcard/Download/a.pdf
                    // becomes a.pdf inside the hidden folder. No database row is touched in this
                    // mode.
                    if (oldFile.renameTo(new File(hidePath, fileName))) {
                        Activity act2 = this.activity;
                        // oldFile still holds the source path after the move, and the media-store
                        // removal is keyed on that path.
                        VaultFolder.removeFileFromMediaStore(act2, oldFile);
                        act2.runOnUiThread(new UiDispatchTask(i, 2, this));
                    }
                    i++;
                }
                break;
            }
            case 3: {
                i = 0;
                while (i < this.items.size()) {
                    VaultFolder vf2 = VaultFolder.getNewCameraFolder();
                    File file = (File) this.items.get(i);
                    String oldFilePath = file.getAbsolutePath();
                    File currentFile = new File(oldFilePath);
                    File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    StringBuilder targetDirPath = new StringBuilder();
                    // The target folder is the public Pictures directory plus
                    // MyFiles_Folder/MyFiles_NewCamera, for example
                    // /storage/emulated/0/Pictures/MyFiles_Folder/MyFiles_NewCamera. It is rebuilt
                    // for every item.
                    targetDirPath.append(publicDir).append(File.separator).append("MyFiles_Folder").append(File.separator).append("MyFiles_NewCamera");
                    String targetFolderPath = targetDirPath.toString();
                    File targetFolder = new File(targetFolderPath);
                    if (!targetFolder.exists()) {
                        File newTargetFolder = new File(targetFolderPath);
                        // The result of mkdirs is not checked. If the folder cannot be created,
                        // the rename below returns false and the file stays where it was.
                        boolean b = newTargetFolder.mkdirs();
                    }
                    String fileName = file.getName();
                    File targetFile = new File(targetFolderPath, fileName);
                    // A vault camera photo has no original location (its path is the vault file itself, and moving it onto
                    // itself and then deleting it lost the photo), so it always goes to MyFiles_NewCamera.
                    String filePath = null;
                    if (filePath != null) {
                        String currentFilePath = currentFile.getAbsolutePath();
                        File currentFile2 = new File(currentFilePath);
                        String targetFilePath = file.getPath();
                        File targetFile2 = new File(targetFilePath);
                        boolean b = currentFile2.renameTo(targetFile2);
                        Activity activity = this.activity;
                        String targetFilePathForScan = file.getPath();
                        MediaScannerConnection.OnScanCompletedListener listener = new app.imageactions.MediaScanListener(2);
                        MediaScannerConnection.scanFile(activity, new String[]{targetFilePathForScan}, null, listener);
                    } else {
                        // Moves the file into that folder under its own name, then asks the media
                        // scanner to index the new path. The scan is requested whatever renameTo
                        // returned.
                        String currentFilePath = currentFile.getAbsolutePath();
                        File currentFile2 = new File(currentFilePath);
                        String targetFilePath = targetFile.getAbsolutePath();
                        File targetFile2 = new File(targetFilePath);
                        boolean b = currentFile2.renameTo(targetFile2);
                        Activity activity = this.activity;
                        String targetFilePathForScan = targetFile.getAbsolutePath();
                        MediaScannerConnection.OnScanCompletedListener listener = new app.imageactions.MediaScanListener(2);
                        MediaScannerConnection.scanFile(activity, new String[]{targetFilePathForScan}, null, listener);
                    }
                    file1 = currentFile;
                    boolean b = !file1.exists(); // moved; a failed move keeps the photo in the vault instead of deleting it
                    Activity activity1 = this.activity;
                    // The UI dispatch for index i is posted for every item, whether or not it
                    // moved.
                    UiDispatchTask runnable = new UiDispatchTask(i, 2, this);
                    activity1.runOnUiThread(runnable);
                    ++i;
                }
                break;
            }
            case 4: {
                HiddenFileManager hfm = (HiddenFileManager) this.owner;
                Activity activity2 = this.activity;
                i = 0;
                while (i < this.items.size()) {
                    try {
                        FileItem fileDetail = (FileItem) this.items.get(i);
                        String fileRecyclePath = fileDetail.path;
                        HiddenFilesDatabase hiddenDatabase = HiddenFilesDatabase.create(activity2);
                        // Same restore step as the VaultFolder modes, but the stored row comes
                        // from findFile, the folder from hfm.getHideFolderPath and the record from
                        // buildRecycleBinMap.
                        HiddenFileRow storedFile = hiddenDatabase.findFile(activity2, fileRecyclePath);
                        if (storedFile != null) {
                            long newID = storedFile.id;
                            String newPath = storedFile.originalPath;
                            if (newID > 0) {
                                fileDetail.id = newID;
                            }
                            if (newPath != null) {
                                fileDetail.name = new File(newPath).getName();
                            }
                        }
                        String currentFilePath = ((FileItem) this.items.get(i)).path;
                        File oldFile = new File(currentFilePath);
                        String hidePath = hfm.getHideFolderPath();
                        String fileName = ((FileItem) this.items.get(i)).name;
                        File file = new File(hidePath, fileName);
                        boolean b = oldFile.renameTo(file);
                        if (b) {
                            file.setLastModified(System.currentTimeMillis());
                            HiddenFilesDatabase db2 = HiddenFilesDatabase.create(activity2);
                            String fileID = String.valueOf(((FileItem) this.items.get(i)).id);
                            String fileDisplayName = ((FileItem) this.items.get(i)).name;
                            String hiddenFilePath = file.getPath();
                            String fileHiddenFileName = ((FileItem) this.items.get(i)).name;
                            long fileDateAdded = ((FileItem) this.items.get(i)).dateAdded;
                            long fileTimestamp = ((FileItem) this.items.get(i)).dateModified;
                            long fileSize = ((FileItem) this.items.get(i)).size;
                            // Unlike the media kinds, this record gets both dateAdded and
                            // dateModified in place of a time and a duration. The table key is
                            // MyFiles_Hide_File.
                            LinkedHashMap values = hfm.buildRecycleBinMap(fileDisplayName, hiddenFilePath, "", fileHiddenFileName, fileDateAdded, fileTimestamp, fileSize, 1);
                            SharedPreferences prefs = PrefsHelper.getPreferences(activity2);
                            String tableName = prefs.getString("MyFiles_Hide_File", "MyFiles_Hide_File");
                            db2.updateRow(activity2, fileID, values, tableName);
                            // Called with the pre-move path, after the row update succeeds; the UI
                            // code for this mode is 12.
                            HiddenFileManager.deleteFile(activity2, fileRecyclePath);
                            UiDispatchTask dispatchTask = new UiDispatchTask(i, 12, this);
                            activity2.runOnUiThread(dispatchTask);
                        } else {
                            StringBuilder errorMessage = new StringBuilder();
                            errorMessage.append("File rename failed for: ").append(oldFile.getAbsolutePath());
                            String errorString = errorMessage.toString();
                            throw new Exception(errorString);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    i++;
                }
                break;
            }
            case 5: {
                Activity act2 = this.activity;
                VaultFolder vf2 = (VaultFolder) this.owner;
                i = 0;
                // Unlike mode 2, each item has its own try, so a bad element or failed rename is
                // logged and the rest of the batch still runs.
                while (i < this.items.size()) {
                    try {
                        String currentFilePath = ((File) this.items.get(i)).getAbsolutePath();
                        File oldFile = new File(currentFilePath);
                        String hidePath = vf2.getHiddenFolderPath();
                        String fileName = ((File) this.items.get(i)).getName();
                        File targetFile = new File(hidePath, fileName);
                        boolean b = oldFile.renameTo(targetFile);
                        if (b) {
                            // Media cleanup uses the source path held by oldFile; the UI code for
                            // this mode is 17.
                            VaultFolder.removeFileFromMediaStore(act2, oldFile);
                            act2.runOnUiThread(new UiDispatchTask(i, 17, this));
                        } else {
                            StringBuilder errorMessage = new StringBuilder();
                            errorMessage.append("File rename failed for: ").append(oldFile.getAbsolutePath());
                            String errorString = errorMessage.toString();
                            throw new Exception(errorString);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    i++;
                }
                break;
            }
            case 6: {
                vf1 = (VaultFolder) this.owner;
                act1 = this.activity;
                i = 0;
                while (i < this.items.size()) {
                    try {
                        NoteItem noteDetail = (NoteItem) this.items.get(i);
                        String noteRecyclePath = noteDetail.path;
                        HiddenFilesDatabase hiddenDatabase = HiddenFilesDatabase.create(act1);
                        HiddenFileRow note = hiddenDatabase.findNote(act1, noteRecyclePath);
                        if (note != null) {
                            long newID = note.id;
                            String newPath = note.originalPath;
                            if (newID > 0) {
                                noteDetail.id = newID;
                            }
                            if (newPath != null) {
                                // Unlike the other kinds, the whole stored original path becomes
                                // the title, not just its last segment. That title also names the
                                // file below.
                                noteDetail.title = newPath;
                            }
                        }
                        String currentFilePath = ((NoteItem) this.items.get(i)).path;
                        File oldFile = new File(currentFilePath);
                        String hidePath = vf1.getHiddenFolderPath();
                        StringBuilder fileNameBuilder = new StringBuilder();
                        // The file name is the title plus .txt; for example, the title groceries
                        // gives groceries.txt inside the hidden folder.
                        fileNameBuilder.append(((NoteItem) this.items.get(i)).title).append(".txt");
                        String fileName = fileNameBuilder.toString();
                        File file = new File(hidePath, fileName);
                        boolean b = oldFile.renameTo(file);
                        if (b) {
                            file.setLastModified(System.currentTimeMillis());
                            String hiddenPath = file.getPath();
                            File hiddenFileTarget = new File(hiddenPath);
                            NoteItem noteForContent = (NoteItem) this.items.get(i);
                            // The note file is written only after a successful rename, and it is
                            // written at the new hidden path.
                            VaultFolder.writeNoteFile(hiddenFileTarget, noteForContent);
                            HiddenFilesDatabase db2 = HiddenFilesDatabase.create(act1);
                            String noteID = String.valueOf(((NoteItem) this.items.get(i)).id);
                            String noteTitle = ((NoteItem) this.items.get(i)).title;
                            String hiddenNotePath = file.getPath();
                            String noteFileName = ((NoteItem) this.items.get(i)).title;
                            long noteAddTime = ((NoteItem) this.items.get(i)).dateModified;
                            long noteDuration = ((NoteItem) this.items.get(i)).duration;
                            long noteSize = ((NoteItem) this.items.get(i)).size;
                            // The title serves as both name and file name, followed by
                            // dateModified, duration and size. The table key is MyFiles_Hide_Note.
                            LinkedHashMap values = vf1.buildNoteRecord(noteTitle, hiddenNotePath, "", noteFileName, noteAddTime, noteDuration, noteSize, 1);
                            SharedPreferences prefs = PrefsHelper.getPreferences(act1);
                            String tableName = prefs.getString("MyFiles_Hide_Note", "MyFiles_Hide_Note");
                            db2.updateRow(act1, noteID, values, tableName);
                            // Given the pre-move path once the row has been updated.
                            VaultFolder.deleteFile(act1, noteRecyclePath);
                            act1.runOnUiThread(new UiDispatchTask(i, 2, this));
                        } else {
                            StringBuilder errorMessage = new StringBuilder();
                            errorMessage.append("File rename failed for: ").append(oldFile.getAbsolutePath());
                            String errorString = errorMessage.toString();
                            throw new Exception(errorString);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    i++;
                }
                break;
            }
            default: {
                vf1 = (VaultFolder) this.owner;
                act1 = this.activity;
                i = 0;
                while (i < this.items.size()) {
                    try {
                        PhotoItem photoDetail = (PhotoItem) this.items.get(i);
                        String photoRecyclePath = photoDetail.path;
                        HiddenFilesDatabase hiddenDatabase = HiddenFilesDatabase.create(act1);
                        // Photos follow mode 0 step by step, using the photo lookup,
                        // buildPhotoRecord, the table key MyFiles_Hide_Photo and UI code 26.
                        HiddenFileRow photo = hiddenDatabase.findPhoto(act1, photoRecyclePath);
                        if (photo != null) {
                            long newID = photo.id;
                            String newPath = photo.originalPath;
                            if (newID > 0) {
                                photoDetail.id = newID;
                            }
                            if (newPath != null) {
                                photoDetail.name = new File(newPath).getName();
                            }
                        }
                        String currentFilePath = ((PhotoItem) this.items.get(i)).path;
                        File oldFile = new File(currentFilePath);
                        String hidePath = vf1.getHiddenFolderPath();
                        String fileName = ((PhotoItem) this.items.get(i)).name;
                        File file = new File(hidePath, fileName);
                        boolean b = oldFile.renameTo(file);
                        if (b) {
                            file.setLastModified(System.currentTimeMillis());
                            HiddenFilesDatabase db2 = HiddenFilesDatabase.create(act1);
                            String photoID = String.valueOf(((PhotoItem) this.items.get(i)).id);
                            String photoName = ((PhotoItem) this.items.get(i)).name;
                            String hiddenFilePath = file.getPath();
                            String photoFileName = ((PhotoItem) this.items.get(i)).name;
                            long timeInMillis = ((PhotoItem) this.items.get(i)).dateModified;
                            long photoDuration = ((PhotoItem) this.items.get(i)).duration;
                            long photoSize = ((PhotoItem) this.items.get(i)).size;
                            LinkedHashMap values = vf1.buildPhotoRecord(photoName, hiddenFilePath, "", photoFileName, timeInMillis, photoDuration, photoSize, 1);
                            SharedPreferences prefs = PrefsHelper.getPreferences(act1);
                            String tableName = prefs.getString("MyFiles_Hide_Photo", "MyFiles_Hide_Photo");
                            db2.updateRow(act1, photoID, values, tableName);
                            // As for videos, the MediaStore row is found by the old path and
                            // deleted only when its id is nonzero.
                            int photoID2 = BaseThemedActivity.getMediaId(act1, photoRecyclePath);
                            Uri photoUri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), String.valueOf(photoID2));
                            ContentResolver contentResolver = act1.getContentResolver();
                            if (photoID2 != 0) contentResolver.delete(photoUri, null, null);
                            act1.runOnUiThread(new UiDispatchTask(i, 26, this));
                        } else {
                            StringBuilder errorMessage = new StringBuilder();
                            errorMessage.append("File rename failed for: ").append(oldFile.getAbsolutePath());
                            String errorString = errorMessage.toString();
                            throw new Exception(errorString);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    i++;
                }
                break;
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object o) {
        // Runs on the UI thread after doInBackground returns, including when some or all items
        // failed.
        switch (this.mode) {
            case 0: {
                super.onPostExecute(o);
                // Most modes run a runnable built with 0 at once and another built with 1 after
                // 3000 ms. Both are skipped if the activity is null, finishing or destroyed.
                // runOnUiThread runs its action immediately here, because onPostExecute already
                // runs on the UI thread.
                if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    this.activity.runOnUiThread(new ApkSortSizeListener(this, 0));
                    // new Handler() binds to the current thread's looper, which is the main one
                    // here, so the delayed runnable also runs on the UI thread.
                    Handler handler = new Handler();
                    ApkSortSizeListener listener = new ApkSortSizeListener(this, 1);
                    handler.postDelayed(listener, 3000L);
                    break;
                }
                break;
            }
            case 1: {
                super.onPostExecute(o);
                if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    // Audio uses RecycleBinRefreshTask for both the immediate and the delayed
                    // step, under the same activity check.
                    this.activity.runOnUiThread(new RecycleBinRefreshTask(this, 0));
                    Handler handler = new Handler();
                    RecycleBinRefreshTask listener = new RecycleBinRefreshTask(this, 1);
                    handler.postDelayed(listener, 3000L);
                    break;
                }
                break;
            }
            case 2: {
                super.onPostExecute(o);
                // Modes 2 and 3 post only a delayed DelayedTaskRunnable (codes 19 and 22). There
                // is no activity check, so it is queued 3000 ms ahead whatever the activity's
                // state.
                Handler handler = new Handler();
                DelayedTaskRunnable listener = new DelayedTaskRunnable(this, 19);
                handler.postDelayed(listener, 3000L);
                break;
            }
            case 3: {
                super.onPostExecute(o);
                Handler handler = new Handler();
                DelayedTaskRunnable listener = new DelayedTaskRunnable(this, 22);
                handler.postDelayed(listener, 3000L);
                break;
            }
            case 4: {
                super.onPostExecute(o);
                if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    // The HiddenFileManager mode uses RefreshRecycleBinRunnable for both steps.
                    this.activity.runOnUiThread(new RefreshRecycleBinRunnable(this, 0));
                    Handler handler = new Handler();
                    RefreshRecycleBinRunnable listener = new RefreshRecycleBinRunnable(this, 1);
                    handler.postDelayed(listener, 3000L);
                    break;
                }
                break;
            }
            case 5: {
                super.onPostExecute(o);
                if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    // Mode 5 uses FileRefreshRunnable for both steps.
                    this.activity.runOnUiThread(new FileRefreshRunnable(this, 0));
                    Handler handler = new Handler();
                    FileRefreshRunnable listener = new FileRefreshRunnable(this, 1);
                    handler.postDelayed(listener, 3000L);
                    break;
                }
                break;
            }
            case 6: {
                super.onPostExecute(o);
                if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    // Notes use RecycleThenHideRefreshTask for both steps.
                    this.activity.runOnUiThread(new RecycleThenHideRefreshTask(this, 0));
                    Handler handler = new Handler();
                    RecycleThenHideRefreshTask listener = new RecycleThenHideRefreshTask(this, 1);
                    handler.postDelayed(listener, 3000L);
                    break;
                }
                break;
            }
            default: {
                super.onPostExecute(o);
                if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    // Photos use PhotoRefreshRunnable for both the immediate and the 3000 ms step.
                    this.activity.runOnUiThread(new PhotoRefreshRunnable(this, 0));
                    Handler handler = new Handler();
                    PhotoRefreshRunnable listener = new PhotoRefreshRunnable(this, 1);
                    handler.postDelayed(listener, 3000L);
                    break;
                }
                break;
            }
        }
    }
}
