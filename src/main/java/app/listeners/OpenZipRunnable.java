package app.listeners;

import com.example.myfilemanagers.R;

import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;

import java.io.File;

import app.adapters.DocumentAdapter;
import app.dispatch.Dispatcher;
import zip.ZipUtils;

/**
 * OpenZipFileActivity's loader. Kind 1 (from onCreate) unpacks the archive into the app's hidden
 * ".zipExtract" folder on a background thread and then lists it; kind 0 (the extract button,
 * through loadZipInBackground) extracts the archive into zipEntryPath/zipEntryName and reports it.
 */
public final class OpenZipRunnable implements Runnable {
    public final OpenZipFileActivity activity;
    public final int kind;

    public OpenZipRunnable(OpenZipFileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        final OpenZipFileActivity a = activity;
        if (kind == 0) {
            File target = new File(a.zipEntryPath + "/" + a.zipEntryName);
            if (!target.exists()) {
                target.mkdirs();
            }
            ZipUtils.unzip(a.zipPath, target.getPath());
            a.runOnUiThread(() -> {
                if (a.progressDialog6 != null && a.progressDialog6.isShowing()) {
                    a.progressDialog6.dismiss();
                }
                android.widget.Toast.makeText(a, a.getString(R.string.name_already_exists), android.widget.Toast.LENGTH_SHORT).show();
                android.media.MediaScannerConnection.scanFile(a, new String[]{target.getPath()}, null, null);
            });
            return;
        }
        new Thread(() -> {
            File folder = new File(Environment.getExternalStorageDirectory() + "/" + a.getString(R.string.app_folder_name));
            File extractDir = new File(folder.getPath() + "/.zipExtract");
            if (!extractDir.exists()) {
                extractDir.mkdirs();
            }
            a.zipFile = new File(a.zipPath);
            ZipUtils.unzip(a.zipPath, extractDir.getPath());
            a.runOnUiThread(() -> {
                a.loadingBar.setVisibility(View.GONE);
                a.pathStack.clear();
                a.pathStack.add(extractDir.getPath());
                DocumentAdapter adapter = new DocumentAdapter(12);
                adapter.activity = a;
                adapter.items = a.fileItems;
                a.fileAdapter = adapter;
                DocumentAdapter.zipEntryRowClick = new Dispatcher(a, 0);
                DocumentAdapter.zipEntryRowLongClick = new ResultLookupHandler(0);
                a.fileList.setLayoutManager(new LinearLayoutManager(a, 1, false));
                a.fileList.setAdapter(adapter);
                a.fileItems.clear();
                a.loadFiles(extractDir.getPath());
            });
        }).start();
    }
}
