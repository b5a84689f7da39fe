package app.handler;

/* Imports of left-out library code (README):
import app.container.ServiceContainer;

import adsdk.AdConfig;
*/

import listeners.ActionRunnable;
import listeners.MediaScanListener;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/* Imports of left-out library code (README):
import androidx.appcompat.widget.ActionMenuView;
*/
import androidx.core.content.FileProvider;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Activity.SearchActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.DocView.Activity.CSVViewer_Activity;
import com.example.myfilemanagers.DocView.Activity.PdfFileViewerActivity;
import com.example.myfilemanagers.DocView.Activity.ViewFiles_Activity;
import com.example.myfilemanagers.DocView.Activity.ViewRtf_Activity;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.PreviewImageActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoPlayActivity;
/* Imports of left-out library code (README):
import com.google.android.gms.internal.ads.Ah;
import com.google.android.gms.internal.ads.Gn;
import com.google.android.gms.internal.ads.Hy;
import com.google.android.gms.internal.ads.Ij;
import com.google.android.gms.internal.ads.MD;
import com.google.android.gms.internal.ads.Q6_2;
import com.google.android.gms.internal.ads.Rs;
import com.google.android.gms.internal.ads.ZD;
import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.e6_2;
import com.google.android.gms.internal.ads.j6_2;
import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.ads.lb;
import com.google.android.gms.internal.ads.m6_2;
import com.google.android.gms.internal.ads.nt;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.o6_2;
import com.google.android.gms.internal.ads.p6;
import com.google.android.gms.internal.ads.qv;
import com.google.android.gms.internal.ads.sp;
import com.google.android.gms.internal.ads.w6_2;
*/

import app.listeners.MediaScanCompletedListener2;
import app.listeners.TaskRunnable;

import adconfig.AdConfig;
import ads.AdHelper;
/* Imports of left-out library code (README):
import adutil.AdLog;
import adutil.SignalState;
import appbar.ActionHolder;
*/
import app.ads.AppOpenAdManager;
import cache.CacheItem;
/* Imports of left-out library code (README):
import callbacks.MessageCallback;
*/
import dialogs.DialogUtils;
import app.vault.listeners.ViewHelper;
import app.ads4.AppUtils;
import app.brarara.HiddenFileManager;
import models.FileItem3;
import model.MediaItem;
import com.google.android.gms.ads.nativead.NativeAd;
import ads.nativead.NativeAdPreloader;
/* Imports of left-out library code (README):
import text.TextInputHandler;

import engine.Resource;
*/

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/* Imports of left-out library code (README):
import menu.MenuBuilder;
import menu.MenuPopup;
import menu.MenuPresenter2;

import widget.ActionMenu;

import holders.ContextHolder;
*/

/**
 * Multi-purpose holder: {@code mode} selects the role an instance plays and {@code target}
 * holds the object it works on.
 */
public final class DispatchHolder implements NativeAd.OnNativeAdLoadedListener /* Hy, nt, MenuPresenter2: library interfaces whose methods are left out (README) */ {
    /**
     * Each role reads busy differently: a reentry guard for recycling and menu closing, a tap lock
     * for item clicks, the fallback answer for text checks, a broadcast switch for native ads, a
     * delete switch for the signal store, and a value passed on in j.
     */
    public boolean busy;
    /**
     * Every method casts target to the type its role expects, so calling a method for a role this
     * instance was not built for fails with ClassCastException.
     */
    public final Object target;
    /**
     * Only onItemClick branches on mode; the constructors also set it to 1, 20, 21 and 22 for the
     * other roles.
     */
    public int mode;

    public boolean isBusy() {
        return busy;
    }

    public DispatchHolder(Object target, int mode) {
        this.mode = mode;
        this.target = target;
        this.busy = false;
    }

    /**
     * Only a real change does anything. Clearing the flag also resets count on the
     * ApkSortAscListener target under its lock, so this needs that target type, which the
     * ContextHolder constructor supplies. Calling setBusy(false) while already false leaves count
     * as it is.
     */
    /* Left out (README): unidentified library (optimizer names only) internals; busy flag resetting an ApkSortAscListener counter under its lock, no app caller
    public void setBusy(boolean isValid) {
        if (isValid == this.busy) {
            return;
        } else {
            this.busy = isValid;
        }
        if (!isValid) {
            ApkSortAscListener apkSortAscListener = (ApkSortAscListener) target;
            synchronized (apkSortAscListener.lock) {
                apkSortAscListener.count = 0;
            }
        }
    }
    */

    /**
     * Mode 20: target is a main-looper Handler driven by MessageCallback(1), which recycleSafely
     * uses to defer work.
     */
    /* Left out (README): Glide (ResourceRecycler) internals; main-looper recycler handler, package-private in Glide 4.16, no app caller
    public DispatchHolder() {
        this.mode = 20;
        this.target = new Handler(Looper.getMainLooper(), new MessageCallback(1));
    }
    */

    /**
     * Recycles the resource right away unless a recycle is already running or a deferred one is
     * requested; in that case the resource is posted to the main-thread handler.
     */
    /* Left out (README): Glide (ResourceRecycler) internals; recycle-or-post of an engine Resource, package-private in Glide 4.16, no app caller
    public synchronized void recycleSafely(Resource resource, boolean recycle) {
        // The method is synchronized and Java monitors are reentrant, so if resource.recycle()
        // calls back in on the same thread, the nested call sees busy and is posted as message 1
        // instead of recursing.
        if (busy || recycle) {
            ((Handler) target).obtainMessage(1, resource).sendToTarget();
            return;
        }
        this.busy = true;
        resource.recycle();
        this.busy = false;
    }
    */

    /**
     * All three fields are set from the arguments; busy here is the caller's starting value.
     */
    public DispatchHolder(Object target, boolean busy, int mode) {
        this.mode = mode;
        this.target = target;
        this.busy = busy;
    }

    public DispatchHolder(Object target, int mode, boolean b) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 1 with an Activity target; busy decides whether onNativeAdLoaded also sends the load
     * broadcast.
     */
    public DispatchHolder(Activity activity, boolean b) {
        this.mode = 1;
        this.busy = b;
        this.target = activity;
    }


    /**
     * busy guards against reentry: any nested onMenuClosed made while the overflow menu and popup
     * are being dismissed returns at once, so the window callback is told of the close once per
     * outer call.
     */
    /* Left out (README): AppCompat (ToolbarActionBar menu callbacks) internals; toolbar menu presenter internals (ActionHolder, ActionMenu, MenuPopup), no app caller
    @Override
    public void onMenuClosed(MenuBuilder menuBuilder, boolean closeAll) {
        if (this.busy) {
            return;
        }
        this.busy = true;
        ActionHolder actionHolder = (ActionHolder) this.target;
        ActionMenuView actionMenuView = actionHolder.toolbarWrapper.a.a;
        // Each link may be null before a menu view or presenter exists; the window callback is
        // still told the panel closed.
        if (actionMenuView != null) {
            ActionMenu actionMenu = actionMenuView.A0;
            if (actionMenu != null) {
                actionMenu.hideOverflowMenu();
                MenuPopup menuPopup = actionMenu.actionButtonPopup;
                if (menuPopup != null && menuPopup.isShowing()) {
                    menuPopup.popup.dismiss();
                }
            }
        }
        actionHolder.windowCallback.onPanelClosed(108, menuBuilder);
        this.busy = false;
    }

    @Override
    public boolean onOpenMenu(final MenuBuilder menuBuilder) {
        ActionHolder actionHolder = (ActionHolder) this.target;
        actionHolder.windowCallback.onMenuOpened(108, menuBuilder);
        return true;
    }
    */

    /**
     * Checks {@code input} from {@code offset} with the handler in {@code target}; a result of 0
     * means true, 1 means false and anything else, or a missing handler, falls back to
     * {@link #isBusy()}.
     */
    /* Left out (README): unidentified library (optimizer names only) internals; text input check through a TextInputHandler, no app caller
    public boolean onCharInput(int offset, CharSequence input) {
        // offset may equal input.length(). For "abc", offset 3 passes and 4 throws, as do any
        // negative offset and a null input.
        if (input == null || offset < 0 || input.length() - offset < 0) {
            throw new IllegalArgumentException();
        }
        // A null handler is allowed; the answer is then the default stored in busy by the
        // TextInputHandler constructor.
        TextInputHandler validatorContentState = (TextInputHandler) target;
        if (validatorContentState == null) {
            return isBusy();
        } else {
            switch (validatorContentState.check(offset, input)) {
                case 0:
                    return true;
                case 1:
                    return false;
                default:
                    return isBusy();
            }
        }
    }
    */

    // Mode 3 handles clicks on search results, every other mode clicks in the storage list.
    public void onItemClick(View view, int position) {
        // Opening a file sets busy and posts a runnable with this holder 500 ms later; while busy
        // is true, further taps are ignored.
        switch (this.mode) {
            case 3:
                if (!this.busy) {
                    Intent intent;
                    SearchActivity searchActivity = (SearchActivity) target;
                    // Taps on an empty list, or at or past its end, are ignored.
                    if (searchActivity.displayedItems.size() > 0 && position < searchActivity.displayedItems.size()) {
                        // In selection mode a tap only toggles the item's selected flag and
                        // refreshes the list.
                        if (searchActivity.displayedItems.get(position).highlighted) {
                            if (searchActivity.displayedItems.get(position).selected) {
                                searchActivity.displayedItems.get(position).selected = false;
                            } else {
                                searchActivity.displayedItems.get(position).selected = true;
                            }
                            searchActivity.adapter.notifyDataSetChanged();
                            searchActivity.updateSelectionState();
                        } else {
                            // Set before any launch so a second tap during the ad or the activity
                            // start is dropped.
                            this.busy = true;
                            FileItem3 fileItem3 = searchActivity.displayedItems.get(position);
                            File file = new File(fileItem3.path);
                            String itemMimeType = fileItem3.mimeType;
                            if (itemMimeType != null) {
                                // Derived only when a mime type is known; "photo.JPG" gives
                                // ".JPG", which the endsWith tests below match.
                                searchActivity.fileExtension = file.getName().substring(file.getName().lastIndexOf("."));
                            } else {
                                searchActivity.fileExtension = null;
                            }
                            openFile:
                            if (!file.isDirectory()) {
                                // pendingItems is replaced with a one-element list, so the preview
                                // opens just this image at pos 0.
                                if (itemMimeType != null && (itemMimeType.equalsIgnoreCase("image/jpeg") || itemMimeType.equalsIgnoreCase("image/png") || itemMimeType.equalsIgnoreCase("image/jpg") || itemMimeType.equalsIgnoreCase("image/webp"))) {
                                    MediaItem mediaItem2 = new MediaItem();
                                    mediaItem2.name = fileItem3.name;
                                    mediaItem2.path = fileItem3.path;
                                    mediaItem2.size = fileItem3.size;
                                    com.example.myfilemanagers.Common.Utils.ThemeResources.pendingItems = new ArrayList<>();
                                    com.example.myfilemanagers.Common.Utils.ThemeResources.pendingItems.add(mediaItem2);
                                    intent = new Intent(searchActivity, (Class<?>) PreviewImageActivity.class);
                                    intent.putExtra("pos", 0);
                                    AdHelper.showInterstitialAd(searchActivity, intent);
                                } else if (itemMimeType != null && (itemMimeType.equalsIgnoreCase("video/mp4") || itemMimeType.equalsIgnoreCase("video/x-matroska") || itemMimeType.equalsIgnoreCase("video/quicktime"))) {
                                    MediaItem mediaItem3 = new MediaItem();
                                    mediaItem3.name = fileItem3.name;
                                    mediaItem3.path = fileItem3.path;
                                    mediaItem3.size = fileItem3.size;
                                    com.example.myfilemanagers.Common.Utils.ThemeResources.videoPlaylist = new ArrayList<>();
                                    com.example.myfilemanagers.Common.Utils.ThemeResources.videoPlaylist.add(mediaItem3);
                                    com.example.myfilemanagers.Common.Utils.ThemeResources.hideVideoBottomBar = true;
                                    intent = new Intent(searchActivity, (Class<?>) VideoPlayActivity.class);
                                    intent.putExtra("pos", 0);
                                    AdHelper.showInterstitialAd(searchActivity, intent);
                                } else if (itemMimeType == null || !itemMimeType.equalsIgnoreCase("application/vnd.android.package-archive")) {
                                    // Audio uses the audioItems list; every other type is routed
                                    // by the extension text.
                                    if (itemMimeType == null || !(itemMimeType.equalsIgnoreCase("audio/mpeg") || itemMimeType.equalsIgnoreCase("audio/mp4") || itemMimeType.equalsIgnoreCase("audio/x-wav") || itemMimeType.equalsIgnoreCase("audio/x-ms-wma"))) {
                                        String extension = searchActivity.fileExtension;
                                        if (extension != null) {
                                            // The order is PDF first, then the document types for
                                            // ViewFiles_Activity, then CSV, then RTF; any other
                                            // extension is handed to an outside app.
                                            if (!extension.endsWith("pdf") && !searchActivity.fileExtension.endsWith("PDF")) {
                                                if (!searchActivity.fileExtension.endsWith("doc") && !searchActivity.fileExtension.endsWith("DOC") && !searchActivity.fileExtension.endsWith("docx") && !searchActivity.fileExtension.endsWith("DOCX") && !searchActivity.fileExtension.endsWith("ppt") && !searchActivity.fileExtension.endsWith("PPT") && !searchActivity.fileExtension.endsWith("pptx") && !searchActivity.fileExtension.endsWith("PPTX") && !searchActivity.fileExtension.endsWith("xls") && !searchActivity.fileExtension.endsWith("XLS") && !searchActivity.fileExtension.endsWith("xlsx") && !searchActivity.fileExtension.endsWith("XLSX") && !searchActivity.fileExtension.endsWith("txt") && !searchActivity.fileExtension.endsWith("TXT") && !searchActivity.fileExtension.endsWith("json") && !searchActivity.fileExtension.endsWith("JSON") && !searchActivity.fileExtension.endsWith("xml") && !searchActivity.fileExtension.endsWith("XML") && !searchActivity.fileExtension.endsWith("html") && !searchActivity.fileExtension.endsWith("HTML") && !searchActivity.fileExtension.endsWith("java") && !searchActivity.fileExtension.endsWith("JAVA") && !searchActivity.fileExtension.endsWith("kt") && !searchActivity.fileExtension.endsWith("KT")) {
                                                    if (!searchActivity.fileExtension.endsWith("csv") && !searchActivity.fileExtension.endsWith("CSV")) {
                                                        if (!searchActivity.fileExtension.endsWith("rtf") && !searchActivity.fileExtension.endsWith("RTF")) {
                                                            Uri uri;
                                                            if (Build.VERSION.SDK_INT >= 24) {
                                                                uri = FileProvider.getUriForFile(searchActivity.getApplicationContext(), searchActivity.getPackageName() + ".provider", new File(fileItem3.path));
                                                            } else {
                                                                uri = Uri.fromFile(new File(fileItem3.path));
                                                            }
                                                            HiddenFileManager.getInstance().showToast(searchActivity, searchActivity.getResources().getString(R.string.share_using));
                                                            // The type comes from the content resolver for this
                                                            // URI, not from the item's stored mime type.
                                                            String type = searchActivity.getContentResolver().getType(uri);
                                                            Intent intent2 = new Intent();
                                                            intent2.setAction("android.intent.action.VIEW");
                                                            intent2.setDataAndType(uri, type);
                                                            // 1 is FLAG_GRANT_READ_URI_PERMISSION, so the
                                                            // receiving app can read the content URI; 268435456
                                                            // is FLAG_ACTIVITY_NEW_TASK.
                                                            intent2.addFlags(1);
                                                            intent2.addFlags(268435456);
                                                            searchActivity.startActivity(intent2);
                                                            // Leaves the labelled block at once, because this
                                                            // case starts its own activity and has no in-app
                                                            // intent to fill below.
                                                            break openFile;
                                                        } else {
                                                            intent = new Intent(searchActivity, (Class<?>) ViewRtf_Activity.class);
                                                        }
                                                    } else {
                                                        intent = new Intent(searchActivity, (Class<?>) CSVViewer_Activity.class);
                                                    }
                                                } else {
                                                    intent = new Intent(searchActivity, (Class<?>) ViewFiles_Activity.class);
                                                }
                                                // Extras shared by the three in-app viewers.
                                                // setFlags(1) replaces all flags with only the
                                                // read-URI grant.
                                                DialogUtils.addFileExtras(file, intent, "name", "fromConverterApp", true);
                                                intent.putExtra("fileType", searchActivity.fileExtension);
                                                DialogUtils.addPathExtras(intent, "fromAppActivity", true, file, "path");
                                                intent.setFlags(1);
                                                AdHelper.showInterstitialAd(searchActivity, intent);
                                            } else {
                                                intent = new Intent(searchActivity, (Class<?>) PdfFileViewerActivity.class);
                                                intent.setFlags(1);
                                                intent.putExtra("path", file.getAbsolutePath());
                                                intent.putExtra("name", file.getName());
                                                AdHelper.showInterstitialAd(searchActivity, intent);
                                            }
                                        } else if (itemMimeType != null && itemMimeType.equalsIgnoreCase("application/zip")) {
                                            // mkdir creates only the last folder, so the external
                                            // storage root must already exist.
                                            File appFolder = new File(Environment.getExternalStorageDirectory() + "/" + searchActivity.getString(R.string.app_name));
                                            if (!appFolder.exists()) {
                                                appFolder.mkdir();
                                            }
                                            // An old .zipExtract folder is deleted before the zip
                                            // opens, and the media store is rescanned only when
                                            // that delete succeeded.
                                            File file2 = new File(ViewHelper.buildFilePath(appFolder, new StringBuilder(), "/.zipExtract"));
                                            if (file2.exists() && FileUtils.deleteFileOrDocument(searchActivity, file2)) {
                                                MediaScannerConnection.scanFile(searchActivity, new String[]{file2.getPath()}, null, new MediaScanListener(2));
                                            }
                                            Intent intent4 = new Intent(searchActivity, (Class<?>) OpenZipFileActivity.class);
                                            intent4.putExtra("ZipName", fileItem3.name);
                                            intent4.putExtra("ZipPath", fileItem3.path);
                                            AdHelper.showInterstitialAd(searchActivity, intent4);
                                        } else {
                                            // This path has no API check and always builds a
                                            // content URI; the chooser lets the user pick the
                                            // viewer.
                                            Uri fileUri = FileProvider.getUriForFile(searchActivity, searchActivity.getPackageName() + ".provider", file);
                                            Intent intent5 = new Intent();
                                            intent5.setAction("android.intent.action.VIEW");
                                            intent5.setDataAndType(fileUri, FileUtils.getMimeType(file.getPath()));
                                            intent5.addFlags(1);
                                            searchActivity.startActivity(Intent.createChooser(intent5, "Open with"));
                                        }
                                    } else {
                                        CacheItem audioItem5 = new CacheItem();
                                        audioItem5.name = fileItem3.name;
                                        audioItem5.author = fileItem3.path;
                                        audioItem5.size = fileItem3.size;
                                        com.example.myfilemanagers.Common.Utils.ThemeResources.selectedItems = new ArrayList<>();
                                        com.example.myfilemanagers.Common.Utils.ThemeResources.selectedItems.add(audioItem5);
                                        Intent intent6 = new Intent(searchActivity, (Class<?>) AudioPlayerActivity.class);
                                        intent6.putExtra("pos", 0);
                                        AdHelper.showInterstitialAd(searchActivity, intent6);
                                    }
                                } else {
                                    // Any failure while building or starting the install intent,
                                    // such as no activity to handle it, is reported with a short
                                    // toast.
                                    try {
                                        AdConfig adSettings = AdHelper.adConfig;
                                        // isLoadSuppressed is set before the installer starts, and
                                        // only when ad settings exist and appOpenMode is 0.
                                        if (adSettings != null && adSettings.appOpenOnSettings == 0) {
                                            AppOpenAdManager.isLoadSuppressed = true;
                                        }
                                        Intent intent7 = new Intent("android.intent.action.INSTALL_PACKAGE");
                                        String mimeType = FileUtils.getMimeType(fileItem3.path);
                                        Uri apkUri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(searchActivity, searchActivity.getApplicationContext().getPackageName() + ".provider", new File(fileItem3.path)) : Uri.fromFile(new File(fileItem3.path));
                                        intent7.setFlags(1);
                                        intent7.setDataAndType(apkUri, mimeType);
                                        searchActivity.startActivity(intent7);
                                    } catch (Exception ignored) {
                                        Toast.makeText(searchActivity, "Unable to install this file", 0).show();
                                    }
                                }
                            }
                            // Posted on every path that set busy, including directories and
                            // failed installs.
                            view.postDelayed(new ActionRunnable(this, 5), 500);
                        }
                    }
                }
                break;
            default:
                // A position of -1 is ignored, as is any position past the end of the list.
                if (!this.busy && position != -1) {
                    StorageActivity storageActivity = (StorageActivity) target;
                    if (position < storageActivity.fileItems.size()) {
                        Intent intent8 = new Intent();
                        intent8.putExtra("INTERNAL_STORAGE_ACTION", true);
                        // The tab ad call comes before the tap is handled, so it also runs for
                        // taps that only toggle selection.
                        AdHelper.showTabInternalAd(storageActivity, intent8);
                        if (position == -1 || position >= storageActivity.fileItems.size() || !storageActivity.fileItems.get(position).highlighted) {
                            this.busy = true;
                            FileItem3 fileItem = storageActivity.fileItems.get(position);
                            File file3 = new File(fileItem.path);
                            // 0 is View.VISIBLE. The keyboard is hidden only while the search bar
                            // shows and the input method is taking text.
                            if (storageActivity.searchBar.getVisibility() == 0 && ((InputMethodManager) storageActivity.getSystemService("input_method")).isAcceptingText()) {
                                storageActivity.hideKeyboard(storageActivity.etSearchBox);
                            }
                            String storageMimeType = fileItem.mimeType;
                            if (storageMimeType != null) {
                                storageActivity.fileExtension = file3.getName().substring(file3.getName().lastIndexOf("."));
                            } else {
                                storageActivity.fileExtension = null;
                            }
                            openStorageFile:
                            if (file3.isDirectory()) {
                                // Selection flags are cleared and the adapter notified before the
                                // list is emptied. The path is then pushed onto pathHistory and
                                // the new folder is loaded.
                                if (file3.canRead()) {
                                    int i2 = 0;
                                    while (i2 < storageActivity.fileItems.size()) {
                                        if (storageActivity.fileItems.get(i2) != null) {
                                            storageActivity.fileItems.get(i2).selected = false;
                                        }
                                        i2++;
                                    }
                                    storageActivity.fileAdapter.notifyDataSetChanged();
                                    storageActivity.fileItems.clear();
                                    storageActivity.pathList.add(fileItem.path);
                                    storageActivity.loadFiles(fileItem.path);
                                } else {
                                    // Toast duration 0 is Toast.LENGTH_SHORT.
                                    Toast.makeText(storageActivity, storageActivity.getString(R.string.access_denied_your_os_doesn_t_authorize_it), 0).show();
                                }
                            } else {
                                Intent intent;
                                if (storageMimeType != null && (storageMimeType.equalsIgnoreCase("image/jpeg") || storageMimeType.equalsIgnoreCase("image/png") || storageMimeType.equalsIgnoreCase("image/jpg") || storageMimeType.equalsIgnoreCase("image/webp"))) {
                                    MediaItem mediaItem6 = new MediaItem();
                                    mediaItem6.name = fileItem.name;
                                    mediaItem6.path = fileItem.path;
                                    mediaItem6.size = fileItem.size;
                                    com.example.myfilemanagers.Common.Utils.ThemeResources.pendingItems = new ArrayList<>();
                                    com.example.myfilemanagers.Common.Utils.ThemeResources.pendingItems.add(mediaItem6);
                                    // This assigns the same list object, not a copy, so later
                                    // changes to pathHistory show through recentItems.
                                    com.example.myfilemanagers.Common.Utils.ThemeResources.recentItems = storageActivity.pathList;
                                    Intent intent9 = new Intent(storageActivity, (Class<?>) PreviewImageActivity.class);
                                    intent9.putExtra("pos", 0);
                                    // The image and video viewers get request code 30 and the zip
                                    // viewer gets 40, each with START_ACTIVITY_FOR_RESULT set.
                                    intent9.putExtra("START_ACTIVITY_FOR_RESULT", true);
                                    intent9.putExtra("REQUEST_CODE", 30);
                                    AdHelper.showInterstitialAd(storageActivity, intent9);
                                } else if (storageMimeType != null && (storageMimeType.equalsIgnoreCase("audio/mpeg") || storageMimeType.equalsIgnoreCase("audio/mp4") || storageMimeType.equalsIgnoreCase("audio/x-wav") || storageMimeType.equalsIgnoreCase("audio/x-ms-wma"))) {
                                    CacheItem audioItem7 = new CacheItem();
                                    audioItem7.name = fileItem.name;
                                    audioItem7.author = fileItem.path;
                                    audioItem7.size = fileItem.size;
                                    com.example.myfilemanagers.Common.Utils.ThemeResources.selectedItems = new ArrayList<>();
                                    com.example.myfilemanagers.Common.Utils.ThemeResources.selectedItems.add(audioItem7);
                                    Intent intent10 = new Intent(storageActivity, (Class<?>) AudioPlayerActivity.class);
                                    intent10.putExtra("pos", 0);
                                    AdHelper.showInterstitialAd(storageActivity, intent10);
                                } else if (storageMimeType != null && (storageMimeType.equalsIgnoreCase("video/mp4") || storageMimeType.equalsIgnoreCase("video/x-matroska") || storageMimeType.equalsIgnoreCase("video/quicktime"))) {
                                    MediaItem mediaItem8 = new MediaItem();
                                    mediaItem8.name = fileItem.name;
                                    mediaItem8.path = fileItem.path;
                                    mediaItem8.size = fileItem.size;
                                    com.example.myfilemanagers.Common.Utils.ThemeResources.videoPlaylist = new ArrayList<>();
                                    com.example.myfilemanagers.Common.Utils.ThemeResources.videoPlaylist.add(mediaItem8);
                                    com.example.myfilemanagers.Common.Utils.ThemeResources.hideVideoBottomBar = true;
                                    com.example.myfilemanagers.Common.Utils.ThemeResources.recentItems = storageActivity.pathList;
                                    Intent intent11 = new Intent(storageActivity, (Class<?>) VideoPlayActivity.class);
                                    intent11.putExtra("pos", 0);
                                    intent11.putExtra("START_ACTIVITY_FOR_RESULT", true);
                                    intent11.putExtra("REQUEST_CODE", 30);
                                    AdHelper.showInterstitialAd(storageActivity, intent11);
                                } else if (storageMimeType == null || !storageMimeType.equalsIgnoreCase("application/vnd.android.package-archive")) {
                                    if (storageActivity.fileExtension != null) {
                                        if (!storageActivity.fileExtension.endsWith("pdf") && !storageActivity.fileExtension.endsWith("PDF")) {
                                            if (!storageActivity.fileExtension.endsWith("doc") && !storageActivity.fileExtension.endsWith("DOC") && !storageActivity.fileExtension.endsWith("docx") && !storageActivity.fileExtension.endsWith("DOCX") && !storageActivity.fileExtension.endsWith("ppt") && !storageActivity.fileExtension.endsWith("PPT") && !storageActivity.fileExtension.endsWith("pptx") && !storageActivity.fileExtension.endsWith("PPTX") && !storageActivity.fileExtension.endsWith("xls") && !storageActivity.fileExtension.endsWith("XLS") && !storageActivity.fileExtension.endsWith("xlsx") && !storageActivity.fileExtension.endsWith("XLSX") && !storageActivity.fileExtension.endsWith("txt") && !storageActivity.fileExtension.endsWith("TXT") && !storageActivity.fileExtension.endsWith("json") && !storageActivity.fileExtension.endsWith("JSON") && !storageActivity.fileExtension.endsWith("xml") && !storageActivity.fileExtension.endsWith("XML") && !storageActivity.fileExtension.endsWith("html") && !storageActivity.fileExtension.endsWith("HTML") && !storageActivity.fileExtension.endsWith("java") && !storageActivity.fileExtension.endsWith("JAVA") && !storageActivity.fileExtension.endsWith("kt") && !storageActivity.fileExtension.endsWith("KT")) {
                                                if (!storageActivity.fileExtension.endsWith("csv") && !storageActivity.fileExtension.endsWith("CSV")) {
                                                    if (!storageActivity.fileExtension.endsWith("rtf") && !storageActivity.fileExtension.endsWith("RTF")) {
                                                        Uri d3;
                                                        if (Build.VERSION.SDK_INT >= 24) {
                                                            Context applicationContext = storageActivity.getApplicationContext();
                                                            String authority = storageActivity.getPackageName() + ".provider";
                                                            d3 = FileProvider.getUriForFile(applicationContext, authority, new File(fileItem.path));
                                                        } else {
                                                            d3 = Uri.fromFile(new File(fileItem.path));
                                                        }
                                                        HiddenFileManager.getInstance().showToast(storageActivity, storageActivity.getResources().getString(R.string.share_using));
                                                        String type2 = storageActivity.getContentResolver().getType(d3);
                                                        Intent intent12 = new Intent();
                                                        intent12.setAction("android.intent.action.VIEW");
                                                        intent12.setDataAndType(d3, type2);
                                                        intent12.addFlags(1);
                                                        intent12.addFlags(268435456);
                                                        storageActivity.startActivity(intent12);
                                                        break openStorageFile;
                                                    } else {
                                                        intent = new Intent(storageActivity, (Class<?>) ViewRtf_Activity.class);
                                                    }
                                                } else {
                                                    intent = new Intent(storageActivity, (Class<?>) CSVViewer_Activity.class);
                                                }
                                            } else {
                                                intent = new Intent(storageActivity, (Class<?>) ViewFiles_Activity.class);
                                            }
                                            DialogUtils.addFileExtras(file3, intent, "name", "fromConverterApp", true);
                                            intent.putExtra("fileType", storageActivity.fileExtension);
                                            DialogUtils.addPathExtras(intent, "fromAppActivity", true, file3, "path");
                                            intent.setFlags(1);
                                            AdHelper.showInterstitialAd(storageActivity, intent);
                                        } else {
                                            intent = new Intent(storageActivity, (Class<?>) PdfFileViewerActivity.class);
                                            intent.setFlags(1);
                                            intent.putExtra("path", file3.getAbsolutePath());
                                            intent.putExtra("name", file3.getName());
                                            AdHelper.showInterstitialAd(storageActivity, intent);
                                        }
                                    } else if (storageMimeType != null && storageMimeType.equalsIgnoreCase("application/zip")) {
                                        File appFolder = new File(Environment.getExternalStorageDirectory() + "/" + storageActivity.getString(R.string.app_name));
                                        if (!appFolder.exists()) {
                                            appFolder.mkdir();
                                        }
                                        File file6 = new File(ViewHelper.buildFilePath(appFolder, new StringBuilder(), "/.zipExtract"));
                                        if (file6.exists() && FileUtils.deleteFileOrDocument(storageActivity, file6)) {
                                            MediaScannerConnection.scanFile(storageActivity, new String[]{file6.getPath()}, null, new MediaScanCompletedListener2(5));
                                        }
                                        Intent intent14 = new Intent(storageActivity, (Class<?>) OpenZipFileActivity.class);
                                        intent14.putExtra("ZipName", fileItem.name);
                                        intent14.putExtra("ZipPath", fileItem.path);
                                        intent14.putExtra("START_ACTIVITY_FOR_RESULT", true);
                                        intent14.putExtra("REQUEST_CODE", 40);
                                        AdHelper.showInterstitialAd(storageActivity, intent14);
                                    } else {
                                        Uri uri3 = FileProvider.getUriForFile(storageActivity.getApplicationContext(), storageActivity.getPackageName() + ".provider", file3);
                                        Intent intent15 = new Intent();
                                        intent15.setAction("android.intent.action.VIEW");
                                        intent15.setDataAndType(uri3, FileUtils.getMimeType(file3.getPath()));
                                        intent15.addFlags(1);
                                        storageActivity.startActivity(Intent.createChooser(intent15, "Open with"));
                                    }
                                } else {
                                    try {
                                        AdConfig adSettings2 = AdHelper.adConfig;
                                        if (adSettings2 != null && adSettings2.appOpenOnSettings == 0) {
                                            AppOpenAdManager.isLoadSuppressed = true;
                                        }
                                        Intent intent16 = new Intent("android.intent.action.INSTALL_PACKAGE");
                                        String mimeType2 = FileUtils.getMimeType(fileItem.path);
                                        Uri apkUri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(storageActivity.getApplicationContext(), storageActivity.getApplicationContext().getPackageName() + ".provider", new File(fileItem.path)) : Uri.fromFile(new File(fileItem.path));
                                        intent16.setFlags(1);
                                        intent16.setDataAndType(apkUri, mimeType2);
                                        storageActivity.startActivity(intent16);
                                    } catch (Exception ignored) {
                                        Toast.makeText(storageActivity, "Unable to install this file", 0).show();
                                    }
                                }
                            }
                            // As in search mode, this is posted once busy is set, whichever branch
                            // ran.
                            view.postDelayed(new TaskRunnable(this, 0), 500);
                        } else {
                            // A tap in selection mode toggles the item and refreshes the list; no
                            // file is opened.
                            if (storageActivity.fileItems.get(position).selected) {
                                storageActivity.fileItems.get(position).selected = false;
                            } else {
                                storageActivity.fileItems.get(position).selected = true;
                            }
                            storageActivity.fileAdapter.notifyDataSetChanged();
                            storageActivity.updateWidgetState();
                        }
                    }
                }
                break;
        }
    }

    /**
     * The ad is always stored in NativeAdPreloader.loadedAd. The broadcast goes out only when busy
     * is true, and target must then be an Activity.
     */
    @Override
    public void onNativeAdLoaded(NativeAd advertisement) {
        NativeAdPreloader.loadedAd = advertisement;
        if (this.busy) {
            NativeAdPreloader.sendAdLoadBroadcast(((Activity) this.target), true);
        }
        AppUtils.logHintMessage("PreloadNativeAd", "onNativeAdLoaded: Google Native");
    }

    /**
     * The failure is only logged; nothing is retried or rethrown.
     */
    /* Left out (README): Play services ads internals; signals bundle failure, not served
    @Override
    public void r(Throwable throwable) {
        AdLog.error("Failed to get signals bundle");
    }
    */

    /**
     * Runs against the offline signals database. When busy is true, the whole OfflineUpload.db
     * file is deleted and nothing else happens. Otherwise the stored signals are read, summarised,
     * logged and cleared. The result is always null.
     */
    /* Left out (README): Play services ads internals; offline signals database upload, not served
    @Override
    public Object l_4(Object object) {
        Rs signalStore = (Rs) this.target;
        boolean shouldDelete = this.busy;
        SQLiteDatabase database = (SQLiteDatabase) object;
        if (shouldDelete) {
            ((Context) signalStore.b).deleteDatabase("OfflineUpload.db");
        } else {
            signalStore.getClass();
            ArrayList arrayList = new ArrayList();
            // A row whose blob fails to parse with ZD is logged and skipped, so one bad row does
            // not stop the rest.
            Cursor query = database.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null, null, null, null);
            while (query.moveToNext()) {
                byte[] blob = query.getBlob(query.getColumnIndexOrThrow("serialized_proto_data"));
                try {
                    arrayList.add(m6_2.O(blob));
                } catch (ZD e) {
                    AdLog.error("Unable to deserialize proto from offline signals database:");
                    AdLog.error(e.getMessage());
                }
            }
            // Closed before the statistics queries below open their own cursors.
            query.close();
            Context context = (Context) signalStore.b;
            MD statsBuilder = p6.G();
            String packageName = context.getPackageName();
            statsBuilder.d();
            p6.z((p6) statsBuilder.b, packageName);
            String str = Build.MODEL;
            statsBuilder.d();
            p6.B((p6) statsBuilder.b, str);
            // Counters are read here, before the clean-up calls at the end of this method.
            int statistic0 = ku.c(database, 0);
            statsBuilder.d();
            p6.C((p6) statsBuilder.b, statistic0);
            statsBuilder.d();
            p6.y((p6) statsBuilder.b, arrayList);
            int statistic1 = ku.c(database, 1);
            statsBuilder.d();
            p6.E((p6) statsBuilder.b, statistic1);
            int statistic3 = ku.c(database, 3);
            statsBuilder.d();
            p6.A((p6) statsBuilder.b, statistic3);
            ServiceContainer.INSTANCE.clockSource.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            statsBuilder.d();
            p6.F((p6) statsBuilder.b, currentTimeMillis);
            Cursor cursor = ku.b0(database, 2);
            // Stays 0 when the statistics query returns no row; only the first row is read.
            long lastRequestTime = 0;
            if (cursor.getCount() > 0) {
                cursor.moveToNext();
                lastRequestTime = cursor.getLong(cursor.getColumnIndexOrThrow("value"));
            }
            cursor.close();
            statsBuilder.d();
            p6.D((p6) statsBuilder.b, lastRequestTime);
            p6 stats = (p6) statsBuilder.b();
            // Takes the largest L() among signals whose M() is 2. For example, L values 100 (M 2),
            // 250 (M 1) and 180 (M 2) give 180. If none match, it stays 0 and the stored
            // last_successful_request_time is left unchanged.
            long latestSignalTime = 0;
            for (int i = 0; i < arrayList.size(); i++) {
                m6_2 signal = (m6_2) arrayList.get(i);
                if (signal.M() == 2 && signal.L() > latestSignalTime) {
                    latestSignalTime = signal.L();
                }
            }
            if (latestSignalTime != 0) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("value", Long.valueOf(latestSignalTime));
                // The where clause is a fixed literal, so only that one statistic row changes.
                database.update("offline_signal_statistics", contentValues, "statistic_name = 'last_successful_request_time'", null);
            }
            e6_2 logger = (e6_2) signalStore.d;
            // The summary is added only while logger.c is true, under the logger's lock. A
            // NullPointerException there is recorded and does not stop the flush.
            synchronized (logger) {
                if (logger.c) {
                    try {
                        MD md = logger.b;
                        md.d();
                        b7_2.D((b7_2) md.b, stats);
                    } catch (NullPointerException e) {
                        ServiceContainer serviceContainer = ServiceContainer.INSTANCE;
                        serviceContainer.cacheStore.recordException("AdMobClearcutLogger.modify", e);
                    }
                }
            }
            SignalState signalStatus = (SignalState) signalStore.e;
            MD md2 = w6_2.B();
            md2.d();
            w6_2.y((w6_2) md2.b, signalStatus.versionCode);
            int clientVersion = ((SignalState) signalStore.e).clientVersion;
            md2.d();
            w6_2.A((w6_2) md2.b, clientVersion);
            // 0 when isClient is set, otherwise 2.
            int clientMode = 2;
            if (true == ((SignalState) signalStore.e).isClient) {
                clientMode = 0;
            }
            md2.d();
            w6_2.z((w6_2) md2.b, clientMode);
            w6_2 versionInfo = (w6_2) md2.b();
            ((e6_2) signalStore.d).a(new sp(versionInfo, 22));
            ((e6_2) signalStore.d).b(10004);
            // All signal rows are deleted once the summary is built, including rows that failed to
            // parse.
            database.delete("offline_signal_contents", null, null);
            ku.g0(database, "failed_requests");
            ku.g0(database, "total_requests");
            ku.g0(database, "completed_requests");
        }
        return null;
    }
    */

    /**
     * Returns without doing any work once the config's isDone() is true. "ad_types" may be a List
     * or a String[]; any other value, or a missing key, gives an empty list.
     */
    /* Left out (README): Play services ads internals; signals collection per ad format, not served
    @Override
    public void j(Object signalsObject) {
        Ah signals = (Ah) signalsObject;
        Gn collector = (Gn) this.target;
        if (((AdConfig) collector.a_3).isDone()) {
            return;
        }
        Bundle bundle = signals.a;
        List list = Collections.emptyList();
        Object obj = bundle.get("ad_types");
        if (obj instanceof List) {
            list = (List) obj;
        } else if (obj instanceof String[]) {
            list = Arrays.asList((String[]) obj);
        }
        // Keep only the string entries of "ad_types".
        ArrayList<String> arrayList = new ArrayList<>(list.size());
        for (Object item : list) {
            if (item instanceof String) {
                arrayList.add((String) item);
            }
        }
        list = Collections.unmodifiableList(arrayList);
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            String str = (String) it2.next();
            int nativeAdAssetType;
            // Example: ["banner", "video", "native"] gives [BANNER, AD_FORMAT_TYPE_UNSPECIFIED,
            // NATIVE_APP_INSTALL]. Order and duplicates are kept.
            switch (str) {
                case "banner":
                    nativeAdAssetType = 0;
                    break;
                case "native":
                    nativeAdAssetType = 2;
                    break;
                case "rewarded":
                    nativeAdAssetType = 3;
                    break;
                case "interstitial":
                    nativeAdAssetType = 1;
                    break;
                default:
                    nativeAdAssetType = -1;
                    break;
            }
            // The codes map as 0 banner, 1 interstitial, 2 native and 3 rewarded; -1 from an
            // unknown name becomes AD_FORMAT_TYPE_UNSPECIFIED.
            arrayList2.add(nativeAdAssetType != 0 ? nativeAdAssetType != 1 ? nativeAdAssetType != 2 ? nativeAdAssetType != 3 ? Q6_2.AD_FORMAT_TYPE_UNSPECIFIED : Q6_2.REWARD_BASED_VIDEO_AD : Q6_2.NATIVE_APP_INSTALL : Q6_2.INTERSTITIAL : Q6_2.BANNER);
        }
        Bundle device = nu.e("device", bundle);
        // A missing "active_network_state" reads as -1; states absent from the lookup table fall
        // back to o6_2.UNSPECIFIED.
        int networkState = nu.e("network", device).getInt("active_network_state", -1);
        o6_2 networkTypeToProtoEnum = (o6_2) Gn.s.get(networkState, o6_2.UNSPECIFIED);
        MD builder = j6_2.y();
        // Only a "cnt" of -1 skips the connection fields. A missing key reads as -2 and takes the
        // last branch, storing 1; 0 stores 2 and 1 stores 3. In all these cases o becomes 1.
        int connectionState = bundle.getInt("cnt", -2);
        int networkSubtype = bundle.getInt("gnt", 0);
        if (connectionState != -1) {
            collector.o = 1;
            if (connectionState == 0) {
                builder.d();
                j6_2.A((j6_2) builder.b, 2);
            } else if (connectionState != 1) {
                builder.d();
                j6_2.A((j6_2) builder.b, 1);
            } else {
                builder.d();
                j6_2.A((j6_2) builder.b, 3);
            }
            int networkClass;
            // Subtype codes are grouped into classes 2, 3 and 4. A missing "gnt" reads as 0 and,
            // like any unlisted code, gives 1.
            switch (networkSubtype) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                case 16:
                    networkClass = 2;
                    break;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                case 17:
                    networkClass = 3;
                    break;
                case 13:
                    networkClass = 4;
                    break;
                default:
                    networkClass = 1;
                    break;
            }
            builder.d();
            j6_2.z((j6_2) builder.b, networkClass);
        } else {
            // With cnt at -1 the builder gets no connection fields and o is 2.
            collector.o = 2;
        }
        j6_2 petParams = (j6_2) builder.b();
        // busy is passed to qv along with the mapped formats, the built params and the network
        // enum.
        qv qvVar = new qv(this, this.busy, arrayList2, petParams, networkTypeToProtoEnum);
        ((Ij) collector.b).c(qvVar);
    }
    */

    /**
     * Mode 22: target is a new ApkSortAscListener, the type setBusy(false) casts to.
     */
    /* Left out (README): unidentified library (optimizer names only) internals; constructor for the ApkSortAscListener role, no app caller
    public DispatchHolder(ContextHolder contextHolder) {
        this.mode = 22;
        this.busy = false;
        this.target = new ApkSortAscListener(13, false);
    }
    */

    /**
     * Mode 21 for onCharInput. defaultResult is stored in busy and returned when the handler is
     * null or returns a code other than 0 or 1.
     */
    /* Left out (README): unidentified library (optimizer names only) internals; constructor for the TextInputHandler role, no app caller
    public DispatchHolder(TextInputHandler textInputHandler, boolean defaultResult) {
        this(textInputHandler, 21, false);
        this.busy = defaultResult;
    }
    */

}
