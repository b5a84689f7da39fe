package app.actionbar;

import ads.AdHelper;
import adconfig.AdConfig;

/**
 * Review mode (is_inreview == 5 in the fetched config): AdConfigTask calls setDefaultValue right
 * after storing the config, and it turns the stored config's ad switches off so no ad is shown.
 */
public final class ActionBar2 {
    public static void setDefaultValue() {
        AdConfig adConfig = AdHelper.adConfig;
        if (adConfig == null) {
            return;
        }
        adConfig.adsPriority = 0;
        adConfig.nativePriority = 0;
        adConfig.bannerPriority = 0;
        adConfig.appOpen = "0";
        adConfig.showNative = "0";
        adConfig.showBanner = "0";
        adConfig.isPreloadAds = "0";
        adConfig.isAdsOnBack = 0;
        adConfig.appOpenOnStart = 0;
        adConfig.isPreloadNativeAds = 0;
        adConfig.isPreloadBannerAds = 0;
    }
}
