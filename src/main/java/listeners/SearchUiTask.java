package listeners;

import com.example.myfilemanagers.R;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Activity.SearchActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import models.FileItem3;
import zip.ZipUtils;

/**
 * SearchActivity's work, picked by kind: 0 lists every file on external storage (hidden ones only
 * when shown) off the main thread and then shows them; 2, 3 and 4 redraw the list after a
 * favourite change or a cleared selection; 5 deletes the selection; 7 zips the selection into
 * folderPath under the name in zipName. Kinds 5 and 7 run on a background thread and finish on
 * the UI thread.
 */
public final class SearchUiTask implements Runnable {
    public final SearchActivity activity;
    public final int kind;

    public SearchUiTask(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        final SearchActivity a = activity;
        switch (kind) {
            case 0:
                new Thread(() -> {
                    ArrayList<FileItem3> found = new ArrayList<>();
                    boolean showHidden = a.getSharedPreferences("my_file_manager", 0).getBoolean("my_file_manager_hidden_file", false);
                    ArrayList favourites = FileUtils.getFavouriteList(a);
                    collect(Environment.getExternalStorageDirectory(), found, showHidden, favourites);
                    a.runOnUiThread(() -> {
                        a.allItems = found;
                        a.progressBar.setVisibility(View.GONE);
                        String query = a.searchEditText.getText().toString();
                        if (query.isEmpty()) {
                            SearchActivity.reloadItems(a);
                        } else {
                            a.filterItems(query);
                        }
                    });
                }).start();
                return;
            case 5: {
                ArrayList<FileItem3> deleted = new ArrayList<>();
                for (FileItem3 item : a.displayedItems) {
                    if (item.selected) {
                        File file = new File(item.path);
                        if (FileUtils.deleteFileOrDocument(a, file)) {
                            MediaScannerConnection.scanFile(a, new String[]{file.getPath()}, null, null);
                            deleted.add(item);
                        }
                    }
                }
                a.runOnUiThread(() -> {
                    a.displayedItems.removeAll(deleted);
                    a.allItems.removeAll(deleted);
                    dismissProgress(a);
                    a.clearSelection();
                    Toast.makeText(a, a.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                });
                return;
            }
            case 7: {
                ArrayList<File> sources = new ArrayList<>();
                for (FileItem3 item : a.displayedItems) {
                    if (item.selected) {
                        sources.add(new File(item.path));
                    }
                }
                String zipPath = a.folderPath + "/" + a.zipName + ".zip";
                File staging = null;
                if (sources.size() == 1) {
                    ZipUtils.zipFolder(sources.get(0).getPath(), zipPath);
                } else {
                    staging = new File(a.folderPath + "/.ZIP/" + a.zipName);
                    staging.mkdirs();
                    for (File source : sources) {
                        File destFile = FileUtils.freeFile(staging, source.getName());
                        FileUtils.copyFile(source, destFile, a);
                    }
                    ZipUtils.zipFolder(staging.getPath(), zipPath);
                    FileUtils.deleteFileOrDocument(a, staging.getParentFile());
                }
                a.runOnUiThread(() -> {
                    dismissProgress(a);
                    a.clearSelection();
                    MediaScannerConnection.scanFile(a, new String[]{zipPath}, null, null);
                    Toast.makeText(a, a.getString(R.string.file_saved), Toast.LENGTH_SHORT).show();
                });
                return;
            }
            default:
                // 2, 3 and 4: the flags are already changed; the list and bars follow.
                if (a.adapter != null) {
                    a.adapter.notifyDataSetChanged();
                }
                a.selectionLayout.setVisibility(View.GONE);
                a.updateSelectionUi(0, true, false);
        }
    }

    private static void dismissProgress(SearchActivity a) {
        if (a.progressDialog2 != null && a.progressDialog2.isShowing()) {
            a.progressDialog2.dismiss();
        }
    }

    private static void collect(File dir, ArrayList<FileItem3> found, boolean showHidden, ArrayList favourites) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!showHidden && file.getName().startsWith(".")) {
                continue;
            }
            FileItem3 item = new FileItem3();
            item.name = file.getName();
            item.path = file.getPath();
            item.isDirectory = file.isDirectory();
            item.favourite = favourites != null && favourites.contains(file.getPath());
            item.size = file.length();
            item.date = new Date(file.lastModified());
            item.mimeType = FileUtils.getMimeType(file.getPath());
            found.add(item);
            if (file.isDirectory()) {
                collect(file, found, showHidden, favourites);
            }
        }
    }
}
