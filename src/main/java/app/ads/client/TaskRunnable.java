package app.ads.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import adapters.CameraAdapter;
/* Imports of left-out library code (README):
import adlog.AdLog;
*/
import ads.AdHelper;
import app.ads.AdEventCallback;
import app.ads.AppOpenAdManager;
/* Imports of left-out library code (README):
import app.worker.AsyncTaskHolder;
*/
/* ResultRunnable is app.worker.TaskRunnable (kind 5), named in full where used
import async.ResultRunnable;
*/
import app.ui.listeners.MediaBackgroundTask;
import app.ui.listeners.PageChangeListener;
import com.example.myfilemanagers.Common.Activity.SplashActivity;
import com.example.myfilemanagers.MyApplication;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioListActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.CameraImagePreviewActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraViewActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.ViewCameraActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.AgainPasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.FirstTimePasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity;
import com.facebook.ads.AudienceNetworkActivity;
import com.google.android.gms.ads.AdActivity;
/* Imports of left-out library code (README):
import com.google.android.gms.internal.ads.A5_2;
import com.google.android.gms.internal.ads.B9_2;
import com.google.android.gms.internal.ads.G7_2;
*/
import com.google.android.gms.ads.appopen.AppOpenAd;
/* Imports of left-out library code (README):
import com.google.android.gms.internal.ads.zc;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import drag.DragHelper;
import drawer.DrawerContainer;
import drawer.DrawerDragState;
import drawer.DrawerLayoutParams;
import fragment.DialogFragmentHolder;
import fragment.FragmentHolder;
import fragment.TransitionHolder;
import app.task2.ListenerHolder;
import logging.LogUtil;
*/
/* Imports of left-out library code (README):
import fetch.AdConfig;
*/
import audio.AudioItem;
import app.delegate.MediaCallbackAdapter;
import app.delegate.TaggedDelegate;
/* Imports of left-out library code (README):
import app.task.PlaybackController;
*/
import prefs.PrefsHelper;
import adconfig.AdConfig;
/* Imports of left-out library code (README):
import app.handler.BottomSheetHolder;
import tasks.TaskHolder;
import util.PendingRunnable;
import util.SerialExecutor;
*/
import app.quarato.FileMoveTask2;
import app.quarato.FileOperationTask;
import app.quarato.VaultFolder;

import java.util.ArrayList;
import java.util.Collections;

/**
 * One Runnable class covering many jobs. The type of `target` depends on `kind`, and a mismatched
 * pair fails with ClassCastException only when run. Any kind not listed falls to the default
 * branch, which expects a VaultFilePhotosViewerActivity.
 */
public final class TaskRunnable
implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * If draining throws an Error, the worker is put back to idle under the queue lock, so the
     * executor is not left stuck in the running state. The Error is then rethrown.
     */
    /* Left out (README): Guava / Play services (SequentialExecutor) internals; serial executor worker reset, no app caller
    private final void runOrReset() {
        try {
            this.drainQueue();
            return;
        }
        catch (Error error) {
            synchronized (((SerialExecutor)this.target).queue) {
                ((SerialExecutor)this.target).workerState = 1;
            }
            throw error;
        }
    }
    */

    /**
     * Runs queued tasks one by one until the queue is empty. State changes and polls happen under
     * the queue lock, but each task runs outside it, so other threads can enqueue while a task is
     * running.
     */
    /* Left out (README): Guava / Play services (SequentialExecutor) internals; serial executor queue drain, no app caller
    public void drainQueue() {
        // workerState: 4 = running, 1 = idle
        boolean hasSetRunning = false;
        boolean interruptedDuringTask = false;
        try {
            while (true) {
                Runnable runnable;
                synchronized (((SerialExecutor)this.target).queue) {
                    // Only the first pass claims the worker. If another drain already set state 4,
                    // this one returns without touching the queue. workerRunCount goes up once per
                    // successful claim.
                    if (!hasSetRunning) {
                        SerialExecutor executor = (SerialExecutor)this.target;
                        if (executor.workerState == 4) {
                            return;
                        }
                        executor.workerRunCount += 1L;
                        executor.workerState = 4;
                        hasSetRunning = true;
                    }
                    runnable = (Runnable)((SerialExecutor)this.target).queue.poll();
                    // The empty poll and the switch to idle happen in the same locked block, so no
                    // task can be added between them unseen.
                    if (runnable == null) {
                        ((SerialExecutor)this.target).workerState = 1;
                        return;
                    }
                }
                // Thread.interrupted() clears the flag before each task, so one task's interrupt
                // does not reach the next. The combined result is restored in finally.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    runnable.run();
                }
                catch (RuntimeException runtimeException) {
                    // A RuntimeException from a task is logged and the loop goes on. An Error
                    // leaves the loop and reaches runOrReset.
                    LogUtil.warn("SequentialExecutor", "Exception while executing runnable " + runnable, runtimeException);
                }
            }
        }
        finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }
    */

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                String path = ((VaultFilePhotosViewerActivity)this.target).directory.path;
                // A null path skips the load. Kind 28 has no such check.
                if (path != null) {
                    VaultFilePhotosViewerActivity.loadRotatedBitmap(path);
                }
                return;
            }
            case 28: {
                VaultFilePhotosViewerActivity.loadRotatedBitmap(((VaultFilePhotosViewerActivity)((PageChangeListener)this.target).host).directory.path);
                return;
            }
            /* Left out (README): AndroidX Fragment internals; kinds 25-27: pending actions, DialogFragment dismiss, view transition end through fragment internals; no app caller
            case 27: {
                ((FragmentHolder)this.target).executePendingActions(true);
                return;
            }
            case 26: {
                DialogFragmentHolder dialogFragmentHolder = (DialogFragmentHolder)this.target;
                dialogFragmentHolder.dismissListener.onDismiss(dialogFragmentHolder.dialog);
                return;
            }
            case 25: {
                TransitionHolder transitionHolder = (TransitionHolder)this.target;
                transitionHolder.container.endViewTransition(transitionHolder.view);
                transitionHolder.operation.complete();
                return;
            }
            */
            case 24: {
                // The pattern is stored as enteredPattern.toString(), so any later comparison must
                // build the same string form. finishSetup runs only after all three preference
                // writes.
                PrefsHelper.putString(FirstTimePasswordActivity.currentActivity, "APP_LOCK_PASSWORD_TYPE", "Pattern");
                FirstTimePasswordActivity activity = FirstTimePasswordActivity.currentActivity;
                MediaCallbackAdapter callbackAdapter = (MediaCallbackAdapter)this.target;
                PrefsHelper.putString(activity, "APP_LOCK_PASSWORD_STRING_SAVE", ((FirstTimePasswordActivity)callbackAdapter.target).currentPin.toString());
                PrefsHelper.putBoolean("APP_LOCK_PASSWORD_ADDED", true, FirstTimePasswordActivity.currentActivity);
                ((FirstTimePasswordActivity)callbackAdapter.target).openSecurityQuestions();
                return;
            }
            case 23: {
                ((AgainPasswordActivity)((TaggedDelegate)this.target).target).onUnlockSuccess();
                return;
            }
            case 22: {
                ((FileMoveTask2)this.target).activity.runOnUiThread(new TaskRunnable(this, 21));
                return;
            }
            case 21: {
                TaskRunnable parent = (TaskRunnable)this.target;
                ((FileMoveTask2)parent.target).progressDialog.dismiss();
                // 0 is View.VISIBLE and 8 is View.GONE. Together these put the toolbar back into
                // its non-selection layout.
                VaultCameraMainActivity.binding.cameraButton.setVisibility(0);
                VaultCameraMainActivity.binding.selectionBar.setVisibility(8);
                VaultCameraMainActivity.binding.selectAllButton.setVisibility(8);
                VaultCameraMainActivity.binding.ShareImg.setVisibility(8);
                VaultCameraMainActivity.binding.titleText.setVisibility(0);
                VaultCameraMainActivity.binding.morePic.setVisibility(0);
                VaultCameraMainActivity.binding.deleteImg.setVisibility(8);
                FileMoveTask2 fileMoveTask = (FileMoveTask2)parent.target;
                // The action is the package name with "REFRESH_HIDE_CAMERA" appended and no
                // separator, so receivers must register that exact concatenation.
                fileMoveTask.activity.sendBroadcast(new Intent(fileMoveTask.activity.getPackageName() + "REFRESH_HIDE_CAMERA"));
                ((CameraAdapter)fileMoveTask.owner).clearSelection();
                CameraAdapter cameraAdapter = (CameraAdapter)fileMoveTask.owner;
                ArrayList arrayList = cameraAdapter.items;
                // The adapter gets a new list object with the same items. Anything still holding
                // the old list reference no longer sees the adapter's later changes.
                cameraAdapter.items = new ArrayList<>();
                cameraAdapter.items.addAll(arrayList);
                ((CameraAdapter)fileMoveTask.owner).notifyDataSetChanged();
                return;
            }
            case 20: {
                // Kinds 20 and 19 run the same refresh steps. One takes a FileOperationTask and
                // the other a CameraFileMoveTask.
                VaultFolder.getNewCameraFolder();
                FileOperationTask fileOperationTask = (FileOperationTask)this.target;
                VaultFolder.refreshCameraList(fileOperationTask.activity, fileOperationTask.dialog);
                fileOperationTask.activity.sendBroadcast(new Intent(fileOperationTask.activity.getPackageName() + "REFRESH_HIDE_CAMERA"));
                return;
            }
            case 19: {
                VaultFolder.getNewCameraFolder();
                FileMoveTask2 fileMoveTask = (FileMoveTask2)this.target;
                Activity activity = fileMoveTask.activity;
                Dialog dialog = fileMoveTask.progressDialog;
                VaultFolder.refreshCameraList(activity, dialog);
                fileMoveTask.activity.sendBroadcast(new Intent(fileMoveTask.activity.getPackageName() + "REFRESH_HIDE_CAMERA"));
                return;
            }
            case 18: {
                ViewCameraActivity.decodeRotatedBitmap(((ViewCameraActivity)((PageChangeListener)this.target).host).initialFile.getAbsolutePath());
                return;
            }
            case 17: {
                VaultCameraViewActivity.decodeRotatedBitmap(((VaultCameraViewActivity)((PageChangeListener)this.target).host).currentFile.getAbsolutePath());
                return;
            }
            case 16: {
                ((CameraImagePreviewActivity)((MediaBackgroundTask)this.target).context).isSaved = true;
                return;
            }
            /* Left out (README): unidentified libraries / Play services internals; kinds 12-15: listener holder release, async task cancel, serial executor run, session callbacks; no app caller
            case 15: {
                ListenerHolder listenerHolder = (ListenerHolder)this.target;
                // Drops both references, so the holder no longer keeps the result or the listener
                // alive.
                listenerHolder.result = null;
                listenerHolder.listener = null;
                return;
            }
            case 14: {
                ((AsyncTaskHolder)this.target).cancel(true);
                return;
            }
            case 13: {
                this.runOrReset();
                return;
            }
            case 12: {
                y_2 session = (y_2)this.target;
                // getAndSet(null) lets only one caller see the pending value. Callbacks are
                // removed at most once, even if this runs repeatedly.
                if (((PendingRunnable)session.e).pending.getAndSet(null) != null) {
                    ((Handler)session.b).removeCallbacks((PendingRunnable)session.e);
                }
                return;
            }
            */
            case 11: {
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager)this.target;
                String message;
                // The ad is only shown while the lifecycle is resumed. The splash screen, a
                // missing component name, and an activity that is itself an ad activity are all
                // skipped. The showing/loading and ad-activity cases end in the log at the bottom.
                if (AdHelper.isLifecycleResumed()) {
                    Activity current = appOpenAdManager.currentActivity;
                    if (current == null || current.getComponentName() == null || appOpenAdManager.currentActivity.getComponentName().getClassName() == null
                            || appOpenAdManager.currentActivity.getComponentName().getClassName().equals(SplashActivity.class.getName())) {
                        return;
                    }
                    if (!AppOpenAdManager.isShowingAd && !AppOpenAdManager.isLoading) {
                        Activity activity = appOpenAdManager.currentActivity;
                        if (!(activity instanceof AdActivity) && !(activity instanceof AudienceNetworkActivity)) {
                            AppOpenAd appOpenAd = AppOpenAdManager.appOpenAd;
                            if (appOpenAd != null) {
                                // The showing flag is set before the callback is attached and the
                                // ad is shown, so a run that arrives meanwhile takes the "already
                                // showing" path.
                                AppOpenAdManager.isShowingAd = true;
                                AdEventCallback adEventCallback = new AdEventCallback(appOpenAdManager, 0);
                                appOpenAd.setFullScreenContentCallback(adEventCallback);
                                AppOpenAdManager.isShowingAd = true;
                                appOpenAd.show(activity);
                                return;
                            }
                            AdConfig adSettings = AdHelper.adConfig;
                            // With no cached ad, a new load starts only if one is not already in
                            // progress. loaded is cleared first.
                            if (adSettings != null && !adSettings.isInterstitialShowing) {
                                Log.e("GoogleAppOpenAdManager", "9 showAdIfAppOpenAdAvailable:");
                                AdHelper.adConfig.isAppOpenShowing = false;
                                String adUnitId = com.bumptech.glide.AdIds.nextAppOpenType(MyApplication.instance);
                                appOpenAdManager.loadAd(com.bumptech.glide.AdIds.googleAppOpenId(MyApplication.instance, adUnitId), adUnitId);
                            }
                            return;
                        }
                    }
                    message = "8 showAdIfAppOpenAdAvailable: App open ad is already showing.";
                } else {
                    message = "showAdIfAppOpenAdAvailable Lifecycle State : " + androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState();
                }
                Log.e("GoogleAppOpenAdManager", message);
                return;
            }
            /* Left out (README): AndroidX DrawerLayout (ViewDragHelper) internals; kind 10: edge peek through drag helper internals, no app caller
            case 10: {
                DrawerDragState drawerDragState = (DrawerDragState)this.target;
                int edgeSize = drawerDragState.dragHelper.edgeSize;
                int gravity = drawerDragState.gravity;
                // 3 = left edge, 5 = right edge
                boolean leftEdge = gravity == 3;
                DrawerContainer drawer = drawerDragState.drawer;
                View view;
                int peekLeft;
                if (leftEdge) {
                    view = drawer.findDrawerWithGravity(3);
                    // Peek position keeps edgeSize pixels of the drawer on screen. For example, a
                    // left drawer 300 wide with edgeSize 20 gives -280, and a right drawer in a
                    // 1080-wide parent gives 1060.
                    peekLeft = (view != null ? -view.getWidth() : 0) + edgeSize;
                } else {
                    view = drawer.findDrawerWithGravity(5);
                    peekLeft = drawer.getWidth() - edgeSize;
                }
                // Slides only when the drawer is hidden further than the peek position and its
                // lock mode is 0.
                if (view != null && (leftEdge && view.getLeft() < peekLeft || !leftEdge && view.getLeft() > peekLeft)
                        && drawer.getDrawerLockMode(view) == 0) {
                    DrawerLayoutParams drawerLayoutParams = (DrawerLayoutParams)view.getLayoutParams();
                    drawerDragState.dragHelper.smoothSlideViewTo(view, peekLeft, view.getTop());
                    drawerLayoutParams.isPeeking = true;
                    drawer.invalidate();
                    // Closes the opposite drawer so both are never peeking at once.
                    View otherDrawer = gravity == 3 ? drawer.findDrawerWithGravity(5) : drawer.findDrawerWithGravity(3);
                    if (otherDrawer != null) {
                        drawer.closeDrawer(otherDrawer, true);
                    }
                    if (!drawer.childrenCanceledTouch) {
                        long now = SystemClock.uptimeMillis();
                        // Action 3 is MotionEvent.ACTION_CANCEL. Every child gets it so it drops
                        // its in-progress touch. childrenCanceledTouch keeps this from repeating.
                        MotionEvent motionEvent = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
                        int childCount = drawer.getChildCount();
                        for (int i = 0; i < childCount; ++i) {
                            drawer.getChildAt(i).dispatchTouchEvent(motionEvent);
                        }
                        motionEvent.recycle();
                        drawer.childrenCanceledTouch = true;
                    }
                }
                return;
            }
            */
            case 9: {
                AudioListActivity audioListActivity = (AudioListActivity)this.target;
                Context context = audioListActivity.activityInstance;
                ArrayList<AudioItem> audioList = new ArrayList<AudioItem>();
                Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                String[] projection = new String[]{"_id", "_data", "_display_name", "_size", "date_added", "duration", "album_id"};
                // A null cursor gives an empty list, which is still posted. The list goes to the
                // UI thread through ResultRunnable kind 5.
                Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        AudioItem audioItem = new AudioItem();
                        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                        String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                        long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                        long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow("date_added"));
                        long duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
                        audioItem.id = id;
                        audioItem.path = path;
                        audioItem.name = displayName;
                        audioItem.size = size;
                        audioItem.dateAdded = dateAdded;
                        audioItem.duration = duration;
                        long albumId = cursor.getLong(cursor.getColumnIndexOrThrow("album_id"));
                        Cursor albumCursor = context.getContentResolver().query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, new String[]{"album_art"}, "_id=?", new String[]{String.valueOf(albumId)}, null);
                        if (albumCursor != null) {
                            if (albumCursor.moveToFirst()) {
                                albumCursor.getString(albumCursor.getColumnIndexOrThrow("album_art"));
                            }
                            albumCursor.close();
                        }
                        audioList.add(audioItem);
                    }
                    cursor.close();
                }
                audioListActivity.runOnUiThread(new app.worker.TaskRunnable(this, audioList, 5, false));
                return;
            }
            /* Left out (README): Play services ads / ExoPlayer / AndroidX DrawerLayout / Material (BottomSheetBehavior) internals; kinds 0-8: ad SDK callbacks, playback controller update, drag state, settle runnable; no app caller
            case 8: {
                AdConfig adConfig = (AdConfig)this.target;
                // Returns early when disabled, when fresh content is already present, or when the
                // flag is off.
                if (!adConfig.enabled) return;
                if (adConfig.hasContent() && adConfig.isContentFresh()) return;
                if (!(Boolean)G7_2.b.s()) return;
                synchronized (adConfig.lock) {
                    if (Looper.getMainLooper() == null) return;
                    // The fetcher is created lazily under the lock, so concurrent runs share a
                    // single instance.
                    if (adConfig.contentFetcher == null) {
                        adConfig.contentFetcher = new A5_2();
                    }
                    adConfig.contentFetcher.b();
                    AdLog.debug("start fetching content...");
                    return;
                }
            }
            case 7: {
                Thread.currentThread();
                PlaybackController playbackController = (PlaybackController)this.target;
                playbackController.update();
                return;
            }
            case 6: {
                ((DragHelper)this.target).setDragState(0);
                return;
            }
            case 5: {
                ((TaskHolder)this.target).runTask();
                return;
            }
            case 4: {
                BottomSheetHolder bottomSheetHolder = (BottomSheetHolder)this.target;
                // Cleared first so the next settle step can be posted again.
                bottomSheetHolder.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior)bottomSheetHolder.behavior;
                DragHelper dragHelper = behavior.Q0;
                // Keeps settling while the drag helper is still moving. Otherwise, if the behavior
                // is in state 2, the target state is applied.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    bottomSheetHolder.continueSettlingToState(bottomSheetHolder.targetState);
                } else if (behavior.P0 == 2) {
                    behavior.H(bottomSheetHolder.targetState);
                }
                return;
            }
            case 3: {
                zc zc2 = (zc)this.target;
                // A null target is ignored. A remote failure is logged and not rethrown.
                if (zc2 == null) return;
                try {
                    zc2.y(1);
                }
                catch (RemoteException remoteException) {
                    AdLog.error("#007 Could not call remote method.", remoteException);
                }
                return;
            }
            case 2: {
                B9_2 callback = ((AdCompletionHolder)this.target).callback;
                // The three callback kinds below do nothing when no listener is set. They report
                // an empty list or error code 1, and only log remote failures.
                if (callback == null) return;
                try {
                    callback.G3(Collections.emptyList());
                }
                catch (RemoteException remoteException) {
                    AdLog.warn("Could not notify onComplete event.", remoteException);
                }
                return;
            }
            case 1: {
                AdLoadListener listener = ((AdLoadCallbackHolder)this.target).listener;
                if (listener == null) return;
                try {
                    listener.onAdFailedToLoad(1);
                }
                catch (RemoteException remoteException) {
                    AdLog.warn("Could not notify onAdFailedToLoad event.", remoteException);
                }
                return;
            }
            case 0: {
                AdLoadListener listener = ((AdLoaderHolder)this.target).loader.listener;
                if (listener == null) return;
                try {
                    listener.onAdFailedToLoad(1);
                }
                catch (RemoteException remoteException) {
                    AdLog.warn("Could not notify onAdFailedToLoad event.", remoteException);
                }
                return;
            }
            */
        }
    }

}
