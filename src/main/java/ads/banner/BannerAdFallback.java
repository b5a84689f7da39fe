/*
 * Starts a second banner load after a first one fails. showAdOnBannerFail maps the failed ad type
 * through AdIds.bannerTypeAfter, then sends the result to the Google or Facebook loader, which
 * looks up an id for that type. If no id is found, or the type matches neither network, the
 * container is hidden. The Facebook path does not draw the ad; PreloadBannerFailListener stores it
 * in PreloadBannerLoader.preloadedAd.
 */
package ads.banner;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.AdIds;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdHelper;
import app.ads4.AppUtils;

public abstract class BannerAdFallback {
    public static void loadFacebookFailAd(LinearLayout linearLayout, Activity activity, String str, ShimmerFrameLayout shimmerFrameLayout) {
        // A null or whitespace-only id means nothing can load, so the container is collapsed and
        // no request is made.
        if (str == null || str.trim().length() <= 0) {
            linearLayout.setVisibility(View.GONE);
            AppUtils.logHintMessage("PreloadBannerAdFail", "loadAdForFacebookNativeBanner: no ad id found");
        } else {
            NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, str);

            NativeAdBase.NativeLoadAdConfig withAdListener = nativeBannerAd.buildLoadAdConfig().withAdListener(new PreloadBannerFailListener(shimmerFrameLayout, nativeBannerAd)).build();
            nativeBannerAd.loadAd(withAdListener);
        }
    }

    public static void loadGoogleFailAd(LinearLayout linearLayout, Activity activity, String str, ShimmerFrameLayout shimmerFrameLayout) {

        if (str == null || str.trim().length() <= 0) {
            linearLayout.setVisibility(View.GONE);
            AppUtils.logHintMessage("PreloadBannerAdFail", "loadAdForGoogleBanner: no ad id found");
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            // The container is made visible first. post then queues the runnable, so it runs later
            // on the UI thread rather than inside this call.
            linearLayout.post(new BannerAdRunnable(1, activity, linearLayout, shimmerFrameLayout, str));
        }



    }

    public static void showAdOnBannerFail(LinearLayout linearLayout, Activity activity, String str, ShimmerFrameLayout shimmerFrameLayout) {
        // str is the failed ad type. The value returned by AdIds.bannerTypeAfter is matched below.
        String newAdType = AdIds.bannerTypeAfter(str);
        AppUtils.logHintMessage("PreloadBannerAdFail", "Banner Ad Fail Ad Type: " + str + "  New Load --> " + newAdType);
        // Any type containing "g" goes to Google, while Facebook needs exactly "f" or "fs". For
        // example, "fs" goes to Facebook, "xg" to Google, and "x" to neither.
        if (newAdType.contains("gs") || newAdType.contains("g")) {
            loadGoogleFailAd(linearLayout, activity, AdIds.googleBannerId(activity, newAdType), shimmerFrameLayout);
        }
        else if (newAdType.equals("f") || newAdType.equals("fs")) {
            loadFacebookFailAd(linearLayout, activity, AdIds.facebookNativeBannerId(activity, newAdType), shimmerFrameLayout);
        }else {
            // With no match, both the container and the shimmer are hidden so no placeholder stays
            // on screen.
            AppUtils.logHintMessage("PreloadBannerAdFail", "showAdOnBannerFail: No Match Sequnce");
            linearLayout.setVisibility(View.GONE);
            AdHelper.hideShimmerLayout(shimmerFrameLayout);
        }
    }
}
