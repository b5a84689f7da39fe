/*
 * Runs one of four list jobs for DocumentListFragment, chosen by mode. Mode 2 reads rows from the
 * MediaStore whose paths end with one of the fragment's presentationExtensions into fileItems. It
 * then posts mode 1 to the UI thread, and mode 1 sorts by the saved preference and calls
 * setupAdapter. Mode 0 deletes the selected items and posts a TaskRunnable with the deleted paths.
 * Any other mode zips the selection and posts a TaskRunner with the zip path and folders. Modes 0
 * and 2 and the zip branch finish with runOnUiThread.
 */
package app.filemanager.ui;

import android.app.Activity;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;
import sorting.SortComparator;
import model.FileItem2;
import app.vault.listeners.ViewHelper;
import prefs.PrefsHelper;
import app.worker.TaskRunnable;
import app.tasks.TaskRunner;
import text.StringUtils;
import zip.ZipUtils;

public final class FileTaskRunnable3 implements Runnable {
    /**
     * Selects the job: 0, 1 and 2 each have a branch, and any other value zips.
     */
    public final int mode;
    public final DocumentListFragment fragment;

    public FileTaskRunnable3(DocumentListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                // delete the selected files, then drop them from the list
                DocumentListFragment fragment = this.fragment;
                ArrayList deletedPaths = new ArrayList<>();
                ArrayList fileItems = fragment.fileItems;
                if (fileItems != null) {
                    for (int i = 0; i < fileItems.size(); i++) {
                        if (((FileItem2) fileItems.get(i)).selected) {
                            File file = new File(((FileItem2) fileItems.get(i)).path);
                            // A failed delete clears the item's selected flag, so the removal pass
                            // below keeps it in the list.
                            if (FileUtils.deleteFileOrDocument(fragment.requireActivity(), file)) {
                                deletedPaths.add(file.getPath());
                                // Each deleted path is passed to MediaScannerConnection so the
                                // media index sees the change, with ScanCompletionListener(10) as
                                // the callback.
                                MediaScannerConnection.scanFile(fragment.requireActivity(), new String[]{file.getPath()}, null,
                                        new ScanCompletionListener(10));
                            } else {
                                ((FileItem2) fileItems.get(i)).selected = false;
                            }
                        }
                    }
                }
                if (fileItems != null) {
                    // Removal pass: after a removal at an index above 0, the index steps back so
                    // the shifted item is rechecked. At index 0 it does not step back, so the item
                    // shifted into 0 is passed over. For [A*, B*, C], A goes, B lands at 0 and is
                    // skipped.
                    for (int i = 0; i < fileItems.size(); i++) {
                        if (((FileItem2) fileItems.get(i)).selected) {
                            fileItems.remove(i);
                            if (i != 0) {
                                i--;
                            }
                        }
                    }
                    try {
                        // The follow-up checks remove a selected item left at index 1 or 0; in the
                        // trace above, B is removed here, leaving [C]. The first check runs only
                        // when the list has at least two items.
                        if (fileItems.size() != 1 && 1 < fileItems.size() && ((FileItem2) fileItems.get(1)).selected) {
                            fileItems.remove(1);
                        }
                        if (fileItems.size() != 0 && ((FileItem2) fileItems.get(0)).selected) {
                            fileItems.remove(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // Deleted paths go to TaskRunnable with code 21 on the UI thread; with no
                    // attached activity, nothing is posted.
                    activity.runOnUiThread(new TaskRunnable(fragment, deletedPaths, 21, false));
                }
                return;
            }
            case 1: {
                // sort by the saved preference, then show the list
                DocumentListFragment fragment = this.fragment;
                ArrayList fileItems = fragment.fileItems;
                // A null or empty list skips sorting but still reaches setupAdapter.
                if (fileItems != null && fileItems.size() != 0) {
                    // The saved sort mode defaults to 1 when unset. Any value other than 2 to 6
                    // sorts with FileComparator(11).
                    int sortMode = PrefsHelper.getInt(fragment.requireActivity(), "ISSORTASCDECDOCUMENTSORT", 1);
                    if (sortMode == 2) {
                        Collections.sort(fragment.fileItems, new FileComparator(12));
                    } else if (sortMode == 3) {
                        Collections.sort(fragment.fileItems, new FileComparator(14));
                    } else if (sortMode == 4) {
                        Collections.sort(fragment.fileItems, new FileComparator(13));
                    } else if (sortMode == 5) {
                        Collections.sort(fragment.fileItems, new SortComparator(true, 11));
                    } else if (sortMode == 6) {
                        Collections.sort(fragment.fileItems, new SortComparator(false, 11));
                    } else {
                        Collections.sort(fragment.fileItems, new FileComparator(11));
                    }
                }
                fragment.setupAdapter();
                return;
            }
            case 2: {
                // load matching documents from the media store
                DocumentListFragment fragment = this.fragment;
                Cursor cursor = null;
                try {
                    ArrayList favourites = FileUtils.getFavouriteList(fragment.requireActivity());
                    if (favourites == null) {
                        favourites = new ArrayList<>();
                    }
                    // Queries every row of the external files table with no filter, newest first
                    // by date_modified; rows are filtered in code.
                    cursor = fragment.requireActivity().getContentResolver()
                            .query(MediaStore.Files.getContentUri("external"),
                            new String[]{"_data", "title", "date_modified", "_size", "mime_type"}, null, null,
                            "LOWER(date_modified) DESC");
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            long size = cursor.getLong(cursor.getColumnIndex("_size"));
                            String path = cursor.getString(cursor.getColumnIndex("_data"));
                            // Rows with size 0 or no path are skipped; the rest must end with one
                            // of presentationExtensions, checked case-sensitively.
                            if (size != 0L && path != null) {
                                boolean matches = false;
                                for (String extension : fragment.presentationExtensions) {
                                    if (path.endsWith(extension)) {
                                        matches = true;
                                        break;
                                    }
                                }
                                if (matches) {
                                    String title = cursor.getString(cursor.getColumnIndex("title"));
                                    String mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                                    // date_modified is stored as read into lastModified;
                                    // MediaStore keeps this column in seconds since the epoch.
                                    long dateModified = cursor.getLong(cursor.getColumnIndex("date_modified"));
                                    FileItem2 fileItem = new FileItem2();
                                    fileItem.title = title;
                                    fileItem.path = path;
                                    fileItem.size = size;
                                    fileItem.lastModified = dateModified;
                                    if (favourites.contains(path)) {
                                        fileItem.favourite = true;
                                    } else {
                                        fileItem.favourite = false;
                                    }
                                    fileItem.mimeType = mimeType;
                                    fileItem.selected = false;
                                    // Items are appended in cursor order, after any already in
                                    // fileItems.
                                    fragment.fileItems.add(fileItem);
                                }
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    // A failure mid-read is logged, and the rows added so far are kept; the
                    // finally block closes the cursor either way.
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // Mode 1 is posted even after a failure, whenever an activity is attached.
                    activity.runOnUiThread(new FileTaskRunnable3(fragment, 1));
                }
                return;
            }
            default: {
                // zip the selected item, or a temporary copy of all selected items
                DocumentListFragment fragment = this.fragment;
                String zipFolderName = fragment.zipName;
                int selectedCount = fragment.selectedCount;
                ArrayList fileItems = fragment.fileItems;
                File sourceFolder;
                File tempZipFolder;
                // With exactly one selection, that item's own path is zipped; if it no longer
                // exists, mkdir creates a directory there first.
                if (selectedCount == 1) {
                    sourceFolder = new File(((FileItem2) fileItems.get(fragment.lastSelectedIndex)).path);
                    if (!sourceFolder.exists()) {
                        sourceFolder.mkdir();
                    }
                    tempZipFolder = null;
                } else {
                    // With any other count, the selected items are copied into a staging folder
                    // named zipName inside a ZIP folder under the app's directory on external
                    // storage.
                    File appFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/"
                            + fragment.getString(R.string.app_name));
                    if (!appFolder.exists()) {
                        appFolder.mkdirs();
                    }
                    tempZipFolder = new File(ViewHelper.buildFilePath(appFolder, new StringBuilder(), "/.ZIP"));
                    if (!tempZipFolder.exists()) {
                        tempZipFolder.mkdirs();
                    }
                    sourceFolder = new File(tempZipFolder.getPath() + "/" + zipFolderName);
                    if (!sourceFolder.exists()) {
                        sourceFolder.mkdir();
                    }
                    for (int i = 0; i < fileItems.size(); i++) {
                        if (fileItems.get(i) != null) {
                            FileItem2 fileItem = (FileItem2) fileItems.get(i);
                            if (fileItem.selected) {
                                File selectedFile = new File(fileItem.path);
                                // Each selected file is copied into the staging folder at the path
                                // FileUtils.freeFile returns for its name.
                                File destFile = FileUtils.freeFile(sourceFolder, selectedFile.getName());
                                FileUtils.copyFile(selectedFile, destFile, fragment.requireActivity());
                            }
                        }
                    }
                }
                // The zip goes into folderPath. In the multi branch, sourceFolder's name is
                // zipName, so zipName "Docs" and folderPath "/storage/emulated/0/Work" give
                // "/storage/emulated/0/Work/Docs.zip". This reads fragment.selectedCount again
                // rather than the local copy.
                String zipPath = fragment.selectedCount == 1
                        ? StringUtils.concat(new StringBuilder(), fragment.folderPath, "/", zipFolderName, ".zip")
                        : fragment.folderPath + "/" + sourceFolder.getName() + ".zip";
                ZipUtils.zipFolder(sourceFolder.getPath(), zipPath);
                // TaskRunner gets the zip path, the zipped folder and the staging folder; the
                // staging folder is null in the single-item case.
                fragment.requireActivity().runOnUiThread(new TaskRunner(21, fragment, zipPath, sourceFolder, tempZipFolder));
                return;
            }
        }
    }
}
