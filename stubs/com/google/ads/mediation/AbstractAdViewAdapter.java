/*
 * Stand-in for Google Mobile Ads (play-services-ads), which is not served to this build.
 * Only the members the app calls; no ad ever loads: a load reports "no fill" to the app's
 * failure callback on the main looper, so the app goes on to its next step.
 */
package com.google.ads.mediation;

/** The SDK's mediation adapter base; the app only names it as a parameter type. */
public abstract class AbstractAdViewAdapter {
}
