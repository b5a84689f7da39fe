/*
 * Builds a screen with a back button, a RecyclerView and a progress layout, and opens the file the
 * user picks. In onCreate it loads a native ad or a banner ad depending on the shared ad config.
 * It then registers refreshReceiver for the local "recentfile" broadcast, subscribes to
 * FileRenameEvent items on the event bus, and starts one RecentFilesTask on a worker thread and
 * another on the UI thread. The static openFile picks a route by the item's MIME type. Images,
 * videos and audio are handed to in-app viewers through single-item lists in ThemeResources, APKs
 * go to the system installer, ZIPs go to OpenZipFileActivity, and anything else goes to an "Open
 * with" chooser. The receiver registered in onCreate is unregistered in onDestroy.
 */
package com.example.myfilemanagers.FileManagerInside.Activity;

import app.player.gesture.VaultBroadcastReceiver;

import io.reactivex.Observable;

import schedulers.SchedulerProvider;

import bus.EventBus;

import R.AppUtils;

import dialogs.DialogUtils;

import adconfig.AdConfig;

import ads.AdHelper;

import ads.FileRenameEvent;

import app.ads.AppOpenAdManager;

import app.adapter.FlagResetTask;

import app.adapters.DocumentAdapter;

import app.listeners.CallbackDispatcher;

import app.listeners.ImageLoadHandler;

import app.listeners.MediaScanCompletedListener2;

import app.listeners.RecentFileClickListener;

import app.listeners.RecentFilesTask;

import cache.CacheItem;

import com.example.myfilemanagers.R;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;

import com.example.myfilemanagers.Common.Utils.FileUtils;

import com.example.myfilemanagers.Common.Utils.ThemeResources;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import models.FileItem3;
import model.MediaItem;

public class RecentFileAllActivity extends BaseThemedActivity {
    /**
     * Static, so one list is shared by every instance of this screen and lives as long as the
     * process.
     */
    public static ArrayList recentFiles = new ArrayList<>();
    public LinkedHashMap<String, ArrayList<FileItem3>> selectedItems = new LinkedHashMap<>();
    /**
     * Set by openFile to the item most recently opened from this screen.
     */
    public FileItem3 documentFile;
    public DocumentAdapter adapter;
    public RecyclerView fileRecyclerView;
    /**
     * openFile forwards whatever value this holds to the viewers as the "posrecent" extra.
     */
    public int position;
    /**
     * Registered in onCreate for the "recentfile" action and unregistered in onDestroy; those two
     * calls must stay paired or the receiver leaks past the activity.
     */
    public final VaultBroadcastReceiver refreshReceiver = new VaultBroadcastReceiver(this, 24);
    public ImageView backButton;
    public LinearLayout progressLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_file_all);


        backButton = findViewById(R.id.backButton);
        fileRecyclerView = findViewById(R.id.fileRecyclerView);
        progressLayout = findViewById(R.id.progressLayout);



        Context context = getApplicationContext();


        AdConfig config = AdHelper.adConfig;
        // Only a loaded config with isPreloadNativeAds equal to 1 selects the native ad; a null
        // config or any other value falls back to the banner.
        if (config != null && config.isPreloadNativeAds == 1) {
            AdHelper.loadNativeAd(this, AdHelper.getAdOptions(context));
        } else {
            AdHelper.loadBannerAd(this, false, AdHelper.getAdOptions(context));
        }


        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter("recentfile"));
        String str = Environment.getExternalStorageDirectory().getAbsolutePath();

        // The progress layout is shown before the loading work is started below.
        progressLayout.setVisibility(View.VISIBLE);




        // Filters the shared bus subject down to FileRenameEvent items, subscribes on the io
        // scheduler and delivers on the main thread. CallbackDispatcher(this, 3) gets each event
        // and ImageLoadHandler(2) gets errors. addSubscription ties the subscription to this
        // activity.
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(FileRenameEvent.class).subscribeOn(SchedulerProvider.get().io)).subscribe(new CallbackDispatcher(this, 3), new ImageLoadHandler(2)));

        Thread thread = new Thread(new RecentFilesTask(this, 1));
        thread.start();


        backButton.setOnClickListener(new RecentFileClickListener(this));
        // onCreate already runs on the main thread, so runOnUiThread runs this task at once
        // instead of posting it.
        runOnUiThread(new RecentFilesTask(this, 0));
    }








    /**
     * The File argument is used only by the fallback chooser branch; every other branch reads
     * fileItem.path. MIME comparisons ignore case, and a null mimeType skips every typed branch
     * and reaches the chooser.
     */
    public static void openFile(RecentFileAllActivity activity, File file, FileItem3 fileItem) {
        activity.documentFile = fileItem;
        String type = fileItem.mimeType;
        Intent intent;

        if (type != null && (type.equalsIgnoreCase("image/jpeg") || type.equalsIgnoreCase("image/png") ||
                type.equalsIgnoreCase("image/jpg") || type.equalsIgnoreCase("image/webp"))) {

            MediaItem item = new MediaItem();
            item.name = fileItem.name;
            item.path = fileItem.path;
            item.favourite = fileItem.favourite;
            // A new list is assigned instead of clearing the old one, so any list already taken
            // from pendingItems keeps its contents.
            ThemeResources.pendingItems = new ArrayList<>(); // reset
            ThemeResources.pendingItems.add(item);

            intent = new Intent(activity, PreviewImageActivity.class);
            intent.putExtra("pos", 0);
            intent.putExtra("posrecent", activity.position);
            // Marker extra telling PreviewImageActivity that it was opened from this screen.
            intent.putExtra("RecentFile", "RecentFile");

        } else if (type != null && (type.equalsIgnoreCase("video/mp4") || type.equalsIgnoreCase("video/x-matroska") ||
                type.equalsIgnoreCase("video/quicktime"))) {

            MediaItem item = new MediaItem();
            item.name = fileItem.name;
            item.path = fileItem.path;
            item.favourite = fileItem.favourite;
            fileItem.extraData = null;
            ThemeResources.videoPlaylist = new ArrayList<>();
            ThemeResources.videoPlaylist.add(item);
            // VideoPlayActivity reads hideVideoBottomBar at creation and hides its bottom bar when it is
            // set.
            ThemeResources.hideVideoBottomBar = true;

            intent = new Intent(activity, VideoPlayActivity.class);
            intent.putExtra("pos", 0);
            intent.putExtra("posrecent", activity.position);

        } else if (type != null && type.equalsIgnoreCase("application/vnd.android.package-archive")) {

            try {
                AdConfig config = AdHelper.adConfig;
                // Sets AppOpenAdManager.isLoadSuppressed before leaving for the installer;
                // onResume posts FlagResetTask under the same appOpenOnSettings == 0 condition.
                if (config != null && config.appOpenOnSettings == 0) {
                    AppOpenAdManager.isLoadSuppressed = true;
                }

                Intent installIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                String path = fileItem.path;
                String mimeType = FileUtils.getMimeType(path);
                // The authority must match a FileProvider declared as packageName + ".provider".
                // getUriForFile throws for paths it does not cover, and that failure ends in the
                // catch below with the toast.
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", new File(path));

                // setFlags replaces all existing flags; the read grant lets the installer open the
                // content URI.
                installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                installIntent.setDataAndType(uri, mimeType);
                activity.startActivity(installIntent);

            } catch (Exception e) {
                e.printStackTrace();
                activity.showToast(activity, "Unable to install this file");
            }

            // The installer is started directly, so this branch never reaches
            // AdHelper.startWithAd.
            return;

        } else if (type != null && (type.equalsIgnoreCase("audio/mpeg") || type.equalsIgnoreCase("audio/mp4") ||
                type.equalsIgnoreCase("audio/x-wav") || type.equalsIgnoreCase("audio/x-ms-wma"))) {

            CacheItem cacheItem = new CacheItem();
            cacheItem.name = fileItem.name;
            // CacheItem has no path field here, so the path travels in author and the favourite
            // flag in loading.
            cacheItem.author = fileItem.path;
            cacheItem.loading = fileItem.favourite;
            ThemeResources.selectedItems = new ArrayList<>();
            ThemeResources.selectedItems.add(cacheItem);

            intent = new Intent(activity, AudioPlayerActivity.class);
            intent.putExtra("pos", 0);
            intent.putExtra("posrecent", activity.position);

        } else if (type != null && type.equalsIgnoreCase("application/zip")) {

            // mkdir creates only the last folder in the path; the folder's name comes from the
            // fileManager string resource.
            File folder = new File(Environment.getExternalStorageDirectory() + "/" + activity.getString(R.string.fileManager));
            if (!folder.exists()) {
                folder.mkdir();
            }

            File extractFolder = new File(folder + "/.zipExtract");
            // The old extraction folder is scanned only when it existed and FileUtils reported
            // that deleting it succeeded.
            if (extractFolder.exists() && FileUtils.deleteFileOrDocument(activity, extractFolder)) {
                MediaScannerConnection.scanFile(activity, new String[]{extractFolder.getPath()}, null, new MediaScanCompletedListener2(4));
            }

            intent = new Intent(activity, OpenZipFileActivity.class);
            intent.putExtra("ZipName", fileItem.name);
            intent.putExtra("ZipPath", fileItem.path);

        } else {

            Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".provider", file);

            intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, FileUtils.getMimeType(file.getPath()));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // A chooser is shown so the user picks the viewing app; like the APK branch, this
            // returns before the ad-wrapped start.
            activity.startActivity(Intent.createChooser(intent, "Open with"));
            return;

        }

        // Reached only by the image, video, audio and ZIP branches, which each leave a prepared
        // intent.
        AdHelper.startWithAd(activity, intent);
    }






    @Override
    public final void onResume() {
        super.onResume();

        AdConfig config = AdHelper.adConfig;
        if (config != null && config.appOpenOnSettings == 0) {
            // Posts FlagResetTask(18) to the main looper 100 ms after resume, under the same
            // condition that set isLoadSuppressed in openFile.
            new Handler(Looper.getMainLooper()).postDelayed(new FlagResetTask(18), 100);
        }
    }

    @Override
    public final void onBackPressed() {
        AppUtils.handleBackPress(this);
    }




    @Override
    public final void onDestroy() {
        // Unregisters the receiver before super.onDestroy so no "recentfile" broadcast reaches a
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }
}
