/*
 * Exposes the platform MeasurementManager through continuation-passing methods.
 * getMeasurementApiStatus, registerSource and registerTrigger each build a g_2 from the caller's
 * continuation and call s() on it. Each then hands the platform request a callback wrapping it,
 * plus an inline TaskExecutor, and returns what r() gives. A result equal to the
 * coroutine-suspended marker tells the caller that the answer will arrive later through the
 * continuation.
 */
package measurement.client;

import H4.D_2;

import P9.j_2;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import ca.i_2;

import java.util.concurrent.Executor;

import la.g_2;

public final class MeasurementClient {
    public final MeasurementManager manager;

    public MeasurementClient(Context context) {
        i_2.e(context, "context");
        Object sysService = context.getSystemService(MeasurementManager.class
        );
        i_2.d(sysService, "context.getSystemService\u2026:class.java\n            )");

        MeasurementManager manager = (MeasurementManager) sysService;
        i_2.e(manager, "mMeasurementManager");
        // The cast manager is kept for the client's lifetime and shared by all calls.
        this.manager = manager;
    }

    public Object deleteRegistrations(CommonUtils deletionRequest, T9.d_2 continuation) {
        g_2 cancellable = new g_2(1, D_2.k(continuation));
        cancellable.s();
        ControllerRegistry.prepareDeletion();
        throw null;
    }

    /**
     * Returns r()'s value unchanged, unlike the register methods, so the caller gets either the
     * suspended marker or whatever r() produced.
     */
    public Object getMeasurementApiStatus(T9.d_2 continuation) {
        g_2 cancellable = new g_2(1, D_2.k(continuation));
        cancellable.s();
        MeasurementManager measurementManager = this.manager;
        // Kind 0 runs the callback inline on whichever thread invokes the executor, with no
        // handoff to another thread.
        Executor executor = new TaskExecutor(0);
        r0.e_2 callback = new r0.e_2(cancellable);
        measurementManager.getMeasurementApiStatus(executor, callback);
        return cancellable.r();
    }

    public Object registerSource(Uri attributionSource, InputEvent inputEvent,
                                 T9.d_2 continuation) {
        g_2 cancellable = new g_2(1, D_2.k(continuation));
        cancellable.s();
        MeasurementManager measurementManager = this.manager;
        Executor executor = new TaskExecutor(0);
        r0.e_2 callback = new r0.e_2(cancellable);
        measurementManager.registerSource(attributionSource, inputEvent, executor, callback);
        Object result = cancellable.r();
        // Any outcome other than the suspended marker is replaced by j_2.a, so the raw value from
        // r() never reaches the caller.
        return result == U9.a_2.COROUTINE_SUSPENDED ? result : j_2.a;
    }

    public Object registerTrigger(Uri trigger, T9.d_2 continuation) {
        g_2 cancellable = new g_2(1, D_2.k(continuation));
        cancellable.s();
        MeasurementManager measurementManager = this.manager;
        Executor executor = new TaskExecutor(0);
        r0.e_2 callback = new r0.e_2(cancellable);
        measurementManager.registerTrigger(trigger, executor, callback);
        Object result = cancellable.r();
        return result == U9.a_2.COROUTINE_SUSPENDED ? result : j_2.a;
    }

    public Object registerWebSource(Cursor2 request, T9.d_2 continuation) {
        g_2 cancellable = new g_2(1, D_2.k(continuation));
        cancellable.s();
        ControllerRegistry.prepareWebSource();
        throw null;
    }

    public Object registerWebTrigger(ApkSortAscListener request, T9.d_2 continuation) {
        g_2 cancellable = new g_2(1, D_2.k(continuation));
        cancellable.s();
        ControllerRegistry.prepareWebTrigger();
        throw null;
    }
}
