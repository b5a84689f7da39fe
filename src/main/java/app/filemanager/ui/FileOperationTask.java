/*
 * Runs one of four jobs on the owner fragment's fileItems list and reports back through the owner
 * or through a task posted to the UI thread. Loading reads MediaStore rows into fileItems, then
 * posts a sort job of this same class to the UI thread, which sorts and calls setupAdapter.
 * Deleting removes selected files from storage and from fileItems before posting a MultiTask with
 * the deleted paths. Zipping gathers the selection into one folder, zips it into owner.folderPath
 * and posts a TaskRunner with the result. Every job reads and writes owner fields directly, so it
 * shares that state with the fragment's other listeners.
 */
package app.filemanager.ui;

import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.vault.listeners.ViewHelper;
import model.FileItem2;
import prefs.PrefsHelper;
import app.tasks.TaskRunner;
import sorting.SortComparator;
import text.StringUtils;
import app.task2.MultiTask;
import zip.ZipUtils;

public final class FileOperationTask implements Runnable {
    /**
     * Picks the job in run(): 0 deletes the selection, 1 sorts, 2 loads from MediaStore, and any
     * other value zips the selection.
     */
    public final int taskType;
    public final DocumentListFragment owner;

    public FileOperationTask(DocumentListFragment owner, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                DocumentListFragment owner = this.owner;
                // Holds only paths whose deletion succeeded, so a failed file never reaches
                // MultiTask.
                ArrayList deletedPaths = new ArrayList();
                ArrayList docList = owner.fileItems;
                if (docList != null) {
                    for (int i = 0; i < docList.size(); ++i) {
                        if (((FileItem2) docList.get(i)).selected) {
                            File file = new File(((FileItem2) docList.get(i)).path);
                            // A failed deletion clears the item's selected flag, which keeps it in
                            // fileItems when the pass below drops every item still selected.
                            if (FileUtils.deleteFileOrDocument(owner.getActivity(), file)) {
                                deletedPaths.add(file.getPath());
                                // Each deleted path is scanned so the media index can drop it; the
                                // ScanCompletionListener is built with 0.
                                MediaScannerConnection.scanFile(owner.getActivity(), new String[]{file.getPath()}, null, new ScanCompletionListener(0));
                            } else {
                                ((FileItem2) docList.get(i)).selected = false;
                            }
                        }
                    }
                }

                if (docList != null) {
                    // Drops each item still selected and clears selectionMode on the items it
                    // visits. After a removal at an index above 0, i steps back so the loop's ++i
                    // lands on the item that slid into slot i; at index 0 it does not step back.
                    for (int i = 0; i < docList.size(); ++i) {
                        ((FileItem2) docList.get(i)).selectionMode = false;
                        if (((FileItem2) docList.get(i)).selected) {
                            docList.remove(i);
                            if (i != 0) {
                                --i;
                            }
                        }
                    }

                    // Removing while iterating can skip the first entries, so check them again
                    try {
                        // Example with A and B selected in [A, B, C]: at i=0 A goes and B slides
                        // to slot 0, but i moves to 1 and sees only C. Here get(1) is C and stays,
                        // then get(0) is B and goes, leaving [C].
                        if (docList.size() != 1 && docList.size() > 1 && ((FileItem2) docList.get(1)).selected) {
                            docList.remove(1);
                        }

                        if (docList.size() != 0 && ((FileItem2) docList.get(0)).selected) {
                            docList.remove(0);
                        }
                    } catch (Exception e) {
                        // A failure here is only printed, and the UI update below still runs.
                        e.printStackTrace();
                    }
                }

                // MultiTask gets the deleted paths with 20 and false, and runs after fileItems has
                // already been pruned.
                owner.getActivity().runOnUiThread(new MultiTask(owner, deletedPaths, 20, false));
                return;
            }
            case 1: {
                DocumentListFragment owner = this.owner;
                ArrayList filterdDocList = owner.fileItems;
                // A null or empty list skips sorting, but setupAdapter below still runs.
                if (filterdDocList != null && filterdDocList.size() != 0) {
                    // The stored preference, 1 when unset, is copied into owner.sortType first, so
                    // the field matches the order that gets applied.
                    owner.sortType = PrefsHelper.getInt(owner.getActivity(), "ISSORTASCDECDOCUMENTSORT", 1);
                    int sortType = owner.sortType;
                    List docList;
                    Comparator comparator;
                    // Values 1 to 4 use FileComparator with 3, 4, 6 and 5, and values 5 and 6 use
                    // SortComparator with true or false and 9. Any other value falls back to the
                    // comparator used for 1. Each sort reorders owner.fileItems in place.
                    if (sortType == 1) {
                        docList = owner.fileItems;
                        comparator = new FileComparator(3);
                        Collections.sort(docList, comparator);
                    } else if (sortType == 2) {
                        docList = owner.fileItems;
                        comparator = new FileComparator(4);
                        Collections.sort(docList, comparator);
                    } else if (sortType == 3) {
                        docList = owner.fileItems;
                        comparator = new FileComparator(6);
                        Collections.sort(docList, comparator);
                    } else if (sortType == 4) {
                        docList = owner.fileItems;
                        comparator = new FileComparator(5);
                        Collections.sort(docList, comparator);
                    } else if (sortType == 5) {
                        docList = owner.fileItems;
                        comparator = new SortComparator(true, 9);
                        Collections.sort(docList, comparator);
                    } else if (sortType == 6) {
                        docList = owner.fileItems;
                        comparator = new SortComparator(false, 9);
                        Collections.sort(docList, comparator);
                    } else {
                        docList = owner.fileItems;
                        comparator = new FileComparator(3);
                        Collections.sort(docList, comparator);
                    }
                }

                // Called on whatever thread runs this job; loading posts this case to the UI
                // thread.
                owner.setupAdapter();
                return;
            }
            case 2: {
                DocumentListFragment owner = this.owner;

                Cursor cursor = null;
                try {
                    // Favourite paths are read once per load, and a null result becomes an empty
                    // list so the contains() check below needs no null test.
                    ArrayList favourites = FileUtils.getFavouriteList(owner.getActivity());
                    if (favourites == null) {
                        favourites = new ArrayList();
                    }

                    // No selection filter is passed, so every external file row comes back,
                    // ordered by date_modified descending, and extension filtering happens in
                    // code.
                    cursor = owner.getContext().getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_data", "title", "date_modified", "_size", "mime_type"}, null, null, "LOWER(date_modified) DESC");
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            long size = cursor.getLong(cursor.getColumnIndex("_size"));
                            String path = cursor.getString(cursor.getColumnIndex("_data"));
                            // Rows with zero size or no path are skipped before the extension
                            // test.
                            if (size != 0L && path != null) {
                                boolean matches = false;
                                String[] extensions = owner.presentationExtensions;
                                // String.endsWith is case-sensitive, so the path must end with an
                                // entry exactly as written; the search stops at the first hit.
                                for (int i = 0; i < extensions.length; ++i) {
                                    if (path.endsWith(extensions[i])) {
                                        matches = true;
                                        break;
                                    }
                                }

                                if (matches) {
                                    String title = cursor.getString(cursor.getColumnIndex("title"));
                                    String mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                                    long dateModified = cursor.getLong(cursor.getColumnIndex("date_modified"));
                                    FileItem2 item = new FileItem2();
                                    // The MediaStore title column, not the file name from the
                                    // path, becomes the item's name.
                                    item.name = title;
                                    item.path = path;
                                    item.size = size;
                                    item.lastModified = dateModified;
                                    if (favourites.contains(path)) {
                                        item.favourite = true;
                                    } else {
                                        item.favourite = false;
                                    }

                                    item.mimeType = mimeType;
                                    item.selected = false;
                                    item.selectionMode = false;
                                    // Rows are appended after any items already in fileItems;
                                    // nothing here clears the list first.
                                    owner.fileItems.add(item);
                                }
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    // A query failure is printed and the cursor is still closed in finally; items
                    // added before the failure stay in the list.
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                // The sort step is posted only while the fragment has an activity; otherwise the
                // loaded items stay in query order.
                if (owner.getActivity() != null) {
                    owner.getActivity().runOnUiThread(new FileOperationTask(owner, 1));
                }

                return;
            }
            default: {
                DocumentListFragment owner = this.owner;
                String zipName = owner.zipName;
                // Holds owner.selectedCount. A count of 1 zips the item at lastSelectedIndex in
                // place, and any other count copies every selected item into a staging folder
                // first.
                int selectMode = owner.selectedCount;
                ArrayList docList = owner.fileItems;
                File sourceFolder;
                File zipDir;
                if (selectMode == 1) {
                    // With one selection, the item's own path is the folder to zip and mkdir
                    // creates it when missing. zipDir stays null, so TaskRunner gets no staging
                    // folder.
                    sourceFolder = new File(((FileItem2) docList.get(owner.lastSelectedIndex)).path);
                    if (!sourceFolder.exists()) {
                        sourceFolder.mkdir();
                    }

                    zipDir = null;
                } else {
                    // Staging path is the external storage root, then the file_manager string,
                    // then .ZIP, then zipName, with each level created when missing.
                    File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + owner.getString(R.string.file_manager));
                    if (!appDir.exists()) {
                        appDir.mkdirs();
                    }

                    zipDir = new File(ViewHelper.buildFilePath(appDir, new StringBuilder(), "/.ZIP"));
                    if (!zipDir.exists()) {
                        zipDir.mkdirs();
                    }

                    sourceFolder = new File(zipDir.getPath() + "/" + zipName);
                    if (!sourceFolder.exists()) {
                        sourceFolder.mkdir();
                    }

                    // Null entries are skipped, and each selected file is copied into the staging
                    // folder under the name FileUtils.freeFile returns.
                    for (int i = 0; i < docList.size(); ++i) {
                        if (docList.get(i) != null) {
                            FileItem2 item = (FileItem2) docList.get(i);
                            if (item.selected) {
                                File source = new File(item.path);
                                File destFile = FileUtils.freeFile(sourceFolder, source.getName());
                                FileUtils.copyFile(source, destFile, owner.getActivity());
                            }
                        }
                    }
                }

                String zipPath;
                // Both branches put the zip in owner.folderPath. In the multi-item branch
                // sourceFolder's name is zipName, so zipName docs and folderPath /x give
                // /x/docs.zip either way.
                if (owner.selectedCount == 1) {
                    zipPath = StringUtils.concat(new StringBuilder(), owner.folderPath, "/", zipName, ".zip");
                } else {
                    zipPath = owner.folderPath + "/" + sourceFolder.getName() + ".zip";
                }

                ZipUtils.zipFolder(sourceFolder.getPath(), zipPath);
                // TaskRunner with 19 gets the zip path, the zipped folder and zipDir, which is
                // null for a single selection.
                owner.getActivity().runOnUiThread(new TaskRunner(19, owner, zipPath, sourceFolder, zipDir));
                return;
            }
        }
    }
}
