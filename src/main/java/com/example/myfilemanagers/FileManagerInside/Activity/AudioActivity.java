/*
 * Shows a list of CacheItem entries held in audioList and acts on the items the user selects:
 * share, rename, zip, copy/move and re-sort. Loading and file work run as AudioTask objects
 * started with a numeric mode, usually on a new thread after the shared ProgressDialog is shown.
 * onAudioLoaded sorts audioList by a saved preference and setupAudioList binds it to a
 * DocumentAdapter. Selection is the cached flag on each item: refreshSelection counts the flags
 * and swaps the top bar for the selection toolbar, and clearSelection or setAllItemsSelected reset
 * or set them. pendingAction records which task onActivityResult should start once the storage
 * picker with request code 300 returns.
 */
package com.example.myfilemanagers.FileManagerInside.Activity;

import dialogs.DialogUtils;

import app.player.gesture.SharedHelpers;

import tags.EventDispatcher;

import app.delegate.MediaCallbackAdapter;

import app.zip.ErrorHandler;

import listeners.MediaScanListener;

import tasks.DelayedPost;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Service.utils.AudioFetcher;
import com.example.myfilemanagers.FileManagerInside.Service.utils.PlaybackQueue;

import app.listeners.AudioTask;
import app.listeners.AudioTagListener;
import listeners.InternalStorageOptionListener;
import listeners.SdCardOptionListener;
import app.media.tasks.CancelDialogListener;
import app.listeners.BackPressClickListener;
import app.listeners.AudioItemClickListener;
import app.listeners.AudioSortDialogListener;
import app.listeners.AudioShareClickListener;
import app.listeners.AudioRenameClickListener2;
import com.example.myfilemanagers.R;
import android.widget.EditText;
import app.listeners.AudioRefreshListener;
import app.listeners.FileSortComparator;
import app.listeners.AudioToggleListener;
import app.listeners.AudioSelectAllClickListener;
import app.listeners.AudioOptionsClickListener;
import app.listeners.AudioClearAllClickListener;
import app.listeners.AudioMoreMenuListener;

import app.adapters.StringListAdapter;
import app.adapters.DocumentAdapter;

import ads.AdHelper;
import ads.FileListResult;
import ads.FileRenameEvent2;

import adconfig.AdConfig;
import bus.EventBus;

import io.reactivex.Observable;

import schedulers.SchedulerProvider;

import cache.CacheItem;

import androidx.core.content.ContextCompat;

import sorting.SortComparator;

import R.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.widget.ListPopupWindow;

public class AudioActivity extends BaseThemedActivity {

    public ImageView backButton;
    public ImageView addButton;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public LinearLayout emptyLayout;
    public LinearLayout selectionBar;
    public LinearLayout shareButton;
    public LinearLayout deleteButton;
    public LinearLayout copyButton;
    public LinearLayout moveButton;
    public LinearLayout moreButton;
    public LinearLayout topBar;
    public LinearLayout selectionToolbar;
    public ImageView refreshButton;
    public TextView selectedCountText;
    public ImageView checkOffIcon;
    public ImageView checkOnIcon;
    public ImageView selectAllOffIcon;
    public ImageView selectAllOnIcon;
    public RelativeLayout selectAllLayout;
    public RelativeLayout toggleLayout;

    /**
     * Raw list whose elements every method casts to CacheItem. setupAudioList hands this same list
     * object to the adapter, so flag or name changes made here appear after a notify call without
     * rebuilding the adapter.
     */
    public ArrayList audioList = new ArrayList();
    public DocumentAdapter audioAdapter;
    public boolean allSelected = false;
    public ProgressDialog progressDialog;
    public String musicDirPath;
    public String otherDirPath;
    /**
     * Set by refreshSelection when any selected item's path contains primaryStoragePath, then
     * copied into ThemeResources.firstFlag by startCopyMove.
     */
    public boolean hasCurrentFileSelected = false;
    /**
     * Index of the last selected item in refreshSelection's scan. With exactly one item selected
     * it is that item, which renameAudio updates in place.
     */
    public int lastSelectedIndex = 0;
    /**
     * Read in onActivityResult: 1 starts task two, 3 starts task four, 4 starts task one, and any
     * other value starts nothing.
     */
    public int pendingAction = 0;
    /**
     * Kept in step by refreshSelection. setMoreMenu shows the three-entry menu only when it is
     * exactly 1.
     */
    public int selectedCount = 0;
    public boolean clickEnabled = true;
    public String unzipFilePath;
    public String zipName = "";
    public int zipMode = 0;
    public String zipDestinationPath;
    /**
     * Holds the sort preference value read in onAudioLoaded (1 to 6; any other value sorts as 1).
     */
    public int sortMode;
    public int sortOrder;
    public AudioFetcher audioFetcher;
    public PlaybackQueue playbackHelper;
    /**
     * Assigned only on API 24 and above. When it stays null, refreshSelection never sets
     * hasCurrentFileSelected and renameAudio always uses File.renameTo.
     */
    public String primaryStoragePath;

    public String extraPath;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById call below, or each lookup returns null.
        setContentView(2131558431);

        // Initialize views
        backButton = findViewById(2131362264);
        addButton = findViewById(2131362307);
        recyclerView = findViewById(2131362871);
        progressBar = findViewById(2131362779);
        emptyLayout = findViewById(2131362592);
        selectionBar = findViewById(2131362587);
        shareButton = findViewById(2131362603);
        deleteButton = findViewById(2131362604);
        copyButton = findViewById(2131362610);
        moveButton = findViewById(2131362605);
        moreButton = findViewById(2131362609);
        topBar = findViewById(2131362495);
        selectionToolbar = findViewById(2131362515);
        refreshButton = findViewById(2131362270);
        selectedCountText = findViewById(2131363217);
        checkOffIcon = findViewById(2131362398);
        checkOnIcon = findViewById(2131362394);
        selectAllOffIcon = findViewById(2131362412);
        selectAllOnIcon = findViewById(2131362390);
        selectAllLayout = findViewById(2131362593);
        toggleLayout = findViewById(2131362589);

        // Set initial state
        topBar.setVisibility(View.VISIBLE);
        // The activity starts outside selection mode. refreshSelection and clearSelection switch
        // these two bars afterwards.
        selectionToolbar.setVisibility(View.GONE);

        // Load ad based on configuration
        AdConfig adConfig = AdHelper.adConfig;
        // The primary ad loads only when a config exists and isPreloadNativeAds is 1. A null
        // config or any other value loads the secondary ad.
        if (adConfig != null && adConfig.isPreloadNativeAds == 1) {
            AdHelper.loadPrimaryAd(this, AdHelper.getAdData(getApplicationContext()));
        } else {
            AdHelper.loadSecondaryAd(this, false, AdHelper.getAdData(getApplicationContext()));
        }

        // Set up click listeners
        backButton.setOnClickListener(new BackPressClickListener(this));
        addButton.setOnClickListener(new AudioSortDialogListener(this));
        refreshButton.setOnClickListener(new AudioRefreshListener(this));
        toggleLayout.setOnClickListener(new AudioToggleListener(this));
        selectAllLayout.setOnClickListener(new AudioSelectAllClickListener(this));
        shareButton.setOnClickListener(new AudioShareClickListener(this));
        deleteButton.setOnClickListener(new AudioOptionsClickListener(this));
        copyButton.setOnClickListener(new AudioClearAllClickListener(this));
        moveButton.setOnClickListener(new AudioSelectAllClickListener(this));
        moreButton.setOnClickListener(new AudioMoreMenuListener(this));

        // Initialize progress dialog
        progressDialog = new ProgressDialog(this);
        playbackHelper = new PlaybackQueue(this);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before the dialog is first
        // shown.
        progressDialog.requestWindowFeature(1);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(2131951748));
        progressDialog.setCanceledOnTouchOutside(false);

        // Create directories
        String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Builds a base folder under the external storage root, then two subfolders inside it.
        // mkdirs runs only when a folder is missing, and its result is not checked.
        File dir = new File(externalStoragePath + "/" + getString(2131951663));
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File musicDir = new File(dir.getPath() + "/" + getString(2131951713));
        if (!musicDir.exists()) {
            musicDir.mkdirs();
        }

        File otherDir = new File(dir.getPath() + "/" + getString(2131951899));
        if (!otherDir.exists()) {
            otherDir.mkdirs();
        }

        musicDirPath = musicDir.getPath();
        otherDirPath = otherDir.getPath();
        // Zip output goes to the second subfolder unless something later changes
        // zipDestinationPath.
        zipDestinationPath = otherDirPath;

        dir.getPath();

        // Get primary storage path
        if (Build.VERSION.SDK_INT >= 24) {
            primaryStoragePath = FileUtils.getPrimaryStoragePath(this);
        }

        // Subscribe to file list results
        EventBus.getInstance()
                .addSubscription(this,
                        DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(FileListResult.class)
                                .subscribeOn(SchedulerProvider.get().io))
                                .subscribe(new MediaCallbackAdapter((Object) this, 29), new ErrorHandler(27)));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // AudioTask mode 5 runs on the UI thread here, not on a background thread like the other
        // modes.
        runOnUiThread(new AudioTask(this, 5));

        // Subscribe to file change events
        EventBus.getInstance()
                .addSubscription(this,
                        DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(FileListResult.class)
                                .subscribeOn(SchedulerProvider.get().io))
                                .subscribe(new AudioTagListener(this), new ErrorHandler(27)));
    }

    /**
     * show() is called directly, so the caller must be on the main thread. The task thread starts
     * even if the dialog was already showing.
     */
    public final void startAudioTaskTwo() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(getString(2131951748));
            progressDialog.show();
        }

        new Thread(new AudioTask(this, 2)).start();
    }

    public final void startAudioTaskOne() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            // Unlike the other starters, this one posts DelayedPost mode 17 to the UI thread
            // instead of setting the message and showing the dialog itself.
            runOnUiThread(new DelayedPost(this, 17));
        }

        new Thread(new AudioTask(this, 1)).start();
    }

    public final void startAudioTaskFour() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            // Same flow as startAudioTaskTwo but with a different dialog message string.
            progressDialog.setMessage(getString(2131951715));
            progressDialog.show();
        }

        new Thread(new AudioTask(this, 4)).start();
    }

    /**
     * Static so task code can call it with the activity. It sorts audioList in place, so indexes
     * such as lastSelectedIndex refer to the sorted order.
     */
    public static void onAudioLoaded(AudioActivity activity) {
        ArrayList audioList = activity.audioList;
        if (audioList != null && audioList.size() != 0) {
            // Preference "ISSORTASCDECAUDIOSORT" in "my_pref_av" defaults to 1. Values 3 and 4 map
            // to comparator modes 6 and 5 in that crossed order, so a stored 3 sorts with
            // FileSortComparator(6).
            int sortOrder = activity.getSharedPreferences("my_pref_av", 0).getInt("ISSORTASCDECAUDIOSORT", 1);
            activity.sortMode = sortOrder;
            if (sortOrder == 1) {
                Collections.sort(activity.audioList, new FileSortComparator(3));
            } else if (sortOrder == 2) {
                Collections.sort(activity.audioList, new FileSortComparator(4));
            } else if (sortOrder == 3) {
                Collections.sort(activity.audioList, new FileSortComparator(6));
            } else if (sortOrder == 4) {
                Collections.sort(activity.audioList, new FileSortComparator(5));
            } else if (sortOrder == 5) {
                Collections.sort(activity.audioList, new SortComparator(true, 2));
            } else if (sortOrder == 6) {
                Collections.sort(activity.audioList, new SortComparator(false, 2));
            } else {
                // Unknown preference values fall back to the same comparator as value 1.
                Collections.sort(activity.audioList, new FileSortComparator(3));
            }
        }

        // Runs even for a null or empty list, which is how the empty layout gets shown after
        // loading.
        activity.setupAudioList();
    }

    public void setMoreMenu(View view) {
        int selectedCount = this.selectedCount;
        try {
            // With one item selected the menu has three entries. Otherwise it has only the entry
            // that is the third item of the single-selection menu.
            if (selectedCount == 1) {
                ArrayList menuItems = new ArrayList();
                menuItems.add(getResources().getString(2131952308));
                menuItems.add(getResources().getString(2131952263));
                menuItems.add(getResources().getString(2131952274));

                ListPopupWindow popup = new ListPopupWindow(this);
                popup.setAnchorView(view);
                popup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_popup_menu));
                // Both popups share the same background, end gravity, offsets of -20 and -5 pixels
                // and width.
                popup.setAdapter(new StringListAdapter(menuItems));
                popup.setModal(true);

                popup.setDropDownGravity(Gravity.END);
                popup.setHorizontalOffset(-20);
                popup.setVerticalOffset(-5);
                popup.setWidth(getResources().getDimensionPixelSize(R.dimen.popup_menu_width));

                // Set click listener for menu items
                popup.setOnItemClickListener(new AudioItemClickListener(this, popup, 0));

                popup.show();
            } else {
                ArrayList menuItems2 = new ArrayList();
                menuItems2.add(getResources().getString(2131952274));

                ListPopupWindow popup2 = new ListPopupWindow(this);
                popup2.setAnchorView(view);
                popup2.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_popup_menu));
                popup2.setAdapter(new StringListAdapter(menuItems2));
                popup2.setModal(true);
                popup2.setDropDownGravity(Gravity.END);
                popup2.setHorizontalOffset(-20);
                popup2.setVerticalOffset(-5);
                popup2.setWidth(getResources().getDimensionPixelSize(R.dimen.popup_menu_width));

                // Set click listener for menu items
                popup2.setOnItemClickListener(new AudioItemClickListener(this, popup2, 1));

                popup2.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The zip item of the more menu: asks for the archive name (AudioRenameClickListener2 goes on). */
    public final void runPendingOperation() {
        Dialog dialog = new Dialog(this);
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        EditText nameInput = (EditText) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_new_folder, R.id.enter_name);
        // The OK listener gets both the input field and the dialog, so it has the typed name and a
        // dialog it can close.
        dialog.findViewById(R.id.okButton).setOnClickListener(new AudioRenameClickListener2(this, nameInput, dialog));
        dialog.findViewById(R.id.cancelButton).setOnClickListener(new CancelDialogListener(dialog));
        dialog.show();
    }

    public final void startCopyMove(String storageType) {
        ThemeResources.firstFlag = hasCurrentFileSelected;
        // A fresh static list on each call, so items from an earlier copy or move are not carried
        // over.
        ThemeResources.hiddenItems = new ArrayList();

        // Collect selected files for copy/move
        for (int i = 0; i < audioList.size(); i++) {
            // Only selected items whose file still exists on disk are collected.
            if (((CacheItem) audioList.get(i)).cached) {
                File file = new File(((CacheItem) audioList.get(i)).author);
                if (file.exists()) {
                    ThemeResources.hiddenItems.add(file);
                }
            }
        }

        // Runs after collecting, because it clears the cached flags the loop above depends on.
        clearSelection();

        Intent intent = new Intent(this, StorageActivity.class);
        intent.putExtra("type", "CopyMove");
        intent.putExtra("storageType", storageType);
        // The intent tells StorageActivity it is a CopyMove and which storage was chosen. AdHelper
        // starts it via showInterstitialAd.
        AdHelper.showInterstitialAd(this, intent);
    }

    /**
     * Builds a new DocumentAdapter on every call over the same audioList list, so selection flags
     * set on the items show up after notifyDataSetChanged. A null or empty list hides the list and
     * the add button and shows emptyLayout instead.
     */
    public final void setupAudioList() {
        // The spinner is hidden in both branches once loading ends.
        progressBar.setVisibility(View.GONE);

        if (audioList != null && audioList.size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            addButton.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            // Set up layout manager and adapter
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ArrayList audioList = this.audioList;
            DocumentAdapter adapterInstance = new DocumentAdapter(1);
            new ArrayList<>();
            adapterInstance.items = audioList;
            adapterInstance.activity = this;
            audioAdapter = adapterInstance;
            recyclerView.setAdapter(adapterInstance);

            // Set up event listeners
            DocumentAdapter.audioRowClick = new EventDispatcher(11, this, audioList);
            DocumentAdapter.audioRowLongClick = new AudioTagListener(this);
        } else {
            recyclerView.setVisibility(View.GONE);
            addButton.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing here checks the count. refreshSelection enables shareButton only when at least one
     * item is selected.
     */
    public final void shareSelectedFiles() {
        // Initialize a list to hold URIs of selected files
        ArrayList<Uri> fileUris = new ArrayList<>();
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);

        // Iterate through audioList to find selected items
        for (int i = 0; i < audioList.size(); i++) {
            if (((CacheItem) audioList.get(i)).cached) {  // Check if the item is selected
                Context context = getApplicationContext();
                // The authority is package name plus ".provider". FileProvider.getUriForFile
                // throws for a file outside that provider's configured paths.
                String authority = getPackageName() + ".provider";  // Define FileProvider authority
                File file = new File(((CacheItem) audioList.get(i)).author);  // Use the path of the selected file
                Uri uri = FileProvider.getUriForFile(context, authority, file);
                fileUris.add(uri);
            }
        }

        // Set the type and pass the list of URIs
        shareIntent.setType("*/*");
        shareIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Start the chooser
        startActivity(Intent.createChooser(shareIntent, "Share with..."));
    }

    /**
     * Makes one pass over audioList to count selected items, remember the last selected index,
     * split them by the loading flag and detect a primary-storage path. It then drives the
     * toolbar, buttons and icons from those results.
     */
    public final void refreshSelection() {
        int selectedCount = 0;
        ArrayList loadingFiles = new ArrayList();
        ArrayList regularFiles = new ArrayList();
        boolean hasCurrentFile = false;

        // Check which items are selected
        for (int i = 0; i < audioList.size(); i++) {
            if (((CacheItem) audioList.get(i)).cached) {
                selectedCount++;
                lastSelectedIndex = i;

                // Separate loading files from regular files
                if (((CacheItem) audioList.get(i)).loading) {
                    // Only the sizes of these two lists are used later, not the values added.
                    loadingFiles.add(1);
                } else {
                    regularFiles.add(0);
                }

                // Check if the item lies on the primary storage path
                if (!hasCurrentFile && primaryStoragePath != null
                        && !primaryStoragePath.isEmpty()
                        && ((CacheItem) audioList.get(i)).author.contains(primaryStoragePath)) {
                    hasCurrentFile = true;
                }
            }
        }

        // onlyLoadingSelected means every selected item has loading set. sameKindSelected means
        // all selected items share one loading value. With two items selected, one loading and one
        // not, both are false and selectAllLayout is hidden.
        boolean onlyLoadingSelected = regularFiles.size() == 0 && loadingFiles.size() != 0;
        boolean sameKindSelected = onlyLoadingSelected || (regularFiles.size() != 0 && loadingFiles.size() == 0);

        hasCurrentFileSelected = hasCurrentFile;

        // Update UI based on selection count
        if (selectedCount == 0) {
            selectionBar.setVisibility(View.GONE);
            updateSelectionUi(selectedCount, true, false);
            clearSelection();
        } else {
            selectionBar.setVisibility(View.VISIBLE);
            updateSelectionUi(selectedCount, false, true);
        }

        // Stored after the UI update so setMoreMenu and others see the new count.
        this.selectedCount = selectedCount;

        // Handle UI state based on selection
        if (selectedCount == 0) {
            copyButton.setClickable(false);
            copyButton.setEnabled(false);
            moveButton.setClickable(false);
            moveButton.setEnabled(false);
            deleteButton.setClickable(false);
            deleteButton.setEnabled(false);
            moreButton.setClickable(false);
            moreButton.setEnabled(false);
            shareButton.setClickable(false);
            shareButton.setEnabled(false);
            checkOffIcon.setVisibility(View.GONE);
            checkOnIcon.setVisibility(View.GONE);
            selectAllLayout.setVisibility(View.GONE);
        } else {
            copyButton.setClickable(true);
            copyButton.setEnabled(true);
            moveButton.setClickable(true);
            moveButton.setEnabled(true);
            deleteButton.setClickable(true);
            deleteButton.setEnabled(true);
            moreButton.setClickable(true);
            moreButton.setEnabled(true);
            shareButton.setClickable(true);
            shareButton.setEnabled(true);

            // Update icons based on selection state
            if (sameKindSelected) {
                selectAllLayout.setVisibility(View.VISIBLE);
                // The check-on icon shows when every selected item is loading, and the check-off
                // icon shows when none are.
                if (onlyLoadingSelected) {
                    checkOnIcon.setVisibility(View.VISIBLE);
                    checkOffIcon.setVisibility(View.GONE);
                } else {
                    checkOnIcon.setVisibility(View.GONE);
                    checkOffIcon.setVisibility(View.VISIBLE);
                }
            } else {
                selectAllLayout.setVisibility(View.GONE);
            }

            // Update selectAll state
            allSelected = audioList.size() == selectedCount;
            if (allSelected) {
                selectAllOnIcon.setVisibility(View.VISIBLE);
                selectAllOffIcon.setVisibility(View.GONE);
                allSelected = true;
            } else {
                selectAllOnIcon.setVisibility(View.GONE);
                selectAllOffIcon.setVisibility(View.VISIBLE);
                allSelected = false;
            }
        }
    }

    /**
     * Needs audioAdapter already built by setupAudioList, since it is used without a null check.
     */
    public static void setAllItemsSelected(AudioActivity audioActivity, boolean selected) {
        if (selected) {
            // Select all items
            for (int i = 0; i < audioActivity.audioList.size(); i++) {
                ((CacheItem) audioActivity.audioList.get(i)).cached = true;
            }
            audioActivity.audioAdapter.notifyDataSetChanged();
            // Selecting defers all toolbar and button state to refreshSelection.
            audioActivity.refreshSelection();
        } else {
            // Deselect all items
            for (int i = 0; i < audioActivity.audioList.size(); i++) {
                ((CacheItem) audioActivity.audioList.get(i)).cached = false;
                ((CacheItem) audioActivity.audioList.get(i)).pinned = false;
            }
            // Deselecting clears both cached and pinned, hides only the selection bar and zeroes
            // the count. It does not touch topBar or selectionToolbar.
            audioActivity.audioAdapter.notifyDataSetChanged();
            audioActivity.selectionBar.setVisibility(View.GONE);
            audioActivity.selectedCount = 0;
        }
    }

    /**
     * Leaves selection mode: clears the cached and pinned flags on every item, refreshes the list
     * and restores the top bar.
     */
    public final void clearSelection() {
        allSelected = false;
        selectAllOnIcon.setVisibility(View.GONE);

        // Deselect all items in audioList
        for (int i = 0; i < audioList.size(); i++) {
            ((CacheItem) audioList.get(i)).cached = false;
            ((CacheItem) audioList.get(i)).pinned = false;
        }

        // Notify the adapter that the data set has changed
        DocumentAdapter adapter = audioAdapter;
        // audioAdapter is still null if setupAudioList has only seen an empty list, so the notify
        // call is guarded.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Hide the selection bar and toolbar, show the top bar
        selectionBar.setVisibility(View.GONE);
        selectionToolbar.setVisibility(View.GONE);
        topBar.setVisibility(View.VISIBLE);
    }

    public final void renameAudio(File file, String newName) {
        // The target keeps the same parent folder, so /x/Music/a.mp3 renamed to b.mp3 becomes
        // /x/Music/b.mp3.
        File newFile = new File(file.getParent() + "/" + newName);
        Log.e("1", "file name: " + file.getPath());
        Log.e("2", "file2 name: " + newFile.getPath());
        // An existing target stops the rename and shows a dialog whose OK button only closes it.
        if (newFile.exists()) {
            Log.e("rename", "File already exists!");
            Dialog dialog = new Dialog(this);
            DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
            ((TextView) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_file_exists, R.id.okButton)).setOnClickListener(new CancelDialogListener(dialog));
            dialog.show();
            return;
        }
        String storagePath = this.primaryStoragePath;
        boolean isSuccess = false;
        // Paths under primaryStoragePath are renamed through FileUtils.renameFile. All other paths
        // use File.renameTo.
        if (storagePath != null && !storagePath.equalsIgnoreCase("") && file.getPath().contains(this.primaryStoragePath)) {
            isSuccess = FileUtils.renameFile(this, file, newName);
        } else {
            isSuccess = file.renameTo(newFile);
        }
        // On failure nothing changes and no message is shown.
        if (isSuccess) {
            // The media scan of the new path runs before the list entry is updated.
            MediaScannerConnection.scanFile(this, new String[]{newFile.getPath()}, null, new MediaScanListener(14));
            ((CacheItem) this.audioList.get(this.lastSelectedIndex)).author = newFile.getPath();
            ((CacheItem) this.audioList.get(this.lastSelectedIndex)).name = newFile.getName();
            this.audioAdapter.notifyItemChanged(this.lastSelectedIndex);
            Toast.makeText(this, getString(2131952209), 0).show();
            // Other subscribers learn both the old and the new file through this event.
            EventBus.getInstance().post(new FileRenameEvent2(file, newFile));
        }
    }

    /**
     * refreshSelection passes (true, false) for zero items and (false, true) otherwise, so exactly
     * one of the two bars is visible. The label reads like "3 selected".
     */
    public final void updateSelectionUi(final int selectedCount, final boolean readyState, final boolean normalState) {
        if (readyState) {
            topBar.setVisibility(View.VISIBLE);
        } else {
            topBar.setVisibility(View.GONE);
        }
        if (normalState) {
            selectionToolbar.setVisibility(View.VISIBLE);
        } else {
            selectionToolbar.setVisibility(View.GONE);
        }
        selectedCountText.setText(selectedCount + " selected");
    }

    public final void showExtraStorageDialog() {
        final Dialog dialog = new Dialog(this);
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);

        LinearLayout phoneOption = (LinearLayout) DialogUtils.inflateAndFind(dialog, true, true, 2131558706, 2131362487);
        LinearLayout sdCardOption = dialog.findViewById(2131362513);
        ImageView cancelIcon = dialog.findViewById(2131362271);

        // Show SD card option only if extra external storage exists
        boolean hasExtraStorage = FileUtils.hasExtraExternalStorage(this);
        // The SD card option appears only when FileUtils.hasExtraExternalStorage reports extra
        // storage. The phone option is always shown.
        sdCardOption.setVisibility(hasExtraStorage ? View.VISIBLE : View.GONE);

        // Handle phone option click
        phoneOption.setOnClickListener(new InternalStorageOptionListener(this, dialog));

        // Handle SD card option click
        sdCardOption.setOnClickListener(new SdCardOptionListener(this, dialog));

        // Handle cancel button click
        cancelIcon.setOnClickListener(new CancelDialogListener(dialog));

        dialog.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 300 is the storage picker result. Any other request code is ignored here.
        if (requestCode == 300) {
            String savedUri = FileUtils.getSdCardTreeUri(this);
            Uri uri = null;
            Uri savedTreeUri = savedUri != null ? Uri.parse(savedUri) : null;
            // -1 is Activity.RESULT_OK. The returned tree URI is saved first, then the task chosen
            // by pendingAction starts.
            if (resultCode == -1) {
                uri = data.getData();
                if (uri != null) {
                    FileUtils.saveSdCardTreeUri(this, uri.toString());
                    if (this.pendingAction == 1) {
                        startAudioTaskTwo();
                    } else if (this.pendingAction == 3) {
                        startAudioTaskFour();
                    } else if (this.pendingAction == 4) {
                        startAudioTaskOne();
                    }
                }
            }
            if (resultCode == -1) {
                try {
                    // Persists only the read and write grant bits present in the returned intent's
                    // flags. Any exception is printed, after the task has already started.
                    getContentResolver().takePersistableUriPermission(uri, data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (uri != null) {
                FileUtils.saveSdCardTreeUri(this, savedTreeUri.toString());
                if (this.pendingAction == 1) {
                    startAudioTaskTwo();
                } else if (this.pendingAction == 3) {
                    startAudioTaskFour();
                } else if (this.pendingAction == 4) {
                    startAudioTaskOne();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // 0 is View.VISIBLE. The first back press leaves selection mode, and only a press outside
        // selection mode goes to AppUtils.handleBackPress.
        if (selectionToolbar.getVisibility() == 0) {
            clearSelection();
        } else {
            AppUtils.handleBackPress(this);
        }
    }

    /**
     * Splits milliseconds into whole hours, minutes within the hour and seconds within the minute,
     * padding each to two digits. For example, 3,725,000 ms gives 1 h, 2 min and 5 s, so
     * "01:02:05".
     */
    public static String formatDuration(int millis) {
        long toHours = TimeUnit.MILLISECONDS.toHours((long) millis);
        long toMinutes = TimeUnit.MILLISECONDS.toMinutes((long) millis) - TimeUnit.HOURS.toMinutes(toHours);
        // Seconds within the minute are total seconds minus the seconds in the total whole
        // minutes: 3725 minus 62 × 60 gives 5.
        long toSeconds = TimeUnit.MILLISECONDS.toSeconds((long) millis);
        long remainingSeconds = toSeconds - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) millis));
        String minutesText = "0" + toMinutes;
        if (toMinutes >= 10) {
            minutesText = String.valueOf(toMinutes);
        }
        String secondsText = "0" + remainingSeconds;
        if (remainingSeconds >= 10) {
            secondsText = String.valueOf(remainingSeconds);
        }
        String hoursText = "0" + toHours;
        if (toHours >= 10) {
            // Hours of 10 or more are used without padding, so 100 or more hours print three or
            // more digits.
            hoursText = String.valueOf(toHours);
        }
        // Zero hours drops the hour part and joins minutes and seconds through
        // SharedHelpers.concatThree, so 65,000 ms gives minutes "01" and seconds "05".
        if (toHours == 0) {
            return SharedHelpers.concatThree(minutesText, ":", secondsText);
        }
        return hoursText + ":" + minutesText + ":" + secondsText;
    }

}
