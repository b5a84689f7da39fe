/*
 * Runs the private vault home screen. It picks a status bar style from a saved theme mode, loads
 * an ad into the banner area, gives each category tile a click listener, and shows item counts for
 * each category. One receiver handles fourteen refresh broadcasts. Both onCreate and onResume call
 * loadVaultLists and then updateCounts, so the lists are always filled before the counts are read.
 * A static instance, the isVisible flag and two static watcher objects are set during onCreate,
 * and a camera permission result opens one of two screens chosen by vaultTarget.
 */
package com.example.myfilemanagers.PrivateVault.Private_Common.Activity;

import app.player.gesture.VaultBroadcastReceiver;
import app.player.gesture.SharedHelpers;
import app.player.gesture.TaskRunnable2;

import app.quarato.VaultFolder;

import prefs.PrefsHelper;


import app.delegate.TaggedDelegate;
import app.delegate.MediaCallbackAdapter;

import app.ui.listeners2.VaultEnableClickListener;
import app.ui.listeners2.DialogDismissListener;
import app.ui.listeners2.VaultBackClickListener;
import app.ui.listeners2.OpenPrivateBrowserListener;
import app.ui.listeners2.OpenVaultSettingsListener;
import app.ui.listeners2.OpenPhotosListener;
import app.ui.listeners2.OpenVideosListener;
import app.ui.listeners2.OpenAudioListener;
import app.ui.listeners2.VaultDisableClickListener;
import app.ui.listeners2.OpenAllFilesListener;
import app.ui.listeners2.NotificationChannelUtils;
import app.ui.listeners2.OpenTrashListener;
import app.ui.listeners2.OpenNotesListener;

import permissions.PermissionHelper;

import app.brarara.HiddenFileManager;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.NotesBindingOrHomeKeyWatcher;
import com.google.android.gms.internal.ads.ScreenOnWatcher;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import ads.AdHelper;

import adconfig.AdConfig;

import R.AppUtils;

import app.vault.listeners.ViewHelper;

/**
 * Extends the shared themed base class, which supplies the static status bar helpers and the
 * pendingItems and pendingPaths lists used below.
 */
public class PrivateVaultActivity extends BaseThemedActivity {

    public LinearLayout bannerLayout;
    public ImageView backButton, settingsButton;
    /**
     * Tile and count views are looked up in onCreate once the layout is set; updateCounts checks
     * each count view for null before writing to it.
     */
    public RelativeLayout photosLayout, videosLayout, filesLayout, notesLayout, audioLayout, intruderSelfiesLayout, cameraLayout, recycleBinLayout;
    public TextView photosCountText,videosCountText,audioCountText,notesCountText,filesCountText,totalCountText,
            selfiesCountText,recycleCountText;
    /**
     * Assigned in onCreate to the newest activity; showFirstUninstallDialog and loadVaultLists
     * reach preferences and the camera list through this static field rather than through this.
     */
    public static PrivateVaultActivity instance;
    /**
     * Placeholder lists that loadVaultLists replaces wholesale. Read loadVaultLists to see which
     * source fills each field, and updateCounts to see which view each one feeds, rather than
     * relying on the field names.
     */
    public ArrayList vaultPhotos = new ArrayList(), vaultVideos = new ArrayList(), vaultFiles = new ArrayList(),
            vaultNotes = new ArrayList(), vaultAudio = new ArrayList(), recycledPhotos = new ArrayList()
            , vaultSelfies = new ArrayList(), hiddenCameraPhotos = new ArrayList(), hiddenVideos = new ArrayList(),
            recycledVideos = new ArrayList(), recycledFiles = new ArrayList(), hiddenNotes = new ArrayList(),
            hiddenAudio = new ArrayList(), recycledSelfies = new ArrayList();
    /**
     * Static and replaced on every onCreate; onBackPressed unregisters its receiver through this
     * field.
     */
    public static ScreenOnWatcher screenOnWatcher;
    /**
     * Only this request code is acted on in onRequestPermissionsResult; results for any other code
     * are ignored.
     */
    public final int cameraPermissionRequestCode = 101;
    public final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    /**
     * Single camera entry, the same as cameraPermissions; this array is the one published to
     * PermissionHelper.permissionNames in onCreate.
     */
    public final String[] requiredPermissions = new String[]{Manifest.permission.CAMERA};
    public static NotesBindingOrHomeKeyWatcher homeKeyWatcher;
    /**
     * Raised in onCreate; nothing in this class sets it back to false.
     */
    public static boolean isVisible = false;
    /**
     * Chooses the screen openVaultActivity starts: 0 opens the camera activity, and any other
     * value opens the intruder-selfie activity.
     */
    public int vaultTarget = 0;
    /**
     * One receiver instance is registered for all fourteen refresh actions and is unregistered
     * once in onDestroy.
     */
    public final VaultBroadcastReceiver refreshReceiver = new VaultBroadcastReceiver(this,8);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme mode from preferences, defaulting to 1 when unset. 0 forces a light status bar, 2
        // a dark one, and 1 follows the system night setting. Any other value skips the status bar
        // styling.
        int mode = PrefsHelper.getInt(getApplicationContext(), "IS_DLBOTH_MODE_USE", 1);
        if (mode == 0) {
            BaseThemedActivity.applyLightStatusBar(this, ThemeResources.resolveThemeColor(this, R.attr.readIcon));
        } else if (mode == 2) {
            applyDarkStatusBar(this, ThemeResources.resolveThemeColor(this, R.attr.readIcon));
        } else if (mode == 1) {
            // Keeps only the night bits of uiMode. For example, UI_MODE_NIGHT_NO and
            // UI_MODE_NIGHT_UNDEFINED both take the light branch, and only UI_MODE_NIGHT_YES takes
            // the dark one.
            int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            if (nightModeFlags != Configuration.UI_MODE_NIGHT_YES) {
                BaseThemedActivity.applyLightStatusBar(this, ThemeResources.resolveThemeColor(this, R.attr.readIcon));
            }else{
                applyDarkStatusBar(this, ThemeResources.resolveThemeColor(this, R.attr.readIcon));
            }
        }
        isVisible = true;
        // The layout must be set before any findViewById call below; otherwise those lookups find
        // no views.
        setContentView(R.layout.activity_private_vault);
        // Set before the dialog check and list loading further down, because both read preferences
        // and the camera list through this static field.
        instance = this;

        PermissionHelper.permissionNames = requiredPermissions;

        AdConfig config = AdHelper.adConfig;
        // Native ads are used only when a config exists and its preload flag is exactly 1; a null
        // config or any other flag value takes the banner path.
        boolean showAds = config!=null && config.isPreloadNativeAds == 1;
        if (showAds) {
            LinearLayout adContainer = findViewById(R.id.banner_layout);
            ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_layout);
            AdHelper.loadNativeAd(this,"BIG",adContainer,shimmerFrameLayout,false,
                    AdHelper.getBannerTextColor(getApplicationContext()));
        }else {
            LinearLayout bannerAdLayout = findViewById(R.id.banner_layout);
            ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_layout);
            AdHelper.loadBannerAd(AdHelper.getBannerTextColor(getApplicationContext()),
                    this,bannerAdLayout,shimmerFrameLayout,"BIG");
        }

        // Adds this activity to the static list in the base class that onBackPressed walks.
        BaseThemedActivity.pendingItems.add(instance);

        backButton = findViewById(R.id.back_image);
        ProgressBar fileProgress = findViewById(R.id.file_progress);
        settingsButton = findViewById(R.id.setting_btns);
        bannerLayout = findViewById(R.id.browser_layout);
        photosLayout = findViewById(R.id.photos_layout);
        videosLayout = findViewById(R.id.videos_layout);
        filesLayout = findViewById(R.id.files_layout);
        notesLayout = findViewById(R.id.notes_layout);
        audioLayout = findViewById(R.id.audio_layout);
        intruderSelfiesLayout = findViewById(R.id.intruder_selfie_layout);
        cameraLayout = findViewById(R.id.camera_layout);
        recycleBinLayout = findViewById(R.id.recycle_bin_layout);
        photosCountText = findViewById(R.id.photos_count_text);
        videosCountText = findViewById(R.id.videos_count_text);
        audioCountText = findViewById(R.id.audio_count_text);
        notesCountText = findViewById(R.id.notes_count_text);
        filesCountText = findViewById(R.id.files_count_text);
        totalCountText = findViewById(R.id.total_count_text);
        selfiesCountText = findViewById(R.id.selfies_count_text);
        recycleCountText = findViewById(R.id.recycle_count_text);

        // Each tile gets its own listener built around this activity; this block is the only place
        // in this class where tiles are paired with listeners.
        backButton.setOnClickListener(new VaultBackClickListener(this));
        bannerLayout.setOnClickListener(new OpenPrivateBrowserListener(this));
        settingsButton.setOnClickListener(new OpenVaultSettingsListener(this));
        photosLayout.setOnClickListener(new OpenPhotosListener(this));
        videosLayout.setOnClickListener(new OpenVideosListener(this));
        filesLayout.setOnClickListener(new OpenAudioListener(this));
        notesLayout.setOnClickListener(new VaultDisableClickListener(this));
        audioLayout.setOnClickListener(new OpenAllFilesListener(this));
        intruderSelfiesLayout.setOnClickListener(new OpenTrashListener(this));
        cameraLayout.setOnClickListener(new OpenNotesListener(this));
        recycleBinLayout.setOnClickListener(new VaultEnableClickListener(this));

        // On API 26 and later, registration goes through the NotificationChannelUtils helper. Each
        // action is the string appendPackageName builds from this context plus a suffix, so a
        // sender must build the same combined string to reach refreshReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelUtils.registerPrivateVaultReceiver(this, refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_HIDE_PHOTOS")));
            NotificationChannelUtils.registerPrivateVaultReceiver(this, refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_HIDE_VIDEOS")));
            NotificationChannelUtils.registerPrivateVaultReceiver(this, refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_HIDE_FILES")));
            NotificationChannelUtils.registerPrivateVaultReceiver(this, refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_HIDE_NOTES")));
            NotificationChannelUtils.registerPrivateVaultReceiver(this, refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_HIDE_AUDIO")));
            NotificationChannelUtils.registerPrivateVaultReceiver(this, refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_HIDE_INTRUDER_SELFIES")));
            NotificationChannelUtils.registerPrivateVaultReceiver(this, refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_HIDE_CAMERA")));
            NotificationChannelUtils.registerPrivateVaultReceiver(this, refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_RECYCLE_BIN_PHOTOS")));
            NotificationChannelUtils.registerPrivateVaultReceiver(this, refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_RECYCLE_BIN_VIDEOS")));
            NotificationChannelUtils.registerPrivateVaultReceiver(this, refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_RECYCLE_BIN_FILES")));
            NotificationChannelUtils.registerPrivateVaultReceiver(this, refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_RECYCLE_BIN_NOTES")));
            NotificationChannelUtils.registerPrivateVaultReceiver(this, refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_RECYCLE_BIN_AUDIO")));
            NotificationChannelUtils.registerPrivateVaultReceiver(this, refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_RECYCLE_BIN_INTRUDER_SELFIES")));
            NotificationChannelUtils.registerPrivateVaultReceiver(this, refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_RECYCLE_BIN_CAMERA")));
        } else {
            // Below API 26, the same fourteen actions are registered directly on this context with
            // the same shared receiver.
            registerReceiver(refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_HIDE_PHOTOS")));
            registerReceiver(refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_HIDE_VIDEOS")));
            registerReceiver(refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_HIDE_FILES")));
            registerReceiver(refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_HIDE_NOTES")));
            registerReceiver(refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_HIDE_AUDIO")));
            registerReceiver(refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_HIDE_INTRUDER_SELFIES")));
            registerReceiver(refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_HIDE_CAMERA")));
            registerReceiver(refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_RECYCLE_BIN_PHOTOS")));
            registerReceiver(refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_RECYCLE_BIN_VIDEOS")));
            registerReceiver(refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_RECYCLE_BIN_FILES")));
            registerReceiver(refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_RECYCLE_BIN_NOTES")));
            registerReceiver(refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_RECYCLE_BIN_AUDIO")));
            registerReceiver(refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_RECYCLE_BIN_INTRUDER_SELFIES")));
            registerReceiver(refreshReceiver, new IntentFilter(SharedHelpers.appendPackageName(this, new StringBuilder(),"REFRESH_RECYCLE_BIN_CAMERA")));
        }

        // The dialog check runs first because it relies on the first-login flag that
        // loadVaultLists clears. It may load the lists itself; the plain load that follows reloads
        // them again before updateCounts reads them.
        showFirstUninstallDialog();
        loadVaultLists();
        updateCounts();

        // A new watcher replaces the static one, gets a delegate and a receiver, and is registered
        // only if that receiver is present.
        screenOnWatcher = new ScreenOnWatcher(this);
        screenOnWatcher.callback = new TaggedDelegate(this,5);
        screenOnWatcher.receiver = new VaultBroadcastReceiver(screenOnWatcher,10);

        // Registers with the watcher's own context and filter rather than this activity, so
        // unregistering must use that same context, as onBackPressed does.
        if (screenOnWatcher.receiver != null) {
            IntentFilter filter = (IntentFilter) screenOnWatcher.filter;
            Context context = (Context) screenOnWatcher.context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelUtils.registerReceiverCompat(context, (VaultBroadcastReceiver) screenOnWatcher.receiver, filter);
            } else {
                ((Context) screenOnWatcher.context).registerReceiver((VaultBroadcastReceiver) screenOnWatcher.receiver, filter);
            }
        }

        // Built and registered the same way as the screen watcher above; this one is unregistered
        // in onDestroy instead of onBackPressed.
        homeKeyWatcher = new NotesBindingOrHomeKeyWatcher(this);
        homeKeyWatcher.e = new MediaCallbackAdapter((Object) this,3);
        homeKeyWatcher.a = new VaultBroadcastReceiver(homeKeyWatcher,9);

        if (homeKeyWatcher.a != null) {
            IntentFilter filter = (IntentFilter) homeKeyWatcher.d;
            Context context = (Context) homeKeyWatcher.b;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelUtils.registerReceiverCompat(context, (VaultBroadcastReceiver) homeKeyWatcher.a, filter);
            } else {
                ((Context) homeKeyWatcher.b).registerReceiver((VaultBroadcastReceiver) homeKeyWatcher.a, filter);
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();

        // Repeats the load-and-count sequence from onCreate, so the numbers reflect changes made
        // while the activity was not in front.
        showFirstUninstallDialog();
        loadVaultLists();
        updateCounts();

        AdConfig config = AdHelper.adConfig;
        // Only when a config exists and appOpenOnSettings is 0, a task is posted to the main
        // looper to run 100 ms after resume.
        if (config != null && config.appOpenOnSettings == 0) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new TaskRunnable2(7), 100);
        }

    }

    @Override
    public final void onDestroy() {
        // A single unregisterReceiver call drops every filter registered for this receiver on this
        // context, covering all fourteen actions at once.
        unregisterReceiver(refreshReceiver);
        // The static field is cleared after unregistering, so a later onDestroy skips this block
        // instead of unregistering the same receiver twice, which Android rejects with an
        // exception.
        if (homeKeyWatcher != null && homeKeyWatcher.b != null && homeKeyWatcher.a != null) {
            ((Context) homeKeyWatcher.b).unregisterReceiver((VaultBroadcastReceiver) homeKeyWatcher.a);
            homeKeyWatcher = null;
        }
        // The superclass teardown runs last, after both receivers have been removed.
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        if (BaseThemedActivity.pendingItems != null) {
            for (int y = 0; y < BaseThemedActivity.pendingItems.size(); y++) {
                BaseThemedActivity.pendingItems.get(y);
            }
        }

        if (BaseThemedActivity.pendingPaths != null) {
            for (int y = 0; y < BaseThemedActivity.pendingPaths.size(); y++) {
                BaseThemedActivity.pendingPaths.get(y);
            }
        }

        // The screen watcher's receiver is removed here before leaving, and only when its context
        // and receiver are both present; onDestroy does not touch it.
        if (screenOnWatcher != null && screenOnWatcher.context != null && screenOnWatcher.receiver != null) {
            ((Context) screenOnWatcher.context).unregisterReceiver((VaultBroadcastReceiver) screenOnWatcher.receiver);
        }

        // Leaving the screen is handed to AppUtils.handleBackPress; super.onBackPressed is not
        // called.
        AppUtils.handleBackPress(this);
    }

    /**
     * Shows a non-cancellable dialog when FRESH_UNINSTALL_FIRST_TIME_LOGIN is true. It first calls
     * loadVaultLists, which writes that flag back to false, so the dialog appears once; later
     * calls find the flag false and return without doing anything.
     */
    public final void showFirstUninstallDialog() {
        if (PrefsHelper.getBoolean(instance, "FRESH_UNINSTALL_FIRST_TIME_LOGIN")) {
            loadVaultLists();
            Dialog dialog = new Dialog(this);
            // Neither the back key nor a tap outside closes the dialog, so the OK button's
            // DialogDismissListener is how it is dismissed.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // A transparent window background lets the layout draw its own shape, and the window
            // is stretched to full width with wrapped height after the content is set.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_fresh_uninstall);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            TextView title = dialog.findViewById(R.id.title_text);
            TextView description = dialog.findViewById(R.id.description_text);
            TextView recovery = dialog.findViewById(R.id.recovery_text);
            Button okButton = dialog.findViewById(R.id.ok_button);

            // ContextCompat returns an ARGB int, which string concatenation writes in decimal
            // inside the font tag. For example, opaque 0xFF0000FF becomes -16776961 in the markup.
            int color = ContextCompat.getColor(this, R.color.colorBlue);

            String htmlTitle = "<font color=" + color + ">" + getResources().getString(R.string.your_vault_is_ready) + "</font> " + getResources().getString(R.string.fresh_start);
            // Single-argument Html.fromHtml is deprecated from API 24 but still works; the same
            // call is used for the description and recovery lines below.
            title.setText(Html.fromHtml(htmlTitle));

            // The description has three parts: plain text, a highlighted middle phrase in the same
            // color, and plain text again.
            String htmlDescription = getResources().getString(R.string.good_news_your_private_vault) + " <font color=" + color + ">" + getResources().getString(R.string.wiped_out_no_traces) + "</font> " + getResources().getString(R.string.left_behind_because);
            description.setText(Html.fromHtml(htmlDescription));

            String htmlRecovery = getResources().getString(R.string.youve_successfully_logged_in) + " <font color=" + color + ">" + getResources().getString(R.string.secured) + "</font>";
            recovery.setText(Html.fromHtml(htmlRecovery));

            // The listener receives the dialog itself, so a tap on OK closes this particular
            // instance.
            okButton.setOnClickListener(new DialogDismissListener(dialog));

            dialog.show();
        }
    }

    /**
     * Replaces every list with a new ArrayList copied from its source, so the activity keeps
     * snapshots rather than the sources' own collections. The last step clears the first-login
     * flag that showFirstUninstallDialog checks.
     */
    public final void loadVaultLists() {
        vaultPhotos = new ArrayList(VaultFolder.getPhotoFolder().listHiddenPhotos(this));
        vaultVideos = new ArrayList(VaultFolder.getVideoFolder().listVideos(this));
        vaultFiles = new ArrayList(HiddenFileManager.getInstance().listHiddenFiles(this));
        vaultNotes = new ArrayList(VaultFolder.getNoteFolder().loadHiddenNotes());
        recycledPhotos = new ArrayList(VaultFolder.getSelfieFolder().listIntruderSelfies());
        vaultAudio = new ArrayList(VaultFolder.getAudioFolder().listHiddenAudios(this));
        vaultSelfies = new ArrayList(VaultFolder.getNewCameraFolder().listNewCameraImages());
        hiddenCameraPhotos = new ArrayList(VaultFolder.getPhotoFolder().listRecycledPhotos());
        hiddenVideos = new ArrayList(VaultFolder.getVideoFolder().listRecycledVideos());
        hiddenNotes = new ArrayList(HiddenFileManager.getInstance().listRecycleBinFiles());
        hiddenAudio = new ArrayList(VaultFolder.getNoteFolder().listRecycledNotes());
        recycledSelfies = new ArrayList(VaultFolder.getSelfieFolder().listRecycledSelfies());
        recycledVideos = new ArrayList(VaultFolder.getAudioFolder().listRecycledAudios());
        // The camera list refresh is given the static instance and a null second argument; its
        // result is copied like the others.
        recycledFiles = new ArrayList<>(
                VaultFolder.getNewCameraFolder().refreshCameraList(PrivateVaultActivity.instance, null)
        );
        // The flag is cleared on every load, whether or not the dialog was shown, so after the
        // first onCreate the dialog check stays off.
        PrefsHelper.putBoolean("FRESH_UNINSTALL_FIRST_TIME_LOGIN", false, instance);
    }

    /**
     * For each category, writes "(" + size + ")" through ViewHelper when the list has items, or
     * the zero string when it is empty. A null list or a null view leaves that view unchanged. The
     * total at the end sums seven other lists.
     */
    public final void updateCounts() {
        // Photos
        if (vaultPhotos != null && vaultPhotos.size() > 0 && photosCountText != null) {
            // The builder is seeded with "(", and ")" is passed separately along with the list and
            // the view. A list of 3 items is meant to read as (3).
            ViewHelper.setCountSuffixText(vaultPhotos, new StringBuilder().append("("), ")", photosCountText);
        } else if (vaultPhotos != null && vaultPhotos.size() == 0 && photosCountText != null) {
            photosCountText.setText(getResources().getString(R.string.zero));
        }

        // Videos
        if (vaultVideos != null && vaultVideos.size() > 0 && videosCountText != null) {
            ViewHelper.setCountSuffixText(vaultVideos, new StringBuilder().append("("), ")", videosCountText);
        } else if (vaultVideos != null && vaultVideos.size() == 0 && videosCountText != null) {
            videosCountText.setText(getResources().getString(R.string.zero));
        }

        // Files
        if (vaultFiles != null && vaultFiles.size() > 0 && filesCountText != null) {
            ViewHelper.setCountSuffixText(vaultFiles, new StringBuilder().append("("), ")", filesCountText);
        } else if (vaultFiles != null && vaultFiles.size() == 0 && filesCountText != null) {
            filesCountText.setText(getResources().getString(R.string.zero));
        }

        // Notes
        if (vaultNotes != null && vaultNotes.size() > 0 && selfiesCountText != null) {
            ViewHelper.setCountSuffixText(vaultNotes, new StringBuilder().append("("), ")", selfiesCountText);
        } else if (vaultNotes != null && vaultNotes.size() == 0 && selfiesCountText != null) {
            selfiesCountText.setText(getResources().getString(R.string.zero));
        }

        // Recycled Photos
        if (recycledPhotos != null && recycledPhotos.size() > 0 && recycleCountText != null) {
            ViewHelper.setCountSuffixText(recycledPhotos, new StringBuilder().append("("), ")", recycleCountText);
        } else if (recycledPhotos != null && recycledPhotos.size() == 0 && recycleCountText != null) {
            recycleCountText.setText(getResources().getString(R.string.zero));
        }

        // Audio
        if (vaultAudio != null && vaultAudio.size() > 0 && audioCountText != null) {
            ViewHelper.setCountSuffixText(vaultAudio, new StringBuilder().append("("), ")", audioCountText);
        } else if (vaultAudio != null && vaultAudio.size() == 0 && audioCountText != null) {
            audioCountText.setText(getResources().getString(R.string.zero));
        }

        // Selfies
        if (vaultSelfies != null && vaultSelfies.size() > 0 && notesCountText != null) {
            ViewHelper.setCountSuffixText(vaultSelfies, new StringBuilder().append("("), ")", notesCountText);
        } else if (vaultSelfies != null && vaultSelfies.size() == 0 && notesCountText != null) {
            notesCountText.setText(getResources().getString(R.string.zero));
        }

        // Total count
        if ((hiddenCameraPhotos != null && hiddenCameraPhotos.size() > 0) ||
                (hiddenVideos != null && hiddenVideos.size() > 0) ||
                (hiddenNotes != null && hiddenNotes.size() > 0) ||
                (hiddenAudio != null && hiddenAudio.size() > 0) ||
                (recycledVideos != null && recycledVideos.size() > 0) ||
                (recycledFiles != null && recycledFiles.size() > 0) ||
                (recycledSelfies != null && recycledSelfies.size() > 0 && totalCountText != null)) {
            // Adds the sizes of seven lists. For example, 2 items in hiddenCameraPhotos, 1 in
            // hiddenVideos and none elsewhere gives 3, shown as "(3)". The sum calls size() on
            // each list directly, which is sound because loadVaultLists always assigns a new
            // ArrayList to each of them.
            int total = hiddenCameraPhotos.size() + hiddenVideos.size() +
                    hiddenNotes.size() + hiddenAudio.size() +
                    recycledVideos.size() + recycledFiles.size() + recycledSelfies.size();
            totalCountText.setText("(" + total + ")");
        } else if ((hiddenCameraPhotos != null && hiddenCameraPhotos.size() == 0) ||
                (hiddenVideos != null && hiddenVideos.size() == 0) ||
                (hiddenNotes != null && hiddenNotes.size() == 0) ||
                (hiddenAudio != null && hiddenAudio.size() == 0) ||
                (recycledVideos != null && recycledVideos.size() == 0) ||
                (recycledFiles != null && recycledFiles.size() == 0) ||
                (recycledSelfies != null && recycledSelfies.size() == 0 && totalCountText != null)) {
            // When every one of the seven lists is empty, the first condition fails and this one
            // holds, so the zero string is shown.
            totalCountText.setText(getResources().getString(R.string.zero));
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grantResults array is not read. Instead, PermissionHelper is asked again, and the
        // target screen opens only when no required permission is still missing; a denial leaves
        // this screen as it is.
        if (requestCode == cameraPermissionRequestCode) {
            String[] missingPermissions = PermissionHelper.getMissingPermissions(getApplicationContext());
            if (missingPermissions.length == 0) {
                openVaultActivity();
            }
        }
    }

    public final void openVaultActivity() {
        // Starting the chosen screen goes through AdHelper.showInterstitialAd, which is given the
        // prepared intent rather than this method calling startActivity.
        Intent intent = vaultTarget == 0 ? new Intent(this, VaultCameraMainActivity.class) : new Intent(this, VaultIntruderSelfieActivity.class);
        AdHelper.showInterstitialAd(this, intent);
    }
}
