/*
 * Facebook counterpart of GoogleAdLoadCallback, with the same modes: 0 is the back-press load, 1
 * the dialog interstitial, and any other value a flow that carries the Intent to open next. msg is
 * a String key in modes 0 and 1 and an Intent otherwise. On load it cancels the shared timer and
 * shows the ad when allowed; otherwise modes 1 and up park the ad in a static field. On error,
 * mode 0 falls back through OnFailAdLoader, mode 1 through FullscreenAdFallback, and other modes
 * open the Intent. On dismissal it finishes the screen or clears the parked ad and moves on.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import ads.AdHelper;
import app.ads3.FullscreenAdFallback;
import app.ads3.InterstitialDialogAd;
import app.ads4.AppUtils;

public final class MultiFacebookAdListener implements InterstitialAdListener {
    public final Activity activity;
    /**
     * The ad this listener was registered on. onAdLoaded shows this object, not the Ad parameter.
     */
    public final InterstitialAd ad;
    public final Object msg;
    public final int mode;

    public MultiFacebookAdListener(Activity a, Object msg, InterstitialAd ad, int mode) {
        this.mode = mode;
        this.activity = a;
        this.msg = msg;
        this.ad = ad;
    }

    @Override
    public void onAdClicked(Ad ad) {
        switch (this.mode) {
            case 0:
                Log.d("LoadBackButtonProgressAd", "onAdClicked: Facebook InterstitialAd");
                break;
            case 1:
                Log.d("InterstitialLoadDialogAd", "onAdClicked: Facebook InterstitialAd");
                break;
            default:
                Log.d("AdFailMethod", "onAdClicked: Facebook InterstitialAd");
                break;
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        switch (this.mode) {
            case 0:
                AppUtils.logHintMessage("LoadBackButtonProgressAd", "onAdLoaded: Facebook InterstitialAd");
                AdHelper.cancelTimer();
                // Mode 0 checks the timeout flag that the kind-3 AdLoadTimer sets. Modes 1 and up
                // check nextScreenStarted, which the kind-4 and kind-5 timers set.
                if (!R.AppUtils.adTimedOut && AdHelper.isLifecycleStarted()) {
                    this.ad.show();
                    break;
                }
                break;
            case 1:
                AppUtils.logHintMessage("InterstitialLoadDialogAd", "onAdLoaded: Facebook InterstitialAd");
                AdHelper.cancelTimer();
                InterstitialAd interstitialAd = this.ad;
                if (!AdHelper.nextScreenStarted && AdHelper.isLifecycleStarted()) {
                    interstitialAd.show();
                    break;
                } else {
                    InterstitialDialogAd.facebookAd = interstitialAd;
                    break;
                }
            default:
                AppUtils.logHintMessage("AdFailMethod", "onAdLoaded: Facebook InterstitialAd");
                AdHelper.cancelTimer();
                InterstitialAd interstitialAd2 = this.ad;
                if (!AdHelper.nextScreenStarted && AdHelper.isLifecycleStarted()) {
                    interstitialAd2.show();
                    break;
                } else {
                    FullscreenAdFallback.facebookInterstitial = interstitialAd2;
                    break;
                }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        switch (this.mode) {
            case 0:
                AppUtils.logHintMessage("LoadBackButtonProgressAd", "onError: Facebook InterstitialAd");
                AdHelper.cancelTimer();
                // msg is the key that just failed, so the fallback loads the key after it.
                OnFailAdLoader.showOnFailAd(this.activity, (String) this.msg);
                break;
            case 1:
                AppUtils.logHintMessage("InterstitialLoadDialogAd", "onError: Facebook InterstitialAd");
                AdHelper.cancelTimer();
                // The pending intent is passed through so the fallback can still open the next
                // screen.
                FullscreenAdFallback.showAdOnFail(this.activity, InterstitialDialogAd.pendingIntent, (String) this.msg);
                break;
            default:
                AppUtils.logHintMessage("AdFailMethod", "onError: Facebook InterstitialAd");
                Activity activity = this.activity;
                AdHelper.saveClickTime(activity);
                AdHelper.dismissLoadingDialog(activity);
                AdHelper.cancelTimer();
                // With no fallback key in this mode, the error path opens the carried Intent right
                // away.
                AdHelper.startNextActivity(activity, (Intent) this.msg);
                break;
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        switch (this.mode) {
            case 0:
                Log.d("LoadBackButtonProgressAd", "onInterstitialDismissed: Facebook InterstitialAd");
                Activity activity = this.activity;
                AdHelper.saveClickTime(activity);
                AdHelper.dismissLoadingDialog(activity);
                // Mode 0 closes the current screen. Modes 1 and up instead clear their parked ad
                // and open the next screen.
                R.AppUtils.finishActivity(activity);
                break;
            case 1:
                Log.d("InterstitialLoadDialogAd", "onInterstitialDismissed: Facebook InterstitialAd");
                // Cleared before moving on, so the dismissed ad no longer sits in
                // InterstitialDialogAd.facebookAd.
                InterstitialDialogAd.facebookAd = null;
                Activity activity2 = this.activity;
                AdHelper.saveClickTime(activity2);
                AdHelper.dismissLoadingDialog(activity2);
                AdHelper.startNextActivity(activity2, InterstitialDialogAd.pendingIntent);
                break;
            default:
                Log.d("AdFailMethod", "onInterstitialDismissed: Facebook InterstitialAd");
                FullscreenAdFallback.facebookInterstitial = null;
                Activity activity3 = this.activity;
                AdHelper.saveClickTime(activity3);
                AdHelper.dismissLoadingDialog(activity3);
                AdHelper.startNextActivity(activity3, (Intent) this.msg);
                break;
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        switch (this.mode) {
            case 0:
                Log.d("LoadBackButtonProgressAd", "onInterstitialDisplayed: Facebook InterstitialAd");
                break;
            case 1:
                Log.d("InterstitialLoadDialogAd", "onInterstitialDisplayed: Facebook InterstitialAd");
                break;
            default:
                Log.d("AdFailMethod", "onInterstitialDisplayed: Facebook InterstitialAd");
                break;
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        switch (this.mode) {
            case 0:
                Log.d("LoadBackButtonProgressAd", "onLoggingImpression: Facebook InterstitialAd");
                break;
            case 1:
                Log.d("InterstitialLoadDialogAd", "onLoggingImpression: Facebook InterstitialAd");
                break;
            default:
                Log.d("AdFailMethod", "onLoggingImpression: Facebook InterstitialAd");
                break;
        }
    }
}
