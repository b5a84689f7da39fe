/*
 * Runs one of four background jobs on the fragment's shared fileItems list, chosen by mode. Mode 0
 * deletes the selected files, removes them from the list and posts a MultiTask with the deleted
 * paths to the UI thread. Mode 2 reads presentation files from MediaStore into fileItems and then
 * posts mode 1 to the UI thread, where the list is sorted by a saved preference and bound through
 * setupAdapter. Any other mode copies or points at the selection, zips it into folderPath and
 * posts a TaskRunner with the results.
 */
package app.filemanager.ui;

import com.example.myfilemanagers.R;

import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;

import zip.ZipUtils;
import app.tasks.TaskRunner;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import model.FileItem2;
import app.vault.listeners.ViewHelper;
import prefs.PrefsHelper;
import sorting.SortComparator;
import text.StringUtils;
import app.task2.MultiTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class FileTaskRunnable2 implements Runnable {
    public final int mode;
    public final DocumentListFragment fragment;

    public FileTaskRunnable2(DocumentListFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                DocumentListFragment fragment = this.fragment;
                // Collects the paths that were actually deleted. Only this list reaches MultiTask,
                // not the whole selection.
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = fragment.fileItems;
                if (arrayList2 != null) {
                    for (int i = 0; i < arrayList2.size(); i++) {
                        if (((FileItem2) arrayList2.get(i)).selected) {
                            File file = new File(((FileItem2) arrayList2.get(i)).path);
                            // On success, the path is recorded and a media scan is requested for
                            // it. On failure, the item is unselected so the removal pass below
                            // keeps it in the list.
                            if (FileUtils.deleteFileOrDocument(fragment.getActivity(), file)) {
                                arrayList.add(file.getPath());
                                MediaScannerConnection.scanFile(fragment.getActivity(), new String[]{file.getPath()}, null, new ScanCompletionListener(20));
                            } else {
                                ((FileItem2) arrayList2.get(i)).selected = false;
                            }
                        }
                    }
                }
                // This pass clears selectionMode and removes items that are still selected, which
                // are the deleted ones. After a removal at index k > 0, the index steps back so
                // the item that shifted into k is checked again. At index 0 it does not step back:
                // for [A*, B*, C], removing A leaves B at 0 while the loop moves on to C.
                if (arrayList2 != null) {
                    int next = 0;
                    while (true) {
                        int index = next;
                        if (index >= arrayList2.size()) {
                            break;
                        }
                        ((FileItem2) arrayList2.get(index)).selectionMode = false;
                        if (((FileItem2) arrayList2.get(index)).selected) {
                            arrayList2.remove(index);
                            index = index == 0 ? index : index - 1;
                        }
                        next = index + 1;
                    }
                    try {
                        // The first test reduces to size >= 2. Index 1 is removed before index 0
                        // so that index 0 still refers to the same item. This step removes
                        // selected items left at the front by the loop above.
                        if (arrayList2.size() != 1 && 1 < arrayList2.size() && ((FileItem2) arrayList2.get(1)).selected) {
                            arrayList2.remove(1);
                        }
                        if (arrayList2.size() != 0 && ((FileItem2) arrayList2.get(0)).selected) {
                            arrayList2.remove(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The UI update is posted with code 22 and the list of deleted paths. The list is
                // empty if nothing was deleted.
                fragment.getActivity().runOnUiThread(new MultiTask(fragment, arrayList, 22, false));
                return;
            case 1:
                DocumentListFragment fragment2 = this.fragment;
                ArrayList arrayList3 = fragment2.fileItems;
                if (arrayList3 != null && arrayList3.size() != 0) {
                    // Maps the stored preference to an order, defaulting to 1: 1 uses mode 19
                    // (titles A to Z), 2 uses mode 20 (titles Z to A), 3 uses mode 22 (largest
                    // first) and 4 uses mode 21 (smallest first). 5 and 6 use SortComparator with
                    // true or false. Any other value falls back to mode 19.
                    int sortType = PrefsHelper.getInt(fragment2.getActivity(), "ISSORTASCDECDOCUMENTSORT", 1);
                    if (sortType == 1) {
                        FileComparator comparator = new FileComparator(19);
                        Collections.sort(fragment2.fileItems, comparator);
                    } else if (sortType == 2) {
                        FileComparator comparator2 = new FileComparator(20);
                        Collections.sort(fragment2.fileItems, comparator2);
                    } else if (sortType == 3) {
                        FileComparator comparator3 = new FileComparator(22);
                        Collections.sort(fragment2.fileItems, comparator3);
                    } else if (sortType == 4) {
                        FileComparator comparator4 = new FileComparator(21);
                        Collections.sort(fragment2.fileItems, comparator4);
                    } else if (sortType == 5) {
                        SortComparator comparator1 = new SortComparator(true, 13);
                        Collections.sort(fragment2.fileItems, comparator1);
                    } else if (sortType == 6) {
                        SortComparator comparator2 = new SortComparator(false, 13);
                        Collections.sort(fragment2.fileItems, comparator2);
                    } else {
                        FileComparator comparator5 = new FileComparator(19);
                        Collections.sort(fragment2.fileItems, comparator5);
                    }
                }
                // Called even when the list is null or empty, so the adapter is refreshed in every
                // case.
                fragment2.setupAdapter();
                return;
            case 2:
                DocumentListFragment fragment3 = this.fragment;
                Cursor query = null;
                try {
                    // A null result is replaced by an empty list, so the contains check below
                    // never runs on null.
                    ArrayList favouriteList = FileUtils.getFavouriteList(fragment3.getActivity());
                    if (favouriteList == null) {
                        favouriteList = new ArrayList();
                    }
                    // Rows come newest first. A row is kept only if its size is non-zero, its path
                    // is non-null and the path ends with one of presentationExtensions. The suffix
                    // match is case-sensitive.
                    query = fragment3.getContext().getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_data", "title", "date_modified", "_size", "mime_type"}, null, null, "LOWER(date_modified) DESC");
                    // moveToFirst returns false for an empty result, and then no items are added.
                    if (query != null && query.moveToFirst()) {
                        loop2: while (true) {
                            long j = query.getLong(query.getColumnIndex("_size"));
                            String string = query.getString(query.getColumnIndex("_data"));
                            if (j != 0 && string != null) {
                                // Linear scan that stops at the first extension matching the end
                                // of the path. z records whether any extension matched.
                                String[] strArr = fragment3.presentationExtensions;
                                int length = strArr.length;
                                int i2 = 0;
                                boolean z = false;
                                while (true) {
                                    if (i2 >= length) {
                                        break;
                                    }
                                    if (string.endsWith(strArr[i2])) {
                                        z = true;
                                        break;
                                    }
                                    i2++;
                                }
                                if (z) {
                                    String string2 = query.getString(query.getColumnIndex("title"));
                                    String string3 = query.getString(query.getColumnIndex("mime_type"));
                                    long j2 = query.getLong(query.getColumnIndex("date_modified"));
                                    FileItem2 fileItem = new FileItem2();
                                    fileItem.title = string2;
                                    fileItem.path = string;
                                    fileItem.size = j;
                                    fileItem.lastModified = j2;
                                    // Marks the item as a favourite only when its exact path
                                    // string appears in the saved favourite list.
                                    if (favouriteList.contains(string)) {
                                        fileItem.favourite = true;
                                    } else {
                                        fileItem.favourite = false;
                                    }
                                    fileItem.mimeType = string3;
                                    fileItem.selected = false;
                                    fileItem.selectionMode = false;
                                    // Appends to the existing fileItems without clearing it first,
                                    // so the list keeps whatever it held before this query.
                                    fragment3.fileItems.add(fileItem);
                                }
                            }
                            if (!query.moveToNext()) {
                                break loop2;
                            }
                        }
                        // Closed here on the normal path. The finally block closes it only if it
                        // is still open, which covers an exception thrown mid-loop.
                        query.close();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                } finally {
                    if (query != null && !query.isClosed()) {
                        query.close();
                    }
                }
                // Sorting and binding are handed to mode 1 on the UI thread. This is skipped when
                // the fragment has no activity.
                if (fragment3.getActivity() != null) {
                    fragment3.getActivity().runOnUiThread(new FileTaskRunnable2(fragment3, 1));
                    return;
                }
                return;
            default:
                DocumentListFragment fragment4 = this.fragment;
                String str = fragment4.zipName;
                File file2;
                File file3;
                // With exactly one selection, the selected item's own path becomes the folder to
                // zip, and it is created if missing. No staging folder is used, so file3 stays
                // null.
                if (fragment4.selectedCount == 1) {
                    file2 = new File(fragment4.fileItems.get(fragment4.lastSelectedIndex).path);
                    if (!file2.exists()) {
                        file2.mkdir();
                    }
                    file3 = null;
                } else {
                    // With several selections, a staging folder is built under external storage:
                    // the app folder, then a ".ZIP" folder from ViewHelper.buildFilePath, then a
                    // subfolder named zipName.
                    File file4 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + fragment4.getString(R.string.app_folder_name));
                    if (!file4.exists()) {
                        file4.mkdirs();
                    }
                    file3 = new File(ViewHelper.buildFilePath(file4, new StringBuilder(), "/.ZIP"));
                    if (!file3.exists()) {
                        file3.mkdirs();
                    }
                    file2 = new File(file3.getPath() + "/" + str);
                    if (!file2.exists()) {
                        file2.mkdir();
                    }
                    int i3 = 0;
                    while (true) {
                        int i4 = i3;
                        if (i4 >= fragment4.fileItems.size()) {
                            break;
                        }
                        if (fragment4.fileItems.get(i4) != null && fragment4.fileItems.get(i4).selected) {
                            File file6 = new File(fragment4.fileItems.get(i4).path);
                            // freeFile picks the destination File inside the staging folder from
                            // the source name. Each selected, non-null item is then copied there.
                            File destFile = FileUtils.freeFile(file2, file6.getName());
                            FileUtils.copyFile(file6, destFile, fragment4.getActivity());
                        }
                        i3 = i4 + 1;
                    }
                }
                // With zipName "docs" and folderPath "/sdcard/Zips", the single-selection case
                // gives "/sdcard/Zips/docs.zip". The other case gives the same result, because the
                // staging subfolder is named from zipName.
                String str2 = fragment4.selectedCount == 1
                        ? StringUtils.concat(new StringBuilder(), fragment4.folderPath, "/", str, ".zip")
                        : fragment4.folderPath + "/" + file2.getName() + ".zip";
                ZipUtils.zipFolder(file2.getPath(), str2);
                // The UI step receives the zip path, the zipped folder and the staging folder. The
                // staging folder is null for a single selection.
                fragment4.getActivity().runOnUiThread(new TaskRunner(23, fragment4, str2, file2, file3));
                return;
        }
    }
}
