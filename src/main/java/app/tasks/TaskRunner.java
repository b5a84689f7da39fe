package app.tasks;

import com.example.myfilemanagers.R;

/* Imports of left-out library code (README):
import app.delegate.AdPreloader;
import app.delegate.AdUnitRegistry;
import app.delegate.DequeProcessor;
import app.delegate.JsBridgeState;
*/
/* Imports of left-out library code (README):
import app.delegate.MediaCallbackAdapter;
import app.delegate.TaggedDelegate;
*/

import listeners.MediaScanListener;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.media.AudioTrack;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
/* Imports of left-out library code (README):
import androidx.work.impl.WorkDatabase;
*/

import com.example.myfilemanagers.Common.Activity.SearchActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;
/* Imports of left-out library code (README):
import com.google.android.gms.internal.ads.As;
import com.google.android.gms.internal.ads.Bc;
import com.google.android.gms.internal.ads.Cm;
import com.google.android.gms.internal.ads.Fp;
import com.google.android.gms.internal.ads.Gs;
import com.google.android.gms.internal.ads.Hc;
import com.google.android.gms.internal.ads.J9_2;
import com.google.android.gms.internal.ads.Jb;
import com.google.android.gms.internal.ads.Rl;
import com.google.android.gms.internal.ads.Rs;
import com.google.android.gms.internal.ads.V5_2;
import com.google.android.gms.internal.ads.W5_2;
import com.google.android.gms.internal.ads.Wn;
import com.google.android.gms.internal.ads.X5_2;
import com.google.android.gms.internal.ads.Y5_2;
import com.google.android.gms.internal.ads.b6_2;
import com.google.android.gms.internal.ads.c6_2;
import com.google.android.gms.internal.ads.ep;
import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.fo;
import com.google.android.gms.internal.ads.j5_2;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.sH;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.measurement.C2_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.s1;
import com.google.android.gms.internal.measurement.t2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
*/

import app.listeners.MediaScanCompletedListener2;
/* Imports of left-out library code (README):
import app.listeners.CallbackDispatcher;
*/

import app.filemanager.ui.ScanCompletionListener;
import app.filemanager.ui.DocumentListFragment;
import app.filemanager.ui.DocumentListFragment;
import app.filemanager.ui.DocumentListFragment;
import app.filemanager.ui.DocumentListFragment;
import app.filemanager.ui.DocumentFragment;
import app.filemanager.ui.DocumentListFragment2;
import app.filemanager.ui.DocumentFragment;

/* Imports of left-out library code (README):
import adcallback.InterstitialCallback;
import adload.AdRequestConfig;
import adutil.AdLog;
import app.task.PlaybackController;
import availability.PlayServicesCheck;
*/
import ads.FileListResult;
/* Imports of left-out library code (README):
import futures.ResultFuture;
import imaging.ImageReaderHolder;
*/
/* Imports of left-out library code (README):
import media.BinderDeathRecipient;
import media.DeathRecipientHolder;
import mediacompat.CallbackEntry;
*/
/* Imports of left-out library code (README):
import menu.PopupEntry;
import menu.PopupMenuState;
*/
import models.FileItem3;
/* Imports of left-out library code (README):
import tags.EntryWriter;
import tags.PendingEntry;
import tags.PluginEntry;
import tags.ProgressEntry;
import tags.ProgressStore;
import util.ListUtils;
import work.ProgressData;
import work.WorkLog;
*/

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/* Imports of left-out library code (README):
import app.measurement.UploadBatches;
import app.measurement.ClientGuard;
import app.measurement.AdTriggerManager;
import app.measurement.SessionInfo;
import app.measurement.QueuedBatch;
import app.measurement.UploadBatchesCallback;
import app.measurement.AdLogContext;
import app.measurement.BundleTask;
import app.measurement.ClientSession;
import app.measurement.FetchTask;
import app.measurement.ConfigRegistry;
import app.measurement.AppMeasurementContext;
import app.measurement.ClientCall;
import app.measurement.UploadBatch;
import app.measurement.UploadRequest;
import app.measurement.Flags;
import app.measurement.EventStore;
import app.measurement.EventRecord;
import app.measurement.CallContext;
*/

/**
 * Runs one of several unrelated jobs chosen by kind. The four Object slots carry that job's
 * inputs, and each case casts them to the types it expects, so a caller must fill the slots to
 * match the kind or run() fails with ClassCastException. Any kind outside 0 to 28, negatives
 * included, falls to the default bundling branch.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public Object target;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Slot order here is target first, then first, second, third.
     */
    public TaskRunner(int kind, Object target, Object f, Object s, Object t) {
        this.kind = kind;
        this.target = target;
        this.first = f;
        this.second = s;
        this.third = t;
    }

    /**
     * Leaves every slot null. The fields are public and non-final, so they must be assigned before
     * run() for any case that reads them.
     */
    public TaskRunner(int kind) {
        this.kind = kind;
    }

    /**
     * Sets the same fields as the first constructor in a different argument order; the boolean is
     * never read and only tells the two overloads apart.
     */
    public TaskRunner(Object f, Object s, Object t, Object target, int kind, boolean dummy) {
        this.kind = kind;
        this.first = f;
        this.second = s;
        this.third = t;
        this.target = target;
    }

    @Override
    public final void run() {
        String path;
        switch (kind) {
            /* Left out (README): WorkManager / Play services ads internals; kinds 0-4: work progress future, ad preload requests, deque processing; no app caller
            case 0:
                ResultFuture future = (ResultFuture) this.third;
                Object data1 = this.first;
                // The UUID in first is keyed by its string form for both the lookup and the stored
                // progress row.
                String stringId = ((UUID) data1).toString();
                WorkLog logger = WorkLog.get();
                String LOG_TAG = DocumentFragment2.TAG;
                Object data2 = this.first;
                logger.debug(LOG_TAG, "Updating progress for " + ((UUID) data2) + " (" + ((ProgressData) this.second) + ")");
                DocumentFragment2 target = (DocumentFragment2) this.target;
                WorkDatabase workDatabase = target.workDatabase;
                // c() pairs with k() in the finally block, and p() is reached only when every step
                // before it returned normally. A throw anywhere in the try skips p() but still
                // runs k().
                workDatabase.c();
                try {
                    PluginEntry workSpec = workDatabase.u().getEntry(stringId);
                    // A missing spec throws here and is caught below, so the caller sees a failed
                    // future carrying this message, not an exception from run().
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only for state 2, which the warning text below calls
                    // RUNNING. Any other state is logged and ignored, yet the future still
                    // completes successfully.
                    if (workSpec.state == 2) {
                        ProgressEntry progress = new ProgressEntry(stringId, (ProgressData) this.second);
                        ProgressStore workProgressDao = workDatabase.t();
                        WorkDatabase workDatabase2 = (WorkDatabase) workProgressDao.database;
                        // Same pairing as the outer block: p() only after the insert returns, k()
                        // always.
                        workDatabase2.b();
                        workDatabase2.c();
                        try {
                            EntryWriter writer = (EntryWriter) workProgressDao.writer;
                            writer.insert(progress);
                            workDatabase2.p();
                        } finally {
                            workDatabase2.k();
                        }
                    } else {
                        WorkLog.get().warning(LOG_TAG, "Ignoring setProgressAsync(...). WorkSpec (" + stringId + ") is not in a RUNNING state.");
                    }
                    future.complete(null);
                    workDatabase.p();
                } catch (Throwable throwable) {
                    WorkLog.get().error(DocumentFragment2.TAG, "Error updating Worker progress", throwable);
                    future.fail(throwable);
                } finally {
                    workDatabase.k();
                }
                return;

            case 1:
                Context context1 = (Context) this.first;
                String adUnitId1 = (String) this.second;
                AdRequestConfig adRequestConfig1 = (AdRequestConfig) this.third;
                InterstitialCallback callback1 = (InterstitialCallback) this.target;
                try {
                    // Only IllegalStateException from the load is caught and reported under a
                    // label naming the ad type. Any other exception propagates out of run(); cases
                    // 4 and 6 follow the same rule.
                    new J9_2(context1, adUnitId1).d(adRequestConfig1.request, callback1);
                } catch (IllegalStateException e) {
                    Jb.a(context1).c("InterstitialAd.load", e);
                }
                return;

            case 2:
                AdPreloader delegate = (AdPreloader) this.first;
                String adUnitId2 = (String) this.second;
                JsBridgeState preloadTarget = (JsBridgeState) this.third;
                fd callback0 = (fd) this.target;
                AdUnitRegistry unitRegistry = delegate.registry;
                unitRegistry.ensureLoaded();
                boolean contains;
                // The membership test reads adUnitIds under unitRegistry.lock, and only after
                // ensureLoaded has returned.
                synchronized (unitRegistry.lock) {
                    contains = unitRegistry.adUnitIds.contains(adUnitId2);
                }
                // Preloads only for an ad unit id not already registered, and never once the
                // delegate is stopped. The lock is already released when the preload starts.
                if (!contains && !delegate.isStopped()) {
                    Context context = delegate.context;
                    preloadTarget.preload(new f6.b_2(context), callback0, null);
                }
                break;

            case 3:
                DequeProcessor processor = (DequeProcessor) this.first;
                Rl item = (Rl) this.second;
                // Processes the same item against both deques in a fixed order: third with the
                // label "to", then target with "of".
                processor.process(item, (ArrayDeque) this.third, "to");
                processor.process(item, (ArrayDeque) this.target, "of");
                break;

            case 4:
                Context context3 = (Context) this.first;
                String adUnitId3 = (String) this.second;
                AdRequestConfig adRequestConfig3 = (AdRequestConfig) this.third;
                Cm callback3 = (Cm) this.target;
                try {
                    new Bc(context3, adUnitId3).b(adRequestConfig3.request, callback3);
                } catch (IllegalStateException e) {
                    Jb.a(context3).c("RewardedAd.load", e);
                }
                break;

            */
            case 5:
                SearchActivity searchActivity = (SearchActivity) this.target;
                // Selection is cleared even when path is null. A null path skips everything else,
                // including the dialog, the list update and the toast.
                searchActivity.clearSelection();

                path = (String) this.first;
                if (path != null) {
                    MediaScannerConnection.scanFile(searchActivity, new String[]{path}, null, new MediaScanListener(5));
                    bus.EventBus.getInstance().post(new FileListResult(path));

                    // The files in second and third are deleted only when selectedCount is not 1.
                    // With exactly one selected item they are left alone.
                    if (searchActivity.selectedCount != 1) {
                        File tempFile = (File) this.second;
                        boolean copyFile = false;

                        // The delete result is held in copyFile so this file's scan runs after the
                        // sdFile scan. Each scan runs only after a successful delete, so the media
                        // index is told about the removed path.
                        if (FileUtils.deleteFileOrDocument(searchActivity, tempFile)) {
                            copyFile = true;
                        }

                        File sdFile = (File) this.third;

                        // third is optional; null skips the second deletion.
                        if (sdFile != null) {
                            if (FileUtils.deleteFileOrDocument(searchActivity, sdFile)) {
                                MediaScannerConnection.scanFile(searchActivity, new String[]{
                                                sdFile.getPath()}, null,
                                        new MediaScanListener(6));
                            }
                        }

                        if (copyFile) {
                            MediaScannerConnection.scanFile(searchActivity, new String[]{
                                            tempFile.getPath()}, null,
                                    new MediaScanListener(7));
                        }
                    }

                    // The saved path becomes a new unchecked, non-favourite entry in allItems,
                    // with its type taken from FileUtils.getFileType on the path.
                    File file = new File(path);
                    String fileType = FileUtils.getMimeType(file.getPath());
                    FileItem3 fileItem = new FileItem3();
                    fileItem.name = file.getName();
                    fileItem.path = file.getPath();
                    fileItem.selected = false;
                    if (file.isDirectory()) {
                        fileItem.isDirectory = true;
                    } else {
                        fileItem.isDirectory = false;
                    }
                    fileItem.favourite = false;
                    fileItem.selectionMode = false;
                    fileItem.mimeType = fileType;
                    searchActivity.allItems.add(fileItem);
                    // While no query is typed, the new entry also belongs in the visible results
                    if (searchActivity.searchEditText.getText().toString().trim().length() == 0) {
                        searchActivity.displayedItems.add(fileItem);
                    }
                    RecyclerView.Adapter searchAdapter = searchActivity.adapter;
                    // adapter and progressDialog may be null here and are checked before use.
                    if (searchAdapter != null) {
                        searchAdapter.notifyDataSetChanged();
                    }
                    Dialog dialog = searchActivity.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        searchActivity.progressDialog.dismiss();
                    }

                    Toast.makeText(searchActivity, searchActivity.getResources().getString(2131951714), Toast.LENGTH_SHORT).show();
                }
                break;

            /* Left out (README): Play services ads internals; kind 6: ad request, not served
            case 6:
                Context context4 = (Context) this.first;
                String adUnitId4 = (String) this.second;
                AdRequestConfig adRequestConfig4 = (AdRequestConfig) this.third;
                Cm callback4 = (Cm) this.target;
                try {
                    new Hc(context4, adUnitId4).b(adRequestConfig4.request, callback4);
                } catch (IllegalStateException e2) {
                    Jb.a(context4).c("RewardedInterstitialAd.load", e2);
                }
                break;

            */
            /* Left out (README): androidx.media (MediaBrowserServiceCompat) internals; kind 7: subscription removal through the service's binder connection map, no app caller
            case 7:
                // The caller's Messenger binder keys its connection record; an unknown binder
                // means there is nothing to remove, so only a warning is logged.
                final IBinder token = ((Messenger) ((TaggedDelegate) this.first).target).getBinder();
                MediaCallbackAdapter callbackAdapter = (MediaCallbackAdapter) this.target;
                BinderDeathRecipient recipient = (BinderDeathRecipient) ((DeathRecipientHolder) callbackAdapter.target).connections.getOrDefault(token, null);
                String childId = (String) this.second;

                if (recipient == null) {
                    Log.w("MBServiceCompat", "removeSubscription for callback that isn't registered id=" + childId);
                    return;
                }

                DeathRecipientHolder callbacks = (DeathRecipientHolder) callbackAdapter.target;
                callbacks.getClass();

                HashMap callbackMap = recipient.subscriptions;
                IBinder callbackToken = (IBinder) this.third;
                boolean found = false;

                // A null token removes every callback under childId; otherwise only entries whose
                // binder is this exact token are dropped.
                if (callbackToken == null) {
                    if (callbackMap.remove(childId) != null) found = true;
                } else {
                    List list = (List) callbackMap.get(childId);
                    if (list != null) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            // Compares binder references with ==, not equals, so only the same
                            // IBinder object matches.
                            if (callbackToken == ((CallbackEntry) iterator.next()).binder) {
                                iterator.remove();
                                found = true;
                            }
                        }
                        // An emptied list is removed with its key, so the map never keeps an empty
                        // list. Example: three entries with two matching the token leave one
                        // entry, and the key stays.
                        if (list.size() == 0) callbackMap.remove(childId);
                    }
                }

                // found stays false when childId has no list or no entry matched; that case only
                // logs a warning.
                if (!found) {
                    Log.w("MBServiceCompat", "removeSubscription called for " + childId + " which is not subscribed");
                }
                break;

            */
            /* Left out (README): Play services ads / ExoPlayer (AudioTrack) internals; kinds 8-10: ad cache file callback, pending entry, audio track release; no app caller
            case 8:
                Rs rs = (Rs) this.first;
                W5_2 cacheFile = (W5_2) this.second;
                td callback = (td) this.target;
                j5_2 service;
                boolean parcelableVersion;
                try {
                    // Failing to reach the service or read B() reports the error through
                    // callback.c, closes rs.e and stops before any request is sent.
                    service = (Y5_2) cacheFile.u();
                    parcelableVersion = cacheFile.B();
                } catch (IOException | RemoteException e) {
                    AdLog.error("Unable to obtain a cache service instance.", e);
                    callback.c(e);
                    ImageReaderHolder.close((ImageReaderHolder) rs.e);
                    return;
                }
                X5_2 capabilities = (X5_2) this.third;
                try {
                    V5_2 response;
                    // The two branches differ only in the code passed to l4: 2 when B() returned
                    // true, 1 otherwise. The result parcel is recycled once the response has been
                    // read from it.
                    if (parcelableVersion) {
                        Parcel response1 = service.e2();
                        l5_2.c(response1, capabilities);
                        Parcel result = service.l4(response1, 2);
                        response = (V5_2) l5_2.a(result, V5_2.CREATOR);
                        result.recycle();
                    } else {
                        Parcel response1 = service.e2();
                        l5_2.c(response1, capabilities);
                        Parcel result = service.l4(response1, 1);
                        response = (V5_2) l5_2.a(result, V5_2.CREATOR);
                        result.recycle();
                    }
                    // A response without contents is reported as an error, and rs.e is closed as
                    // on the other failure paths.
                    if (!response.n()) {
                        callback.c(new RuntimeException("No entry contents."));
                        ImageReaderHolder.close((ImageReaderHolder) rs.e);
                        return;
                    }
                    b6_2 stream = new b6_2(rs, response.l());
                    // Reads one byte to prove the stream is not empty, then unread hands it back
                    // so c6_2 gets the stream from its first byte. An immediate -1 becomes an
                    // IOException, handled by the catch below like a service failure.
                    int read = stream.read();
                    if (read == -1) {
                        throw new IOException("Unable to read from cache.");
                    }
                    stream.unread(read);
                    // On success rs.e is not closed here; the stream built on rs is handed to
                    // callback.b instead.
                    callback.b(new c6_2(stream, response.m(), response.p(), response.k(), response.o()));
                } catch (IOException | RemoteException e) {
                    AdLog.error("Unable to obtain a cache service instance.", e);
                    callback.c(e);
                    ImageReaderHolder.close((ImageReaderHolder) rs.e);
                }
                break;

            case 9:
                Object pendingValue = ((PendingEntry) this.first).value;
                ep.c((Gs) this.second, (As) this.third, (fo) this.target);
                break;

            case 10:
                releaseAudioTrack();
                break;

            */
            case 11:
                ApkActivity ctx2 = (ApkActivity) this.target;
                ctx2.clearSelection();

                path = (String) this.first;
                if (path != null) {
                    if (ctx2.progressDialog != null && ctx2.progressDialog.isShowing()) {
                        ctx2.progressDialog.dismiss();
                    }

                    Toast.makeText(ctx2, ctx2.getResources().getString(2131951714), Toast.LENGTH_SHORT).show();
                    // The saved path is scanned and announced through FileListResult before any
                    // deletion. Each deleted path is scanned only when its delete returned true.
                    MediaScannerConnection.scanFile(ctx2,
                            new String[]{path}, null,
                            new MediaScanListener(9));

                    bus.EventBus.getInstance().post(new FileListResult(path));

                    if (ctx2.selectedCount != 1) {
                        File tempFile = (File) this.second;

                        if (FileUtils.deleteFileOrDocument(ctx2,
                                tempFile)) {
                            MediaScannerConnection.scanFile(ctx2, new String[]{
                                            tempFile.getPath()}, null,
                                    new MediaScanListener(10));
                        }

                        File sdFile = (File) this.third;

                        if (sdFile != null) {
                            if (FileUtils.deleteFileOrDocument(ctx2, sdFile)) {
                                MediaScannerConnection.scanFile(ctx2, new String[]{
                                                sdFile.getPath()}, null,
                                        new MediaScanListener(11));
                            }
                        }
                    }
                }
                break;

            case 12:
                AudioActivity ctx7 = (AudioActivity) this.target;
                ctx7.clearSelection();

                path = (String) this.first;
                if (path != null) {
                    // progressDialog is used without a null check here, so it must exist before
                    // this runs; cases 5, 11 and 15 check for null first.
                    if (ctx7.progressDialog.isShowing()) {
                        ctx7.progressDialog.dismiss();
                    }

                    Toast.makeText(ctx7, ctx7.getResources().getString(2131951714), Toast.LENGTH_SHORT).show();
                    MediaScannerConnection.scanFile(ctx7,
                            new String[]{path}, null,
                            new MediaScanListener(16));
                    bus.EventBus.getInstance().post(new FileListResult(path));
                    if (ctx7.selectedCount != 1) {
                        File tempFile = (File) this.second;

                        if (FileUtils.deleteFileOrDocument(ctx7,
                                tempFile)) {
                            MediaScannerConnection.scanFile(ctx7, new String[]{
                                            tempFile.getPath()}, null,
                                    new MediaScanListener(17));
                        }

                        File sdFile = (File) this.third;

                        if (sdFile != null) {
                            if (FileUtils.deleteFileOrDocument(ctx7,
                                    sdFile)) {
                                MediaScannerConnection.scanFile(ctx7, new String[]{
                                                sdFile.getPath()}, null,
                                        new MediaScanListener(18));
                            }
                        }
                    }
                }
                break;

            case 13:
                FavouriteActivity ctx5 = (FavouriteActivity) this.target;
                ctx5.clearSelection();

                path = (String) this.first;
                if (path != null) {
                    MediaScannerConnection.scanFile(ctx5, new String[]{path}, null, new MediaScanListener(22));
                    bus.EventBus.getInstance().post(new FileListResult(path));

                    if (ctx5.selectedCount != 1) {
                        File tempFile = (File) this.second;
                        boolean copyFile = false;

                        if (FileUtils.deleteFileOrDocument(ctx5, tempFile)) {

                            copyFile = true;
                        }

                        File sdFile = (File) this.third;

                        if (sdFile != null) {
                            if (FileUtils.deleteFileOrDocument(ctx5, sdFile)) {

                                MediaScannerConnection.scanFile(ctx5, new String[]{
                                                sdFile.getPath()}, null,
                                        new MediaScanListener(23));
                            }
                        }

                        if (copyFile) {

                            MediaScannerConnection.scanFile(ctx5, new String[]{
                                            tempFile.getPath()}, null,
                                    new MediaScanListener(24));
                        }
                    }

                    // fileItems and currentPath are static fields of FavouriteActivity. The list
                    // is cleared and openFolder is called only after the deletions above have run.
                    FavouriteActivity.fileItems.clear();
                    ctx5.openFolder(FavouriteActivity.currentPath);
                    // Dismiss ProgressDialog & Display Toast
                    if (ctx5.progressDialog5.isShowing()) {
                        ctx5.progressDialog5.dismiss();
                    }

                    Toast.makeText(ctx5, ctx5.getResources().getString(2131951714), Toast.LENGTH_SHORT).show();
                }
                break;

            case 14:
                ImageListActivity ctx8 = (ImageListActivity) this.target;
                ctx8.clearSelection();

                // Here first holds the file to delete and second the saved path, the reverse of
                // cases 5, 11, 12 and 13. A null first shows an error toast and skips the path
                // handling entirely.
                if (this.first == null) {
                    Toast.makeText(ctx8, "Error", Toast.LENGTH_SHORT).show();
                } else {
                    path = (String) this.second;
                    if (path != null) {
                        if (ctx8.progressDialog.isShowing()) {
                            ctx8.progressDialog.dismiss();
                        }

                        Toast.makeText(ctx8, ctx8.getString(2131951714), Toast.LENGTH_SHORT).show();

                        MediaScannerConnection.scanFile(ctx8, new String[]{path}, null, new MediaScanListener(28));
                        bus.EventBus.getInstance().post(new FileListResult(path));

                        if (ctx8.selectedCount != 1) {
                            File tempFile = (File) this.first;

                            if (FileUtils.deleteFileOrDocument(ctx8, tempFile)) {
                                MediaScannerConnection.scanFile(ctx8, new String[]{tempFile.getPath()}, null, new MediaScanListener(29));
                            }

                            File sdFile = (File) this.third;

                            if (sdFile != null) {
                                if (FileUtils.deleteFileOrDocument(ctx8, sdFile)) {
                                    MediaScannerConnection.scanFile(ctx8, new String[]{sdFile.getPath()}, null, new MediaScanCompletedListener2(0));

                                }
                            }
                        }
                    }
                }
                break;

            case 15:
                StorageActivity ctx3 = (StorageActivity) this.target;
                ctx3.clearSelections();

                path = (String) this.first;
                if (path != null) {
                    MediaScannerConnection.scanFile(ctx3, new String[]{path}, null, new MediaScanCompletedListener2(9));
                    bus.EventBus.getInstance().post(new FileListResult(path));

                    if (ctx3.selectedCount != 1) {
                        File tempFile = (File) this.second;
                        boolean copyFile = false;

                        if (FileUtils.deleteFileOrDocument(ctx3, tempFile)) {
                            copyFile = true;
                        }

                        File sdFile = (File) this.third;

                        if (sdFile != null) {
                            if (FileUtils.deleteFileOrDocument(ctx3, sdFile)) {

                                MediaScannerConnection.scanFile(ctx3, new String[]{
                                                sdFile.getPath()}, null,
                                        new MediaScanCompletedListener2(10));
                            }
                        }

                        if (copyFile) {


                            MediaScannerConnection.scanFile(ctx3, new String[]{
                                            tempFile.getPath()}, null,
                                    new MediaScanCompletedListener2(11));
                        }
                    }

                    // fileItems is cleared and loadFiles runs on currentPath only after the
                    // deletions above, before the dialog is dismissed.
                    ctx3.fileItems.clear();
                    ctx3.loadFiles(ctx3.currentPath);
                    // Dismiss ProgressDialog & Display Toast
                    if (ctx3.progressDialog != null && ctx3.progressDialog.isShowing()) {
                        ctx3.progressDialog.dismiss();
                    }

                    Toast.makeText(ctx3, ctx3.getString(2131951714), Toast.LENGTH_SHORT).show();
                }
                break;

            case 16:
                VideoListActivity ctx6 = (VideoListActivity) this.target;
                ctx6.clearSelection();

                // Same slot layout as case 14: first is the file to delete, second the saved path,
                // and a null first only shows an error toast.
                if (this.first == null) {
                    Toast.makeText(ctx6, ctx6.getString(2131951839), Toast.LENGTH_SHORT).show();
                } else {
                    path = (String) this.second;
                    if (path != null) {
                        if (ctx6.progressDialog.isShowing()) {
                            ctx6.progressDialog.dismiss();
                        }

                        Toast.makeText(ctx6, ctx6.getString(2131951714), Toast.LENGTH_SHORT).show();
                        MediaScannerConnection.scanFile(ctx6,
                                new String[]{path}, null,
                                new MediaScanCompletedListener2(13));
                        bus.EventBus.getInstance().post(new FileListResult(path));

                        if (ctx6.selectedCount != 1) {
                            File tempFile = (File) this.first;

                            if (FileUtils.deleteFileOrDocument(ctx6,
                                    tempFile)) {
                                MediaScannerConnection.scanFile(ctx6, new String[]{
                                                tempFile.getPath()}, null,
                                        new MediaScanCompletedListener2(14));
                            }

                            File sdFile = (File) this.third;

                            if (sdFile != null) {
                                if (FileUtils.deleteFileOrDocument(ctx6,
                                        sdFile)) {
                                    MediaScannerConnection.scanFile(ctx6, new String[]{
                                                    sdFile.getPath()}, null,
                                            new MediaScanCompletedListener2(15));
                                }
                            }
                        }
                    }
                }
                break;

            case 17:
                ZipActivity ctx4 = (ZipActivity) this.target;
                ctx4.clearSelection();

                path = (String) this.first;
                if (path != null) {
                    if (ctx4.progressDialog.isShowing()) {
                        ctx4.progressDialog.dismiss();
                    }

                    Toast.makeText(ctx4, ctx4.getResources().getString(2131951714), Toast.LENGTH_SHORT).show();
                    MediaScannerConnection.scanFile(ctx4,
                            new String[]{path}, null,
                            new MediaScanCompletedListener2(21));

                    bus.EventBus.getInstance().post(new FileListResult(path));

                    if (ctx4.selectedCount != 1) {
                        File tempFile = (File) this.second;

                        if (FileUtils.deleteFileOrDocument(ctx4,
                                tempFile)) {
                            MediaScannerConnection.scanFile(ctx4, new String[]{
                                            tempFile.getPath()}, null,
                                    new MediaScanCompletedListener2(22));
                        }

                        File sdFile = (File) this.third;

                        if (sdFile != null) {
                            if (FileUtils.deleteFileOrDocument(ctx4, sdFile)) {
                                MediaScannerConnection.scanFile(ctx4, new String[]{
                                                sdFile.getPath()}, null,
                                        new MediaScanCompletedListener2(23));
                            }
                        }

                    }
                }
                break;

            case 18:
                DocumentFragment ctx12 = (DocumentFragment) this.target;
                ctx12.clearSelection();

                path = (String) this.first;
                if (path != null) {
                    if (ctx12.progressDialog.isShowing()) {
                        ctx12.progressDialog.dismiss();
                    }

                    Toast.makeText(ctx12.getActivity(), ctx12.getString(R.string.file_saved), Toast.LENGTH_SHORT).show();
                    MediaScannerConnection.scanFile(ctx12.getActivity(),
                            new String[]{path}, null,
                            new MediaScanCompletedListener2(27));
                    bus.EventBus.getInstance().post(new FileListResult(path));
                    if (ctx12.selectedCount != 1) {
                        File tempFile = (File) this.second;

                        if (FileUtils.deleteFileOrDocument(ctx12.getActivity(),
                                tempFile)) {
                            MediaScannerConnection.scanFile(ctx12.getActivity(), new String[]{
                                            tempFile.getPath()}, null,
                                    new MediaScanCompletedListener2(28));
                        }

                        File sdFile = (File) this.third;

                        if (sdFile != null) {
                            if (FileUtils.deleteFileOrDocument(ctx12.getActivity(),
                                    sdFile)) {
                                MediaScannerConnection.scanFile(ctx12.getActivity(), new String[]{
                                                sdFile.getPath()}, null,
                                        new MediaScanCompletedListener2(29));
                            }
                        }

                    }
                }
                break;

            case 19:
                DocumentListFragment ctx = (DocumentListFragment) this.target;
                ctx.clearSelection();

                path = (String) this.first;
                if (path != null) {

                    if (ctx.progressDialog.isShowing()) {
                        ctx.progressDialog.dismiss();
                    }

                    Toast.makeText(ctx.getActivity(), ctx.getString(R.string.file_saved), Toast.LENGTH_SHORT).show();
                    MediaScannerConnection.scanFile(ctx.getActivity(),
                            new String[]{path}, null,
                            new ScanCompletionListener(2));

                    bus.EventBus.getInstance().post(new FileListResult(path));

                    if (ctx.selectedCount != 1) {
                        File tempFile = (File) this.second;

                        if (FileUtils.deleteFileOrDocument(ctx.getActivity(),
                                tempFile)) {
                            MediaScannerConnection.scanFile(ctx.getActivity(), new String[]{
                                            tempFile.getPath()}, null,
                                    new ScanCompletionListener(3));
                        }

                        File sdFile = (File) this.third;

                        if (sdFile != null) {
                            if (FileUtils.deleteFileOrDocument(ctx.getActivity(), sdFile)) {
                                MediaScannerConnection.scanFile(ctx.getActivity(), new String[]{
                                                sdFile.getPath()}, null,
                                        new ScanCompletionListener(4));
                            }
                        }

                    }
                }
                break;

            case 20:
                DocumentListFragment2 ctx11 = (DocumentListFragment2) this.target;
                ctx11.clearSelection();

                path = (String) this.first;
                if (path != null) {
                    if (ctx11.progressDialog.isShowing()) {
                        ctx11.progressDialog.dismiss();
                    }

                    Toast.makeText(ctx11.getActivity(), ctx11.getString(R.string.file_saved), Toast.LENGTH_SHORT).show();
                    MediaScannerConnection.scanFile(ctx11.getActivity(),
                            new String[]{path}, null,
                            new ScanCompletionListener(7));
                    bus.EventBus.getInstance().post(new FileListResult(path));

                    if (ctx11.selectedCount != 1) {
                        File tempFile = (File) this.second;

                        if (FileUtils.deleteFileOrDocument(ctx11.getActivity(),
                                tempFile)) {
                            MediaScannerConnection.scanFile(ctx11.getActivity(), new String[]{
                                            tempFile.getPath()}, null,
                                    new ScanCompletionListener(8));
                        }

                        File sdFile = (File) this.third;

                        if (sdFile != null) {
                            if (FileUtils.deleteFileOrDocument(ctx11.getActivity(),
                                    sdFile)) {
                                MediaScannerConnection.scanFile(ctx11.getActivity(), new String[]{
                                                sdFile.getPath()}, null,
                                        new ScanCompletionListener(9));
                            }

                        }
                    }
                }
                break;

            case 21:
                DocumentListFragment ctx10 = (DocumentListFragment) this.target;
                ctx10.clearSelection();

                path = (String) this.first;
                if (path != null) {
                    if (ctx10.progressDialog.isShowing()) {
                        ctx10.progressDialog.dismiss();
                    }

                    Toast.makeText(ctx10.getActivity(), ctx10.getString(R.string.file_saved), Toast.LENGTH_SHORT).show();
                    MediaScannerConnection.scanFile(ctx10.getActivity(),
                            new String[]{path}, null,
                            new ScanCompletionListener(12));

                    bus.EventBus.getInstance().post(new FileListResult(path));

                    if (ctx10.selectedCount != 1) {
                        File tempFile = (File) this.second;

                        if (FileUtils.deleteFileOrDocument(ctx10.getActivity(),
                                tempFile)) {
                            MediaScannerConnection.scanFile(ctx10.getActivity(), new String[]{
                                            tempFile.getPath()}, null,
                                    new ScanCompletionListener(13));
                        }

                        File sdFile = (File) this.third;

                        if (sdFile != null) {
                            if (FileUtils.deleteFileOrDocument(ctx10.getActivity(),
                                    sdFile)) {
                                MediaScannerConnection.scanFile(ctx10.getActivity(), new String[]{
                                                sdFile.getPath()}, null,
                                        new ScanCompletionListener(14));
                            }
                        }

                    }
                }
                break;

            case 22:
                notifySavedMain();
                break;

            case 23:
                notifySavedAlt();
                break;

            case 24:
                notifySavedSecond();
                break;

            /* Left out (README): AppCompat (CascadingMenuPopup) / Play services measurement internals; kinds 25-28 and default: sub-menu runnable, measurement uploads, default event params, trigger and bundle tasks; no app caller
            case 25:  // Sub Menu Runnable
                // suppressClose is raised only around menu.c(false) and lowered right after. A
                // null first skips both the flag and the call.
                if (this.first != null) {
                    ((PopupMenuState) ((CallbackDispatcher) this.target).target).suppressClose = true;
                    ((PopupEntry) this.first).menu.c(false);
                    ((PopupMenuState) ((CallbackDispatcher) this.target).target).suppressClose = false;
                }
                MenuItem itemSub = (MenuItem) this.second;
                // The submenu is opened only for an enabled item that has one. second must be a
                // MenuItem even when first is null.
                if (itemSub.isEnabled() && itemSub.hasSubMenu()) {
                    ((o.k) third).q(itemSub, null, 4);
                }
                break;

            case 26:
                uploadQueuedBatches();
                break;

            case 27:
                saveDefaultEventParams();
                break;

            case 28:
                AdTriggerManager manager = (AdTriggerManager) this.target;
                ConfigRegistry configRegistry = ListUtils.registryOf((AppMeasurementContext) manager.context);
                // The session is read here and handed to FetchTask together with the
                // AtomicReference in first. The fetch itself runs later through
                // configRegistry.post.
                SessionInfo session = configRegistry.currentSession(false);
                configRegistry.post(new FetchTask(configRegistry, (AtomicReference) this.first, (String) this.second, (String) this.third, session));
                break;

            default:
                ConfigRegistry bundleRegistry = ListUtils.registryOf(((AppMeasurementDynamiteService) this.target).a);
                PlaybackController controller = bundleRegistry.controller();
                int availability = PlayServicesCheck.instance.check(((AppMeasurementContext) controller.context).appContext, 12451000);
                com.google.android.gms.internal.measurement.Y_2 bundleReceiver = (com.google.android.gms.internal.measurement.Y_2) this.first;
                // Only a check result of 0 bundles data. Any other result logs a warning and still
                // answers the receiver with an empty byte array, so the caller always gets a
                // reply.
                if (availability != 0) {
                    bundleRegistry.log().warn.logMessage("Not bundling data. Service unavailable or out of date");
                    bundleRegistry.controller().sendBytes(bundleReceiver, new byte[0]);
                } else {
                    bundleRegistry.post(new BundleTask(bundleRegistry, (CallContext) this.second, (String) this.third, bundleReceiver));
                }
                break;
            */
        }
    }

    /**
     * Collects queued upload batches for one app and always answers batchesCallback once, with an
     * empty list when the SGTM_UPLOAD flag is off.
     */
    /* Left out (README): Play services measurement internals; queued batch upload, not served
    private void uploadQueuedBatches() {
        final UploadBatchesCallback batchesCallback = (UploadBatchesCallback) this.target;
        final ClientCall clientCall = (ClientCall) this.first;
        // verifyThread runs before any store access, so this must be called on the thread the
        // guard expects.
        clientCall.guard.verifyThread();
        final ClientGuard guard = clientCall.guard;
        boolean uploadEnabled = guard.config().isEnabled(null, Flags.SGTM_UPLOAD);
        final String appId = (String) this.second;
        UploadBatches batches;
        if (!uploadEnabled) {
            List emptyList = Collections.emptyList();
            batches = new UploadBatches(emptyList);
        } else {
            ListUtils.requireNonNull(guard);
            final EventStore eventStore = guard.store;
            ClientGuard.ensureInitialized(eventStore);
            // UPLOAD_BATCH_LIMIT caps how many batches are read from the store in one call.
            int queueLimit = (Integer) Flags.UPLOAD_BATCH_LIMIT.get(null);
            List queued = eventStore.queuedBatches(appId, (UploadRequest) this.third, queueLimit);
            ArrayList wrapped = new ArrayList<>();
            for (QueuedBatch next : (List<QueuedBatch>) queued) {
                // Batches whose upload URL the guard does not allow are dropped without a log
                // entry.
                if (guard.isAllowed(next.uploadUrl)) {
                    Bundle bundle = new Bundle();
                    for (Map.Entry<String, String> next2 : next.headers.entrySet()) {
                        bundle.putString(next2.getKey(), next2.getValue());
                    }
                    // The summary starts empty and is filled below only when the log accepts level
                    // 2.
                    UploadBatch batch = new UploadBatch(next.id, next.payload.c(), next.uploadUrl, bundle, ListUtils.typeCode(next.type), next.createdAt, "");
                    try {
                        t2 batchBuilder = (p1_2) ClientSession.parseInto(q1_2.x(), batch.data);
                        // Stamp every event of the batch with the current upload time
                        for (int i = 0; i < ((q1_2) batchBuilder.b).o(); i++) {
                            t2 eventBuilder = (r1_2) ((q1_2) batchBuilder.b).q(i).k();
                            guard.clock().getClass();
                            long currentTimeMillis = System.currentTimeMillis();
                            eventBuilder.e();
                            s1.M1((s1) eventBuilder.b, currentTimeMillis);
                            batchBuilder.e();
                            q1_2.r((q1_2) batchBuilder.b, i, (s1) eventBuilder.c());
                        }
                        // The rewritten bytes replace batch.data, so the returned payload carries
                        // the new timestamps rather than the stored ones.
                        batch.data = ((q1_2) batchBuilder.c()).c();
                        if (guard.log().isLoggable(2)) {
                            ClientSession clientSession = guard.session;
                            ClientGuard.ensureInitialized(clientSession);
                            batch.summary = clientSession.describe((q1_2) batchBuilder.c());
                        }
                    } catch (C2_2 e) {
                        guard.log().warn.logValue(appId, "Failed to parse queued batch. appId");
                        // A batch that fails to parse is logged and skipped; the rest of the list
                        // is still returned.
                        continue;
                    }
                    wrapped.add(batch);
                }
            }
            batches = new UploadBatches(wrapped);
        }
        try {
            // A RemoteException from the callback is logged and swallowed; nothing is retried
            // here.
            batchesCallback.onUploadBatches(batches);
        } catch (RemoteException e2) {
            guard.log().error.logValues("[sgtm] Failed to return upload batches for app", appId, e2);
        }
    }
    */

    /**
     * Stores the app's default event parameters, or deletes them when the bundle is empty and
     * CLEAR_EMPTY_DEFAULT_PARAMS is on. After a save it may backfill recent events with them.
     */
    /* Left out (README): Play services measurement internals; default event parameters, not served
    private void saveDefaultEventParams() {
        ClientCall clientCall = (ClientCall) first;
        boolean clearEmpty = clientCall.guard.config().isEnabled(null, Flags.CLEAR_EMPTY_DEFAULT_PARAMS);
        ClientGuard guard = clientCall.guard;
        boolean shouldAddDefaultEventParams = guard.config().isEnabled(null, Flags.BACKFILL_WITH_SESSION);
        Bundle eventParams = (Bundle) this.second;
        boolean empty = eventParams.isEmpty();
        String appId = (String) this.third;
        // With the clear flag off, an empty bundle is not deleted but serialised and saved like
        // any other.
        if (empty && clearEmpty) {
            EventStore store = guard.store;
            ClientGuard.ensureInitialized(store);
            store.verifyThread();
            store.verifyInitialized();
            try {
                store.database().execSQL("delete from default_event_params where app_id=?", new String[]{appId});
            } catch (SQLiteException e) {
                store.log().error.logValue(e, "Error clearing default event params");
            }
        } else {
            EventStore store = guard.store;
            ClientGuard.ensureInitialized(store);
            store.verifyThread();
            store.verifyInitialized();
            // The record exists only to be serialised; its name "dep" and zero timestamps are
            // fixed.
            EventRecord record = new EventRecord((AppMeasurementContext) store.context, "", appId, "dep", 0L, 0L, eventParams);
            final byte[] bytes = store.serializer().toProto(record).c();
            AdLogContext logContext = store.log();
            logContext.verbose.logValues("Saving default event parameters, appId, data size", ((AppMeasurementContext) store.context).formatter.format(appId), Integer.valueOf(bytes.length));
            ContentValues values = new ContentValues();
            values.put("app_id", appId);
            values.put("parameters", bytes);
            try {
                // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes
                // on a unique constraint is replaced rather than failing. A return of -1 means the
                // insert failed; it is only logged and the method goes on to the backfill check.
                if (store.database().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                    store.log().error.logValue(AdLogContext.safeId(appId), "Failed to insert default event parameters (got -1). appId");
                }
            } catch (SQLiteException e2) {
                store.log().error.logValues("Error storing default event parameters. appId", AdLogContext.safeId(appId), e2);
            }
            // Backfill is considered only after a save, never after a delete.
            EventStore backfillStore = guard.store;
            ClientGuard.ensureInitialized(backfillStore);
            SessionInfo session = (SessionInfo) this.target;
            long sessionInitTimeMs = session.initTimeMs;
            AppMeasurementContext measurementContext = (AppMeasurementContext) backfillStore.context;
            // Without BACKFILL_WITH_SESSION, backfill is allowed only within 15 seconds of session
            // start. Example: session init at 1,000,000 ms and now 1,016,000 ms gives 16,000 >
            // 15,000, so it returns.
            if (!measurementContext.config.isEnabled(null, Flags.BACKFILL_WITH_SESSION)) {
                measurementContext.clock.getClass();
                if (System.currentTimeMillis() > 15000L + sessionInitTimeMs) {
                    return;
                }
            }
            long backfillCount;
            try {
                // With escape '!', the pattern '!_%' matches names that start with a literal
                // underscore. Any event since session start whose name does not start with "_"
                // stops the backfill, so only sessions holding nothing but underscore-prefixed
                // events are backfilled.
                if (backfillStore.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name not like '!_%' escape '!' limit 1;", new String[]{appId, String.valueOf(sessionInitTimeMs)}, 0L) > 0L) {
                    return;
                }
                // Example: if the only event since session start is named "_a", the first query
                // returns 0 and this one 1, so backfill runs. One "purchase" event makes the first
                // query return 1, and nothing is backfilled.
                backfillCount = backfillStore.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name like '!_%' escape '!' limit 1;", new String[]{appId, String.valueOf(sessionInitTimeMs)}, 0L);
            } catch (SQLiteException e) {
                // A query failure skips backfill; the parameters saved above stay stored.
                backfillStore.log().error.logValue(e, "Error checking backfill conditions");
                return;
            }
            if (backfillCount > 0L) {
                // With BACKFILL_WITH_SESSION on, the session start time is passed; otherwise null
                // takes its place.
                if (shouldAddDefaultEventParams) {
                    EventStore sessionStore = guard.store;
                    ClientGuard.ensureInitialized(sessionStore);
                    sessionStore.backfill(appId, session.initTimeMs, null, eventParams);
                } else {
                    EventStore plainStore = guard.store;
                    ClientGuard.ensureInitialized(plainStore);
                    plainStore.backfill(appId, null, null, eventParams);
                }
            }
        }
    }
    */

    private void notifySavedMain() {
        // Same steps as cases 18 to 21, for DocumentFragment. progressDialog must be non-null, and
        // a null path only clears the selection.
        DocumentFragment ctx9 = (DocumentFragment) this.target;
        ctx9.clearSelection();

        String path = (String) this.first;
        if (path != null) {
            if (ctx9.progressDialog.isShowing()) {
                ctx9.progressDialog.dismiss();
            }

            Toast.makeText(ctx9.getActivity(), ctx9.getString(R.string.file_saved), Toast.LENGTH_SHORT).show();
            MediaScannerConnection.scanFile(ctx9.getActivity(),
                    new String[]{path}, null,
                    new ScanCompletionListener(17));

            bus.EventBus.getInstance().post(new FileListResult(path));

            if (ctx9.selectedCount != 1) {
                File tempFile = (File) this.second;

                if (FileUtils.deleteFileOrDocument(ctx9.getActivity(),
                        tempFile)) {
                    MediaScannerConnection.scanFile(ctx9.getActivity(), new String[]{
                                    tempFile.getPath()}, null,
                            new ScanCompletionListener(18));
                }

                File sdFile = (File) this.third;

                if (sdFile != null) {
                    if (FileUtils.deleteFileOrDocument(ctx9.getActivity(),
                            sdFile)) {
                        MediaScannerConnection.scanFile(ctx9.getActivity(), new String[]{
                                        sdFile.getPath()}, null,
                                new ScanCompletionListener(19));
                    }
                }

            }
        }
    }

    private void notifySavedAlt() {
        // Same steps as notifySavedMain, for FileBrowserFragment, with the same non-null
        // progressDialog requirement.
        DocumentListFragment ctx13 = (DocumentListFragment) this.target;
        ctx13.clearSelection();

        String path = (String) this.first;
        if (path != null) {
            if (ctx13.progressDialog.isShowing()) {
                ctx13.progressDialog.dismiss();
            }

            Toast.makeText(ctx13.getActivity(), ctx13.getString(R.string.file_saved), Toast.LENGTH_SHORT).show();
            MediaScannerConnection.scanFile(ctx13.getActivity(),
                    new String[]{path}, null,
                    new ScanCompletionListener(22));
            bus.EventBus.getInstance().post(new FileListResult(path));
            if (ctx13.selectedCount != 1) {
                File tempFile = (File) this.second;

                if (FileUtils.deleteFileOrDocument(ctx13.getActivity(),
                        tempFile)) {
                    MediaScannerConnection.scanFile(ctx13.getActivity(), new String[]{
                                    tempFile.getPath()}, null,
                            new ScanCompletionListener(23));
                }

                File sdFile = (File) this.third;

                if (sdFile != null) {
                    if (FileUtils.deleteFileOrDocument(ctx13.getActivity(), sdFile)) {
                        MediaScannerConnection.scanFile(ctx13.getActivity(), new String[]{
                                        sdFile.getPath()}, null,
                                new ScanCompletionListener(24));
                    }
                }

            }
        }

    }

    private void notifySavedSecond() {
        // Same steps as notifySavedMain, for MainFragment, with the same non-null progressDialog
        // requirement.
        DocumentListFragment ctx14 = (DocumentListFragment) this.target;
        ctx14.clearSelection();

        String path = (String) this.first;
        if (path != null) {

            if (ctx14.progressDialog.isShowing()) {
                ctx14.progressDialog.dismiss();
            }

            Toast.makeText(ctx14.getActivity(), ctx14.getString(R.string.file_saved), Toast.LENGTH_SHORT).show();
            MediaScannerConnection.scanFile(ctx14.getActivity(),
                    new String[]{path}, null,
                    new ScanCompletionListener(27));
            bus.EventBus.getInstance().post(new FileListResult(path));
            if (ctx14.selectedCount != 1) {
                File tempFile = (File) this.second;

                if (FileUtils.deleteFileOrDocument(ctx14.getActivity(),
                        tempFile)) {
                    MediaScannerConnection.scanFile(ctx14.getActivity(), new String[]{
                                    tempFile.getPath()}, null,
                            new ScanCompletionListener(28));
                }

                File sdFile = (File) this.third;

                if (sdFile != null) {
                    if (FileUtils.deleteFileOrDocument(ctx14.getActivity(),
                            sdFile)) {
                        MediaScannerConnection.scanFile(ctx14.getActivity(), new String[]{
                                        sdFile.getPath()}, null,
                                new ScanCompletionListener(29));
                    }
                }

            }
        }

    }

    /**
     * Flushes and releases the track, then always posts the event and decrements the pending
     * count, even when flush or release throws.
     */
    /* Left out (README): ExoPlayer (DefaultAudioSink) internals; audio track release, no app caller
    private void releaseAudioTrack() {
        final AudioTrack audioTrack = (AudioTrack) this.first;
        final Fp fp = (Fp) this.second;
        final Handler handler = (Handler) this.third;
        final androidx.recyclerview.widget.r_2 eventTarget = (androidx.recyclerview.widget.r_2) this.target;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            // The event is posted only when fp is set and the handler's thread is still alive,
            // since a message to a finished thread would never run.
            if (fp != null && handler.getLooper().getThread().isAlive()) {
                handler.post(new Wn(16, fp, eventTarget));
            }
            // The shared release executor is shut down once the last pending release finishes
            synchronized (sH.Z) {
                // b0 and a0 are read and changed together under sH.Z so the count and the executor
                // stay in step. Example: with two releases pending, the first brings b0 to 1 and
                // keeps a0; the second brings it to 0, shuts a0 down and sets it to null.
                int b0 = sH.b0 - 1;
                sH.b0 = b0;
                if (b0 == 0) {
                    sH.a0.shutdown();
                    sH.a0 = null;
                }
            }
        }
    }
    */
}
