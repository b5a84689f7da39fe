/*
 * Runs one of four image-list jobs, chosen by the action code: 0 reloads images, 1 deletes the
 * selected images and posts action 2, 2 resets the UI after a delete, and any other value zips
 * images and posts a TaskRunner. Follow-ups go to the UI thread through runOnUiThread. Every case
 * reads or changes the shared ImageListActivity, whose items list mixes MediaItem entries with
 * DateHeaderItem headers.
 */
package app.listeners;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.Toast;

import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import app.tasks.TaskRunner;
import listeners.MediaScanListener;
import model.MediaItem;
import model.DateHeaderItem;
import text.StringUtils;
import zip.ZipUtils;
import app.vault.listeners.ViewHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class ImageListTask implements Runnable {
    public final int action;
    public final ImageListActivity activity;

    public ImageListTask(ImageListActivity imageListActivity, int action) {
        this.action = action;
        this.activity = imageListActivity;
    }

    @Override
    public final void run() {
        String str;
        File file;
        switch (this.action) {
            case 0:
                ArrayList arrayList = new ArrayList();
                ImageListActivity imageListActivity = this.activity;
                imageListActivity.items = arrayList;
                // dateGroups is cleared before loadImages refills items, and refreshGrid then
                // redraws from the new list.
                imageListActivity.dateGroups.clear();
                imageListActivity.items = imageListActivity.loadImages();
                imageListActivity.refreshGrid();
                break;
            case 1:
                ImageListActivity imageListActivity2 = this.activity;
                if (imageListActivity2.items != null) {
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    for (int i = 0; i < imageListActivity2.items.size(); i++) {
                        if (imageListActivity2.items.get(i) != null && (imageListActivity2.items.get(i) instanceof MediaItem)) {
                            MediaItem mediaItem = (MediaItem) imageListActivity2.items.get(i);
                            if (mediaItem.selected) {
                                File file2 = new File(mediaItem.path);
                                // The date is read before deleting because File.lastModified
                                // returns 0 once the file is gone. Path and date are kept only
                                // when the delete succeeds, and both lists go to
                                // updateAfterDelete. Unselected items leave selection mode.
                                String format = new SimpleDateFormat("MMM dd, yyyy").format(Long.valueOf(file2.lastModified()));
                                if (FileUtils.deleteFileOrDocument(imageListActivity2, file2)) {
                                    arrayList2.add(mediaItem.path);
                                    arrayList3.add(format);
                                    MediaScannerConnection.scanFile(imageListActivity2, new String[]{file2.getPath()}, null, new MediaScanListener(27));
                                }
                            } else {
                                mediaItem.selectionMode = false;
                            }
                        }
                    }
                    // This second pass takes the selected items out of the list. An item with a
                    // DateHeaderItem just before it is removed together with that header when
                    // another header follows it or when the item is last.
                    for (int i2 = 0; i2 < imageListActivity2.items.size(); i2++) {
                        if (imageListActivity2.items.get(i2) != null && (imageListActivity2.items.get(i2) instanceof MediaItem) && ((MediaItem) imageListActivity2.items.get(i2)).selected) {
                            boolean z = i2 != 0 && (imageListActivity2.items.get(i2 + -1) instanceof DateHeaderItem);
                            boolean z2 = i2 < imageListActivity2.items.size() + -2 && (imageListActivity2.items.get(i2 + 1) instanceof DateHeaderItem);
                            // For [H1, M(selected), H2, M2] at slot 1, z and z2 are both true, so
                            // slots 1 and 0 go, leaving [H2, M2]; the index drops to 0, and the
                            // loop resumes at slot 1, which is M2.
                            if ((z && z2) || ((i2 == imageListActivity2.items.size() - 1 && z) || (z && z2))) {
                                imageListActivity2.items.remove(i2);
                                imageListActivity2.items.remove(i2 - 1);
                            } else {
                                imageListActivity2.items.remove(i2);
                            }
                            if (i2 != 0) {
                                i2--;
                            }
                        }
                    }
                    imageListActivity2.updateAfterDelete(arrayList2, arrayList3);
                    imageListActivity2.runOnUiThread(new ImageListTask(imageListActivity2, 2));
                    break;
                } else {
                    // With a null items list the job ends without posting action 2.
                    return;
                }
            case 2:
                ImageListActivity imageListActivity3 = this.activity;
                Dialog dialog = imageListActivity3.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    imageListActivity3.progressDialog.dismiss();
                }
                // Resets zipMode to 0 and calls updateSelectionUi(0, true, false) before
                // refreshList redraws.
                imageListActivity3.zipMode = 0;
                imageListActivity3.updateSelectionUi(0, true, false);
                imageListActivity3.refreshList();
                Toast.makeText(imageListActivity3, imageListActivity3.getResources().getString(2131951750), 0).show();
                break;
            default:
                ImageListActivity imageListActivity4 = this.activity;
                String str3 = imageListActivity4.zipName;
                File file2;
                // Any mode except 1 copies each selected MediaItem into a subfolder named zipName
                // under a staging folder built from the app folder and "/.ZIP", creating folders
                // where needed.
                if (imageListActivity4.zipMode != 1) {
                    File file3 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + imageListActivity4.getString(2131951663));
                    if (!file3.exists()) {
                        file3.mkdirs();
                    }
                    file = new File(ViewHelper.buildFilePath(file3, new StringBuilder(), "/.ZIP"));
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    file2 = new File(file.getPath() + "/" + str3);
                    if (!file2.exists()) {
                        file2.mkdir();
                    }
                    for (int i3 = 0; i3 < imageListActivity4.items.size(); i3++) {
                        if (imageListActivity4.items.get(i3) != null && (imageListActivity4.items.get(i3) instanceof MediaItem)) {
                            MediaItem mediaItem2 = (MediaItem) imageListActivity4.items.get(i3);
                            if (mediaItem2.selected) {
                                File file4 = new File(mediaItem2.path);
                                FileUtils.copyFile(file4, new File(file2.getPath() + "/" + file4.getName()), imageListActivity4);
                            }
                        }
                    }
                } else {
                    // Mode 1 zips the path of the item at selectedPosition. If that slot holds a
                    // header or any other non-MediaItem, file2 is null and nothing is zipped.
                    if (imageListActivity4.items.get(imageListActivity4.selectedPosition) instanceof MediaItem) {
                        file2 = new File(((MediaItem) imageListActivity4.items.get(imageListActivity4.selectedPosition)).path);
                        if (!file2.exists()) {
                            file2.mkdir();
                        }
                        file = null;
                    } else {
                        file = null;
                        file2 = null;
                    }
                }
                if (file2 != null) {
                    // With zipDestinationPath "/sdcard/out" and zipName "pics", mode 1 gives
                    // "/sdcard/out/pics.zip"; other modes use the staging folder's own name.
                    if (imageListActivity4.zipMode == 1) {
                        str = StringUtils.concat(new StringBuilder(), imageListActivity4.zipDestinationPath, "/", str3, ".zip");
                    } else {
                        str = imageListActivity4.zipDestinationPath + "/" + file2.getName() + ".zip";
                    }
                    ZipUtils.zipFolder(file2.getPath(), str);
                } else {
                    str = "";
                }
                // TaskRunner is posted even when file2 is null, and the staging parent it receives
                // is null in mode 1.
                imageListActivity4.runOnUiThread(new TaskRunner(14, imageListActivity4, file2, str, file));
                break;
        }
    }
}
