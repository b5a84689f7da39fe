/*
 * Runs one of several ZipActivity jobs, chosen by the type given at construction, all sharing the
 * activity's zipItems list and selection state. Loading and sorting act on zipItems and refresh
 * the view. Deleting removes the selected files, prunes them from the list and then posts a type 3
 * instance to the UI thread for the view updates. Compressing and extracting do their file work
 * here and post a TaskRunner or MultiTask to the UI thread with the resulting paths.
 */
package app.listeners;

import storage.ScanCompletedListener;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import sorting.SortComparator;
import prefs.PrefsHelper;
import app.task2.MultiTask;
import app.tasks.TaskRunner;
import text.StringUtils;
import app.vault.listeners.ViewHelper;
import zip.ZipUtils;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;
import com.example.myfilemanagers.R;

import java.io.File;
import java.util.Collections;

public final class ZipTaskRunnable implements Runnable {
    public final int type;
    public final ZipActivity activity;

    public ZipTaskRunnable(ZipActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // 0 loads items, 1 sorts, 2 deletes the selection, 3 updates the UI after deleting,
    // 4 compresses, anything else extracts
    @Override
    public final void run() {
        switch (type) {
            case 0: {
                ZipActivity.loadZipItems(activity);
                break;
            }
            case 1: {
                ZipActivity zipActivity = activity;
                // A null or empty list is not sorted, but refreshView still runs below.
                if (zipActivity.zipItems != null && zipActivity.zipItems.size() != 0) {
                    // The chosen order comes from shared preferences under ISSORTASCDECZIPSORT,
                    // defaulting to 1, and is stored in sortType before use.
                    zipActivity.sortType = PrefsHelper.getPrefs(zipActivity).getInt("ISSORTASCDECZIPSORT", 1);
                    int sortMode = zipActivity.sortType;
                    // Modes 2, 3 and 4 use FileSortComparator with 25, 27 and 26; modes 5 and 6
                    // use SortComparator with true or false and 7; mode 1 or any unknown value
                    // falls back to FileSortComparator(24).
                    if (sortMode != 1) {
                        if (sortMode == 2) {
                            Collections.sort(zipActivity.zipItems, new FileSortComparator(25));
                        } else if (sortMode == 3) {
                            Collections.sort(zipActivity.zipItems, new FileSortComparator(27));
                        } else if (sortMode == 4) {
                            Collections.sort(zipActivity.zipItems, new FileSortComparator(26));
                        } else if (sortMode == 5) {
                            Collections.sort(zipActivity.zipItems, new SortComparator(true, 7));
                        } else if (sortMode == 6) {
                            Collections.sort(zipActivity.zipItems, new SortComparator(false, 7));
                        } else {
                            Collections.sort(zipActivity.zipItems, new FileSortComparator(24));
                        }
                    } else {
                        Collections.sort(zipActivity.zipItems, new FileSortComparator(24));
                    }
                }
                zipActivity.refreshView();
                break;
            }
            case 2: {
                ZipActivity deletingActivity = activity;
                if (deletingActivity.zipItems != null) {
                    // Each selected file is deleted. A success triggers a media scan of its path,
                    // and a failure clears selected so the entry survives the pruning below.
                    for (int i = 0; i < deletingActivity.zipItems.size(); i++) {
                        if (deletingActivity.zipItems.get(i).selected) {
                            File file = new File(deletingActivity.zipItems.get(i).path);
                            if (FileUtils.deleteFileOrDocument(deletingActivity, file)) {
                                MediaScannerConnection.scanFile(deletingActivity, new String[]{file.getPath()}, null, new ScanCompletedListener(20));
                            } else {
                                deletingActivity.zipItems.get(i).selected = false;
                            }
                        }
                    }
                }
                ZipActivity zipActivity = activity;
                if (zipActivity.zipItems != null) {
                    int i2 = 0;
                    // Selected entries leave the list; those whose delete failed were unselected above.
                    while (i2 < zipActivity.zipItems.size()) {
                        zipActivity.zipItems.get(i2).selectionMode = false;
                        if (zipActivity.zipItems.get(i2).selected) {
                            // After a removal the index steps back, so the loop's i2++ lands on
                            // the element that moved into the freed slot; at index 0 there is no
                            // step back.
                            zipActivity.zipItems.remove(i2);
                            if (i2 != 0) {
                                i2--;
                            }
                        }
                        i2++;
                    }
                    try {
                        // These checks remove selected entries still at positions 1 and 0.
                        // Example: [A*, B*, C] loses A at i2 0, then i2 becomes 1 and sees C,
                        // leaving [B*, C]; the check at 0 then removes B, giving [C].
                        if (zipActivity.zipItems.size() != 1 && 1 < zipActivity.zipItems.size() && zipActivity.zipItems.get(1).selected) {
                            zipActivity.zipItems.remove(1);
                        }
                        if (zipActivity.zipItems.size() != 0 && zipActivity.zipItems.get(0).selected) {
                            zipActivity.zipItems.remove(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // View changes are posted to the UI thread as type 3 rather than made here.
                activity.runOnUiThread(new ZipTaskRunnable(activity, 3));
                break;
            }
            case 3: {
                ZipActivity zipActivity = activity;
                zipActivity.updateSelectionBar(0, true, false);
                zipActivity.selectionBar.setVisibility(8);
                RecyclerView.Adapter adapter = zipActivity.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (zipActivity.progressDialog != null && zipActivity.progressDialog.isShowing()) {
                    zipActivity.progressDialog.dismiss();
                }
                // A null or emptied list hides the list and toolbar and shows the empty view;
                // otherwise the reverse.
                if (zipActivity.zipItems == null || zipActivity.zipItems.size() == 0) {
                    zipActivity.recyclerView.setVisibility(8);
                    zipActivity.toolbarView.setVisibility(8);
                    zipActivity.emptyView.setVisibility(0);
                } else {
                    zipActivity.recyclerView.setVisibility(0);
                    zipActivity.toolbarView.setVisibility(0);
                    zipActivity.emptyView.setVisibility(8);
                }
                // The toast always shows file_deleted, including when some entries stayed because
                // their delete returned false.
                Toast.makeText(zipActivity, zipActivity.getResources().getString(R.string.file_deleted), 0).show();
                break;
            }
            case 4: {
                final ZipActivity zipActivity = activity;
                String zipName = zipActivity.zipName;
                final File zipCacheDir;
                final File storage;
                // With exactly one selection, that item's path is used directly as the folder to
                // compress and is created if missing. No cache folder is made, so zipCacheDir
                // stays null.
                if (zipActivity.selectedCount == 1) {
                    File selectedDir = new File(zipActivity.zipItems.get(zipActivity.selectedIndex).path);
                    storage = selectedDir;
                    if (!selectedDir.exists()) {
                        selectedDir.mkdir();
                    }
                    zipCacheDir = null;
                } else {
                    // Otherwise the selected items are copied into a folder named zipName, under a
                    // .ZIP folder inside an app_name folder on external storage, and that folder
                    // is what gets compressed.
                    File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + zipActivity.getString(R.string.app_name));
                    if (!appDir.exists()) {
                        appDir.mkdirs();
                    }
                    zipCacheDir = new File(ViewHelper.buildFilePath(appDir, new StringBuilder(), "/.ZIP"));
                    if (!zipCacheDir.exists()) {
                        zipCacheDir.mkdirs();
                    }
                    storage = new File(zipCacheDir.getPath() + "/" + zipName);
                    if (!storage.exists()) {
                        storage.mkdir();
                    }
                    for (int i3 = 0; i3 < zipActivity.zipItems.size(); i3++) {
                        if (zipActivity.zipItems.get(i3) != null && zipActivity.zipItems.get(i3).selected) {
                            File source = new File(zipActivity.zipItems.get(i3).path);
                            FileUtils.copyFile(source, new File(storage.getPath() + "/" + source.getName()), zipActivity);
                        }
                    }
                }
                // Both forms give directoryPath/name.zip. Example: directoryPath /sdcard/Docs and
                // zipName pack give /sdcard/Docs/pack.zip, because in the multi-item case storage
                // is named after zipName.
                String zipPath = zipActivity.selectedCount == 1 ? StringUtils.concat(new StringBuilder(), zipActivity.directoryPath, "/", zipName, ".zip") : zipActivity.directoryPath + "/" + storage.getName() + ".zip";
                ZipUtils.zipFolder(storage.getPath(), zipPath);
                // TaskRunner 17 receives the archive path, the folder that was zipped and the
                // cache folder, which is null for a single selection.
                zipActivity.runOnUiThread(new TaskRunner(17, zipActivity, zipPath, storage, zipCacheDir));
                break;
            }
            default: {
                ZipActivity zipActivity = activity;
                // The archive is unpacked into a sibling folder named targetName. Example:
                // sourcePath /sdcard/a/b.zip and targetName b give /sdcard/a/b, created with any
                // missing parents.
                File archive = new File(zipActivity.sourcePath);
                File targetDir = new File(archive.getParent() + "/" + zipActivity.targetName);
                if (!targetDir.exists()) {
                    targetDir.mkdirs();
                }
                ZipUtils.unzip(archive.getPath(), targetDir.getPath());
                String path = targetDir.getPath();
                // The extracted folder's path goes to a MultiTask with 19 and false, run on the UI
                // thread.
                zipActivity.runOnUiThread(new MultiTask(zipActivity, path, 19, false));
                break;
            }
        }
    }
}
