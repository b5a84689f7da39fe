/*
 * Listens for the Facebook native banner that BannerAdFallback.loadFacebookFailAd starts after a
 * preload failed. It draws nothing. On load it publishes the ad in
 * PreloadBannerLoader.preloadedAd, on error it sets that field to null, and in both cases it hides
 * the shimmer.
 */
package ads.banner;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdHelper;
import app.ads4.AppUtils;

public final class PreloadBannerFailListener implements NativeAdListener {

    public final ShimmerFrameLayout shimmer;
    public final NativeBannerAd ad;

    public PreloadBannerFailListener(ShimmerFrameLayout shimmerFrameLayout, NativeBannerAd nativeBannerAd) {
        this.shimmer = shimmerFrameLayout;
        this.ad = nativeBannerAd;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("PreloadBannerAdFail", "onAdClicked: Facebook Native Banner");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The stored ad is the instance passed to the constructor, not the callback argument.
        PreloadBannerLoader.preloadedAd = this.ad;
        AdHelper.hideShimmerLayout(this.shimmer);
        AppUtils.logHintMessage("PreloadBannerAdFail", "onAdLoaded: Facebook Native Banner");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        PreloadBannerLoader.preloadedAd = null;
        AdHelper.hideShimmerLayout(this.shimmer);
        AppUtils.logHintMessage("PreloadBannerAdFail", "onError: Facebook Native Banner");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("PreloadBannerAdFail", "onLoggingImpression: Facebook Native Banner");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.d("PreloadBannerAdFail", "onMediaDownloaded: Facebook Native Banner");
    }
}
