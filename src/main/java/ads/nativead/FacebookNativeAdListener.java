/*
 * Receives Facebook Audience Network callbacks for one NativeAd load. A successful load records
 * the ad in NativeAdHelper.loadedAd, stops the shimmer and inflates the ad into the container. An
 * error hands the same container, shimmer and strings to NativeAdLoader.loadNativeAd to try the
 * next source. Clicks, impressions and media downloads are only logged.
 */
package ads.nativead;

import ads.AdHelper;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import app.ads4.AppUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FacebookNativeAdListener implements NativeAdListener {
    public final String adSize;
    public final String adType;
    public final Activity activity;
    public final LinearLayout container;
    public final NativeAd nativeAd;
    public final ShimmerFrameLayout shimmerLayout;
    public final int type;

    public FacebookNativeAdListener(LinearLayout linearLayout, Activity activity, String str, String str2, ShimmerFrameLayout shimmerFrameLayout, int i, NativeAd nativeAd) {
        this.container = linearLayout;
        this.activity = activity;
        this.adType = str;
        this.adSize = str2;
        this.shimmerLayout = shimmerFrameLayout;
        this.type = i;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("NativeNormalAdMethod", "onAdClicked: Facebook Native");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Stored before the checks below, so loadedAd is set even when the ad is not inflated.
        NativeAdHelper.loadedAd = ad;
        AdHelper.stopShimmerLayout(this.shimmerLayout);
        AppUtils.logHintMessage("NativeNormalAdMethod", "onAdLoaded: Facebook Native");
        NativeAd currentAd = this.nativeAd;
        // Inflates only when the loaded ad is the instance this listener was built for and is
        // still valid. A stale or invalidated ad leaves the container untouched, apart from the
        // stopped shimmer.
        if (currentAd != null && currentAd == ad && !currentAd.isAdInvalidated()) {
            NativeAdHelper.inflateFacebookAd(this.nativeAd, this.activity, this.container, this.adType, this.type);
        }
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        AppUtils.logHintMessage("NativeNormalAdMethod", "onError: Facebook Native");
        NativeAdLoader.loadNativeAd(this.container, this.activity, this.adType, this.adSize, this.shimmerLayout, this.type);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("NativeNormalAdMethod", "onLoggingImpression: Facebook Native");
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        Log.d("NativeNormalAdMethod", "onMediaDownloaded: Facebook Native");
    }
}
