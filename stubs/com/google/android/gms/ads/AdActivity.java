/*
 * Stand-in for Google Mobile Ads (play-services-ads), which is not served to this build.
 * Only the members the app calls; no ad ever loads: a load reports "no fill" to the app's
 * failure callback on the main looper, so the app goes on to its next step.
 */
package com.google.android.gms.ads;

import android.app.Activity;

/** The SDK's full-screen ad activity; never started here (no ad loads). */
public class AdActivity extends Activity {
}
