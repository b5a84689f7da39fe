/*
 * Runs one of four jobs on the owner DocumentFragment's shared files list, chosen by taskType.
 * Type 0 deletes every selected file, drops it from the list and posts a TaskRunnable with the
 * deleted paths to the UI thread. Type 1 sorts the list by the stored sort preference and calls
 * updateList. Type 2 loads document rows from the MediaStore into the list, then posts a new
 * FileWorker of type 1 to the UI thread, so the sort always follows the load. Any other value zips
 * the selected items, reading zipName, selectedCount, selectedIndex and appFolderPath from the
 * fragment, and posts a TaskRunner with the result.
 */
package app.filemanager.ui;

import com.example.myfilemanagers.R;

import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;

import com.example.myfilemanagers.Common.Utils.FileUtils;

import sorting.SortComparator;
import zip.ZipUtils;
import app.vault.listeners.ViewHelper;
import model.FileItem2;
import prefs.PrefsHelper;
import app.worker.TaskRunnable;
import app.tasks.TaskRunner;
import text.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class FileWorker implements Runnable {
    /**
     * 0 deletes, 1 sorts, 2 loads documents and any other value zips; the value is fixed at
     * construction.
     */
    public final int taskType;
    public final DocumentFragment owner;

    public FileWorker(DocumentFragment owner, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                DocumentFragment fragment = this.owner;
                ArrayList<String> deletedPaths = new ArrayList<>();
                ArrayList<FileItem2> fileItems = fragment.files;
                // Delete the selected files and rescan them
                if (fileItems != null) {
                    // Only selected items are touched. When a delete fails, that item's selected
                    // flag is cleared, so the removal pass below keeps it in the list and its path
                    // is not reported as deleted.
                    for (int i = 0; i < fileItems.size(); i++) {
                        if (fileItems.get(i).selected) {
                            File file = new File(fileItems.get(i).path);
                            if (FileUtils.deleteFileOrDocument(fragment.getActivity(), file)) {
                                deletedPaths.add(file.getPath());
                                // Each deleted path is handed to the media scanner on its own, so
                                // the media store can reflect the change.
                                MediaScannerConnection.scanFile(fragment.getActivity(), new String[]{file.getPath()}, null,
                                        new ScanCompletionListener(15));
                            } else {
                                fileItems.get(i).selected = false;
                            }
                        }
                    }
                }
                // Drop the selected entries from the list
                if (fileItems != null) {
                    // After a removal, i steps back so the element that shifted into slot i is
                    // checked next, including an item shifted into slot 0; the checks below catch
                    // leftovers at index 0 and 1.
                    for (int i = 0; i < fileItems.size(); i++) {
                        // selectionMode is cleared on every item the loop reaches, which ends
                        // selection mode for the entries that remain.
                        fileItems.get(i).selectionMode = false;
                        if (fileItems.get(i).selected) {
                            fileItems.remove(i);
                            i--;
                        }
                    }
                    try {
                        // Together the first two tests mean the list holds at least two items, so
                        // get(1) stays in range; the try block still catches anything else these
                        // checks throw.
                        if (fileItems.size() != 1 && 1 < fileItems.size() && fileItems.get(1).selected) {
                            fileItems.remove(1);
                        }
                        if (fileItems.size() != 0 && fileItems.get(0).selected) {
                            fileItems.remove(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // getActivity returns null once the fragment is detached; the UI update is then
                // skipped, although the files and the list have already changed.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new TaskRunnable(fragment, deletedPaths, 23, false));
                }
                break;
            }
            case 1: {
                DocumentFragment fragment = this.owner;
                ArrayList<FileItem2> fileItems = fragment.files;
                // A null or empty list is not sorted, but updateList below still runs.
                if (fileItems != null && fileItems.size() != 0) {
                    // A missing preference reads as 1. Modes 1 to 4 use FileComparator with 15,
                    // 16, 18 and 17 respectively. Modes 5 and 6 use SortComparator with 12 and
                    // true or false. Any other value falls back to the mode 1 comparator.
                    int mode = PrefsHelper.getInt(fragment.getActivity(), "ISSORTASCDECDOCUMENTSORT", 1);
                    FileComparator comparator;

                    if (mode == 2) {
                        comparator = new FileComparator(16);
                        Collections.sort(fileItems, comparator);
                    } else if (mode == 3) {
                        comparator = new FileComparator(18);
                        Collections.sort(fileItems, comparator);
                    } else if (mode == 4) {
                        FileComparator fc = new FileComparator(17);
                        Collections.sort(fileItems, fc);
                    } else if (mode == 5) {
                        SortComparator sc = new SortComparator(true, 12);
                        Collections.sort(fileItems, sc);
                    } else if (mode == 6) {
                        SortComparator sc = new SortComparator(false, 12);
                        Collections.sort(fileItems, sc);
                    } else if (mode == 1) {
                        comparator = new FileComparator(15);
                        Collections.sort(fileItems, comparator);
                    } else {
                        comparator = new FileComparator(15);
                        Collections.sort(fileItems, comparator);
                    }
                }

                fragment.updateList();
                break;
            }
            case 2: {
                DocumentFragment fragment = this.owner;
                try {
                    // A null favourites list is replaced by an empty one, so the contains check
                    // below works for every row.
                    ArrayList<String> favourites = FileUtils.getFavouriteList(fragment.getActivity());
                    if (favourites == null) {
                        favourites = new ArrayList<>();
                    }

                    // Query for documents
                    Cursor cursor = fragment.getContext().getContentResolver().query(
                            MediaStore.Files.getContentUri("external"),
                            new String[]{"_data", "title", "date_modified", "_size", "mime_type"},
                            null, null,
                            "LOWER(date_modified) DESC");

                    // The resolver may return null; nothing is added then, but the sort step is
                    // still posted.
                    if (cursor != null) {
                    try {
                    if (cursor.moveToFirst()) {
                        do {
                            long fileSize = cursor.getLong(cursor.getColumnIndex("_size"));
                            String filePath = cursor.getString(cursor.getColumnIndex("_data"));

                            // Rows with size 0 or no path are skipped.
                            if (fileSize != 0 && filePath != null) {
                                // Check if file is a document type
                                boolean isDocument = false;
                                // String.endsWith is case-sensitive, so a path matches only when
                                // its ending has the same letter case as an entry in
                                // documentExtensions; the first match is enough.
                                for (String ext : fragment.documentExtensions) {
                                    if (filePath.endsWith(ext)) {
                                        isDocument = true;
                                        break;
                                    }
                                }

                                if (isDocument) {
                                    String fileName = cursor.getString(cursor.getColumnIndex("title"));
                                    String mimeType = cursor.getString(cursor.getColumnIndex("mime_type"));
                                    long dateModified = cursor.getLong(cursor.getColumnIndex("date_modified"));

                                    FileItem2 document = new FileItem2();
                                    document.title = fileName;
                                    document.path = filePath;
                                    document.size = fileSize;
                                    document.lastModified = dateModified;
                                    document.favourite = favourites.contains(filePath);
                                    document.mimeType = mimeType;
                                    document.selected = false;
                                    document.selectionMode = false;
                                    // Matches are appended after whatever the list already holds,
                                    // in the query's newest-first order, and the later sort
                                    // reorders them.
                                    fragment.files.add(document);
                                }
                            }
                        } while (cursor.moveToNext());
                    }
                    } finally {
                        // The finally block closes the cursor even when reading a row throws.
                        cursor.close();
                    }
                    }
                } catch (Exception e) {
                    // Any failure in the query or the row reads is only printed; control falls
                    // through to the sort post.
                    e.printStackTrace();
                }

                if (fragment.getActivity() != null) {
                    // Posting a type 1 worker runs the sort and updateList on the UI thread once
                    // loading is done.
                    fragment.getActivity().runOnUiThread(new FileWorker(fragment, 1));
                }
                break;
            }
            // With one selection, the item at selectedIndex is zipped where it is. Otherwise, the
            // selected files are copied into a folder named after zipName under external storage,
            // and that folder is zipped.
            default: {
                DocumentFragment fragment = this.owner;
                File zipSource;

                File zipOutput;
                String zipName = fragment.zipName;
                int selectedCount = fragment.selectedCount;
                ArrayList<FileItem2> files = fragment.files;

                // With exactly one selection the item is zipped in place; any other count,
                // including zero, takes the copy branch.
                if (selectedCount == 1) {
                    // Zip the item at the selected index
                    zipSource = new File(files.get(fragment.selectedIndex).path);
                    // If the selected path does not exist, mkdir creates an empty directory at it,
                    // so the zip step has a source.
                    if (!zipSource.exists()) {
                        zipSource.mkdir();
                    }
                    // zipOutput stays null in this branch and is passed on that way to the
                    // TaskRunner.
                    zipOutput = null;
                } else {
                    // Copy the selected files into a temporary folder and zip that
                    File backupDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + fragment.getString(R.string.app_folder_name));
                    // mkdirs also creates any missing parents of the app folder under external
                    // storage.
                    if (!backupDir.exists()) backupDir.mkdirs();

                    zipOutput = new File(ViewHelper.buildFilePath(backupDir, new StringBuilder(), "/.ZIP"));
                    if (!zipOutput.exists()) zipOutput.mkdirs();

                    // zipSource becomes zipOutput/zipName, is created if absent, and receives the
                    // copies.
                    zipSource = new File(zipOutput.getPath() + "/" + zipName);
                    if (!zipSource.exists()) zipSource.mkdir();

                    for (int i = 0; i < files.size(); i++) {
                        // Null entries are skipped; only selected items are copied.
                        if (files.get(i) != null) {
                            FileItem2 item = files.get(i);
                            if (item.selected) {
                                File srcFile = new File(item.path);
                                File destFile = FileUtils.freeFile(zipSource, srcFile.getName());
                                // Only the file name is kept; a name already present gets a
                                // numeric prefix so each selected file has its own destination.
                                FileUtils.copyFile(srcFile, destFile, fragment.getActivity());
                            }
                        }
                    }
                }

                String zipPath;
                // Both branches place the archive in appFolderPath. In the copy branch zipSource
                // was named after zipName, so with appFolderPath "/store/App" and zipName "docs"
                // both normally give "/store/App/docs.zip".
                if (fragment.selectedCount == 1) {
                    zipPath = StringUtils.concat(new StringBuilder(), fragment.appFolderPath, "/", zipName, ".zip");
                } else {
                    zipPath = fragment.appFolderPath + "/" + zipSource.getName() + ".zip";
                }

                // Create the zip file
                ZipUtils.zipFolder(zipSource.getPath(), zipPath);
                // TaskRunner 22 receives the archive path, the zipped source and the temporary
                // folder (null for a single selection) on the UI thread.
                fragment.getActivity().runOnUiThread(new TaskRunner(22, fragment, zipPath, zipSource, zipOutput));
                break;
            }
        }
    }
}
