/*
 * Stand-in for Facebook Audience Network (audience-network-sdk), which is not served to this
 * build. Only the members the app calls; no ad ever loads: loadAd reports NO_FILL to the app's
 * listener (onError) on the main looper, so the app goes on to its next step.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
