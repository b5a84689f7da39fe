/*
 * Does the file-system work behind StorageActivity and hands results back to its UI. It works
 * directly on the activity's public fields: currentPath, fileItems and pathList for listing,
 * copyFileList for copy and move, and selectedPath, selectedName, selectedCount and
 * lastSelectedIndex for zip and unzip. Background cases finish by posting another runnable to the
 * UI thread; the listing case posts a new StorageTaskRunnable with action 4, which redraws the
 * path bar and list. Copy and move collect only the targets that succeeded and pass them on with
 * their own action codes.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.task2.MultiTask;
import app.tasks.TaskRunner;
import app.vault.listeners.ViewHelper;
import app.worker.TaskRunnable;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import storagetasks.PasteResultRunnable;
import dialogs.DialogHelper;
import zip.ZipUtils;
import models.FileItem3;

/**
 * Runnable whose work is picked by action: 0 lists currentPath, 1 copies copyMoveItems into it, 2 moves
 * them, 3 deletes the selection, 4 and 5 refresh views, 6 unzips, and any other value zips. Cases
 * 0, 1, 2 and 6 post their follow-up through runOnUiThread. Cases 4 and 5 touch views, so they
 * must run on the UI thread.
 */
public final class StorageTaskRunnable implements Runnable {
    /**
     * Chooses the branch in run; the value is fixed at construction, so one instance always does
     * the same job.
     */
    public final int action;
    public final StorageActivity activity;

    public StorageTaskRunnable(StorageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Each case reads the activity's current field values when it runs, not when the runnable
        // was created, so fields changed in between are what the case sees.
        switch (action) {

            case 0: {


                StorageActivity storageActivity = this.activity;


                try {
                    // A null favourites list is treated as empty, so contains checks below simply
                    // return false.
                    List<String> favIds = new ArrayList<>();
                    List<String> fav = FileUtils.getFavouriteList(storageActivity);
                    if (fav != null) {
                        favIds = fav;
                    }

                    File directory = new File(this.activity.currentPath);
                    // pathList is reset to hold only currentPath, so the path bar built in case 4
                    // starts from the current folder.
                    this.activity.pathList.clear();
                    activity.pathList.add(activity.currentPath);
                    List<FileItem3> folders = new ArrayList<>();
                    // New entries go straight into the activity's own list. This case never clears
                    // it, so it must be emptied beforehand if a fresh listing is wanted; whatever
                    // it already holds stays in it.
                    List<FileItem3> fileItems = this.activity.fileItems;
                    Log.e("path", "getList: " + activity.currentPath + "  :  " + activity.pathList.size() + " :  " + activity.storageType + " : "+activity.pathList.get(activity.pathList.size() - 1));
                    // listFiles returns null when the path is not a readable directory; then
                    // nothing is added and the code below only sorts whatever fileItems already
                    // contains.
                    File[] files = directory.listFiles();

                    if (files != null) {
                        for (File file : files) {
                            FileItem3 it;
                            // Both branches fill the same fields; the only difference is that the
                            // hidden-files-off branch skips names starting with a dot, such as
                            // ".nomedia".
                            if (this.activity.showHiddenFiles) {
                                it = new FileItem3();
                                it.name = file.getName();
                                it.path = file.getPath();
                                it.favourite = favIds.contains(file.getPath());
                                it.isDirectory = file.isDirectory();
                                it.highlighted = false;
                                it.selected = false;
                                it.size = file.length();
                                it.date = new Date(file.lastModified());
                                it.mimeType = FileUtils.getMimeType(file.getPath());

                                if (file.isDirectory()) {
                                    folders.add(it);
                                } else {
                                    fileItems.add(it);
                                }
                            } else {

                                if (file.getName().startsWith(".")) continue;
                                it = new FileItem3();
                                it.name = file.getName();
                                it.path = file.getPath();
                                it.isDirectory = file.isDirectory();
                                it.favourite = favIds.contains(file.getPath());
                                it.highlighted = false;
                                it.selected = false;
                                it.mimeType = FileUtils.getMimeType(file.getPath());
                                it.size = file.length();
                                it.date = new Date(file.lastModified());

                                if (file.isDirectory()) {
                                    folders.add(it);
                                } else {
                                    fileItems.add(it);
                                }

                            }
                        }
                        // Folders are inserted at index 0 in the order listFiles returned them.
                        // For example, with an empty list and entries a.txt, Music, b.jpg, Docs,
                        // the list becomes Music, Docs, a.txt, b.jpg. The sort below can reorder
                        // this again.
                        fileItems.addAll(0, folders); // Folders first
                    }
                    if (fileItems != null) {
                        if (fileItems.size() != 0) {

                            // The saved order defaults to 1. Values 2, 3 and 4 sort with
                            // FileSortComparator 17, 19 and 18, 5 and 6 call sortBySize with true
                            // and false, and 1 or any unknown value falls back to sortByName.
                            storageActivity.sortOrder = (storageActivity.getSharedPreferences("my_pref_av", 0).getInt("ISSORTSTORAGEASCDECSORT", 1));

                            if (storageActivity.sortOrder != 1) {
                                if (storageActivity.sortOrder == 2) {
                                    Collections.sort(storageActivity.fileItems, new FileSortComparator(17));

                                } else if (storageActivity.sortOrder == 3) {

                                    Collections.sort(storageActivity.fileItems, new FileSortComparator(19));

                                } else if (storageActivity.sortOrder == 4) {

                                    Collections.sort(storageActivity.fileItems, new FileSortComparator(18));

                                } else if (storageActivity.sortOrder == 5) {

                                    this.activity.sortBySize(true);

                                } else if (storageActivity.sortOrder == 6) {

                                    this.activity.sortBySize(false);

                                } else {

                                    this.activity.sortByName();
                                }

                            } else {
                                this.activity.sortByName();
                            }
                        }
                    }
                    // Redrawing is posted as action 4 to the UI thread, since this case may run on
                    // a worker thread and case 4 touches views.
                    this.activity.runOnUiThread(new StorageTaskRunnable(storageActivity,4));

                } catch (Exception e) {

                    // On any exception action 4 is not posted, so the progress bar it would hide
                    // stays visible.
                    e.printStackTrace();
                }
                break; }
            case 1:

                StorageActivity storageActivity1 = this.activity;


                try {
                    File internalDirectory = new File(storageActivity1.currentPath);
                    List<File> copiedFiles = new ArrayList<>();

                    // Each item has its own try, so one failed copy is logged and the loop moves
                    // on; an item lands in copiedFiles only if copyFile returned without throwing.
                    for (int y = 0; y < storageActivity1.copyFileList.size(); y++) {

                        File source = storageActivity1.copyFileList.get(y);
                        try {
                            if (source.isDirectory()) {

                                File folderDir = new File(internalDirectory.getPath() + "/" + source.getName()); // new directory
                                if (folderDir.exists()) { // path name exist or not
                                    // Only folders take this path: copyIndex is set to 1 on every
                                    // clash, just before getUniqueFile computes the target from
                                    // the name and the current folder. Clashing files use the
                                    // timestamp name instead.
                                    storageActivity1.copyIndex = 1;
                                    File folderDirs = storageActivity1.getUniqueFile(source.getName(), internalDirectory.getPath()); // new directory

                                    FileUtils.copyFile(source, folderDirs, storageActivity1);
                                    copiedFiles.add(folderDirs);
                                } else {
                                    FileUtils.copyFile(source, folderDir, storageActivity1);
                                    copiedFiles.add(folderDir);
                                }

                            } else { // selected files

                                File file = new File(internalDirectory.getPath() + "/" + source.getName()); // new path name for this file

                                if (file.exists()) {
                                    // On a name clash the copy is named base + "_" + millis +
                                    // extension, split at the last dot. For example, report.pdf
                                    // becomes report_<millis>.pdf and a.tar.gz becomes
                                    // a.tar_<millis>.gz. A name with no dot just gets "_" + millis.
                                    String name = source.getName();
                                    int dot = name.lastIndexOf('.');
                                    File copy = new File(internalDirectory.getPath() + "/" + (dot >= 0 ? name.substring(0, dot) : name) + "_" + System.currentTimeMillis() + (dot >= 0 ? name.substring(dot) : ""));
                                    FileUtils.copyFile(source, copy, storageActivity1);
                                    copiedFiles.add(copy);
                                } else {

                                    FileUtils.copyFile(source, file, storageActivity1);
                                    copiedFiles.add(file);
                                }
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                    // Only the targets that were actually copied are passed on, with action code
                    // 18, for the UI thread to handle.
                    storageActivity1.runOnUiThread(new MultiTask(storageActivity1, copiedFiles,18, false));

                } catch (Exception e) {

                    e.printStackTrace();
                }
                break;
            case 2:

                StorageActivity storageActivity2 = this.activity;

                final List<File> movedFiles = new ArrayList<>();
                final List<String> originalItems = new ArrayList<>();

                // Moves never rename folders on a clash; only the file branch below adds a
                // timestamp suffix.
                for (int x = 0; x < storageActivity2.copyFileList.size(); x++) {

                    String oldPath;
                    File toParent;
                    File fromFile;

                    File source = storageActivity2.copyFileList.get(x);

                    if (source.isDirectory()) {
                        oldPath = source.getPath();
                    } else {
                        oldPath = source.getParent();
                    }

                    // With no currentPath toParent stays null and the check below skips the item,
                    // so nothing is moved and nothing recorded.
                    if (storageActivity2.currentPath != null) {

                        toParent = new File(storageActivity2.currentPath);
                    } else {
                        toParent = null;
                    }

                    // Inside the loop the list always has at least one element, so fromFile is
                    // always the same entry as source.
                    if (storageActivity2.copyFileList.size() > 0) {
                        fromFile = storageActivity2.copyFileList.get(x);
                    } else {
                        fromFile = null;
                    }

                    if (fromFile != null && toParent != null) {

                        try {

                            if (source.isDirectory()) { // selected item is folder

                                File folderDir = new File(toParent.getPath() + "/" + fromFile.getName()); // new directory

                                // A folder is recorded only when moveFile returns true; for
                                // folders originalItems receives the new path, while the file
                                // branches below add the source path.
                                boolean result = FileUtils.moveFile(fromFile, folderDir, storageActivity2);

                                if (result) {
                                    movedFiles.add(folderDir);
                                    originalItems.add(folderDir.getPath());
                                }

                            } else { // selected item is file

                                File file = new File(toParent.getPath() + "/" + fromFile.getName()); // new path name for this file

                                // A clashing file gets the same base_millis.ext name as in the
                                // copy case, for example photo.jpg becoming photo_<millis>.jpg.
                                if (file.exists()) {
                                    String name = fromFile.getName();
                                    int dot = name.lastIndexOf('.');
                                    File move = new File(toParent.getPath() + "/" + (dot >= 0 ? name.substring(0, dot) : name) + "_" + System.currentTimeMillis() + (dot >= 0 ? name.substring(dot) : ""));

                                    boolean result = FileUtils.moveFile(fromFile, move, storageActivity2);

                                    if (result) {
                                        movedFiles.add(move);
                                        originalItems.add(source.getPath());
                                    }

                                } else {

                                    boolean result = FileUtils.moveFile(fromFile, file, storageActivity2);

                                    if (result) {
                                        movedFiles.add(file);
                                        originalItems.add(source.getPath());
                                    }
                                }
                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                }
                // movedFiles and originalItems are built in step, one entry each per successful
                // move, and go to PasteResultRunnable with code 9 on the UI thread.
                storageActivity2.runOnUiThread(new PasteResultRunnable(storageActivity2, movedFiles, originalItems, 9, false));

                break;
            case 3:

                StorageActivity storageActivity3 = this.activity;

                // Runs on whatever thread calls run; this case posts nothing itself.
                storageActivity3.removeDeletedItems();

                break;
            case 4:

                StorageActivity storageActivity4 = this.activity;

                // Posted by case 0 after listing: hides the progress bar, then rebuilds the path
                // bar from pathList and the list from fileItems.
                storageActivity4.progressBar.setVisibility(View.GONE);
                storageActivity4.setupPathBar();
                storageActivity4.setupFileList();

                break;
            case 5:

                StorageActivity storageActivity5 = this.activity;

                // Leaves selection mode: the selection bar is hidden and the adapter, if present,
                // redraws so cleared selections disappear.
                storageActivity5.updateSelectionUi(0, true, false);

                storageActivity5.selectionBar.setVisibility(View.GONE);

                if (storageActivity5.fileAdapter != null) {
                    storageActivity5.fileAdapter.notifyDataSetChanged();
                }

                // The progress dialog is dismissed only if it exists and is showing, so calling
                // this case with no dialog open is harmless.
                Dialog dialog7 = storageActivity5.progressDialog;

                if (dialog7 != null && dialog7.isShowing()) {
                    storageActivity5.progressDialog.dismiss();
                }

                // An empty or null list shows emptyView instead of the list; for example, deleting
                // the last item in a folder switches to emptyView.
                if (storageActivity5.fileItems != null && storageActivity5.fileItems.size() != 0) {

                    storageActivity5.rvFileList.setVisibility(View.VISIBLE);
                    storageActivity5.emptyView.setVisibility(View.GONE);
                } else {
                    storageActivity5.rvFileList.setVisibility(View.GONE);
                    storageActivity5.emptyView.setVisibility(View.VISIBLE);
                }
                Toast.makeText(storageActivity5, storageActivity5.getString(2131951749), Toast.LENGTH_SHORT).show();;

                break;
            // Unzips the selected archive into selectedPath/selectedName, creating that folder
            // first. This case has no try, so an empty fileItems or an unzip failure propagates
            // out of run.
            case 6:

                StorageActivity storageActivity6 = this.activity;

                // This folder is the unzip target; mkdirs also creates any missing parents of
                // selectedPath.
                File zippedPackageFile = new File(storageActivity6.selectedPath + "/" + storageActivity6.selectedName);
                if (!zippedPackageFile.exists()) {
                    zippedPackageFile.mkdirs();
                }

                // The archive is the entry at lastSelectedIndex in fileItems, so that index must
                // still point at the chosen archive when this runs.
                ZipUtils.unzip(new File(storageActivity6.fileItems.get(storageActivity6.lastSelectedIndex).path).getPath(), zippedPackageFile.getPath());
                String path12 = zippedPackageFile.getPath();

                // The extracted folder's path goes to TaskRunnable with code 20 on the UI thread.
                storageActivity6.runOnUiThread(new TaskRunnable(storageActivity6, path12, 20, false));

                break;

            // Zip case. With selectedCount 1 the selected entry is zipped as it is.
            // Otherwise the selected items are first copied into a staging folder named
            // selectedName.
            default: {

                StorageActivity storageActivity = this.activity;

                String sourceName = storageActivity.selectedName;


                File zipSource;
                File zipFile = null;
                String destinationPath;

                // selectedCount 1 zips the chosen entry in place; any other count, including 0,
                // goes through the staging folder.
                if (storageActivity.selectedCount == 1) {
                    // If the entry's path does not exist, an empty folder is created there so
                    // zipFolder has something to read.
                    zipSource = new File(storageActivity.fileItems.get(storageActivity.lastSelectedIndex).path); // Путь к папке

                    if (!zipSource.exists()) {
                        zipSource.mkdir();
                    }
                } else {
                    // The staging area lives under the external storage root, in a folder named by
                    // string resource 2131951663, with a further subfolder built by
                    // ViewHelper.buildFilePath from "/.ZIP".
                    String baseLocation = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File zipFileFolder = new File(baseLocation + "/" + storageActivity.getString(2131951663));

                    if (!zipFileFolder.exists()) {
                        zipFileFolder.mkdirs();
                    }

                    // zipFile is created with mkdirs, so it is a directory despite its name; it
                    // stays null in the single-item branch.
                    zipFile = new File(ViewHelper.buildFilePath(zipFileFolder, new StringBuilder(), "/.ZIP"));
                    if (!zipFile.exists()) {
                        zipFile.mkdirs();
                    }

                    // The staging folder takes selectedName, so the archive built from it is named
                    // selectedName.zip in the current folder.
                    zipSource = new File(zipFile.getPath() + "/" + sourceName);

                    if (!zipSource.exists()) {
                        zipSource.mkdir();
                    }

                    // Every selected, non-null entry in fileItems is copied flat into the staging
                    // folder under its own name; two selected items with the same name end up at
                    // the same target.
                    for (int x = 0; x < storageActivity.fileItems.size(); x++) {

                        FileItem3 checkOBJ = storageActivity.fileItems.get(x);

                        if (checkOBJ != null) {
                            FileItem3 fileMusic = storageActivity.fileItems.get(x);

                            if (fileMusic.selected) {

                                File destListPath = new File(fileMusic.path);

                                File Copy = new File(zipSource.getPath() + "/" + destListPath.getName());

                                FileUtils.copyFile(destListPath, Copy, storageActivity);


                            }
                        }
                    }
                }


                // The archive goes into the open folder, which TaskRunner 15 lists again.
                destinationPath = (storageActivity.selectedCount == 1) ? DialogHelper.concat(storageActivity.currentPath + "/", sourceName, ".zip") : storageActivity.currentPath + "/" + zipSource.getName() + ".zip";

                // Создание ZIP-файла
                ZipUtils.zipFolder(zipSource.getPath(), destinationPath);


                // TaskRunner 15 also gets zipSource and zipFile, so it receives both the folder
                // that was zipped and, when there was one, the staging directory.
                storageActivity.runOnUiThread(new TaskRunner(15, storageActivity, destinationPath, zipSource, zipFile));


                break;
            }
        }
    }
}
