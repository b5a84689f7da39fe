/*
 * Handles the Facebook SDK callbacks for a preloaded native ad. On load it stores the ad in
 * NativeAdPreloader.loadedAd, and when showAd is set it also sends a success broadcast. On error
 * it sends a failure broadcast when showAd is set, and it always asks NativeAdFailLoader to reload
 * the container's placement. Clicks, impressions and media downloads are only logged.
 */
package ads.nativead;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import app.ads4.AppUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public final class PreloadFacebookAdListener implements NativeAdListener {
    public final Activity activity;
    public final LinearLayout container;
    public final NativeAd nativeAd;
    public final String placement;
    public final boolean showAd;

    public PreloadFacebookAdListener(boolean showAd, Activity activity, LinearLayout linearLayout, String placement, NativeAd nativeAd) {
        this.showAd = showAd;
        this.activity = activity;
        this.container = linearLayout;
        this.placement = placement;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("PreloadNativeAd", "onAdClicked: Facebook Native");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        AppUtils.logHintMessage("PreloadNativeAd", "onAdLoaded: Facebook Native");
        // The ad is stored before the broadcast, so a receiver can already read it.
        NativeAdPreloader.loadedAd = this.nativeAd;
        if (this.showAd) {
            NativeAdPreloader.sendAdLoadBroadcast(this.activity, true);
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        AppUtils.logHintMessage("PreloadNativeAd", "onError: Facebook Native");
        boolean showAd = this.showAd;
        Activity activity = this.activity;
        if (showAd) {
            NativeAdPreloader.sendAdLoadBroadcast(activity, false);
        }
        // The reload runs whether or not showAd is set, using the container and placement given at
        // construction.
        NativeAdFailLoader.reloadFailedAd(this.container, activity, this.placement);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("PreloadNativeAd", "onLoggingImpression: Facebook Native");
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        Log.d("PreloadNativeAd", "onMediaDownloaded: Facebook Native");
    }
}
