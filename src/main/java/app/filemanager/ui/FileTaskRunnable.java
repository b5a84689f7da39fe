/*
 * Background job for the document list fragment, with the operation chosen by the mode given at
 * construction. Mode 0 deletes the selected items, 1 sorts the item list by a stored preference
 * and rebuilds the adapter, 2 loads matching files from the media store, and any other value zips
 * the selection. Mode 0, mode 2 and the zip mode finish by posting work to the UI thread. Mode 2
 * posts mode 1, so a load ends in a sort and adapter setup while the fragment still has an
 * activity. All modes read or change the fragment's shared fileItems list and its selection flags.
 */
package app.filemanager.ui;

import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

import model.FileItem2;
import prefs.PrefsHelper;
import sorting.SortComparator;
import app.tasks.TaskRunner;
import app.worker.TaskRunnable;
import zip.ZipUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class FileTaskRunnable implements Runnable {
    public final int mode;
    public final DocumentListFragment fragment;

    public FileTaskRunnable(DocumentListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                DocumentListFragment fragment = this.fragment;
                // Only paths whose delete succeeded are collected. Selected items whose delete
                // failed are deselected so they stay in the list below.
                ArrayList deletedPaths = new ArrayList();
                ArrayList fileList = fragment.fileItems;
                if (fileList != null) {
                    for (int i = 0; i < fileList.size(); i++) {
                        if (((FileItem2) fileList.get(i)).selected) {
                            File file = new File(((FileItem2) fileList.get(i)).path);
                            // Each selected item is deleted through FileUtils. A success records
                            // the path and asks the media scanner to rescan it, so the media store
                            // can update for that path.
                            if (FileUtils.deleteFileOrDocument(fragment.getActivity(), file)) {
                                deletedPaths.add(file.getPath());
                                MediaScannerConnection.scanFile(fragment.getActivity(), new String[]{file.getPath()}, null, new ScanCompletionListener(25));
                            } else {
                                ((FileItem2) fileList.get(i)).selected = false;
                            }
                        }
                    }
                }
                if (fileList != null) {
                    // The second pass clears selection mode on every item and removes those still
                    // selected. Removing at index i shifts the next item into i, and stepping i
                    // back lets the loop's increment land on that index again.
                    for (int i = 0; i < fileList.size(); i++) {
                        ((FileItem2) fileList.get(i)).selectionMode = false;
                        if (((FileItem2) fileList.get(i)).selected) {
                            fileList.remove(i);
                            if (i != 0) {
                                i--;
                            }
                        }
                    }
                    // The loop above can skip selected items at the start of the list
                    try {
                        // For a list a, b, c with a and b selected, the loop removes a, moves past
                        // b and leaves b, c. The index 0 check below then removes b.
                        if (fileList.size() != 1 && 1 < fileList.size() && ((FileItem2) fileList.get(1)).selected) {
                            fileList.remove(1);
                        }
                        if (fileList.size() != 0 && ((FileItem2) fileList.get(0)).selected) {
                            fileList.remove(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The deleted paths go to the UI thread in a TaskRunnable with code 24 and false,
                // after the list has already been trimmed here.
                fragment.getActivity().runOnUiThread(new TaskRunnable(fragment, deletedPaths, 24, false));
                return;
            case 1:
                DocumentListFragment listFragment = this.fragment;
                ArrayList items = listFragment.fileItems;
                // Sorting is skipped for a null or empty list, but setupAdapter still runs.
                if (!(items == null || items.size() == 0)) {
                    // The preference defaults to 1. Values 1 to 4 pick FileComparator variants,
                    // and 5 and 6 pick SortComparator with true and false. Any other stored value,
                    // such as 0, sorts the same way as 1.
                    int sortOrder = PrefsHelper.getInt(listFragment.getActivity(), "ISSORTASCDECDOCUMENTSORT", 1);
                    if (sortOrder == 1) {
                        FileComparator comparator = new FileComparator(23);
                        Collections.sort(listFragment.fileItems, comparator);
                    } else if (sortOrder == 2) {
                        FileComparator comparator = new FileComparator(24);
                        Collections.sort(listFragment.fileItems, comparator);
                    } else if (sortOrder == 3) {
                        FileComparator comparator = new FileComparator(26);
                        Collections.sort(listFragment.fileItems, comparator);
                    } else if (sortOrder == 4) {
                        FileComparator comparator = new FileComparator(25);
                        Collections.sort(listFragment.fileItems, comparator);
                    } else if (sortOrder == 5) {
                        SortComparator sortComparator = new SortComparator(true, 14);
                        Collections.sort(listFragment.fileItems, sortComparator);
                    } else if (sortOrder != 6) {
                        FileComparator comparator = new FileComparator(23);
                        Collections.sort(listFragment.fileItems, comparator);
                    } else {
                        SortComparator sortComparator = new SortComparator(false, 14);
                        Collections.sort(listFragment.fileItems, sortComparator);
                    }
                }
                listFragment.setupAdapter();
                return;
            case 2:
                DocumentListFragment queryFragment = this.fragment;
                Cursor cursor = null;
                try {
                    ArrayList favouriteList = FileUtils.getFavouriteList(queryFragment.getActivity());
                    if (favouriteList == null) {
                        favouriteList = new ArrayList();
                    }
                    // Queries all external media store files, newest modification first, reading
                    // only the path, title, date, size and MIME type columns.
                    cursor = queryFragment.getContext().getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_data", "title", "date_modified", "_size", "mime_type"}, null, null, "LOWER(date_modified) DESC");
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            long size = cursor.getLong(cursor.getColumnIndex("_size"));
                            String path = cursor.getString(cursor.getColumnIndex("_data"));
                            // Rows with a zero size or a null path are skipped. Other rows are
                            // kept only when the path ends with one of the fragment's presentation
                            // extensions.
                            if (!(size == 0 || path == null)) {
                                boolean matched = false;
                                for (String extension : queryFragment.presentationExtensions) {
                                    if (path.endsWith(extension)) {
                                        matched = true;
                                    }
                                    if (matched) {
                                        String title = cursor.getString(cursor.getColumnIndex("title"));
                                        String mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                                        long dateModified = cursor.getLong(cursor.getColumnIndex("date_modified"));
                                        FileItem2 fileItem2 = new FileItem2();
                                        fileItem2.title = title;
                                        fileItem2.path = path;
                                        fileItem2.size = size;
                                        fileItem2.lastModified = dateModified;
                                        // Favourite is set by exact path match against the list
                                        // from FileUtils, which is replaced by an empty list when
                                        // it comes back null.
                                        if (favouriteList.contains(path)) {
                                            fileItem2.favourite = true;
                                        } else {
                                            fileItem2.favourite = false;
                                        }
                                        fileItem2.mimeType = mimeType;
                                        fileItem2.selected = false;
                                        fileItem2.selectionMode = false;
                                        // Items are appended to whatever fileItems already holds;
                                        // this mode does not clear the list.
                                        queryFragment.fileItems.add(fileItem2);
                                        // The break stops the extension scan after the first
                                        // match, so each row adds at most one item.
                                        break;
                                    }
                                }
                            }
                        } while (cursor.moveToNext());
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // Mode 1 is posted only while the fragment is attached to an activity, so a
                // detached fragment loads items but never sorts or shows them.
                if (queryFragment.getActivity() != null) {
                    queryFragment.getActivity().runOnUiThread(new FileTaskRunnable(queryFragment, 1));
                    return;
                }
                return;
            default:
                DocumentListFragment zipFragment = this.fragment;
                String zipName = zipFragment.zipName;
                int zipMode = zipFragment.selectedCount;
                ArrayList entries = zipFragment.fileItems;
                File sourceFolder;
                File tempRoot;
                // Zip the selected folder itself, or copy the selected files into a temporary folder first
                if (zipMode == 1) {
                    // selectedCount picks the branch. With one selection, the item at
                    // lastSelectedIndex is the folder to zip, and it is created as an empty folder
                    // if it is missing.
                    sourceFolder = new File(((FileItem2) entries.get(zipFragment.lastSelectedIndex)).path);
                    if (!sourceFolder.exists()) {
                        sourceFolder.mkdir();
                    }
                    tempRoot = null;
                } else {
                    // With several selections, the copies go to the external storage root, then
                    // the foldername_zip folder, then .ZIP, then zipName. Each parent is created
                    // as needed.
                    File appFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + zipFragment.getString(R.string.foldername_zip));
                    if (!appFolder.exists()) {
                        appFolder.mkdirs();
                    }
                    tempRoot = new File(appFolder.getPath() + "/.ZIP");
                    if (!tempRoot.exists()) {
                        tempRoot.mkdirs();
                    }
                    sourceFolder = new File(tempRoot.getPath() + "/" + zipName);
                    if (!sourceFolder.exists()) {
                        sourceFolder.mkdir();
                    }
                    for (int i = 0; i < entries.size(); i++) {
                        if (!(entries.get(i) == null || !((FileItem2) entries.get(i)).selected)) {
                            File source = new File(((FileItem2) entries.get(i)).path);
                            // FileUtils.freeFile picks the destination inside that folder from the
                            // source's name before each copy.
                            File destFile = FileUtils.freeFile(sourceFolder, source.getName());
                            FileUtils.copyFile(source, destFile, zipFragment.getActivity());
                        }
                    }
                }
                // With zipName photos and folderPath /storage/Docs, both branches produce
                // /storage/Docs/photos.zip, because in the multi-item case sourceFolder is itself
                // named photos.
                String zipPath = zipFragment.selectedCount == 1 ? zipFragment.folderPath + "/" + zipName + ".zip"
                        : zipFragment.folderPath + "/" + sourceFolder.getName() + ".zip";
                ZipUtils.zipFolder(sourceFolder.getPath(), zipPath);
                // The UI-thread TaskRunner receives the archive path, the zipped folder and
                // tempRoot. tempRoot stays null when one item was zipped in place.
                zipFragment.getActivity().runOnUiThread(new TaskRunner(24, zipFragment, zipPath, sourceFolder, tempRoot));
                return;
        }
    }
}
