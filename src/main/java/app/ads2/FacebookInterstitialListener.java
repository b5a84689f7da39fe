/*
 * Handles the fallback Facebook interstitial that OnFailAdLoader.loadFacebookInterstitial starts
 * after the first back-press ad failed. Each outcome that reaches the screen ends with the
 * activity finished. An error is final here: it cleans up and finishes instead of trying another
 * key.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import ads.AdHelper;
import app.ads4.AppUtils;

public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final Activity activity;
    public final InterstitialAd ad;

    public FacebookInterstitialListener(Activity a, InterstitialAd ad) {
        this.activity = a;
        this.ad = ad;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("LoadAdOnFailBackButtonAd", "onAdClicked: Facebook InterstitialAd");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AppUtils.logHintMessage("LoadAdOnFailBackButtonAd", "loadFacebookInterstitialAdOnFail onAdLoaded: Facebook InterstitialAd");
        // Cancelling first keeps the kind-0 AdLoadTimer from finishing the activity while the ad
        // is on screen.
        AdHelper.cancelTimer();
        // No show if the timer already fired (R.AppUtils.adTimedOut is true) or the lifecycle is not
        // started. Nothing in this branch finishes the activity.
        if (!R.AppUtils.adTimedOut && AdHelper.isLifecycleStarted()) {
            this.ad.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AppUtils.logHintMessage("LoadAdOnFailBackButtonAd", "loadFacebookInterstitialAdOnFail onError: Facebook InterstitialAd");
        Activity a = this.activity;
        // The click time is saved on both error and dismissal. The timer is cancelled only here,
        // because a dismissal comes after onAdLoaded has already cancelled it.
        AdHelper.saveClickTime(a);
        AdHelper.dismissLoadingDialog(a);
        AdHelper.cancelTimer();
        R.AppUtils.finishActivity(a);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.d("LoadAdOnFailBackButtonAd", "onInterstitialDismissed: Facebook InterstitialAd");
        Activity a = this.activity;
        AdHelper.saveClickTime(a);
        AdHelper.dismissLoadingDialog(a);
        // The loading dialog left open by BackPressAdLoader is dismissed here, once the ad is
        // closed, just before the screen finishes.
        R.AppUtils.finishActivity(a);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.d("LoadAdOnFailBackButtonAd", "onInterstitialDisplayed: Facebook InterstitialAd");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("LoadAdOnFailBackButtonAd", "onLoggingImpression: Facebook InterstitialAd");
    }
}
