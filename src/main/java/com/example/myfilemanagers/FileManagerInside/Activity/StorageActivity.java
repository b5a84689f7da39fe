/*
 * Android screen that browses one storage root folder by folder and acts on the selected entries.
 * pathList is the breadcrumb stack; loadFiles appends the entries of its last folder to fileItems,
 * which the FileListAdapter shares, so callers clear fileItems first. Selection flags on those
 * items drive updateWidgetState, which shows, hides and enables the bottom action bars. Copy and
 * move start a second instance in "CopyMove" mode, handing the chosen files over through the
 * static ThemeResources.hiddenItems and firstFlag. Delete, archive, extract and paste show the
 * shared progressDialog and run a StorageTaskRunnable variant on a new thread; onActivityResult
 * reruns the pending operationMode once SD card access is granted.
 */
package com.example.myfilemanagers.FileManagerInside.Activity;

import com.example.myfilemanagers.R;

import app.player.gesture.SharedHelpers;

import files.FileListAdapter;

import watchers.SearchActionListener;
import watchers.SearchTextWatcher;

import R.AppUtils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;

import storage.BackClickListener;
import app.listeners.StorageActionClick;
import app.listeners.StorageSearchClickListener;
import app.listeners.FileSortComparator;
import app.listeners.StorageNewFolderListener;
import app.listeners.StorageRefreshListener;
import app.listeners.StorageDialogClickListener;
import com.example.myfilemanagers.Common.Utils.DialogDismissListener;
import storage.ErrorLogConsumer;
import storage.ExtractClickListener;
import app.listeners.StorageSelectionListener;
import app.listeners.StorageGridToggleClick;
import app.listeners.StorageViewToggleClick;
import storage.InternalStorageClick;
import app.listeners.StorageRootListener;
import storage.LogConsumer;
import app.listeners.StorageMoreMenuListener;
import app.listeners.StorageRefreshClickListener;
import app.listeners.StorageRefreshClickListener2;
import app.listeners.StoragePasteListener;
import app.listeners.CallbackDispatcher;
import app.listeners.StorageItemClickListener;
import storage.ScanCompletedListener;
import storage.SdCardStorageClick;
import app.listeners.StorageRootListener2;
import app.listeners.StorageSearchClick;
import app.listeners.MoreMenuClickListener;
import storage.SortClickListener;
import app.listeners.StorageSelectionListener2;
import app.listeners.StorageTaskRunnable;

import app.adapters.StorageAdapter;
import app.adapters.StringListAdapter;

import util.ListUtils;

import ads.AdHelper;
import ads.FileRenameEvent;
import ads.FileRenameEvent2;

import bus.EventBus;
import app.handler.DispatchHolder;
import adconfig.AdConfig;
import app.adapter.FlagResetTask;
import dialogs.DialogUtils;
import androidx.core.content.ContextCompat;
import io.reactivex.Observable;
import schedulers.SchedulerProvider;
import sorting.SortComparator;
import uithread.ProgressRunnable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import models.FileItem3;

import androidx.appcompat.widget.ListPopupWindow;

import text.StringUtils;

/**
 * Most of its state is in public fields because listener and task classes built with a reference
 * to this activity read and change it directly.
 */
public class StorageActivity extends BaseThemedActivity {
    /**
     * Assigned 0 in the static initializer below.
     */
    public static final int INITIAL_STATE;
    public EditText etSearchBox;
    public RelativeLayout rlFavourite;
    public RelativeLayout rlHeader;
    public RecyclerView pathRecycler;
    public RecyclerView rvFileList;
    public LinearLayout emptyView;
    public LinearLayout overlayContainer;
    public ProgressBar progressBar;
    public LinearLayout selectionBar;
    public FileListAdapter fileAdapter;
    public LinearLayout pasteBar;
    public LinearLayout compressBar;
    public LinearLayout extractBar;
    public String selectedName;
    public LinearLayout copyBar;
    public String selectedPath;
    public LinearLayout moveBar;
    public LinearLayout deleteBar;
    /**
     * Mirrors the sort preference that loadFiles reads each time it runs: 1 and any unknown value
     * use sortByName, 2 to 4 use FileSortComparator variants, 5 and 6 sort by size ascending and
     * descending.
     */
    public int sortOrder;
    public LinearLayout moreBar;
    public int savedPosition;
    public String lastQuery;
    public StorageAdapter pathAdapter;
    public String currentPath;
    public ProgressDialog progressDialog;
    /**
     * Removable volume path resolved in onCreate; a selected item whose path contains it sets
     * sdCardCheckNeeded, and a file whose path contains it is renamed through
     * FileUtils.renameFile.
     */
    public String sdCardPath;
    /**
     * The "type" intent extra; onCreate matches it case-insensitively against "Sd card",
     * "Internal", "Download" and "CopyMove", and any other value falls back to the removable
     * volume.
     */
    public String storageType;
    public String pathLabel;
    public String fileExtension;
    public LinearLayout topBar;
    public LinearLayout searchBar;
    public LinearLayout selectionToolbar;
    public ImageView backButton;
    public ImageView sortButton;
    public ImageView gridToggleButton;
    public ImageView ivCancel;
    public ImageView searchButton;
    public ImageView clearSearchButton;
    public ImageView moreButton;
    public ImageView addFavouriteIcon;
    public ImageView removeFavouriteIcon;
    public ImageView selectAllOffIcon;
    public ImageView selectAllOnIcon;
    public TextView titleText;
    public TextView selectionCountText;
    public TextView internalText;
    public TextView sdCardText;
    /**
     * Breadcrumb stack of folder paths: the last element is the folder on screen and the first
     * decides the title in setupPathBar; onBackPressed pops one entry per press.
     */
    public ArrayList pathList = new ArrayList<>();
    /**
     * Copy of fileItems taken by loadFiles while the search bar is visible; filterFiles reads from
     * it and restoreFullList copies it back when search closes.
     */
    public ArrayList fullFileList = new ArrayList<>();
    /**
     * Suffix counter for getUniqueFile, starting at 1; getUniqueFile only increments it, so a
     * later call goes on from the last number it used.
     */
    public int copyIndex = 1;
    public boolean canNavigate = true;
    public boolean allSelected = false;
    /**
     * True when any selected item lies on the SD card; startCopyMove passes it to the next screen
     * through ThemeResources.firstFlag, and a CopyMove instance reads it back in onCreate.
     */
    public boolean sdCardCheckNeeded = false;
    public boolean gridMode = false;
    public boolean sdCardMounted = false;
    /**
     * Loaded from the "my_file_manager" preferences; when false, loadFiles skips every name that
     * starts with ".".
     */
    public boolean showHiddenFiles = false;
    /**
     * Files to paste, taken from ThemeResources.hiddenItems in CopyMove mode.
     */
    public ArrayList<File> copyFileList = new ArrayList<>();
    /**
     * Snapshot of every listed item, selected or not, taken by startCopyMove before it clears the
     * selection.
     */
    public final ArrayList backupFileList = new ArrayList<>();
    /**
     * Operation waiting for SD card tree access: 1 delete, 2 archive, 3 extract, 4 paste, as
     * onActivityResult dispatches it for request 300.
     */
    public int operationMode = 0;
    /**
     * Count of selected items as last computed by updateWidgetState; setMoreMenu uses it to choose
     * which popup to show.
     */
    public int selectedCount = 0;
    /**
     * Backing list of the file RecyclerView; FileListAdapter receives this same list, so every
     * change to it needs an adapter notify to show up.
     */
    public final ArrayList<FileItem3> fileItems = new ArrayList<>();
    public boolean isFirstLoad = true;
    /**
     * Highest index with selected set, as found by the latest updateWidgetState pass; renameFile
     * writes the new name and path into this row.
     */
    public int lastSelectedIndex;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Selecting runs updateWidgetState so the bars and counts follow the new flags. Deselecting
     * also clears the highlighted flags, hides only the selection bar and zeroes selectedCount
     * directly, leaving the top bar and selection toolbar as they are.
     */
    public static void setAllSelected(StorageActivity activity, boolean selected) {
        ArrayList fileItems = activity.fileItems;
        int i = 0;
        if (selected) {
            for (; i < fileItems.size(); i++) {
                ((FileItem3) fileItems.get(i)).selected = true;
            }
            activity.fileAdapter.notifyDataSetChanged();
            activity.updateWidgetState();
        } else {
            for (int j = 0; j < fileItems.size(); j++) {
                ((FileItem3) fileItems.get(j)).selected = false;
                ((FileItem3) fileItems.get(j)).highlighted = false;
            }
            activity.fileAdapter.notifyDataSetChanged();
            activity.selectionBar.setVisibility(8);
            activity.selectedCount = 0;
        }
    }

    /**
     * Splits a millisecond count into hours, minutes within the hour and seconds, pads values
     * below 10 through ListUtils.prefixed with "0", and joins them with ":". For 125000 ms hours
     * are 0 and minutes 2, so only the minutes:seconds form is returned; for 3725000 ms hours are
     * 1 and minutes 62 - 60 = 2, giving the three-part form.
     */
    public static String formatDuration(int millis) {
        long l = millis;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long toHours = unit.toHours(l);
        // minutes within the current hour
        long toMinutes = unit.toMinutes(l) - TimeUnit.HOURS.toMinutes(toHours);
        long toSeconds = unit.toSeconds(l);
        // The seconds field comes from DialogUtils.remainingSeconds, which receives the total
        // seconds (3725 for 3725000 ms) along with the minutes unit.
        long seconds = DialogUtils.remainingSeconds(unit, l, TimeUnit.MINUTES, toSeconds);
        String minutesText;
        if (toMinutes < 10L) {
            minutesText = ListUtils.prefixed(toMinutes, "0");
        } else {
            minutesText = String.valueOf(toMinutes);
        }
        String secondsText;
        if (seconds < 10L) {
            secondsText = ListUtils.prefixed(seconds, "0");
        } else {
            secondsText = String.valueOf(seconds);
        }
        String hoursText = toHours < 10L ? ListUtils.prefixed(toHours, "0") : String.valueOf(toHours);
        if (toHours == 0L) {
            return SharedHelpers.concatThree(minutesText, ":", secondsText);
        }
        return ListUtils.concat(hoursText, ":", minutesText, ":", secondsText);
    }

    /**
     * Sets clickable and enabled together so the bar ignores taps and its listener does not fire.
     */
    public static void disableLayout(LinearLayout layout) {
        layout.setClickable(false);
        layout.setEnabled(false);
    }

    public static void enableLayout(LinearLayout layout) {
        layout.setClickable(true);
        layout.setEnabled(true);
    }

    /**
     * Sorts fileItems in place with FileSortComparator variant 16; loadFiles falls back to it for
     * preference value 1 and for any value it does not know.
     */
    public final void sortByName() {
        Collections.sort(fileItems, new FileSortComparator(16));
    }

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE, as in the rest of this class. The count
     * label is the number, a space and a string resource.
     */
    public final void updateSelectionUi(int count, boolean showTopBar, boolean showToolbar) {
        if (showTopBar) {
            topBar.setVisibility(0);
        } else {
            topBar.setVisibility(8);
        }
        View toolbar = this.selectionToolbar;
        if (showToolbar) {
            toolbar.setVisibility(0);
        } else {
            toolbar.setVisibility(8);
        }
        selectionCountText.setText(count + " " + getString(2131952236));
    }

    /**
     * The SD card row is hidden (8) unless FileUtils.hasExtraExternalStorage reports extra
     * external storage, so only the internal option and the close button remain.
     */
    public final void showStorageChooserDialog() {
        Dialog dialog = new Dialog(this);
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        View internalOption = (LinearLayout) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_select_storage_2, R.id.phoneOption);
        View sdCardOption = (LinearLayout) dialog.findViewById(2131362513);
        View closeButton = (ImageView) dialog.findViewById(2131362271);
        sdCardOption.setVisibility(!com.example.myfilemanagers.Common.Utils.FileUtils.hasExtraExternalStorage(this) ? 8 : 0);
        internalOption.setOnClickListener(new InternalStorageClick(this, dialog));
        sdCardOption.setOnClickListener(new SdCardStorageClick(this, dialog));
        closeButton.setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }

    /**
     * Runs in two passes over fileItems: the first deletes each selected item on disk and rescans
     * its path when the delete succeeds, the second drops selected items from the list. The second
     * pass goes by the selected flag alone, so an entry leaves the list whether or not its delete
     * worked.
     */
    public final void removeDeletedItems() {
        ArrayList fileItems = this.fileItems;
        if (fileItems != null) {
            for (int i = 0; i < fileItems.size(); i++) {
                if (((FileItem3) fileItems.get(i)).selected) {
                    File file = new File(((FileItem3) fileItems.get(i)).path);
                    if (com.example.myfilemanagers.Common.Utils.FileUtils.deleteFileOrDocument(this, file)) {
                        MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, new ScanCompletedListener(7));
                    }
                }
            }
        }
        if (fileItems != null) {
            for (int i = 0; i < fileItems.size(); i++) {
                ((FileItem3) fileItems.get(i)).highlighted = false;
                // After a removal at i the index steps back so the element that moved into slot i
                // is checked next. At i == 0 it does not step back: with items 0 and 1 both
                // selected, removing 0 moves the old item 1 into slot 0, and the loop goes on at 1
                // without checking it.
                if (((FileItem3) fileItems.get(i)).selected) {
                    fileItems.remove(i);
                    if (i != 0) {
                        i--;
                    }
                }
            }
            // This catches the leftovers of that loop: a selected item still at index 1 and then
            // one at index 0. Any exception here is printed and swallowed.
            try {
                if (fileItems.size() != 1 && 1 < fileItems.size() && ((FileItem3) fileItems.get(1)).selected) {
                    fileItems.remove(1);
                }
                if (fileItems.size() != 0 && ((FileItem3) fileItems.get(0)).selected) {
                    fileItems.remove(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // StorageTaskRunnable variant 5 is posted to the main thread, so it runs there whichever
        // thread called this method.
        runOnUiThread(new StorageTaskRunnable(this, 5));
    }

    /**
     * Builds directory + "/" + name + "(" + copyIndex + ")" through StringUtils.appendAndGet and
     * recurses with a higher index until no file exists at that path. With copyIndex 1 and "a.txt"
     * in "/x", it tries "/x/a.txt(1)" first, then "/x/a.txt(2)" if that exists. The suffix follows
     * the whole name, extension included.
     */
    public final File getUniqueFile(String name, String directory) {
        StringBuilder builder = new StringBuilder().append(directory).append("/").append(name).append("(");
        String path = StringUtils.appendAndGet(copyIndex, ")", builder);
        File file = new File(path);
        if (!file.exists()) {
            return file;
        }
        copyIndex++;
        return getUniqueFile(name, directory);
    }

    /**
     * Appends the entries of path to fileItems without clearing it first, so callers clear the
     * list before calling. It then sorts by the saved preference, refreshes or builds the file
     * adapter, swaps the list and empty views, and scrolls the breadcrumb bar to its last entry.
     * currentPath is set even for a null or empty path, and in that case the listing part is
     * skipped.
     */
    public final void loadFiles(String path) {
        new ArrayList<>();
        ArrayList directories = new ArrayList<>();
        // Favourites are matched by full path; a null list from FileUtils is replaced with an
        // empty one, so no entry is marked as favourite.
        ArrayList favourites = com.example.myfilemanagers.Common.Utils.FileUtils.getFavouriteList(this);
        if (favourites == null) {
            favourites = new ArrayList<>();
        }
        currentPath = path;
        Log.e("root", "getFilesList: " + currentPath);
        if (path != null && !path.isEmpty()) {
            // listFiles returns null when the path is not a readable directory; then nothing is
            // added and the empty view is shown.
            File[] files = new File(path).listFiles();
            ArrayList fileItems = this.fileItems;
            int i = 0;
            if (files != null) {
                for (File file : files) {
                    FileItem3 item;
                    // Both branches fill the same fields; the only difference is that the
                    // hidden-files-off branch first skips names beginning with ".". Plain files go
                    // straight into fileItems and directories are collected apart.
                    if (showHiddenFiles) {
                        item = new FileItem3();
                        item.name = file.getName();
                        item.path = file.getPath();
                        item.isDirectory = file.isDirectory();
                        item.favourite = favourites.contains(file.getPath());
                        item.highlighted = false;
                        item.selected = false;
                        item.size = file.length();
                        item.date = new Date(file.lastModified());
                        item.mimeType = com.example.myfilemanagers.Common.Utils.FileUtils.getMimeType(file.getPath());
                        if (!file.isDirectory()) {
                            fileItems.add(item);
                            continue;
                        }
                    } else {
                        if (file.getName().startsWith(".")) {
                            continue;
                        }
                        item = new FileItem3();
                        item.name = file.getName();
                        item.path = file.getPath();
                        item.isDirectory = file.isDirectory();
                        item.favourite = favourites.contains(file.getPath());
                        item.highlighted = false;
                        item.selected = false;
                        item.size = file.length();
                        item.date = new Date(file.lastModified());
                        item.mimeType = com.example.myfilemanagers.Common.Utils.FileUtils.getMimeType(file.getPath());
                        if (!file.isDirectory()) {
                            fileItems.add(item);
                            continue;
                        }
                    }
                    directories.add(item);
                }
                // folders are listed before files
                fileItems.addAll(0, directories);
            }
            if (fileItems != null && fileItems.size() != 0) {
                // Preference "ISSORTSTORAGEASCDECSORT" in "my_pref_av", default 1. The list is
                // only sorted when it is non-empty, and this sort reorders the whole list,
                // including the folders put in front above.
                int order = getSharedPreferences("my_pref_av", 0).getInt("ISSORTSTORAGEASCDECSORT", 1);
                sortOrder = order;
                if (order != 1) {
                    if (order == 2) {
                        Collections.sort(this.fileItems, new FileSortComparator(17));
                    } else if (order == 3) {
                        Collections.sort(this.fileItems, new FileSortComparator(19));
                    } else if (order == 4) {
                        Collections.sort(this.fileItems, new FileSortComparator(18));
                    } else if (order == 5) {
                        sortBySize(true);
                    } else if (order == 6) {
                        sortBySize(false);
                    } else {
                        sortByName();
                    }
                } else {
                    sortByName();
                }
            }
            // When no adapter exists yet, setupFileList creates it; setupFileList leaves it null
            // while the list is empty, so the next load tries again.
            RecyclerView.Adapter adapter = fileAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                setupFileList();
            }
            if (fileItems != null && fileItems.size() != 0) {
                rvFileList.setVisibility(0);
                emptyView.setVisibility(8);
            } else {
                rvFileList.setVisibility(8);
                emptyView.setVisibility(0);
            }
            // The search snapshot is rebuilt only while the search bar is visible (0), so a search
            // keeps filtering the folder loaded at that moment.
            if (searchBar.getVisibility() == 0) {
                fullFileList = new ArrayList<>();
                for (; i < fileItems.size(); i++) {
                    fullFileList.add((FileItem3) fileItems.get(i));
                }
            }
        }
        // The breadcrumb adapter holds a reference to pathList, so notifying it is enough to show
        // entries pushed or popped since it was built.
        RecyclerView.Adapter adapter = pathAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            RecyclerView view = pathRecycler;
            view.smoothScrollToPosition(view.getAdapter().getItemCount() - 1);
        }
    }

    /**
     * Any exception from the input method service is printed and swallowed, so the keyboard may
     * simply stay open.
     */
    public final void hideKeyboard(EditText text) {
        try {
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(text.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A target that already exists aborts the rename with a notice dialog. On success the media
     * scanner is pointed at the new path, and a FileRenameEvent carrying the old and new file is
     * posted on EventBus.
     */
    public final void renameFile(File file, String newName) {
        // The new name is resolved in the same parent folder as the original file.
        File renamed = new File(file.getParent() + "/" + newName);
        if (renamed.exists()) {
            Dialog dialog = new Dialog(this);
            DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
            ((TextView) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_file_exists, R.id.okButton)).setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
            return;
        }
        // Files whose path contains the SD card path are renamed through FileUtils.renameFile; all
        // others through File.renameTo on the new path.
        String sdCardPath = this.sdCardPath;
        // files on the SD card are renamed through the storage access framework
        if (sdCardPath != null && !sdCardPath.equalsIgnoreCase("") && file.getPath().contains(this.sdCardPath)
                ? com.example.myfilemanagers.Common.Utils.FileUtils.renameFile(this, file, newName) : file.renameTo(renamed)) {
            MediaScannerConnection.scanFile(this, new String[]{renamed.getPath()}, null, new ScanCompletedListener(6));
            ArrayList fileItems = this.fileItems;
            ((FileItem3) fileItems.get(lastSelectedIndex)).path = renamed.getPath();
            ((FileItem3) fileItems.get(lastSelectedIndex)).name = renamed.getName();
            fileAdapter.notifyItemChanged(lastSelectedIndex);
            // The event posted is FileRenameEvent2, built with the original file and the renamed
            // one.
            EventBus.getInstance().post(new FileRenameEvent2(file, renamed));
            Toast.makeText(this, getString(2131952209), 0).show();
            return;
        }
        // A failed rename is only logged; no dialog or toast tells the user.
        Log.e("LOG", "File not renamed...");
    }

    /**
     * Clears fileItems and reloads the last breadcrumb folder; nothing happens when pathList is
     * null or empty, so the old list stays on screen.
     */
    public final void reloadCurrentPath() {
        ArrayList fileItems = this.fileItems;
        if (fileItems != null) {
            ArrayList list = pathList;
            if (list != null && list.size() != 0) {
                fileItems.clear();
                loadFiles((String) ListUtils.fromEnd(1, pathList));
                RecyclerView.Adapter adapter = fileAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (fileItems != null && fileItems.size() != 0) {
                    rvFileList.setVisibility(0);
                    emptyView.setVisibility(8);
                } else {
                    rvFileList.setVisibility(8);
                    emptyView.setVisibility(0);
                }
            }
        }
    }

    /**
     * Only selected plain files are shared; directories are skipped. Each file becomes a content
     * URI from FileProvider under the authority package name + ".provider", and flag 1
     * (FLAG_GRANT_READ_URI_PERMISSION) lets the receiving app read them. With nothing selected,
     * the chooser opens with an empty stream list.
     */
    public final void shareSelectedFiles() {
        ArrayList uris = new ArrayList<>();
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        int i = 0;
        while (true) {
            ArrayList fileItems = this.fileItems;
            if (i >= fileItems.size()) {
                break;
            }
            if (((FileItem3) fileItems.get(i)).selected && !((FileItem3) fileItems.get(i)).isDirectory) {
                Context applicationContext = getApplicationContext();
                String authority = getPackageName() + ".provider";
                uris.add(FileProvider.getUriForFile(applicationContext, authority, new File(((FileItem3) fileItems.get(i)).path)));
            }
            i++;
        }
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
        intent.addFlags(1);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /**
     * Puts the entries saved in fullFileList back into fileItems. The same FileItem3 objects are
     * reused, so selection flags set during the search carry over.
     */
    public final void restoreFullList() {
        // A null fullFileList leaves the list empty, which then shows the empty view.
        ArrayList fileItems = this.fileItems;
        fileItems.clear();
        if (fullFileList != null) {
            for (int i = 0; i < fullFileList.size(); i++) {
                fileItems.add((FileItem3) fullFileList.get(i));
            }
        }
        RecyclerView.Adapter adapter = fileAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            setupFileList();
        }
        if (fileItems != null && fileItems.size() != 0) {
            rvFileList.setVisibility(0);
            emptyView.setVisibility(8);
            return;
        }
        rvFileList.setVisibility(8);
        emptyView.setVisibility(0);
    }

    /**
     * ThemeResources.copyMode picks which background task runs and which message the progress
     * dialog shows. The dialog is shown only if it exists and is not already up.
     */
    public final void handleArchiveOperation() {
        // copyMode selects StorageTaskRunnable variant 1 and otherwise variant 2; in both cases
        // the task runs on a new thread, not on the main thread.
        Thread thread;
        if (com.example.myfilemanagers.Common.Utils.ThemeResources.copyMode) {
            ProgressDialog dialog = this.progressDialog;
            if (dialog != null && !dialog.isShowing()) {
                this.progressDialog.setMessage(getString(2131951722));
                this.progressDialog.show();
            }
            thread = new Thread(new StorageTaskRunnable(this, 1));
        } else {
            ProgressDialog dialog = this.progressDialog;
            if (dialog != null && !dialog.isShowing()) {
                this.progressDialog.setMessage(getString(2131952077));
                this.progressDialog.show();
            }
            thread = new Thread(new StorageTaskRunnable(this, 2));
        }
        thread.start();
    }

    /**
     * Saves the current list in backupFileList, then publishes the SD card flag and the selected
     * files that still exist on disk through static ThemeResources fields. A new StorageActivity
     * reads them in onCreate as its paste list. The selection is cleared before launch, and the
     * launch goes through AdHelper.showInterstitialAd with request code 1002 in the extras, which
     * onActivityResult handles by reloading the current folder.
     */
    public final void startCopyMove(String targetStorage) {
        ArrayList backupFileList = this.backupFileList;
        backupFileList.clear();
        ArrayList fileItems = this.fileItems;
        backupFileList.addAll(fileItems);
        com.example.myfilemanagers.Common.Utils.ThemeResources.firstFlag = sdCardCheckNeeded;
        com.example.myfilemanagers.Common.Utils.ThemeResources.hiddenItems = new ArrayList<>();
        for (int i = 0; i < fileItems.size(); i++) {
            if (((FileItem3) fileItems.get(i)).selected) {
                File file = new File(((FileItem3) fileItems.get(i)).path);
                if (file.exists()) {
                    com.example.myfilemanagers.Common.Utils.ThemeResources.hiddenItems.add(file);
                }
            }
        }
        clearSelections();
        Intent intent = new Intent(this, StorageActivity.class);
        intent.putExtra("type", "CopyMove");
        intent.putExtra("storageType", targetStorage);
        intent.putExtra("START_ACTIVITY_FOR_RESULT", true);
        intent.putExtra("REQUEST_CODE", 1002);
        AdHelper.showInterstitialAd(this, intent);
    }

    /**
     * Uses SortComparator variant 5 with the given direction; loadFiles passes true for preference
     * 5 and false for preference 6.
     */
    public final void sortBySize(boolean ascending) {
        Collections.sort(fileItems, new SortComparator(ascending, 5));
    }

    /**
     * Shows the progress dialog if it exists and is not already up, then runs StorageTaskRunnable
     * variant 3 on a new thread.
     */
    public final void performDeleteOperation() {
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null && !dialog.isShowing()) {
            this.progressDialog.setMessage(getString(2131951748));
            this.progressDialog.show();
        }
        new Thread(new StorageTaskRunnable(this, 3)).start();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("code",
                SharedHelpers.buildIndexedString(resultCode, requestCode, "onActivityResult: ", " : ", " : ").append(storageType).append(" : ").append(currentPath).append("  : ")
                .append(pathList.size()).toString());
        ArrayList fileItems = this.fileItems;
        if (requestCode == 30 && resultCode == -1) {
            ArrayList paths = com.example.myfilemanagers.Common.Utils.ThemeResources.recentItems;
            if (paths != null && paths.size() > 0) {
                // pathList is assigned the same list object that ThemeResources holds, not a copy,
                // so later pushes and pops change that shared list too.
                pathList = com.example.myfilemanagers.Common.Utils.ThemeResources.recentItems;
                fileItems.clear();
                loadFiles((String) ListUtils.fromEnd(1, pathList));
                setupPathBar();
                setupFileList();
            }
        } else if (requestCode == 40 && resultCode == -1) {
            reloadCurrentPath();
        } else if (requestCode == 300) {
            String savedUri = com.example.myfilemanagers.Common.Utils.FileUtils.getSdCardTreeUri(this);
            Uri uri = null;
            Uri previousUri = savedUri != null ? Uri.parse(savedUri) : null;
            if (resultCode == -1) {
                // The saved tree URI is stored before the retry, so the retried operation can find
                // it.
                uri = data.getData();
                if (uri != null) {
                    com.example.myfilemanagers.Common.Utils.FileUtils.saveSdCardTreeUri(this, uri.toString());
                    // retry the operation that was waiting for storage access
                    int mode = this.operationMode;
                    if (mode == 1) {
                        performDeleteOperation();
                    } else if (mode == 2) {
                        handleArchiveOperation();
                    } else if (mode == 3) {
                        performExtractOperation();
                    } else if (mode == 4) {
                        performPasteOperation();
                    }
                }
            }
            if (resultCode != -1) {
                if (uri != null) {
                    com.example.myfilemanagers.Common.Utils.FileUtils.saveSdCardTreeUri(this, previousUri.toString());
                    removeDeletedItems();
                    int mode = this.operationMode;
                    if (mode == 1) {
                        performDeleteOperation();
                        return;
                    }
                    if (mode == 2) {
                        handleArchiveOperation();
                        return;
                    }
                    if (mode == 3) {
                        performExtractOperation();
                        return;
                    }
                    if (mode == 4) {
                        performPasteOperation();
                    }
                }
                return;
            }
            try {
                // The mask 3 keeps only the read and write grant flags (1 and 2) returned with the
                // picker result; these are the flags takePersistableUriPermission accepts.
                // Failures are printed and ignored.
                int flags = data.getFlags() & 3;
                getContentResolver().takePersistableUriPermission(uri, flags);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        // This check runs after the request-300 block as well; it acts only for request 1002 with
        // RESULT_OK and a non-empty breadcrumb.
        if (requestCode == 1002 && resultCode == -1) {
            ArrayList paths = pathList;
            if (paths != null && paths.size() > 0) {
                fileItems.clear();
                Log.e("call header path", "onActivityResult: " + currentPath + " : " + copyFileList.size());
                // The open folder is reloaded from this screen's own pathList.
                loadFiles((String) ListUtils.fromEnd(1, pathList));
                setupPathBar();
                setupFileList();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back closes the most transient state first: overlay, then search, then selection. Only
        // after those does it pop the breadcrumb or finish.
        if (overlayContainer.getVisibility() == 0) {
            hideOverlay();
        } else if (searchBar.getVisibility() == 0) {
            closeSearch();
        } else {
            if (selectionToolbar.getVisibility() == 0) {
                // Outside CopyMove mode, leaving selection ends here. In CopyMove mode, result 0
                // (RESULT_CANCELED) is set and the activity finishes below.
                clearSelections();
                if (!storageType.equalsIgnoreCase("CopyMove")) {
                    return;
                }
                setResult(0);
            } else if (pathList.size() != 1) {
                // With two or more breadcrumb entries the last one is popped and its parent
                // reloaded; with exactly one, or none, the activity finishes.
                if (pathList.size() != 0 && pathList.size() != 1) {
                    ArrayList list = pathList;
                    list.remove(list.size() - 1);
                    fileItems.clear();
                    loadFiles((String) ListUtils.fromEnd(1, pathList));
                    return;
                }
                AppUtils.finishActivity(this);
                return;
            }
            AppUtils.finishActivity(this);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds every view by id, then picks the start folder from the "type" extra, restores grid
        // and hidden-file preferences, starts the first load on a background thread and wires the
        // click listeners.
        setContentView(2131558482);
        topBar = (LinearLayout) findViewById(2131362496);
        searchBar = (LinearLayout) findViewById(2131362514);
        selectionToolbar = (LinearLayout) findViewById(2131362515);
        backButton = (ImageView) findViewById(2131362264);
        sortButton = (ImageView) findViewById(2131362302);
        this.gridToggleButton = (ImageView) findViewById(2131362303);
        ivCancel = (ImageView) findViewById(2131362291);
        searchButton = (ImageView) findViewById(2131362266);
        clearSearchButton = (ImageView) findViewById(2131362269);
        moreButton = (ImageView) findViewById(2131362270);
        this.addFavouriteIcon = (ImageView) findViewById(2131362398);
        removeFavouriteIcon = (ImageView) findViewById(2131362394);
        selectAllOffIcon = (ImageView) findViewById(2131362412);
        selectAllOnIcon = (ImageView) findViewById(2131362390);
        titleText = (TextView) findViewById(2131363087);
        selectionCountText = (TextView) findViewById(2131363217);
        internalText = (TextView) findViewById(2131361955);
        sdCardText = (TextView) findViewById(2131361956);
        etSearchBox = (EditText) findViewById(2131362084);
        rlFavourite = (RelativeLayout) findViewById(2131362593);
        rlHeader = (RelativeLayout) findViewById(2131362589);
        pathRecycler = (RecyclerView) findViewById(2131362867);
        rvFileList = (RecyclerView) findViewById(2131362872);
        emptyView = (LinearLayout) findViewById(2131362592);
        overlayContainer = (LinearLayout) findViewById(2131362612);
        progressBar = (ProgressBar) findViewById(2131362779);
        selectionBar = (LinearLayout) findViewById(2131362587);
        pasteBar = (LinearLayout) findViewById(2131362595);
        compressBar = (LinearLayout) findViewById(2131362603);
        extractBar = (LinearLayout) findViewById(2131362607);
        copyBar = (LinearLayout) findViewById(2131362604);
        moveBar = (LinearLayout) findViewById(2131362610);
        deleteBar = (LinearLayout) findViewById(2131362605);
        moreBar = (LinearLayout) findViewById(2131362609);
        AdConfig adConfig = AdHelper.adConfig;
        // Adaptive banners are used when the config asks for preloaded banners (1); otherwise the
        // plain banner call is used. Both take the banner id from AdHelper.
        if (adConfig != null && adConfig.isPreloadBannerAds == 1) {
            AdHelper.showAdaptiveBanner(this, AdHelper.getBannerId(getApplicationContext()));
        } else {
            AdHelper.showBanner(this, false, AdHelper.getBannerId(getApplicationContext()));
        }
        Intent intent = getIntent();
        sdCardMounted = com.example.myfilemanagers.Common.Utils.FileUtils.sdCardMounted;
        storageType = intent.getStringExtra("type");
        // The removable volume path is only looked up on API 24 and above; below that currentPath
        // stays null for SD card and for unknown types.
        if (storageType.equalsIgnoreCase("Sd card")) {
            if (Build.VERSION.SDK_INT >= 24) {
                currentPath = com.example.myfilemanagers.Common.Utils.FileUtils.getRemovableVolumePath(this);
            }
        } else if (storageType.equalsIgnoreCase("Internal")) {
            currentPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else if (storageType.equalsIgnoreCase("Download")) {
            currentPath = Environment.getExternalStorageDirectory().toString() + File.separator
                    + Environment.DIRECTORY_DOWNLOADS;
        } else if (storageType.equalsIgnoreCase("CopyMove")) {
            // In CopyMove mode the nested "storageType" extra chooses the target root: "sdcard"
            // selects the removable volume and anything else the primary external storage.
            String string = getIntent().getExtras().getString("storageType");
            if (string != null && string.equals("sdcard")) {
                if (Build.VERSION.SDK_INT >= 24) {
                    currentPath = com.example.myfilemanagers.Common.Utils.FileUtils.getRemovableVolumePath(this);
                }
            } else {
                currentPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
        } else if (Build.VERSION.SDK_INT >= 24) {
            currentPath = com.example.myfilemanagers.Common.Utils.FileUtils.getRemovableVolumePath(this);
        }
        // Only a CopyMove instance reads the static handoff from startCopyMove; the paste bar
        // shows only when at least one file was handed over.
        if (storageType.equalsIgnoreCase("CopyMove")) {
            sdCardCheckNeeded = com.example.myfilemanagers.Common.Utils.ThemeResources.firstFlag;
            ArrayList copyFiles = com.example.myfilemanagers.Common.Utils.ThemeResources.hiddenItems;
            if (copyFiles != null && copyFiles.size() != 0) {
                pasteBar.setVisibility(0);
                copyFileList.addAll(com.example.myfilemanagers.Common.Utils.ThemeResources.hiddenItems);
            } else {
                pasteBar.setVisibility(8);
            }
        } else {
            pasteBar.setVisibility(8);
        }
        topBar.setVisibility(0);
        searchBar.setVisibility(8);
        selectionToolbar.setVisibility(8);
        gridMode = getSharedPreferences("my_file_manager", 0).getBoolean("my_file_manager_dir_list_grid", false);
        showHiddenFiles = getSharedPreferences("my_file_manager", 0).getBoolean("my_file_manager_hidden_file", false);
        ImageView toggleButton;
        int attr;
        // The toggle shows the theme drawable for the current mode, resolved from a theme
        // attribute through ThemeResources.resolveThemeDrawable.
        if (gridMode) {
            toggleButton = this.gridToggleButton;
            attr = 2130969286;
        } else {
            toggleButton = this.gridToggleButton;
            attr = 2130969275;
        }
        toggleButton.setImageDrawable(com.example.myfilemanagers.Common.Utils.ThemeResources.resolveThemeDrawable(this, attr));
        etSearchBox.addTextChangedListener(new SearchTextWatcher(this, 1));
        etSearchBox.setOnEditorActionListener(new SearchActionListener(this, 1));
        progressBar.setVisibility(0);
        // The first listing runs as StorageTaskRunnable variant 0 on its own thread while the
        // progress bar is visible. progressDialog is assigned only after this thread starts, and
        // the perform methods check it for null before showing it.
        new Thread(new StorageTaskRunnable(this, 0)).start();
        progressDialog = new ProgressDialog(this);
        progressDialog.requestWindowFeature(1);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(2131951748));
        progressDialog.setCanceledOnTouchOutside(false);
        overlayContainer.setOnClickListener(new StorageRefreshClickListener2(this));
        sdCardMounted = com.example.myfilemanagers.Common.Utils.FileUtils.sdCardMounted;
        String sdPath = com.example.myfilemanagers.Common.Utils.FileUtils.getRemovableVolumePath(this);
        sdCardPath = sdPath;
        // The SD card shortcut is shown only when a non-empty removable volume path was found.
        if (sdPath != null && !sdPath.equalsIgnoreCase("")) {
            sdCardText.setVisibility(0);
        } else {
            sdCardText.setVisibility(8);
        }
        internalText.setOnClickListener(new StorageRootListener(this));
        sdCardText.setOnClickListener(new StorageRootListener2(this));
        backButton.setOnClickListener(new BackClickListener(this));
        searchButton.setOnClickListener(new StorageSearchClick(this));
        clearSearchButton.setOnClickListener(new StorageSearchClickListener(this));
        moreButton.setOnClickListener(new StorageMoreMenuListener(this));
        this.gridToggleButton.setOnClickListener(new StorageGridToggleClick(this));
        sortButton.setOnClickListener(new SortClickListener(this));
        rlHeader.setOnClickListener(new StorageViewToggleClick(this));
        rlFavourite.setOnClickListener(new StorageSelectionListener(this));
        pasteBar.setOnClickListener(new StoragePasteListener(this));
        ivCancel.setOnClickListener(new StorageActionClick(this));
        compressBar.setOnClickListener(new StorageNewFolderListener(this));
        copyBar.setOnClickListener(new StorageRefreshListener(this));
        moveBar.setOnClickListener(new StorageRefreshClickListener(this));
        deleteBar.setOnClickListener(new StorageDialogClickListener(this));
        moreBar.setOnClickListener(new MoreMenuClickListener(this));
        extractBar.setOnClickListener(new ExtractClickListener(this));
        // Both subscriptions are registered in EventBus under this activity, and each is subscribed
        // on the io scheduler.
        EventBus.getInstance()
                .addSubscription(this,
                DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(AdHelper.class).subscribeOn(SchedulerProvider.get().io))
                .subscribe(new LogConsumer(2), new ErrorLogConsumer(3)));
        // Rename events of type FileRenameEvent, observed on the main thread, go to
        // StorageSelectionListener2, the same class that setupFileList installs as the adapter's
        // item event listener.
        EventBus.getInstance()
                .addSubscription(this,
                DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(FileRenameEvent.class).subscribeOn(SchedulerProvider.get().io))
                .subscribe(new StorageSelectionListener2(this), new LogConsumer(3)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The SD card state is read again from FileUtils.sdCardMounted each time the screen
        // resumes.
        sdCardMounted = com.example.myfilemanagers.Common.Utils.FileUtils.sdCardMounted;
        AdConfig adConfig = AdHelper.adConfig;
        // When the config field appOpenOnSettings is 0, FlagResetTask variant 19 runs on the main
        // looper 100 ms later.
        if (adConfig != null && adConfig.appOpenOnSettings == 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new FlagResetTask(19), 100L);
        }
    }

    /**
     * Unlike the other operations, the dialog is shown through ProgressRunnable variant 25 posted
     * with runOnUiThread; the paste itself is StorageTaskRunnable variant 6 on a new thread.
     */
    public final void performPasteOperation() {
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null && !dialog.isShowing()) {
            runOnUiThread(new ProgressRunnable(this, 25));
        }
        new Thread(new StorageTaskRunnable(this, 6)).start();
    }

    /**
     * The title comes from the root breadcrumb entry, so pathList must be non-empty unless the
     * type is "Sd card". Recognised roots are the primary external storage, its Downloads folder
     * and the literal "Favourites"; any other root gets a generic string.
     */
    public final void setupPathBar() {
        getIntent().getExtras().getString("storageType");
        String storageType = this.storageType;
        if (storageType != null) {
            String title = "Sd card";
            TextView titleView;
            if (storageType.equalsIgnoreCase("Sd card")) {
                titleView = this.titleText;
            } else {
                int resId;
                if (((String) pathList.get(0)).equalsIgnoreCase(Environment.getExternalStorageDirectory().getAbsolutePath())) {
                    titleView = this.titleText;
                    resId = 2131951990;
                } else if (((String) pathList.get(0))
                        .equalsIgnoreCase(Environment.getExternalStorageDirectory().toString() + File.separator
                        + Environment.DIRECTORY_DOWNLOADS)) {
                    titleView = this.titleText;
                    resId = 2131951801;
                } else if (((String) pathList.get(0)).equalsIgnoreCase("Favourites")) {
                    titleView = this.titleText;
                    resId = 2131951916;
                } else {
                    titleView = this.titleText;
                    resId = 2131952229;
                }
                title = getString(resId);
            }
            titleView.setText(title);
        }
        ArrayList list = pathList;
        if (list != null && list.size() != 0) {
            // Orientation 0 is horizontal, so the breadcrumb scrolls sideways.
            pathRecycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
            ArrayList paths = pathList;
            StorageAdapter adapter = new StorageAdapter();
            new ArrayList<>();
            adapter.context = this;
            adapter.paths = paths;
            adapter.atRoot = false;
            pathAdapter = adapter;
            pathRecycler.setAdapter(adapter);
            // host is a static field, so it points at whichever StorageActivity called
            // setupPathBar most recently.
            StorageAdapter.host = new CallbackDispatcher(this, 4);
        }
    }

    /**
     * Builds a new FileListAdapter over fileItems on every call: 4 columns with side margins in
     * grid mode, a vertical list with no margins otherwise. With an empty list it only shows the
     * empty view, and fileAdapter keeps its previous value.
     */
    public final void setupFileList() {
        ArrayList fileItems = this.fileItems;
        if (fileItems != null && fileItems.size() != 0) {
            rvFileList.setVisibility(0);
            emptyView.setVisibility(8);
            if (gridMode) {
                ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
                params.setMargins(getResources().getDimensionPixelSize(2131165750), 0,
                        getResources().getDimensionPixelSize(2131165750), 0);
                rvFileList.setLayoutParams(params);
                rvFileList.setLayoutManager(new GridLayoutManager(this, 4));
                FileListAdapter adapter = fileAdapter = new FileListAdapter(this, fileItems, gridMode);
                rvFileList.setAdapter(adapter);
            } else {
                ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
                params.setMargins(0, 0, 0, 0);
                rvFileList.setLayoutParams(params);
                rvFileList.setLayoutManager(new LinearLayoutManager(this, 1, false));
                FileListAdapter adapter = fileAdapter = new FileListAdapter(this, fileItems, gridMode);
                rvFileList.setAdapter(adapter);
            }
            // Both listeners are static on FileListAdapter, so they are replaced for every
            // instance by the activity that called this last.
            FileListAdapter.itemClickListener = new DispatchHolder(this, 10);
            FileListAdapter.itemEventListener = new StorageSelectionListener2(this);
            return;
        }
        rvFileList.setVisibility(8);
        emptyView.setVisibility(0);
    }

    /**
     * With exactly one item selected the popup offers three entries and tells
     * StorageItemClickListener mode 0; any other count offers one entry with mode 1. Gravity
     * 8388613 is Gravity.END, aligning the popup to the anchor's end edge.
     */
    public void setMoreMenu(View view) {
        int count = this.selectedCount;
        try {
            if (count == 1) {
                ArrayList list = new ArrayList<>();
                list.add(getResources().getString(2131952308));
                list.add(getResources().getString(2131952263));
                list.add(getResources().getString(2131952274));
                ListPopupWindow popup = new ListPopupWindow(this);
                popup.setAnchorView(view);
                popup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_popup_menu));
                popup.setAdapter(new StringListAdapter(list));
                popup.setModal(true);
                popup.setDropDownGravity(8388613);
                popup.setHorizontalOffset(-20);
                popup.setVerticalOffset(-5);
                popup.setWidth(getResources().getDimensionPixelSize(R.dimen.popup_menu_width));
                popup.setOnItemClickListener(new StorageItemClickListener(this, popup, 0));
                popup.show();
            } else {
                ArrayList list = new ArrayList<>();
                list.add(getResources().getString(2131952274));
                ListPopupWindow popup = new ListPopupWindow(this);
                popup.setAnchorView(view);
                popup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_popup_menu));
                popup.setAdapter(new StringListAdapter(list));
                popup.setModal(true);
                popup.setDropDownGravity(8388613);
                popup.setHorizontalOffset(-20);
                popup.setVerticalOffset(-5);
                popup.setWidth(getResources().getDimensionPixelSize(R.dimen.popup_menu_width));
                popup.setOnItemClickListener(new StorageItemClickListener(this, popup, 1));
                popup.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The third entry's label depends on showHiddenFiles, so the same menu position shows or hides
     * hidden files; selections go to StorageItemClickListener mode 2.
     */
    public void setMoreMenutop(View view) {
        try {
            ArrayList list = new ArrayList<>();
            list.add(getResources().getString(2131952249));
            list.add(getResources().getString(2131951724));
            list.add(showHiddenFiles ? getResources().getString(2131951799) : getResources().getString(2131952241));
            ListPopupWindow popup = new ListPopupWindow(this);
            popup.setAnchorView(view);
            popup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_popup_menu));
            popup.setAdapter(new StringListAdapter(list));
            popup.setModal(true);
            popup.setDropDownGravity(8388613);
            popup.setHorizontalOffset(-20);
            popup.setVerticalOffset(-5);
            popup.setWidth(getResources().getDimensionPixelSize(R.dimen.popup_menu_width));
            popup.setOnItemClickListener(new StorageItemClickListener(this, popup, 2));
            popup.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps fullFileList entries whose lower-cased name contains the lower-cased query; an empty
     * query keeps all of them. It reads only the snapshot, so it needs loadFiles to have run while
     * the search bar was visible.
     */
    public final void filterFiles(String query) {
        ArrayList fileItems = this.fileItems;
        fileItems.clear();
        for (int i = 0; i < fullFileList.size(); i++) {
            if (((FileItem3) fullFileList.get(i)).name.toLowerCase().contains(query.toLowerCase())) {
                fileItems.add((FileItem3) fullFileList.get(i));
            }
        }
        RecyclerView.Adapter adapter = fileAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            setupFileList();
        }
        if (fileItems.size() == 0) {
            rvFileList.setVisibility(8);
            emptyView.setVisibility(0);
            return;
        }
        rvFileList.setVisibility(0);
        emptyView.setVisibility(8);
    }

    /**
     * Scans the selected items once and derives from them the count, lastSelectedIndex, whether a
     * directory, a zip archive or an SD card path is among them, and their favourite mix. Those
     * values then decide which bars show and which are enabled.
     */
    public final void updateWidgetState() {
        ArrayList favourites = new ArrayList<>();
        ArrayList nonFavourites = new ArrayList<>();
        ArrayList fileItems = this.fileItems;
        int size = fileItems.size();
        String sdCardPath = this.sdCardPath;
        int count = 0;
        boolean hasSdCardItem = false;
        boolean hasZip = false;
        boolean hasDirectory = false;
        for (int i = 0; i < size; i++) {
            if (((FileItem3) fileItems.get(i)).selected) {
                count++;
                lastSelectedIndex = i;
                if (((FileItem3) fileItems.get(i)).isDirectory) {
                    hasDirectory = true;
                }
                // Only the sizes of these two lists are used: if every selected item is a
                // favourite the remove icon shows, otherwise the add icon.
                if (((FileItem3) fileItems.get(i)).favourite) {
                    favourites.add(Integer.valueOf(1));
                } else {
                    nonFavourites.add(Integer.valueOf(0));
                }
                String mimeType = ((FileItem3) fileItems.get(i)).mimeType;
                if (!hasZip && mimeType != null && mimeType.equalsIgnoreCase("application/zip")) {
                    hasZip = true;
                }
                String path = ((FileItem3) fileItems.get(i)).path;
                if (!hasSdCardItem && sdCardPath != null && !sdCardPath.isEmpty() && path.contains(sdCardPath)) {
                    hasSdCardItem = true;
                }
            }
        }
        boolean hasNonFavourite = nonFavourites.size() != 0;
        boolean allFavourite = !hasNonFavourite && favourites.size() > 0;
        // With no selection clearSelections also resets the item flags and the top bar; the bars
        // below are then disabled.
        if (count == 0) {
            selectionBar.setVisibility(8);
            updateSelectionUi(count, true, false);
            clearSelections();
        } else {
            selectionBar.setVisibility(0);
            updateSelectionUi(count, false, true);
        }
        selectedCount = count;
        sdCardCheckNeeded = hasSdCardItem;
        // a single selected zip archive offers extract instead of compress
        View visibleBar;
        // Extract replaces compress only for a single selected item with MIME type
        // "application/zip". With two selected items, one of them a zip, compress is shown.
        if (count == 1 && hasZip) {
            compressBar.setVisibility(8);
            visibleBar = extractBar;
        } else {
            extractBar.setVisibility(8);
            visibleBar = compressBar;
        }
        visibleBar.setVisibility(0);
        if (count == 0) {
            disableLayout(moveBar);
            disableLayout(deleteBar);
            disableLayout(copyBar);
            disableLayout(moreBar);
            disableLayout(compressBar);
            disableLayout(extractBar);
            addFavouriteIcon.setVisibility(8);
            removeFavouriteIcon.setVisibility(8);
            rlFavourite.setVisibility(8);
        } else {
            enableLayout(moveBar);
            enableLayout(deleteBar);
            enableLayout(copyBar);
            enableLayout(moreBar);
            enableLayout(compressBar);
            enableLayout(extractBar);
            if (!allFavourite && !hasNonFavourite) {
                rlFavourite.setVisibility(8);
            } else {
                rlFavourite.setVisibility(0);
                if (allFavourite) {
                    removeFavouriteIcon.setVisibility(0);
                    addFavouriteIcon.setVisibility(8);
                } else {
                    removeFavouriteIcon.setVisibility(8);
                    addFavouriteIcon.setVisibility(0);
                }
            }
            // The more bar stays enabled for one item of any kind, or for several plain files;
            // several items that include a directory disable it.
            if (count != 1 && hasDirectory) {
                disableLayout(moreBar);
            } else {
                enableLayout(moreBar);
            }
        }
        ImageView allSelectedIcon = this.selectAllOnIcon;
        // The select-all icon shows when every listed item is selected; an empty list counts as
        // fully selected because 0 == 0.
        if (size == count) {
            allSelectedIcon.setVisibility(0);
            selectAllOffIcon.setVisibility(8);
        } else {
            allSelectedIcon.setVisibility(8);
            selectAllOffIcon.setVisibility(0);
        }
    }

    /**
     * Resets the selected and highlighted flags and restores the top bar. It turns the select-all
     * icon off without showing the unselected icon, and it leaves selectedCount unchanged.
     */
    public final void clearSelections() {
        allSelected = false;
        selectAllOnIcon.setVisibility(8);
        for (int i = 0; i < this.fileItems.size(); i++) {
            this.fileItems.get(i).selected = false;
            this.fileItems.get(i).highlighted = false;
        }
        RecyclerView.Adapter adapter = fileAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        selectionBar.setVisibility(8);
        selectionToolbar.setVisibility(8);
        topBar.setVisibility(0);
    }

    public final void hideOverlay() {
        if (overlayContainer.getVisibility() == 0) {
            overlayContainer.setVisibility(8);
        }
    }

    /**
     * Shows the progress dialog if it exists and is not already up, then runs StorageTaskRunnable
     * variant 7 on a new thread.
     */
    public final void performExtractOperation() {
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null && !dialog.isShowing()) {
            this.progressDialog.setMessage(getString(2131951715));
            this.progressDialog.show();
        }
        new Thread(new StorageTaskRunnable(this, 7)).start();
    }

    /**
     * Clears the query text, hides the keyboard only when the input method is accepting text and a
     * view has focus, puts back the full list and returns to the top bar.
     */
    public final void closeSearch() {
        etSearchBox.getText().clear();
        clearSearchButton.setVisibility(8);
        if (((InputMethodManager) getSystemService("input_method")).isAcceptingText()) {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) getSystemService("input_method"))
                        .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
        restoreFullList();
        searchBar.setVisibility(8);
        topBar.setVisibility(0);
    }
}
