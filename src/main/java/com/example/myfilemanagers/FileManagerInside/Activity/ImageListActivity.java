package com.example.myfilemanagers.FileManagerInside.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import androidx.appcompat.widget.ListPopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.R;

import app.adapters.FileItemAdapter;
import app.handler.DispatchHolder;
import app.listeners.FileSortComparator;
import app.listeners.ImageListBackListener;
import app.listeners.ImageListCallback;
import app.listeners.ImageListDialogClick;
import app.listeners.ImageListFavouriteOffListener;
import app.listeners.ImageListFlagOnListener;
import app.listeners.ImageListMoreMenuClick;
import app.listeners.ImageListNewFolderListener;
import app.listeners.ImageListRefreshListener;
import app.listeners.ImageListSelectToggleListener;
import app.listeners.ImageListTask;
import app.listeners.ImageListToggleListener;
import app.listeners.ImageSortDialogListener;
import model.DateHeaderItem;
import model.MediaItem;
import app.listeners.CallbackDispatcher;
import schedulers.SchedulerProvider;
import io.reactivex.Observable;
import dialogs.DialogUtils;
import bus.EventBus;
import app.zip.ErrorHandler;
import ads.FileRenameEvent;
import ads.FileListResult;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;

/**
 * Images category: every image on the device, grouped under date headers, with sort, select,
 * delete, share, copy/move, rename and zip. Rows are drawn by FileItemAdapter in mode 0.
 */
public class ImageListActivity extends BaseThemedActivity {
    public ArrayList items = new ArrayList();
    public LinkedHashMap dateGroups = new LinkedHashMap();
    public FileItemAdapter adapter;
    public RecyclerView contentList;
    public View contentLayout;
    public View emptyView;
    public View normalBar;
    public View selectionBar;
    public View selectionActions;
    public View actionMenu;
    public TextView selectedCountText;
    public ProgressDialog progressDialog;
    public boolean clickEnabled = true;
    public boolean selectionMode = false;
    public boolean selectAllChecked = false;
    public boolean requiresWriteCheck = false;
    public int selectedCount = 0;
    public int selectedPosition = 0;
    public int pendingAction = 0;
    public int sortOrder = 0;
    public int sortMode = 1;
    public int zipMode = 0;
    public String zipName = "";
    public String zipDestinationPath;
    public String currentPath;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_list);
        contentList = (RecyclerView) findViewById(R.id.imageRecyclerView);
        contentLayout = findViewById(R.id.imageContentLayout);
        emptyView = findViewById(R.id.imageEmptyView);
        normalBar = findViewById(R.id.imageNormalBar);
        selectionBar = findViewById(R.id.imageSelectionBar);
        selectionActions = findViewById(R.id.imageSelectionActions);
        actionMenu = findViewById(R.id.imageActionMenu);
        selectedCountText = (TextView) findViewById(R.id.imageSelectedCount);
        findViewById(R.id.imageBack).setOnClickListener(new ImageListBackListener(this));
        findViewById(R.id.imageRefresh).setOnClickListener(new ImageListRefreshListener(this));
        findViewById(R.id.imageSort).setOnClickListener(new ImageSortDialogListener(this));
        findViewById(R.id.imageSelectAll).setOnClickListener(new ImageListToggleListener(this));
        findViewById(R.id.imageSelectToggle).setOnClickListener(new ImageListSelectToggleListener(this));
        findViewById(R.id.imageShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareSelected();
            }
        });
        findViewById(R.id.imageDelete).setOnClickListener(new ImageListDialogClick(this));
        findViewById(R.id.imageCopy).setOnClickListener(new ImageListFavouriteOffListener(this));
        findViewById(R.id.imageMove).setOnClickListener(new ImageListFlagOnListener(this));
        findViewById(R.id.imageZip).setOnClickListener(new ImageListNewFolderListener(this));
        findViewById(R.id.imageMore).setOnClickListener(new ImageListMoreMenuClick(this));
        selectionBar.setVisibility(View.GONE);
        selectionActions.setVisibility(View.GONE);

        progressDialog = new ProgressDialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(2131951748));

        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_folder_name));
        File zipDir = new File(appDir, "Zip");
        if (!zipDir.exists()) {
            zipDir.mkdirs();
        }
        zipDestinationPath = zipDir.getPath();
        currentPath = zipDestinationPath;

        sortOrder = getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECIMAGE", 0);
        sortMode = getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECIMAGESORT", 1);
        adapter = new FileItemAdapter(0);
        adapter.activity = this;
        adapter.items = items;
        FileItemAdapter.imageRowClick = new DispatchHolder(this, 0);
        FileItemAdapter.imageListCallback = new ImageListCallback(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position < items.size() && items.get(position) instanceof DateHeaderItem ? 3 : 1;
            }
        });
        contentList.setLayoutManager(layoutManager);
        contentList.setAdapter(adapter);
        // New or deleted files (an edit saved, a delete elsewhere) and favourite changes reach the list through the bus.
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(FileListResult.class)
                .subscribeOn(SchedulerProvider.get().io)).subscribe(FileItemAdapter.imageListCallback, new ErrorHandler(27)));
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(FileRenameEvent.class)
                .subscribeOn(SchedulerProvider.get().io)).subscribe(new CallbackDispatcher(this, 1), new ErrorHandler(27)));
        reloadItems();
    }

    /** Loads the images on a worker thread (ImageListTask action 0). */
    public final void reloadItems() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        new Thread(new ImageListTask(this, 0)).start();
    }

    /** Reads every image from MediaStore and returns the rows, date header first, sorted as saved. */
    public final ArrayList loadImages() {
        dateGroups.clear();
        ArrayList images = new ArrayList();
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || path.isEmpty()) {
                    continue;
                }
                File file = new File(path);
                if (file.exists() && !file.isDirectory()) {
                    images.add(toItem(file));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return groupByDate(images);
    }

    public final MediaItem toItem(File file) {
        MediaItem item = new MediaItem();
        item.path = file.getPath();
        item.name = file.getName();
        item.size = file.length();
        item.date = new java.util.Date(file.lastModified());
        return item;
    }

    /** Sorts the items as saved, fills dateGroups and returns the rows with a header per date. */
    public final ArrayList groupByDate(ArrayList images) {
        sortItems(images, sortOrder == 0);
        SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy");
        dateGroups.clear();
        for (int i = 0; i < images.size(); i++) {
            MediaItem item = (MediaItem) images.get(i);
            String key = format.format(item.date);
            ArrayList group = (ArrayList) dateGroups.get(key);
            if (group == null) {
                group = new ArrayList();
                dateGroups.put(key, group);
            }
            group.add(item);
        }
        ArrayList rows = new ArrayList();
        for (Object key : dateGroups.keySet()) {
            DateHeaderItem header = new DateHeaderItem();
            header.date = (String) key;
            rows.add(header);
            rows.addAll((ArrayList) dateGroups.get(key));
        }
        return rows;
    }

    /** Sort modes 1-4 use FileSortComparator (name, size); 5 and 6 sort by date, newest first unless ascending. */
    public final void sortItems(ArrayList list, boolean ascending) {
        int mode = getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECIMAGESORT", 1);
        if (mode >= 1 && mode <= 4) {
            Collections.sort(list, new FileSortComparator(mode == 1 ? 11 : mode == 2 ? 12 : mode == 3 ? 14 : 13));
            return;
        }
        final boolean asc = ascending;
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object a, Object b) {
                int c = ((MediaItem) a).date.compareTo(((MediaItem) b).date);
                return asc ? c : -c;
            }
        });
    }

    /** Shows the loaded rows on the UI thread. */
    public final void refreshGrid() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                adapter.items = items;
                refreshList();
            }
        });
    }

    /** Rebinds the grid and shows it, or the empty view when there is nothing to show. */
    public final void refreshList() {
        adapter.items = items;
        adapter.notifyDataSetChanged();
        boolean empty = items == null || items.size() == 0;
        contentLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        contentList.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public final void applySort() {
        sortOrder = getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECIMAGE", 0);
        ArrayList images = new ArrayList();
        for (Object o : items) {
            if (o instanceof MediaItem) {
                images.add(o);
            }
        }
        items.clear();
        items.addAll(groupByDate(images));
        refreshList();
    }

    public static void setAllItemsSelected(ImageListActivity activity, boolean selected) {
        for (Object o : activity.items) {
            if (o instanceof MediaItem) {
                ((MediaItem) o).selectionMode = selected;
                ((MediaItem) o).selected = selected;
            }
        }
        activity.adapter.notifyDataSetChanged();
        activity.refreshSelection();
    }

    /**
     * Counts the checked items and shows the selection bar while any item is in selection mode. A
     * checked file on the SD card (the storage FileUtils reaches through the document tree) needs
     * the write check before a delete or zip; currentPath is then that card.
     */
    public final void refreshSelection() {
        int count = 0;
        boolean anyMode = false;
        String sdCard = FileUtils.getRemovableVolumePath(this);
        requiresWriteCheck = false;
        for (Object o : items) {
            if (o instanceof MediaItem) {
                anyMode |= ((MediaItem) o).selectionMode;
                if (((MediaItem) o).selected) {
                    count++;
                    if (sdCard != null && !sdCard.isEmpty() && ((MediaItem) o).path.startsWith(sdCard)) {
                        requiresWriteCheck = true;
                        currentPath = sdCard;
                    }
                }
            }
        }
        selectedCount = count;
        selectionMode = anyMode;
        updateSelectionUi(count, !anyMode, anyMode);
    }

    /** showNormal shows the title bar, showSelection the selection bar and its actions. */
    public final void updateSelectionUi(int count, boolean showNormal, boolean showSelection) {
        normalBar.setVisibility(showNormal ? View.VISIBLE : View.GONE);
        selectionBar.setVisibility(showSelection ? View.VISIBLE : View.GONE);
        selectionActions.setVisibility(showSelection ? View.VISIBLE : View.GONE);
        selectedCountText.setText(count + " " + getString(R.string.items_selected));
    }

    public final void clearSelection() {
        for (Object o : items) {
            if (o instanceof MediaItem) {
                ((MediaItem) o).selectionMode = false;
                ((MediaItem) o).selected = false;
            }
        }
        selectedCount = 0;
        selectionMode = false;
        selectAllChecked = false;
        adapter.notifyDataSetChanged();
        updateSelectionUi(0, true, false);
    }

    /** Remembers the first checked item, which the item menu (rename, info) works on. */
    public final void prepareAction() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof MediaItem && ((MediaItem) items.get(i)).selected) {
                selectedPosition = i;
                return;
            }
        }
    }

    /** Deletes the checked items on a worker thread (ImageListTask action 1). */
    public final void executePendingAction() {
        progressDialog.setMessage(getString(R.string.extracting));
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // The worker edits a copy of the rows; the grid keeps its own until refreshList hands the copy over.
        items = new ArrayList(items);
        new Thread(new ImageListTask(this, 1)).start();
    }

    /** Zips the checked items into zipDestinationPath/zipName.zip on a worker thread. */
    public final void createZipArchive() {
        progressDialog.setMessage(getString(2131951748));
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        new Thread(new ImageListTask(this, 3)).start();
    }

    /** Drops the date groups left empty by a delete. */
    public final void updateAfterDelete(ArrayList paths, ArrayList dates) {
        for (int i = 0; i < dates.size(); i++) {
            ArrayList group = (ArrayList) dateGroups.get(dates.get(i));
            if (group == null) {
                continue;
            }
            for (int j = group.size() - 1; j >= 0; j--) {
                if (((MediaItem) group.get(j)).path.equalsIgnoreCase((String) paths.get(i))) {
                    group.remove(j);
                }
            }
            if (group.isEmpty()) {
                dateGroups.remove(dates.get(i));
            }
        }
    }

    public final void removeDeletedItems(ArrayList paths, ArrayList unused) {
        for (Object group : dateGroups.values()) {
            for (int j = ((ArrayList) group).size() - 1; j >= 0; j--) {
                if (paths.contains(((MediaItem) ((ArrayList) group).get(j)).path)) {
                    ((ArrayList) group).remove(j);
                }
            }
        }
        refreshSelection();
    }

    public final void renameItem(File file, String newName) {
        File newFile = new File(file.getParent(), newName);
        if (newFile.exists()) {
            Toast.makeText(this, getString(R.string.select_at_least_one), Toast.LENGTH_SHORT).show();
            return;
        }
        if (FileUtils.renameFile(this, file, newName) || file.renameTo(newFile)) {
            MediaItem item = (MediaItem) items.get(selectedPosition);
            item.path = newFile.getPath();
            item.name = newFile.getName();
            adapter.notifyItemChanged(selectedPosition);
            Toast.makeText(this, getString(R.string.renamed_successfully), Toast.LENGTH_SHORT).show();
        }
        clearSelection();
    }

    public final void shareSelected() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Object o : items) {
            if (o instanceof MediaItem && ((MediaItem) o).selected) {
                uris.add(FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(((MediaItem) o).path)));
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /** Copy or move (ThemeResources.copyMode) of the checked items, to the storage picked here. */
    public final void showOptionsDialog() {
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
        ThemeResources.hiddenItems = new ArrayList();
        for (Object o : items) {
            if (o instanceof MediaItem && ((MediaItem) o).selected) {
                ThemeResources.hiddenItems.add(new File(((MediaItem) o).path));
            }
        }
        clearSelection();
        Intent intent = new Intent(this, StorageActivity.class);
        intent.putExtra("type", "CopyMove");
        intent.putExtra("storageType", storageType);
        startActivity(intent);
    }

    /** The item menu: rename and details for one checked item, refresh otherwise. */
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
        popup.setOnItemClickListener(new app.listeners.ImageListItemClickListener(this, popup, selectedCount == 1 ? 0 : 1));
        popup.show();
    }

    @Override
    public void onBackPressed() {
        if (selectionMode) {
            clearSelection();
        } else {
            super.onBackPressed();
        }
    }
}
