/*
 * Stand-in for OneSignal (com.onesignal:OneSignal), which is not served to this build.
 * Only the members the app calls; no push arrives and the notification permission request
 * answers no (false) at once.
 */
package com.onesignal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Java helper for OneSignal's suspend calls. */
public final class Continue {
    private Continue() {
    }

    public static <R> Continuation<R> none() {
        return new Continuation<R>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
    }
}
