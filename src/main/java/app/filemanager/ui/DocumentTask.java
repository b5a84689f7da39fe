/*
 * Runs one of four jobs for a DocumentFragment, chosen by the integer given with the fragment; all
 * of them work on the fragment's shared files list. The media-store load (type 2) fills that list,
 * then posts a new task of type 1 to the UI thread, which sorts the list by the saved preference
 * and refreshes the view. Deletion (type 0) and zipping (any other type) do their file work on the
 * calling thread. They then hand their results to other runnables posted to the activity's UI
 * thread.
 */
package app.filemanager.ui;

import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.listeners.FileSortComparator;
import app.listeners.MediaScanCompletedListener2;
import app.tasks.TaskRunner;
import app.worker.TaskRunnable;
import sorting.SortComparator;
import model.FileItem2;
import app.vault.listeners.ViewHelper;
import prefs.PrefsHelper;
import text.StringUtils;
import zip.ZipUtils;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

// 0: delete the selected items, 1: sort and show the list, 2: load documents from the media store, other: zip the selection
public final class DocumentTask implements Runnable {
    /**
     * Fixed at construction; any value outside 0, 1 and 2 falls into the zip branch.
     */
    public final int type;
    public final DocumentFragment fragment;

    public DocumentTask(final DocumentFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                final DocumentFragment fragment = this.fragment;
                // Collects the paths of files that were actually deleted, for the UI-thread
                // runnable posted at the end.
                final ArrayList<String> list = new ArrayList<String>();
                final ArrayList<FileItem2> items = fragment.files;
                if (items != null) {
                    for (int i = 0; i < items.size(); ++i) {
                        if (items.get(i).selected) {
                            final File file = new File(items.get(i).path);
                            // A failed deletion clears the item's selected flag, so the removal
                            // pass below keeps that item in the list.
                            if (FileUtils.deleteFileOrDocument(fragment.getActivity(), file)) {
                                list.add(file.getPath());
                                // Asks the media scanner to rescan each deleted path, so the media
                                // store can update its record for it.
                                MediaScannerConnection.scanFile(fragment.getActivity(), new String[]{file.getPath()}, null, new MediaScanCompletedListener2(25));
                            } else {
                                items.get(i).selected = false;
                            }
                        }
                    }
                }
                // Removal pass: clears selection mode on every item and removes those still
                // selected, which are the deleted ones. After a removal at j > 0, the index steps
                // back so the item shifted into j is checked next. At j == 0 it cannot step back,
                // so the item shifted into index 0 is skipped. For example, with selected items at
                // 0 and 1, removing index 0 moves the other item to 0 and the loop continues at 1.
                if (items != null) {
                    for (int j = 0; j < items.size(); ++j) {
                        items.get(j).selectionMode = false;
                        if (items.get(j).selected) {
                            items.remove(j);
                            if (j != 0) {
                                --j;
                            }
                        }
                    }
                    try {
                        // Removes selected items the pass above left at the front, index 1 before
                        // index 0, so removing index 0 cannot shift the item that the index 1
                        // check was meant for.
                        if (items.size() != 1 && 1 < items.size() && items.get(1).selected) {
                            items.remove(1);
                        }
                        if (items.size() != 0 && items.get(0).selected) {
                            items.remove(0);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Posts the deleted paths to the UI thread inside a TaskRunnable with code 21; the
                // item list has already been trimmed by this point.
                fragment.getActivity().runOnUiThread(new TaskRunnable(fragment, list, 21, false));
                return;
            }
            case 1: {
                final DocumentFragment fragment = this.fragment;
                // Sorting is skipped for a null or empty list, but updateList is still called.
                if (fragment.files != null && fragment.files.size() != 0) {
                    // Reads the saved sort choice, defaulting to 1. Values 1 and anything outside
                    // 2..6 use FileSortComparator(29), values 2, 3 and 4 use FileComparator with
                    // modes 0, 2 and 1, and values 5 and 6 use SortComparator with true and false.
                    final int sortType = PrefsHelper.getInt(fragment.getActivity(), "ISSORTASCDECDOCUMENTSORT", 1);
                    if (sortType == 1) {
                        Collections.sort(fragment.files, new FileSortComparator(29));
                    } else if (sortType == 2) {
                        Collections.sort(fragment.files, new FileComparator(0));
                    } else if (sortType == 3) {
                        Collections.sort(fragment.files, new FileComparator(2));
                    } else if (sortType == 4) {
                        Collections.sort(fragment.files, new FileComparator(1));
                    } else if (sortType == 5) {
                        Collections.sort(fragment.files, new SortComparator(true, 8));
                    } else if (sortType == 6) {
                        Collections.sort(fragment.files, new SortComparator(false, 8));
                    } else {
                        Collections.sort(fragment.files, new FileSortComparator(29));
                    }
                }
                fragment.updateList();
                return;
            }
            case 2: {
                final DocumentFragment fragment = this.fragment;
                try {
                    // Starred paths are read once, so each media-store row is marked favourite by
                    // a list lookup; a null result becomes an empty list.
                    ArrayList<String> starred = FileUtils.getFavouriteList(fragment.getActivity());
                    if (starred == null) {
                        starred = new ArrayList<String>();
                    }
                    // Queries all external files for path, title, modification time, size and MIME
                    // type, newest first; there is no selection clause, so extension filtering
                    // happens in the loop below.
                    final Cursor query = fragment.getContext().getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_data", "title", "date_modified", "_size", "mime_type"}, null, null, "LOWER(date_modified) DESC");
                    // The finally block closes the cursor even if reading a row throws; the outer
                    // catch then logs the error, and the sort task is still posted afterwards.
                    try {
                    if (query != null && query.moveToFirst()) {
                        do {
                            final long size = query.getLong(query.getColumnIndex("_size"));
                            final String path = query.getString(query.getColumnIndex("_data"));
                            // Rows with zero size or no path are skipped; break stops at the first
                            // matching extension, so a path that matches two extensions is added
                            // only once.
                            if (size != 0L && path != null) {
                                for (final String extension : fragment.documentExtensions) {
                                    if (path.endsWith(extension)) {
                                        final String title = query.getString(query.getColumnIndex("title"));
                                        final String mimeType = query.getString(query.getColumnIndex("mime_type"));
                                        final long dateModified = query.getLong(query.getColumnIndex("date_modified"));
                                        final FileItem2 item = new FileItem2();
                                        item.name = title;
                                        item.path = path;
                                        item.size = size;
                                        item.lastModified = dateModified;
                                        if (starred.contains(path)) {
                                            item.favourite = true;
                                        } else {
                                            item.favourite = false;
                                        }
                                        item.mimeType = mimeType;
                                        item.selected = false;
                                        item.selectionMode = false;
                                        // Appends to the fragment's existing list without clearing
                                        // it first.
                                        fragment.files.add(item);
                                        break;
                                    }
                                }
                            }
                        } while (query.moveToNext());
                    }
                    } finally {
                        if (query != null) {
                            query.close();
                        }
                    }
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                // The sort-and-refresh job is posted only while the fragment has an activity;
                // otherwise the loaded items stay in the list unsorted.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new DocumentTask(fragment, 1));
                    return;
                }
                break;
            }
            default: {
                final DocumentFragment fragment = this.fragment;
                final String archiveName = fragment.zipName;
                File folder;
                File zipRoot;
                // With exactly one selected item, that item's own path is zipped and is created as
                // a directory if it is missing; zipRoot stays null because no staging folder is
                // built.
                if (fragment.selectedCount == 1) {
                    folder = new File(fragment.files.get(fragment.selectedIndex).path);
                    if (!folder.exists()) {
                        folder.mkdir();
                    }
                    zipRoot = null;
                } else {
                    // With several selected items, each one is copied into a staging folder named
                    // after zipName inside a ".ZIP" folder under the app's storage directory, and
                    // that staging folder is zipped.
                    final File storageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + fragment.getString(R.string.my_file_storage_txt));
                    if (!storageDir.exists()) {
                        storageDir.mkdirs();
                    }
                    final File parent = new File(ViewHelper.buildFilePath(storageDir, new StringBuilder(), "/.ZIP"));
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    folder = new File(parent.getPath() + "/" + archiveName);
                    if (!folder.exists()) {
                        folder.mkdir();
                    }
                    for (int k = 0; k < fragment.files.size(); ++k) {
                        if (fragment.files.get(k) != null && fragment.files.get(k).selected) {
                            final File source = new File(fragment.files.get(k).path);
                            // Each non-null selected item is copied into the staging folder under
                            // a name that FileUtils.freeFile derives from the source name.
                            File destFile = FileUtils.freeFile(folder, source.getName());
                            FileUtils.copyFile(source, destFile, fragment.getActivity());
                        }
                    }
                    zipRoot = parent;
                }
                String zipPath;
                if (fragment.selectedCount == 1) {
                    // Both naming branches give appFolderPath/zipName.zip, because the staging
                    // folder is named after zipName; for example, zipName "Report" yields
                    // appFolderPath + "/Report.zip".
                    zipPath = StringUtils.concat(new StringBuilder(), fragment.appFolderPath, "/", archiveName, ".zip");
                } else {
                    zipPath = fragment.appFolderPath + "/" + folder.getName() + ".zip";
                }
                // Zips the chosen folder on the current thread, then posts the zip path, the
                // folder and the staging root (null for a single item) to the UI thread with code
                // 18.
                ZipUtils.zipFolder(folder.getPath(), zipPath);
                fragment.getActivity().runOnUiThread(new TaskRunner(18, fragment, zipPath, folder, zipRoot));
            }

        }
        return;
    }
}
