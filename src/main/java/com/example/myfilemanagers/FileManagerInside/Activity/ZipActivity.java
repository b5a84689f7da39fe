package com.example.myfilemanagers.FileManagerInside.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.DialogDismissListener;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.R;

import java.io.File;
import java.util.ArrayList;

import ads.FileListResult;
import app.adapters.DocumentAdapter;
import app.adapters.StringListAdapter;
import app.dispatch.Dispatcher;
import app.listeners.MoreMenuClickListener2;
import app.listeners.ZipBackClick;
import app.listeners.ZipDialogClickListener;
import app.listeners.ZipDisableListener;
import app.listeners.ZipEnableListener;
import app.listeners.ZipLoadCallback;
import app.listeners.ZipMenuItemClick;
import app.listeners.ZipOpenDialogClickListener;
import app.listeners.ZipOptionsClickListener;
import app.listeners.ZipSelectClickListener;
import app.listeners.ZipSelectionToggleListener;
import app.listeners.ZipSortDialogListener;
import app.listeners.ZipTaskRunnable;
import bus.EventBus;
import dialogs.DialogUtils;
import io.reactivex.Observable;
import models.FileItem3;
import schedulers.SchedulerProvider;
import storage.LogConsumer;

/**
 * The zip category screen: every zip archive on storage, sorted as the user chose, with the
 * selection bar of the other file lists (favourite, copy, move, delete, compress, extract, more).
 * The archives are found by a scan of external storage on a background thread (ZipTaskRunnable
 * 0), and archives created elsewhere in the app arrive as FileListResult events (ZipLoadCallback).
 */
public class ZipActivity extends BaseThemedActivity {
    public ArrayList<FileItem3> zipItems = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    public RecyclerView recyclerView;
    public View toolbarView;
    public LinearLayout emptyView;
    public LinearLayout selectionBar;
    public LinearLayout defaultActions;
    public LinearLayout selectionActions;
    public RelativeLayout favouriteButton;
    public ImageView removeBar;
    public ImageView addFavouriteIcon;
    public ImageView hintView;
    public TextView selectionCountText;
    public ProgressDialog progressDialog;
    /** sort order 1..6 (name, date, size, each both ways) and direction 0/1, as in "my_pref_av". */
    public int sortType = 1;
    public int sortDirection = 0;
    public boolean selectionMode = false;
    public boolean clickEnabled = true;
    public int selectedCount = 0;
    public int selectedIndex = 0;
    /** The operation waiting for storage access, read after request 300: 1 delete, 3 compress, 4 extract. */
    public int pendingAction = 0;
    /** True while the selection touches the SD card, whose writes need the document-tree grant. */
    public boolean sdCardTarget = false;
    public String selectedVolume;
    public String targetPath;
    public String directoryPath;
    public String currentPath;
    public String sourcePath;
    public String zipName;
    public String targetName;
    public String newName;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_zip_list);
        recyclerView = (RecyclerView) findViewById(R.id.zip_list);
        toolbarView = findViewById(R.id.zip_list_header);
        emptyView = (LinearLayout) findViewById(R.id.zip_empty);
        selectionBar = (LinearLayout) findViewById(R.id.zip_action_bar);
        defaultActions = (LinearLayout) findViewById(R.id.zip_top_bar);
        selectionActions = (LinearLayout) findViewById(R.id.zip_selection_toolbar);
        favouriteButton = (RelativeLayout) findViewById(R.id.zip_favourite);
        removeBar = (ImageView) findViewById(R.id.zip_remove_favourite);
        addFavouriteIcon = (ImageView) findViewById(R.id.zip_add_favourite);
        hintView = (ImageView) findViewById(R.id.zip_all_selected_icon);
        selectionCountText = (TextView) findViewById(R.id.zip_selection_count);
        // The removable SD card root, so archives on internal storage are not taken for SD ones.
        selectedVolume = FileUtils.getExternalStorageRoots(this)[0];
        // Archives made here go to the app's folder on internal storage.
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name));
        folder.mkdirs();
        directoryPath = folder.getPath();
        targetPath = directoryPath;
        defaultActions.setVisibility(View.VISIBLE);
        selectionActions.setVisibility(View.GONE);
        selectionBar.setVisibility(View.GONE);
        progressDialog = new ProgressDialog(this);
        progressDialog.requestWindowFeature(1);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(2131951748));
        progressDialog.setCanceledOnTouchOutside(false);
        findViewById(R.id.zip_back).setOnClickListener(new ZipBackClick(this));
        findViewById(R.id.zip_sort).setOnClickListener(new ZipSortDialogListener(this));
        findViewById(R.id.zip_cancel).setOnClickListener(v -> clearSelection());
        findViewById(R.id.zip_select_all).setOnClickListener(new ZipSelectionToggleListener(this));
        favouriteButton.setOnClickListener(new ZipSelectClickListener(this));
        findViewById(R.id.zip_copy).setOnClickListener(new ZipEnableListener(this));
        findViewById(R.id.zip_move).setOnClickListener(new ZipDisableListener(this));
        findViewById(R.id.zip_delete).setOnClickListener(new ZipOptionsClickListener(this));
        findViewById(R.id.zip_compress).setOnClickListener(new ZipDialogClickListener(this));
        findViewById(R.id.zip_extract).setOnClickListener(new ZipOpenDialogClickListener(this));
        findViewById(R.id.zip_more).setOnClickListener(new MoreMenuClickListener2(this));
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject)
                .ofType(FileListResult.class).subscribeOn(SchedulerProvider.get().io))
                .subscribe(new ZipLoadCallback(this), new LogConsumer(4)));
        new Thread(new ZipTaskRunnable(this, 0)).start();
    }

    /**
     * Background part of the first load: every non-empty .zip under external storage, hidden
     * folders skipped; the sort and the list follow on the UI thread.
     */
    public static void loadZipItems(ZipActivity activity) {
        ArrayList<FileItem3> found = new ArrayList<>();
        collectZips(Environment.getExternalStorageDirectory(), found, FileUtils.getFavouriteList(activity));
        activity.runOnUiThread(() -> {
            activity.zipItems.clear();
            activity.zipItems.addAll(found);
            new ZipTaskRunnable(activity, 1).run();
        });
    }

    private static void collectZips(File dir, ArrayList<FileItem3> found, ArrayList favourites) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                collectZips(file, found, favourites);
            } else if (file.length() != 0 && "application/zip".equalsIgnoreCase(FileUtils.getMimeType(file.getPath()))) {
                FileItem3 item = new FileItem3();
                item.name = file.getName();
                item.path = file.getPath();
                item.size = file.length();
                item.date = new java.util.Date(file.lastModified());
                item.mimeType = "application/zip";
                item.favourite = favourites != null && favourites.contains(file.getPath());
                found.add(item);
            }
        }
    }

    /** Builds the list with the shared file-row adapter (zip rows, view type 11). */
    public void refreshList() {
        DocumentAdapter documentAdapter = new DocumentAdapter(11);
        documentAdapter.activity = this;
        documentAdapter.items = zipItems;
        DocumentAdapter.zipRowClick = new ZipLoadCallback(this);
        DocumentAdapter.zipRowLongClick = new Dispatcher(this, 0);
        adapter = documentAdapter;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        recyclerView.setAdapter(documentAdapter);
    }

    /** After a load or a sort: the list, or the empty view when there is nothing. */
    public void refreshView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            refreshList();
        }
        boolean empty = zipItems.size() == 0;
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        toolbarView.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** Sorts by the saved order, as the first load does. */
    public static void applySort(ZipActivity activity) {
        activity.runOnUiThread(new ZipTaskRunnable(activity, 1));
    }

    public static void setSelectionMode(ZipActivity activity, boolean selected) {
        for (FileItem3 item : activity.zipItems) {
            item.selected = selected;
            item.highlighted = selected;
        }
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
        activity.refreshSelection();
    }

    public static String formatDuration(int millis) {
        return StorageActivity.formatDuration(millis);
    }

    /** Recounts the selection and shows the toolbars and action bar to match. */
    public void refreshSelection() {
        int count = 0;
        boolean allFavourite = true;
        sdCardTarget = false;
        for (int i = 0; i < zipItems.size(); i++) {
            FileItem3 item = zipItems.get(i);
            if (item.selected) {
                if (count == 0) {
                    selectedIndex = i;
                }
                count++;
                allFavourite &= item.favourite;
                if (selectedVolume != null && !selectedVolume.isEmpty() && item.path.contains(selectedVolume)) {
                    sdCardTarget = true;
                }
            }
        }
        selectedCount = count;
        if (count == 0) {
            clearSelection();
            return;
        }
        updateSelectionBar(count, false, true);
        selectionBar.setVisibility(View.VISIBLE);
        removeBar.setVisibility(allFavourite ? View.VISIBLE : View.GONE);
        addFavouriteIcon.setVisibility(allFavourite ? View.GONE : View.VISIBLE);
        hintView.setVisibility(count == zipItems.size() ? View.VISIBLE : View.GONE);
    }

    public void updateSelectionBar(int count, boolean showTopBar, boolean showSelection) {
        defaultActions.setVisibility(showTopBar ? View.VISIBLE : View.GONE);
        selectionActions.setVisibility(showSelection ? View.VISIBLE : View.GONE);
        selectionCountText.setText(count + " " + getString(2131952236));
    }

    public void clearSelection() {
        selectionMode = false;
        for (FileItem3 item : zipItems) {
            item.selected = false;
            item.highlighted = false;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        selectedCount = 0;
        hintView.setVisibility(View.GONE);
        selectionBar.setVisibility(View.GONE);
        updateSelectionBar(0, true, false);
    }

    /** More menu of the selection: rename, details and share for one archive, share otherwise. */
    public void setMoreMenu(View view) {
        ArrayList list = new ArrayList<>();
        if (selectedCount == 1) {
            list.add(getString(R.string.menu_rename));
            list.add(getString(R.string.menu_details));
        }
        list.add(getString(R.string.menu_share));
        ListPopupWindow popup = new ListPopupWindow(this);
        popup.setAnchorView(view);
        popup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_popup_menu));
        popup.setAdapter(new StringListAdapter(list));
        popup.setModal(true);
        popup.setDropDownGravity(8388613);
        popup.setHorizontalOffset(-20);
        popup.setVerticalOffset(-5);
        popup.setWidth(getResources().getDimensionPixelSize(R.dimen.popup_menu_width));
        popup.setOnItemClickListener(new ZipMenuItemClick(this, popup, selectedCount == 1 ? 0 : 1));
        popup.show();
    }

    /** Shares the selected archives. */
    public void handleFileAction() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (FileItem3 item : zipItems) {
            if (item.selected) {
                uris.add(FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", new File(item.path)));
            }
        }
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        intent.setType("*/*");
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
        intent.addFlags(1);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }

    public void prepareRename() {
        clearSelection();
    }

    /** Renames the archive; a taken name ends with a notice, as in the file browser. */
    public void renameFile(File file, String name) {
        File renamed = new File(file.getParent() + "/" + name);
        if (renamed.exists()) {
            Dialog dialog = new Dialog(this);
            DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
            ((TextView) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_file_exists, R.id.okButton)).setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
            return;
        }
        boolean done = selectedVolume != null && !selectedVolume.isEmpty() && file.getPath().contains(selectedVolume)
                ? FileUtils.renameFile(this, file, name) : file.renameTo(renamed);
        if (done) {
            for (FileItem3 item : zipItems) {
                if (item.path.equals(file.getPath())) {
                    item.path = renamed.getPath();
                    item.name = renamed.getName();
                }
            }
            refreshView();
        }
    }

    /** Copy (ThemeResources.copyMode set) or move of the selection: the target screen is StorageActivity. */
    public void reloadFiles() {
        ThemeResources.firstFlag = sdCardTarget;
        ThemeResources.hiddenItems = new ArrayList<>();
        for (FileItem3 item : zipItems) {
            File file = new File(item.path);
            if (item.selected && file.exists()) {
                ThemeResources.hiddenItems.add(file);
            }
        }
        clearSelection();
        Intent intent = new Intent(this, StorageActivity.class);
        intent.putExtra("type", "CopyMove");
        intent.putExtra("storageType", "internal");
        startActivity(intent);
    }

    /** Deletes the selection (confirmed in the delete dialog). */
    public void continueOperation() {
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage(getString(2131951748));
            progressDialog.show();
        }
        new Thread(new ZipTaskRunnable(this, 2)).start();
    }

    /** Compresses the selection into directoryPath/zipName.zip. */
    public void runZipTask() {
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage(getString(2131951715));
            progressDialog.show();
        }
        new Thread(new ZipTaskRunnable(this, 4)).start();
    }

    /** Extracts the selected archive into a folder named newName beside it. */
    public void performRename() {
        sourcePath = zipItems.get(selectedIndex).path;
        targetName = newName;
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage(getString(R.string.compressing));
            progressDialog.show();
        }
        new Thread(new ZipTaskRunnable(this, 5)).start();
    }

    /** After an extraction: the selection ends. */
    public void onTaskFinished() {
        clearSelection();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 300 && resultCode == -1 && data != null && data.getData() != null) {
            FileUtils.saveSdCardTreeUri(this, data.getData().toString());
            if (pendingAction == 1) {
                continueOperation();
            } else if (pendingAction == 3) {
                runZipTask();
            } else if (pendingAction == 4) {
                performRename();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (selectionActions.getVisibility() == View.VISIBLE) {
            clearSelection();
            return;
        }
        super.onBackPressed();
    }
}
