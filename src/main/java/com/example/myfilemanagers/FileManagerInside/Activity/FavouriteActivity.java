/*
 * Shows the user's favourite files and folders, lets the user open folders from that list, and
 * runs actions on a selection of entries. loadFavourites fills the shared static fileItems list
 * from the saved favourite paths, and openFolder fills it from one directory's contents. Both sort
 * the list by a stored sort mode, and the adapters built in setupPathList and setupFileList draw
 * it. stringList works as a navigation stack whose last entry is the folder on screen, and back
 * presses pop it. The selected flags on the items drive updateSelectionState, and share,
 * copy/move, rename and the background tasks read those same flags.
 */
package com.example.myfilemanagers.FileManagerInside.Activity;

import app.player.gesture.SharedHelpers;

import storage.LogConsumer;
import storage.ErrorLogConsumer;

import listeners.MediaScanListener;

import tasks.DelayedPost;

import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;

import app.listeners.FavouriteAddDialogListener;
import app.listeners.FavouriteMoreMenuListener;
import app.listeners.FavouriteTaskRunnable;
import app.listeners.FavouriteLongPressController;
import app.listeners.FavouriteActivityHolder;
import app.listeners.FavouriteBackListener;
import app.listeners.SortDialogClickListener;
import app.listeners.FavouriteRefreshListener;
import listeners.InternalStorageOptionListener;
import listeners.ExternalStorageOptionListener;
import app.listeners.DialogDismissListener7;
import listeners.BackBarClickListener;
import app.listeners.FavouriteItemClickListener;
import app.listeners.DismissDialogClickListener3;
import app.listeners.FavouriteDeleteClickListener;
import app.listeners.FavouriteNewFolderClickListener;
import app.listeners.FavouriteAddFolderListener;
import app.listeners.FavouriteEnableListener;
import app.listeners.FavouriteDisableListener;
import app.listeners.FileSortComparator;

import app.adapters.StringListAdapter;
import app.adapters.DocumentAdapter;
import app.adapters.FileAdapter;

import app.handler.DispatchHolder;

import ads.AdHelper;
import ads.FileRenameEvent;
import ads.FileRenameEvent2;

import app.adapter.FlagResetTask;

import dialogs.DialogUtils;

import util.ListUtils;

import bus.EventBus;

import io.reactivex.Observable;

import schedulers.SchedulerProvider;

import sorting.SortComparator;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import models.FileItem3;

import androidx.appcompat.widget.ListPopupWindow;

public class FavouriteActivity extends BaseThemedActivity {

    /**
     * Path of the vault subfolder that onCreate creates under the external vault directory.
     */
    public String subfolderPath;
    /**
     * Path of the sdcard-vault subfolder created beside subfolderPath in onCreate.
     */
    public String secondFolderPath;
    public String tempPath;
    public String sourcePath;
    /**
     * Either the literal "Favourites", which stands for the favourites list itself, or the
     * absolute path of the open folder. It is static, so every instance of this screen shares it.
     */
    public static String currentPath;
    /**
     * Static list of rows shown by fileAdapter. The adapter holds this same list object, so code
     * changes it in place and then calls notify instead of creating a new list.
     */
    public static final ArrayList<FileItem3> fileItems = new ArrayList<>();
    public ImageView backButton;
    public ImageView menuButton;
    public RecyclerView fileRecyclerView;
    public RecyclerView pathRecyclerView;
    public ProgressBar loadingBar;
    public LinearLayout emptyView;
    public LinearLayout actionBar;
    public LinearLayout newFolderLayout;
    public LinearLayout createLayout;
    public LinearLayout copyLayout;
    public LinearLayout shareLayout;
    public LinearLayout deleteLayout;
    public LinearLayout moreLayout;
    /**
     * Navigation stack of shown locations. loadFavourites pushes "Favourites" and the path adapter
     * draws these entries as breadcrumbs. onBackPressed pops the last entry and reopens the new
     * last one.
     */
    public ArrayList stringList = new ArrayList<>();
    public DocumentAdapter pathAdapter;
    public FileAdapter fileAdapter;
    /**
     * Primary storage path, set in onCreate only on API 24 and later, so it stays null on older
     * devices. When a selected or renamed path contains it, rename goes through
     * FileUtils.renameFile and selectionInStorage is set.
     */
    public String storageRoot;
    public boolean showHiddenFiles = false;
    public ImageView homeButton;
    public ProgressDialog progressDialog5;
    public String tempLabel;
    public TextView selectedLabel;
    /**
     * Static bars, so updateSelectionBar and clearSelection reach the views of the most recently
     * created instance.
     */
    public static LinearLayout defaultBar;
    public static LinearLayout selectionBar;
    public boolean canRefresh = true;
    public ImageView partialCheckIcon;
    public ImageView fullCheckIcon;
    public ImageView selectAllIcon;
    public ImageView deselectAllIcon;
    public int sortMode;
    /**
     * Not assigned in the code shown here; kept for any class that uses it.
     */
    public int pendingCount;
    public RelativeLayout favouriteBar;
    public RelativeLayout backBar;
    /**
     * Files collected by copyOrMoveSelected. The list is only appended to here and is never
     * cleared in this class.
     */
    public final ArrayList pendingFilesfav = new ArrayList<>();
    /**
     * True when any selected path lies under storageRoot. Recomputed by updateSelectionState and
     * passed on as ThemeResources.firstFlag in copyOrMoveSelected.
     */
    public boolean selectionInStorage = false;
    /**
     * Index of the last selected row seen by updateSelectionState. With a single selection this is
     * that row, and renameFile updates the row at this index.
     */
    public int lastSelectedIndex = 0;
    /**
     * Task to restart once request 300 returns a folder URI: 1 restarts delete, 3 restarts zip, 4
     * restarts extract. No other value starts anything.
     */
    public int pendingAction = 0;
    public boolean hasDirectorySelected = false;
    public int selectedCount = 0;
    public boolean allSelected = false;

    /**
     * Static helper that selects or clears every row through the given activity. Selecting calls
     * updateSelectionState so the bars, counts and icons match the new flags. Clearing does not
     * call it; it hides actionBar and sets selectedCount to 0 directly.
     */
    public static void setAllSelected(FavouriteActivity activity, boolean select) {
        ArrayList list = fileItems;
        if (select) {
            for (int i = 0; i < list.size(); i++) {
                ((FileItem3) list.get(i)).selected = true;
            }
            // fileAdapter is used here without a null check, so this assumes setupFileList has
            // already built the adapter.
            activity.fileAdapter.notifyDataSetChanged();
            activity.updateSelectionState();
        } else {
            for (int i = 0; i < list.size(); i++) {
                ((FileItem3) list.get(i)).selected = false;
                ((FileItem3) list.get(i)).selected = false;
            }
            activity.fileAdapter.notifyDataSetChanged();
            activity.actionBar.setVisibility(View.GONE);
            activity.selectedCount = 0;
        }
    }

    /**
     * Shows or hides the default bar and the selection bar separately, then sets the label text. A
     * count of 3 reads "3 selected".
     */
    public final void updateSelectionBar(int selectedCount, boolean isDefaultBarVisible, boolean isSelectionBarVisible) {
        if (isDefaultBarVisible) {
            FavouriteActivity.defaultBar.setVisibility(View.VISIBLE);
        } else {
            FavouriteActivity.defaultBar.setVisibility(View.GONE);
        }
        if (isSelectionBarVisible) {
            FavouriteActivity.selectionBar.setVisibility(View.VISIBLE);
        } else {
            FavouriteActivity.selectionBar.setVisibility(View.GONE);
        }
        this.selectedLabel.setText(selectedCount + " selected");
    }


    /**
     * Opens a storage chooser dialog. Its second option is shown only when FileUtils reports extra
     * external storage, and each option's listener receives the dialog so it can dismiss it.
     */
    public final void showOptionsDialog() {
        Dialog dialog = new Dialog(this);
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        // DialogUtils inflates the dialog layout and returns the phone-option view. The second
        // option is then looked up by a raw resource id.
        LinearLayout linearLayout = (LinearLayout) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_file_type, R.id.phoneOption);
        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(2131362513);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.img_cancel_file_type);
        if (FileUtils.hasExtraExternalStorage(this)) {
            linearLayout2.setVisibility(View.VISIBLE);
        } else {
            linearLayout2.setVisibility(View.GONE);
        }
        linearLayout.setOnClickListener(new InternalStorageOptionListener(this, dialog));
        linearLayout2.setOnClickListener(new ExternalStorageOptionListener(this, dialog));
        imageView.setOnClickListener(new DialogDismissListener7(dialog));
        dialog.show();
    }

    /**
     * Binds views, sets up the banner, makes sure the vault folders exist, reads the hidden-files
     * setting, starts the first favourites load, and wires the event-bus subscriptions and click
     * listeners.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_favourite);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.menuButton = (ImageView) findViewById(R.id.menu);
        this.fileRecyclerView = (RecyclerView) findViewById(R.id.uplevelgrid);
        this.pathRecyclerView = (RecyclerView) findViewById(R.id.favourite);
        this.loadingBar = (ProgressBar) findViewById(R.id.loading);
        this.emptyView = (LinearLayout) findViewById(R.id.empty_view);
        this.actionBar = (LinearLayout) findViewById(R.id.action_bar);
        this.newFolderLayout = (LinearLayout) findViewById(R.id.new_folder);
        this.createLayout = (LinearLayout) findViewById(R.id.creatlayout);
        ImageView folderImage = (ImageView) findViewById(R.id.new_folder_image);
        TextView labelView = (TextView) findViewById(R.id.temp_label);
        this.copyLayout = (LinearLayout) findViewById(R.id.copy);
        this.shareLayout = (LinearLayout) findViewById(R.id.share);
        this.deleteLayout = (LinearLayout) findViewById(R.id.delete);
        this.moreLayout = (LinearLayout) findViewById(R.id.more);
        // These two bars are static fields, so later instances replace the views earlier instances
        // stored here.
        defaultBar = (LinearLayout) findViewById(R.id.default_bar);
        selectionBar = (LinearLayout) findViewById(R.id.selct_bar);
        this.homeButton = (ImageView) findViewById(R.id.home);
        this.selectedLabel = (TextView) findViewById(R.id.selected_label);
        this.partialCheckIcon = (ImageView) findViewById(R.id.select_all_tick);
        this.fullCheckIcon = (ImageView) findViewById(R.id.delete_all_tick);
        this.selectAllIcon = (ImageView) findViewById(R.id.select_all_tick_correct);
        this.deselectAllIcon = (ImageView) findViewById(R.id.delete_all_tick_correct);
        this.favouriteBar = (RelativeLayout) findViewById(R.id.create_folder_layout);
        this.backBar = (RelativeLayout) findViewById(R.id.blank_space_layout);
        defaultBar.setVisibility(View.VISIBLE);
        selectionBar.setVisibility(View.GONE);
        // A preloaded banner is used only when the ad config exists and its preload flag equals 1.
        // Otherwise a normal banner is shown.
        if (AdHelper.adConfig != null && AdHelper.adConfig.isPreloadBannerAds == 1) {
            AdHelper.loadPreloadBanner(this, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        } else {
            AdHelper.showNormalBanner(this, false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        }
        FileUtils.isExternalStorageMounted();
        // Starting at the "Favourites" sentinel means the first entry pushed onto stringList by
        // loadFavourites is the favourites root.
        currentPath = "Favourites";
        // Builds the external vault directory on primary external storage and creates it, along
        // with its two subfolders below, only if it is missing. mkdirs creates any missing parents
        // as well.
        File externalVaultDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.external_vault));
        if (!externalVaultDir.exists()) {
            externalVaultDir.mkdirs();
        }
        externalVaultDir.getPath();
        File newsubfolder = new File(externalVaultDir.getPath() + "/" + getString(R.string.vault));
        if (!newsubfolder.exists()) {
            newsubfolder.mkdirs();
        }
        File file = new File(externalVaultDir.getPath() + "/" + getString(R.string.sdcard_vault));
        if (!file.exists()) {
            file.mkdirs();
        }
        this.subfolderPath = newsubfolder.getPath();
        this.secondFolderPath = file.getPath();
        // On API levels below 24 storageRoot stays null, so every rename falls back to
        // File.renameTo and selectionInStorage is never set.
        if (Build.VERSION.SDK_INT >= 24) {
            this.storageRoot = FileUtils.getPrimaryStoragePath(this);
        }
        // Setting read from the "my_file_manager" preferences. When it is false, loadFavourites
        // and openFolder skip names that start with a dot.
        this.showHiddenFiles = getSharedPreferences("my_file_manager", 0).getBoolean("my_file_manager_hidden_file", false);
        loadingBar.setVisibility(View.VISIBLE);
        // The loading bar is shown before the first load task is queued on the UI thread.
        runOnUiThread(new FavouriteTaskRunnable(this, 0));
        // One non-cancellable progress dialog is reused by the delete, zip and extract tasks. Each
        // starter sets its message before showing it.
        this.progressDialog5 = new ProgressDialog(this);
        this.progressDialog5.requestWindowFeature(1);
        this.progressDialog5.setCancelable(false);
        this.progressDialog5.setMessage(getString(R.string.copying));
        this.progressDialog5.setCanceledOnTouchOutside(false);
        // Both subscriptions are registered against this activity on the event bus. They subscribe
        // on the io scheduler and DialogUtils.observeOnMain sets where results are observed.
        // FileRenameEvent items are handed to a FavouriteLongPressController.
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(AdHelper.class).subscribeOn(SchedulerProvider.get().io)).subscribe(new LogConsumer(28), new ErrorLogConsumer(28)));
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(FileRenameEvent.class).subscribeOn(SchedulerProvider.get().io)).subscribe(new FavouriteLongPressController(this), new LogConsumer(29)));
        this.backButton.setOnClickListener(new FavouriteBackListener(this));
        this.menuButton.setOnClickListener(new SortDialogClickListener(this));
        this.homeButton.setOnClickListener(new FavouriteRefreshListener(this));
        this.backBar.setOnClickListener(new BackBarClickListener(this));
        this.favouriteBar.setOnClickListener(new FavouriteDeleteClickListener(this));
        this.newFolderLayout.setOnClickListener(new FavouriteNewFolderClickListener(this));
        this.createLayout.setOnClickListener(new FavouriteAddFolderListener(this));
        this.copyLayout.setOnClickListener(new FavouriteEnableListener(this));
        this.shareLayout.setOnClickListener(new FavouriteDisableListener(this));
        this.deleteLayout.setOnClickListener(new FavouriteAddDialogListener(this));
        this.moreLayout.setOnClickListener(new FavouriteMoreMenuListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checks the mount state again on every resume, the same call onCreate makes.
        FileUtils.isExternalStorageMounted();
        // When the ad config's appOpenOnSettings equals 0, a FlagResetTask is posted to the main
        // looper 100 ms later.
        if (AdHelper.adConfig != null && AdHelper.adConfig.appOpenOnSettings == 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new FlagResetTask(17), 100L);
        }
    }

    /**
     * Back first leaves selection mode. Otherwise it closes the screen when stringList holds at
     * most one entry, or pops one level. For example, ["Favourites", "/a", "/a/b"] pops "/a/b",
     * clears the rows and reopens "/a".
     */
    @Override
    public final void onBackPressed() {
        if (FavouriteActivity.selectionBar.getVisibility() == View.VISIBLE) {
            clearSelection();
        } else if (this.stringList.size() == 1) {
            finish();
        } else if (this.stringList.size() == 0 || this.stringList.size() == 1) {
            finish();
        } else {
            this.stringList.remove(this.stringList.size() - 1);
            // The rows are cleared first because openFolder appends to fileItems and never clears
            // it.
            fileItems.clear();
            openFolder((String) ListUtils.fromEnd(1, this.stringList));
        }
    }

    /**
     * Builds the overflow popup for the current selection. A single selection offers rename,
     * details and bookmark, and the listener gets mode 0. Any other count offers only bookmark,
     * with mode 1. Rename needs exactly one row because renameFile acts on lastSelectedIndex.
     */
    public void setMoreMenu(View view) {
        ArrayList arrayList;
        int i = this.selectedCount;
        try {
            if (i == 1) {
                arrayList = new ArrayList();
                arrayList.add(getResources().getString(R.string.rename));
                arrayList.add(getResources().getString(R.string.details));
                arrayList.add(getResources().getString(R.string.bookmark));
                ListPopupWindow listPopup2 = new ListPopupWindow(this);
                listPopup2.setAnchorView(view);
                listPopup2.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.more_info_background));
                listPopup2.setAdapter(new StringListAdapter(arrayList));
                listPopup2.setModal(true);
                listPopup2.setDropDownGravity(8388613);
                listPopup2.setHorizontalOffset(-20);
                listPopup2.setVerticalOffset(-5);
                // The popup width comes from a dimension resource, and the popup is anchored to
                // the tapped view.
                listPopup2.setWidth(getResources().getDimensionPixelSize(R.dimen.orientation_landscape_padding));
                listPopup2.setOnItemClickListener(new FavouriteItemClickListener(this, listPopup2, 0));
                listPopup2.show();
            } else {
                arrayList = new ArrayList();
                arrayList.add(getResources().getString(R.string.bookmark));
                ListPopupWindow listPopup3 = new ListPopupWindow(this);
                listPopup3.setAnchorView(view);
                listPopup3.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.more_info_background));
                listPopup3.setAdapter(new StringListAdapter(arrayList));
                listPopup3.setModal(true);
                listPopup3.setDropDownGravity(8388613);
                listPopup3.setHorizontalOffset(-20);
                listPopup3.setVerticalOffset(-5);
                listPopup3.setWidth(getResources().getDimensionPixelSize(R.dimen.orientation_landscape_padding));
                listPopup3.setOnItemClickListener(new FavouriteItemClickListener(this, listPopup3, 1));
                listPopup3.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats milliseconds as "mm:ss", or as "hh:mm:ss" once there is at least one hour. For
     * example, 3,725,000 ms gives hours = 1 and minutes = 62 - 60 = 2. Each part under 10 gets a
     * "0" prefix through ListUtils.prefixed.
     */
    public static String formatDuration(int duration) {
        long millis = duration;
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        // Minutes within the current hour: total minutes minus the minutes already counted in the
        // whole hours.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Seconds within the current minute are worked out by DialogUtils from the total seconds
        // and the minutes unit.
        long remainingSeconds = DialogUtils.remainingSeconds(timeUnit, millis, TimeUnit.MINUTES, seconds);
        String minutesText;
        if (minutes < 10) {
            minutesText = ListUtils.prefixed(minutes, "0");
        } else {
            minutesText = String.valueOf(minutes);
        }
        String secondsText;
        if (remainingSeconds < 10) {
            secondsText = ListUtils.prefixed(remainingSeconds, "0");
        } else {
            secondsText = String.valueOf(remainingSeconds);
        }
        String hoursText;
        if (hours < 10) {
            hoursText = ListUtils.prefixed(hours, "0");
        } else {
            hoursText = String.valueOf(hours);
        }
        // Below one hour the hours part is dropped. For example, 125,000 ms gives hours = 0 and
        // minutes = 2, joined as minutes, colon, seconds.
        if (hours == 0) {
            return SharedHelpers.concatThree(minutesText, ":", secondsText);
        }
        return ListUtils.concat(hoursText, ":", minutesText, ":", secondsText);
    }

    /**
     * Shares every selected file in one multiple-item send intent. Selected directories are
     * skipped, so a selection of folders only gives an empty stream list.
     */
    public final void shareSelected() {
        ArrayList<Uri> arrayList = new ArrayList<>();
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        for (int i = 0; i < fileItems.size(); i++) {
            if (fileItems.get(i).selected && !fileItems.get(i).isDirectory) {
                // Content URIs come from the FileProvider whose authority is the package name plus
                // ".provider", so receivers never get raw file paths.
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", new File(fileItems.get(i).path));
                arrayList.add(uri);
            }
        }
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
        intent.addFlags(1);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /**
     * Collects the selected files that still exist and then opens StorageActivity in "CopyMove"
     * mode with the given storage type.
     */
    public final void copyOrMoveSelected(String str) {
        // selectionInStorage comes from the last updateSelectionState pass, so that method must
        // have run for the current selection.
        ThemeResources.firstFlag = selectionInStorage;
        // A new list each call, so StorageActivity sees only this round's files.
        ThemeResources.hiddenItems = new ArrayList<>();
        for (int i = 0; i < fileItems.size(); i++) {
            if (fileItems.get(i).selected) {
                File file = new File(fileItems.get(i).path);
                if (file.exists()) {
                    this.pendingFilesfav.add(file);
                    ThemeResources.hiddenItems.add(file);
                }
            }
        }
        // The selection is cleared only after collecting, because clearSelection resets every
        // selected flag that the loop reads.
        clearSelection();
        Intent intent = new Intent(this, StorageActivity.class);
        intent.putExtra("type", "CopyMove");
        intent.putExtra("storageType", str);
        startActivity(intent);
    }

    /**
     * The progress dialog is shown only if it is not already up. The delete itself runs on a new
     * background thread.
     */
    public final void startDeleteTask() {
        // The dialog exists from onCreate onward. The isShowing check stops a second show when
        // another task already has it up.
        if (this.progressDialog5 != null && !this.progressDialog5.isShowing()) {
            this.progressDialog5.setMessage(getString(R.string.copying));
            this.progressDialog5.show();
        }
        new Thread(new FavouriteTaskRunnable(this,2)).start();
    }

    /**
     * Starts the extract worker thread. The progress dialog is raised only if it is not already
     * showing.
     */
    public final void startExtractTask() {
        if (this.progressDialog5 != null && !this.progressDialog5.isShowing()) {
            // For extract, the dialog is raised through DelayedPost on the UI thread instead of
            // directly.
            runOnUiThread(new DelayedPost(this, 19));
        }
        new Thread(new FavouriteTaskRunnable(this,4)).start();
    }

    /**
     * Starts the zip worker thread. The message is replaced before showing because the same dialog
     * is shared with the other tasks.
     */
    public final void startZipTask() {
        if (this.progressDialog5 != null && !this.progressDialog5.isShowing()) {
            this.progressDialog5.setMessage(getString(R.string.deleting));
            this.progressDialog5.show();
        }
        new Thread(new FavouriteTaskRunnable(this,5)).start();
    }

    /**
     * Appends the contents of the given folder to fileItems, then sorts, refreshes both adapters
     * and toggles the empty view. Passing "Favourites" instead reloads the favourites list through
     * the load task and returns early. Callers must clear fileItems first.
     */
    public final void openFolder(String str) {
        ArrayList<String> favouriteList;
        new ArrayList<>();
        currentPath = str;
        if (!str.equalsIgnoreCase("Favourites")) {
            // The favourite list is read so each row can be marked as a favourite. A null list is
            // treated as empty.
            favouriteList = FileUtils.getFavouriteList(this);
            if (favouriteList == null) favouriteList = new ArrayList();
        } else {
            // loadFavourites pushes currentPath onto stringList again, so the sentinel is removed
            // first to avoid a duplicate "Favourites" entry.
            ArrayList arrayList = this.stringList;
            if (arrayList != null) {
                arrayList.remove(currentPath);
            }
            this.loadingBar.setVisibility(View.VISIBLE);
            runOnUiThread(new FavouriteTaskRunnable(this, 0));
            return;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");
        // listFiles returns null for an unreadable path or a non-directory. In that case no rows
        // are added and the screen shows the empty view.
        File[] listFiles = new File(str).listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                FileItem3 fileItem;
                if (this.showHiddenFiles) {
                    fileItem = new FileItem3();
                    fileItem.name = file.getName();
                    fileItem.path = file.getPath();
                    fileItem.isDirectory = file.isDirectory();
                    fileItem.favourite = favouriteList.contains(file.getPath());
                    fileItem.selected = false;
                    fileItem.selected = false;
                    fileItem.mimeType = FileUtils.getMimeType(file.getPath());
                    try {
                        // Formatting and then parsing with a pattern that stops at seconds leaves
                        // a Date truncated to whole seconds. In this branch a parse failure is
                        // rethrown, while the hidden-skipping branch below only logs it.
                        fileItem.date = simpleDateFormat.parse(simpleDateFormat.format(Long.valueOf(file.lastModified())));
                    } catch (ParseException e2) {
                        throw new RuntimeException(e2);
                    }
                } else {
                    // When hidden files are off, dot-names are skipped before any item is built.
                    if (file.getName().startsWith(".")) {
                        continue;
                    }
                    fileItem = new FileItem3();
                    fileItem.name = file.getName();
                    fileItem.path = file.getPath();
                    fileItem.isDirectory = file.isDirectory();
                    fileItem.favourite = favouriteList.contains(file.getPath());
                    fileItem.selected = false;
                    fileItem.selected = false;
                    fileItem.mimeType = FileUtils.getMimeType(file.getPath());
                    try {
                        fileItem.date = simpleDateFormat.parse(simpleDateFormat.format(Long.valueOf(file.lastModified())));
                    } catch (ParseException e3) {
                        Log.e("BaseOldActivity", "getFilesList: " + e3);
                    }
                }
                fileItems.add(fileItem);
            }
        }
        if (fileItems != null && fileItems.size() != 0) {
            // Sort mode comes from the "my_pref_av" preferences and defaults to 1. Modes 1 to 4
            // choose FileSortComparator variants, 5 and 6 use SortComparator with true and false,
            // and any other value sorts the same way as mode 1.
            this.sortMode = getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECFAVOSORT", 1);
            int i = this.sortMode;
            if (i == 1) {
                Collections.sort(fileItems, new FileSortComparator(7));
            } else if (i == 2) {
                Collections.sort(fileItems, new FileSortComparator(8));
            } else if (i == 3) {
                Collections.sort(fileItems, new FileSortComparator(10));
            } else if (i == 4) {
                Collections.sort(fileItems, new FileSortComparator(9));
            } else if (i == 5) {
                Collections.sort(fileItems, new SortComparator(true, 3));
            } else if (i == 6) {
                Collections.sort(fileItems, new SortComparator(false, 3));
            } else {
                Collections.sort(fileItems, new FileSortComparator(7));
            }

        }
        // Either adapter can still be null if setup has not run yet, so each is notified only when
        // present.
        RecyclerView.Adapter r1 = this.fileAdapter;
        if (r1 != null) {
            r1.notifyDataSetChanged();
        }
        RecyclerView.Adapter r12 = this.pathAdapter;
        if (r12 != null) {
            r12.notifyDataSetChanged();
            // Scrolls the breadcrumb row to its last item so the folder just opened is visible.
            this.pathRecyclerView.smoothScrollToPosition(this.pathRecyclerView.getAdapter().getItemCount() - 1);
        }
        // The empty view replaces the list whenever no rows remain, including when every entry was
        // a skipped dot-file.
        if (fileItems == null || fileItems.size() == 0) {
            this.fileRecyclerView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        this.fileRecyclerView.setVisibility(View.VISIBLE);
        this.emptyView.setVisibility(View.GONE);
    }

    /**
     * Rebuilds fileItems from the saved favourite paths and pushes currentPath onto stringList. It
     * then hands display off to the UI-thread task. Paths that no longer exist are dropped
     * silently.
     */
    public final void loadFavourites() {
        new ArrayList<>();
        ArrayList<String> favouriteList = FileUtils.getFavouriteList(this);
        if (favouriteList == null) {
            favouriteList = new ArrayList();
        }
        // Clears the rows itself, unlike openFolder, so repeated reloads do not duplicate them.
        fileItems.clear();
        this.stringList.add(currentPath);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");
        for (int i = 0; i < favouriteList.size(); i++) {
            FileItem3 fileItem;
            File file = new File(favouriteList.get(i));
            if (file.exists()) {
                if (this.showHiddenFiles) {
                    fileItem = new FileItem3();
                    fileItem.name = file.getName();
                    fileItem.path = file.getPath();
                    // Every row built here is a favourite by definition, so the flag is set
                    // directly instead of being looked up.
                    fileItem.favourite = true;
                    fileItem.isDirectory = file.isDirectory();
                    fileItem.selected = false;
                    fileItem.selected = false;
                    fileItem.mimeType = FileUtils.getMimeType(file.getPath());
                    try {
                        fileItem.date = simpleDateFormat.parse(simpleDateFormat.format(Long.valueOf(file.lastModified())));
                    } catch (ParseException e2) {
                        throw new RuntimeException(e2);
                    }
                } else {
                    if (file.getName().startsWith(".")) {
                        continue;
                    }
                    fileItem = new FileItem3();
                    fileItem.name = file.getName();
                    fileItem.path = file.getPath();
                    fileItem.favourite = true;
                    fileItem.isDirectory = file.isDirectory();
                    fileItem.selected = false;
                    fileItem.selected = false;
                    fileItem.mimeType = FileUtils.getMimeType(file.getPath());
                    try {
                        fileItem.date = simpleDateFormat.parse(simpleDateFormat.format(Long.valueOf(file.lastModified())));
                    } catch (ParseException e3) {
                        throw new RuntimeException(e3);
                    }
                }
                fileItems.add(fileItem);
            }
        }
        // Same sort-mode lookup and comparator choice as in openFolder. It is skipped when no
        // favourites survive the filters.
        if (fileItems.size() != 0) {
            this.sortMode = getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECFAVOSORT", 1);
            int i2 = this.sortMode;
            if (i2 == 1) {
                Collections.sort(fileItems, new FileSortComparator(7));
            } else if (i2 == 2) {
                Collections.sort(fileItems, new FileSortComparator(8));
            } else if (i2 == 3) {
                Collections.sort(fileItems, new FileSortComparator(10));
            } else if (i2 == 4) {
                Collections.sort(fileItems, new FileSortComparator(9));
            } else if (i2 == 5) {
                Collections.sort(fileItems, new SortComparator(true, 3));
            } else if (i2 == 6) {
                Collections.sort(fileItems, new SortComparator(false, 3));
            } else {
                Collections.sort(fileItems, new FileSortComparator(7));
            }

        }
        // Sorting finishes before the display task is queued, so the adapters see the final order.
        runOnUiThread(new FavouriteTaskRunnable(this,1));
    }

    /**
     * Creates the horizontal breadcrumb adapter over stringList. It does nothing while stringList
     * is null or empty, so pathAdapter stays null until there is at least one entry.
     */
    public final void setupPathList() {
        if (this.stringList == null || this.stringList.size() == 0) {
            return;
        }
        this.pathRecyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        ArrayList arrayList = this.stringList;
        DocumentAdapter pathAdapter = new DocumentAdapter(3);
        new ArrayList<>();
        pathAdapter.activity = this;
        // The adapter holds the stringList object itself, so pushes and pops show up after
        // notifyDataSetChanged. If stringList is replaced, this method must run again, as it does
        // after request 30.
        pathAdapter.items = arrayList;
        this.pathAdapter = pathAdapter;
        this.pathRecyclerView.setAdapter(pathAdapter);
        FavouriteActivityHolder viewCreator = new FavouriteActivityHolder(this);
        // The click handler is a static field of DocumentAdapter, so it points at the most recent
        // instance.
        DocumentAdapter.favouritePathClick = viewCreator;
    }

    /**
     * Creates the vertical file list adapter over fileItems. With no rows it only shows the empty
     * view and leaves fileAdapter as it was, which may be null.
     */
    public final void setupFileList() {
        FileAdapter fileAdapter;
        if (fileItems == null || fileItems.size() == 0) {
            this.fileRecyclerView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        this.fileRecyclerView.setVisibility(View.VISIBLE);
        this.emptyView.setVisibility(View.GONE);
        // Full-size layout params with zero margins replace the RecyclerView's params before the
        // adapter is attached.
        ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams.setMargins(0, 0, 0, 0);
        this.fileRecyclerView.setLayoutParams(layoutParams);
        this.fileRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ArrayList arrayList = fileItems;
        FileAdapter favouriteAdapter = new FileAdapter(1);
        new ArrayList<>();
        favouriteAdapter.activity = this;
        favouriteAdapter.items = arrayList;
        favouriteAdapter.packageManager = getPackageManager();
        this.fileAdapter = favouriteAdapter;
        this.fileRecyclerView.setAdapter(this.fileAdapter);
        // Row click and long-press handlers are static fields of FileAdapter, set here to handlers
        // bound to this instance.
        FileAdapter.favouriteRowClick = new DispatchHolder(this,7);
        FavouriteLongPressController viewCreator = new FavouriteLongPressController(this);
        FileAdapter.longPressController = viewCreator;
        fileAdapter = this.fileAdapter;
        FavouriteActivityHolder viewCreator2 = new FavouriteActivityHolder(this);
        fileAdapter.dateFormat = viewCreator2;
    }

    /**
     * Renames a file inside its current parent folder. If the target name is already taken, it
     * shows a dialog and changes nothing.
     */
    public final void renameFile(File file, String str) {
        File file2 = new File(file.getParent() + "/" + str);
        Log.e("1", "file name: " + file.getPath());
        Log.e("2", "file2 name: " + file2.getPath());
        if (file2.exists()) {
            Log.e("rename", "File already exists!");
            Dialog dialog = new Dialog(this);
            DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
            ((TextView) DialogUtils.inflateAndFind(dialog, true, true, R.layout.exist_folder_dialog, R.id.ok)).setOnClickListener(new DismissDialogClickListener3(dialog));
            dialog.show();
            return;
        }
        boolean renameFile;
        // A direct File.renameTo is used when storageRoot is unset or empty, or when the path is
        // not under it. Paths under storageRoot go through FileUtils.renameFile.
        if (this.storageRoot == null || this.storageRoot.equalsIgnoreCase("") || !file.getPath().contains(this.storageRoot)) {
            renameFile = file.renameTo(file2);
        } else {
            renameFile = FileUtils.renameFile(this, file, str);
        }
        if (renameFile) {
            Log.e("LOG", "File renamed...");
            String[] strArr = new String[]{file2.getPath()};
            // The new path is handed to the media scanner so other apps see the renamed file.
            MediaScannerConnection.scanFile(this, strArr, null, new MediaScanListener(25));
            // The row is found by lastSelectedIndex, which is the single selected row when rename
            // is offered. The old path is kept first so the favourite entry can be swapped.
            String path = fileItems.get(this.lastSelectedIndex).path;
            fileItems.get(this.lastSelectedIndex).path = file2.getPath();
            fileItems.get(this.lastSelectedIndex).name = file2.getName();
            this.fileAdapter.notifyItemChanged(this.lastSelectedIndex);
            new ArrayList<>();
            ArrayList<String> favouriteList = FileUtils.getFavouriteList(this);
            if (favouriteList == null) {
                favouriteList = new ArrayList();
            }
            // A favourite keeps its status under the new name: the old path is removed, the new
            // one added, and the list saved. Non-favourites leave the stored list untouched.
            if (favouriteList.contains(path)) {
                favouriteList.remove(path);
                favouriteList.add(file2.getPath());
                FileUtils.saveFavouriteList(this, favouriteList);
            }
            // The rename is announced on the event bus with the old and new files, so other
            // subscribers can update their copies.
            EventBus.getInstance().post(new FileRenameEvent2(file, file2));
            Toast.makeText(this, getString(R.string.rename_success1), Toast.LENGTH_SHORT).show();
            return;
        }
        // A failed rename is only logged, with no message to the user.
        Log.e("LOG", "File not renamed...");
    }

    /**
     * Scans every row to count the selection and record whether it holds a directory, a zip file,
     * favourites or non-favourites, or any path under storageRoot. It then sets the bars, action
     * buttons and icons to match.
     */
    public final void updateSelectionState() {
        boolean z = false;
        this.hasDirectorySelected = false;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        int size = fileItems.size();
        int itemCount = 0;
        boolean inStorage = false;
        for (int i = 0; i < size; i++) {
            if (fileItems.get(i).selected) {
                // Overwritten at each selected row, so it ends at the highest selected index.
                this.lastSelectedIndex = i;
                itemCount++;
                if (fileItems.get(i).isDirectory) {
                    this.hasDirectorySelected = true;
                }
                if (fileItems.get(i).favourite) {
                    arrayList.add(1);
                } else {
                    arrayList2.add(0);
                }
                // z becomes true once any selected row has the MIME type "application/zip". It is
                // used below to swap the new-folder action for the create action on a single zip.
                if (!z) {
                    String str = fileItems.get(i).mimeType;
                    if (str != null && str.equalsIgnoreCase("application/zip")) {
                        z = true;
                    }
                }
                if (!inStorage && this.storageRoot != null && !this.storageRoot.equalsIgnoreCase("") && fileItems.get(i).path.contains(this.storageRoot)) {
                    inStorage = true;
                }
            }
        }
        // z3 means the selection is uniform: all favourites or all non-favourites. z2 additionally
        // means all favourites. A mixed selection leaves both false and hides favouriteBar.
        boolean z2 = false;
        // Both flags are derived only from whether each of the two lists is empty; their sizes are
        // not used.
        boolean z3 = false;
        if (arrayList2.size() != 0 || arrayList.size() == 0) {
            if (arrayList2.size() != 0 && arrayList.size() == 0) {
                z3 = true;
            }
        } else {
            z3 = true;
            z2 = true;
        }
        this.selectionInStorage = inStorage;
        // With nothing selected, the default bar returns and clearSelection also resets the rows
        // and icons.
        if (itemCount == 0) {
            updateSelectionBar(itemCount, true, false);
            clearSelection();
        } else {
            updateSelectionBar(itemCount, false, true);
        }
        this.selectedCount = itemCount;
        // Only one selected zip shows createLayout. Any other selection shows newFolderLayout
        // instead.
        if (itemCount == 1 && z) {
            this.newFolderLayout.setVisibility(View.GONE);
            this.createLayout.setVisibility(View.VISIBLE);
        } else {
            this.createLayout.setVisibility(View.GONE);
            this.newFolderLayout.setVisibility(View.VISIBLE);
        }
        // Zero selection disables every action and hides the favourite controls, then returns
        // before the all-selected check.
        if (itemCount == 0) {
            disableView(this.shareLayout);
            disableView(this.deleteLayout);
            disableView(this.copyLayout);
            disableView(this.moreLayout);
            disableView(this.newFolderLayout);
            disableView(this.createLayout);
            this.partialCheckIcon.setVisibility(View.GONE);
            this.fullCheckIcon.setVisibility(View.GONE);
            this.favouriteBar.setVisibility(View.GONE);
            return;
        }

        enableView(this.shareLayout);
        enableView(this.deleteLayout);
        enableView(this.copyLayout);
        enableView(this.moreLayout);
        enableView(this.newFolderLayout);
        enableView(this.createLayout);

        if (z3) {
            this.favouriteBar.setVisibility(View.VISIBLE);
            if (z2) {
                this.fullCheckIcon.setVisibility(View.VISIBLE);
                this.partialCheckIcon.setVisibility(View.GONE);
            } else {
                this.fullCheckIcon.setVisibility(View.GONE);
                this.partialCheckIcon.setVisibility(View.VISIBLE);
            }
        } else {
            this.favouriteBar.setVisibility(View.GONE);
        }


        // More stays enabled for one item, or for several items with no directory among them. For
        // example, two files enable it, but a file plus a folder disables it.
        if (itemCount == 1 || !this.hasDirectorySelected) {
            enableView(this.moreLayout);
        } else {
            disableView(this.moreLayout);
        }
        // Everything counts as selected only when the counts match, for example 3 of 3 rows. This
        // switches the icon to deselect-all.
        this.allSelected = size == itemCount;
        if (this.allSelected) {
            this.deselectAllIcon.setVisibility(View.VISIBLE);
            this.selectAllIcon.setVisibility(View.GONE);
            this.allSelected = true;
            return;
        }
        this.deselectAllIcon.setVisibility(View.GONE);
        this.selectAllIcon.setVisibility(View.VISIBLE);
        this.allSelected = false;
    }

    /**
     * Turns off both clickability and the enabled state, so the layout ignores taps.
     */
    public static void disableView(LinearLayout view) {
        view.setClickable(false);
        view.setEnabled(false);
    }

    public static void enableView(LinearLayout view) {
        view.setClickable(true);
        view.setEnabled(true);
    }

    /**
     * Leaves selection mode: resets every row's flag, refreshes the list if its adapter exists,
     * and restores the default bar in place of the selection bar and action bar.
     */
    public final void clearSelection() {
        this.allSelected = false;
        this.deselectAllIcon.setVisibility(View.GONE);
        for (int i = 0; i < fileItems.size(); i++) {
            fileItems.get(i).selected = false;
            fileItems.get(i).selected = false;
        }
        RecyclerView.Adapter r0 = this.fileAdapter;
        if (r0 != null) {
            r0.notifyDataSetChanged();
        }
        this.actionBar.setVisibility(View.GONE);
        FavouriteActivity.selectionBar.setVisibility(View.GONE);
        FavouriteActivity.defaultBar.setVisibility(View.VISIBLE);
    }

    /**
     * Handles three request codes. 30 replaces the navigation stack from ThemeResources and
     * rebuilds both lists. 40 reloads the current folder. 300 stores a chosen storage folder URI
     * and restarts the pending task.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ArrayList arrayList = fileItems;
        if (i == 30) {
            ArrayList arrayList2 = ThemeResources.recentItems;
            if (arrayList2 != null) {
                // stringList is replaced with the shared ThemeResources list, which is why
                // setupPathList runs again to rebind the breadcrumb adapter.
                this.stringList = arrayList2;
                arrayList.clear();
                openFolder((String) ListUtils.fromEnd(1, this.stringList));
                setupPathList();
                setupFileList();
            }
        } else if (i == 40) {
            // Reloading needs both a non-empty row list and a non-empty stack, because the folder
            // to reopen is the stack's last entry.
            if (!(arrayList == null || arrayList.size() == 0 || this.stringList == null || this.stringList.size() == 0)) {
                arrayList.clear();
                openFolder((String) ListUtils.fromEnd(1, this.stringList));
            }
        } else if (i == 300) {
            String savedUri = FileUtils.getSdCardTreeUri(this);
            Uri parse = savedUri != null ? Uri.parse(savedUri) : null;
            Uri treeUri = null;
            if (i2 == RESULT_OK) {
                treeUri = intent.getData();
                if (!(treeUri == null)) {
                    // The chosen tree URI is saved before the task restarts, so the task can read
                    // it from FileUtils.
                    FileUtils.saveSdCardTreeUri(this, treeUri.toString());
                    int i3 = this.pendingAction;
                    if (i3 == 1) {
                        startDeleteTask();
                    } else if (i3 == 3) {
                        startZipTask();
                    } else if (i3 == 4) {
                        startExtractTask();
                    }

                }
            }
            if (i2 == RESULT_OK) {
                try {
                    // The intent's flags are masked to their two lowest bits and passed on when
                    // asking to keep the URI permission. A failure here is only printed.
                    int flags = intent.getFlags() & 3;
                    getContentResolver().takePersistableUriPermission(treeUri, flags);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else if (!(treeUri == null)) {
                FileUtils.saveSdCardTreeUri(this, parse.toString());
                int i4 = this.pendingAction;
                if (i4 == 1) {
                    startDeleteTask();
                } else if (i4 == 3) {
                    startZipTask();
                } else if (i4 == 4) {
                    startExtractTask();
                }
            }
        }
    }

    public final void startDeleteTaskPlaceholderUnused() {
    }
}
