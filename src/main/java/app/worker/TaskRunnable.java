package app.worker;

import com.example.myfilemanagers.R;

/* Imports of left-out library code (README):
import app.container.ServiceContainer;
*/

/* ActivityCallback is app.ads.client.TaskRunnable (kind 16 posts kind 5 here); named in full where used
import app.ads.client.ActivityCallback;
*/
/* Imports of left-out library code (README):
import app.ads.client.ContainerHolder;
import app.ads.client.ContextInitializer;
import app.ads.client.RuntimeSettings;

import app.task.RequestException;

import plugins.PluginManager;

import links.Callback;
import links.LinkHandler;
import links.LinkOpenTask;

import tags.PluginEntry;
*/

import app.media.tasks.WorkerThread;

/* Imports of left-out library code (README):
import logging.AdLog;

import app.tasks.ExecutorLock;

import app.task2.FutureUtils;
import app.task2.ListenableTask;

import app.delegate.JsBridgeState;
import app.delegate.MediaCallbackAdapter;
import app.delegate.MessengerHolder;
import app.delegate.TaggedDelegate;
import app.delegate.TrackingWebClient;

import results.ResultCallback;

import items.ItemEntry;
import items.ItemRegistry;

import messaging.MessengerClient;
import messaging.MessengerRequest;

import signin.SignInClient;
import signin.SignInCoordinator;

import accounts.AccountAccessor;
import accounts.AccountAccessorProxy;
import accounts.AccountConstants;
import accounts.Preconditions;
import accounts.ResolveResult;

import status.ConnectionResult;
*/

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
/* Imports of left-out library code (README):
import android.support.v4.media.session.MediaSessionCompat$Token;
*/
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
/* Imports of left-out library code (README):
import androidx.recyclerview.widget.i_2;
import androidx.recyclerview.widget.j_2;
import androidx.recyclerview.widget.l_2;
*/
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FileAdapter2;

import app.holder.SwitchHolder;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.DocumentActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import com.example.myfilemanagers.FileManagerInside.Service.utils.PrefsStore;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioListActivity;
/* Imports of left-out library code (README):
import com.google.android.gms.internal.ads.Ky;
import com.google.android.gms.internal.ads.Ls;
import com.google.android.gms.internal.ads.Oy;
import com.google.android.gms.internal.ads.Ts;
import com.google.android.gms.internal.ads.Wu;
import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.l7_2;
import com.google.android.gms.internal.ads.y4_2;
import com.google.android.gms.internal.measurement.S1_2;
*/

import app.listeners.MediaScanCompletedListener2;

import app.filemanager.ui.DocumentListFragment;
import app.filemanager.ui.DocumentFragment;
import app.filemanager.ui.DocumentListFragment2;
import app.filemanager.ui.DocumentListFragment;

/* Imports of left-out library code (README):
import appset.AppSetIdClient;

import executor.SequentialExecutor;
*/

import com.google.gson.Gson;

/* Imports of left-out library code (README):
import engine.SessionEngine;
import engine.SessionRegistry;
import engine.SessionKey;
import engine.SessionData;
import engine.SessionException;
import defaults.SessionDefaults;
*/

import ads.DocumentListEvent;

import callbacks.DocumentActivityCallback;

/* Imports of left-out library code (README):
import dispatch.MessageDispatcher;
import dispatch.ServiceMessage;

import envelope.MessageEnvelope;

import lifecycle.ActivityLifecycleCallbacks;

import measurement.AdTriggerManager;
import measurement.AdLogContext;
import measurement.TriggerUri;

import util.PrefsHelper;
*/

import bus.EventBus;

/* Imports of left-out library code (README):
import response.SignInResponseHolder;

import mediaservice.BinderDeathRecipient;
import mediaservice.BinderRegistry;
import mediaservice.SessionTokenHolder;

import dynamic.ObjectWrapper;
import dynamic.ServiceInterface;

import session.SessionHolder;
import session.SessionController;

import keys.PluginKeyUtils;
*/

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

/**
 * One runnable for many unrelated jobs. Kind selects the job, and payload and host must have the
 * types that kind casts them to, or run() throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    /**
     * Not final, because kind 25 reuses this field to hold the task that drainQueue is currently
     * running.
     */
    public Object payload;
    public final Object host;

    public TaskRunnable(int kind, Object payload, Object host) {
        this.kind = kind;
        this.payload = payload;
        this.host = host;
    }

    
    /**
     * Payload is the lookup key. Only found, valid entries are published. The map, the list and
     * the change notification all happen under the manager's lock, so listeners get a list that
     * matches the map.
     */
    /* Left out (README): Play services (tasks / plugin keys) internals; keyed result publication, not served
    private void publish() {
        PluginEntry entry = ((PluginManager) host).registry.table.find((String) payload);
        if (entry != null && entry.isValid()) {
            synchronized (((PluginManager) host).lock) {
                ((PluginManager) host).entriesByKey.put(PluginKeyUtils.keyOf(entry), entry);
                ((PluginManager) host).entries.add(entry);
                final PluginManager manager = ((PluginManager) host);
                manager.notifier.notifyChanged(manager.entries);
            }
        }
    }
    */

    
    /**
     * The lock is released in finally, so a host that throws still frees anyone waiting on it.
     */
    /* Left out (README): Play services internals; run-and-release of a guarded resource, not served
    private void runAndRelease() {
        try {
            ((Runnable) host).run();
        } finally {
            final ExecutorLock lock = ((ExecutorLock) payload);
            synchronized (lock.lock) {
                ((ExecutorLock) payload).release();
            }
        }
    }
    */

    
    /**
     * getClass() is a null check on the payload. Only the first slot of the host array is read,
     * and a null slot queues nothing.
     */
    /* Left out (README): Play services ads internals; request queue head insert (Wu), not served
    private void enqueueFirst() {
        final JsBridgeState bridgeState = (JsBridgeState) payload;
        bridgeState.getClass();
        final jl signal = ((jl[]) host)[0];

        if (signal != null) {
            final Ky wrapped = Wu.j0(signal);
            final Ts queue = bridgeState.adQueue;
            synchronized (queue) {
                // addFirst puts the wrapped signal ahead of anything already queued, under the
                // queue's own lock.
                queue.a.addFirst(wrapped);
            }
        }
    }
    */

    
    /**
     * Runs when the timeout for a request fires. Everything happens under the client's lock, so it
     * cannot interleave with the response path that removes the same id.
     */
    /* Left out (README): Play services (Rpc) internals; request timeout, not served
    private void timeOutRequest() {
        final MessengerClient client = (MessengerClient) payload;
        final int requestId = ((MessengerRequest) host).requestId;

        synchronized (client) {
            final MessengerRequest request = (MessengerRequest) client.pendingRequests.get(
                requestId);
            // If the request was already answered and removed, there is nothing to time out.
            if (request == null) return;

            Log.w("MessengerIpcClient", "Timing out request: " + requestId);
            // The request is removed before it is failed, so it can never be completed twice.
            // maybeStop() then sees the updated pending set.
            client.pendingRequests.remove(requestId);
            request.fail(new RequestException("Timed out waiting for response", null));
            client.maybeStop();
        }
    }
    */

    
    /**
     * If an Error escapes the drain, the state goes back to 1 under the queue lock before the
     * Error is rethrown. A state stuck at 4 would make every later drain return at once.
     */
    /* Left out (README): Play services internals; guarded run, not served
    private void runGuarded() {
        try {
            drainQueue();
        } catch (Error error) {
            synchronized (((SequentialExecutor) host).queue) {
                ((SequentialExecutor) host).state = 1;
            }
            throw error;
        }
    }
    */

    
    /**
     * The gate is closed before any lock is taken. Locks are then taken in a fixed order: the
     * controller's monitor first, then the engine.
     */
    /* Left out (README): Play services base internals; client tear-down, not served
    private void tearDown() {
        SessionHolder holder = (SessionHolder) payload;
        SessionController controller = (SessionController) holder;
        controller.gate.close();
        final Object lock = controller.monitor;
        synchronized (lock) {
            synchronized (((SessionEngine) host)) {
                SessionRegistry registry = ((SessionEngine) host).registry;
                Object obj = payload;
                SessionHolder sessionHolder = (SessionHolder) obj;
                registry.getClass();
                SessionKey key = new SessionKey(sessionHolder, SessionDefaults.DEFAULT);
                // Attaches the base session only if the registry holds this holder under the
                // default key. Any failure is wrapped in SessionException, which also skips
                // flush().
                if (registry.items.contains(key)) {
                    SessionEngine engine = (SessionEngine) host;
                    Object obj2 = payload;
                    SessionHolder obj3 = (SessionHolder) obj2;
                    engine.getClass();
                    try {
                        SessionData baseSession = engine.baseSession;
                        SessionController controllerManager = (SessionController) obj3;
                        controllerManager.attach(baseSession, 5);
                    } catch (Throwable th) {
                        throw new SessionException(th);
                    }
                }
                ((SessionEngine) host).flush();
            }
        }
    }
    */

    // The task performed depends on kind; payload and host carry its arguments.
    @Override
    public final void run() {
        switch (kind) {
            /* Left out (README): Play services (appset, ads, base) internals; kinds 0-4: app set id, container holder, context initializer, publish, callback; no app caller
            case 0: {
                AppSetIdClient id = (AppSetIdClient) host;
                Future future = (Future) payload;

                // An ExecutionException is unwrapped so onFailure gets the real cause. Any other
                // throwable is passed on unchanged, and the success steps are skipped.
                try {
                    PrefsHelper.awaitResult((AsyncTaskHolder) future);
                } catch (Throwable failure) {
                    Throwable cause2 = failure;
                    if (cause2 instanceof ExecutionException) cause2 = failure.getCause();

                    id.onFailure(cause2);
                    break;
                }

                // Success path: resets the manager, cancels pending work and sets state 1 before
                // logging and calling onRegistered.
                AdTriggerManager manager = (AdTriggerManager) id.triggerManager;
                manager.reset();
                id.cancelPending();
                manager.registered = false;
                manager.state = 1;
                AdLogContext context = manager.getLogContext();
                String uri = ((TriggerUri) id.uri).value;
                context.logger.info(uri, "Successfully registered trigger URI");
                manager.onRegistered();
                break;
            }
            case 1: {
                ContainerHolder holder = (ContainerHolder) payload;
                holder.getClass();
                ServiceInterface serviceInterface = (ServiceInterface) host;
                // getClass() above is a null check. The unwrapped object must be a View to be
                // added to the container.
                Object o = ObjectWrapper.unwrap(serviceInterface);
                View view = (View) o;
                holder.container.addView(view);
                break;
            }
            case 2: {
                ContextInitializer initializer = (ContextInitializer) payload;
                Context context = (Context) host;

                // Initialisation runs under the initializer's lock, so concurrent calls run one at
                // a time.
                synchronized (initializer.lock) {
                    initializer.initialize(context);
                }
                break;
            }
            case 3:
                publish();
                break;
            case 4: {
                Callback callback = (Callback) payload;
                callback.getClass();
                ServiceContainer container = ServiceContainer.INSTANCE;
                LinkHandler handler = container.networkClient;
                String url = callback.url;
                String title = callback.title;
                Context context2 = callback.context;
                boolean canHandle = handler.canHandle(context2, url, title);

                // If the handler accepts the link, opening is handed to the host executor.
                // Otherwise it is handled right away on this thread.
                if (canHandle) {
                    LinkOpenTask openTask = new LinkOpenTask(callback, 3);
                    final Oy executor = (Oy) host;
                    executor.execute(openTask);
                    break;
                }

                String url2 = callback.url;
                String title2 = callback.title;
                container.networkClient.handle(context2, url2, title2);
                break;
            }
            */
            case 5: {
                app.ads.client.TaskRunnable activityCallback = (app.ads.client.TaskRunnable) host;
                AudioListActivity audioListActivity = (AudioListActivity) activityCallback.target;
                ((ProgressBar) audioListActivity.binding.i).setVisibility(8);
                ArrayList audioList2 = (ArrayList) payload;
                AudioListActivity activity = (AudioListActivity) activityCallback.target;
                activity.audioFiles = audioList2;
                ((RecyclerView) activity.binding.f)
                    .setLayoutManager(new LinearLayoutManager(activity, 1, false));
                ArrayList audioList = activity.audioFiles;

                // A null or empty list shows the empty layout and title and hides the list. 8 is
                // View.GONE, 0 is VISIBLE and 4 is INVISIBLE.
                if (audioList == null || audioList.size() <= 0) {
                    ((LinearLayout) activity.binding.e).setVisibility(0);
                    ((TextView) activity.binding.h).setVisibility(4);
                    ((LinearLayout) activity.binding.d).setVisibility(4);
                    ((ImageView) activity.binding.c).setVisibility(4);
                    ((TextView) activity.binding.g).setVisibility(0);
                    ((ProgressBar) activity.binding.i).setVisibility(8);
                    ((RecyclerView) activity.binding.f).setVisibility(8);
                    break;
                }

                ((TextView) activity.binding.g).setVisibility(0);
                ((RecyclerView) activity.binding.f).setVisibility(0);
                ((LinearLayout) activity.binding.e).setVisibility(8);
                ((RecyclerView) activity.binding.f).setHasFixedSize(false);
                AudioListActivity instance = activity.activityInstance;
                // A new adapter is built on every load. Its items are a copy of audioFiles, so
                // later changes to audioFiles do not reach the adapter.
                FileAdapter2 newAdapter = new FileAdapter2(1);
                newAdapter.items = new ArrayList<>();
                newAdapter.selectedItems = new ArrayList<>();
                newAdapter.selectionMode = false;
                newAdapter.activity = instance;
                activity.adapter = newAdapter;
                ((RecyclerView) activity.binding.f).setAdapter(newAdapter);
                FileAdapter2 adapter = activity.adapter;
                adapter.selectionListener = new SwitchHolder(activity, 14);
                ArrayList audioList3 = activity.audioFiles;
                adapter.items = new ArrayList<>(audioList3);
                adapter.notifyDataSetChanged();
                break;
            }
            /* Left out (README): Play services / Guava futures / androidx.media (MediaSessionCompat) internals; kinds 6-12: release, future outcome, queue insert, tracking web client, item registry, session extras; no app caller
            case 6:
                runAndRelease();
                break;
            case 7:
                try {
                    // Exactly one outcome is reported. A cancellation cancels the host without
                    // interrupting it, a failure passes its cause on, and a null callback is
                    // skipped. Other exceptions propagate.
                    Object result = FutureUtils.get((AsyncTaskHolder) payload);
                    ListenableTask task = (ListenableTask) this.host;
                    ResultCallback callback2 = task.callback;

                    if (callback2 != null) {
                        callback2.onSuccess(result);
                    }
                } catch (CancellationException e) {
                    ((ListenableTask) host).cancel(false);
                } catch (ExecutionException e2) {
                    ListenableTask task2 = (ListenableTask) this.host;
                    Throwable cause = e2.getCause();
                    ResultCallback callback3 = task2.callback;

                    if (callback3 != null) {
                        callback3.onFailure(cause);
                    }
                } finally {
                    // pendingRun is cleared whatever the outcome, including exceptions that
                    // propagate.
                    final ListenableTask future5 = ((ListenableTask) host);
                    future5.pendingRun = null;
                }
                break;
            case 8:
                enqueueFirst();
                break;
            case 9: {
                TrackingWebClient client = (TrackingWebClient) payload;
                client.getClass();
                Uri uri3 = Uri.parse((String) host);

                try {
                    // Whether the primary signal is used depends on this setting. If the setting
                    // is off or no primary signal is set, the fallback signal appends the click
                    // data.
                    boolean usePrimary = (Boolean) RuntimeSettings.settings.values.get(l7_2.Cb);
                    WebView webView = client.webView;
                    Context context = client.context;
                    Ls primarySignal = null;
                    if (usePrimary) {
                        primarySignal = client.primarySignal;
                    }

                    if (primarySignal != null) {
                        uri3 = primarySignal.a(uri3, context, webView, null);
                    } else {
                        uri3 = client.fallbackSignal.a(uri3, context, webView, null);
                    }
                } catch (y4_2 signalError) {
                    AdLog.error("Failed to append the click signal to URL: ", signalError);
                    ServiceContainer.INSTANCE.errorReporter.reportError(
                        "TaggingLibraryJsInterface.recordClick", signalError);
                }

                client.navigator.navigate(uri3.toString(), null, null);
                break;
            }
            case 10: {
                TaggedDelegate delegate = (TaggedDelegate) payload;
                TrackingWebClient webClient = (TrackingWebClient) delegate.client;
                WebView webView = webClient.webView;
                String script = (String) host;
                // The script's result is not needed, so no callback is passed. WebView calls must
                // happen on the thread that created the view.
                webView.evaluateJavascript(script, null);
                break;
            }
            case 11: {
                ItemRegistry registry = (ItemRegistry) host;
                ArrayList<ItemEntry> entries = registry.items;
                ItemEntry entry = (ItemEntry) payload;
                // The entry is removed from both the list and the index so the two stay in step.
                entries.remove(entry);
                registry.index.remove(entry);
                break;
            }
            case 12: {
                SessionTokenHolder tokenHolder = (SessionTokenHolder) host;
                ArrayList<Bundle> arrayList = tokenHolder.pendingExtras;
                boolean isEmpty = arrayList.isEmpty();
                MediaSessionCompat$Token compatToken =
                    (MediaSessionCompat$Token) payload;
                // Bundles waiting for the session binder get it only if the token has one. The
                // list is cleared either way, so each bundle is handled once.
                if (!isEmpty) {
                    IInterface iInterface = compatToken.e();
                    if (iInterface != null) {
                        Iterator<Bundle> iterator = arrayList.iterator();

                        while (iterator.hasNext()) {
                            iterator.next().putBinder("extra_session_binder", iInterface.asBinder());
                        }
                    }

                    arrayList.clear();
                }

                tokenHolder.session.setSessionToken((MediaSession.Token) compatToken.b);
                break;
            }
            */
            /* Left out (README): androidx.media (MediaBrowserServiceCompat) internals; kind 13: messenger death-recipient unlink through service internals, no app caller
            case 13: {
                MessengerHolder delegate2 = (MessengerHolder) payload;
                // The death recipient is keyed by the messenger's binder. It is unlinked only if
                // one was registered, and the removal stops it from being unlinked twice.
                IBinder binder = ((Messenger) delegate2.target).getBinder();
                MediaCallbackAdapter adapter2 = (MediaCallbackAdapter) host;
                BinderDeathRecipient recipient = (BinderDeathRecipient)
                    ((BinderRegistry) adapter2.target).deathRecipients.remove(binder);

                if (recipient != null) {
                    binder.unlinkToDeath(recipient, 0);
                }

                break;
            }
            */
            /* Left out (README): Play services base / ExoPlayer internals; kinds 14-16: request timeout, sign-in response, item list release; no app caller
            case 14:
                timeOutRequest();
                break;
            case 15: {
                SignInResponseHolder responseHolder = (SignInResponseHolder) payload;
                ConnectionResult connectionResult = responseHolder.result;
                AccountAccessor accountAccessor = null;

                // Three failure paths exist. The outer result failing is passed on as is. The
                // account result failing is logged and passed on. Success without an accessor or
                // scopes fails with ConnectionResult(4). The finisher runs after every path.
                if (connectionResult.isSuccess()) {
                    ResolveResult accountResponse = responseHolder.account;
                    Preconditions.checkNotNull(accountResponse);
                    connectionResult = accountResponse.result;

                    if (connectionResult.isSuccess()) {
                        SignInClient client2 = ((SignInCoordinator) host).client;
                        IBinder iBinder = accountResponse.binder;
                        if (iBinder == null) {
                            accountAccessor = null;
                        } else {
                            int i = AccountConstants.VERSION;
                            // In the same process queryLocalInterface returns the local object.
                            // Otherwise the binder is wrapped in a proxy using the same
                            // descriptor.
                            IInterface iInterface2 = iBinder.queryLocalInterface(
                                "com.google.android.gms.common.internal.IAccountAccessor");

                            if (iInterface2 instanceof AccountAccessor) {
                                accountAccessor = (AccountAccessor)iInterface2;
                            } else {
                                accountAccessor = new AccountAccessorProxy(iBinder,
                                    "com.google.android.gms.common.internal.IAccountAccessor", 3);
                            }
                        }

                        SignInCoordinator coordinator = ((SignInCoordinator) host);
                        client2.getClass();
                        Set scopes = null;

                        if (accountAccessor == null || (scopes = coordinator.scopes) == null) {
                            Log.wtf("GoogleApiManager",
                                "Received null response from onSignInSuccess", new Exception());
                            client2.onFailure(new ConnectionResult(4));
                        } else {
                            client2.accountAccessor = accountAccessor;
                            client2.scopes = scopes;

                            // Accessor and scopes are stored either way. The connection is told
                            // only when the client is already ready.
                            if (client2.ready) {
                                client2.connection.onAccountReady(accountAccessor, scopes);
                            }
                        }
                    } else {
                        String string3 = "Sign-in succeeded with resolve account failure: "
                            .concat(String.valueOf(connectionResult));
                        SignInCoordinator coordinator2 = (SignInCoordinator) host;
                        Exception exception3 = new Exception();
                        Log.wtf("SignInCoordinator", string3, exception3);
                        coordinator2.client.onFailure(connectionResult);
                    }
                } else {
                    SignInCoordinator coordinator3 = (SignInCoordinator) host;
                    SignInClient client4 = coordinator3.client;
                    client4.onFailure(connectionResult);
                }

                ((SignInCoordinator) host).finisher.finish();
                break;
            }
            case 16: {
                ArrayList<j_2> items = (ArrayList<j_2>) payload;
                Iterator<j_2> it = items.iterator();
                l_2 itemAnim = (l_2) host;

                // For each change pair the old view moves to the offset and fades out, and the new
                // view returns to its origin and fades in. Both holders are added to r before
                // their animations start.
                while (it.hasNext()) {
                    j_2 item = it.next();
                    itemAnim.getClass();
                    x0_2 x0_21 = item.a;
                    View vi = null;

                    if (x0_21 == null) {
                        vi = null;
                    } else {
                        vi = x0_21.itemView;
                    }

                    x0_2 x0_22 = item.b;
                    View v = null;

                    if (x0_22 != null) {
                        v = x0_22.itemView;
                    }

                    ArrayList obj = itemAnim.r;
                    long originalDuration = itemAnim.f;

                    if (vi != null) {
                        ViewPropertyAnimator animator = vi.animate()
                            .setDuration(originalDuration);
                        obj.add(item.a);
                        // The offset is the end coordinate minus the start. For example c = 10 and
                        // e = 40 give a translationX of 30.
                        animator.translationX((float) (item.e - item.c));
                        animator.translationY((float) (item.f - item.d));
                        animator.alpha(0.0f)
                            .setListener(new i_2(itemAnim, item,
                                    animator, vi,
                            0))
                            .start();
                    }

                    if (v != null) {
                        ViewPropertyAnimator animator2 = v.animate();
                        obj.add(item.b);
                        animator2.translationX(0.0f).translationY(0.0f).setDuration(originalDuration).alpha(1.0f)
                            .setListener(new i_2(itemAnim, item,
                                    animator2, v,
                            1))
                            .start();
                    }
                }

                // The batch is emptied and then removed from n, so it cannot be animated again.
                items.clear();
                itemAnim.n.remove(items);
                break;
            }
            */
            case 17: {
                PrefsStore store = ((PrefsStore) host);
                Gson serializer = new Gson();
                ArrayList bookmarkList = (ArrayList) payload;
                // The whole list is stored as one JSON string under "key", replacing any earlier
                // value.
                String json = serializer.toJson(bookmarkList);
                store.saveString("key", json);
                break;
            }
            case 18:
                ((AudioPlayerActivity) ((WorkerThread) host).target).elapsedTimeText
                    .setText((String) payload);
                break;
            case 19: {
                String contentPaths = (String) payload;

                // A null path does nothing. Both branches dismiss the dialog, show the message,
                // return RESULT_OK (-1) and finish. Only the partial-selection branch reloads the
                // files first.
                if (contentPaths != null) {
                    String[] allPaths = {contentPaths};
                    final OpenZipFileActivity zipActivity = (OpenZipFileActivity) host;
                    MediaScannerConnection.scanFile(zipActivity, allPaths, null, null);

                    if (zipActivity.allSelected) {
                        if (zipActivity.progressDialog6 != null && zipActivity.progressDialog6.isShowing()) {
                            zipActivity.progressDialog6.dismiss();
                        }

                        String nameDoubleTick2 = zipActivity.getString(2131951902);
                        Toast.makeText(zipActivity, nameDoubleTick2, Toast.LENGTH_SHORT).show();
                        zipActivity.setResult(-1);
                        zipActivity.finish();
                    } else {
                        zipActivity.getClass();
                        zipActivity.allItems = new ArrayList<>();
                        zipActivity.loadAllFiles(contentPaths);

                        if (zipActivity.progressDialog6 != null && zipActivity.progressDialog6.isShowing()) {
                            zipActivity.progressDialog6.dismiss();
                        }

                        String nameDoubleTick1 = zipActivity.getString(2131951902);
                        Toast.makeText(zipActivity, nameDoubleTick1, Toast.LENGTH_SHORT).show();
                        zipActivity.setResult(-1);
                        zipActivity.finish();
                    }
                }

                break;
            }
            case 20: {
                StorageActivity storageActivity = (StorageActivity) host;
                storageActivity.clearSelections();
                String scanPath = (String) payload;

                // The selection is always cleared, but files are reloaded and rescanned only for a
                // non-null path. The scan starts after the reload and reports to its own listener.
                if (scanPath != null) {
                    storageActivity.fileItems.clear();
                    storageActivity.loadFiles(storageActivity.currentPath);

                    if (storageActivity.progressDialog != null
                        && storageActivity.progressDialog.isShowing()) {
                        storageActivity.progressDialog.dismiss();
                    }

                    String nameDoubleTick = storageActivity.getString(2131951902);
                    Toast.makeText(storageActivity, nameDoubleTick, Toast.LENGTH_SHORT).show();

                    String[] pathArray = new String[]{scanPath};
                    MediaScanCompletedListener2 completed = new MediaScanCompletedListener2(8);
                    MediaScannerConnection.scanFile(storageActivity, pathArray, null, completed);
                }

                break;
            }
            case 21: {
                EventBus eventBus4 = EventBus.getInstance();
                ArrayList items4 = (ArrayList) payload;
                // The same steps are used for four document lists. Each posts its tagged list,
                // resets the selection, then shows the list or the empty layout depending on
                // whether files are present.
                DocumentListEvent event4 = new DocumentListEvent("ALLDoc", items4);
                eventBus4.post(event4);
                DocumentListFragment fragment4 = (DocumentListFragment) host;
                DocumentActivityCallback obj4 = fragment4.activityCallback;

                if (obj4 != null) {
                    DocumentActivity activity4 = (DocumentActivity) obj4;
                    activity4.updateSelection(0, true, false);
                }

                fragment4.selectionBar.setVisibility(8);
                RecyclerView.Adapter adapter4 = fragment4.adapter;
                if (adapter4 != null) {
                    adapter4.notifyDataSetChanged();
                }

                Dialog progressDialog4 = fragment4.progressDialog;
                if (progressDialog4 != null && progressDialog4.isShowing()) {
                    fragment4.progressDialog.dismiss();
                }

                ArrayList files4 = fragment4.fileItems;
                if (files4 != null && files4.size() != 0) {
                    fragment4.recyclerView.setVisibility(0);
                    fragment4.emptyLayout.setVisibility(8);
                } else {
                    fragment4.recyclerView.setVisibility(8);
                    fragment4.emptyLayout.setVisibility(0);
                }

                Context context4 = fragment4.getActivity();
                String string4 = fragment4.getString(R.string.something_went_wrong);
                Toast.makeText(context4, string4, Toast.LENGTH_SHORT).show();
                break;
            }
            case 22: {
                EventBus eventBus3 = EventBus.getInstance();
                ArrayList items3 = (ArrayList) payload;
                // Same steps as the "ALLDoc" case, tagged "Pdf".
                DocumentListEvent event3 = new DocumentListEvent("Pdf", items3);
                eventBus3.post(event3);
                DocumentListFragment2 fragment3 = (DocumentListFragment2) host;
                DocumentActivityCallback obj3 = fragment3.documentHost;

                if (obj3 != null) {
                    DocumentActivity activity3 = (DocumentActivity) obj3;
                    activity3.updateSelection(0, true, false);
                }

                fragment3.selectionLayout.setVisibility(8);
                RecyclerView.Adapter adapter3 = fragment3.adapter;
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                }

                Dialog progressDialog3 = fragment3.progressDialog;
                if (progressDialog3 != null && progressDialog3.isShowing()) {
                    fragment3.progressDialog.dismiss();
                }

                ArrayList documents3 = fragment3.documents;
                if (documents3 != null && documents3.size() != 0) {
                    fragment3.recyclerView.setVisibility(0);
                    fragment3.emptyLayout.setVisibility(8);
                } else {
                    fragment3.recyclerView.setVisibility(8);
                    fragment3.emptyLayout.setVisibility(0);
                }

                Context context3 = fragment3.getActivity();
                String string3 = fragment3.getString(R.string.something_went_wrong);
                Toast.makeText(context3, string3, Toast.LENGTH_SHORT).show();
                break;
            }
            case 23: {
                EventBus eventBus2 = EventBus.getInstance();
                ArrayList items2 = (ArrayList) payload;
                // Same steps as the "ALLDoc" case, tagged "Text".
                DocumentListEvent event2 = new DocumentListEvent("Text", items2);
                eventBus2.post(event2);
                DocumentFragment fragment2 = (DocumentFragment) host;
                DocumentActivityCallback obj2 = fragment2.host;

                if (obj2 != null) {
                    DocumentActivity activity2 = (DocumentActivity) obj2;
                    activity2.updateSelection(0, true, false);
                }

                fragment2.selectionBar.setVisibility(8);
                RecyclerView.Adapter adapter2 = fragment2.adapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }

                Dialog progressDialog2 = fragment2.progressDialog;
                if (progressDialog2 != null && progressDialog2.isShowing()) {
                    fragment2.progressDialog.dismiss();
                }

                ArrayList files2 = fragment2.files;
                if (files2 != null && files2.size() != 0) {
                    fragment2.fileList.setVisibility(0);
                    fragment2.emptyLayout.setVisibility(8);
                } else {
                    fragment2.fileList.setVisibility(8);
                    fragment2.emptyLayout.setVisibility(0);
                }

                Context context2 = fragment2.getActivity();
                String string2 = fragment2.getString(R.string.something_went_wrong);
                Toast.makeText(context2, string2, Toast.LENGTH_SHORT).show();
                break;
            }
            case 24: {
                EventBus eventBus = EventBus.getInstance();
                ArrayList items = (ArrayList) payload;
                // Same steps as the "ALLDoc" case, tagged "Xml".
                DocumentListEvent event = new DocumentListEvent("Xml", items);
                eventBus.post(event);
                DocumentListFragment mainFragment = (DocumentListFragment) host;
                DocumentActivityCallback callback2 = mainFragment.activityCallback;

                if (callback2 != null) {
                    DocumentActivity activity = (DocumentActivity) callback2;
                    activity.updateSelection(0, true, false);
                }

                mainFragment.selectionBar.setVisibility(8);
                RecyclerView.Adapter adapter = mainFragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                Dialog progressDialog1 = mainFragment.progressDialog;
                if (progressDialog1 != null && progressDialog1.isShowing()) {
                    mainFragment.progressDialog.dismiss();
                }

                ArrayList files1 = mainFragment.fileItems;
                if (files1 != null && files1.size() != 0) {
                    mainFragment.recyclerView.setVisibility(0);
                    mainFragment.emptyLayout.setVisibility(8);
                } else {
                    mainFragment.recyclerView.setVisibility(8);
                    mainFragment.emptyLayout.setVisibility(0);
                }

                Context context = mainFragment.getActivity();
                String string = mainFragment.getString(R.string.something_went_wrong);
                Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
                break;
            }
            /* Left out (README): Play services / unidentified library internals; kinds 25-28 and default: sequential executor run, lifecycle callbacks unregister, tear-down, service message dispatch; no app caller
            case 25:
                runGuarded();
                break;
            case 26: {
                Application app = ((Application) payload);
                ActivityLifecycleCallbacks callbacks = ((ActivityLifecycleCallbacks) host);
                app.unregisterActivityLifecycleCallbacks(callbacks);
                break;
            }
            case 27:
                tearDown();
                break;
            case 28:
                ((MessageDispatcher) host).dispatch((ServiceMessage) payload);
                break;
            default: {
                // Roles are reversed from case 28: here host is the envelope and payload is the
                // dispatcher.
                final MessageEnvelope msg = (MessageEnvelope) host;
                ((MessageDispatcher) payload).dispatch(msg);
            }
            */
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            /* Left out (README): Play services / Guava (SequentialExecutor) internals; toString of kinds 0 and 25, no app caller
            case 0: {
                y_2 y2 = new y_2(TaskRunnable.class.getSimpleName(), 24);
                S1_2 node = new S1_2();
                ((S1_2) y2.e).b = node;
                y2.e = node;
                node.a = (AppSetIdClient) host;
                return y2.toString();
            }
            // A non-null payload is the task currently running inside drainQueue. Otherwise the
            // executor state is printed: 1 to 4 map to names and any other value prints "null".
            case 25: {
                Runnable runnable = (Runnable) payload;
                if (runnable != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("SequentialExecutorWorker{running=");
                    sb.append((Object) runnable);
                    sb.append("}");
                    return sb.toString();
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append("SequentialExecutorWorker{state=");
                int state = ((SequentialExecutor) host).state;
                String state2;
                switch (state) {
                    case 1:
                        state2 = "IDLE";
                        break;
                    case 2:
                        state2 = "QUEUING";
                        break;
                    case 3:
                        state2 = "QUEUED";
                        break;
                    case 4:
                        state2 = "RUNNING";
                        break;
                    default:
                        state2 = "null";
                        break;
                }

                sb2.append(state2);
                sb2.append("}");
                return sb2.toString();
            }
            */
            default:
                return super.toString();
        }
    }

    /**
     * Worker for a sequential executor. Payload starts null and is only set while a task runs.
     */
    /* Left out (README): Guava (SequentialExecutor) internals; worker constructor, no app caller
    public TaskRunnable(SequentialExecutor executor) {
        kind = 25;
        host = executor;
    }
    */

    /**
     * Takes host before payload, the reverse of the three-argument constructor.
     */
    public TaskRunnable(Object host, Object payload, int kind, boolean flag) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    // Runs queued tasks one after another until the executor's queue is empty.
    /* Left out (README): Guava (SequentialExecutor) internals; queue drain, no app caller
    public void drainQueue() {
        boolean executedFirst = false;
        boolean interrupted = false;

        try {
            while (true) {
                synchronized (((SequentialExecutor) host).queue) {
                    // Only the first pass claims the executor. State 4 ("RUNNING" in toString)
                    // means another drain is already active, so this one returns without polling.
                    // Otherwise it counts the run and marks the executor running exactly once.
                    if (!executedFirst) {
                        if (((SequentialExecutor) host).state == 4) {
                            return;
                        }

                        ((SequentialExecutor) host).runCount++;
                        ((SequentialExecutor) host).state = 4;
                        executedFirst = true;
                    }

                    // The poll and the switch back to state 1 ("IDLE") happen under the same lock.
                    // No task can be added between finding the queue empty and the executor being
                    // reported idle.
                    payload = (Runnable) ((SequentialExecutor) host).queue.poll();
                    if (payload == null) {
                        ((SequentialExecutor) host).state = 1;
                        return;
                    }
                }

                // Reading the flag with Thread.interrupted() clears it, so an interrupt left by
                // one task does not carry into the next one. Any interrupt seen is remembered and
                // restored at the end.
                interrupted |= Thread.interrupted();

                try {
                    ((Runnable) payload).run();
                } catch (RuntimeException e) {
                    SequentialExecutor.logger.log(
                        Level.SEVERE, "Exception while executing runnable " + payload, e);
                } finally {
                    // Cleared after every task, so toString shows the executor state rather than a
                    // finished task.
                    payload = null;
                }
            }
        } finally {
            // Puts back any interrupt that was swallowed while draining, even when the loop ends
            // by an Error.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
    */
}
