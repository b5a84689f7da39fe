/*
 * Handles the first Facebook native banner preload from PreloadBannerLoader.loadFacebookPreloadAd.
 * A successful load stores the ad in the shared PreloadBannerLoader.preloadedAd. A failure clears
 * that field and calls BannerAdFallback.showAdOnBannerFail, passing the placement as the failed ad
 * type, which starts the next network's load.
 */
package ads.banner;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdHelper;
import app.ads4.AppUtils;

public final class PreloadBannerListener implements NativeAdListener {
    public final Activity activity;
    public final LinearLayout container;
    /**
     * showAdOnBannerFail receives this, and AdIds.bannerTypeAfter reads it as the ad type that
     * just failed.
     */
    public final String placement;
    public final ShimmerFrameLayout shimmer;
    public final NativeBannerAd ad;

    public PreloadBannerListener(Activity activity, LinearLayout linearLayout, String str, ShimmerFrameLayout shimmerFrameLayout, NativeBannerAd nativeBannerAd) {
        this.activity = activity;
        this.container = linearLayout;
        this.placement = str;
        this.shimmer = shimmerFrameLayout;
        this.ad = nativeBannerAd;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("PreloadBannerAd", "onAdClicked: Facebook Native Banner");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AdHelper.hideShimmerLayout(this.shimmer);
        AppUtils.showHintToast(this.activity, "onAdLoaded: Facebook Native Banner");
        AppUtils.logHintMessage("PreloadBannerAd", "onAdLoaded: Facebook Native Banner");
        NativeBannerAd nativeBannerAd = this.ad;
        // The ad is published only when the callback's instance is the one this listener was built
        // with. The shimmer is hidden and the hint shown either way.
        if (nativeBannerAd != null && nativeBannerAd == ad) {
            PreloadBannerLoader.preloadedAd = nativeBannerAd;
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Cleared before falling back, so no earlier ad stays in the shared field while the
        // fallback loads.
        PreloadBannerLoader.preloadedAd = null;
        AppUtils.showHintToast(this.activity, "onError: Facebook Native Banner");
        AppUtils.logHintMessage("PreloadBannerAd", "onError: Facebook Native Banner");
        BannerAdFallback.showAdOnBannerFail(this.container, this.activity, this.placement, this.shimmer);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("PreloadBannerAd", "onLoggingImpression: Facebook Native Banner");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.d("PreloadBannerAd", "onMediaDownloaded: Facebook Native Banner");
    }
}
