/*
 * Provides entry points for loading a banner into a LinearLayout, either from AdMob or as a
 * Facebook Audience Network native banner. A fallback method maps a failed ad-type code to the
 * next code and dispatches to the matching loader. A null or blank ad unit id hides the container
 * (GONE) and logs instead of loading.
 */
package ads.banner;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.NativeBannerAd;
import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdHelper;

import app.ads4.AppUtils;

public abstract class BannerAdLoaderUtil {
    public static void loadFacebookBanner(LinearLayout adViewContainer, Activity activity, String adUnitId, ShimmerFrameLayout shimmerLayout) {
        // Whitespace-only ids count as missing, because trim() leaves them empty.
        if (adUnitId == null || adUnitId.trim().length() <= 0) {
            adViewContainer.setVisibility(8);
            AppUtils.logHintMessage("BannerAdFail", "loadBannerForFacebookAd: no ad id found");
            return;
        }
        NativeBannerAd nativeAd = new NativeBannerAd(activity, adUnitId);
        // The listener keeps the ad, container and shimmer so it can build the banner view once
        // the SDK reports a load.
        FacebookNativeBannerListener facebookNativeBannerListener = new FacebookNativeBannerListener(shimmerLayout, nativeAd, activity, adViewContainer);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(facebookNativeBannerListener).build());
    }

    public static void loadGoogleBanner(LinearLayout adViewContainer, Activity activity, String adUnitId, ShimmerFrameLayout shimmerLayout) {
        if (adUnitId == null || adUnitId.trim().length() <= 0) {
            adViewContainer.setVisibility(8);
            AppUtils.logHintMessage("BannerAdFail", "loadBannerForGoogleAd: no ad id found");
            return;
        }
        adViewContainer.setVisibility(0);
        // Posting defers creation until the container's message queue runs. By then its width may
        // already be measured, and the runnable prefers that width over the screen width.
        adViewContainer.post(new BannerAdRunnable(0, activity, adViewContainer, shimmerLayout, adUnitId));
    }

    public static void loadBannerWithFallback(LinearLayout adViewContainer, Activity activity, String str, ShimmerFrameLayout shimmerLayout) {
        String newType = com.bumptech.glide.AdIds.bannerTypeAfter(str);
        AppUtils.logHintMessage("BannerAdFail", "Banner Ad Fail Ad Type: " + str + "  New Load --> " + newType);
        // Any code containing the letter g, such as g or gs, goes to Google. The exact f and fs
        // matches are tested only when the code has no g.
        if (newType.contains("gs") || newType.contains("g")) {
            loadGoogleBanner(adViewContainer, activity, com.bumptech.glide.AdIds.googleBannerId(activity, newType), shimmerLayout);
        } else if (newType.equals("f") || newType.equals("fs")) {
            loadFacebookBanner(adViewContainer, activity, com.bumptech.glide.AdIds.facebookNativeBannerId(activity, newType), shimmerLayout);
        } else {
            AppUtils.logHintMessage("BannerAdFail", "showAdOnBannerFail: No Match Sequnce");
            adViewContainer.setVisibility(8);
            AdHelper.hideShimmerLayout(shimmerLayout);
        }
    }
}
