package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Paint;
import android.util.Log;
import android.view.Menu;
import android.view.Window;

/* Imports of left-out library code (README):
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
*/

import app.adapters.VideoPagerAdapter;
import app.handler.DispatchHolder;
import app.player.gesture.VaultBroadcastReceiver;
import app.vault.PatternDotView;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;
import com.example.myfilemanagers.FileManagerInside.Service.ui.activities.IntentPlayActivity;
import com.example.myfilemanagers.PrivateVault.View.PatternLockView;

import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

/**
 * One Runnable type for many callbacks: run() picks the action by taskId and casts target to a
 * different type for each id. The id and the target must therefore be paired as run() expects, or
 * the cast throws ClassCastException. Ids not listed in the switch, such as 29 and up, reach the
 * default branch, which casts target to u6.k.
 */
public final class TaskRunnable implements Runnable {
    // Selects which action run() performs.
    public final int taskId;
    /**
     * Its type depends on taskId; the constructors taking fixed types set ids 21 and 23.
     */
    public Object target;

    /* Left out (README): Room (InvalidationTracker) internals; table invalidation refresh through Room internals, no app caller
    private void runInvalidation() {
        // The read lock is held through the checks and the query, and the outer finally releases
        // it on every path, including the early returns.
        Lock closeLock = ((g1.f_2) target).a.h.readLock();
        closeLock.lock();
        Set invalidatedTableIds;
        try {
            if (!((g1.f_2) target).a()) {
                return;
            }
            // Clearing the flag here means one pending request causes at most one scan; a false
            // flag means nothing is pending.
            if (!((g1.f_2) target).e.compareAndSet(true, false)) {
                return;
            }
            if (((g1.f_2) target).a.h().m().q()) {
                return;
            }
            l1.c_2 db = ((g1.f_2) target).a.h().m();
            // g() sits in a finally block, so it always follows c(), even if reading throws. z()
            // is reached only after a successful read.
            db.c();
            try {
                invalidatedTableIds = readInvalidatedTableIds();
                db.z();
            } finally {
                db.g();
            }
        } catch (IllegalStateException ex) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex);
            // A closed or failing database is logged, not rethrown; the result falls back to
            // Q9.p_2.a.
            invalidatedTableIds = Q9.p_2.a;
        } catch (SQLiteException ex2) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex2);
            invalidatedTableIds = Q9.p_2.a;
        } finally {
            closeLock.unlock();
        }
        // Observers are notified after the close lock has been released.
        if (!invalidatedTableIds.isEmpty()) {
            g1.f_2 tracker = (g1.f_2) target;
            // Iterates while holding tracker.i's monitor; each observer value receives the same
            // set of ids.
            synchronized (tracker.i) {
                Iterator iterator = tracker.i.iterator();
                while (iterator.hasNext()) {
                    ((g1.e_2) ((Map.Entry) iterator.next()).getValue()).a(invalidatedTableIds);
                }
            }
        }
    }
    */

    /**
     * Collects column 0 of every invalidated row of the modification log, closing the cursor on
     * both success and failure.
     */
    /* Left out (README): Room (InvalidationTracker) internals; invalidated table ids query, no app caller
    public R9.h readInvalidatedTableIds() {
        g1.f_2 tracker = (g1.f_2) target;
        R9.h invalidatedTableIds = new R9.h();
        Cursor cursor = tracker.a.n(new B5.I0_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        try {
            while (cursor.moveToNext()) {
                invalidatedTableIds.add(cursor.getInt(0));
            }
        } catch (Throwable throwable) {
            // The original throwable is rethrown after being passed to the close call in the
            // finally block.
            try {
                throw throwable;
            } finally {
                R.e_2.c(cursor, throwable);
            }
        }
        R.e_2.c(cursor, null);
        c7.b_2.d(invalidatedTableIds);
        // The statement runs only when at least one id was found; a null statement throws instead.
        if (!invalidatedTableIds.a.isEmpty()) {
            if (((g1.f_2) target).g == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            l1.i_2 statement = ((g1.f_2) target).g;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            statement.c();
        }
        return invalidatedTableIds;
    }
    */

    /**
     * Holds holder.a for the whole check. If b() is still true after d(), it sets c to 1 and calls
     * e().
     */
    /* Left out (README): Play services (WakeLock) internals; timed-out wake lock release, not served
    private void releaseTimedOutWakeLock() {
        t6.a_2 holder = (t6.a_2) target;
        synchronized (holder.a) {
            if (holder.b()) {
                Log.e("WakeLock", String.valueOf(holder.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                holder.d();
                if (holder.b()) {
                    holder.c = 1;
                    holder.e();
                }
            }
        }
    }
    */

    public TaskRunnable(int callbackId) {
        this.taskId = callbackId;
    }

    /* Left out (README): Play services measurement internals; constructor of kind 21, not served
    public TaskRunnable(q6.Z_2 manager, boolean z) {
        this.taskId = 21;
        this.target = manager;
    }
    */

    public TaskRunnable(Object holder, int callbackId) {
        this.taskId = callbackId;
        this.target = holder;
    }

    /* Left out (README): Play services base internals; constructor of kind 23, not served
    public TaskRunnable(q6.F1_2 clientGuard, C4.l_2 controller) {
        this.taskId = 23;
        this.target = clientGuard;
    }
    */

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                ((DispatchHolder) target).busy = false;
                break;
            case 1:
                ((VideoListActivity) ((VaultBroadcastReceiver) target).target).refreshList();
                break;
            case 2:
                ((DispatchHolder) target).busy = false;
                break;
            /* Left out (README): Room (InvalidationTracker) internals; kind 3 runs the left-out invalidation, no app caller
            case 3:
                runInvalidation();
                break;
            */
            case 4: {
                VideoPagerAdapter helper = (VideoPagerAdapter) target;
                // isSeeking is checked again after reading the position, so a seek that starts in
                // between keeps its own progress.
                if (!helper.seekingFlag && helper.videoView.isPlaying()) {
                    int currentPosition = helper.videoView.getCurrentPosition();
                    if (!helper.seekingFlag) {
                        helper.seekBar.setProgress(currentPosition);
                        helper.timeView.setText(VideoPagerAdapter.formatTime(currentPosition));
                    }
                }
                // Re-posts itself every 1000 ms, whether or not audio is playing; the loop runs
                // until it is removed from the handler.
                helper.handler.postDelayed(this, 1000L);
                break;
            }
            case 5:
                ((DispatchHolder) target).busy = false;
                break;
            case 6:
                ((DispatchHolder) target).busy = false;
                break;
            case 7:
                ((DispatchHolder) target).busy = false;
                break;
            case 8:
                ((DispatchHolder) target).busy = false;
                break;
            case 9:
                ((DispatchHolder) target).busy = false;
                break;
            case 10:
                ((DispatchHolder) target).busy = false;
                break;
            case 11:
                ((DispatchHolder) target).busy = false;
                break;
            /* Left out (README): Play services appset / AppCompat (AppCompatDelegate) / unidentified library internals; kinds 12-14: app set id expiry, panel menu refresh, reference-queue cleaner; no app caller
            case 12: {
                i6.e_2 coordinatorLayout = (i6.e_2) target;
                Context context = (Context) coordinatorLayout.b;
                long lastUsedTime = i6.e_2.k(context).getLong("app_set_id_last_used_time", -1L);
                // A stored -1 means no time was recorded and nothing expires. Otherwise, for
                // example, a last use of 1,000 gives an expiry of 33,696,001,000 ms.
                long expiryTime = lastUsedTime != -1 ? 33696000000L + lastUsedTime : -1L;
                if (expiryTime != -1 && System.currentTimeMillis() > expiryTime) {
                    Context context2 = (Context) coordinatorLayout.b;
                    SharedPreferences sharedPreferences = i6.e_2.k(context2);
                    android.content.SharedPreferences.Editor clearIdEditor = sharedPreferences.edit().remove("app_set_id");
                    // commit() writes synchronously; a failure is only logged, and the second
                    // removal still runs.
                    if (!clearIdEditor.commit()) {
                        String packageName = String.valueOf(context2.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    // The last-used time is removed from the "app_set_id_storage" preferences, not
                    // from the file returned by k().
                    SharedPreferences sharedPreferences2 = context2.getSharedPreferences("app_set_id_storage", 0);
                    android.content.SharedPreferences.Editor clearTimeEditor = sharedPreferences2.edit().remove("app_set_id_last_used_time");
                    if (!clearTimeEditor.commit()) {
                        String packageName2 = String.valueOf(context2.getPackageName());
                        Log.e("AppSet", packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                break;
            }
            case 13:
                Window.Callback callback = ((j.K_2) target).d;
                Menu menu = ((j.K_2) target).e0();
                o.k menuBuilder = menu instanceof o.k ? (o.k) menu : null;
                if (menuBuilder != null) {
                    // w() and v() are paired, and v() sits in finally so it runs even if a panel
                    // callback throws.
                    menuBuilder.w();
                }
                try {
                    menu.clear();
                    // If either callback returns false, the menu is left empty.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.v();
                    }
                }
                break;
            case 14:
                g.c_2 manager = (g.c_2) target;
                // Blocks on the reference queue forever. An interrupt is re-flagged on the thread
                // and the loop continues, so this case never reaches a break.
                while (true) {
                    try {
                        while (true) {
                            manager.k((j2.b_2) ((ReferenceQueue) manager.d).remove());
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            */
            case 15:
                PatternLockView patternView = (PatternLockView) target;
                TaskRunnable runnable = patternView.clearPatternRunnable;
                // Cancels a scheduled clear first, so it cannot fire again after this reset.
                if (runnable != null) {
                    patternView.removeCallbacks(runnable);
                }
                patternView.pattern.clear();
                patternView.currentDot = null;
                for (int i = 0; i < patternView.getChildCount(); i++) {
                    ((PatternDotView) patternView.getChildAt(i)).setDotState(0);
                }
                patternView.pathPaint.setStyle(Paint.Style.STROKE);
                patternView.pathPaint.setStrokeWidth(patternView.pathWidth);
                patternView.pathPaint.setColor(patternView.pathColor);
                patternView.pathPaint.setAntiAlias(true);
                patternView.invalidate();
                // Touch is turned back on only after dots, path paint and redraw are reset.
                patternView.setTouchEnabled(true);
                break;
            /* Left out (README): AppCompat (drawables, Toolbar) internals; kinds 16-18: animated drawable restart, stateful drawable reset, toolbar overflow runnable; no app caller
            case 16:
                l.g_2 animatedDrawable = (l.g_2) target;
                animatedDrawable.a(true);
                animatedDrawable.invalidateSelf();
                break;
            case 17:
                p.s0_2 statefulBitmapDrawable = (p.s0_2) target;
                statefulBitmapDrawable.y = null;
                statefulBitmapDrawable.drawableStateChanged();
                break;
            case 18:
                ((Toolbar) target).v();
                break;
            */
            case 19:
                try {
                    ((IntentPlayActivity) target).updateProgress();
                } catch (Exception ignored) {
                }
                break;
            /* Left out (README): ExoPlayer / Play services (base, measurement, tasks) / AndroidX Biometric / ViewPager internals; kinds 20-28 and default: media item data release, service internals, measurement triggers and batches, fingerprint dialog reset, ViewPager scroll-state reset, wake lock, task completion; no app caller
            case 20:
                c5.K_2 displayData = (c5.K_2) (q5.z_2) target;
                for (c5.U_2 mediaItemData : displayData.w0) {
                    mediaItemData.q(true);
                    H4.k callbackHandle = mediaItemData.i;
                    // The handle is released once, then i and h are nulled so a later pass skips
                    // it.
                    if (callbackHandle != null) {
                        callbackHandle.a(mediaItemData.e);
                        mediaItemData.i = null;
                        mediaItemData.h = null;
                    }
                }
                android.support.v4.media.session.y_2 session = displayData.y;
                I4.k avatarBrameFetcher = (I4.k) session.d;
                if (avatarBrameFetcher != null) {
                    avatarBrameFetcher.a();
                    session.d = null;
                }
                // e is cleared even when no fetcher was attached.
                session.e = null;
                break;
            case 21:
                ((q6.Z_2) target).a.K();
                break;
            case 22: {
                q6.r1_2 backgroundTask = (q6.r1_2) target;
                F1.l_2 holder = backgroundTask.d;
                ((q6.q1_2) holder.d).y();
                q6.q1_2 tracker = (q6.q1_2) holder.d;
                tracker.h().Y.f("Application going to the background");
                tracker.w().y0.a(true);
                tracker.y();
                tracker.f = true;
                q6.p0_2 service = (q6.p0_2) tracker.b;
                // The scheduler runs only when service.o.K() is false.
                if (!service.o.K()) {
                    long timestamp = backgroundTask.b;
                    Q4.c_2 scheduler = tracker.o;
                    scheduler.a(timestamp, false, false);
                    ((q6.s1) scheduler.d).a();
                }
                q6.T_2 logger = tracker.h();
                Long backgroundedAt = backgroundTask.a;
                logger.X.e(backgroundedAt, "Application backgrounded at: timestamp_millis");
                q6.G0_2 serviceClient = tracker.z();
                serviceClient.y();
                serviceClient.D();
                q6.p0_2 clientService = (q6.p0_2) serviceClient.b;
                q6.a1_2 connection = h2.b_2.l(clientService);
                // The connection task runs unless O() is true and p1() is below 242600.
                if (!connection.O() || connection.x().p1() >= 242600) {
                    q6.a1_2 connection2 = h2.b_2.l(clientService);
                    q6.H1_2 data = connection2.R(true);
                    connection2.J(new q6.h1_2(connection2, data, 1));
                }
                q6.F_2 flag = q6.w_2.N0;
                q6.f_2 config = service.o;
                if (config.I(null, flag)) {
                    q6.L1_2 utils = tracker.x();
                    Context context = service.a;
                    long latency;
                    // The minimum latency is fixed at 1000 ms when m1 matches; otherwise it comes
                    // from config.
                    if (utils.m1(context.getPackageName(), config.e)) {
                        latency = 1000L;
                    } else {
                        latency = config.D(context.getPackageName(), q6.w_2.A);
                    }
                    q6.T_2 logger2 = tracker.h();
                    Long latencyBoxed = latency;
                    logger2.Z.e(latencyBoxed, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    service.r().G(latency);
                }
                break;
            }
            case 23: {
                q6.F1_2 uploader = (q6.F1_2) target;
                // Each component has D() called before it is assigned to uploader. The order
                // matters because later steps read uploader.d and uploader.t.
                uploader.o().y();
                uploader.x = new q6.e0_2(uploader);
                q6.j_2 store = new q6.j_2(uploader);
                store.D();
                uploader.d = store;
                q6.f_2 config = uploader.V();
                q6.g0_2 metadata = uploader.a;
                Y5.D_2.h(metadata);
                config.f = metadata;
                q6.n1_2 prefsComponent = new q6.n1_2(uploader);
                prefsComponent.D();
                uploader.t = prefsComponent;
                q6.O1_2 analyticsComponent = new q6.O1_2(uploader);
                analyticsComponent.D();
                uploader.i = analyticsComponent;
                q6.X_2 networkComponent = new q6.X_2(uploader, 1);
                networkComponent.D();
                uploader.s = networkComponent;
                q6.v1_2 uploadComponent = new q6.v1_2(uploader);
                uploadComponent.D();
                uploader.f = uploadComponent;
                uploader.e = new q6.Z_2(uploader);
                // A count mismatch is only logged; startup continues and X is still set.
                if (uploader.v0 != uploader.w0) {
                    q6.T_2 logger = uploader.h();
                    Integer initialized = uploader.v0;
                    Integer expected = uploader.w0;
                    logger.o.g("Not all upload components initialized", initialized, expected);
                }
                uploader.X = true;
                uploader.o().y();
                q6.j_2 db = uploader.d;
                q6.F1_2.z(db);
                db.x1();
                q6.j_2 db2 = uploader.d;
                q6.F1_2.z(db2);
                db2.y();
                db2.C();
                if (db2.U0()) {
                    q6.F_2 maxAge = q6.w_2.q0;
                    // A maximum age of 0 turns the cleanup off.
                    if (((Long) maxAge.a(null)).longValue() != 0L) {
                        SQLiteDatabase database = db2.G();
                        // Deletes rows whose timestamp lies more than the maximum age from now, in
                        // either direction. For example, with now at 10,000 and an age of 3,000,
                        // rows below 7,000 or above 13,000 go.
                        int delete = database.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.a(null))});
                        if (delete > 0) {
                            q6.T_2 logger = db2.h();
                            Integer rowsDeleted = delete;
                            logger.Z.e(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // The start time is written only while the stored value is still 0.
                if (uploader.t.t.e() == 0L) {
                    c5.O_2 lastStart = uploader.t.t;
                    uploader.g();
                    lastStart.f(System.currentTimeMillis());
                }
                uploader.K();
                break;
            }
            case 24: {
                q6.p0_2 service = (q6.p0_2) target;
                q6.L1_2 utils = service.y;
                q6.p0_2.c(utils);
                utils.y();
                // Only an s1() of 1 counts as eligible. Any pending X is cancelled before the new
                // worker thread starts.
                if (utils.s1() == 1L) {
                    q6.G0_2 client = service.p0;
                    q6.p0_2.d(client);
                    client.y();
                    q6.o_2 pending = client.X;
                    if (pending != null) {
                        pending.a();
                    }
                    q6.p0_2.d(client);
                    q6.o0_2 task = new q6.o0_2(4);
                    task.b = client;
                    new Thread(task).start();
                } else {
                    q6.T_2 logger = service.t;
                    q6.p0_2.f(logger);
                    logger.w.f("registerTrigger called but app not eligible");
                }
                break;
            }
            case 25:
                ((q6.p0_2) ((f4.q_2) target).b).r().G((Long) q6.w_2.z.a(null));
                break;
            case 26: {
                t.z_2 fragment = (t.z_2) target;
                Context context = fragment.k();
                // A null context skips the reset with a warning instead of throwing.
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                } else {
                    fragment.r1.g(1);
                    fragment.r1.f(context.getString(2131951924));
                }
                break;
            }
            case 27:
                ViewPager viewPager = (ViewPager) target;
                // The scroll state is set back to idle (0) before r() runs.
                viewPager.setScrollState(0);
                viewPager.r();
                break;
            case 28:
                releaseTimedOutWakeLock();
                break;
            default:
                // f is read and used under the d lock, so it cannot be swapped in between.
                synchronized (((u6.k) target).d) {
                    u6.b_2 f = (u6.b_2) ((u6.k) target).e;
                    if (f != null) {
                        f.l();
                    }
                }
                break;
            */
        }
    }
}
