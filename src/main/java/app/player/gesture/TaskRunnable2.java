package app.player.gesture;

import android.os.Trace;

import androidx.annotation.NonNull;

/* Imports of left-out library code (README):
import com.google.android.gms.internal.measurement.Z1_2;

import I0.j_2;
import J9.o_2;
*/
import app.ads.AppOpenAdManager;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Runnable whose action depends on kind. Most kinds clear the app-open ad block, 2 does nothing, 3
 * and 6 do their own work, and any other value increments Z1_2.k.
 */
public final class TaskRunnable2 implements Runnable {

    public final int kind;
    public TaskRunnable2(int kind){
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind){
            case 0:
            case 1:
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                AppOpenAdManager.isLoadSuppressed = false;
                break;
            case 2:
                break;
            /* Left out (README): EmojiCompat (androidx.emoji2) internals; initializer run, emoji2 not served, no app caller
            case 3:
                try{
                    // endSection runs in finally so the trace section is closed even if the call
                    // throws. j_2.a() is reached only when j_2.k is non-null.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if(j_2.k != null) {
                        j_2.a().c();
                    }
                }finally {
                    Trace.endSection();
                }
                break;
            */
            /* Left out (README): RxJava 2 SchedulerPoolFactory / Play services measurement internals; kind 6 purges RxJava's private executor pool map (J9.o_2), default bumps a measurement counter (Z1_2.k); neither reachable through the served public API
            case 6:
                purgeExecutors();
                break;
            default:
                Z1_2.k.incrementAndGet();
                break;
            */

        }
    }

    /* Left out (README): RxJava 2 SchedulerPoolFactory internals; purge of RxJava's private POOLS map, only kind 6 calls it
    // drops executors that were shut down and purges the rest
    private void purgeExecutors() {
        // Iterating over a copy of the keys lets entries be removed inside the loop.
        for (ScheduledThreadPoolExecutor schedulerThread : new ArrayList<>(o_2.d.keySet())) {
            if (schedulerThread.isShutdown()) {
                o_2.d.remove(schedulerThread);
            } else {
                schedulerThread.purge();
            }
        }
    }
    */

    @NonNull
    @Override
    public String toString() {
        if(kind == 2){
            return "EmptyRunnable";
        }else{
            return super.toString();
        }
    }

}
