/*
 * Stand-in for Google Mobile Ads (play-services-ads), which is not served to this build.
 * Only the members the app calls; no ad ever loads: a load reports "no fill" to the app's
 * failure callback on the main looper, so the app goes on to its next step.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Stand-in helper (not an SDK member): the error every load reports (code 3, ERROR_CODE_NO_FILL). */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN);
    }

    /** Stand-in helper (not an SDK member): runs r on the main looper, where the SDK calls its callbacks. */
    public static void postToMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
