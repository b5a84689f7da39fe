/*
 * Runs one of several video-list jobs chosen by kind. Kinds 0 and 1 call the activity's loadVideos
 * and refreshList; kind 2 deletes the selected videos and prunes their rows; kind 3 closes the
 * progress dialog and resets the selection state; any other kind copies the selected videos into a
 * folder and zips it. Kind 2 and the zip job end by posting follow-up work through runOnUiThread:
 * kind 2 posts a new instance of this class with kind 3, and the zip job posts a TaskRunner.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.Toast;

import zip.ZipUtils;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;
import app.tasks.TaskRunner;
import app.vault.listeners.ViewHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class VideoTaskRunnable implements Runnable {
    public final VideoListActivity activity;
    public final int kind;

    public VideoTaskRunnable(VideoListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                activity.loadVideos();
                return;
            case 1:
                activity.refreshList();
                return;
            case 2: {
                VideoListActivity activity = this.activity;
                // Kind 2 does nothing when videoList is null, and then posts no kind 3 either.
                ArrayList videos = activity.videoList;
                if (videos != null) {
                    ArrayList<String> deletedPaths = new ArrayList();
                    ArrayList<String> deletedDates = new ArrayList();
                    int i = 0;
                    while (i < videos.size()) {
                        if (videos.get(i) != null) {
                            if (videos.get(i) instanceof model.MediaItem) {
                                model.MediaItem video = (model.MediaItem) videos.get(i);
                                // Unselected media items are set to false, and so is a selected
                                // one whose delete fails. Afterwards only rows whose file was
                                // deleted stay selected.
                                if (video.selected) {
                                    File file = new File(video.path);
                                    // The day label is read before deleting, because
                                    // File.lastModified returns 0 once the file is gone.
                                    String dateString = new SimpleDateFormat("MMM dd, yyyy").format(file.lastModified());

                                    if (FileUtils.deleteFileOrDocument(activity, file)) {
                                        deletedPaths.add(video.path);
                                        deletedDates.add(dateString);
                                        // Rescanning the removed path lets the system media index
                                        // catch up with the deletion.
                                        MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, new MediaScanCompletedListener2(12));
                                    } else {
                                        // A file that could not be deleted keeps its row.
                                        video.selected = false;
                                    }
                                } else {
                                    video.selected = false;
                                }
                            }
                        }
                        ++i;
                    }

                    // Second pass: rows still selected are removed. A day header goes with its row
                    // when that row sat between two headers, or was the last row with a header
                    // before it. For [H1, a, H2, b] with a deleted, x = 1 removes a and H1 and
                    // leaves [H2, b].
                    for(int x = 0; x < videos.size(); ++x) {
                        if (videos.get(x) != null && videos.get(x) instanceof model.MediaItem && ((model.MediaItem)videos.get(x)).selected) {
                            boolean prevHeader;
                            if (x != 0 && videos.get(x - 1) instanceof model.DateHeaderItem) {
                                prevHeader = true;
                            } else {
                                prevHeader = false;
                            }

                            boolean nextHeader;
                            if (x < videos.size() - 2 && videos.get(x + 1) instanceof model.DateHeaderItem) {
                                nextHeader = true;
                            }else {
                                nextHeader = false;
                            }

                            if (prevHeader && nextHeader || x == videos.size() - 1 && prevHeader) {
                                videos.remove(x);
                                videos.remove(x - 1);
                            } else {
                                videos.remove(x);
                            }

                            // Stepping back one lets the loop's ++x look again at the index the
                            // next row shifted into after a removal.
                            if (x != 0) {
                                --x;
                            }
                        }
                    }

                    // removeDeleted receives the deleted paths and their day labels as parallel
                    // lists, matched index for index.
                    activity.removeDeleted(deletedPaths, deletedDates);
                    // The dialog and toast work of kind 3 is posted to the UI thread rather than
                    // done here.
                    activity.runOnUiThread(new VideoTaskRunnable(activity, 3));
                }
                return;
            }
            case 3: {
                VideoListActivity activity = this.activity;
                // The dialog is dismissed only when it exists and is showing, so kind 3 also works
                // when no progress dialog was opened.
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }

                // zipMode goes back to 0 before the selection UI and the adapter are refreshed.
                activity.zipMode = 0;
                activity.updateSelectionUi(0, true, false);
                activity.adapter.notifyDataSetChanged();
                Toast.makeText(activity, activity.getString(2131951751), 0).show();
                return;
            }
            default: {
                VideoListActivity activity = this.activity;
                // The zip job reads zipName, zipMode and videoList, and in mode 1
                // selectedPosition, from the activity, so these must be set before it runs.
                String zipName = activity.zipName;
                int zipPrivate = activity.zipMode;
                ArrayList zipFiles = activity.videoList;
                File zipDir = null;
                File zipDirPrivate = null;
                // For any mode other than 1 the selected videos are staged in three folders, each
                // created when missing: a folder named by a string resource under external
                // storage, a subfolder path built by ViewHelper from it and "/.ZIP", and a folder
                // named zipName inside that.
                if (zipPrivate != 1) {
                    zipDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + activity.getString(2131951663));

                    if (!zipDir.exists()) {
                        zipDir.mkdirs();
                    }

                    zipDirPrivate = new File(ViewHelper.buildFilePath(zipDir, new StringBuilder(), "/.ZIP"));
                    if (!zipDirPrivate.exists()) {
                        zipDirPrivate.mkdirs();
                    }

                    zipDir = new File(zipDirPrivate.getPath() + "/" + zipName);

                    if (!zipDir.exists()) {
                        zipDir.mkdir();
                    }

                    // Only selected media items are copied, and each keeps its file name in the
                    // staging folder.
                    for(int x = 0; x < zipFiles.size(); ++x) {
                        if (zipFiles.get(x) != null && zipFiles.get(x) instanceof model.MediaItem) {
                            model.MediaItem video = (model.MediaItem)zipFiles.get(x);
                            if (video.selected) {
                                File file = new File(video.path);
                                File destFile = new File(zipDir.getPath() + "/" + file.getName());
                                FileUtils.copyFile(file, destFile, activity);
                            }
                        }
                    }
                } else if (zipFiles.get(activity.selectedPosition) instanceof model.MediaItem) {
                    zipDir = new File(((model.MediaItem)zipFiles.get(activity.selectedPosition)).path);
                    if (!zipDir.exists()) {
                        zipDir.mkdir();
                    }
                }

                String zipFilePath = "";
                if (zipDir != null) {
                    // Mode 1 names the archive zipName.zip. Other modes use the staging folder's
                    // name, which is zipName for a plain name, so zipName "Trip" gives outputDir +
                    // "/Trip.zip" either way.
                    if (activity.zipMode == 1) {
                        zipFilePath = activity.outputDir + "/" + zipName + ".zip";
                    } else {
                        zipFilePath = activity.outputDir + "/" + zipDir.getName() + ".zip";
                    }

                    ZipUtils.zipFolder(zipDir.getPath(), zipFilePath);
                }

                // UI update task
                activity.runOnUiThread(new TaskRunner(16, activity, zipDir, zipFilePath, zipDirPrivate));
                return;
            }
        }
    }
}
