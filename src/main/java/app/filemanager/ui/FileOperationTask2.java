/*
 * Runnable whose type code picks one of four jobs on a DocumentListFragment2's documents list.
 * Code 0 deletes the selected files, rescans each deleted path, drops those items from the list
 * and posts a TaskRunnable with the deleted paths to the UI thread. Code 2 reads document rows
 * from MediaStore into the list, then posts a code 1 instance to the UI thread, which sorts by the
 * saved preference and rebuilds the adapter. Any other code zips the selection into storagePath
 * and hands the result to a TaskRunner on the UI thread.
 */
package app.filemanager.ui;

import android.app.Activity;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;

import model.FileItem2;
import prefs.PrefsHelper;
import sorting.SortComparator;
import app.tasks.TaskRunner;
import text.StringUtils;
import app.vault.listeners.ViewHelper;
import app.worker.TaskRunnable;
import zip.ZipUtils;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class FileOperationTask2 implements Runnable {
    /**
     * Chooses the job in run: 0 delete, 1 sort and rebuild the adapter, 2 load from MediaStore,
     * any other value zip.
     */
    public final int type;
    public final DocumentListFragment2 fragment;

    public FileOperationTask2(DocumentListFragment2 dFL, int type) {
        this.type = type;
        this.fragment = dFL;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DocumentListFragment2 dFL = this.fragment;
                ArrayList deletedPaths = new ArrayList();
                ArrayList documents = dFL.documents;
                if (documents != null) {
                    for (int i = 0; i < documents.size(); i++) {
                        if (((FileItem2) documents.get(i)).selected) {
                            File file = new File(((FileItem2) documents.get(i)).path);
                            // A failed delete clears the item's selected flag, so the pruning pass
                            // below keeps it in the list and its path is not reported.
                            if (FileUtils.deleteFileOrDocument(dFL.getActivity(), file)) {
                                deletedPaths.add(file.getPath());
                                // Each deleted path is passed to the media scanner so the media
                                // index can drop the entry; the completion callback is a
                                // ScanCompletionListener with code 5.
                                MediaScannerConnection.scanFile(dFL.getActivity(), new String[]{file.getPath()}, null, new ScanCompletionListener(5));
                            } else {
                                ((FileItem2) documents.get(i)).selected = false;
                            }
                        }
                    }
                }
                if (documents != null) {
                    // This pass clears selectionMode on every item it visits, not only on the
                    // removed ones.
                    for (int i = 0; i < documents.size(); i++) {
                        ((FileItem2) documents.get(i)).selectionMode = false;
                        if (((FileItem2) documents.get(i)).selected) {
                            documents.remove(i);
                            // Stepping back keeps the index on the item that shifted into the
                            // removed slot: removing at 3 sets i to 2, and the loop increment
                            // brings it back to 3. At 0 the index stays 0, so the increment moves
                            // on to 1.
                            i = i != 0 ? i - 1 : 0;
                        }
                    }
                    // The loop above can skip the first entries after a removal, so check them again
                    try {
                        if (documents.size() != 1 && 1 < documents.size() && ((FileItem2) documents.get(1)).selected) {
                            documents.remove(1);
                        }
                        if (documents.size() != 0 && ((FileItem2) documents.get(0)).selected) {
                            documents.remove(0);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                Activity activity = dFL.getActivity();
                if (activity != null) {
                    // Code 22 with the deleted paths and false runs on the UI thread; with no
                    // activity attached the list is still pruned but nothing is posted.
                    activity.runOnUiThread(new TaskRunnable(dFL, deletedPaths, 22, false));
                }
                return;
            case 1:
                DocumentListFragment2 dFL2 = this.fragment;
                ArrayList sortList = dFL2.documents;
                if (sortList != null && sortList.size() != 0) {
                    // Preference values 1 to 6 each map to a comparator; any other value falls
                    // back to the same FileComparator(7) as 1.
                    int sortType = PrefsHelper.getInt(dFL2.getActivity(), "ISSORTASCDECDOCUMENTSORT", 1);
                    if (sortType == 1) {
                        FileComparator fileComparator = new FileComparator(7);
                        Collections.sort(dFL2.documents, fileComparator);
                    } else if (sortType == 2) {
                        FileComparator fileComparator2 = new FileComparator(8);
                        Collections.sort(dFL2.documents, fileComparator2);
                    } else if (sortType == 3) {
                        FileComparator fileComparator3 = new FileComparator(10);
                        Collections.sort(dFL2.documents, fileComparator3);
                    } else if (sortType == 4) {
                        FileComparator fileComparator4 = new FileComparator(9);
                        Collections.sort(dFL2.documents, fileComparator4);
                    } else if (sortType == 5) {
                        SortComparator sortComparator = new SortComparator(true, 10);
                        Collections.sort(dFL2.documents, sortComparator);
                    } else if (sortType == 6) {
                        SortComparator sortComparator2 = new SortComparator(false, 10);
                        Collections.sort(dFL2.documents, sortComparator2);
                    } else {
                        FileComparator fileComparator5 = new FileComparator(7);
                        Collections.sort(dFL2.documents, fileComparator5);
                    }
                }
                // The adapter is rebuilt even when the list was empty and nothing was sorted.
                dFL2.setupAdapter();
                return;
            case 2:
                DocumentListFragment2 dFL3 = this.fragment;
                Cursor cursor = null;
                try {
                    ArrayList favouriteList = FileUtils.getFavouriteList(dFL3.getActivity());
                    if (favouriteList == null) {
                        favouriteList = new ArrayList();
                    }
                    // The query reads path, title, modification time, size and MIME type for all
                    // external files, newest modification first, with no selection clause, so all
                    // filtering happens in the loop.
                    cursor = dFL3.getContext().getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_data", "title", "date_modified", "_size", "mime_type"}, null, null, "LOWER(date_modified) DESC");
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            long size = cursor.getLong(cursor.getColumnIndex("_size"));
                            String path = cursor.getString(cursor.getColumnIndex("_data"));
                            // Rows with zero size or no path are skipped before the extension
                            // test.
                            if (size != 0 && path != null) {
                                String[] fileExtensions = dFL3.supportedExtensions;
                                int length = fileExtensions.length;
                                int i = 0;
                                boolean matched;
                                // Tests whether the path ends with any supported extension;
                                // matched becomes true at the first hit and false once all have
                                // been tried.
                                while (true) {
                                    if (i < length) {
                                        if (path.endsWith(fileExtensions[i])) {
                                            matched = true;
                                            break;
                                        }
                                        i++;
                                    } else {
                                        matched = false;
                                        break;
                                    }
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
                                    if (favouriteList.contains(path)) {
                                        fileItem2.favourite = true;
                                    } else {
                                        fileItem2.favourite = false;
                                    }
                                    fileItem2.mimeType = mimeType;
                                    fileItem2.selected = false;
                                    fileItem2.selectionMode = false;
                                    // Rows are appended in cursor order, and the list is not
                                    // cleared first, so running this job twice adds every row
                                    // again.
                                    dFL3.documents.add(fileItem2);
                                }
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Exception exception2) {
                    // A failure mid-query keeps the rows already added, and the code still closes
                    // the cursor and posts the sort.
                    exception2.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                if (dFL3.getActivity() != null) {
                    // The sort and adapter rebuild run as a code 1 instance on the UI thread, only
                    // when the fragment still has an activity.
                    dFL3.getActivity().runOnUiThread(new FileOperationTask2(dFL3, 1));
                    return;
                }
                return;
            default:
                DocumentListFragment2 dFL4 = this.fragment;
                String folderName = dFL4.zipName;
                int count = dFL4.selectedCount;
                ArrayList items = dFL4.documents;
                File sourceFolder;
                File zipRoot;
                // With one item selected, that item's path is zipped directly and zipRoot stays
                // null; otherwise the selected files are copied into a folder named zipName under
                // the app's zip root, and that folder is zipped.
                if (count == 1) {
                    sourceFolder = new File(((FileItem2) items.get(dFL4.lastSelectedIndex)).path);
                    if (!sourceFolder.exists()) {
                        sourceFolder.mkdir();
                    }
                    zipRoot = null;
                } else {
                    // appFolder is the external storage root plus the app name string, created
                    // with its parents if missing.
                    File appFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + dFL4.getString(R.string.app_name));
                    if (!appFolder.exists()) {
                        appFolder.mkdirs();
                    }
                    zipRoot = new File(ViewHelper.buildFilePath(appFolder, new StringBuilder(), "/.ZIP"));
                    if (!zipRoot.exists()) {
                        zipRoot.mkdirs();
                    }
                    sourceFolder = new File(zipRoot.getPath() + "/" + folderName);
                    if (!sourceFolder.exists()) {
                        sourceFolder.mkdir();
                    }
                    // Copy the selected files into a temporary folder that gets zipped
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) != null) {
                            FileItem2 fileItem = (FileItem2) items.get(i);
                            if (fileItem.selected) {
                                File selectedFile = new File(fileItem.path);
                                // freeFile is given the folder and the original name to get each
                                // destination, and copyFile writes the selected file there.
                                File destFile = FileUtils.freeFile(sourceFolder, selectedFile.getName());
                                FileUtils.copyFile(selectedFile, destFile, dFL4.getActivity());
                            }
                        }
                    }
                }
                // Both branches yield storagePath/zipName.zip, since sourceFolder is named zipName
                // when several items are selected: zipName photos with storagePath /storage/Docs
                // gives /storage/Docs/photos.zip.
                String zipPath = dFL4.selectedCount == 1 ? StringUtils.concat(new StringBuilder(), dFL4.storagePath, "/", folderName, ".zip") : dFL4.storagePath + "/" + sourceFolder.getName() + ".zip";
                ZipUtils.zipFolder(sourceFolder.getPath(), zipPath);
                // TaskRunner code 20 receives the zip path, the source folder and zipRoot, which
                // is null in the single-item case.
                dFL4.getActivity().runOnUiThread(new TaskRunner(20, dFL4, zipPath, sourceFolder, zipRoot));
                return;
        }
    }
}
