/*
 * Sets the status bar for the chosen theme, loads an ad and wires the back, photos and videos
 * layouts to their click listeners. It then shows the progress layout, runs the scan task on a new
 * thread and listens for "DELETEREFRESH" broadcasts until onDestroy. The static scanDirectory
 * walks a directory tree depth-first and passes each regular file to classifyFile, which adds it
 * by extension to one of the shared FileSettings.instance lists. Those lists and the static
 * isDeleteMode flag outlive any one activity instance, and FindDuplicateFileActivity reads
 * isDeleteMode.
 */
package com.example.myfilemanagers.DuplicateCleaner.Activity;

import app.player.gesture.VaultBroadcastReceiver;

import listeners.ActionRunnable;

import R.AppUtils;

import app.vault.notes.AndroidCompatUtils;

import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdHelper;

import adconfig.AdConfig;
import prefs.PrefsHelper;
import filedata.FileSettings;

import listeners.FinderBackClickListener;
import listeners.PhotosClickListener;
import listeners.VideosClickListener;

import java.io.File;
import java.util.ArrayList;

public class DuplicateFinderActivity extends BaseThemedActivity {
    /**
     * Must be non-null before FindDuplicateFileActivity is created, since that activity unboxes it
     * with booleanValue() to choose between delete and keep wording.
     */
    public static Boolean isDeleteMode;
    public ImageView backImage;
    public LinearLayout photosLayout;
    public LinearLayout videosLayout;
    public LinearLayout progressLayout;
    public TextView titleText;
    public TextView subtitleText;
    public ActionRunnable scanTask;
    public Thread scanThread;

    /**
     * Final and built with the activity, so it already exists when onCreate registers it and when
     * onDestroy unregisters it.
     */
    public final VaultBroadcastReceiver deleteReceiver = new VaultBroadcastReceiver(this, 16);

    @Override
    public final void onCreate(Bundle bundle) {
        // Ad placement size passed to both the native and the banner loader below.
        String str = "BIG";
        super.onCreate(bundle);

        // 0 = light, 1 = follow the system night mode, 2 = dark
        int theme = PrefsHelper.getInt(getApplicationContext(), "IS_DLBOTH_MODE_USE", 1);
        // All three branches use the same backgroundPrimary colour and differ only in light or
        // dark status bar; a stored value other than 0, 1 or 2 matches no branch and leaves the
        // status bar untouched here.
        if (theme == 0) {

            applyLightStatusBar(this, ThemeResources.resolveThemeColor(this, R.attr.backgroundPrimary));
        } else if (theme == 1) {
            // Example: with the system in night mode the masked uiMode equals UI_MODE_NIGHT_YES,
            // so the dark status bar is used; any other night state, including undefined, gets the
            // light one.
            if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                applyLightStatusBar(this, ThemeResources.resolveThemeColor(this, R.attr.backgroundPrimary));
            } else {
                applyDarkStatusBar(this, ThemeResources.resolveThemeColor(this, R.attr.backgroundPrimary));
            }

        } else if (theme == 2) {
            applyDarkStatusBar(this, ThemeResources.resolveThemeColor(this, R.attr.backgroundPrimary));
        }


        // The layout must be set before the findViewById calls below, otherwise every lookup
        // returns null.
        setContentView(R.layout.activity_duplicate_finder);
        this.backImage = (ImageView) findViewById(R.id.backImage);

        this.photosLayout = (LinearLayout) findViewById(R.id.photosLayout);


        this.videosLayout = (LinearLayout) findViewById(R.id.videosLayout);

        this.progressLayout = (LinearLayout) findViewById(R.id.progressLayout);

        this.titleText = (TextView) findViewById(R.id.titleText);

        this.subtitleText = (TextView) findViewById(R.id.subTitleText);
        AdConfig adConfig = AdHelper.adConfig;
        // A missing ad config falls through to the banner path, so an ad load is attempted either
        // way; both paths fill the same banner_container and shimmer view.
        if (adConfig != null && adConfig.isPreloadNativeAds == 1) {
            LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
            ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);
            boolean shouldPreload = false;
            int bgColor = AdHelper.getBannerBackgroundColor(getApplicationContext());

            AdHelper.loadNativeAd(this, str, bannerContainer, shimmerView, shouldPreload, bgColor);
        } else {
            AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), this,
                    (LinearLayout) findViewById(R.id.banner_container), (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container), str);

        }
        this.backImage.setOnClickListener(new FinderBackClickListener(this));
        this.photosLayout.setOnClickListener(new PhotosClickListener(this));

        videosLayout.setOnClickListener(new VideosClickListener(this));
        scanTask = new ActionRunnable(this, 18);

        scanThread = new Thread(scanTask);
        // The progress layout is made visible before the thread starts, so it is already showing
        // while the task runs.
        progressLayout.setVisibility(View.VISIBLE);
        scanThread.start();
        // API 26 and above register through the compat helper, while older versions use the plain
        // registerReceiver call; either way onDestroy unregisters the same receiver, keeping the
        // two calls paired.
        if (Build.VERSION.SDK_INT >= 26) {

            AndroidCompatUtils.registerDuplicateFinderReceiver(this, this.deleteReceiver, new IntentFilter("DELETEREFRESH"));
        } else {

            registerReceiver(this.deleteReceiver, new IntentFilter("DELETEREFRESH"));
        }
    }

    /**
     * Matching is on the name's suffix and is case-sensitive, so "clip.mp4" goes to videoFiles
     * while "CLIP.MP4" matches no branch; names outside all four groups are not recorded. Audio
     * goes through addAudioFile, and the other groups are appended directly to lists that are not
     * cleared here, so classifying one file twice puts it in its list twice.
     */
    public static void classifyFile(File file) {
        String fileName = file.getName();
        if (fileName.endsWith(".mp3") || fileName.endsWith(".aac") || fileName.endsWith(".amr") || fileName.endsWith(".m4a") || fileName.endsWith(".ogg") || fileName.endsWith(".wav") || fileName.endsWith(".flac")) {
            FileSettings.instance.addAudioFile(file);
        } else if (fileName.endsWith(".3gp") || fileName.endsWith(".mp4") || fileName.endsWith(".mkv") || fileName.endsWith(".webm")) {
            ((ArrayList) FileSettings.instance.videoFiles).add(file);
        } else if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png") || fileName.endsWith(".bmp") || fileName.endsWith(".gif")) {
            ((ArrayList) FileSettings.instance.imageFiles).add(file);
        } else if (fileName.endsWith(".dat") || fileName.endsWith(".cache") || fileName.endsWith(".nomedia") || fileName.endsWith(".emptyshow")) {
            ((ArrayList) FileSettings.instance.documentFiles).add(file);
        }
    }

    /**
     * Recurses once per nested directory, so call depth follows the tree's depth. A null argument,
     * an unreadable or empty directory (listFiles returning null or nothing), and a path that is
     * neither directory nor file, such as one that no longer exists, add nothing. Passing a single
     * file classifies just that file.
     */
    public static void scanDirectory(File documentFiles) {
        if (documentFiles != null) {
            if (documentFiles.isDirectory()) {
                File[] listFiles = documentFiles.listFiles();
                if (listFiles != null && listFiles.length > 0) {
                    for (File file : listFiles) {
                        if (file != null) {
                            if (file.isDirectory()) {
                                scanDirectory(file);
                            } else {
                                classifyFile(file);
                            }
                        }
                    }
                }
            } else if (documentFiles.isFile()) {
                classifyFile(documentFiles);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // deleteReceiver is a final field set at construction, so this check always holds and the
        // receiver registered in onCreate is released here.
        if (this.deleteReceiver != null) {
            unregisterReceiver(this.deleteReceiver);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back navigation goes to AppUtils.handleBackPress; the default super call is not made.
        AppUtils.handleBackPress(this);
    }
}
