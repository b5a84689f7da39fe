package app.listeners;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/* Imports of left-out library code (README):
import androidx.lifecycle.U_2;
import androidx.work.CoroutineWorker;
*/

import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosShowActivity;
/* Imports of left-out library code (README):
import com.google.android.exoplayer2.ui.DefaultTimeBar;
*/

import app.filemanager.ui.FileItemMenuClickListener;
import app.filemanager.ui.ItemClickListener;
import app.filemanager.ui.ItemClickHandler;
import app.filemanager.ui.ItemClickHandler2;
import app.filemanager.ui.ItemMenuClickListener;
/* Imports of left-out library code (README):
import app.filemanager.ui.ItemSelectClickListener;
*/
import app.filemanager.ui.PopupItemClickListener;
import app.filemanager.ui.PopupItemClickListener2;
import app.imageactions.FilterLaunchListener;
import app.ui.listeners.MediaBackgroundTask;
/* Imports of left-out library code (README):
import callbacks.PairedRunnable;
import checks.AdPreconditions;
import common.IndexedRunnable;
import common.PendingOperation;
import common.SessionRunner;
import common.StateController;
import common.StateListener;
import compat.ActivityLifecycleCallbacks;
import compat.ActivityRecreator;
import core.DeferredTask;
import core.ScheduledTask;
import core.TaskOwner;
import handlers.DualTargetRunnable;
import layout.ReleaseRequest;
import layout.Releaser;
import media.PlaybackController;
import messaging.IntentRequest;
import player.SurfaceListener;
import queue.SerialExecutor;
import state.StateUpdater;
import storage.PreferenceQueue;
import sync.ScheduledJob;
*/
import photos.PhotoItem;
/* Imports of left-out library code (README):
import video.VideoSurfaceHolder;
*/

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One Runnable for many deferred actions. actionId picks the case, and target is cast to that
 * case's type, so a mismatched pair throws ClassCastException.
 */
public final class DeferredActionRunnable implements Runnable {
    public final int actionId;
    public final Object target;

    /**
     * Always selects action 19, which runs deferredTask.perform(). taskOwner is not kept.
     */
    /* Left out (README): Play services (task scheduling) internals; constructor of kind 19 for a DeferredTask/TaskOwner pair, no app caller
    public DeferredActionRunnable(DeferredTask deferredTask, TaskOwner taskOwner) {
        actionId = 19;
        this.target = deferredTask;
    }
    */

    @Override
    public final void run() {
        // Stays false. Only case 20 uses it, as the "else" of the state check.
        boolean z = false;
        switch (this.actionId) {
            case 0: {
                ZipActivity zipActivity = (ZipActivity) this.target;
                zipActivity.progressDialog.setMessage(zipActivity.getString(2131951900));
                zipActivity.progressDialog.show();
                return;
            }
            // Cases 1 to 8 and 10 only set clickEnabled back to true on the owning screen.
            case 1:
                ((ZipMenuItemClick) this.target).activity.clickEnabled = true;
                return;
            case 2:
                ((PopupItemClickListener) this.target).owner.ready = true;
                return;
            case 3:
                ((ItemClickListener) this.target).fragment.menuReady = true;
                return;
            case 4:
                ((ItemClickHandler2) this.target).fragment.menuReady = true;
                return;
            case 5:
                ((FileItemMenuClickListener) this.target).fragment.menuReady = true;
                return;
            case 6:
                ((ItemClickHandler) this.target).browser.ready = true;
                return;
            case 7:
                ((PopupItemClickListener2) this.target).fragment.menuReady = true;
                return;
            case 8:
                ((ItemMenuClickListener) this.target).fragment.menuReady = true;
                return;
            /* Left out (README): AndroidX Core (ActivityRecreator) internals; reflective relaunch before API 28, no app caller
            case 9: {
                // Recreates the activity unless it is finishing. API 28 and up uses plain
                // recreate(). Older versions try a reflective relaunch through ActivityRecreator
                // first.
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        Class threadClass = ActivityRecreator.activityThreadClass;
                        activity.recreate();
                    } else {
                        Class threadClass = ActivityRecreator.activityThreadClass;
                        int isOreo = sdkInt != 26 && sdkInt != 27 ? 0 : 1;
                        Method relaunchMethod = ActivityRecreator.requestRelaunchMethod;
                        fallback: {
                            // On API 26 and 27 the relaunch method must have been found. Every
                            // version also needs one of the two stop methods, or it goes straight
                            // to recreate().
                            if ((isOreo == 0 || relaunchMethod != null)
                                    && (ActivityRecreator.stopMethod != null || ActivityRecreator.legacyStopMethod != null)) {
                                Object token;
                                Object activityThread;
                                Application application;
                                ActivityLifecycleCallbacks callbacks;
                                try {
                                    token = ActivityRecreator.tokenField.get(activity);
                                    // A null token or activity thread, or any exception while
                                    // reading them, falls back to recreate().
                                    if (token == null) {
                                        break fallback;
                                    }
                                    activityThread = ActivityRecreator.mainThreadField.get(activity);
                                    if (activityThread == null) {
                                        break fallback;
                                    }
                                    application = activity.getApplication();
                                    callbacks = new ActivityLifecycleCallbacks(activity);
                                    // The callbacks are registered before anything is posted, so
                                    // they already exist when the relaunch happens.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                } catch (Throwable e) {
                                    break fallback;
                                }
                                Handler handler = ActivityRecreator.mainHandler;
                                try {
                                    handler.post(new DualTargetRunnable(24, callbacks, token));
                                    int relaunch = sdkInt != 26 && sdkInt != 27 ? 0 : 1;
                                    try {
                                        if (relaunch != 0) {
                                            // The nine arguments are passed by position and must
                                            // match relaunchMethod's parameter order.
                                            Integer integer = 0;
                                            Object[] args = new Object[9];
                                            args[0] = token;
                                            args[1] = null;
                                            args[2] = null;
                                            args[3] = integer;
                                            Boolean no = Boolean.FALSE;
                                            args[4] = no;
                                            args[5] = null;
                                            args[6] = null;
                                            args[7] = no;
                                            args[8] = no;
                                            relaunchMethod.invoke(activityThread, args);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Posted in finally, so it is queued whether or not the
                                        // relaunch throws.
                                        handler.post(new PairedRunnable(26, application, callbacks));
                                    }
                                    // After success, the return skips the plain recreate() below.
                                    return;
                                } catch (Throwable e) {
                                    // falls back to a plain recreate below
                                }
                            }
                        }
                        // Reached when any precondition fails or the reflective path throws.
                        activity.recreate();
                    }
                }
                return;
            }
            */
            case 10:
                ((FilterLaunchListener) this.target).activity.clickEnabled = true;
                return;
            /* Left out (README): ExoPlayer / unidentified library internals; kinds 11-13: scheduled job, DefaultTimeBar scrubbing reset, surface release through player internals; no app caller
            case 11:
                ScheduledJob.execute((ScheduledJob) this.target);
                return;
            case 12: {
                int i = DefaultTimeBar.U0;
                ((DefaultTimeBar) this.target).d(false);
                return;
            }
            case 13: {
                // Players are detached from the surface before the texture and the surface are
                // released. Both fields are then nulled, so a second run does nothing.
                VideoSurfaceHolder holder = (VideoSurfaceHolder) this.target;
                Surface surface = holder.surface;
                if (surface != null) {
                    for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) holder.listeners) {
                        listener.player.setSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = holder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                holder.surfaceTexture = null;
                holder.surface = null;
                return;
            }
            */
            case 14: {
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            /* Left out (README): WorkManager (CoroutineWorker) internals; work-runtime-ktx not served, no app caller
            case 15:
                CoroutineWorker.b((CoroutineWorker) this.target);
                return;
            */
            case 16: {
                VaultPhotosShowActivity.decodeRotatedBitmap(((PhotoItem) this.target).originalPath);
                return;
            }
            case 17:
                ((VaultPhotosShowActivity) ((MediaBackgroundTask) this.target).context).onTaskFinished();
                return;
            /* Left out (README): Play services / CameraX / ExoPlayer / unidentified libraries internals; kinds 18-28 and default: scheduled and deferred tasks, lifecycle state, pending operations, state listeners, session runner, playback controller, release requests, preference queue, intent request; no app caller
            case 18:
                ((ScheduledTask) this.target).perform();
                return;
            case 19:
                ((DeferredTask) this.target).perform();
                return;
            case 20: {
                U_2 u_2 = (U_2) this.target;
                // Does nothing when u_2.b is set. Otherwise the owner's state must be 7 before
                // isActive chooses between the primary and the fallback apply.
                if (!u_2.b) {
                    AdPreconditions.checkState(null, ((StateController) u_2.e).owner.state == 7 ? true : z);
                    if (((StateController) u_2.e).isActive()) {
                        ((StateController) u_2.e).owner.applyPrimary(true);
                    } else {
                        ((StateController) u_2.e).owner.applyFallback(true);
                    }
                }
                return;
            }
            case 21:
                ((PendingOperation) this.target).complete();
                return;
            case 22:
                // Every listener in the set gets onClosed, in insertion order.
                for (StateListener listener : (LinkedHashSet<StateListener>) this.target) {
                    listener.getClass();
                    listener.onClosed(listener);
                }
                return;
            case 23: {
                StateListener listener = (StateListener) this.target;
                listener.onActive(listener);
                return;
            }
            case 24:
                SessionRunner.runPending((SessionRunner) this.target);
                return;
            case 25:
                ((StateUpdater) this.target).update();
                return;
            case 26: {
                PlaybackController controller = (PlaybackController) this.target;
                controller.getClass();
                // The work is queued on the controller's serial executor, not run on this thread.
                IndexedRunnable indexedRunnable = new IndexedRunnable(controller, 5);
                ((SerialExecutor) controller.executor).submit(indexedRunnable);
                return;
            }
            case 27:
                Releaser.release(((ReleaseRequest) this.target).resource);
                return;
            case 28: {
                PreferenceQueue queue = (PreferenceQueue) this.target;
                // The deque stays locked while it is joined. Each item is followed by the
                // separator, so "a","b" with "," stores "a,b,". An empty queue stores "". commit()
                // writes synchronously.
                synchronized ((ArrayDeque) queue.items) {
                    SharedPreferences.Editor editor = ((SharedPreferences) queue.preferences).edit();
                    String key = (String) queue.queueKey;
                    StringBuilder builder = new StringBuilder();
                    for (String s : (ArrayDeque<String>) queue.items) {
                        builder.append(s);
                        builder.append((String) queue.separator);
                    }
                    editor.putString(key, builder.toString()).commit();
                    return;
                }
            }
            default: {
                // Any id outside 0 to 28 treats target as an IntentRequest. It logs a warning and
                // completes with null.
                IntentRequest request = (IntentRequest) this.target;
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                request.completion.complete(null);
                return;
            }
            */
        }
    }

    /**
     * General constructor. The caller must pair actionId with a target of the type that case
     * expects.
     */
    public DeferredActionRunnable(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}
