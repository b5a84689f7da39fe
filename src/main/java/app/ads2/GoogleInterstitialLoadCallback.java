/*
 * Receives Google interstitial loads for the back-press fallback (mode 0) and two preloads: mode 1
 * fills FullscreenAdCache.backButtonAd, and any other mode fills InterstitialPreloadAd.googleAd.
 * Only mode 0 is tied to a waiting screen, so only it cancels the timer, shows the ad and finishes
 * the activity on failure. The preload modes store the ad with its content callback; on failure
 * they only save the click time and log.
 */
package app.ads2;

import android.app.Activity;

import ads.AdHelper;
import com.google.android.gms.ads.LoadAdError;
import app.ads.AdEventCallback;
import app.ads3.InterstitialPreloadAd;
import app.ads4.AppUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class GoogleInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final int mode;

    public GoogleInterstitialLoadCallback(Activity a, int i) {
        this.mode = i;
        this.activity = a;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0:
                AppUtils.logHintMessage("LoadAdOnFailBackButtonAd", "loadGoogleInterstitialAdOnFail onAdFailedToLoad: Google InterstitialAd");
                Activity activity = this.activity;
                AdHelper.saveClickTime(activity);
                AdHelper.dismissLoadingDialog(activity);
                AdHelper.cancelTimer();
                // Unlike the first stage, this failure tries no further key and closes the screen.
                R.AppUtils.finishActivity(activity);
                break;
            case 1:
                // Mode 1 saves the click time against FullscreenAdCache.activity, not against the
                // activity this callback was built with.
                AdHelper.saveClickTime(FullscreenAdCache.activity);
                AppUtils.logHintMessage("PreloadBackButtonAd", "onAdFailedToLoad: Google onBackPress_interstitialAd");
                break;
            default:
                AdHelper.saveClickTime(this.activity);
                AppUtils.logHintMessage("InterstitialPreloadAdMethod", "onAdFailedToLoad: Google InterstitialAd");
                break;
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd obj) {
        switch (this.mode) {
            case 0:
                InterstitialAd backButtonAd = obj;
                backButtonAd.setFullScreenContentCallback(new AdEventCallback(this, 1));
                AppUtils.logHintMessage("LoadAdOnFailBackButtonAd", "loadGoogleInterstitialAdOnFail onAdLoaded: Google InterstitialAd");
                AdHelper.cancelTimer();
                // As with the first-stage load, a load that arrives after the timer fired or while
                // the app is backgrounded is not shown, and nothing here finishes the activity.
                if (!R.AppUtils.adTimedOut && AdHelper.isLifecycleStarted()) {
                    backButtonAd.show(this.activity);
                }
                break;
            case 1:
                AppUtils.logHintMessage("PreloadBackButtonAd", "onAdLoaded:loadPreloadGoogle Google loadPreloadGoogleOnBackPress");
                FullscreenAdCache.backButtonAd = obj;
                AppUtils.showHintToast(this.activity, "onAdLoaded:PreloadOnBackPress Google InterstitialAd");
                // PreloadBackPressCallback clears this field and reloads after dismissal, so a
                // shown ad does not stay in the cache.
                FullscreenAdCache.backButtonAd.setFullScreenContentCallback(new PreloadBackPressCallback());
                break;
            default:
                AppUtils.logHintMessage("InterstitialPreloadAdMethod", "onAdLoaded:loadInterstitialGooglePreloadAd Google InterstitialAd");
                AppUtils.showHintToast(this.activity, "onAdLoaded:Preload Google InterstitialAd");
                InterstitialAd backButtonAd2 = obj;
                InterstitialPreloadAd.googleAd = backButtonAd2;
                // Code 5 gives the general preload its own AdEventCallback branch, separate from
                // the codes used by the on-screen loads.
                backButtonAd2.setFullScreenContentCallback(new AdEventCallback(this, 5));
                break;
        }
    }
}
