package app.task2;

import com.example.myfilemanagers.R;

/* Imports of left-out library code (README):
import app.ads.client.AdClientRegistry;
import app.ads.client.AdClientState;
import app.ads.client.ContextInitializer;
*/

import app.quarato.VaultFolder;

/* Imports of left-out library code (README):
import app.ads.util.AdConfig;
import app.ads.util.AdErrorLog;
import app.ads.util.Callback;
import app.ads.util.LinkHandler;
import app.ads.util.LinkOpenTask;

import app.ads.log.AdLog;

import app.tasks.ForegroundRunnable;
import app.tasks.ForegroundUpdateTask;
import app.tasks.ForegroundUpdaterImpl;

import app.tasks.futures.CancelledMarker;
import app.tasks.futures.ResultFuture;

import app.work.ForegroundDetails;
import app.work.ForegroundNotifier;
import app.work.WorkLogger;

import app.delegate.CacheStore;
import app.delegate.CacheWriteRequest;
import app.delegate.DiskCache;
import app.delegate.MediaCallbackAdapter;
import app.delegate.SignalResponse;
import app.delegate.TaggedDelegate;
import app.delegate.TrackingWebClient;
import app.delegate.WebViewTarget;

import app.items.ItemEntry;
import app.items.ItemRegistry;

import app.messaging.MessengerClient;
import app.messaging.MessengerTask;

import app.api.ApiConnection;
import app.api.ServiceConnectionState;
import app.api.account.AccountAccessor;
import app.api.client.ApiClient;
import app.api.result.ConnectionOutcome;
*/

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioPlayerVaultActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
/* Imports of left-out library code (README):
import com.google.android.gms.internal.ads.Ea;
import com.google.android.gms.internal.ads.H7_2;
import com.google.android.gms.internal.ads.Oy;
import com.google.android.gms.internal.ads.Tl;
import com.google.android.gms.internal.ads.j5_2;
import com.google.android.gms.internal.ads.jd;
import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.f0_2;
*/

import listeners.ActionRunnable;
import app.listeners.MediaScanCompletedListener2;
import listeners.MediaScanListener;

import app.filemanager.ui.DocumentListFragment;
import app.filemanager.ui.DocumentListFragment;
import app.filemanager.ui.DocumentListFragment;

/* Imports of left-out library code (README):
import app.appset.AppSetIdClient;
import app.appset.AppSetIdException;
import app.appset.model.AppSetIdInfo;

import app.callbacks.TaskCompletion;
*/

import ads.DocumentListEvent;
import ads.FileListResult;

/* Imports of left-out library code (README):
import app.container.ContainerUtils;
import app.container.ServiceContainer;
*/

import app.media.tasks.WorkerThread;

/* Imports of left-out library code (README):
import app.player.gesture.SharedHelpers;
*/

/* Imports of left-out library code (README):
import app.overlay.ActivityTarget;
import app.overlay.BackgroundLoader;
/* Imports of left-out library code (README):
import app.overlay.DeferredCall;
*/

import bus.EventBus;

/* Imports of left-out library code (README):
import app.load.request.SessionController;
import app.load.request.SessionHolder;
import app.load.engine.CallbackEntry;
import app.load.engine.CallbackException;
import app.load.engine.CallbackList;
import app.load.engine.LoadJob;
import app.load.engine.ResourceHandle;
import app.load.util.ExecutorHolder;

import app.compat.ActivityPreFragmentCallbacks;
import app.compat.RecreateHelper;
import app.compat.content.Api26Receivers;
import app.compat.content.Api33Receivers;
*/

import callbacks.DocumentActivityCallback;

import adapters.CameraAdapter;
import app.vault.listeners.ViewHelper;

/* Imports of left-out library code (README):
import app.media.BinderDeathRecipient;
import app.media.BinderRegistry;

import app.executor.ThreadTask;

import app.prefs.LongPreference;
import app.preference.StringPreference;
import app.receivers.AppReceiver;
import app.wrappers.PackageInspector;

import app.measurement.ActivityTracker;
import app.measurement.AdTriggerManager;
import app.measurement.AppDescriptor;
import app.measurement.AppIdentity;
import app.measurement.AppMeasurementContext;
import app.measurement.AppStateMonitor;
import app.measurement.ConfigRegistry;
import app.measurement.ConsentSettings;
import app.measurement.ConsentStatus;
import app.measurement.ConsentType;
import app.measurement.DmaConsentSettings;
import app.measurement.EventRecorder;
import app.measurement.Flag;
import app.measurement.InitParams;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementLogger;
import app.measurement.MeasurementUtils;
import app.measurement.PendingResetCheck;
import app.measurement.ProcessChecker;
import app.measurement.ReferrerConnection;
import app.measurement.ReferrerRequest;
import app.measurement.ScheduledTask;
import app.measurement.SessionTracker;
import app.measurement.SettingsStore2;
import app.measurement.TcfPreferenceListener;
import app.measurement.TriggerFetchRunnable;
import app.measurement.WorkerScheduler;
*/

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/* Imports of left-out library code (README):
import org.json.JSONException;
import org.json.JSONObject;
*/

/**
 * Runs one of many unrelated actions chosen by kind. The type and meaning of first and second
 * depend on kind, and they are cast without checks, so a mismatched pair fails with
 * ClassCastException only when run. Any kind without its own case, including values above 28, runs
 * the measurement start-up in the default branch.
 */
public final class MultiTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Loads the ad settings from the "admob" preferences file into config. This runs under
     * config.lock, so readers that take the same lock see the fields either before or after the
     * load. Each key falls back to the value already in config, so missing keys keep their
     * in-memory defaults.
     */
    /* Left out (README): Play services ads (AdMob) internals; AdMob shared-preferences init, not served
    private final void initSharedPreferences() {
        AdConfig config = (AdConfig) this.first;
        Context context = (Context) this.second;
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        try {
            Object lock = config.lock;
            synchronized (lock) {
                config.preferences = sharedPreferences;
                config.editor = editor;
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                config.useHttps = config.preferences.getBoolean("use_https", config.useHttps);
                config.contentUrlOptedOut = config.preferences.getBoolean("content_url_opted_out", config.contentUrlOptedOut);
                config.contentUrlHashes = config.preferences.getString("content_url_hashes", config.contentUrlHashes);
                config.gadIdless = config.preferences.getBoolean("gad_idless", config.gadIdless);
                config.contentVerticalOptedOut = config.preferences.getBoolean("content_vertical_opted_out", config.contentVerticalOptedOut);
                config.contentVerticalHashes = config.preferences.getString("content_vertical_hashes", config.contentVerticalHashes);
                config.versionCode = config.preferences.getInt("version_code", config.versionCode);
                // When the flag is on and settings.useDefaults is set, stored app settings are
                // ignored and replaced by an empty value with timestamp 0.
                if ((Boolean) H7_2.g.s() && AdClientState.INSTANCE.settings.useDefaults) {
                    config.appSettings = new jd("", 0L);
                } else {
                    String json = config.preferences.getString("app_settings_json", config.appSettings.e);
                    long lastUpdate = config.preferences.getLong("app_settings_last_update_ms", config.appSettings.f);
                    config.appSettings = new jd(json, lastUpdate);
                }
                config.appLastBackgroundTimeMs = config.preferences.getLong("app_last_background_time_ms", config.appLastBackgroundTimeMs);
                config.requestInSessionCount = config.preferences.getInt("request_in_session_count", config.requestInSessionCount);
                config.firstAdRequestTimeMs = config.preferences.getLong("first_ad_req_time_ms", config.firstAdRequestTimeMs);
                config.neverPoolSlots = config.preferences.getStringSet("never_pool_slots", config.neverPoolSlots);
                config.displayCutout = config.preferences.getString("display_cutout", config.displayCutout);
                config.appMeasurementNpa = config.preferences.getInt("app_measurement_npa", config.appMeasurementNpa);
                config.sdAppMeasureNpa = config.preferences.getInt("sd_app_measure_npa", config.sdAppMeasureNpa);
                config.sdAppMeasureNpaTs = config.preferences.getLong("sd_app_measure_npa_ts", config.sdAppMeasureNpaTs);
                config.inspectorInfo = config.preferences.getString("inspector_info", config.inspectorInfo);
                config.linkedDevice = config.preferences.getBoolean("linked_device", config.linkedDevice);
                config.linkedAdUnit = config.preferences.getString("linked_ad_unit", config.linkedAdUnit);
                config.inspectorUiStorage = config.preferences.getString("inspector_ui_storage", config.inspectorUiStorage);
                config.iabTcString = config.preferences.getString("IABTCF_TCString", config.iabTcString);
                config.gadHasConsentForCookies = config.preferences.getInt("gad_has_consent_for_cookies", config.gadHasConsentForCookies);
                try {
                    // Invalid JSON is logged and the previous nativeAdvancedSettings is kept.
                    // Loading still ends with onSettingsLoaded.
                    config.nativeAdvancedSettings = new JSONObject(config.preferences.getString("native_advanced_settings", "{}"));
                } catch (JSONException e) {
                    AdLog.error("Could not convert native advanced settings to json object", e);
                }
                config.onSettingsLoaded();
            }
        } catch (Throwable e) {
            ServiceContainer.INSTANCE.errorReporter.report("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", e);
            AdErrorLog.logWithMessage("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", e);
        }
    }
    */

    /**
     * Writes one signal response under request.key. Nothing is written for an empty key, a
     * disabled cache, or an empty response string.
     */
    /* Left out (README): Play services ads internals; signal string disk cache, not served
    private final void persistSignalString() {
        CacheWriteRequest request = (CacheWriteRequest) this.first;
        SignalResponse response = (SignalResponse) this.second;
        DiskCache cache = request.cache;
        String key = request.key;
        if (!TextUtils.isEmpty(key) && !cache.isDisabled()) {
            JSONObject object = new JSONObject();
            String serialized;
            build: {
                try {
                    JSONObject signalRequest = new JSONObject();
                    signalRequest.put("params", response.params);
                    signalRequest.put("signal_dictionary", AdClientRegistry.INSTANCE.utils.toJson(response.signalDictionary));
                    object.put("sr", signalRequest);
                    String responseString = response.response;
                    if (TextUtils.isEmpty(responseString)) {
                        serialized = "";
                        break build;
                    }
                    // Flags 10 are URL_SAFE | NO_WRAP (8 + 2), so the value is one line without
                    // '+' or '/'.
                    object.put("rs", Base64.encodeToString(DiskCache.normalize(responseString).getBytes(StandardCharsets.UTF_8), 10));
                    object.put("ts_ms", System.currentTimeMillis());
                } catch (JSONException e) {
                    ServiceContainer.INSTANCE.errorReporter.report("DiskCachingManager.createStringToWrite", e);
                }
                serialized = object.toString();
            }
            if (!TextUtils.isEmpty(serialized)) {
                CacheStore store = cache.store;
                // The store is loaded before taking its lock. commit writes synchronously on this
                // thread.
                store.ensureLoaded();
                synchronized (store.lock) {
                    store.editor.putString(key, serialized).commit();
                }
            }
        }
    }
    */

    /**
     * Binder callback for the messenger client. All state changes happen under the client's
     * monitor.
     */
    /* Left out (README): Play services (Messenger client) internals; service connection handling, not served
    private final void onServiceConnected() {
        MessengerClient client = (MessengerClient) this.first;
        IBinder binder = (IBinder) this.second;
        synchronized (client) {
            if (binder != null) {
                try {
                    // A RemoteException here fails the client and leaves state unchanged.
                    client.service = new EventBus(binder);
                } catch (RemoteException e) {
                    client.fail(0, e.getMessage());
                    return;
                }
                // State 2 is set only after service is assigned, and a MessengerTask is then
                // started on the connection's executor.
                client.state = 2;
                ((ScheduledExecutorService) client.connection.executor).execute(new MessengerTask(client, 0));
                return;
            }
            client.fail(0, "Null service connection");
        }
    }
    */

    private final void refreshPptList() {
        EventBus.getInstance().post(new DocumentListEvent("Ppt", (ArrayList) this.first));
        DocumentListFragment fragment = (DocumentListFragment) this.second;
        DocumentActivityCallback callback = fragment.activityCallback;
        if (callback != null) {
            ((DocumentActivity) callback).updateSelection(0, true, false);
        }
        fragment.progressBar.setVisibility(8);
        RecyclerView.Adapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Dialog dialog = fragment.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        ArrayList items = fragment.fileItems;
        if (items != null && items.size() != 0) {
            fragment.recyclerView.setVisibility(0);
            fragment.emptyLayout.setVisibility(8);
        } else {
            fragment.recyclerView.setVisibility(8);
            fragment.emptyLayout.setVisibility(0);
        }
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.something_went_wrong), 0).show();
    }

    private final void refreshWordList() {
        EventBus.getInstance().post(new DocumentListEvent("Word", (ArrayList) this.first));
        DocumentListFragment fragment = (DocumentListFragment) this.second;
        DocumentActivityCallback callback = fragment.activityCallback;
        if (callback != null) {
            ((DocumentActivity) callback).updateSelection(0, true, false);
        }
        fragment.progressBar.setVisibility(8);
        RecyclerView.Adapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Dialog dialog = fragment.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        ArrayList items = fragment.fileItems;
        if (items != null && items.size() != 0) {
            fragment.recyclerView.setVisibility(0);
            fragment.emptyLayout.setVisibility(8);
        } else {
            fragment.recyclerView.setVisibility(8);
            fragment.emptyLayout.setVisibility(0);
        }
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.something_went_wrong), 0).show();
    }

    /**
     * Returns the stored app set ID while it is still valid. Otherwise it creates, stores and
     * returns a new random UUID. Exactly one of setResult or setException is called on the
     * TaskCompletion in second.
     */
    /* Left out (README): Play services appset internals; app set id fetch, not served
    private final void fetchAppSetId() {
        AppSetIdClient client = (AppSetIdClient) this.first;
        Context context = (Context) client.context;
        String string = AppSetIdClient.getPreferences(context).getString("app_set_id", null);
        long lastUsed = AppSetIdClient.getPreferences((Context) client.context).getLong("app_set_id_last_used_time", -1L);
        // The stored ID expires 390 days after its last use
        long expiry = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
        TaskCompletion fetchCallback = (TaskCompletion) this.second;
        stored: {
            AppSetIdException error;
            // A missing last-used time gives an expiry of -1, so any stored ID counts as expired
            // and is replaced.
            if (string != null && System.currentTimeMillis() <= expiry) {
                try {
                    // Reusing the ID refreshes its last-used time, so the 390 days restart from
                    // now. If that write fails, the caller gets the error instead of the ID.
                    AppSetIdClient.updateLastUsedTime(context);
                    break stored;
                } catch (AppSetIdException e) {
                    error = e;
                }
            } else {
                string = UUID.randomUUID().toString();
                try {
                    // commit rather than apply, so a failed write is seen here and reported as
                    // AppSetIdException.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", string)
                            .commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName)
                                : new String("Failed to store app set ID generated for App "));
                        throw new AppSetIdException("Failed to store the app set ID.");
                    }
                    // The last-used time is written before the creation time. If the creation time
                    // then fails to store, the new ID is already saved but the caller still gets
                    // the error.
                    AppSetIdClient.updateLastUsedTime(context);
                    SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                    long currentTimeMillis = System.currentTimeMillis();
                    if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                packageName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName)
                                : new String("Failed to store app set ID creation time for App "));
                        throw new AppSetIdException("Failed to store the app set ID creation time.");
                    }
                    break stored;
                } catch (AppSetIdException e) {
                    error = e;
                }
            }
            fetchCallback.setException(error);
            return;
        }
        fetchCallback.setResult(new AppSetIdInfo(string, 1));
    }
    */

    /**
     * Stops the activity for token second on the object first through reflection. The variant that
     * takes a reason string is preferred, and the two-argument method is used only when that
     * variant is absent.
     */
    /* Left out (README): AndroidX Core (ActivityRecreator) internals; reflective performStop before recreate, no app caller
    private final void stopActivityForRecreate() {
        RuntimeException failure;
        invoke: {
            Method performStopWithReason;
            try {
                performStopWithReason = RecreateHelper.performStopWithReason;
            } catch (RuntimeException e) {
                failure = e;
                break invoke;
            } catch (Throwable e) {
                Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                return;
            }
            Object token = this.second;
            Object activityThread = this.first;
            try {
                if (performStopWithReason != null) {
                    performStopWithReason.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    return;
                }
                RecreateHelper.performStop.invoke(activityThread, token, Boolean.FALSE);
                return;
            } catch (RuntimeException e) {
                failure = e;
                break invoke;
            } catch (Throwable e) {
                Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                return;
            }
        }
        // Only the framework's own "Unable to stop" failure is passed on
        if (failure.getClass() == RuntimeException.class && failure.getMessage() != null
                && failure.getMessage().startsWith("Unable to stop")) {
            throw failure;
        }
    }
    */

    /**
     * Delivers a finished load to one listener. It takes controller.lock and then the LoadJob
     * monitor, so any other path holding both must take them in the same order.
     */
    /* Left out (README): Glide (SingleRequest / Engine) internals; load job callback dispatch, no app caller
    private final void dispatchListenerCall() {
        SessionController controller = (SessionController) this.first;
        controller.stateVerifier.verify();
        synchronized (controller.lock) {
            synchronized ((LoadJob) this.second) {
                CallbackList callbacks = ((LoadJob) this.second).callbacks;
                SessionHolder callback = (SessionHolder) this.first;
                CallbackEntry entry = new CallbackEntry(callback, ExecutorHolder.DIRECT);
                // If the listener was removed in the meantime, nothing is delivered, but the
                // pending count is still decremented.
                if (callbacks.entries.contains(entry)) {
                    ((LoadJob) this.second).resource.acquire();
                    LoadJob job = (LoadJob) this.second;
                    SessionHolder holder = (SessionHolder) this.first;
                    try {
                        ResourceHandle resource = job.resource;
                        int dataSource = job.dataSource;
                        boolean fromAlternateCache = job.fromAlternateCache;
                        ((SessionController) holder).onResourceReady(resource, dataSource, fromAlternateCache);
                    } catch (Throwable e) {
                        // Listener failures are wrapped in CallbackException. The throw leaves
                        // before removeCallback and decrementPending run.
                        throw new CallbackException(e);
                    }
                    ((LoadJob) this.second).removeCallback((SessionHolder) this.first);
                }
                ((LoadJob) this.second).decrementPending();
            }
        }
    }
    */

    /**
     * Requests data over the bound service binder for request.packageName. It must run on the
     * measurement worker thread.
     */
    /* Left out (README): Play services measurement (install referrer) internals; not served
    private final void fetchInstallReferrer() {
        ReferrerRequest request = (ReferrerRequest) this.second;
        ReferrerConnection connection = request.connection;
        AppMeasurementContext measurement = connection.context;
        WorkerScheduler scheduler = measurement.scheduler;
        AppMeasurementContext.requireInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        I_2 service = (I_2) this.first;
        MeasurementLogger logger = measurement.logger;
        if (service != null) {
            Bundle bundle = new Bundle();
            bundle.putString("package_name", request.packageName);
            try {
                j5_2 binder = (K_2) service;
                Parcel data = binder.T0();
                F_2.c(data, bundle);
                Parcel reply = binder.r2(data, 1);
                Bundle response = (Bundle) F_2.a(reply, Bundle.CREATOR);
                // The reply parcel is recycled after reading. A null bundle is logged, not thrown.
                reply.recycle();
                if (response == null) {
                    AppMeasurementContext.requireInitialized(logger);
                    logger.error.f("Install Referrer Service returned a null response");
                }
            } catch (Exception e) {
                AppMeasurementContext.requireInitialized(logger);
                String message = e.getMessage();
                logger.error.e(message, "Exception occurred while retrieving the Install Referrer");
            }
        } else {
            AppMeasurementContext.requireInitialized(logger);
            logger.warning.f("Attempting to use Install Referrer Service while it is not initialized");
        }
        WorkerScheduler clientScheduler = connection.context.scheduler;
        AppMeasurementContext.requireInitialized(clientScheduler);
        clientScheduler.checkOnWorkerThread();
        throw new IllegalStateException("Unexpected call on client side");
    }
    */

    @Override
    public final void run() {
        switch (this.kind) {
            /* Left out (README): androidx.concurrent futures / Play services ads internals; kinds 0-2: future completion, ad timing record, context initializer; no app caller
            case 0: {
                CompletableResult result = (CompletableResult) this.second;
                Object value;
                done: {
                    Throwable failure;
                    try {
                        value = FutureUtils.getDone((Future) this.first);
                        break done;
                    } catch (ExecutionException e) {
                        failure = e;
                        Throwable cause = failure.getCause();
                        // The cause of an ExecutionException is passed on rather than the wrapper.
                        // An ExecutionException without a cause is passed on itself.
                        if (cause != null) {
                            result.setException(cause);
                            return;
                        }
                    } catch (RuntimeException e) {
                        failure = e;
                    } catch (Error e) {
                        failure = e;
                    }
                    result.setException(failure);
                    return;
                }
                result.set(value);
                return;
            }
            case 1: {
                // second is an elapsedRealtime() stamp, so the difference is the milliseconds
                // since then, recorded under "cld_r".
                long elapsed = SystemClock.elapsedRealtime() - (Long) this.second;
                ContainerUtils.recordTiming((Tl) this.first, "cld_r", elapsed);
                return;
            }
            case 2: {
                ContextInitializer initializer = (ContextInitializer) this.first;
                Context context = (Context) this.second;
                // Initialization runs under initializer.lock, so it cannot overlap another caller
                // that takes the same lock.
                synchronized (initializer.lock) {
                    initializer.initialize(context);
                }
                return;
            }
            */
            /* Left out (README): Play services measurement internals; kind 3: window background of an activity target through measurement SDK types (app.overlay), no app caller
            case 3:
                ((ActivityTarget) ((BackgroundLoader) this.first).target).activity.getWindow().setBackgroundDrawable((Drawable) this.second);
                return;
            */
            /* Left out (README): Play services ads / AdMob internals; kinds 4-5: link handler callback and AdMob prefs init, not served
            case 4: {
                Callback callback = (Callback) this.first;
                ServiceContainer serviceContainer = ServiceContainer.INSTANCE;
                LinkHandler linkHandler = serviceContainer.networkClient;
                String appId = callback.appId;
                String link = callback.link;
                Context context = callback.context;
                // When canOpen returns false, the link is opened directly on this thread.
                // Otherwise a LinkOpenTask of kind 4 is handed to the executor in second.
                if (!linkHandler.canOpen(context, appId, link)) {
                    String fallbackAppId = callback.appId;
                    String fallbackLink = callback.link;
                    serviceContainer.networkClient.open(context, fallbackAppId, fallbackLink);
                } else {
                    LinkOpenTask linkOpenTask = new LinkOpenTask(callback, 4);
                    ((Oy) this.second).execute(linkOpenTask);
                }
                return;
            }
            case 5:
                initSharedPreferences();
                return;
            */
            case 6:
                ((AudioPlayerVaultActivity) ((WorkerThread) this.second).target).currentTimeText.setText((String) this.first);
                return;
            /* Left out (README): WorkManager (WorkForegroundRunnable) internals; foreground info future handling through work-runtime internals, no app caller
            case 7:
                // Nothing happens once the outer future holds a cancellation.
                if (!(((ForegroundRunnable) this.second).future.value instanceof CancelledMarker)) {
                    try {
                        ForegroundDetails foregroundInfo = (ForegroundDetails) ((ResultFuture) this.first).get();
                        // A null ForegroundInfo is an error. The exception is caught below and
                        // becomes the outer future's failure.
                        if (foregroundInfo == null) {
                            String message = "Worker was marked important (" + ((ForegroundRunnable) this.second).workSpec.workerClassName
                                    + ") but did not provide ForegroundInfo";
                            throw new IllegalStateException(message);
                        }
                        WorkLogger.get().debug(ForegroundRunnable.TAG, "Updating notification for " + ((ForegroundRunnable) this.second).workSpec.workerClassName);
                        ForegroundRunnable runnable = (ForegroundRunnable) this.second;
                        ResultFuture future = runnable.future;
                        ForegroundNotifier foregroundUpdater = runnable.foregroundUpdater;
                        Context context = runnable.context;
                        UUID id = runnable.worker.getId();
                        ForegroundUpdaterImpl updater = (ForegroundUpdaterImpl) foregroundUpdater;
                        ResultFuture updateFuture = new ResultFuture();
                        ForegroundUpdateTask task = new ForegroundUpdateTask(0, updater, updateFuture, id, foregroundInfo, context);
                        ((android.support.v4.media.session.y_2) updater.taskExecutor).H(task);
                        // The outer future completes when the foreground update does.
                        future.setFuture(updateFuture);
                    } catch (Throwable e) {
                        ((ForegroundRunnable) this.second).future.setException(e);
                    }
                }
                return;
            */
            case 8: {
                // Moves each selected file into the recycle bin folder. It then resets the
                // selection UI and asks the hide and recycle bin screens to refresh.
                VaultCameraMainActivity cameraActivity = (VaultCameraMainActivity) this.second;
                Iterator iterator = cameraActivity.adapter.selectedItems.iterator();
                Activity activity;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // activity is assigned before the hasNext check, so it is set after the loop
                    // even when nothing is selected.
                    activity = (Activity) this.first;
                    if (!hasNext) {
                        break;
                    }
                    File file = (File) iterator.next();
                    VaultFolder vaultFolder = VaultFolder.getNewCameraFolder();
                    String message;
                    if (file.getAbsolutePath() != null && file.getName() != null) {
                        String absolutePath = file.getAbsolutePath();
                        File source = new File(absolutePath);
                        String recycleBinPath = vaultFolder.getRecycleBinPath();
                        String name = file.getName();
                        File target = new File(recycleBinPath, name);
                        StringBuilder builder;
                        String reportedPath;
                        if (!source.exists()) {
                            builder = new StringBuilder("Source file does not exist: ");
                            reportedPath = source.getAbsolutePath();
                            message = builder.append(reportedPath).toString();
                            Log.e("saveRecycleBin", message);
                        } else {
                            String sourcePath = source.getAbsolutePath();
                            File sourceCopy = new File(sourcePath);
                            String targetPath = target.getAbsolutePath();
                            File targetCopy = new File(targetPath);
                            // Failures for a single file are only logged, and the loop goes on
                            // with the next file.
                            if (!sourceCopy.renameTo(targetCopy)) {
                                builder = new StringBuilder("Failed to move file to recycle bin: ");
                                reportedPath = targetCopy.getAbsolutePath();
                                message = builder.append(reportedPath).toString();
                                Log.e("saveRecycleBin", message);
                            } else if (source.exists() && !source.delete()) {
                                builder = new StringBuilder("Failed to delete source file: ");
                                reportedPath = source.getAbsolutePath();
                                message = builder.append(reportedPath).toString();
                                Log.e("saveRecycleBin", message);
                            }
                        }
                    } else {
                        message = "Null values encountered: hidePath or name is null.";
                        Log.e("saveRecycleBin", message);
                    }
                    VaultFolder.getNewCameraFolder();
                    // On API 29 and above, the MediaStore row for the file's path is deleted
                    // once no file remains at that path.
                    if (Build.VERSION.SDK_INT >= 29 && !file.exists()) {
                        int mediaId = BaseThemedActivity.getMediaId(activity, file.getPath());
                        Uri uri = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"),
                                String.valueOf(mediaId));
                        activity.getContentResolver().delete(uri, null, null);
                    }
                }
                cameraActivity.adapter.clearSelection();
                VaultCameraMainActivity.binding.cameraButton.setVisibility(0);
                VaultCameraMainActivity.binding.selectionBar.setVisibility(8);
                VaultCameraMainActivity.binding.selectAllButton.setVisibility(8);
                VaultCameraMainActivity.binding.selectionCountText.setVisibility(8);
                VaultCameraMainActivity.binding.titleText.setVisibility(0);
                VaultCameraMainActivity.binding.morePic.setVisibility(0);
                VaultCameraMainActivity.binding.deleteImg.setVisibility(8);
                VaultCameraMainActivity.binding.ShareImg.setVisibility(8);
                String packageName = activity.getPackageName();
                // The action is the package name with the suffix appended directly; for example,
                // package "a.b" gives "a.bREFRESH_HIDE_CAMERA".
                String hideAction = packageName + "REFRESH_HIDE_CAMERA";
                cameraActivity.sendBroadcast(new Intent(hideAction));
                String recycleAction = ViewHelper.buildPackagePath(activity, new StringBuilder(), "REFRESH_RECYCLE_BIN_CAMERA");
                cameraActivity.sendBroadcast(new Intent(recycleAction));
                VaultCameraMainActivity.updateViewsForMode(cameraActivity);
                // The adapter gets a new list holding a copy of mediaFiles, so later changes to
                // mediaFiles do not reach it until the next copy.
                CameraAdapter cameraAdapter = cameraActivity.adapter;
                ArrayList list = cameraActivity.capturedFiles;
                (cameraAdapter.items = new ArrayList<>()).addAll(list);
                cameraActivity.adapter.notifyDataSetChanged();
                return;
            }
            /* Left out (README): Play services ads / unidentified library internals; kinds 9-11: signal cache, tracking webview JS, item registry dispatch; no app caller
            case 9:
                persistSignalString();
                return;
            case 10:
                ((TrackingWebClient) ((WebViewTarget) this.first).client).webView.evaluateJavascript((String) this.second, null);
                return;
            case 11: {
                ArrayList entries = ((ItemRegistry) this.second).entries;
                ItemEntry entry = (ItemEntry) this.first;
                // Dispatch happens only while the entry is still registered, so a removed entry is
                // ignored.
                if (entries.contains(entry)) {
                    int position = entry.position;
                    SharedHelpers.dispatch(entry.owner.target, position);
                }
                return;
            }
            */
            case 12: {
                Intent intent = (Intent) this.second;
                Activity activity = (Activity) this.first;
                // The new activity is started before this one finishes.
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            /* Left out (README): androidx.media (MediaBrowserServiceCompat) / Play services base internals; kinds 13-15: messenger connection removal, service connection, API connection; no app caller
            case 13: {
                // Drops the connection for the given messenger. If one was registered, its death
                // notification is unlinked so it no longer fires.
                IBinder binder = ((Messenger) ((TaggedDelegate) this.first).messenger).getBinder();
                BinderDeathRecipient recipient = (BinderDeathRecipient) ((BinderRegistry) ((MediaCallbackAdapter) this.second).service).connections.remove(binder);
                if (recipient != null) {
                    ((Messenger) recipient.callbacks.messenger).getBinder().unlinkToDeath(recipient, 0);
                }
                return;
            }
            case 14:
                onServiceConnected();
                return;
            case 15: {
                ServiceConnectionState state = (ServiceConnectionState) this.second;
                // A connection already removed from the manager is ignored.
                ApiConnection connection = (ApiConnection) state.manager.connections.get(state.apiKey);
                if (connection != null) {
                    ConnectionOutcome outcome = (ConnectionOutcome) this.first;
                    if (outcome.isSuccess()) {
                        state.serviceBrokerBound = true;
                        ApiClient client = state.client;
                        // When sign-in is required, the service is fetched only once an account
                        // accessor is set.
                        if (client.requiresSignIn()) {
                            if (state.serviceBrokerBound) {
                                AccountAccessor accountAccessor = state.accountAccessor;
                                if (accountAccessor != null) {
                                    client.getRemoteService(accountAccessor, state.scopes);
                                }
                            }
                        } else {
                            try {
                                client.getRemoteService(null, client.getScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.disconnect("Failed to get service from broker.");
                                connection.onConnectionFailed(new ConnectionOutcome(10), null);
                            }
                        }
                    } else {
                        connection.onConnectionFailed(outcome, null);
                    }
                }
                return;
            }
            */
            case 16: {
                AudioActivity audioActivity = (AudioActivity) this.second;
                audioActivity.clearSelection();
                String path = (String) this.first;
                // A null path means the task produced no file, so only onTaskFinished runs.
                if (path != null) {
                    Dialog dialog = audioActivity.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        audioActivity.progressDialog.dismiss();
                    }
                    Toast.makeText(audioActivity, audioActivity.getResources().getString(2131951902), 0).show();
                    // The new file is passed to the media scanner so it appears in media queries.
                    MediaScannerConnection.scanFile(audioActivity, new String[]{path}, null, new MediaScanListener(15));
                    EventBus.getInstance().post(new FileListResult(path));
                }
                return;
            }
            case 17: {
                FavouriteActivity favouriteActivity = (FavouriteActivity) this.second;
                favouriteActivity.clearSelection();
                String path = (String) this.first;
                if (path != null) {
                    FavouriteActivity.fileItems.clear();
                    favouriteActivity.loadFavourites();
                    if (favouriteActivity.progressDialog5.isShowing()) {
                        favouriteActivity.progressDialog5.dismiss();
                    }
                    Toast.makeText(favouriteActivity, favouriteActivity.getResources().getString(2131951902), 0).show();
                    MediaScannerConnection.scanFile(favouriteActivity, new String[]{path}, null, new MediaScanListener(21));
                }
                return;
            }
            case 18: {
                // Must run on a thread with a Looper. The follow-up runs on that thread after 20
                // ms.
                Looper looper = Looper.myLooper();
                new Handler(looper).postDelayed(new ActionRunnable(this, 29), 20L);
                return;
            }
            case 19: {
                ZipActivity zipActivity = (ZipActivity) this.second;
                zipActivity.onTaskFinished();
                String path = (String) this.first;
                if (path != null) {
                    if (zipActivity.progressDialog.isShowing()) {
                        zipActivity.progressDialog.dismiss();
                    }
                    Toast.makeText(zipActivity, zipActivity.getResources().getString(2131951902), 0).show();
                    MediaScannerConnection.scanFile(zipActivity, new String[]{path}, null, new MediaScanCompletedListener2(24));
                    EventBus.getInstance().post(new FileListResult(path));
                }
                return;
            }
            case 20: {
                EventBus eventBus = EventBus.getInstance();
                ArrayList files = (ArrayList) this.first;
                // The event is posted before the fragment's views are updated.
                eventBus.post(new DocumentListEvent("Excel", files));
                DocumentListFragment fragment = (DocumentListFragment) this.second;
                DocumentActivityCallback callback = fragment.activityCallback;
                if (callback != null) {
                    ((DocumentActivity) callback).updateSelection(0, true, false);
                }
                // Visibility 0 is VISIBLE and 8 is GONE.
                fragment.progressBar.setVisibility(8);
                RecyclerView.Adapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                Dialog dialog = fragment.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    fragment.progressDialog.dismiss();
                }
                ArrayList items = fragment.fileItems;
                // A null or empty list shows the empty view and hides the content.
                if (items != null && items.size() != 0) {
                    fragment.recyclerView.setVisibility(0);
                    fragment.emptyLayout.setVisibility(8);
                } else {
                    fragment.recyclerView.setVisibility(8);
                    fragment.emptyLayout.setVisibility(0);
                }
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.something_went_wrong), 0).show();
                return;
            }
            case 21:
                refreshPptList();
                return;
            case 22:
                refreshWordList();
                return;
            /* Left out (README): Play services (appset, measurement) / AndroidX Core (ActivityRecreator) / Glide internals; kinds 23-28 and default: app set id, recreate hooks, load job dispatch, StrictMode thread task, install referrer, measurement start-up; no app caller
            case 23:
                fetchAppSetId();
                return;
            case 24:
                ((ActivityPreFragmentCallbacks) this.first).token = this.second;
                return;
            case 25:
                stopActivityForRecreate();
                return;
            case 26:
                dispatchListenerCall();
                return;
            case 27: {
                ThreadTask task = (ThreadTask) this.second;
                // With preventNetworkOperations set, any network call on this thread kills the
                // process. The policy stays on the thread after the task returns.
                if (task.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                            .build());
                }
                try {
                    ((Runnable) this.first).run();
                } catch (Throwable e) {
                    task.uncaughtHandler.handle(e);
                }
                return;
            }
            case 28:
                fetchInstallReferrer();
                return;
            // Start-up of the measurement context. It must run on the worker thread of
            // measurement.scheduler and at most once, because each component below throws "Can't
            // initialize twice" if its initialized flag is already set.
            default: {
                AppMeasurementContext measurement = (AppMeasurementContext) this.second;
                WorkerScheduler scheduler = measurement.scheduler;
                AppMeasurementContext.requireInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                AppStateMonitor appStateMonitor = new AppStateMonitor(measurement);
                appStateMonitor.register();
                measurement.appStateMonitor = appStateMonitor;
                InitParams params = (InitParams) this.first;
                long timestamp = params.timestamp;
                AppIdentity identity = new AppIdentity(measurement);
                identity.lastCheckMs = 0L;
                identity.cachedValue = null;
                identity.configTimestamp = timestamp;
                identity.registerComponent();
                measurement.identity = identity;
                EventRecorder eventRecorder = new EventRecorder(measurement);
                eventRecorder.registerComponent();
                measurement.eventRecorder = eventRecorder;
                ConfigRegistry configRegistry = new ConfigRegistry(measurement);
                configRegistry.registerComponent();
                measurement.configRegistry = configRegistry;
                // The next four components follow the same order: check the flag, do the one-time
                // setup, increment initializedComponentCount, then set the flag. If setup throws,
                // neither the count nor the flag changes.
                MeasurementUtils utils = measurement.utils;
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.prepare();
                ((AppMeasurementContext) utils.owner).initializedComponentCount.incrementAndGet();
                utils.initialized = true;
                SettingsStore2 settings = measurement.settings;
                if (settings.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                settings.loadStore();
                ((AppMeasurementContext) settings.owner).initializedComponentCount.incrementAndGet();
                settings.initialized = true;
                AppIdentity registeredIdentity = measurement.identity;
                if (registeredIdentity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredIdentity.loadIdentity();
                ((AppMeasurementContext) registeredIdentity.owner).initializedComponentCount.incrementAndGet();
                registeredIdentity.initialized = true;
                SessionTracker sessionTracker = new SessionTracker(measurement);
                sessionTracker.registerComponent();
                measurement.sessionTracker = sessionTracker;
                if (sessionTracker.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                sessionTracker.startTracking();
                ((AppMeasurementContext) sessionTracker.owner).initializedComponentCount.incrementAndGet();
                sessionTracker.initialized = true;
                MeasurementLogger logger = measurement.logger;
                AppMeasurementContext.requireInitialized(logger);
                Long version = 114010L;
                Ea info = logger.info;
                info.e(version, "App measurement initialized, version");
                AppMeasurementContext.requireInitialized(logger);
                info.f("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = identity.getPackageName();
                boolean noAppIdOverride = TextUtils.isEmpty(measurement.appIdOverride);
                ProcessChecker config = measurement.config;
                if (noAppIdOverride) {
                    String debugMessage;
                    if (utils.isDebugApp(packageName, config.debugAppName)) {
                        AppMeasurementContext.requireInitialized(logger);
                        debugMessage = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        AppMeasurementContext.requireInitialized(logger);
                        debugMessage = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + packageName;
                    }
                    info.f(debugMessage);
                }
                AppMeasurementContext.requireInitialized(logger);
                logger.debug.f("Debug-level message logging enabled");
                // A count mismatch is only logged. Start-up continues and measurement.initialized
                // is still set.
                int expectedCount = measurement.expectedComponentCount;
                AtomicInteger initializedCount = measurement.initializedComponentCount;
                if (expectedCount != initializedCount.get()) {
                    AppMeasurementContext.requireInitialized(logger);
                    Integer expected = measurement.expectedComponentCount;
                    Integer actual = initializedCount.get();
                    logger.error.g("Not all components initialized", expected, actual);
                }
                measurement.initialized = true;
                f0_2 initConfig = params.initConfig;
                WorkerScheduler workerScheduler = measurement.scheduler;
                AppMeasurementContext.requireInitialized(workerScheduler);
                workerScheduler.checkOnWorkerThread();
                Flag batchFlag = MeasurementFlags.BATCH_UPLOADS;
                // Batch uploads need both the flag and a support state of 2 from the trigger
                // client. Either one alone leaves this false.
                boolean batchUploads = config.isEnabled(null, batchFlag) && measurement.getTriggerClient().getSupportState() == 2;
                M3_2.a();
                boolean triggersSupported = false;
                if (config.isEnabled(null, MeasurementFlags.TRIGGER_URIS)) {
                    AppMeasurementContext.requireNotNull(utils);
                    utils.checkOnWorkerThread();
                    triggersSupported = utils.getTriggerSupportLevel() == 1L;
                }
                // The receiver is registered when either triggers or batch uploads are on. The
                // batches action is added only when the batch flag is enabled, even if triggers
                // alone caused the registration.
                if (triggersSupported || batchUploads) {
                    AppMeasurementContext.requireNotNull(utils);
                    utils.checkOnWorkerThread();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    AppMeasurementContext utilsContext = (AppMeasurementContext) utils.owner;
                    if (utilsContext.config.isEnabled(null, batchFlag)) {
                        filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                    }
                    AppReceiver receiver = new AppReceiver(utilsContext);
                    int sdkInt = Build.VERSION.SDK_INT;
                    Context appContext = utilsContext.context;
                    if (sdkInt >= 33) {
                        Api33Receivers.register(appContext, receiver, filter, null, null, 2);
                    } else if (sdkInt >= 26) {
                        Api26Receivers.register(appContext, receiver, filter, null, null, 2);
                    } else {
                        appContext.registerReceiver(receiver, filter, null, null);
                    }
                    utils.logger().debug.f("Registered app receiver");
                }
                if (batchUploads) {
                    measurement.getTriggerClient().scheduleUpload((Long) MeasurementFlags.TRIGGER_DELAY.get(null));
                }
                AppMeasurementContext.requireNotNull(settings);
                ConsentSettings consent = settings.getConsentSettings();
                ConsentStatus adStorage = config.getConsentFlag("google_analytics_default_allow_ad_storage", false);
                ConsentStatus analyticsStorage = config.getConsentFlag("google_analytics_default_allow_analytics_storage", false);
                ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
                ConsentType analyticsType = ConsentType.ANALYTICS_STORAGE;
                AdTriggerManager eventManager = measurement.eventManager;
                ConsentSettings initialConsent;
                resolved: {
                    // Manifest defaults for ad and analytics storage apply only when at least one
                    // of them is set and the stored consent_source allows an override from source
                    // -10. A missing consent_source reads as 100. Otherwise the fallback block
                    // decides, and initialConsent stays null unless the init bundle supplies a
                    // usable value.
                    if (adStorage == uninitialized && analyticsStorage == uninitialized || !ConsentSettings.canOverride(-10, settings.getPreferences().getInt("consent_source", 100))) {
                        fallback: {
                            if (!TextUtils.isEmpty(measurement.getIdentity().getGmpAppId())) {
                                int source = consent.source;
                                // When a GMP app id is present and the stored source is 0, 10, 30
                                // or 40, an empty consent from source -10 is applied without
                                // becoming the initial consent.
                                if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                                    AppMeasurementContext.requireComponent(eventManager);
                                    eventManager.applyConsent(new ConsentSettings(-10), false);
                                    break fallback;
                                }
                            }
                            if (TextUtils.isEmpty(measurement.getIdentity().getGmpAppId()) && initConfig != null) {
                                Bundle initBundle = initConfig.o;
                                if (initBundle != null && ConsentSettings.canOverride(30, settings.getPreferences().getInt("consent_source", 100))) {
                                    initialConsent = ConsentSettings.fromBundle(30, initBundle);
                                    // The bundle consent is used only if at least one of its
                                    // statuses is not UNINITIALIZED. An empty map, or one with
                                    // only UNINITIALIZED statuses, leaves initialConsent null.
                                    Iterator iterator = initialConsent.statuses.values().iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break fallback;
                                        }
                                    } while ((ConsentStatus) iterator.next() == uninitialized);
                                    break resolved;
                                }
                            }
                        }
                        initialConsent = null;
                    } else {
                        EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
                        statuses.put(ConsentType.AD_STORAGE, adStorage);
                        statuses.put(analyticsType, analyticsStorage);
                        initialConsent = new ConsentSettings(statuses, -10);
                    }
                }
                // Consent applied here replaces the stored value handed to setInitialConsent
                // below.
                if (initialConsent != null) {
                    AppMeasurementContext.requireComponent(eventManager);
                    eventManager.applyConsent(initialConsent, true);
                    consent = initialConsent;
                }
                AppMeasurementContext.requireComponent(eventManager);
                eventManager.setInitialConsent(consent);
                settings.checkOnWorkerThread();
                int dmaSource = DmaConsentSettings.parse(settings.getPreferences().getString("dma_consent_settings", null)).source;
                ConsentStatus adPersonalization = config.getConsentFlag("google_analytics_default_allow_ad_personalization_signals", true);
                if (adPersonalization != uninitialized) {
                    AppMeasurementContext.requireInitialized(logger);
                    logger.verbose.e(adPersonalization, "Default ad personalization consent from Manifest");
                }
                ConsentStatus adUserData = config.getConsentFlag("google_analytics_default_allow_ad_user_data", true);
                AppMeasurementContext managerContext = (AppMeasurementContext) eventManager.owner;
                // Ad-user-data takes the first of three paths that matches. The first is a
                // manifest default that the stored DMA source allows to override. The second is an
                // empty DMA entry, used when a GMP app id exists and the stored source is 0 or 30.
                // The third uses values from the init bundle.
                if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
                    AppMeasurementContext.requireComponent(eventManager);
                    EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
                    statuses.put(ConsentType.AD_USER_DATA, adUserData);
                    eventManager.applyDmaConsent(new DmaConsentSettings(statuses, -10, null, null), true);
                } else if (!TextUtils.isEmpty(measurement.getIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                    AppMeasurementContext.requireComponent(eventManager);
                    eventManager.applyDmaConsent(new DmaConsentSettings((Boolean) null, -10, (Boolean) null, (String) null), true);
                } else {
                    bundleConsent: {
                        if (TextUtils.isEmpty(measurement.getIdentity().getGmpAppId()) && initConfig != null) {
                            Bundle initBundle = initConfig.o;
                            if (initBundle != null && ConsentSettings.canOverride(30, dmaSource)) {
                                DmaConsentSettings dmaConsent = DmaConsentSettings.fromBundle(30, initBundle);
                                // Same rule as for storage consent: the bundle is skipped when
                                // every status is UNINITIALIZED.
                                Iterator iterator = dmaConsent.statuses.values().iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break bundleConsent;
                                    }
                                } while ((ConsentStatus) iterator.next() == uninitialized);
                                AppMeasurementContext.requireComponent(eventManager);
                                eventManager.applyDmaConsent(dmaConsent, true);
                            }
                        }
                    }
                    if (TextUtils.isEmpty(measurement.getIdentity().getGmpAppId()) && initConfig != null) {
                        Bundle initBundle = initConfig.o;
                        // allow_personalized_ads from the bundle is written only when no
                        // personalized-ads setting is stored yet.
                        if (initBundle != null && settings.personalizedAdsSetting.get() == null) {
                            Boolean allowPersonalizedAds = DmaConsentSettings.getAdPersonalization(initBundle);
                            if (allowPersonalizedAds != null) {
                                AppMeasurementContext.requireComponent(eventManager);
                                String value = allowPersonalizedAds.toString();
                                long currentTimeMillis = System.currentTimeMillis();
                                eventManager.setUserProperty(initConfig.f, "allow_personalized_ads", value, false, currentTimeMillis);
                            }
                        }
                    }
                }
                Boolean tcfEnabled = config.getBooleanFlag("google_analytics_tcf_data_enabled");
                // A missing google_analytics_tcf_data_enabled flag counts as enabled. Only an
                // explicit false turns the TCF client off.
                if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
                    AppMeasurementContext.requireInitialized(logger);
                    logger.debug.f("TCF client enabled.");
                    AppMeasurementContext.requireComponent(eventManager);
                    eventManager.checkOnWorkerThread();
                    eventManager.logger().debug.f("Register tcfPrefChangeListener.");
                    // The listener and its task are created once per manager and reused on later
                    // runs.
                    if (eventManager.tcfListener == null) {
                        eventManager.tcfTask = new ScheduledTask(eventManager, managerContext, 2);
                        TcfPreferenceListener listener = new TcfPreferenceListener();
                        listener.manager = eventManager;
                        eventManager.tcfListener = listener;
                    }
                    eventManager.getStore().getTcfPreferences().registerOnSharedPreferenceChangeListener(eventManager.tcfListener);
                    AppMeasurementContext.requireComponent(eventManager);
                    eventManager.refreshTcfData();
                }
                LongPreference firstOpenTime = settings.firstOpenTime;
                long storedFirstOpen = firstOpenTime.get();
                long startTime = measurement.startTime;
                // Zero means no first-open time is stored, so the start time is persisted only
                // when none exists yet.
                if (storedFirstOpen == 0L) {
                    AppMeasurementContext.requireInitialized(logger);
                    Long firstOpen = startTime;
                    logger.verbose.e(firstOpen, "Persisting first open");
                    firstOpenTime.set(startTime);
                }
                AppMeasurementContext.requireComponent(eventManager);
                PendingResetCheck resetCheck = eventManager.resetCheck;
                if (resetCheck.isEnabled() && resetCheck.isDue()) {
                    SettingsStore2 resetSettings = resetCheck.context.settings;
                    AppMeasurementContext.requireNotNull(resetSettings);
                    resetSettings.resetState.set(null);
                }
                uploadSetup: {
                    // When upload is not possible, the permission, receiver and service checks
                    // only log errors, and the rest of the upload setup is skipped.
                    if (!measurement.isUploadPossible()) {
                        if (measurement.isEnabled()) {
                            AppMeasurementContext.requireNotNull(utils);
                            if (!utils.hasPermission("android.permission.INTERNET")) {
                                AppMeasurementContext.requireInitialized(logger);
                                logger.error.f("App is missing INTERNET permission");
                            }
                            if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                AppMeasurementContext.requireInitialized(logger);
                                logger.error.f("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context appContext = measurement.context;
                            // Instant apps and service-side configs skip the receiver and service
                            // checks.
                            if (!PackageInspector.of(appContext).isInstantApp() && !config.isServiceSide()) {
                                if (!MeasurementUtils.isReceiverEnabled(appContext)) {
                                    AppMeasurementContext.requireInitialized(logger);
                                    logger.error.f("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!MeasurementUtils.isServiceEnabled(appContext)) {
                                    AppMeasurementContext.requireInitialized(logger);
                                    logger.error.f("AppMeasurementService not registered/enabled");
                                }
                            }
                            AppMeasurementContext.requireInitialized(logger);
                            logger.error.f("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noGmpAppId = TextUtils.isEmpty(measurement.getIdentity().getGmpAppId());
                        StringPreference appInstanceId = settings.appInstanceId;
                        storeIds: {
                            // With neither a GMP app id nor an admobAppId there is nothing to
                            // compare, so the stored ids are left as they are.
                            if (noGmpAppId) {
                                AppIdentity currentIdentity = measurement.getIdentity();
                                currentIdentity.checkInitialized();
                                if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
                                    break storeIds;
                                }
                            }
                            measurement.refreshUploadCheck();
                            String gmpAppId = measurement.getIdentity().getGmpAppId();
                            settings.checkOnWorkerThread();
                            String storedGmpAppId = settings.getPreferences().getString("gmp_app_id", null);
                            AppIdentity currentIdentity = measurement.getIdentity();
                            currentIdentity.checkInitialized();
                            String admobAppId = currentIdentity.admobAppId;
                            settings.checkOnWorkerThread();
                            // When either id differs from its stored value, all measurement
                            // preferences are cleared except measurement_enabled, which is read
                            // first and written back if it was present. Local data, analytics
                            // data, the first-open time and the app instance id are reset as well.
                            if (MeasurementUtils.haveIdsChanged(gmpAppId, storedGmpAppId, admobAppId, settings.getPreferences().getString("admob_app_id", null))) {
                                AppMeasurementContext.requireInitialized(logger);
                                logger.info.f("Rechecking which service to use due to a GMP App Id change");
                                settings.checkOnWorkerThread();
                                settings.checkOnWorkerThread();
                                Boolean measurementEnabled;
                                // contains is checked because getBoolean would return the default
                                // true for a missing key. Writing that back would turn an absent
                                // setting into an explicit one.
                                if (settings.getPreferences().contains("measurement_enabled")) {
                                    measurementEnabled = settings.getPreferences().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                SharedPreferences.Editor editor = settings.getPreferences().edit();
                                editor.clear();
                                editor.apply();
                                if (measurementEnabled != null) {
                                    settings.checkOnWorkerThread();
                                    SharedPreferences.Editor enabledEditor = settings.getPreferences().edit();
                                    enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                                    enabledEditor.apply();
                                }
                                measurement.getDataStore().clear();
                                measurement.configRegistry.resetAnalyticsData();
                                measurement.configRegistry.disconnect();
                                firstOpenTime.set(startTime);
                                appInstanceId.set(null);
                            }
                            String newGmpAppId = measurement.getIdentity().getGmpAppId();
                            settings.checkOnWorkerThread();
                            SharedPreferences.Editor editor = settings.getPreferences().edit();
                            editor.putString("gmp_app_id", newGmpAppId);
                            editor.apply();
                            AppIdentity latestIdentity = measurement.getIdentity();
                            latestIdentity.checkInitialized();
                            String newAdmobAppId = latestIdentity.admobAppId;
                            settings.checkOnWorkerThread();
                            SharedPreferences.Editor admobEditor = settings.getPreferences().edit();
                            admobEditor.putString("admob_app_id", newAdmobAppId);
                            admobEditor.apply();
                        }
                        // The app instance id is dropped unless analytics storage consent is
                        // granted, so restoreAppInstanceId then receives null.
                        if (!settings.getConsentSettings().isGranted(analyticsType)) {
                            appInstanceId.set(null);
                        }
                        AppMeasurementContext.requireComponent(eventManager);
                        eventManager.restoreAppInstanceId(appInstanceId.get());
                        AppMeasurementContext.requireNotNull(utils);
                        // This only tests whether the remote config class is on the classpath.
                        // When the class is missing, stored feature rollouts are cleared.
                        try {
                            ((AppMeasurementContext) utils.owner).context.getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException e) {
                            StringPreference featureRollouts = settings.featureRollouts;
                            if (!TextUtils.isEmpty(featureRollouts.get())) {
                                AppMeasurementContext.requireInitialized(logger);
                                logger.warning.f("Remote config removed with active feature rollouts");
                                featureRollouts.set(null);
                            }
                        }
                        if (TextUtils.isEmpty(measurement.getIdentity().getGmpAppId())) {
                            AppIdentity currentIdentity = measurement.getIdentity();
                            currentIdentity.checkInitialized();
                            if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
                                break uploadSetup;
                            }
                        }
                        boolean enabled = measurement.isEnabled();
                        SharedPreferences storagePreferences = settings.storagePreferences;
                        // deferred_analytics_collection is written only when the key is absent,
                        // and never when firebase_analytics_collection_deactivated is true. The
                        // stored value is the inverse of isEnabled.
                        if (storagePreferences == null ? true : !storagePreferences.contains("deferred_analytics_collection")) {
                            Boolean deactivated = config.getBooleanFlag("firebase_analytics_collection_deactivated");
                            if (!(deactivated != null && deactivated.booleanValue())) {
                                settings.setDeferredAnalyticsCollection(!enabled);
                            }
                        }
                        if (enabled) {
                            AppMeasurementContext.requireComponent(eventManager);
                            eventManager.startCollection();
                        }
                        ActivityTracker tracker = measurement.tracker;
                        AppMeasurementContext.requireComponent(tracker);
                        tracker.engagement.start();
                        measurement.getConfigRegistry().fetchAppInstanceId(new AtomicReference<>());
                        ConfigRegistry registry = measurement.getConfigRegistry();
                        Bundle defaultParams = settings.defaultEventParams.toBundle();
                        registry.checkOnWorkerThread();
                        registry.checkInitialized();
                        AppDescriptor descriptor = registry.describeApp(false);
                        registry.post(new DeferredCall(registry, descriptor, defaultParams, 18, false));
                    }
                }
                M3_2.a();
                if (config.isEnabled(null, MeasurementFlags.TRIGGER_URIS)) {
                    AppMeasurementContext.requireNotNull(utils);
                    utils.checkOnWorkerThread();
                    if (utils.getTriggerSupportLevel() == 1L) {
                        Flag fetchDelay = MeasurementFlags.TRIGGER_FETCH_DELAY_SECONDS;
                        // A flag value of 0 or less skips scheduling and fetches at once on a new
                        // thread.
                        if (((Integer) fetchDelay.get(null)).intValue() > 0) {
                            // The fetch time counts from boot: the flag in seconds, plus up to
                            // 4999 ms of jitter, minus the time since boot. For example, flag 30
                            // and jitter 2000 give 32000; at 10000 ms after boot the delay is
                            // 22000 ms. Once that time has passed, the delay is clamped to 500 ms.
                            long fetchAt = ((Integer) fetchDelay.get(null)).intValue() * 1000L + new Random().nextInt(5000);
                            long delay = Math.max(500L, fetchAt - SystemClock.elapsedRealtime());
                            if (delay > 500L) {
                                AppMeasurementContext.requireInitialized(logger);
                                Long delayMillis = delay;
                                logger.verbose.e(delayMillis,
                                        "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                            }
                            AppMeasurementContext.requireComponent(eventManager);
                            eventManager.checkOnWorkerThread();
                            // The scheduled task is created once and reused.
                            if (eventManager.triggerFetchTask == null) {
                                eventManager.triggerFetchTask = new ScheduledTask(eventManager, managerContext, 0);
                            }
                            eventManager.triggerFetchTask.schedule(delay);
                        } else {
                            AppMeasurementContext.requireComponent(eventManager);
                            TriggerFetchRunnable fetchRunnable = new TriggerFetchRunnable(0);
                            fetchRunnable.manager = eventManager;
                            new Thread(fetchRunnable).start();
                        }
                    }
                }
                // Set only when the whole start-up finished without throwing.
                settings.startupFlag.set(true);
                return;
            }
            */
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            /* Left out (README): androidx.concurrent futures internals; toString of the kind-0 future task, no app caller
            case 0:
                // For kind 0 the text includes the result this task completes.
                return MultiTask.class.getSimpleName() + "," + (CompletableResult) this.second;
            */
            default:
                return super.toString();
        }
    }

    /**
     * Arguments arrive as (second, first), the reverse of the three-argument constructor. The
     * boolean only tells the two overloads apart and is not stored.
     */
    public MultiTask(Object second, Object first, int kind, boolean unused) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Always builds kind 28. The ServiceConnection argument is not kept.
     */
    /* Left out (README): Play services measurement (install referrer) internals; constructor of the kind-28 task, not served
    public MultiTask(ReferrerRequest request, I_2 service, ServiceConnection serviceConnection) {
        this.kind = 28;
        this.first = service;
        this.second = request;
    }
    */
}
