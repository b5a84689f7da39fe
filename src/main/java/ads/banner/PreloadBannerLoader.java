/*
 * Starts a banner preload from Facebook or Google, after checking that the id is not blank.
 * Facebook results reach preloadedAd through PreloadBannerListener, which falls back on error. The
 * Google load goes to an AdaptiveBannerRunnable posted on the container.
 */
package ads.banner;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdHelper;
import app.ads4.AppUtils;

public abstract class PreloadBannerLoader {

    /**
     * Shared slot written by PreloadBannerListener and PreloadBannerFailListener. It holds the
     * loaded NativeBannerAd, or null after an error.
     */
    public static Object preloadedAd = null;

    public static void loadFacebookPreloadAd(Activity activity, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout, String str, String str2) {
        if (str == null || str.trim().length() <= 0) {
            linearLayout.setVisibility(View.GONE);
            AppUtils.logHintMessage("PreloadBannerAd", "loadFacebookPrelaodAdForNativeBanner: no ad id found");
            return;
        }
        // The shimmer starts before the request so it shows while the ad loads; on success, the
        // listener hides it.
        AdHelper.showShimmerForBanner(shimmerFrameLayout);
        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, str);

        NativeAdBase.NativeLoadAdConfig withAdListener = nativeBannerAd
                .buildLoadAdConfig()
                .withAdListener(new PreloadBannerListener(activity, linearLayout, str2, shimmerFrameLayout, nativeBannerAd))
                .build();

        nativeBannerAd.loadAd(withAdListener);
    }

    public static void loadGooglePreloadAd(Activity activity, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout, String str, String str2) {

        if (str == null || str.trim().length() <= 0) {
            linearLayout.setVisibility(View.GONE);
            AppUtils.logHintMessage("PreloadBannerAd", "loadGooglePreloadAdForBanner: no ad id found");
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            // Unlike the Facebook path, this uses the five-argument AdaptiveBannerRunnable
            // constructor and does not start the shimmer here.
            linearLayout.post(new AdaptiveBannerRunnable(activity, linearLayout, shimmerFrameLayout, str, str2));

        }


    }


}
