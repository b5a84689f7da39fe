/*
 * Starts a normal, non-preloaded banner after checking that the id is not blank. Google uses an
 * adaptive banner runnable posted on the container. Facebook uses a native banner, and its
 * FacebookNativeAdHandler draws the ad when it loads or falls back on error.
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

public abstract class BannerAdLoader {

    public static void loadGoogleBanner(Activity activity, LinearLayout banner_container, ShimmerFrameLayout shimmerFrameLayout, String str, String str2, boolean collep2 ) {
        if (str == null || str.trim().length() <= 0) {
            banner_container.setVisibility(View.GONE);
            AppUtils.logHintMessage("BannerNormalAd", "loadGoogleBannerAd: no ad id found");
            return;
        }

        banner_container.setVisibility(View.VISIBLE);
        // str2 and collep2 go to the runnable unchanged. Posting defers the load to the UI
        // thread's queue until after this call returns.
        banner_container.post(new AdaptiveBannerRunnable(activity, banner_container, shimmerFrameLayout, str, str2, collep2));
    }

    public static void loadFacebookNativeBanner(LinearLayout banner_container, Activity activity, String str, String str2, ShimmerFrameLayout shimmerFrameLayout, int backgroundColor) {
        if (str == null || str.trim().length() <= 0) {
            banner_container.setVisibility(View.GONE);
            AppUtils.logHintMessage("BannerNormalAd", "loadNativeBannerForFacebookAd: no ad id found");
            return;
        }

        // Only the Facebook path starts the shimmer here; the Google path above does not touch it.
        AdHelper.showShimmerForBanner(shimmerFrameLayout);

        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, str);
        NativeAdBase.NativeLoadAdConfig build = nativeBannerAd
                .buildLoadAdConfig()
                .withAdListener(new FacebookNativeAdHandler(banner_container, activity, str2, shimmerFrameLayout, nativeBannerAd, backgroundColor))
                .build();
        nativeBannerAd.loadAd(build);
    }
}
