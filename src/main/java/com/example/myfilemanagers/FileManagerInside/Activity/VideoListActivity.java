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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.R;

import app.adapters.FileItemAdapter;
import app.handler.DispatchHolder;
import app.listeners.CallbackDispatcher;
import app.listeners.FileSortComparator;
import app.listeners.VideoBackClickListener;
import app.listeners.VideoListDialogClick;
import app.listeners.VideoListFlagOffListener;
import app.listeners.VideoListFlagOnListener;
import app.listeners.VideoListNewFolderListener;
import app.listeners.VideoListRefreshListener;
import app.listeners.VideoListToggleListener;
import app.listeners.VideoMoreMenuClickListener;
import app.listeners.VideoSelectAllClickListener;
import app.listeners.VideoSortDialogListener;
import app.listeners.VideoTaskRunnable;
import model.DateHeaderItem;
import model.MediaItem;
import app.dispatch.Dispatcher;
import schedulers.SchedulerProvider;
import io.reactivex.Observable;
import dialogs.DialogUtils;
import bus.EventBus;
import app.zip.ErrorHandler;
import ads.FileListResult;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;

/**
 * Videos category: every video on the device, grouped under date headers, with sort, select,
 * delete, share, copy/move, rename and zip. Rows are drawn by FileItemAdapter in mode 1.
 */
public class VideoListActivity extends BaseThemedActivity {
    public ArrayList videoList = new ArrayList();
    public LinkedHashMap dateGroups = new LinkedHashMap();
    public FileItemAdapter adapter;
    public RecyclerView listView;
        public View emptyView;
    public View normalBar;
    public View selectionBar;
    public View selectionActions;
    public View actionMenu;
    public View selectionToolbar;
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
    public int sortType = 1;
    public int zipMode = 0;
    public String zipName = "";
    public String outputDir;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_list);
        listView = (RecyclerView) findViewById(R.id.videoRecyclerView);
        emptyView = findViewById(R.id.videoEmptyView);
        normalBar = findViewById(R.id.videoNormalBar);
        selectionBar = findViewById(R.id.videoSelectionBar);
        selectionActions = findViewById(R.id.videoSelectionActions);
        actionMenu = findViewById(R.id.videoActionMenu);
        selectionToolbar = findViewById(R.id.videoFavouriteOn);
        selectedCountText = (TextView) findViewById(R.id.videoSelectedCount);
        findViewById(R.id.videoBack).setOnClickListener(new VideoBackClickListener(this));
        findViewById(R.id.videoRefresh).setOnClickListener(new VideoListRefreshListener(this));
        findViewById(R.id.videoSort).setOnClickListener(new VideoSortDialogListener(this));
        findViewById(R.id.videoSelectAll).setOnClickListener(new VideoListToggleListener(this));
        findViewById(R.id.videoSelectToggle).setOnClickListener(new VideoSelectAllClickListener(this));
        findViewById(R.id.videoShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareSelected();
            }
        });
        findViewById(R.id.videoDelete).setOnClickListener(new VideoListDialogClick(this));
        findViewById(R.id.videoCopy).setOnClickListener(new VideoListFlagOffListener(this));
        findViewById(R.id.videoMove).setOnClickListener(new VideoListFlagOnListener(this));
        findViewById(R.id.videoZip).setOnClickListener(new VideoListNewFolderListener(this));
        findViewById(R.id.videoMore).setOnClickListener(new VideoMoreMenuClickListener(this));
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
        outputDir = zipDir.getPath();
                String primary = FileUtils.getPrimaryStoragePath(this);
        requiresWriteCheck = primary != null && !outputDir.startsWith(primary);

        sortOrder = getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECVIDEO", 0);
        sortType = getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECVIDEOSORT", 1);
        adapter = new FileItemAdapter(1);
        adapter.activity = this;
        adapter.items = videoList;
        FileItemAdapter.videoRowClick = new DispatchHolder(this, 0);
        FileItemAdapter.videoRowLongClick = new CallbackDispatcher(this, 1);
        initAdapter();
        // New or deleted files reach the list through the bus (Dispatcher kind 5).
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(FileListResult.class)
                .subscribeOn(SchedulerProvider.get().io)).subscribe(new Dispatcher(this, 5), new ErrorHandler(27)));
        startLoading();
    }

    public final void initAdapter() {
        adapter = new FileItemAdapter(1);
        adapter.activity = this;
        adapter.items = videoList;
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
    }

    /** Loads the videos on a worker thread (VideoTaskRunnable kind 0). */
    public final void startLoading() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        new Thread(new VideoTaskRunnable(this, 0)).start();
    }

    /** Reads every video from MediaStore, then shows the rows, date header first, sorted as saved. */
    public final void loadVideos() {
        dateGroups.clear();
        ArrayList images = new ArrayList();
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                File file = new File(cursor.getString(0));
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
        videoList = groupByDate(images);
        refreshGrid();
    }

    public final MediaItem toItem(File file) {
        MediaItem item = new MediaItem();
        item.path = file.getPath();
        item.name = file.getName();
        item.size = file.length();
        item.date = new java.util.Date(file.lastModified());
        item.title = file.getName();
        return item;
    }

    /** Sorts the videoList as saved, fills dateGroups and returns the rows with a header per date. */
    public final ArrayList groupByDate(ArrayList images) {
        sortList(images, sortOrder == 0);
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
    public final void sortList(ArrayList list, boolean ascending) {
        int mode = getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECVIDEOSORT", 1);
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
                adapter.items = videoList;
                refreshList();
            }
        });
    }

    /** Rebinds the grid and shows it, or the empty view when there is nothing to show. */
    public final void refreshList() {
        adapter.items = videoList;
        adapter.notifyDataSetChanged();
        boolean empty = videoList == null || videoList.size() == 0;
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    public final void applySort() {
        sortOrder = getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECVIDEO", 0);
        ArrayList images = new ArrayList();
        for (Object o : videoList) {
            if (o instanceof MediaItem) {
                images.add(o);
            }
        }
        videoList.clear();
        videoList.addAll(groupByDate(images));
        refreshList();
    }

    public static void setAllItemsSelected(VideoListActivity activity, boolean selected) {
        for (Object o : activity.videoList) {
            if (o instanceof MediaItem) {
                ((MediaItem) o).selectionMode = selected;
                ((MediaItem) o).selected = selected;
            }
        }
        activity.adapter.notifyDataSetChanged();
        activity.refreshSelection();
    }

    /** Counts the checked videoList and shows the selection bar while any item is in selection mode. */
    public final void refreshSelection() {
        int count = 0;
        boolean anyMode = false;
        for (Object o : videoList) {
            if (o instanceof MediaItem) {
                anyMode |= ((MediaItem) o).selectionMode;
                if (((MediaItem) o).selected) {
                    count++;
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
        for (Object o : videoList) {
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
    public final void prepareRename() {
        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i) instanceof MediaItem && ((MediaItem) videoList.get(i)).selected) {
                selectedPosition = i;
                return;
            }
        }
    }

    /** Deletes the checked videoList on a worker thread (VideoTaskRunnable kind 2). */
    public final void executePendingAction() {
        progressDialog.setMessage(getString(R.string.extracting));
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // The worker edits a copy of the rows; the grid keeps its own until removeDeleted hands the copy over.
        videoList = new ArrayList(videoList);
        new Thread(new VideoTaskRunnable(this, 2)).start();
    }

    /** Zips the checked videoList into outputDir/zipName.zip on a worker thread. */
    public final void createZip() {
        zipMode = selectedCount == 1 ? 0 : zipMode;
        progressDialog.setMessage(getString(2131951748));
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        new Thread(new VideoTaskRunnable(this, 4)).start();
    }

    /** Drops deleted paths from the date groups, and the groups left empty. */
    public final void removeDeleted(ArrayList paths, ArrayList dates) {
        for (Object key : new ArrayList(dateGroups.keySet())) {
            ArrayList group = (ArrayList) dateGroups.get(key);
            for (int j = group.size() - 1; j >= 0; j--) {
                if (paths.contains(((MediaItem) group.get(j)).path)) {
                    group.remove(j);
                }
            }
            if (group.isEmpty()) {
                dateGroups.remove(key);
            }
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshList();
            }
        });
    }

    public final void renameFile(File file, String newName) {
        File newFile = new File(file.getParent(), newName);
        if (newFile.exists()) {
            Toast.makeText(this, getString(R.string.select_at_least_one), Toast.LENGTH_SHORT).show();
            return;
        }
        if (FileUtils.renameFile(this, file, newName) || file.renameTo(newFile)) {
            MediaItem item = (MediaItem) videoList.get(selectedPosition);
            item.path = newFile.getPath();
            item.name = newFile.getName();
            adapter.notifyItemChanged(selectedPosition);
            Toast.makeText(this, getString(R.string.renamed_successfully), Toast.LENGTH_SHORT).show();
        }
        clearSelection();
    }

    public final void shareSelected() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Object o : videoList) {
            if (o instanceof MediaItem && ((MediaItem) o).selected) {
                uris.add(FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(((MediaItem) o).path)));
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("video/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /** Copy or move (ThemeResources.copyMode) of the checked videoList, to the storage picked here. */
    public final void reloadItems() {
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
        for (Object o : videoList) {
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
        popup.setOnItemClickListener(new app.listeners.VideoItemClickListener(this, popup, selectedCount == 1 ? 0 : 1));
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
        if (selectionMode) {
            clearSelection();
        } else {
            super.onBackPressed();
        }
    }
}
