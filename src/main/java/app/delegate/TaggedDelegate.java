package app.delegate;

import com.example.myfilemanagers.R;

/* Imports of left-out library code (README):
import app.ads.client.RuntimeSettings;
*/
import app.ads.client.TaskRunnable;

/* Imports of left-out library code (README):
import app.task.TaskDispatcher;

import camera.ConnectionCallbacks;
import camera.SurfaceProvider;
import camera.SurfaceRequest;

import app.ui.listeners2.ActivityRecord;
import app.ui.listeners2.FragmentHolder;
import app.ui.listeners2.FragmentHost;
import app.ui.listeners2.PlayerControlsFragment;
*/
import listeners.PopupItemSelectListener;

/* Imports of left-out library code (README):
import ads.ConnectionManager;
import ads.MediaScanCallback;
import ads.ReadyHolder;

import actions.ActionCallback;
*/
import io.reactivex.functions.Action;
/* Imports of left-out library code (README):
import adcore.AppContext;
import adsupport.AdExecutors;
import adsupport.AdLog;
import adtasks.PasteResultRunnable;
import adtasks.PreviewStreamObserver;
import binding.ServiceBinding;
import camerastate.CameraHandle;
import camerastate.ObserverWrapper;
import collect.BackingMap;
import collect.CopiedList;
import collect.EmptyMultimap;
import collect.EntryChecks;
import collect.EntrySetView;
import collect.ImmutableMultimap;
import common.DialogHelper;
import common.ViewCallback;
import compat.ContextCompatUtils;
import connection.ConnectionResult;
*/
/* Imports of left-out library code (README):
import core.CoreUtils;
*/
import app.notes.CompletionListener;
/* Imports of left-out library code (README):
import events.SurfaceEventCallback;
import executors.ListFilter;
import keymap.KeyTypeMap;
import logging.EventLogger;
import menu.MenuBuilder;
import menu.MenuPresenterCallback;
*/
import models.FileItem3;
import pattern.PinListener;
import pattern.PinSequence;
/* Imports of left-out library code (README):
import preview.ImplementationMode;
import preview.PreviewImplementation;
import preview.SurfaceRequestTask;
import preview.SurfaceViewImplementation;
import preview.TextureViewImplementation;
import providers.ProviderHolder;
import query.QueryCallback;
*/
/* Imports of left-out library code (README):
import reactive.Emitter;
import reactive.ValueHolder;
import request.AdRequestHolder;
import result.ActivityResult;
import result.ActivityResultCallback;
import results.ResultCallback;
*/
import ads.FileRenameEvent;
import app.ui.listeners2.SecurityQuestionsToggleListener;
/* Imports of left-out library code (README):
import services.ServiceLocator;
*/
import app.vault.clicks.SecurityListToggleListener;
/* Imports of left-out library code (README):
import state.ObservableState;
*/

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.service.media.MediaBrowserService;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
/* Imports of left-out library code (README):
import androidx.camera.view.PreviewView;
*/

import io.reactivex.functions.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Activity.SearchActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.AgainPasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.FirstTimePasswordActivity;
/* Imports of left-out library code (README):
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.SecurityQuestionsActivity;
*/
import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesCreateActivity;
/* Imports of left-out library code (README):
import com.example.myfilemanagers.PrivateVault.Private_Settings.Setting_Activity.ChangeSecurityQuestionsActivity;
import com.google.android.gms.internal.ads.Eb;
import com.google.android.gms.internal.ads.Hy;
import com.google.android.gms.internal.ads.L7_2;
import com.google.android.gms.internal.ads.l7_2;
import com.google.android.material.navigation.NavigationView;
*/

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;

/**
 * One class serves many unrelated roles. The type chosen at construction decides which role
 * applies, and each method casts target to the class its role expects, so calling a method meant
 * for another role fails with ClassCastException.
 */
public final class TaggedDelegate implements Consumer, PinListener, CompletionListener, ImageCapture.OnImageSavedCallback /* Hy, ConnectionCallbacks, MenuPresenterCallback, ActivityResultCallback, ResultCallback, SurfaceProvider, ViewCallback, MediaScanCallback: library interfaces whose methods are left out (README) */ {
    public final Object target;
    public final int type;

    // The type selects which role this delegate plays and what the target holds.
    public TaggedDelegate(int i) {
        // Types 27, 28 and 29 get a fresh container as target. Any other type gets a set backed by
        // a WeakHashMap, whose members drop out once nothing else holds them strongly.
        this.type = i;
        switch (i) {
            /* Left out (README): Guava (ImmutableMultimap.Builder) internals; backing multimap of the builder role, no app caller
            case 27:
                this.target = BackingMap.create();
                return;
            */
            case 28:
                this.target = new Bundle();
                return;
            case 29:
                this.target = new HashMap();
                return;
            default:
                this.target = Collections.newSetFromMap(new WeakHashMap());
                return;
        }
    }

    /* Left out (README): Play services ads internals; ad request through SDK internals (l7_2, L7_2, Eb), not served, no app caller
    public static void requestAd(Context context, AdRequestHolder requestHolder, QueryCallback callback) {
        l7_2.a(context);
        // The request runs on the background executor only when both flags are true. Otherwise it
        // runs on the calling thread.
        if (((Boolean) L7_2.j.s()).booleanValue() && ((Boolean) RuntimeSettings.instance.flags.get(l7_2.La)).booleanValue()) {
            AdExecutors.background.execute(new PasteResultRunnable(7, context, requestHolder, callback));
        } else {
            new Eb(context, requestHolder.request).g(callback);
        }
    }
    */

    /**
     * target must be a Messenger. arg1 is always 2 for messages sent from here, and a
     * RemoteException from send propagates to the caller.
     */
    public void sendMessage(int i, Bundle bundle) throws RemoteException {
        Message message = Message.obtain();
        message.what = i;
        message.arg1 = 2;
        message.setData(bundle);
        ((Messenger) this.target).send(message);
    }

    /**
     * A null list sends a null result. So does any object that is neither a List nor a Parcel.
     */
    public void sendItemsResult(Object obj) {
        if (obj instanceof List) {
            List<Parcel> list = (List) obj;
            ArrayList arrayList = null;
            if (list != null) {
                arrayList = new ArrayList(list.size());
                for (Parcel parcel : list) {
                    // Reading starts from position 0, because a freshly written parcel leaves its
                    // position at the end. Each parcel is recycled after reading, so the caller
                    // must not use it again.
                    parcel.setDataPosition(0);
                    arrayList.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                    parcel.recycle();
                }
            }
            ((MediaBrowserService.Result) this.target).sendResult(arrayList);
            return;
        }
        if (obj instanceof Parcel) {
            Parcel parcel2 = (Parcel) obj;
            parcel2.setDataPosition(0);
            ((MediaBrowserService.Result) this.target).sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel2));
            parcel2.recycle();
            return;
        }
        ((MediaBrowserService.Result) this.target).sendResult(null);
    }

    @Override
    public void accept(Object obj) throws Exception {
        switch (this.type) {
            case 1:
                ((Action) this.target).run();
                return;
            case 12: {
                // Mirror a selection change into both the full list and the shown results.
                FileRenameEvent selectionChange = (FileRenameEvent) obj;
                String path = selectionChange.path;
                // A null or empty path is ignored.
                if (path != null && !path.equalsIgnoreCase("")) {
                    SearchActivity searchActivity = (SearchActivity) this.target;
                    ArrayList allFiles = searchActivity.allItems;
                    boolean selected = selectionChange.favourite;
                    String changedPath = selectionChange.path;
                    // i is declared here and reused as the index for the search-results loop
                    // below. In allFiles only the first case-insensitive path match is updated.
                    int i = 0;
                    if (allFiles != null && allFiles.size() != 0) {
                        for (int j = 0; j < searchActivity.allItems.size(); j++) {
                            FileItem3 fileItem = searchActivity.allItems.get(j);
                            String itemPath = fileItem.path;
                            if (itemPath != null && itemPath.equalsIgnoreCase(changedPath)) {
                                fileItem.selected = selected;
                                break;
                            }
                        }
                    }
                    ArrayList searchResults = searchActivity.displayedItems;
                    if (searchResults != null && searchResults.size() != 0) {
                        // Only the first matching search result is updated, and the adapter is
                        // notified at that position.
                        for (; i < searchResults.size(); i++) {
                            FileItem3 fileItem = (FileItem3) searchResults.get(i);
                            String itemPath = fileItem.path;
                            if (itemPath != null && itemPath.equalsIgnoreCase(changedPath)) {
                                fileItem.selected = selected;
                                RecyclerView.Adapter adapter = searchActivity.adapter;
                                if (adapter != null) {
                                    adapter.notifyItemChanged(i);
                                }
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
            /* Left out (README): unidentified library (optimizer names only) internals; reactive.Emitter / ValueHolder one-shot emission, no app caller
            default: {
                Emitter emitter = (Emitter) obj;
                Object value = ((ValueHolder) this.target).value;
                // The check and the flag updates happen under the emitter's monitor, so each
                // request allows at most one emission. emitted becomes true only for a non-null
                // value, and requested is cleared either way, so another request is needed before
                // anything is emitted. The emit call runs outside the monitor.
                synchronized (emitter) {
                    if (!emitter.requested || emitter.emitted) {
                        return;
                    }
                    emitter.requested = false;
                    emitter.emitted = value != null;
                }
                if (value == null) {
                    return;
                }
                emitter.emit(value);
                return;
            }
            */
        }
    }

    /* Left out (README): unidentified library (optimizer names only) internals; ads.ReadyHolder.isReady(), no app caller
    @Override
    public boolean isReady() {
        return ((ReadyHolder) this.target).isReady();
    }
    */

    /* Left out (README): AndroidX Fragment (FragmentManager) internals; activity-result dispatch through FragmentManager internals (launched-fragment queue, fragment store), no app caller
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        FragmentHolder fragmentHolder = (FragmentHolder) this.target;
        // Launch records are consumed first in, first out, one per delivered result. If the queue
        // is empty, the result is logged and dropped.
        ActivityRecord activityRecord = (ActivityRecord) fragmentHolder.launchedFragments.pollFirst();
        if (activityRecord == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        // The fragment is looked up by the who value recorded at launch. If that fragment is no
        // longer active, the result is logged and dropped.
        PlayerControlsFragment fragment = fragmentHolder.fragmentStore.findActiveFragment(activityRecord.fragmentWho);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + activityRecord.fragmentWho);
            return;
        }
        fragment.dispatchActivityResult(activityRecord.requestCode, activityResult.resultCode, activityResult.data);
    }
    */

    @Override
    public void onFinished() {
        // Completion resets both draft fields to empty strings.
        VaultNotesCreateActivity vaultNotesCreateActivity = (VaultNotesCreateActivity) this.target;
        vaultNotesCreateActivity.titleText = "";
        vaultNotesCreateActivity.bodyText = "";
    }

    @Override
    public int verifyPattern(PinSequence pinSequence) {
        String string = pinSequence.toString();
        AgainPasswordActivity againPasswordActivity = (AgainPasswordActivity) this.target;
        againPasswordActivity.getClass();
        if (!againPasswordActivity.savedPattern.equals(string)) {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. The follow-up task runs 10 ms later. A return value of 2 means a
            // mismatch and 1 means a match.
            new Handler().postDelayed(new TaskRunnable(this, 23), 10L);
            Toast.makeText(AgainPasswordActivity.instance, "Invalid Pattern", 0).show();
            return 2;
        }
        againPasswordActivity.onUnlockSuccess();
        return 1;
    }

    public void refresh() {
        ((PopupItemSelectListener) this.target).update();
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        Context context = (FirstTimePasswordActivity) this.target;
        String packageName = context.getPackageName();
        // The action is the package name with the suffix appended directly, with no separator. For
        // package a.b it is a.bREFRESH_HIDE_INTRUDER_SELFIES, and receivers must register that
        // exact string.
        context.sendBroadcast(new Intent(packageName + "REFRESH_HIDE_INTRUDER_SELFIES"));
    }

    @Override
    public void onError(ImageCaptureException exception) {
    }

    /* Left out (README): CameraX (androidx.camera.view PreviewView) internals; surface request handling through PreviewView's private fields and implementations, not in the stand-in
    @Override
    public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        // Surface requests must be handled on the main thread.
        if (!CoreUtils.isMainThread()) {
            // Off the main thread, the whole request is re-posted to the main executor and this
            // call returns. Everything after this point runs only on the main thread.
            ContextCompatUtils.getMainExecutor(((PreviewView) this.target).getContext()).execute(new SurfaceRequestTask(0, this, surfaceRequest));
            return;
        }
        CoreUtils.debug("PreviewView", "Surface requested by Preview.");
        CameraHandle cameraHandle = surfaceRequest.camera;
        ((PreviewView) this.target).s = cameraHandle.getCameraInfo();
        surfaceRequest.setInfoListener(ContextCompatUtils.getMainExecutor(((PreviewView) this.target).getContext()), new SurfaceEventCallback(2, this, cameraHandle, surfaceRequest));
        PreviewImplementation implementation = ((PreviewView) this.target).b;
        ImplementationMode mode = ((PreviewView) this.target).a;
        // An existing SurfaceViewImplementation is kept only when the check against the current
        // mode is false. Otherwise a new implementation replaces it, backed by a texture view when
        // that same check is true.
        if (!(implementation instanceof SurfaceViewImplementation) || PreviewView.b(surfaceRequest, mode)) {
            PreviewView previewView = (PreviewView) this.target;
            if (PreviewView.b(surfaceRequest, previewView.a)) {
                TextureViewImplementation textureImplementation = new TextureViewImplementation((PreviewView) this.target, ((PreviewView) this.target).d);
                // A new texture implementation starts with its surface not ready and an empty
                // pending-completion reference.
                textureImplementation.surfaceReady = false;
                textureImplementation.pendingCompletion = new AtomicReference<>();
                previewView.b = textureImplementation;
            } else {
                previewView.b = new SurfaceViewImplementation((PreviewView) this.target, ((PreviewView) this.target).d);
            }
        }
        PreviewView previewView2 = (PreviewView) this.target;
        PreviewStreamObserver streamObserver = new PreviewStreamObserver(cameraHandle.getCameraInfo(), previewView2.f, previewView2.b);
        ((PreviewView) this.target).i.set(streamObserver);
        ObservableState stateObservable = cameraHandle.getStateObservable();
        Executor executor = ContextCompatUtils.getMainExecutor(((PreviewView) this.target).getContext());
        // The observer map is locked while the old wrapper for this observer is deactivated and
        // replaced. The deactivation comes first, so the old wrapper delivers nothing once the new
        // one is registered. The swap task is handed to its executor while the lock is still held.
        synchronized (((HashMap) stateObservable.observers)) {
            ObserverWrapper oldWrapper = (ObserverWrapper) ((HashMap) stateObservable.observers).get(streamObserver);
            if (oldWrapper != null) {
                oldWrapper.active.set(false);
            }
            ObserverWrapper newWrapper = new ObserverWrapper(executor, streamObserver);
            ((HashMap) stateObservable.observers).put(streamObserver, newWrapper);
            ListFilter.directExecutor().execute(new TaskDispatcher(4, stateObservable, oldWrapper, newWrapper));
        }
        ((PreviewView) this.target).b.onSurfaceRequested(surfaceRequest, new SurfaceEventCallback(3, this, streamObserver, cameraHandle));
        ((PreviewView) this.target).getClass();
    }
    */

    /* Left out (README): Play services base (GoogleApiClient) internals; connection callbacks of an internal connection manager, not served
    @Override
    public void onConnected(Bundle bundle) {
        ConnectionManager connectionManager = (ConnectionManager) this.target;
        // The first non-null hint bundle is stored as it is. Later bundles are merged into it, and
        // their keys overwrite earlier ones. The lock is released on both the normal and the
        // exceptional path.
        connectionManager.lock.lock();
        try {
            Bundle bundle2 = connectionManager.connectionHint;
            if (bundle2 == null) {
                connectionManager.connectionHint = bundle;
            } else if (bundle != null) {
                bundle2.putAll(bundle);
            }
            connectionManager.connectionResult = ConnectionResult.SUCCESS;
            ConnectionManager.finishIfReady(connectionManager);
            connectionManager.lock.unlock();
        } catch (Throwable th) {
            connectionManager.lock.unlock();
            throw th;
        }
    }
    */

    /* Left out (README): Guava (ImmutableMultimap.Builder) internals; multimap build through Guava internals, no app caller
    public ImmutableMultimap buildImmutableMultimap() {
        ImmutableMultimap multimap;
        Set entrySet = ((BackingMap) this.target).entrySet();
        // Keys whose copied value collection is empty are skipped. The count passed on is the
        // total number of values across all keys. For example, {a:[1,2], b:[], c:[3]} gives two
        // keys and a size of 3.
        if (entrySet.isEmpty()) {
            multimap = EmptyMultimap.INSTANCE;
        } else {
            int i = 0;
            EntrySetView entrySetView = (EntrySetView) entrySet;
            ProviderHolder providerholder = new ProviderHolder(entrySetView.map.size(), 3);
            for (Map.Entry entry : (Iterable<Map.Entry>) entrySetView) {
                Object key = entry.getKey();
                AbstractCollection values = CopiedList.copyOf((Collection) entry.getValue());
                if (!values.isEmpty()) {
                    providerholder.put(key, values);
                    i += values.size();
                }
            }
            multimap = new ImmutableMultimap(providerholder.build(), i);
        }
        return multimap;
    }
    */

    /* Left out (README): Play services ads internals; signal generator webview callback, not served
    @Override
    public void j(Object obj) {
        SignalWebView webView = (SignalWebView) obj;
        AdLog.debug("Initialized webview successfully for SDKCore.");
        // Logging the success and marking the webview ready both depend on this flag. With the
        // flag off, the retry path in r never starts.
        if (((Boolean) RuntimeSettings.instance.flags.get(l7_2.n9)).booleanValue()) {
            SignalGenerator signalGenerator = (SignalGenerator) this.target;
            EventLogger.log(signalGenerator.reporter, "sgs", new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(signalGenerator.retryCount.get())));
            signalGenerator.webViewReady.set(true);
        }
    }
    */

    /* Left out (README): Material (NavigationView) internals; MenuBuilder.Callback internals of NavigationView, no app caller
    @Override
    public void onMenuClosed(MenuBuilder menu) {
    }

    @Override
    public boolean onNavigationItemSelected(MenuBuilder menu, MenuItem menuItem) {
        ((NavigationView) this.target).getClass();
        return false;
    }
    */

    /* Left out (README): Play services base (GoogleApiClient) internals; connection callbacks of an internal connection manager, not served
    @Override
    public void onConnectionSuspended(int i, boolean z) {
        ConnectionManager connectionManager = (ConnectionManager) this.target;
        Lock lock = connectionManager.lock;
        connectionManager.lock.lock();
        try {
            // Only the first suspension that arrives while a successful pending result exists is
            // forwarded straight to the callbacks, and it sets suspendPending. The next
            // suspension, or any suspension without a successful pending result, clears the flag
            // and goes through handleSuspended. So two suspensions in a row take different paths.
            if (!connectionManager.suspendPending && connectionManager.pendingResult != null && connectionManager.pendingResult.isSuccess()) {
                connectionManager.suspendPending = true;
                connectionManager.callbacks.onConnectionSuspended(i);
                lock.unlock();
                return;
            }
            connectionManager.suspendPending = false;
            ConnectionManager.handleSuspended(connectionManager, i, z);
            lock.unlock();
        } catch (Throwable th) {
            lock.unlock();
            throw th;
        }
    }
    */

    /* Left out (README): Play services base (GoogleApiClient) internals; connection callbacks of an internal connection manager, not served
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ConnectionManager connectionManager = (ConnectionManager) this.target;
        connectionManager.lock.lock();
        try {
            connectionManager.connectionResult = connectionResult;
            // The failure result is recorded under the same lock that onConnected uses, and then
            // the same completion check runs.
            ConnectionManager.finishIfReady(connectionManager);
            connectionManager.lock.unlock();
        } catch (Throwable th) {
            connectionManager.lock.unlock();
            throw th;
        }
    }
    */

    public Collection newList() {
        return new ArrayList();
    }

    /* Left out (README): AndroidX Fragment (FragmentManager) internals; FragmentHostCallback internals, no app caller
    public void executePendingTransactions() {
        ((FragmentHost) this.target).fragmentManager.executePendingTransactions();
    }
    */

    /**
     * The dropdown is marked closed before anything else, so the list is always hidden (GONE)
     * after a selection. i must be a valid index into questions. A null or empty list leaves the
     * current selection unchanged.
     */
    public void onItemSelected(int i) {
        switch (this.type) {
            case 6:
                SecurityQuestionsToggleListener securityQuestionsToggleListener = (SecurityQuestionsToggleListener) this.target;
                securityQuestionsToggleListener.activity.isDropdownOpen = false;
                if (securityQuestionsToggleListener.activity.questions != null && securityQuestionsToggleListener.activity.questions.size() > 0) {
                    securityQuestionsToggleListener.activity.selectedIndex = i;
                    if (securityQuestionsToggleListener.activity.questions.get(i).question != null) {
                        securityQuestionsToggleListener.activity.selectedQuestion = securityQuestionsToggleListener.activity.questions.get(i).question;
                        securityQuestionsToggleListener.activity.binding.questionText.setText(securityQuestionsToggleListener.activity.questions.get(i).question);
                    } else {
                        securityQuestionsToggleListener.activity.selectedQuestion = securityQuestionsToggleListener.activity.getResources().getString(2131952493);
                        securityQuestionsToggleListener.activity.selectedIndex = 0;
                    }
                }
                securityQuestionsToggleListener.activity.binding.questionList.setVisibility(!securityQuestionsToggleListener.activity.isDropdownOpen ? 8 : 0);
                securityQuestionsToggleListener.activity.binding.dropdownIcon.setImageResource(!securityQuestionsToggleListener.activity.isDropdownOpen ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
                break;
            default:
                SecurityListToggleListener securityListToggleListener = (SecurityListToggleListener) this.target;
                securityListToggleListener.activity.isDropdownOpen = false;
                if (securityListToggleListener.activity.questions != null && securityListToggleListener.activity.questions.size() > 0) {
                    securityListToggleListener.activity.selectedIndex = i;
                    if (securityListToggleListener.activity.questions.get(i).question != null) {
                        securityListToggleListener.activity.selectedQuestion = securityListToggleListener.activity.questions.get(i).question;
                        securityListToggleListener.activity.binding.questionText.setText(securityListToggleListener.activity.questions.get(i).question);
                    } else {
                        securityListToggleListener.activity.selectedQuestion = securityListToggleListener.activity.getResources().getString(2131952493);
                        securityListToggleListener.activity.selectedIndex = 0;
                    }
                }
                securityListToggleListener.activity.binding.questionList.setVisibility(!securityListToggleListener.activity.isDropdownOpen ? 8 : 0);
                securityListToggleListener.activity.binding.dropdownIcon.setImageResource(!securityListToggleListener.activity.isDropdownOpen ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
                break;
        }
    }

    /* Left out (README): Play services ads internals; signal generator webview failure, not served
    @Override
    public void r(Throwable th) {
        AppContext.instance.exceptionReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        SignalGenerator signalGenerator = (SignalGenerator) this.target;
        EventLogger.log(signalGenerator.reporter, "sgf", new Pair("sgf_reason", th.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(signalGenerator.retryCount.get())));
        AdLog.error("Failed to initialize webview for loading SDKCore. ", th);
        if (((Boolean) RuntimeSettings.instance.flags.get(l7_2.n9)).booleanValue() && !signalGenerator.webViewReady.get()) {
            AtomicInteger atomicInteger = signalGenerator.retryCount;
            // getAndIncrement returns the count from before this failure. With a limit of 3,
            // retries follow the failures seen at counts 0, 1 and 2, and the fourth failure stops
            // retrying. The sgi_rn value logged above is also the count from before the increment.
            int attempt = atomicInteger.getAndIncrement();
            int maxRetries = ((Integer) RuntimeSettings.instance.flags.get(l7_2.o9)).intValue();
            if (maxRetries > attempt) {
                signalGenerator.retryInitialization();
            }
        }
    }
    */

    public void notifyChildrenChanged(String str, List list, Bundle bundle, Bundle bundle2) throws RemoteException {
        Bundle bundle3 = new Bundle();
        bundle3.putString("data_media_item_id", str);
        bundle3.putBundle("data_options", bundle);
        bundle3.putBundle("data_notify_children_changed_options", bundle2);
        // A null list leaves the key out of the bundle. Any other List is copied into an
        // ArrayList, because putParcelableArrayList accepts only that type.
        if (list != null) {
            bundle3.putParcelableArrayList("data_media_item_list", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        }
        sendMessage(3, bundle3);
    }

    /* Left out (README): Guava (ImmutableMultimap.Builder) internals; putAll/put of the builder role through Guava internals, no app caller
    public TaggedDelegate putAllEntries(Object obj, Iterable iterable) {
        putAllValues(obj, iterable);
        return this;
    }

    public void putValues(String str, Object... objArr) {
        putAllValues(str, Arrays.asList(objArr));
    }

    public TaggedDelegate putAllValues(Object obj, Iterable iterable) {
        // When the key already has a collection, values are checked and appended one at a time, so
        // a failing check leaves the earlier values added. When the key is new, nothing is stored
        // until every value has passed, and an empty iterable stores no entry at all. The map
        // therefore never gains an empty collection through this method.
        Collection collection = (Collection) ((BackingMap) this.target).get(obj);
        Iterator it = iterable.iterator();
        if (collection != null) {
            while (it.hasNext()) {
                Object next = it.next();
                EntryChecks.checkEntryNotNull(obj, next);
                collection.add(next);
            }
            return this;
        }
        if (!it.hasNext()) {
            return this;
        }
        Collection values = newList();
        while (it.hasNext()) {
            Object next2 = it.next();
            EntryChecks.checkEntryNotNull(obj, next2);
            values.add(next2);
        }
        ((BackingMap) this.target).put(obj, values);
        return this;
    }
    */

    /* Left out (README): androidx.media (MediaMetadataCompat.Builder) internals; key-type checks through MediaMetadataCompat's hidden METADATA_KEYS_TYPE, no app caller
    public void putBitmap(String str, Bitmap bitmap) {
        KeyTypeMap keyTypes = MediaMetadataCompat.e;
        // A key known to the type table must be registered as type 2 to take a Bitmap. Keys
        // missing from the table are accepted.
        if (keyTypes.containsKey(str) && ((Integer) keyTypes.getOrDefault(str, null)).intValue() != 2) {
            throw new IllegalArgumentException(DialogHelper.format("The ", str, " key cannot be used to put a Bitmap"));
        }
        ((Bundle) this.target).putParcelable(str, bitmap);
    }

    public void putDuration(long j) {
        KeyTypeMap keyTypes = MediaMetadataCompat.e;
        // The duration key must be registered as type 0 if it is in the table.
        if (keyTypes.containsKey("android.media.metadata.DURATION") && ((Integer) keyTypes.getOrDefault("android.media.metadata.DURATION", null)).intValue() != 0) {
            throw new IllegalArgumentException("The android.media.metadata.DURATION key cannot be used to put a long");
        }
        ((Bundle) this.target).putLong("android.media.metadata.DURATION", j);
    }

    public void putText(String str, String str2) {
        KeyTypeMap keyTypes = MediaMetadataCompat.e;
        // A key known to the type table must be registered as type 1 to take a String. Keys
        // missing from the table are accepted.
        if (keyTypes.containsKey(str) && ((Integer) keyTypes.getOrDefault(str, null)).intValue() != 1) {
            throw new IllegalArgumentException(DialogHelper.format("The ", str, " key cannot be used to put a String"));
        }
        ((Bundle) this.target).putCharSequence(str, str2);
    }
    */

    /**
     * Type 2 holds the ServiceBinding obtained from the locator.
     */
    /* Left out (README): unidentified library (optimizer names only) internals; ServiceLocator/ServiceBinding constructor, only a library-internal caller (ZipEngine kind 15)
    public TaggedDelegate(ServiceLocator serviceLocator) {
        this.type = 2;
        this.target = (ServiceBinding) serviceLocator.get(ServiceBinding.class);
    }
    */

    /**
     * The caller must pass a target of the class that this type's methods cast to.
     */
    public TaggedDelegate(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
