package app.playback;

/* Imports of left-out library code (README):
import runnables.PasteResultRunnable;

import coroutine.DefaultContext;

import checks.Preconditions;
*/

import android.app.Notification;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

/* Imports of left-out library code (README):
import app.filemanager.ui.ThreadUtils;
import app.worker.AsyncTaskHolder;
*/

import com.example.myfilemanagers.FileManagerInside.Service.services.MusicPlayback;
/* Imports of left-out library code (README):
import com.google.android.gms.internal.ads.Jb;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.material.behavior.SwipeDismissBehavior;
*/

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/* Imports of left-out library code (README):
import dispatch.ExceptionHandlers;
import dispatch.MessageDispatcher;
import dispatch.ServiceMessage;

import measurement.AdTriggerManager;
import measurement.AppInfoSnapshot;
import measurement.AppMeasurementContext;
import measurement.ClientGuard;
import measurement.ConfigRegistry;
import measurement.DelayedTask;
import measurement.MeasurementComponent;
import measurement.MeasurementService;
import measurement.ScreenInfo;
import measurement.ServiceConnectionHandler;

import scheduling.BoundedTaskQueue;

import state.StateOwner;

import tasks.AppSetIdTask;
import tasks.ContinuationTask;
import tasks.ExecutorHolder;
import tasks.FailureListener;
import tasks.TaskCallbackEntry;
import tasks.TaskCompletionListener;
import tasks.TaskExecutionException;
import tasks.TaskTransformer;

import views.ViewRegistry;

import work.LogWriter;
import work.WorkResult;

import workexec.WorkRunner;

import functions.ValueConsumer;

import ads.AdContainerView;
import ads.AdRequestConfig;

import executor.ImmediateExecutor;

import results.Results;

import startup.StartupState;

import threads.ThreadChecks;

import drawing.FirstDrawTracker;

import widget.DrawerLayoutHelper;
*/

/** Runs one of several unrelated actions, chosen by the tag given at construction. */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    /**
     * Not final because tag 8 swaps in each next queued task.
     */
    public Object payload;
    public final int tag;

    public DispatchRunnable(int tag, Object target, Object payload) {
        this.tag = tag;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Tag 18 has no case of its own, so it takes the default branch and reposts itself while the
     * drag helper settles.
     */
    /* Left out (README): Material (SwipeDismissBehavior) internals; settle runnable constructor, no app caller
    public DispatchRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.tag = 18;
        this.target = swipeDismissBehavior;
        this.payload = view;
    }
    */

    /**
     * Argument order differs from the three-argument constructor: payload comes first here.
     */
    public DispatchRunnable(Object payload, Object target, int tag, boolean z) {
        this.tag = tag;
        this.payload = payload;
        this.target = target;
    }

    /**
     * The listener is read and called under the delegate's lock. A null listener means nothing is
     * delivered. A non-null one requires the task to hold an exception, which checkNotNull
     * enforces.
     */
    /* Left out (README): Play services tasks internals; exception delivery, not served
    private void deliverException() {
        synchronized (((TaskCallbackEntry) target).delegate) {
            FailureListener callback = (FailureListener) ((TaskCallbackEntry) target).failureListener;
            if (callback != null) {
                Exception exception = ((AppSetIdTask) payload).getException();
                Preconditions.checkNotNull(exception);
                callback.onFailure(exception);
            }
        }
    }
    */

    @Override
    public void run() {
        int count = 0;
        switch (tag) {
            case 0:
                Notification notification = ((NotificationCompat.Builder) this.payload).build();
                ((MusicPlayback) this.target).startForeground(34213134, notification);
                return;
            /* Left out (README): Play services (measurement, base, appset, tasks) / AndroidX (SavedStateRegistry, startup, WorkManager, DrawerLayout) internals; kinds 1-17 and default: measurement services, task queues, saved state restore, continuation tasks, work runner, drawer settle; no app caller
            case 1:
                ((MeasurementComponent) this.payload).checkInitialized();
                // On the main thread it reposts itself to the scheduler, so the task body only
                // ever runs off the main thread. The second pass repeats checkInitialized.
                if (ThreadUtils.isMainThread()) {
                    ((MeasurementComponent) this.payload).getScheduler().post(this);
                    return;
                } else {
                    // Runs the task only if it was still scheduled, and clears the schedule.
                    boolean wasScheduled = ((DelayedTask) this.target).scheduledTime != 0;
                    ((DelayedTask) this.target).scheduledTime = 0;
                    if (wasScheduled) {
                        ((DelayedTask) this.target).execute();
                        return;
                    }
                    return;
                }
            case 2:
                ConfigRegistry dynamiteRegistry = ((AppMeasurementDynamiteService) this.target).a.getConfigRegistry();
                dynamiteRegistry.checkOnWorkerThread();
                dynamiteRegistry.ensureInitialized();
                AppInfoSnapshot snapshot = dynamiteRegistry.createSnapshot(false);
                dynamiteRegistry.submit(new PasteResultRunnable(dynamiteRegistry, snapshot, (Y_2) this.payload, 17, false));
                return;
            case 3:
                ((AdTriggerManager) this.target).update((Boolean) this.payload, true);
                return;
            case 4:
                ConfigRegistry screenRegistry = (ConfigRegistry) this.target;
                MeasurementService service = screenRegistry.service;
                if (service == null) {
                    screenRegistry.logger().errorLog.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screen = (ScreenInfo) this.payload;
                    // A null screen still notifies the service, with id 0 and null name and class.
                    if (screen == null) {
                        service.setCurrentScreen(0L, null, null, ((AppMeasurementContext) screenRegistry.host).context.getPackageName());
                    } else {
                        service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, ((AppMeasurementContext) screenRegistry.host).context.getPackageName());
                    }
                    // Reached only when the call did not throw.
                    screenRegistry.onServiceUpdated();
                    return;
                } catch (RemoteException e) {
                    screenRegistry.logger().errorLog.logWith(e, "Failed to send current screen to the service");
                    return;
                }
            case 5:
                // The flag is cleared under the handler's lock. If the registry is already bound,
                // the new service is dropped and nothing is flushed.
                synchronized ((ServiceConnectionHandler) this.target) {
                    ((ServiceConnectionHandler) this.target).connecting = false;
                    if (!((ServiceConnectionHandler) this.target).registry.isBound()) {
                        ((ServiceConnectionHandler) this.target).registry.logger().verboseLog.log("Connected to service");
                        ConfigRegistry connectedRegistry = ((ServiceConnectionHandler) this.target).registry;
                        MeasurementService boundService = (MeasurementService) this.payload;
                        connectedRegistry.checkOnWorkerThread();
                        // The service is set before onServiceUpdated and flushPending, so pending
                        // work sees the new connection.
                        connectedRegistry.service = boundService;
                        connectedRegistry.onServiceUpdated();
                        connectedRegistry.flushPending();
                    }
                    return;
                }
            case 6:
                ConfigRegistry disconnectedRegistry = ((ServiceConnectionHandler) this.target).registry;
                disconnectedRegistry.checkOnWorkerThread();
                // Only a live connection is cleared and reconnected, so a repeated disconnect does
                // nothing.
                if (disconnectedRegistry.service != null) {
                    disconnectedRegistry.service = null;
                    disconnectedRegistry.logger().verboseLog.logWith((ComponentName) this.payload, "Disconnected from device MeasurementService");
                    disconnectedRegistry.checkOnWorkerThread();
                    disconnectedRegistry.reconnect();
                    return;
                }
                return;
            case 7:
                ClientGuard guard = (ClientGuard) this.payload;
                guard.ensureReady();
                guard.getScheduler().assertOnThread();
                // The list is created on first use. The task is appended and then the whole queue
                // is processed, so earlier tasks run first.
                if (guard.pendingTasks == null) {
                    guard.pendingTasks = new ArrayList<>();
                }
                guard.pendingTasks.add((Runnable) this.target);
                guard.processPendingTasks();
                return;
            case 8:
                // Drains queued tasks on this thread. A throwing task goes to the handler and does
                // not stop the loop.
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable error) {
                        ExceptionHandlers.handle(DefaultContext.INSTANCE, error);
                    }
                    BoundedTaskQueue queue = (BoundedTaskQueue) this.target;
                    Runnable runnable = queue.nextTask();
                    if (runnable == null) {
                        return;
                    }
                    this.payload = runnable;
                    count++;
                    // After 16 tasks in a row, hand the rest back to the dispatcher if it asks for it.
                    if (count >= 16) {
                        // Count is never reset, so after the 16th task every further task asks the
                        // dispatcher again.
                        ServiceMessage messageQueue = queue.dispatcher;
                        if (messageQueue.needsDispatch()) {
                            messageQueue.dispatch(queue, this);
                            return;
                        }
                    }
                }
            case 9:
                ((ValueConsumer) this.payload).accept(this.target);
                return;
            case 10:
                ((StateOwner) this.target).registry.restore((Bundle) this.payload);
                return;
            case 11:
                AdContainerView adView = (AdContainerView) this.payload;
                AdRequestConfig requestConfig = (AdRequestConfig) this.target;
                try {
                    adView.controller.load(requestConfig.request);
                    return;
                } catch (IllegalStateException e) {
                    Jb.a(adView.getContext()).c("BaseAdView.loadAd", e);
                    return;
                }
            case 12:
                ContinuationTask task = (ContinuationTask) this.target;
                AppSetIdTask task2;
                try {
                    task2 = (AppSetIdTask) task.continuation.then((AppSetIdTask) this.payload);
                } catch (TaskExecutionException e) {
                    // Unwraps the cause when it is an Exception; otherwise the wrapper itself
                    // becomes the failure.
                    if (e.getCause() instanceof Exception) {
                        AppSetIdTask resultTask = task.resultTask;
                        Throwable cause = e.getCause();
                        resultTask.setException((Exception) cause);
                        return;
                    }
                    task.resultTask.setException(e);
                    return;
                } catch (Exception e2) {
                    task.resultTask.setException(e2);
                    return;
                }
                // A null continuation fails the result rather than chaining on nothing.
                if (task2 == null) {
                    task.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    ImmediateExecutor executor = ExecutorHolder.immediate;
                    // The result task receives success, failure and completion through the same
                    // executor before listeners are notified.
                    task2.addSuccessListener(executor, task);
                    task2.addFailureListener(executor, task);
                    task2.listenerQueue.enqueue(new TaskCallbackEntry(executor, (TaskCompletionListener) task));
                    task2.notifyListeners();
                    return;
                }
            case 13:
                deliverException();
                return;
            case 14:
                TaskCallbackEntry entry = (TaskCallbackEntry) this.target;
                AppSetIdTask task3;
                try {
                    // getResult of a failed or cancelled task throws. A cancellation maps to
                    // onCanceled; other errors map to onFailure.
                    task3 = ((TaskTransformer) entry.delegate).apply(((AppSetIdTask) this.payload).getResult());
                } catch (TaskExecutionException e3) {
                    Throwable cause2 = e3.getCause();
                    entry.onFailure(cause2 instanceof Exception ? (Exception) cause2 : e3);
                    return;
                } catch (CancellationException cancelled) {
                    entry.onCanceled();
                    return;
                } catch (Exception e4) {
                    entry.onFailure(e4);
                    return;
                }
                ImmediateExecutor executor2 = ExecutorHolder.immediate;
                task3.addSuccessListener(executor2, entry);
                task3.addFailureListener(executor2, entry);
                task3.listenerQueue.enqueue(new TaskCallbackEntry(executor2, (TaskCompletionListener) entry));
                task3.notifyListeners();
                return;
            case 15:
                MessageDispatcher dispatcher = (MessageDispatcher) this.payload;
                try {
                    dispatcher.resumeWith(((AsyncTaskHolder) this.target).get());
                    return;
                } catch (Throwable e5) {
                    // The wrapped cause is preferred when present. Cancellation cancels the
                    // dispatcher instead of resuming it with a failure.
                    Throwable cause = e5.getCause() != null ? e5.getCause() : e5;
                    if (e5 instanceof CancellationException) {
                        dispatcher.cancel(cause);
                        return;
                    } else {
                        dispatcher.resumeWith(Results.failure(cause));
                        return;
                    }
                }
            case 16:
                StartupState startupState = StartupState.getInstance();
                ThreadChecks.assertMainThread();
                // Runs once on the first draw. It marks startup, removes its own draw listener and
                // drops callbacks still pending.
                startupState.started.set(true);
                FirstDrawTracker tracker = (FirstDrawTracker) this.target;
                tracker.state.drawn = true;
                tracker.view.getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener) this.payload);
                ((FirstDrawTracker) this.target).state.pendingCallbacks.clear();
                return;
            case 17:
                WorkRunner runner = (WorkRunner) this.target;
                String string = (String) this.payload;
                try {
                    WorkResult result = (WorkResult) runner.resultFuture.get();
                    // A null result is only logged, and runner.result keeps its previous value.
                    if (result == null) {
                        LogWriter.get().logError(WorkRunner.TAG, runner.spec.workerClassName + " returned a null result. Treating it as a failure.");
                    } else {
                        LogWriter.get().logDebug(WorkRunner.TAG, runner.spec.workerClassName + " returned a " + result + ".");
                        runner.result = result;
                    }
                } catch (CancellationException e) {
                    LogWriter logWriter = LogWriter.get();
                    String logTag = WorkRunner.TAG;
                    String message = string + " was cancelled";
                    // Level 4 is Log.INFO, so cancellation is logged only when the minimum level
                    // allows info.
                    if (logWriter.minimumLevel <= 4) {
                        Log.i(logTag, message, e);
                    }
                } catch (InterruptedException | ExecutionException e6) {
                    LogWriter.get().logFailure(WorkRunner.TAG, string + " failed because it threw an exception/error", e6);
                } finally {
                    // finish runs on every path, including cancellation and failure.
                    runner.finish();
                }
                return;
            default:
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
                DrawerLayoutHelper dragHelper = behavior.a;
                // Reposts itself each animation frame until settle returns false or no helper is
                // set.
                if (dragHelper == null || !dragHelper.settle()) {
                    return;
                }
                View view = (View) this.payload;
                WeakHashMap weakHashMap = ViewRegistry.viewMap;
                view.postOnAnimation(this);
                return;
            */
        }
    }
}
