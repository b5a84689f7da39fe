/*
 * Stand-in for Facebook Audience Network (audience-network-sdk), which is not served to this
 * build. Only the members the app calls; no ad ever loads: loadAd reports NO_FILL to the app's
 * listener (onError) on the main looper, so the app goes on to its next step.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
    }

    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {
    }
}
