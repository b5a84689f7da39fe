/*
 * Stand-in for Google Mobile Ads (play-services-ads), which is not served to this build.
 * Only the members the app calls; no ad ever loads: a load reports "no fill" to the app's
 * failure callback on the main looper, so the app goes on to its next step.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    public static void initialize(Context context) {
    }

    /** Calls the listener (on the main looper) with no adapters. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        LoadAdError.postToMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInitializationComplete(new InitializationStatus() {
                        @Override
                        public Map getAdapterStatusMap() {
                            return Collections.emptyMap();
                        }
                    });
                }
            }
        });
    }
}
