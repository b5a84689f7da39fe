package com.example.myfilemanagers.FileManagerInside.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.R;

import app.adapters.FileAdapter;
import app.delegate.MediaCallbackAdapter;
import app.handler.DispatchHolder;
import app.listeners.ApkDisableClickListener;
import app.listeners.ApkEnableClickListener;
import app.listeners.ApkItemClickListener;
import app.listeners.ApkMenuClickListener;
import app.listeners.ApkMenuListener;
import app.listeners.ApkRenameClick;
import app.listeners.ApkSortOptionListener;
import app.listeners.ApkToggleListener;
import app.listeners.FileSortComparator;
import app.listeners.SelectAllApkClickListener;
import models.FileItem3;
import zip.ZipUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * APK category: every .apk file on the device, with sort, select, install (tap), delete, share,
 * copy/move, rename, details and zip. Rows are drawn by FileAdapter in mode 0.
 */
public class ApkActivity extends BaseThemedActivity {
    public ArrayList<FileItem3> apkItems = new ArrayList<>();
    public FileAdapter fileAdapter;
    public RecyclerView recyclerView;
    public View emptyView;
    public View defaultToolbar;
    public View selectionToolbar;
    public View selectionBar;
    public View clearIcon;
    public View deselectAllIcon;
    public TextView selectedCountText;
    public ProgressDialog progressDialog;
    public boolean selectionActive = false;
    public boolean hasFilterMatch = false;
    public boolean isFirstRun = true;
    public int lastSelectedIndex = 0;
    public int pendingOperation = 0;
    public int selectedCount = 0;
    public int selectedOption = 0;
    public int sortMode = 1;
    public int storedIndex = 0;
    public String appFolderPath;
    public String filterPath;
    public String pendingPath = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_apk);
        recyclerView = (RecyclerView) findViewById(R.id.apkRecyclerView);
        emptyView = findViewById(R.id.apkEmptyView);
        defaultToolbar = findViewById(R.id.apkDefaultToolbar);
        selectionToolbar = findViewById(R.id.apkSelectionToolbar);
        selectionBar = findViewById(R.id.apkSelectionBar);
        clearIcon = findViewById(R.id.apkClearIcon);
        deselectAllIcon = findViewById(R.id.apkFavouriteOn);
        selectedCountText = (TextView) findViewById(R.id.apkSelectedCount);
        findViewById(R.id.apkBack).setOnClickListener(new ApkSortOptionListener(this, 0));
        findViewById(R.id.apkSort).setOnClickListener(new ApkSortOptionListener(this, 1));
        findViewById(R.id.apkClose).setOnClickListener(new ApkSortOptionListener(this, 2));
        findViewById(R.id.apkSelectAll).setOnClickListener(new ApkToggleListener(this));
        findViewById(R.id.apkFavourite).setOnClickListener(new SelectAllApkClickListener(this));
        findViewById(R.id.apkShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareSelected();
            }
        });
        findViewById(R.id.apkDelete).setOnClickListener(new ApkMenuListener(this));
        findViewById(R.id.apkCopy).setOnClickListener(new ApkDisableClickListener(this));
        findViewById(R.id.apkMove).setOnClickListener(new ApkEnableClickListener(this));
        findViewById(R.id.apkZip).setOnClickListener(new ApkRenameClick(this));
        findViewById(R.id.apkMore).setOnClickListener(new ApkMenuClickListener(this));
        selectionToolbar.setVisibility(View.GONE);
        selectionBar.setVisibility(View.GONE);

        progressDialog = new ProgressDialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(2131951748));

        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_folder_name));
        File zipDir = new File(appDir, "Zip");
        if (!zipDir.exists()) {
            zipDir.mkdirs();
        }
        appFolderPath = zipDir.getPath();
        filterPath = appFolderPath;
        String primary = FileUtils.getPrimaryStoragePath(this);
        hasFilterMatch = primary != null && !filterPath.startsWith(primary);

        fileAdapter = new FileAdapter(0);
        fileAdapter.activity = this;
        fileAdapter.items = apkItems;
        fileAdapter.packageManager = getPackageManager();
        fileAdapter.dateFormat = new SimpleDateFormat("dd MMM yyyy");
        FileAdapter.apkRowClick = new DispatchHolder(this, 0);
        FileAdapter.apkRowLongClick = new MediaCallbackAdapter((Object) this, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(fileAdapter);
        loadApks();
    }

    /** Finds the .apk files through MediaStore on a worker thread, then shows them sorted. */
    public final void loadApks() {
        progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<FileItem3> found = new ArrayList<>();
                Cursor cursor = null;
                try {
                    cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                            new String[]{MediaStore.MediaColumns.DATA}, MediaStore.MediaColumns.DATA + " LIKE ?", new String[]{"%.apk"}, null);
                    while (cursor != null && cursor.moveToNext()) {
                        File file = new File(cursor.getString(0));
                        if (file.exists() && file.isFile()) {
                            FileItem3 item = new FileItem3();
                            item.path = file.getPath();
                            item.name = file.getName();
                            item.size = file.length();
                            found.add(item);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        apkItems.clear();
                        apkItems.addAll(found);
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        sortAndShowList();
                    }
                });
            }
        }).start();
    }

    /** Sorts by the saved choice (1-2 name, 3-4 size, 5-6 date; storedIndex 1 reverses) and shows the list. */
    public final void sortAndShowList() {
        sortMode = getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECAPKSORT", 1);
        if (sortMode <= 4) {
            Collections.sort(apkItems, new FileSortComparator(sortMode <= 2 ? 3 : 6));
        } else {
            Collections.sort(apkItems, new Comparator<FileItem3>() {
                @Override
                public int compare(FileItem3 a, FileItem3 b) {
                    return Long.compare(new File(b.path).lastModified(), new File(a.path).lastModified());
                }
            });
        }
        if (sortMode % 2 == 0) {
            Collections.reverse(apkItems);
        }
        fileAdapter.notifyDataSetChanged();
        boolean empty = apkItems.isEmpty();
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public static void setAllSelected(ApkActivity activity, boolean selected) {
        for (FileItem3 item : activity.apkItems) {
            item.selectionMode = selected;
            item.selected = selected;
        }
        activity.fileAdapter.notifyDataSetChanged();
        activity.refreshSelectionState();
    }

    /** Counts the checked rows and switches between the normal and the selection toolbar. */
    public final void refreshSelectionState() {
        int count = 0;
        boolean active = false;
        for (int i = 0; i < apkItems.size(); i++) {
            active |= apkItems.get(i).selectionMode;
            if (apkItems.get(i).selected) {
                count++;
                lastSelectedIndex = i;
            }
        }
        selectedCount = count;
        selectionActive = active;
        defaultToolbar.setVisibility(active ? View.GONE : View.VISIBLE);
        selectionToolbar.setVisibility(active ? View.VISIBLE : View.GONE);
        selectedCountText.setText(count + " " + getString(R.string.items_selected));
    }

    public final void clearSelection() {
        for (FileItem3 item : apkItems) {
            item.selectionMode = false;
            item.selected = false;
        }
        fileAdapter.notifyDataSetChanged();
        refreshSelectionState();
        clearIcon.setVisibility(View.GONE);
        selectionBar.setVisibility(View.GONE);
    }

    /** Deletes the checked files on a worker thread. */
    public final void runDeleteTask() {
        progressDialog.setMessage(getString(R.string.extracting));
        progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The rows leave the list on the UI thread, where the grid reads it.
                final ArrayList<FileItem3> deleted = new ArrayList<>();
                for (int i = apkItems.size() - 1; i >= 0; i--) {
                    if (apkItems.get(i).selected) {
                        File file = new File(apkItems.get(i).path);
                        if (FileUtils.deleteFileOrDocument(ApkActivity.this, file)) {
                            MediaScannerConnection.scanFile(ApkActivity.this, new String[]{file.getPath()}, null, null);
                            deleted.add(apkItems.get(i));
                        }
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        apkItems.removeAll(deleted);
                        progressDialog.dismiss();
                        clearSelection();
                        sortAndShowList();
                        Toast.makeText(ApkActivity.this, getString(R.string.zip_created), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    /** Zips the checked files into appFolderPath/pendingPath.zip on a worker thread. */
    public final void runScanTask() {
        progressDialog.setMessage(getString(2131951748));
        progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                File staging = new File(getCacheDir(), pendingPath);
                staging.mkdirs();
                for (FileItem3 item : apkItems) {
                    if (item.selected) {
                        File file = new File(item.path);
                        FileUtils.copyFile(file, new File(staging, file.getName()), ApkActivity.this);
                    }
                }
                final String zipPath = appFolderPath + "/" + pendingPath + ".zip";
                ZipUtils.zipFolder(staging.getPath(), zipPath);
                FileUtils.deleteRecursive(staging);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        clearSelection();
                        MediaScannerConnection.scanFile(ApkActivity.this, new String[]{zipPath}, null, null);
                        Toast.makeText(ApkActivity.this, getString(R.string.file_saved), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    public final void shareSelected() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (FileItem3 item : apkItems) {
            if (item.selected) {
                uris.add(FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(item.path)));
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("application/vnd.android.package-archive");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }

    public final void renameFile(File file, String newName) {
        File newFile = new File(file.getParent(), newName);
        if (newFile.exists()) {
            Toast.makeText(this, getString(R.string.select_at_least_one), Toast.LENGTH_SHORT).show();
            return;
        }
        if (FileUtils.renameFile(this, file, newName) || file.renameTo(newFile)) {
            apkItems.get(lastSelectedIndex).path = newFile.getPath();
            apkItems.get(lastSelectedIndex).name = newFile.getName();
            fileAdapter.notifyItemChanged(lastSelectedIndex);
            Toast.makeText(this, getString(R.string.renamed_successfully), Toast.LENGTH_SHORT).show();
        }
    }

    /** Copy (ThemeResources.FLAG false) or move (true) of the checked files, to the storage picked here. */
    public final void showStorageDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.storage_options);
        View sdCard = dialog.findViewById(R.id.rlSDCard);
        sdCard.setVisibility(FileUtils.hasExtraExternalStorage(this) ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.rlDeviceStorage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startCopyMove("Internal");
            }
        });
        sdCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startCopyMove("Sdcard");
            }
        });
        dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public final void startCopyMove(String storageType) {
        ThemeResources.firstFlag = ThemeResources.FLAG;
        ThemeResources.hiddenItems = new ArrayList();
        for (FileItem3 item : apkItems) {
            if (item.selected) {
                ThemeResources.hiddenItems.add(new File(item.path));
            }
        }
        clearSelection();
        Intent intent = new Intent(this, StorageActivity.class);
        intent.putExtra("type", "CopyMove");
        intent.putExtra("storageType", storageType);
        startActivity(intent);
    }

    /** Rename, details and share for one checked file; share alone for more. */
    public void setMoreMenu(View view) {
        ArrayList<String> entries = new ArrayList<>();
        if (selectedCount == 1) {
            entries.add(getString(R.string.menu_rename));
            entries.add(getString(R.string.menu_details));
        }
        entries.add(getString(R.string.menu_share));
        ListPopupWindow popup = new ListPopupWindow(this);
        popup.setAnchorView(view);
        popup.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, entries));
        popup.setWidth(getResources().getDisplayMetrics().widthPixels / 2);
        popup.setOnItemClickListener(new ApkItemClickListener(this, popup, selectedCount == 1 ? 0 : 1));
        popup.show();
    }

    /** Milliseconds as mm:ss, or hh:mm:ss from one hour on. */
    public static String formatDuration(int millis) {
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format("%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
        }
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onBackPressed() {
        if (selectionActive) {
            clearSelection();
        } else {
            super.onBackPressed();
        }
    }
}
