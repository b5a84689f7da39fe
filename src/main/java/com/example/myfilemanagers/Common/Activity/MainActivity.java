/*
 * Runs the home screen of a file manager: it applies a status bar colour from a stored theme mode,
 * binds the drawer and dashboard views, attaches click listeners, subscribes to event-bus results
 * and starts background size and index scans. Static recursive helpers add byte totals into static
 * FileUtils counters. loadRecentFiles fills recentFiles from the media store, setupRecyclerView
 * hands that same list to a DocumentAdapter, and openRecentFile routes a tapped item to a viewer
 * by MIME type or extension. onResume recomputes internal storage space, looks for removable
 * storage roots and resets preference flags. onCreate registers a local receiver that onDestroy
 * unregisters, so the two must stay paired.
 */
package com.example.myfilemanagers.Common.Activity;

import app.listeners.MediaScanCompletedListener2;
import listeners.ApkOpenListener;
import listeners.ApkScreenListener;
import listeners.AudioAccessListener;
import listeners.AudioAccessRetryListener;
import listeners.DocumentOpenListener;
import listeners.DownloadStorageListener;
import listeners.DownloadsClickListener;
import listeners.DuplicateFinderClickListener;
import listeners.FavouriteClickListener;
import listeners.FavouriteOpenListener;
import listeners.FileOperationCallback;
import listeners.FileSizeTask;
import listeners.GridToggleListener;
import listeners.ImageListOpenListener;
import listeners.InternalStorageListener;
import listeners.LoginClickListener;
import listeners.OpenDocumentsListener;
import listeners.OpenImageListListener;
import listeners.OpenRecentListener;
import listeners.OpenSearchListener;
import listeners.OpenVideoListListener;
import listeners.RefreshListener;
import listeners.ThemeClickListener;
import listeners.MainActionListener;
import home.NavSettingsClickListener;
import listeners.VaultEnableListener;
import listeners.VaultLoginAltListener;
import listeners.VaultLoginListener;
import listeners.VideoListOpenListener;
import listeners.ZipClickListener;
import listeners.ZipOpenListener;
import app.player.gesture.TaskRunnable2;
import app.player.gesture.VaultBroadcastReceiver;

import androidx.drawerlayout.widget.DrawerLayout;

import app.delegate.MediaCallbackAdapter;

import storage.LogConsumer;
import storage.ErrorLogConsumer;

import app.ui.listeners2.DialogActionListener;


import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBarDrawerToggle;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.FullWidthDrawer;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.DocView.Activity.CSVViewer_Activity;
import com.example.myfilemanagers.DocView.Activity.PdfFileViewerActivity;
import com.example.myfilemanagers.DocView.Activity.ViewFiles_Activity;
import com.example.myfilemanagers.DocView.Activity.ViewRtf_Activity;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.PreviewImageActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoPlayActivity;
import com.example.myfilemanagers.FileManagerInside.Service.utils.FileIndexer;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.PrivateVaultActivity;
import com.google.android.gms.internal.ads.NotesBindingOrHomeKeyWatcher;
import com.google.android.gms.internal.ads.ScreenOnWatcher;
import com.google.android.material.navigation.NavigationView;
import com.onesignal.OneSignal;

import app.adapters.DocumentAdapter;
import app.ads.AppOpenAdManager;
import cache.CacheItem;
import io.reactivex.Observable;
import adconfig.AdConfig;
import ads.AdHelper;
import ads.FileDeleteEvent;
import ads.FileListResult;
import ads.FileRenameEvent;
import app.handler.DispatchHolder;
import bus.EventBus;
import dialogs.DialogUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.vault.listeners.ViewHelper;

import permissions.PermissionHelper;

import com.onesignal.Continue;
import scan.ScanCallback;
import schedulers.SchedulerProvider;
import prefs.PrefsHelper;
import app.ui.listeners.ActionClickListener;
import tasks.FileScanTask;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import models.FileItem3;
import model.MediaItem;

/**
 * Most views and flags are public fields so that the listener objects built with this activity in
 * onCreate can reach them. The static instance is the Context that onResume uses for size
 * formatting and its preference writes.
 */
public class MainActivity extends BaseThemedActivity {
    /**
     * onCreate assigns this right after setContentView, so it points at the most recently created
     * MainActivity; code that reads it before then sees null.
     */
    public static MainActivity instance = null;
    public LinearLayout contentLayout;
    public ImageView menuButton,vaultIcon;
    public LottieAnimationView vaultAnimation;
    public LinearLayout navFilesLayout,navImagesLayout,navVideosLayout,navAudioLayout,navDocumentsLayout,navDownloadsLayout,navApksLayout,navSettingsLayout,vaultLayout,toolbarLayout;
    public ImageView photoIcon, documentIcon,gridToggleButton;
    public TextView secureVaultText;
    /**
     * Overwritten in onCreate from SHARED_PREFS_Main_LIST_GRID in the my_file_manager preferences;
     * true shows gridLayout and hides listLayout, false does the reverse.
     */
    public boolean isGridView = false;  // Start with List view by default
    /**
     * Read in onCreate from ISPRIVATEVAULT in my_pref_av; when true the vault promotion layout is
     * hidden.
     */
    public boolean isPrivateVaultEnabled = false;
    public RelativeLayout imagesCard,videosCard,audioCard,documentsCard,zipCard,apkCard,downloadsCard,recentCard;
    public RelativeLayout storageCardLayout;
    public LinearLayout gridLayout,listLayout;
    public LinearLayout imagesLayout,videosLayout,audioLayout,documentsLayout,zipLayout,apkLayout,downloadsLayout;
    public FullWidthDrawer drawer;
    public RelativeLayout contentContainer;

    public TextView imageCountText, videoCountText, audioCountText, documentCountText, zipCountText, apkCountText, downloadCountText;

    public TextView imageSizeText, videoSizeLabel, audioSizeLabel, documentSizeText, audioSizeText,videoSizeText,otherSizeText;
    public LinearLayout vaultCard;
    public TextView storageSizeText;

    public final String[] notificationPermissions = new String[] { Manifest.permission.POST_NOTIFICATIONS };
    public final String[] noPermissions = new String[]{};

    public LinearLayout recentFilesLayout;

    /**
     * Incremented for every file that passes the filters in loadRecentFiles and never reset by
     * that method. Because it starts at 1, a query with more than 10 rows adds at most 9 items
     * (counts 2 through 10), and a later call starts from the value the last one left.
     */
    public int scannedCount =1;
    private ArrayList<Object> fileList = new ArrayList<>();

    public RecyclerView recentFilesRecycler;

    public DocumentAdapter fileAdapter;
    public TextView emptyText;
    /**
     * Raw list that collects FileItem3 objects from loadRecentFiles and File objects from
     * collectRecentFiles. setupRecyclerView gives this same object to the adapter, so items added
     * later reach the adapter without a new assignment.
     */
    public ArrayList recentFiles = new ArrayList();
    /**
     * Set by openRecentFile to the file name from its last dot onward, dot included:
     * "notes.backup.TXT" gives ".TXT". It is null when the MIME type is null or a zip archive,
     * which sends the file to the chooser or the zip viewer.
     */
    public String lastExtension;

    /**
     * onRequestPermissionsResult acts only on results that carry this request code.
     */
    public final  int permissionRequestCode = 101;

    /**
     * Registered in onCreate for the local "recentfile" action and unregistered in onDestroy with
     * the same reference, so it must stay one final instance.
     */
    public final VaultBroadcastReceiver recentFileReceiver = new VaultBroadcastReceiver(this, 13);

    /**
     * Preference key for the theme mode: 0 forces light, 1 (the default when unset) follows the
     * system night mode, 2 forces dark. Any other value leaves the status bar and vault animation
     * unchanged.
     */
    private static final String KEY_THEME_MODE = "IS_DLBOTH_MODE_USE";

    /**
     * drawer is bound only in onCreate, so the null check keeps an early call from failing;
     * closeDrawers closes every open drawer, not just the start one.
     */
    public static void closeDrawer(MainActivity mainActivity) {
        DrawerLayout drawerLayout = mainActivity.drawer;
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();  // Close the drawer
        }
    }


    /**
     * Adds the length of every file under dir to FileUtils.downloadsBytes. The returned list is always
     * empty, since nothing but recursive results is ever added to it. The sum only grows here, so
     * the counter has to be zeroed before a fresh pass. Hidden directories are not descended into
     * and fall through to the else branch.
     */
    public static ArrayList collectFilesSizeTotal(File dir) {
        ArrayList list = new ArrayList();
        File[] listFiles = dir.listFiles();
        // listFiles returns null for a path that is not a readable directory; then nothing is
        // counted and the empty list is returned.
        if (listFiles != null) {
            for (File file : listFiles) {
                if (file.isDirectory() && !file.isHidden()) {
                    list.addAll(collectFilesSizeTotal(file));
                } else {
                    // A hidden directory lands here too, so its own File.length is added rather
                    // than the sizes of its contents.
                    FileUtils.downloadsBytes += file.length();
                }
            }
            return list;
        }
        return list;
    }


    /**
     * Sorts file sizes into FileUtils counters by extension. Images go to internalImageBytes, videos
     * to internalVideoBytes, audio to internalAudioBytes, archives to internalZipBytes, APKs to
     * internalApkBytes and documents to internalDocumentBytes. Files with any other extension are
     * not counted. As with collectFilesSizeTotal, the list returned is always empty and the
     * counters only grow.
     */
    public static ArrayList categorizeFileSizes(File file) {
        ArrayList arrayList = new ArrayList();
        File[] listFiles = file.listFiles();
        // A null listing, for example from an unreadable folder, skips counting and returns the
        // empty list.
        if (listFiles != null) {
            for (File file2 : listFiles) {
                if (file2.isDirectory() && !file2.isHidden()) {
                    arrayList.addAll(categorizeFileSizes(file2));
                } else {
                    // The checks run in order and the first match wins; "clip.mp4" adds to the
                    // video total only, and "notes.md" matches nothing and is skipped.
                    if (DialogUtils.hasExtension(file2, ".jpeg") || DialogUtils.hasExtension(file2, ".jpg") || DialogUtils.hasExtension(file2, ".png")) {
                        FileUtils.internalImageBytes += file2.length();
                    } else if (DialogUtils.hasExtension(file2, ".mp4") || DialogUtils.hasExtension(file2, ".mov")) {
                        FileUtils.internalVideoBytes += file2.length();
                    } else if (DialogUtils.hasExtension(file2, ".mp3") || DialogUtils.hasExtension(file2, ".wav")) {
                        FileUtils.internalAudioBytes += file2.length();
                    } else if (DialogUtils.hasExtension(file2, ".zip") || DialogUtils.hasExtension(file2, ".zipx")) {
                        FileUtils.internalZipBytes += file2.length();
                    } else if (DialogUtils.hasExtension(file2, ".apk")) {
                        FileUtils.internalApkBytes += file2.length();
                    } else if (DialogUtils.hasExtension(file2, ".doc") || DialogUtils.hasExtension(file2, ".docx") ||
                            DialogUtils.hasExtension(file2, ".xls") || DialogUtils.hasExtension(file2, ".xlsx") ||
                            DialogUtils.hasExtension(file2, ".txt") || DialogUtils.hasExtension(file2, ".ppt") ||
                            DialogUtils.hasExtension(file2, ".pdf")) {
                        FileUtils.internalDocumentBytes += file2.length();
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Reads file paths and modification times from the external MediaStore Files table, newest
     * first, and keeps regular files that lie outside the shared Android folder and are not older
     * than a cutoff. Each kept file becomes a FileItem3 marked favourite when its path is in the
     * stored favourite list. After the cursor is consumed, a FileSizeTask is posted to the UI
     * thread. Exceptions from the cursor loop are printed and swallowed.
     */
    public final void loadRecentFiles() {

        ArrayList<String> favouriteList;
        // Used to format and then parse each modification time, which drops the time of day: a
        // file changed at 14:30 on some day gets a date of midnight on that day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");
        Calendar calendar = Calendar.getInstance();
        // Calendar field 6 is reduced by 6, and the result becomes the cutoff date that each
        // file's modification time is compared with.
        calendar.set(6, calendar.get(6) - 6);
        Date date = calendar.getTime();
        // LOWER makes SQLite compare the values as text, so timestamps with the same number of
        // digits still sort newest first.
        String sortOrder = "LOWER(date_modified) DESC";
        String[] projection = {"_data", "date_modified"};
        Cursor query = getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, null, null, sortOrder);
        // Paths under this shared Android folder are excluded by the case-insensitive contains
        // checks below.
        String str = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android";
        if (query != null) {

            // A null result is replaced with an empty list so the contains check below cannot fail
            // on null.
            favouriteList = FileUtils.getFavouriteList(this);
            if (favouriteList == null) {
                favouriteList = new ArrayList<>();
            }

            try {
                // An empty cursor skips both the loop and the posted FileSizeTask, but the cursor
                // is still closed.
                if (query.getCount() > 0 && query.moveToFirst()) {
                    do {
                        @SuppressLint("Range") String string = query.getString(query.getColumnIndex("_data"));
                        // Skips rows with no path, paths inside the Android folder (such as
                        // ".../Android/data/app/cache.tmp") and paths that are a prefix of it,
                        // such as the storage root itself.
                        if (string != null && !str.toLowerCase().contains(string.toLowerCase()) && !string.toLowerCase().contains(str.toLowerCase())) {
                            File file = new File(string);
                            // Date.compareTo returns 1 only when the cutoff is later than the file
                            // time, so a file modified exactly at or after the cutoff passes.
                            if (file.isFile() && date.compareTo(new Date(file.lastModified())) != 1 && !file.isDirectory()) {
                                scannedCount++;
                                String mimeType = FileUtils.getMimeType(file.getPath());

                                String format = simpleDateFormat.format(new Long(file.lastModified()));

                                FileItem3 fileItem3 = new FileItem3();

                                fileItem3.name =file.getName();
                                fileItem3.path =file.getPath();
                                // Favourite status is an exact string match between the cursor
                                // path and the stored favourite entries.
                                if (favouriteList.contains(string)) {
                                    fileItem3.favourite =true;
                                } else {
                                    fileItem3.favourite =false;
                                }
                                try {
                                    // On a parse failure the stack trace is printed and the item
                                    // keeps whatever date it had from construction.
                                    fileItem3.date =simpleDateFormat.parse(format);
                                } catch (Exception e) { e.printStackTrace(); }
                                if (file.isDirectory()) {
                                    fileItem3.isDirectory =true;
                                } else {
                                    fileItem3.isDirectory =false;
                                }
                                fileItem3.selected =false;
                                fileItem3.selected =false;

                                fileItem3.mimeType =mimeType;

                                // With 10 rows or fewer every passing file is added. With more,
                                // items are added while scannedCount is at most 10, and the first
                                // file that pushes it past 10 ends the loop.
                                if (query.getCount() <= 10) {
                                    recentFiles.add(fileItem3);
                                } else if (scannedCount <= 10) {
                                    recentFiles.add(fileItem3);
                                } else {
                                    // Leaving the do-while here skips moveToNext, but the
                                    // FileSizeTask post and the cursor close after the loop still
                                    // run.
                                    break;
                                }
                            }
                        }
                    } while (query.moveToNext());

                    // Posted once per call, after all rows are read, and only when the cursor had
                    // at least one row.
                    runOnUiThread(new FileSizeTask(this, 1));
                }
                query.close();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    // Function to recursively collect files from a folder
    public final void collectRecentFiles(File dir) {
        // Recurses into every directory, hidden ones included, and adds plain File objects to the
        // shared recentFiles list.
        File[] dirFiles = dir.listFiles();
        if (dirFiles != null) {
            for (File file : dirFiles) {
                if (file.isDirectory()) {
                    collectRecentFiles(file);  // Recursive call
                } else {
                    try {
                        long diff = Calendar.getInstance().getTimeInMillis() - file.lastModified();
                        // Integer division rounds down: a file 7.9 days old counts as 7 days and
                        // is kept, one 8.1 days old counts as 8 and is skipped. A file dated in
                        // the future gives a negative value and is kept.
                        long days = diff / (1000 * 60 * 60 * 24);

                        if (days > 7) {  // Only files modified within the last 7 days
                            continue;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        continue;
                    }
                    recentFiles.add(file);
                    // Returning ends only this recursive call; enclosing calls continue their
                    // loops, and each may add one more file before it also returns, so the list
                    // can grow past 10.
                    if (recentFiles.size() >= 10) return;
                }
            }
        }
    }

    // Opens a recent file with the viewer that matches its type
    public final void openRecentFile(File file, FileItem3 fileItem) {
        // Routing order: image MIME types, then video, then APK install, then audio. After that
        // come extension-based viewers for PDF, office/text, CSV and RTF, and anything else goes
        // to an external app. lastExtension is taken from the name only when mimeType is non-null
        // and not a zip archive; otherwise it is cleared.
        String mimeType = fileItem.mimeType;
        // Zip archives get no extension here so that later they are routed to the zip viewer
        // instead of the document viewers.
        if (mimeType != null && !mimeType.equalsIgnoreCase("application/zip")) {
            lastExtension = file.getName().substring(file.getName().lastIndexOf("."));
        } else {
            lastExtension = null;
        }
        Intent intent;
        // The intent carries only position 0 and a recentfile marker; the item itself goes into
        // the static ThemeResources.pendingItems, which is replaced by a new one-item list each
        // time.
        if (mimeType != null && (mimeType.equalsIgnoreCase("image/jpeg") || mimeType.equalsIgnoreCase("image/png")
                || mimeType.equalsIgnoreCase("image/jpg") || mimeType.equalsIgnoreCase("image/webp"))) {
            MediaItem mediaItem = new MediaItem();
            mediaItem.name = fileItem.name;
            mediaItem.path = fileItem.path;
            mediaItem.favourite = fileItem.favourite;
            ThemeResources.pendingItems = new ArrayList<>();
            ThemeResources.pendingItems.add(mediaItem);
            intent = new Intent(this, PreviewImageActivity.class);
            intent.putExtra("pos", 0);
            intent.putExtra("recentfile", "recentfile");
        } else if (mimeType != null && (mimeType.equalsIgnoreCase("video/mp4") || mimeType.equalsIgnoreCase("video/x-matroska")
                || mimeType.equalsIgnoreCase("video/quicktime"))) {
            MediaItem mediaItem = new MediaItem();
            mediaItem.name = fileItem.name;
            mediaItem.path = fileItem.path;
            mediaItem.favourite = fileItem.favourite;
            ThemeResources.videoPlaylist = new ArrayList<>();
            ThemeResources.videoPlaylist.add(mediaItem);
            // The player hides its bottom bar for this one-item list.
            ThemeResources.hideVideoBottomBar = true;
            intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra("pos", 0);
        } else {
            // APKs go straight to the system installer through startActivity, not through
            // AdHelper.launchActivity like the viewers.
            if (mimeType != null && mimeType.equalsIgnoreCase("application/vnd.android.package-archive")) {
                try {
                    AdConfig adConfig = AdHelper.adConfig;
                    // The suppression flag is set only when an ad config exists and its
                    // appOpenOnSettings is 0.
                    if (adConfig != null && adConfig.appOpenOnSettings == 0) {
                        AppOpenAdManager.isLoadSuppressed = true;
                    }
                    Intent installIntent = new Intent("android.intent.action.INSTALL_PACKAGE");
                    String apkMimeType = FileUtils.getMimeType(fileItem.path);
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= 24) {
                        String authority = getApplicationContext().getPackageName() + ".provider";
                        uri = FileProvider.getUriForFile(this, authority, new File(fileItem.path));
                    } else {
                        uri = Uri.fromFile(new File(fileItem.path));
                    }
                    installIntent.setFlags(1);
                    installIntent.setDataAndType(uri, apkMimeType);
                    startActivity(installIntent);
                    return;
                } catch (Exception e) {
                    // Any failure building or starting the install intent is logged and reported
                    // with a short message, and the method returns without opening anything.
                    e.printStackTrace();
                    showToast(this, "Unable to install this file");
                    return;
                }
            }
            // Read as: null MIME, or a MIME type matching none of the four audio types. Those four
            // take the else branch to the audio player; everything else, including a null type, is
            // handled here.
            if (mimeType == null || !mimeType.equalsIgnoreCase("audio/mpeg") && !mimeType.equalsIgnoreCase("audio/mp4")
                    && !mimeType.equalsIgnoreCase("audio/x-wav") && !mimeType.equalsIgnoreCase("audio/x-ms-wma")) {
                String extension = lastExtension;
                // A non-null extension means the MIME type was non-null and not a zip, as set at
                // the top of the method.
                if (extension != null) {
                    Intent viewerIntent;
                    // Only fully lower-case or fully upper-case suffixes match, so ".Pdf" matches
                    // neither PDF check and, failing the checks below as well, ends at the
                    // external-app handler.
                    if (!extension.endsWith("pdf") && !lastExtension.endsWith("PDF")) {
                        // Office, text and source-code suffixes all go to the same
                        // ViewFiles_Activity viewer; the test is endsWith on the extension, so
                        // ".pptx" and ".ppt" both match here.
                        if (!lastExtension.endsWith("doc") && !lastExtension.endsWith("DOC") && !lastExtension.endsWith("docx")
                                && !lastExtension.endsWith("DOCX") && !lastExtension.endsWith("ppt") && !lastExtension.endsWith("PPT")
                                && !lastExtension.endsWith("pptx") && !lastExtension.endsWith("PPTX") && !lastExtension.endsWith("xls")
                                && !lastExtension.endsWith("XLS") && !lastExtension.endsWith("xlsx") && !lastExtension.endsWith("XLSX")
                                && !lastExtension.endsWith("txt") && !lastExtension.endsWith("TXT") && !lastExtension.endsWith("json")
                                && !lastExtension.endsWith("JSON") && !lastExtension.endsWith("xml") && !lastExtension.endsWith("XML")
                                && !lastExtension.endsWith("html") && !lastExtension.endsWith("HTML") && !lastExtension.endsWith("java")
                                && !lastExtension.endsWith("JAVA") && !lastExtension.endsWith("kt") && !lastExtension.endsWith("KT")) {
                            if (!lastExtension.endsWith("csv") && !lastExtension.endsWith("CSV")) {
                                if (!lastExtension.endsWith("rtf") && !lastExtension.endsWith("RTF")) {
                                    // Any other type is handed to an external app
                                    Uri uri;
                                    // Same URI choice as the APK branch: a FileProvider content
                                    // URI from API 24 on, a file URI before.
                                    if (Build.VERSION.SDK_INT >= 24) {
                                        Context applicationContext = getApplicationContext();
                                        String authority = getPackageName() + ".provider";
                                        uri = FileProvider.getUriForFile(applicationContext, authority, new File(fileItem.path));
                                    } else {
                                        uri = Uri.fromFile(new File(fileItem.path));
                                    }
                                    // The unsupported-file message is shown before the VIEW intent
                                    // starts, and the intent's type comes from the ContentResolver
                                    // for that URI rather than from the file name.
                                    showToast(this, getResources().getString(R.string.unsupported_file));
                                    String type = getContentResolver().getType(uri);
                                    Intent openIntent = new Intent();
                                    openIntent.setAction("android.intent.action.VIEW");
                                    openIntent.setDataAndType(uri, type);
                                    openIntent.addFlags(1);
                                    openIntent.addFlags(268435456);
                                    startActivity(openIntent);
                                    return;
                                }
                                viewerIntent = new Intent(this, ViewRtf_Activity.class);
                            } else {
                                viewerIntent = new Intent(this, CSVViewer_Activity.class);
                            }
                        } else {
                            viewerIntent = new Intent(this, ViewFiles_Activity.class);
                        }
                        // The office, CSV and RTF viewers all get the same extras, with fileType
                        // holding lastExtension including its dot, for example ".docx".
                        DialogUtils.addFileExtras(file, viewerIntent, "name", "fromConverterApp", true);
                        viewerIntent.putExtra("fileType", lastExtension);
                        DialogUtils.addPathExtras(viewerIntent, "fromAppActivity", true, file, "path");
                        viewerIntent.setFlags(1);
                    } else {
                        // The PDF viewer receives only the absolute path and name as plain extras.
                        viewerIntent = new Intent(this, PdfFileViewerActivity.class);
                        viewerIntent.setFlags(1);
                        viewerIntent.putExtra("path", file.getAbsolutePath());
                        viewerIntent.putExtra("name", file.getName());
                    }
                    // Every in-app viewer route returns here, so the common launch at the end of
                    // the method is not reached.
                    AdHelper.launchActivity(this, viewerIntent);
                    return;
                }
                // Reached only when lastExtension is null, so a null MIME type opens a system
                // chooser titled "Open with", while a zip archive continues below.
                if (mimeType == null || !mimeType.equalsIgnoreCase("application/zip")) {
                    Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                    Intent chooserIntent = new Intent();
                    chooserIntent.setAction("android.intent.action.VIEW");
                    chooserIntent.setDataAndType(uri, FileUtils.getMimeType(file.getPath()));
                    chooserIntent.addFlags(1);
                    startActivity(Intent.createChooser(chooserIntent, "Open with"));
                    return;
                }
                // Clear the previous extraction folder before opening the archive
                File appFolder = new File(Environment.getExternalStorageDirectory() + "/" + getString(2131951663));
                // The app folder under external storage is created if missing, so the extraction
                // path below always has a parent.
                if (!appFolder.exists()) {
                    appFolder.mkdir();
                }
                File extractFolder = new File(ViewHelper.buildFilePath(appFolder, new StringBuilder(), "/.zipExtract"));
                // The media scan runs only when the folder existed and its deletion reported
                // success; the && stops it otherwise.
                if (extractFolder.exists() && FileUtils.deleteFileOrDocument(this, extractFolder)) {
                    MediaScannerConnection.scanFile(this, new String[]{extractFolder.getPath()}, null, new MediaScanCompletedListener2(1));
                }
                // The zip viewer gets the archive's display name and path as ZipName and ZipPath.
                intent = new Intent(this, OpenZipFileActivity.class);
                intent.putExtra("ZipName", fileItem.name);
                intent.putExtra("ZipPath", fileItem.path);
            } else {
                // CacheItem fields are reused here: author carries the file path and loading
                // carries the favourite flag; the item goes into a fresh one-item
                // ThemeResources.selectedItems.
                CacheItem audioItem = new CacheItem();
                audioItem.name = fileItem.name;
                audioItem.author = fileItem.path;
                audioItem.loading = fileItem.favourite;
                ThemeResources.selectedItems = new ArrayList<>();
                ThemeResources.selectedItems.add(audioItem);
                intent = new Intent(this, AudioPlayerActivity.class);
                intent.putExtra("pos", 0);
            }
        }
        // Common launch point for the image, video, zip and audio routes.
        AdHelper.launchActivity(this, intent);
    }

    public final void setupRecyclerView() {

        try {

            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.HORIZONTAL, false);
            // The recent list scrolls horizontally with a LinearLayoutManager; the
            // GridLayoutManager created just before is not passed to the RecyclerView.
            recentFilesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            // Initialize the adapter
            ArrayList items = recentFiles;
            DocumentAdapter adapter = new DocumentAdapter(7);
            new ArrayList<>();
            adapter.activity = this;
            // The adapter shares the recentFiles list object, not a copy, so items added to
            // recentFiles later reach it.
            adapter.items = items;
            getPackageManager();
            // Kept in a public field so code holding this activity can reach the adapter.
            fileAdapter = adapter;

            recentFilesRecycler.setAdapter(adapter);
        } catch (Exception e) {
            // If recentFilesRecycler is still null, for example when called before onCreate binds
            // it, the exception is printed and setup stops, but the static row-click holder below
            // is still assigned.
            e.printStackTrace();
        }

        // homeRecentRowClick is static on DocumentAdapter, so the holder created last replaces any
        // earlier one across instances.
        DocumentAdapter.homeRecentRowClick = new DispatchHolder(this, 2);
    }

    @Override
    public final void onBackPressed() {
        // When the start drawer is open, Back only closes it; the exit dialog appears on the next
        // press once the drawer is shut.
        DrawerLayout drawerLayout = drawer;
        if (drawerLayout != null) {
            boolean isDrawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START);

            if (isDrawerOpen) {
                drawer.closeDrawers(); // just close drawer
                return;
            }
        }

        // Show the exit dialog
        final Dialog dialog = new Dialog(this);
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        // Inflates dialog_exit_app; the txtOk view becomes the continue button and txtCancel the
        // exit button.
        TextView btnContinue = (TextView) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_exit_app, R.id.txtOk);
        TextView btnExit = (TextView) dialog.findViewById(R.id.txtCancel);

        // The continue listener is given only the dialog, while the exit listener below also gets
        // the activity.
        btnContinue.setOnClickListener(new ActionClickListener(dialog, 2));

        btnExit.setOnClickListener(new DialogActionListener(1, this, dialog));

        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Context context = getApplicationContext();
        // Read before setContentView so the status bar colour is set before the layout is
        // inflated; an unset value falls back to 1, follow the system.
        int themeMode = PrefsHelper.getInt(context, KEY_THEME_MODE, 1);

        if (themeMode == 0) {
            // Explicit Light theme
            BaseThemedActivity.applyLightStatusBar(this, ThemeResources.resolveThemeColor(this, R.attr.secondaryBackgroundColor));
        } else if (themeMode == 1) {
            // Follow the system theme
            int uiMode = getResources().getConfiguration().uiMode;
            // Keeps only the night-mode bits of uiMode, so the check below is not affected by
            // other configuration flags.
            int nightMode = uiMode & Configuration.UI_MODE_NIGHT_MASK;

            if (nightMode != Configuration.UI_MODE_NIGHT_YES) {
                // Light theme
                BaseThemedActivity.applyLightStatusBar(this, ThemeResources.resolveThemeColor(this, R.attr.secondaryBackgroundColor));
            } else {
                // Dark theme
                applyDarkStatusBar(this, ThemeResources.resolveThemeColor(this, R.attr.secondaryBackgroundColor));
            }
        } else if (themeMode == 2) {
            // Explicit Dark theme
            applyDarkStatusBar(this, ThemeResources.resolveThemeColor(this, R.attr.secondaryBackgroundColor));
        }

        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_main);

        // Assigned after setContentView; onResume and its preference calls read instance as their
        // Context.
        instance = this;
        contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
        drawer = (FullWidthDrawer) findViewById(R.id.drawerLayout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.navigationView);
        // The drawer items live in the NavigationView header, so they are looked up on headerView,
        // not on the activity.
        View headerView = navigationView.getHeaderView(0);

        menuButton = (ImageView) headerView.findViewById(R.id.menuButton);
        navFilesLayout = (LinearLayout) headerView.findViewById(R.id.navFiles);
        navImagesLayout = (LinearLayout) headerView.findViewById(R.id.navImages);
        navVideosLayout = (LinearLayout) headerView.findViewById(R.id.navVideos);
        navAudioLayout = (LinearLayout) headerView.findViewById(R.id.navAudio);
        navDocumentsLayout = (LinearLayout) headerView.findViewById(R.id.navDocuments);
        navDownloadsLayout = (LinearLayout) headerView.findViewById(R.id.navDownloads);
        navApksLayout = (LinearLayout) headerView.findViewById(R.id.navApks);
        LinearLayout navExtraLayout = (LinearLayout) headerView.findViewById(2131362503);
        navSettingsLayout = (LinearLayout) headerView.findViewById(R.id.navSettings);
        contentContainer = (RelativeLayout) headerView.findViewById(R.id.contentContainer);

        // The same string resource serves as both the open and the close description.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, R.string.app_name, R.string.app_name);

        // Set the drawer toggle as the DrawerListener
        drawer.addDrawerListener(toggle);


        /* AppCompat internals (ActionBarDrawerToggle.syncState inlined); the public call after this comment does it:
        DrawerLayout drawerLayout = toggle.mDrawerLayout;


        // Sync the toggle's indicator with the current drawer state
        View startDrawer = drawerLayout.findDrawerWithGravity(GravityCompat.START);
        // Syncs the toggle by hand. Slider position is 1.0 when the start drawer is open and 0.0
        // when closed, and the matching close/open description is picked the same way.
        toggle.setPosition((startDrawer != null ? drawerLayout.isDrawerOpen(startDrawer) : false) ? 1.0F : 0.0F);

        View startDrawerAgain = drawerLayout.findDrawerWithGravity(GravityCompat.START);
        int contentDescRes = (startDrawerAgain != null ? drawerLayout.isDrawerOpen(startDrawerAgain) : false)
                ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;

        boolean warnedForDisplayHomeAsUp = toggle.mWarnedForDisplayHomeAsUp;
        ActionBarDrawerToggle.Delegate activityImpl = toggle.mActivityImpl;
        // The warning is logged at most once per toggle because the flag is set right after.
        if (!warnedForDisplayHomeAsUp && !activityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.mWarnedForDisplayHomeAsUp = true;
        }
        activityImpl.setActionBarUpIndicator(toggle.mSlider, contentDescRes);
        */
        toggle.syncState();



        toolbarLayout=(LinearLayout) findViewById(R.id.toolbarLayout);
        // Calculate the status bar height
        int statusBarHeight = 0;
        // getIdentifier returns 0 when the platform has no status_bar_height dimension, and the
        // top margin then stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // Apply margin to avoid overlap
        ViewGroup.MarginLayoutParams toolbarParams = (ViewGroup.MarginLayoutParams) toolbarLayout.getLayoutParams();
        // contentContainer comes from the drawer header, so the header content and the toolbar
        // both get the same top inset.
        ViewGroup.MarginLayoutParams contentParams = (ViewGroup.MarginLayoutParams) contentContainer.getLayoutParams();

        // With a status bar 24dp tall on a density-3 screen, both views get a 72 px top margin.
        toolbarParams.topMargin = statusBarHeight; // Add margin to the toolbarLayout
        contentParams.topMargin = statusBarHeight; // Add margin to contentContainer

        // Apply the updated layout parameters
        toolbarLayout.setLayoutParams(toolbarParams);
        contentContainer.setLayoutParams(contentParams);

        // The header's menuButton closes the drawer; the toolbar button wired below opens it.
        menuButton.setOnClickListener(new MainActionListener(this));
        navFilesLayout.setOnClickListener(new InternalStorageListener(this));
        navImagesLayout.setOnClickListener(new ImageListOpenListener(this));
        navVideosLayout.setOnClickListener(new VideoListOpenListener(this));
        navAudioLayout.setOnClickListener(new AudioAccessListener(this));
        navDocumentsLayout.setOnClickListener(new DocumentOpenListener(this));
        navDownloadsLayout.setOnClickListener(new DownloadsClickListener(this));
        navApksLayout.setOnClickListener(new ApkOpenListener(this));
        navSettingsLayout.setOnClickListener(new NavSettingsClickListener(this));
        navExtraLayout.setOnClickListener(new DuplicateFinderClickListener(this));
        headerView.findViewById(R.id.navVault).setOnClickListener(new LoginClickListener(this));
        // The toolbar's menu opens the drawer; the header's menuButton closes it.
        findViewById(R.id.drawerOpenButton).setOnClickListener(new RefreshListener(this));
        // Opens search from the toolbar.
        findViewById(R.id.searchButton).setOnClickListener(new OpenSearchListener(this));

        // Ask for the notification permission
        OneSignal.getNotifications().requestPermission(false,
                Continue.none());

        // Initialize views for icons and Lottie animation
        vaultIcon = (ImageView) findViewById(R.id.vaultIcon);
        // The vault views bound here are wired to vault listeners further down, after the
        // animation file is chosen.
        vaultAnimation = (LottieAnimationView) findViewById(R.id.vaultAnimation);
        vaultLayout = (LinearLayout) findViewById(R.id.vaultLayout);
        photoIcon = (ImageView) findViewById(R.id.photoIcon);
        documentIcon = (ImageView) findViewById(R.id.documentIcon);
        gridToggleButton = (ImageView) findViewById(R.id.gridToggleButton);
        secureVaultText = (TextView) findViewById(R.id.secureVaultText);

        // Initialize layouts for Grid and List
        gridLayout = (LinearLayout) findViewById(R.id.gridLayout);


        // Grid-mode category cards; each one gets a click listener later in this method.
        imagesCard = (RelativeLayout) findViewById(R.id.imagesCard);
        videosCard = (RelativeLayout) findViewById(R.id.videosCard);
        audioCard = (RelativeLayout) findViewById(R.id.audioCard);
        documentsCard = (RelativeLayout) findViewById(R.id.documentsCard);
        zipCard = (RelativeLayout) findViewById(R.id.zipCard);
        apkCard = (RelativeLayout) findViewById(R.id.apkCard);
        downloadsCard = (RelativeLayout) findViewById(R.id.downloadsCard);
        recentCard = (RelativeLayout) findViewById(R.id.recentCard);


        // Initialize views
        imageCountText = (TextView) findViewById(R.id.imageCountText);
        videoCountText = (TextView) findViewById(R.id.videoCountText);
        audioCountText = (TextView) findViewById(R.id.audioCountText);
        documentCountText = (TextView) findViewById(R.id.documentCountText);
        zipCountText = (TextView) findViewById(R.id.zipCountText);
        apkCountText = (TextView) findViewById(R.id.apkCountText);
        downloadCountText = (TextView) findViewById(R.id.downloadCountText);

        // List-mode container that is shown instead of gridLayout when isGridView is false.
        listLayout = (LinearLayout) findViewById(R.id.listLayout);

        recentFilesLayout = (LinearLayout) findViewById(R.id.recentFilesLayout);

        // List-mode category rows; some get different listener classes from the grid cards of the
        // same category.
        imagesLayout = (LinearLayout) findViewById(R.id.imagesLayout);

        videosLayout = (LinearLayout) findViewById(R.id.videosLayout);

        audioLayout = (LinearLayout) findViewById(R.id.audioLayout);

        documentsLayout = (LinearLayout) findViewById(R.id.documentsLayout);

        zipLayout = (LinearLayout) findViewById(R.id.zipLayout);

        apkLayout = (LinearLayout) findViewById(R.id.apkLayout);

        downloadsLayout = (LinearLayout) findViewById(R.id.downloadsLayout);

        // Size labels; several are found by raw numeric ids instead of R.id names.
        imageSizeText=(TextView) findViewById(R.id.imageSizeText);
        videoSizeLabel=(TextView) findViewById(2131363193);
        audioSizeLabel=(TextView) findViewById(2131363188);
        documentSizeText=(TextView) findViewById(R.id.documentSizeText);
        audioSizeText=(TextView) findViewById(2131363190);
        videoSizeText=(TextView) findViewById(2131363189);
        otherSizeText=(TextView) findViewById(R.id.otherSizeText);

        vaultCard=(LinearLayout) findViewById(R.id.vaultCard);

        storageSizeText=(TextView) findViewById(R.id.storageSizeText);

        // Initialize RecyclerView
        recentFilesRecycler = (RecyclerView) findViewById(R.id.recentFilesRecycler);
        emptyText = (TextView) findViewById(R.id.emptyText);

        storageCardLayout=(RelativeLayout) findViewById(R.id.storageCardLayout);

        // Read grid/list view preference
        SharedPreferences viewPrefs = getSharedPreferences("my_file_manager", Context.MODE_PRIVATE);
        // Defaults to list mode when the preference was never written.
        isGridView = viewPrefs.getBoolean("SHARED_PREFS_Main_LIST_GRID", false);

        // Read Private Vault preference
        SharedPreferences vaultPrefs = getSharedPreferences("my_pref_av", Context.MODE_PRIVATE);
        isPrivateVaultEnabled = vaultPrefs.getBoolean("ISPRIVATEVAULT", false);

        // Set visibility based on grid/list view
        if (isGridView) {
            // The toggle shows ic_list while the grid is visible and ic_grid while the list is
            // visible.
            gridToggleButton.setImageDrawable(ThemeResources.resolveThemeDrawable(this, R.attr.ic_list));
            gridLayout.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.GONE);
        } else {
            gridToggleButton.setImageDrawable(ThemeResources.resolveThemeDrawable(this, R.attr.ic_grid));
            gridLayout.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
        }


        final AdConfig adConfig = AdHelper.adConfig;
        // With no ad config, or with isPreloadBannerAds not equal to 1, the ads are initialized
        // with false instead of asking for consent first.
        if (adConfig != null && adConfig.isPreloadBannerAds == 1) {
            AdHelper.requestConsent(this, AdHelper.getConsentStatus(getApplicationContext()));
        } else {
            AdHelper.initializeAds(this, false, AdHelper.getConsentStatus(getApplicationContext()));
        }


        // Runs on its own thread while the rest of onCreate continues, so it can overlap with the
        // view wiring below.
        new Thread(new FileSizeTask(this, 0)).start();


        // Each subscription follows one pattern: filter the shared bus subject by event type,
        // subscribe on the io scheduler, wrap with DialogUtils.observeOnMain, then register it
        // with addSubscription under this activity. FileListResult events go to a
        // MediaCallbackAdapter.
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject)
                        .ofType(FileListResult.class)
                        .subscribeOn(SchedulerProvider.get().io))
                .subscribe(new MediaCallbackAdapter((Object) this, 9), new ErrorLogConsumer(6)));



        String internalPath = Environment.getExternalStorageDirectory().getAbsolutePath();

        // The storage card height is a quarter of the full screen width minus the _70sdp
        // dimension: a 1080 px screen with _70sdp of 210 px gives (1080 - 210) / 4 = 217 px after
        // integer division.
        storageCardLayout.getLayoutParams().height =
                (Resources.getSystem().getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(R.dimen._70sdp)) / 4;
        storageCardLayout.requestLayout();

        // Placed after recentFilesRecycler is bound so the adapter can be attached.
        setupRecyclerView();

        storageCardLayout.setVisibility(View.VISIBLE);

        // Local broadcasts with action "recentfile" reach recentFileReceiver until onDestroy
        // unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(recentFileReceiver, new IntentFilter("recentfile"));


        gridToggleButton.setOnClickListener(new GridToggleListener(this));


        // Reads the same theme key again to choose between the light and dark vault animations.
        int animationThemeMode = PrefsHelper.getInt(getApplicationContext(), KEY_THEME_MODE, 1);

        if (animationThemeMode == 0) {
            // Explicit Light theme
            vaultAnimation.setAnimation("securevaultlight.json");
            vaultAnimation.playAnimation();
            // The repeat count is set after playAnimation has started.
            vaultAnimation.setRepeatCount(-1);

        } else if (animationThemeMode == 1) {
            // Follow the system theme
            int uiMode = getResources().getConfiguration().uiMode;
            int nightMode = uiMode & Configuration.UI_MODE_NIGHT_MASK;

            if (nightMode != Configuration.UI_MODE_NIGHT_YES) {
                // Light theme
                vaultAnimation.setAnimation("securevaultlight.json");
            } else {
                // Dark theme
                vaultAnimation.setAnimation("securevaultdark.json");
            }
            vaultAnimation.playAnimation();
            vaultAnimation.setRepeatCount(-1);

        } else if (animationThemeMode == 2) {
            // Explicit Dark theme
            vaultAnimation.setAnimation("securevaultdark.json");
            vaultAnimation.playAnimation();
            vaultAnimation.setRepeatCount(-1);

        }

        // When the private vault is enabled the promotion layout is hidden; its click listener is
        // attached either way.
        if (isPrivateVaultEnabled) {
            vaultLayout.setVisibility(View.GONE);
        } else {
            vaultLayout.setVisibility(View.VISIBLE);
        }
        // The vault layout, photo and document icons, text and card all share VaultLoginListener;
        // the icon and the animation get their own listener classes.
        vaultLayout.setOnClickListener(new VaultLoginListener(this));

        vaultIcon.setOnClickListener(new VaultEnableListener(this));

        vaultAnimation.setOnClickListener(new VaultLoginAltListener(this));

        photoIcon.setOnClickListener(new VaultLoginListener(this));

        documentIcon.setOnClickListener(new VaultLoginListener(this));

        secureVaultText.setOnClickListener(new VaultLoginListener(this));

        // Grid cards: each category card opens its section.
        imagesCard.setOnClickListener(new ImageListOpenListener(this));

        videosCard.setOnClickListener(new VideoListOpenListener(this));

        audioCard.setOnClickListener(new AudioAccessListener(this));

        documentsCard.setOnClickListener(new DocumentOpenListener(this));

        zipCard.setOnClickListener(new ZipClickListener(this));

        apkCard.setOnClickListener(new ApkOpenListener(this));

        downloadsCard.setOnClickListener(new DownloadsClickListener(this));

        recentCard.setOnClickListener(new OpenRecentListener(this));

        vaultCard.setOnClickListener(new VaultLoginListener(this));

        findViewById(R.id.favouritesCard).setOnClickListener(new FavouriteClickListener(this));

        // List rows: the recent and downloads rows reuse the same listener classes as their cards,
        // while images, videos, audio, documents, zip and APK rows use different ones.
        recentFilesLayout.setOnClickListener(new OpenRecentListener(this));

        imagesLayout.setOnClickListener(new OpenImageListListener(this));

        videosLayout.setOnClickListener(new OpenVideoListListener(this));

        audioLayout.setOnClickListener(new AudioAccessRetryListener(this));

        documentsLayout.setOnClickListener(new OpenDocumentsListener(this));

        zipLayout.setOnClickListener(new ZipOpenListener(this));

        apkLayout.setOnClickListener(new ApkScreenListener(this));

        downloadsLayout.setOnClickListener(new DownloadStorageListener(this));

        findViewById(R.id.favouritesLayout).setOnClickListener(new FavouriteOpenListener(this));


        // AdHelper events only reach a LogConsumer.
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject)
                        .ofType(AdHelper.class)
                        .subscribeOn(SchedulerProvider.get().io))
                .subscribe(new LogConsumer(5), new ErrorLogConsumer(5)));



        // Delete and rename events both go to FileOperationCallback, told apart by mode 0 for
        // delete and 1 for rename.
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject)
                        .ofType(FileDeleteEvent.class)
                        .subscribeOn(SchedulerProvider.get().io))
                .subscribe(new FileOperationCallback(this, 0), new LogConsumer(6)));

        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject)
                        .ofType(FileRenameEvent.class)
                        .subscribeOn(SchedulerProvider.get().io))
                .subscribe(new FileOperationCallback(this, 1), new LogConsumer(7)));


        FileIndexer fileIndexer = new FileIndexer(this);
        // indexedFiles is a static list, so it is cleared before scanning to keep entries from an
        // earlier run out.
        FileIndexer.indexedFiles.clear();
        fileIndexer.scan();

        // A second FileIndexer is given to the scan task, which is tagged, given a ScanCallback
        // holding this activity, and started with a single "task" argument.
        FileScanTask scanTask = new FileScanTask();
        scanTask.tag = "SplashActivityAsyncTaskLog";
        new WeakReference<>(this);
        scanTask.indexer = new FileIndexer(this);
        PreferenceManager.getDefaultSharedPreferences(this);
        scanTask.callback = new ScanCallback(this);
        scanTask.execute(new String[]{"task"});

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Success is judged by asking PermissionHelper for missing permissions again rather than
        // by reading grantResults; any other request code is ignored.
        if (requestCode == permissionRequestCode && PermissionHelper.getMissingPermissions(getApplicationContext()).length == 0) {
            // All Permissions granted
            AdHelper.launchActivity(this, new Intent(this, AudioActivity.class));
        }
    }


    @Override
    public final void onResume() {
        super.onResume();


        // The vault screen's static visibility flag is cleared whenever the home screen comes back
        // to the front.
        PrivateVaultActivity.isVisible = false;

        // Recreate the hide and restore receiver holders
        PrivateVaultActivity.screenOnWatcher = new ScreenOnWatcher(this);
        // New watchers are created on every resume and stored in PrivateVaultActivity's static
        // fields.
        PrivateVaultActivity.homeKeyWatcher = new NotesBindingOrHomeKeyWatcher(this);
        // Safely unregister receivers if they were registered
        ScreenOnWatcher screenOnWatcher = PrivateVaultActivity.screenOnWatcher;
        // Unregistering happens only when the watcher holds both a context and a receiver.
        Context hideContext = (Context) screenOnWatcher.context;
        if (hideContext != null) {
            VaultBroadcastReceiver hideReceiver = (VaultBroadcastReceiver) screenOnWatcher.receiver;
            if (hideReceiver != null) {
                hideContext.unregisterReceiver(hideReceiver);
            }
        }

        NotesBindingOrHomeKeyWatcher homeKeyWatcher = PrivateVaultActivity.homeKeyWatcher;
        VaultBroadcastReceiver restoreReceiver = (VaultBroadcastReceiver) homeKeyWatcher.a;
        if (restoreReceiver != null) {
            ((Context) homeKeyWatcher.b).unregisterReceiver(restoreReceiver);
        }

        // Made visible on every resume.
        contentLayout.setVisibility(View.VISIBLE);
        Context context = getApplicationContext();

        int themeMode = PrefsHelper.getInt(context, KEY_THEME_MODE, 1);

        // Mode 0 selects light. Otherwise dark is applied in mode 1 when the system is in night
        // mode, or in mode 2; mode 1 by day and unknown modes change nothing here.
        if (themeMode == 0) {
            // Explicit Light theme
            BaseThemedActivity.applyLightStatusBar(this, ThemeResources.resolveThemeColor(this, R.attr.secondaryBackgroundColor));
        } else if (themeMode == 1 ? (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES : themeMode == 2) {
            // Dark theme, explicit or from the system
            applyDarkStatusBar(this, ThemeResources.resolveThemeColor(this, R.attr.secondaryBackgroundColor));
        }


        // Internal storage size and free space
        StatFs totalStat = new StatFs(Environment.getDataDirectory().getPath());
        long totalBlockSize = totalStat.getBlockSizeLong();
        // Total bytes are block count times block size: 15,000,000 blocks of 4096 bytes give
        // 61,440,000,000 bytes. The data partition is measured, not external storage.
        FileUtils.totalSpace = totalStat.getBlockCountLong() * totalBlockSize;

        StatFs freeStat = new StatFs(Environment.getDataDirectory().getPath());
        long freeBlockSize = freeStat.getBlockSizeLong();
        // Uses the blocks available to apps, so the value can be lower than the raw free block
        // count.
        FileUtils.freeSpace = freeStat.getAvailableBlocksLong() * freeBlockSize;

        // Stored in a static field for the FileUtils helpers.
        FileUtils.primaryStorageDir = Environment.getExternalStorageDirectory();


        // Find removable storage roots
        String secondaryStorage = System.getenv("SECONDARY_STORAGE");
        // Collects storage roots that are removable or are listed in the SECONDARY_STORAGE
        // environment variable.
        ArrayList<String> storagePaths = new ArrayList<>();
        // getExternalFilesDirs returns one entry per storage volume, and an entry can be null when
        // its volume is not available.
        for (File filesDir : getExternalFilesDirs(null)) {
            String rootPath;
            try {
                // Keeps the part before "/Android": "/storage/ABCD-1234/Android/data/pkg/files"
                // gives "/storage/ABCD-1234". A null entry throws here, and the catch turns it
                // into a skipped root.
                rootPath = filesDir.getPath().split("/Android")[0];
            } catch (Exception e) {
                e.printStackTrace();
                rootPath = null;
            }
            // The primary, non-removable volume is dropped unless SECONDARY_STORAGE happens to
            // contain its root.
            if (rootPath != null && (Environment.isExternalStorageRemovable(filesDir) || secondaryStorage != null && secondaryStorage.contains(rootPath))) {
                storagePaths.add(rootPath);
            }
        }
        String[] storageDirs = storagePaths.toArray(new String[0]);



        // sdCardMounted is rewritten on each resume, so an SD card that was removed is reported as
        // missing.
        if (storageDirs.length == 0) {

            FileUtils.sdCardMounted = false;

        } else {
            // Each root overwrites secondaryStorageDir, so with two removable roots the second one
            // is kept.
            for (int c = 0; c < storageDirs.length; c++) {

                FileUtils.sdCardMounted = true;

                // Splitting on "/Android" again leaves the root unchanged, since it was already
                // cut at that point.
                FileUtils.secondaryStorageDir = new File(new File(storageDirs[c]).getPath().split("/Android")[0]);

            }
        }


        boolean sdCardMounted = FileUtils.sdCardMounted;
        if (sdCardMounted) {
            if (sdCardMounted) {
                Environment.getExternalStorageDirectory();
                StatFs sdStat = new StatFs(FileUtils.secondaryStorageDir.getPath());
                sdStat.getBlockSizeLong();
                sdStat.getBlockCountLong();
            }
            if (FileUtils.sdCardMounted) {
                Environment.getExternalStorageDirectory();
                StatFs sdStat = new StatFs(FileUtils.secondaryStorageDir.getPath());
                sdStat.getBlockSizeLong();
                sdStat.getAvailableBlocksLong();
            }
        }

        // Run the task on a background thread
        new Thread(new FileSizeTask(this, 2)).start();

        // Free and total sizes are turned into readable strings, giving text such as "12.3 GB /
        // 64.0 GB".
        String free = Formatter.formatFileSize(instance, FileUtils.freeSpace);
        String total = Formatter.formatFileSize(instance, FileUtils.totalSpace);



        storageSizeText.setText(free + " / "+ total);

        final AdConfig adConfig = AdHelper.adConfig;
        // Only when an ad config exists and its appOpenOnSettings is 0 is TaskRunnable2(11) posted
        // to the main looper 100 ms later; the APK install route checks the same condition.
        if (adConfig != null && adConfig.appOpenOnSettings == 0) {

            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new TaskRunnable2(11), 100);

        }

        // Whenever the FRESH_FIRST_TIME_LOGIN flag reads false, the MyFilesDB.db key is written
        // with its own name as the value.
        if (!PrefsHelper.getBoolean(MainActivity.instance, "FRESH_FIRST_TIME_LOGIN")) {

            PrefsHelper.putString(MainActivity.instance, "MyFilesDB.db", "MyFilesDB.db");
        }

        // These vault-related flags are reset on every resume, so each return to the home screen
        // starts those screens from their initial state.
        PrefsHelper.putBoolean("ONE_TIME_CLEAR_ALL_TEXTVIEW", false, MainActivity.instance);

        PrefsHelper.putBoolean("RESET_ACTIVE", false, MainActivity.instance);

        PrefsHelper.putBoolean("MOVE_NEXT_ACTIVITY_OPEN", true, MainActivity.instance);

        PrefsHelper.putBoolean("IS_BACK_CLICK_FIRST_SECURITY_QUESTIONS_SCREEN", false, MainActivity.instance);

        PrefsHelper.putBoolean("IS_BACK_CLICK_FILE_GALLERY_SCREEN", false, MainActivity.instance);

        PrefsHelper.putInt(MainActivity.instance, "IS_SELECT_INTRUDER_SELFIE_TIMES_CLICK_POSITION", 0);
        // The static copy is reset together with the stored position so the two agree.
        PrefsHelper.selfieTimesPosition = 0;


    }


    @Override
    public final void onDestroy() {


        // Unregisters before super.onDestroy, using the same receiver instance that onCreate
        // registered.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(recentFileReceiver);
        super.onDestroy();
    }
}
