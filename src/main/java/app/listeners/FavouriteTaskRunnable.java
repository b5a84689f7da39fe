/*
 * Runs one of several FavouriteActivity jobs, chosen by the mode given at construction. The jobs
 * are: load favourites (0), refresh the lists and the empty view (1), delete the selected items
 * (2), finish a delete (3), unzip the last selected item (4), and zip the selection (any other
 * mode). Modes 2 and 4 and the default do their file work and then post a follow-up through
 * runOnUiThread: mode 2 posts mode 3, mode 4 posts a MultiTask, and the default posts a
 * TaskRunner. Most modes read the static FavouriteActivity.fileItems list and the selected flag on
 * its entries.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import com.example.myfilemanagers.R;

import app.tasks.TaskRunner;
import app.task2.MultiTask;
import app.vault.listeners.ViewHelper;
import listeners.MediaScanListener;
import zip.ZipUtils;
import text.StringUtils;

import java.io.File;

public final class FavouriteTaskRunnable implements Runnable {
    /**
     * Chooses the branch in run; any value other than 0 to 4 falls through to the zip branch.
     */
    public final int mode;
    public final FavouriteActivity activity;

    public FavouriteTaskRunnable(FavouriteActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        FavouriteActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                activity.loadFavourites();
                return;
            case 1:
                // 8 is View.GONE, so the loading bar is hidden before the lists are refreshed.
                activity.loadingBar.setVisibility(8);
                // An existing adapter is just told that its data changed; when none exists yet,
                // setupFileList or setupPathList creates it.
                if (activity.fileAdapter != null) {
                    activity.fileAdapter.notifyDataSetChanged();
                } else {
                    activity.setupFileList();
                }

                if (activity.pathAdapter != null) {
                    activity.pathAdapter.notifyDataSetChanged();
                    activity.pathRecyclerView.smoothScrollToPosition(activity.pathRecyclerView.getAdapter().getItemCount() - 1);
                } else {
                    activity.setupPathList();
                }

                // 0 is View.VISIBLE: the file list shows when fileItems has entries, and a null or
                // empty list shows the empty view instead.
                if (FavouriteActivity.fileItems != null && FavouriteActivity.fileItems.size() != 0) {
                    activity.fileRecyclerView.setVisibility(0);
                    activity.emptyView.setVisibility(8);
                } else {
                    activity.fileRecyclerView.setVisibility(8);
                    activity.emptyView.setVisibility(0);
                }
                return;
            case 2:
                // First pass: each selected entry is deleted. On success the media store is
                // rescanned for that path; on failure the entry is deselected, so the removal pass
                // keeps it.
                if (FavouriteActivity.fileItems != null) {
                    for (int i = 0; i < FavouriteActivity.fileItems.size(); i++) {
                        if (FavouriteActivity.fileItems.get(i).selected) {
                            File fileToDelete = new File(FavouriteActivity.fileItems.get(i).path);
                            if (FileUtils.deleteFileOrDocument(activity, fileToDelete)) {
                                MediaScannerConnection.scanFile(
                                        activity,
                                        new String[]{fileToDelete.getPath()},
                                        null,
                                        new MediaScanListener(20)
                                );
                            } else {
                                FavouriteActivity.fileItems.get(i).selected = false;
                            }
                        }
                    }
                }

                // Second pass removes entries still selected and clears the flag on the rest.
                // Example: [A,B,C] with A and B selected. A is removed at i=0 and i moves to 1,
                // which is C, so B, now at index 0, stays selected until the check below removes
                // it. A removal at i>0 steps i back, so the entry that shifts into slot i is
                // checked.
                if (FavouriteActivity.fileItems != null) {
                    for (int i = 0; i < FavouriteActivity.fileItems.size(); i++) {
                        if (FavouriteActivity.fileItems.get(i).selected) {
                            FavouriteActivity.fileItems.remove(i);
                            if (i != 0) {
                                i--;
                            }
                        } else {
                            FavouriteActivity.fileItems.get(i).selected = false;
                        }
                    }
                    // These removals catch selected entries left at positions 1 and 0; any
                    // exception is only printed.
                    try {
                        if (FavouriteActivity.fileItems.size() != 1
                                && 1 < FavouriteActivity.fileItems.size()
                                && FavouriteActivity.fileItems.get(1).selected) {
                            FavouriteActivity.fileItems.remove(1);
                        }
                        if (FavouriteActivity.fileItems.size() != 0
                                && FavouriteActivity.fileItems.get(0).selected) {
                            FavouriteActivity.fileItems.remove(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The finishing UI work runs as mode 3 on the main thread.
                activity.runOnUiThread(new FavouriteTaskRunnable(activity, 3));
                return;
            case 3:
                activity.updateSelectionBar(0, true, false);
                // The action bar is hidden (8, View.GONE) once the delete has finished.
                activity.actionBar.setVisibility(8);

                if (activity.fileAdapter != null) {
                    activity.fileAdapter.notifyDataSetChanged();
                }

                // The progress dialog is closed only if it exists and is showing.
                if (activity.progressDialog5 != null && activity.progressDialog5.isShowing()) {
                    activity.progressDialog5.dismiss();
                }

                if (FavouriteActivity.fileItems != null && FavouriteActivity.fileItems.size() != 0) {
                    activity.fileRecyclerView.setVisibility(0);
                    activity.emptyView.setVisibility(8);
                } else {
                    activity.fileRecyclerView.setVisibility(8);
                    activity.emptyView.setVisibility(0);
                }

                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(
                        activity,
                        activity.getResources().getString(R.string.task_finished),
                        0
                ).show();
                return;
            case 4:
                // The extraction target is secondFolderPath/tempPath, created together with its
                // parents when missing.
                File targetDir = new File(
                        activity.secondFolderPath + "/" + activity.tempPath
                );
                if (!targetDir.exists()) {
                    targetDir.mkdirs();
                }

                // The archive is the entry at lastSelectedIndex; unzip finishes on this thread
                // before the MultiTask receives the target path.
                File sourceFile = new File(
                        FavouriteActivity.fileItems.get(activity.lastSelectedIndex).path
                );
                ZipUtils.unzip(sourceFile.getPath(), targetDir.getPath());

                String url = targetDir.getPath();
                activity.runOnUiThread(
                        new MultiTask(activity, url, 17, false)
                );
                return;
            default:
                // tempLabel names the zip file and, when several items are zipped, the staging
                // folder.
                String fileName = activity.tempLabel;

                File fileObj;
                File tempDir;

                // With one selected item, that item's own path is zipped directly (mkdir runs only
                // if the path does not exist). No staging folder is used, so tempDir stays null
                // for TaskRunner.
                if (activity.selectedCount == 1) {
                    fileObj = new File(
                            FavouriteActivity.fileItems.get(activity.lastSelectedIndex).path
                    );
                    if (!fileObj.exists()) {
                        fileObj.mkdir();
                    }
                    tempDir = null;
                } else {
                    // With several items, copies are gathered in a folder named tempLabel under a
                    // .ZIP folder built from the app folder on external storage; each level is
                    // created when missing.
                    File zipRootDir = new File(
                            Environment.getExternalStorageDirectory().getAbsolutePath()
                                    + "/"
                                    + activity.getString(R.string.app_folder_name)
                    );
                    if (!zipRootDir.exists()) {
                        zipRootDir.mkdirs();
                    }

                    tempDir = new File(
                            ViewHelper.buildFilePath(
                                    zipRootDir,
                                    new StringBuilder(),
                                    "/.ZIP"
                            )
                    );
                    if (!tempDir.exists()) {
                        tempDir.mkdirs();
                    }

                    fileObj = new File(
                            tempDir.getPath() + "/" + fileName
                    );
                    if (!fileObj.exists()) {
                        fileObj.mkdir();
                    }

                    // Null entries and unselected items are skipped; each copy keeps its original
                    // file name, with a numeric prefix when that name is already taken.
                    for (int i = 0; i < FavouriteActivity.fileItems.size(); i++) {
                        if (FavouriteActivity.fileItems.get(i) != null
                                && FavouriteActivity.fileItems.get(i).selected) {
                            File itemFile = new File(
                                    FavouriteActivity.fileItems.get(i).path
                            );
                            File destFile = FileUtils.freeFile(fileObj, itemFile.getName());
                            FileUtils.copyFile(itemFile, destFile, activity);
                        }
                    }
                }

                // For one item the path is built from subfolderPath, "/", tempLabel and ".zip".
                // For several it is subfolderPath/<staging folder name>.zip, and the staging
                // folder is named tempLabel. Example: subfolderPath "/s" and tempLabel "pics" give
                // "/s/pics.zip".
                String finalZipPath = activity.selectedCount == 1
                        ? StringUtils.concat(
                        new StringBuilder(),
                        activity.subfolderPath,
                        "/",
                        fileName,
                        ".zip"
                )
                        : activity.subfolderPath
                        + "/"
                        + fileObj.getName()
                        + ".zip";

                // Zipping finishes here. TaskRunner code 13 then gets the zip path, the zipped
                // folder and the staging folder (null for one item) on the UI thread.
                ZipUtils.zipFolder(fileObj.getPath(), finalZipPath);
                activity.runOnUiThread(
                        new TaskRunner(13, activity, finalZipPath, fileObj, tempDir)
                );
                return;
        }
    }
}
