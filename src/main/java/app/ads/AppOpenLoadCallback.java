/*
 * Handles the result of one app-open load: success stores the ad in AppOpenAdManager and clears
 * the load flags, while failure allows one retry with the next placement, using
 * adConfig.isAppOpenShowing as the marker that a retry was already made.
 */
package app.ads;

import android.util.Log;

import com.example.myfilemanagers.MyApplication;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads4.AppUtils;

import ads.AdHelper;
import com.bumptech.glide.AdIds;
import com.google.android.gms.ads.LoadAdError;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;
    /**
     * Holds the placement passed by AppOpenAdManager, from which the retry derives the next
     * placement.
     */
    public final String adUnitId;

    public AppOpenLoadCallback(AppOpenAdManager manager, String adUnitId) {
        this.manager = manager;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Handle the error.
        AppUtils.logHintMessage("GoogleAppOpenAdManager", "3 loadAppOpenAd: Google AppOpenAd onAdFailedToLoad:   " + adError.getMessage());
        AppOpenAdManager.isLoading = false;
        // True means this failure belongs to the retry, so no further load is attempted.
        if (AdHelper.adConfig.isAppOpenShowing) {
            // The retry failed as well: give up and reset the retry state.
            AdHelper.adConfig.isInterstitialShowing = false;
            Log.e("GoogleAppOpenAdManager", "6 loadAppOpenAd: 2 time done: " + adUnitId);
            AdHelper.adConfig.isAppOpenShowing = false;
        } else {
            AdHelper.adConfig.isAppOpenShowing = true;
            if (AdHelper.adConfig.isAppOpenFail.trim().length() > 0 && !AdHelper.adConfig.isAppOpenFail.equals("0")) {
                Log.e("GoogleAppOpenAdManager", "4 loadAppOpenAd: onAdFailedToLoad: " + adUnitId);

                // adUnitId here still refers to the field; the local of the same name only comes
                // into scope on the next line.
                String placement = AdIds.appOpenTypeAfter(adUnitId);
                String adUnitId = AdIds.googleAppOpenId(MyApplication.instance, placement);

                manager.loadAd(adUnitId, placement);
            }
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd loadedAd) {
        AppOpenAd gad = loadedAd;
        // Store the loaded App Open ad.
        AppUtils.logHintMessage("GoogleAppOpenAdManager", "2 loadAppOpenAd: App Open Loaded ad");

        AppOpenAdManager.appOpenAd = gad;
        AppOpenAdManager.isLoading = false;
        AdHelper.adConfig.isInterstitialShowing = false;
        // Clearing isAppOpenShowing re-arms the single retry for the next load.
        AdHelper.adConfig.isAppOpenShowing = false;
        AppOpenAdManager.appOpenAd = gad;
    }
}
