/*
 * Stand-in for Facebook Audience Network (audience-network-sdk), which is not served to this
 * build. Only the members the app calls; no ad ever loads: loadAd reports NO_FILL to the app's
 * listener (onError) on the main looper, so the app goes on to its next step.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Posts NO_FILL to a listener on the main looper (not an SDK class: the stand-in's helper). */
final class NoFill {
    private NoFill() {
    }

    static void report(final Ad ad, final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(ad, AdError.NO_FILL);
            }
        });
    }
}
