/*
 * Handles preloaded Facebook interstitials for two flows: mode 0 is the back-press preload tied to
 * FullscreenAdCache, and any other mode is the general preload held by InterstitialPreloadAd. A
 * load only logs and shows a hint toast, since the listener does not keep the ad. The work happens
 * on dismissal: the flow reloads, then either finishes the back-press screen or destroys the used
 * ad and opens InterstitialPreloadAd.pendingIntent. Errors only log, and mode 0 also saves the
 * click time.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import ads.AdHelper;
import app.ads3.InterstitialPreloadAd;
import app.ads4.AppUtils;

public final class PreloadFacebookAdListener implements InterstitialAdListener {
    public final Activity activity;
    public final int mode;

    public PreloadFacebookAdListener(Activity a, int mode) {
        this.mode = mode;
        this.activity = a;
    }

    @Override
    public void onAdClicked(Ad ad) {
        switch (this.mode) {
            case 0:
                Log.d("PreloadBackButtonAd", "onAdClicked: Facebook InterstitialAd");
                break;
            default:
                Log.d("InterstitialPreloadAdMethod", "onAdClicked: Facebook InterstitialAd");
                break;
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        switch (this.mode) {
            case 0:
                AppUtils.logHintMessage("PreloadBackButtonAd", "onAdLoaded: Facebook InterstitialAd");
                AppUtils.showHintToast(this.activity, "onAdLoaded:PreloadOnBackPress Facebook InterstitialAd");
                break;
            default:
                AppUtils.logHintMessage("InterstitialPreloadAdMethod", "onAdLoaded: Facebook InterstitialAd");
                AppUtils.showHintToast(this.activity, "onAdLoaded:Preload Facebook InterstitialAd");
                break;
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        switch (this.mode) {
            case 0:
                // Mode 0 records the click time against FullscreenAdCache.activity, as the other
                // back-press preload callbacks do.
                AdHelper.saveClickTime(FullscreenAdCache.activity);
                AppUtils.logHintMessage("PreloadBackButtonAd", "onError: Facebook InterstitialAd");
                break;
            default:
                AppUtils.logHintMessage("InterstitialPreloadAdMethod", "onError: Facebook InterstitialAd");
                break;
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        switch (this.mode) {
            case 0:
                Log.d("PreloadBackButtonAd", "onInterstitialDismissed: Facebook InterstitialAd:loadPreloadFacebookOnBackPress");
                AdHelper.saveClickTime(FullscreenAdCache.activity);
                // The reload comes before finishActivity, so the next back-press ad starts loading
                // while FullscreenAdCache.activity is still open.
                FullscreenAdCache.loadAd(FullscreenAdCache.activity);
                R.AppUtils.finishActivity(FullscreenAdCache.activity);
                break;
            default:
                Log.d("InterstitialPreloadAdMethod", "onInterstitialDismissed: Facebook InterstitialAd");
                // InterstitialPreloadAd.facebookAd must be non-null here. The next screen opens
                // from InterstitialPreloadAd.activity with its pending intent, not from this
                // listener's activity.
                InterstitialPreloadAd.facebookAd.destroy();
                InterstitialPreloadAd.preloadNext(this.activity);
                AdHelper.startNextActivity(InterstitialPreloadAd.activity, InterstitialPreloadAd.pendingIntent);
                break;
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        switch (this.mode) {
            case 0:
                Log.d("PreloadBackButtonAd", "onInterstitialDisplayed: Facebook InterstitialAd:loadPreloadFacebookOnBackPress");
                break;
            default:
                Log.d("InterstitialPreloadAdMethod", "onInterstitialDisplayed: Facebook InterstitialAd");
                break;
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        switch (this.mode) {
            case 0:
                Log.d("PreloadBackButtonAd", "onLoggingImpression: Facebook InterstitialAd");
                break;
            default:
                Log.d("InterstitialPreloadAdMethod", "onLoggingImpression: Facebook InterstitialAd");
                break;
        }
    }
}
