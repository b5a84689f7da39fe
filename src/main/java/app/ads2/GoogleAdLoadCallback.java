/*
 * Receives a Google interstitial load for three flows chosen by mode: 0 is the back-press load, 1
 * the dialog interstitial, and any other value a flow that carries the Intent to open next. msg
 * must match the mode. It is a String ad key for modes 0 and 1, used to choose the fallback, and
 * an Intent otherwise; any other type makes the cast throw. A load cancels the shared timer and
 * shows the ad when the flags and lifecycle allow. Modes 1 and up keep an unshown ad in a static
 * field.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;

import ads.AdHelper;
import com.google.android.gms.ads.LoadAdError;
import app.ads3.FullscreenAdFallback;
import app.ads3.InterstitialDialogAd;
import app.ads.AdEventCallback;
import app.ads4.AppUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class GoogleAdLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final Object msg;
    public final int mode;

    public GoogleAdLoadCallback(Activity a, Object msg, int mode) {
        this.mode = mode;
        this.activity = a;
        this.msg = msg;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0:
                AppUtils.logHintMessage("LoadBackButtonProgressAd", "onAdFailedToLoad: Google InterstitialAd");
                AdHelper.cancelTimer();
                // msg is the key that just failed, so the fallback loads the key after it with its
                // own timer.
                OnFailAdLoader.showOnFailAd(this.activity, (String) this.msg);
                break;
            case 1:
                AppUtils.logHintMessage("InterstitialLoadDialogAd", "onAdFailedToLoad: Google InterstitialAd");
                AdHelper.cancelTimer();
                // The pending intent is passed on so the fallback can still open the next screen.
                FullscreenAdFallback.showAdOnFail(this.activity, InterstitialDialogAd.pendingIntent, (String) this.msg);
                break;
            default:
                AppUtils.logHintMessage("AdFailMethod", "onAdFailedToLoad: Google InterstitialAd");
                // This mode has no fallback key, so a failure cleans up and goes straight to the
                // carried Intent.
                Activity activity = this.activity;
                AdHelper.saveClickTime(activity);
                AdHelper.dismissLoadingDialog(activity);
                AdHelper.cancelTimer();
                AdHelper.startNextActivity(activity, (Intent) this.msg);
                break;
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd obj) {
        switch (this.mode) {
            case 0:
                InterstitialAd backButtonAd = obj;
                AppUtils.logHintMessage("LoadBackButtonProgressAd", "onAdLoaded: Google InterstitialAd");
                AdHelper.cancelTimer();
                // The content callback is attached before show so it is in place for the ad's
                // full-screen events. Each mode passes its own code: 2, 4 and 3.
                backButtonAd.setFullScreenContentCallback(new AdEventCallback(this, 2));
                if (!R.AppUtils.adTimedOut && AdHelper.isLifecycleStarted()) {
                    backButtonAd.show(this.activity);
                    break;
                }
                break;
            case 1:
                InterstitialAd backButtonAd2 = obj;
                AppUtils.logHintMessage("InterstitialLoadDialogAd", "onAdLoaded: Google InterstitialAd");
                AdHelper.cancelTimer();
                backButtonAd2.setFullScreenContentCallback(new AdEventCallback(this, 4));
                if (!AdHelper.nextScreenStarted && AdHelper.isLifecycleStarted()) {
                    backButtonAd2.show(this.activity);
                    break;
                } else {
                    // An ad that arrives after the next screen opened, or while the app is
                    // backgrounded, stays reachable through InterstitialDialogAd.googleAd instead
                    // of being dropped.
                    InterstitialDialogAd.googleAd = backButtonAd2;
                    break;
                }
            default:
                InterstitialAd backButtonAd3 = obj;
                AppUtils.logHintMessage("AdFailMethod", "onAdLoaded: Google InterstitialAd");
                AdHelper.cancelTimer();
                backButtonAd3.setFullScreenContentCallback(new AdEventCallback(this, 3));
                if (!AdHelper.nextScreenStarted && AdHelper.isLifecycleStarted()) {
                    backButtonAd3.show(this.activity);
                    break;
                } else {
                    FullscreenAdFallback.googleInterstitial = backButtonAd3;
                    break;
                }
        }
    }
}
