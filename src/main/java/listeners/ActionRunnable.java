package listeners;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.DuplicateCleaner.Activity.DuplicateFinderActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieViewerActivity;
import com.example.myfilemanagers.PrivateVault.Private_Settings.Setting_Activity.VaultChangePasswordActivity;
/* Imports of left-out library code (README):
import com.google.android.material.textfield.TextInputLayout;
*/

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import ads.FileListResult;
import app.adapters.DocumentAdapter;
import app.delegate.MediaCallbackAdapter;
/* Imports of left-out library code (README):
import app.delegate.TaggedDelegate;
*/
/* DeleteJob is listeners.DeleteClickListener (same package), the duplicate list's delete button: kinds 19-20.
import app.dispatch.DeleteJob;
*/
import app.quarato.VaultFolder;
import app.handler.DispatchHolder;
import app.player.gesture.VaultBroadcastReceiver;
import app.task2.MultiTask;
import app.ui.listeners.PageChangeListener;
import app.duplicate.DuplicateEntry;
import app.duplicate.DuplicateGroup;
import storagetasks.PasteResultRunnable;
import filedata.FileSettings;
import util.ListUtils;
import prefs.PrefsHelper;
/* Imports of left-out library code (README):
import scan.ScanResults;
*/
import bus.EventBus;
/* Imports of left-out library code (README):
import binder.BinderDeathRecipient;
import rpc.RpcCallback;
*/
/* Imports of left-out library code (README):
import availability.NotificationHelper;
import availability.NotificationState;
*/
/* Imports of left-out library code (README):
import availability.StatusResult;
*/
/* Imports of left-out library code (README):
import connection.CancelNotificationHolder;
*/
/* Imports of left-out library code (README):
import connection.ConnectionHolder;
import connection.ResultHolder;
import client.ClientLogger;
import fragments.FragmentExecutor;
import com.bumptech.glide.m_2;
import androidx.core.widget.a_2;
import androidx.core.widget.g_2;
import androidx.lifecycle.z_2;
*/
import androidx.recyclerview.widget.RecyclerView;
/* Imports of left-out library code (README):
import views.ViewTags;
*/

public final class ActionRunnable implements Runnable {
    public final int task;
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.task = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.task) {
            case 0:
                ((MainActivity) ((VaultBroadcastReceiver) this.target).target).loadRecentFiles();
                return;
            case 1:
                ((DispatchHolder) this.target).busy = false;
                return;
            case 2:
                FileSizeTask fileSizeTask = (FileSizeTask) this.target;
                MainActivity mainActivity = fileSizeTask.activity;
                DocumentAdapter documentAdapter = mainActivity.fileAdapter;
                documentAdapter.items = mainActivity.recentFiles;
                documentAdapter.notifyDataSetChanged();
                fileSizeTask.activity.storageCardLayout.setVisibility(8);
                return;
            case 3:
                FileSizeTask fileSizeTask2 = (FileSizeTask) this.target;
                MainActivity mainActivity2 = fileSizeTask2.activity;
                mainActivity2.imageSizeText.setText(Formatter.formatFileSize(mainActivity2, FileUtils.internalImageBytes + FileUtils.sdImageBytes));
                fileSizeTask2.activity.imageCountText.setText(Formatter.formatFileSize(fileSizeTask2.activity, FileUtils.internalImageBytes + FileUtils.sdImageBytes));
                fileSizeTask2.activity.videoSizeLabel.setText(Formatter.formatFileSize(fileSizeTask2.activity, FileUtils.internalVideoBytes + FileUtils.sdVideoBytes));
                fileSizeTask2.activity.videoCountText.setText(Formatter.formatFileSize(fileSizeTask2.activity, FileUtils.internalVideoBytes + FileUtils.sdVideoBytes));
                fileSizeTask2.activity.audioSizeLabel.setText(Formatter.formatFileSize(fileSizeTask2.activity, FileUtils.internalAudioBytes + FileUtils.sdAudioBytes));
                fileSizeTask2.activity.audioCountText.setText(Formatter.formatFileSize(fileSizeTask2.activity, FileUtils.internalAudioBytes + FileUtils.sdAudioBytes));
                fileSizeTask2.activity.documentSizeText.setText(Formatter.formatFileSize(fileSizeTask2.activity, FileUtils.internalApkBytes + FileUtils.sdApkBytes));
                fileSizeTask2.activity.documentCountText.setText(Formatter.formatFileSize(fileSizeTask2.activity, FileUtils.internalApkBytes + FileUtils.sdApkBytes));
                fileSizeTask2.activity.audioSizeText.setText(Formatter.formatFileSize(fileSizeTask2.activity, FileUtils.internalDocumentBytes + FileUtils.sdDocumentBytes));
                fileSizeTask2.activity.zipCountText.setText(Formatter.formatFileSize(fileSizeTask2.activity, FileUtils.internalDocumentBytes + FileUtils.sdDocumentBytes));
                fileSizeTask2.activity.videoSizeText.setText(Formatter.formatFileSize(fileSizeTask2.activity, FileUtils.internalZipBytes + FileUtils.sdZipBytes));
                fileSizeTask2.activity.apkCountText.setText(Formatter.formatFileSize(fileSizeTask2.activity, FileUtils.internalZipBytes + FileUtils.sdZipBytes));
                fileSizeTask2.activity.downloadCountText.setText(Formatter.formatFileSize(fileSizeTask2.activity, FileUtils.downloadsBytes));
                fileSizeTask2.activity.otherSizeText.setText(Formatter.formatFileSize(fileSizeTask2.activity, FileUtils.downloadsBytes));
                fileSizeTask2.activity.contentLayout.setVisibility(8);
                return;
            case 4:
                ((View) this.target).setEnabled(true);
                return;
            case 5:
                ((DispatchHolder) this.target).busy = false;
                return;
            case 6:
                VaultIntruderSelfieViewerActivity.decodeRotatedBitmap(((VaultIntruderSelfieViewerActivity) ((PageChangeListener) this.target).host).currentFile.getAbsolutePath());
                return;
            /* Left out (README): androidx.media (MediaBrowserServiceCompat) / Play services (Rpc) / Material (TextInputLayout) internals; kinds 7-9: binder death unlink, RPC timeout, end-icon click through private fields; no app caller
            case 7:
                BinderDeathRecipient binderDeathRecipient = (BinderDeathRecipient) this.target;
                binderDeathRecipient.registry.bindings.remove(((Messenger) binderDeathRecipient.messengerHolder.messenger).getBinder());
                return;
            case 8:
                IOException timeoutException = new IOException("TIMEOUT");
                if (((RpcCallback) this.target).onError(timeoutException)) {
                    Log.w("Rpc", "No response");
                }
                return;
            case 9:
                View view = ((TextInputLayout) this.target).d.o;
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            */
            /* Left out (README): Play services base (GooglePlayServicesUtil) internals; kind 10: cancels the availability-error notification, not served
            case 10:
                CancelNotificationHolder cancelNotificationHolder = (CancelNotificationHolder) this.target;
                NotificationHelper notificationHelper = cancelNotificationHolder.notifier;
                Context context = cancelNotificationHolder.context;
                notificationHelper.getClass();
                if (!NotificationState.cancelled.getAndSet(true)) {
                    try {
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                        if (notificationManager != null) {
                            notificationManager.cancel(10436);
                            return;
                        }
                        return;
                    } catch (SecurityException e) {
                        Log.d("GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", e);
                        return;
                    }
                }
                return;
            */
            /* Left out (README): Play services base internals; kinds 11-13: connection dispatch, sign-out log, status result; not served
            case 11:
                ((ConnectionHolder) this.target).dispatch();
                return;
            case 12:
                ClientLogger clientLogger = ((ConnectionHolder) ((TaggedDelegate) this.target).target).logger;
                clientLogger.log(clientLogger.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 13:
                ((ResultHolder) this.target).callback.onResult(new StatusResult(4));
                return;
            */
            case 14:
                MediaCallbackAdapter mediaCallbackAdapter = (MediaCallbackAdapter) this.target;
                PrefsHelper.putString(VaultChangePasswordActivity.activeInstance, "APP_LOCK_PASSWORD_TYPE", "Pattern");
                PrefsHelper.putString(VaultChangePasswordActivity.activeInstance, "APP_LOCK_PASSWORD_STRING_SAVE", ((VaultChangePasswordActivity) mediaCallbackAdapter.target).currentPinDigits.toString());
                PrefsHelper.putBoolean("APP_LOCK_PASSWORD_ADDED", true, VaultChangePasswordActivity.activeInstance);
                VaultFolder.getOtherFolder().showToast(VaultChangePasswordActivity.activeInstance, VaultChangePasswordActivity.activeInstance.getResources().getString(2131952368));
                ((VaultChangePasswordActivity) mediaCallbackAdapter.target).finish();
                return;
            /* Left out (README): AndroidX Core (ListViewAutoScrollHelper) / Lifecycle (LiveData) internals; kinds 15-16: auto-scroll step and postValue hand-over through private fields; no app caller
            case 15:
                // One animation step of the list auto-scroller; reposts itself while still active
                g_2 autoScroller = (g_2) this.target;
                if (autoScroller.Z) {
                    a_2 scrollerState = autoScroller.a;
                    if (autoScroller.X) {
                        autoScroller.X = false;
                        scrollerState.getClass();
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollerState.e = currentAnimationTimeMillis;
                        scrollerState.g = -1L;
                        scrollerState.f = currentAnimationTimeMillis;
                        scrollerState.h = 0.5f;
                    }
                    if (scrollerState.g > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollerState.g + scrollerState.i) {
                        autoScroller.Z = false;
                        return;
                    }
                    if (!autoScroller.i()) {
                        autoScroller.Z = false;
                        return;
                    }
                    if (autoScroller.Y) {
                        autoScroller.Y = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        autoScroller.d.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    long lastTime = scrollerState.f;
                    if (lastTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                    float interpolate = scrollerState.a(currentAnimationTimeMillis2);
                    long elapsed = currentAnimationTimeMillis2 - lastTime;
                    scrollerState.f = currentAnimationTimeMillis2;
                    int scrollDistance = (int) (elapsed * (interpolate * 4.0f + -4.0f * interpolate * interpolate) * scrollerState.d);
                    autoScroller.u0.scrollListBy(scrollDistance);
                    WeakHashMap animatorMap = ViewTags.animatorMap;
                    autoScroller.d.postOnAnimation(this);
                }
                return;
            case 16:
                // Hands the pending value over to the main thread
                z_2 liveData = (z_2) this.target;
                Object obj;
                synchronized (liveData.a) {
                    obj = liveData.f;
                    liveData.f = z_2.k;
                }
                liveData.j(obj);
                return;
            */
            case 17:
                FileSettings scanResults = FileSettings.instance;
                int size = ((ArrayList) scanResults.imageFiles).size();
                ((DuplicateFinderActivity) ((ActionRunnable) this.target).target).titleText.setText(size + " " + ((DuplicateFinderActivity) ((ActionRunnable) this.target).target).getResources().getString(2131952325));
                int size2 = ((ArrayList) scanResults.videoFiles).size();
                ((DuplicateFinderActivity) ((ActionRunnable) this.target).target).subtitleText.setText(size2 + " " + ((DuplicateFinderActivity) ((ActionRunnable) this.target).target).getResources().getString(2131952326));
                ((DuplicateFinderActivity) ((ActionRunnable) this.target).target).progressLayout.setVisibility(8);
                return;
            case 18:
                DuplicateFinderActivity duplicateFinderActivity = (DuplicateFinderActivity) this.target;
                duplicateFinderActivity.getClass();
                FileSettings scanResults2 = FileSettings.instance;
                scanResults2.clear();
                DuplicateFinderActivity.scanDirectory(Environment.getExternalStorageDirectory());
                if (Environment.isExternalStorageEmulated()) {
                    Environment.getExternalStorageDirectory();
                }
                Environment.isExternalStorageRemovable();
                Environment.getExternalStorageState();
                duplicateFinderActivity.runOnUiThread(new ActionRunnable(this, 17));
                return;
            case 19:
                ((DeleteClickListener) ((ActionRunnable) this.target).target).activity.progressDialog3.dismiss();
                ((DeleteClickListener) ((ActionRunnable) this.target).target).activity.adapter.notifyDataSetChanged();
                Intent intent = new Intent("DELETEREFRESH");
                ((DeleteClickListener) ((ActionRunnable) this.target).target).activity.sendBroadcast(intent);
                if (((DeleteClickListener) ((ActionRunnable) this.target).target).activity.duplicateList.isEmpty()) {
                    ((DeleteClickListener) ((ActionRunnable) this.target).target).activity.headerText.setVisibility(0);
                    ((DeleteClickListener) ((ActionRunnable) this.target).target).activity.recyclerView.setVisibility(8);
                    ((DeleteClickListener) ((ActionRunnable) this.target).target).activity.bottomLayout.setVisibility(8);
                    ((DeleteClickListener) ((ActionRunnable) this.target).target).activity.deleteLayout.setVisibility(8);
                    return;
                }
                ((DeleteClickListener) ((ActionRunnable) this.target).target).activity.headerText.setVisibility(8);
                ((DeleteClickListener) ((ActionRunnable) this.target).target).activity.recyclerView.setVisibility(0);
                ((DeleteClickListener) ((ActionRunnable) this.target).target).activity.bottomLayout.setVisibility(0);
                ((DeleteClickListener) ((ActionRunnable) this.target).target).activity.deleteLayout.setVisibility(0);
                return;
            case 20:
                DeleteClickListener deleteJob = (DeleteClickListener) this.target;
                Iterator groupIterator = deleteJob.activity.duplicateList.iterator();
                while (groupIterator.hasNext()) {
                    DuplicateGroup duplicateGroup = (DuplicateGroup) groupIterator.next();
                    Iterator entryIterator = duplicateGroup.entries.iterator();
                    while (entryIterator.hasNext()) {
                        DuplicateEntry duplicateEntry = (DuplicateEntry) entryIterator.next();
                        if (duplicateEntry.selected) {
                            String absolutePath = duplicateEntry.file.getAbsolutePath();
                            File file = new File(absolutePath);
                            if (file.exists()) {
                                file.delete();
                            }
                            entryIterator.remove();
                        }
                    }
                    if (duplicateGroup.entries.isEmpty()) {
                        groupIterator.remove();
                    }
                }
                deleteJob.activity.runOnUiThread(new ActionRunnable(this, 19));
                return;
            /* Left out (README): unidentified library / AndroidX Fragment (FragmentManager) internals; kinds 21-22: request queue and execPendingActions through fragment internals; no app caller
            case 21:
                m_2 requests = (m_2) this.target;
                requests.d.b(requests);
                return;
            case 22:
                try {
                    FragmentExecutor.execPendingActions((FragmentExecutor) this.target);
                    return;
                } catch (IllegalStateException e2) {
                    if (!TextUtils.equals(e2.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e2;
                    }
                    return;
                } catch (NullPointerException e3) {
                    if (TextUtils.equals(e3.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e3;
                }
            */
            case 23:
                ((DispatchHolder) this.target).busy = false;
                return;
            case 24:
                VaultBroadcastReceiver vaultBroadcastReceiver = (VaultBroadcastReceiver) this.target;
                ((ImageListActivity) vaultBroadcastReceiver.target).items = new ArrayList();
                ImageListActivity imageListActivity = (ImageListActivity) vaultBroadcastReceiver.target;
                imageListActivity.dateGroups.clear();
                imageListActivity.items = imageListActivity.loadImages();
                imageListActivity.refreshGrid();
                return;
            case 25:
                ((DispatchHolder) this.target).busy = false;
                return;
            case 26:
                ((DispatchHolder) this.target).busy = false;
                return;
            case 27:
                PasteResultRunnable pasteResultRunnable = (PasteResultRunnable) this.target;
                Dialog dialog = pasteResultRunnable.activity.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    pasteResultRunnable.activity.progressDialog.dismiss();
                }
                ThemeResources.hiddenItems = new ArrayList();
                pasteResultRunnable.activity.copyFileList = new ArrayList();
                pasteResultRunnable.activity.pasteBar.setVisibility(8);
                Toast.makeText(pasteResultRunnable.activity, pasteResultRunnable.activity.getString(2131952076), 0).show();
                if (!pasteResultRunnable.activity.storageType.equalsIgnoreCase("CopyMove")) {
                    pasteResultRunnable.activity.reloadCurrentPath();
                    pasteResultRunnable.activity.fileItems.clear();
                    StorageActivity storageActivity = pasteResultRunnable.activity;
                    storageActivity.loadFiles((String) ListUtils.fromEnd(1, storageActivity.pathList));
                    pasteResultRunnable.activity.fileAdapter.notifyDataSetChanged();
                    ArrayList currentItems = pasteResultRunnable.activity.fileItems;
                    if (currentItems == null || currentItems.size() == 0) {
                        pasteResultRunnable.activity.rvFileList.setVisibility(8);
                        pasteResultRunnable.activity.emptyView.setVisibility(0);
                        return;
                    } else {
                        pasteResultRunnable.activity.rvFileList.setVisibility(0);
                        pasteResultRunnable.activity.emptyView.setVisibility(8);
                        return;
                    }
                }
                EventBus eventBus = EventBus.getInstance();
                ArrayList pastedItems = (ArrayList) pasteResultRunnable.items;
                ArrayList sourcePaths = (ArrayList) pasteResultRunnable.sourcePaths;
                eventBus.post(new FileListResult(pastedItems, 2, sourcePaths));
                pasteResultRunnable.activity.setResult(-1);
                pasteResultRunnable.activity.finish();
                return;
            case 28:
                ActionRunnable actionRunnable = (ActionRunnable) this.target;
                Dialog dialog2 = ((StorageActivity) ((MultiTask) actionRunnable.target).second).progressDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    ((StorageActivity) ((MultiTask) actionRunnable.target).second).progressDialog.dismiss();
                }
                ((StorageActivity) ((MultiTask) actionRunnable.target).second).pasteBar.setVisibility(8);
                Toast.makeText((StorageActivity) ((MultiTask) actionRunnable.target).second, ((StorageActivity) ((MultiTask) actionRunnable.target).second).getString(2131951721), 0).show();
                ((StorageActivity) ((MultiTask) actionRunnable.target).second).reloadCurrentPath();
                ((StorageActivity) ((MultiTask) actionRunnable.target).second).fileItems.clear();
                StorageActivity storageActivity2 = (StorageActivity) ((MultiTask) actionRunnable.target).second;
                storageActivity2.loadFiles((String) ListUtils.fromEnd(1, storageActivity2.pathList));
                RecyclerView.Adapter fileAdapter = ((StorageActivity) ((MultiTask) actionRunnable.target).second).fileAdapter;
                if (fileAdapter != null) {
                    fileAdapter.notifyDataSetChanged();
                }
                ArrayList remainingItems = ((StorageActivity) ((MultiTask) actionRunnable.target).second).fileItems;
                if (remainingItems == null || remainingItems.size() == 0) {
                    ((StorageActivity) ((MultiTask) actionRunnable.target).second).rvFileList.setVisibility(8);
                    ((StorageActivity) ((MultiTask) actionRunnable.target).second).emptyView.setVisibility(0);
                    return;
                } else {
                    ((StorageActivity) ((MultiTask) actionRunnable.target).second).rvFileList.setVisibility(0);
                    ((StorageActivity) ((MultiTask) actionRunnable.target).second).emptyView.setVisibility(8);
                    return;
                }
            default:
                ThemeResources.hiddenItems = new ArrayList();
                MultiTask multiTask = (MultiTask) this.target;
                ((StorageActivity) multiTask.second).copyFileList = new ArrayList();
                ArrayList movedItems = (ArrayList) multiTask.first;
                EventBus eventBus2 = EventBus.getInstance();
                ArrayList noDestinations = new ArrayList();
                eventBus2.post(new FileListResult(movedItems, 1, noDestinations));
                if (!((StorageActivity) multiTask.second).storageType.equalsIgnoreCase("CopyMove")) {
                    new Handler(Looper.myLooper()).postDelayed(new ActionRunnable(this, 28), 50L);
                    return;
                }
                Dialog dialog3 = ((StorageActivity) multiTask.second).progressDialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    ((StorageActivity) multiTask.second).progressDialog.dismiss();
                }
                ((StorageActivity) multiTask.second).pasteBar.setVisibility(8);
                Toast.makeText((StorageActivity) multiTask.second, ((StorageActivity) multiTask.second).getString(2131951721), 0).show();
                ((StorageActivity) multiTask.second).setResult(-1);
                ((StorageActivity) multiTask.second).finish();
                return;
        }
    }
}
