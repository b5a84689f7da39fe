/*
 * Routes the Google Mobile Ads full-screen events (shown, failed to show, dismissed) to one of
 * several ad flows, chosen by the integer kind fixed at construction. Kind 0 is the app-open ad
 * held by AppOpenAdManager, kinds 1 to 5 are interstitial flows whose target carries an activity,
 * and kind 6 is an app-open ad shown at start that then moves on to a stored intent. Each branch
 * casts target to the type its kind expects, resets shared static flags in AppOpenAdManager,
 * AdHelper.adConfig or the ad holder classes, and then dismisses, navigates or reloads. Any other
 * kind reaches default branches that do nothing.
 */
package app.ads;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.example.myfilemanagers.MyApplication;
import com.google.android.gms.ads.AdError;

import app.ads2.GoogleAdLoadCallback;
import app.ads2.GoogleInterstitialLoadCallback;
import app.ads3.FullscreenAdFallback;
import app.ads3.InterstitialDialogAd;
import app.ads3.InterstitialPreloadAd;
import app.ads4.AppUtils;

import ads.AdHelper;
import appopen.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.bumptech.glide.AdIds;

public final class AdEventCallback extends FullScreenContentCallback {
    /**
     * Selects the branch in every callback: values 0 to 6 have behaviour, and any other value does
     * nothing.
     */
    public final int kind;
    /**
     * Cast per kind: AppOpenAdManager for 0, GoogleInterstitialLoadCallback for 1 and 5,
     * GoogleAdLoadCallback for 2 to 4, AdLoadCallback for 6. A wrong type throws
     * ClassCastException only when an event for that kind arrives.
     */
    public final Object target;

    /* Google Mobile Ads SDK internals (the mediation adapter's callback, kind 7); not rebuilt:
    /**
     * The adapter argument is not stored. Kind 7 routes every event to the mediation default
     * branch.
     *
    public AdEventCallback(AbstractAdViewAdapter adapter, MediationListener listener) {
        this.kind = 7;
        this.target = listener;
    }
    */

    private void clearState() {
    }

    private void releaseState() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                    // Clear the shown ad and load the next one.
                    AppOpenAdManager.appOpenAd = null;
                    // Nulling appOpenAd just above matters: loadAd only starts a request while
                    // appOpenAd is null and isLoading is false, so a kept ad would turn the reload
                    // below into a no-op.
                    AppOpenAdManager.isShowingAd = false;

                    // isAppOpenShowing doubles as the retry marker in AppOpenLoadCallback, so
                    // clearing it lets the coming load retry once on failure; loadAd sets
                    // isInterstitialShowing again when its request starts.
                    AdHelper.adConfig.isAppOpenShowing = false;
                    AdHelper.adConfig.isInterstitialShowing = false;

                    Log.e("GoogleAppOpenAdManager", "10 showAdIfAppOpenAdAvailable: onAdDismissed App Open");

                    // The next placement is mapped to its ad unit id; loadAd returns without a
                    // request if that id is null or blank, or if adConfig.appOpen is not "1".
                    String placement = AdIds.nextAppOpenType(MyApplication.instance);
                    String adUnitId = AdIds.googleAppOpenId(MyApplication.instance, placement);

                    ((AppOpenAdManager) this.target).loadAd(adUnitId, placement);
                    break;
            case 1:
                // Closes the interstitial: AdHelper's close handler runs, the loading dialog is
                // dismissed and the activity is passed on; unlike kinds 3 to 5, no next activity
                // is started.
                AppUtils.logHintMessage("LoadAdOnFailBackButtonAd", "loadGoogleInterstitialAdOnFail onAdDismissedFullScreenContent: Google InterstitialAd");
                GoogleInterstitialLoadCallback interstitialCallback = (GoogleInterstitialLoadCallback) this.target;
                AdHelper.onInterstitialClosed(interstitialCallback.activity);
                AdHelper.dismissLoadingDialog(interstitialCallback.activity);
                R.AppUtils.finishActivity(interstitialCallback.activity);
                break;
            case 2:
                // Same sequence as kind 1, but the target is a GoogleAdLoadCallback.
                Log.d("LoadBackButtonProgressAd", "onAdDismissedFullScreenContent: Google InterstitialAd");
                GoogleAdLoadCallback backCallback = (GoogleAdLoadCallback) this.target;
                AdHelper.onInterstitialClosed(backCallback.activity);
                AdHelper.dismissLoadingDialog(backCallback.activity);
                R.AppUtils.finishActivity(backCallback.activity);
                break;
            case 3:
                AppUtils.logHintMessage("AdFailMethod", "onAdDismissedFullScreenContent: Google InterstitialAd");
                // The static fallback ad is cleared before navigating so a later show cannot reuse
                // the dismissed ad; the next screen comes from the callback's msg field, which
                // must hold an Intent or the cast fails.
                FullscreenAdFallback.googleInterstitial = null;
                GoogleAdLoadCallback fallbackCallback = (GoogleAdLoadCallback) this.target;
                AdHelper.onInterstitialClosed(fallbackCallback.activity);
                AdHelper.dismissLoadingDialog(fallbackCallback.activity);
                AdHelper.startNextActivity(fallbackCallback.activity, (Intent) fallbackCallback.msg);
                break;
            case 4:
                Log.d("InterstitialLoadDialogAd", "onAdDismissedFullScreenContent: Google InterstitialAd");
                // Navigates with the static InterstitialDialogAd.pendingIntent rather than
                // anything stored on the callback.
                InterstitialDialogAd.googleAd = null;
                GoogleAdLoadCallback dialogCallback = (GoogleAdLoadCallback) this.target;
                AdHelper.onInterstitialClosed(dialogCallback.activity);
                AdHelper.dismissLoadingDialog(dialogCallback.activity);
                AdHelper.startNextActivity(dialogCallback.activity, InterstitialDialogAd.pendingIntent);
                break;
            case 5:
                Log.d("InterstitialPreloadAdMethod", "onAdDismissedFullScreenContent: Google InterstitialAd");
                // Preloads the successor before navigating; navigation uses
                // InterstitialPreloadAd's static activity and intent, not the callback's activity,
                // so those statics must still be set when the ad closes.
                InterstitialPreloadAd.googleAd = null;
                GoogleInterstitialLoadCallback preloadCallback = (GoogleInterstitialLoadCallback) this.target;
                AdHelper.onInterstitialClosed(preloadCallback.activity);
                InterstitialPreloadAd.preloadNext(preloadCallback.activity);
                AdHelper.startNextActivity(InterstitialPreloadAd.activity, InterstitialPreloadAd.pendingIntent);
                break;
            case 6:
                // Unlike kind 0, kind 6 neither nulls appOpenAd nor reloads; it only clears
                // isShowingAd and continues to the stored intent.
                AppOpenAdManager.isShowingAd = false;
                AppUtils.logHintMessage("MasterCommanAdClass", "showAppOpenAdonStartActivity: close ad app_open_onstart");

                AdLoadCallback startCallback = (AdLoadCallback) this.target;
                AdHelper.moveToNextActivity(startCallback.activity, startCallback.intent);
                break;
            default:
                /* Google Mobile Ads SDK internals (mediation adapter, kind 7); not rebuilt:
                // target is first cast to MediationListener and then narrowed to Rs.
                Rs mediationListener = (Rs) (MediationListener) this.target;
                // Forwarding must happen on the main thread, and checkMainThread enforces it.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");

                // RemoteException is logged and not rethrown, so the dismissal callback itself
                // never throws it.
                try {
                    ((wa) mediationListener.b).b();
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
                */
                break;
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                // Drop the ad that failed to show.
                AppOpenAdManager.appOpenAd = null;
                // No reload is requested here, so after a failed show the manager holds no ad
                // until a later loadAd call.
                AppOpenAdManager.isShowingAd = false;
                break;
            case 1:
                // Kinds 1 to 5 only log a failed show; no flag is reset and no navigation happens
                // from this callback.
                AppUtils.logHintMessage("LoadAdOnFailBackButtonAd", "onAdFailedToShowFullScreenContent: Google InterstitialAd");

                break;
            case 2:
                AppUtils.logHintMessage("LoadBackButtonProgressAd", "onAdFailedToShowFullScreenContent: Google InterstitialAd");
                break;
            case 3:
                AppUtils.logHintMessage("AdFailMethod", "onAdFailedToShowFullScreenContent: Google InterstitialAd");
                break;
            case 4:
                AppUtils.logHintMessage("InterstitialLoadDialogAd", "onAdFailedToShowFullScreenContent: Google InterstitialAd");
                break;
            case 5:
                AppUtils.logHintMessage("InterstitialPreloadAdMethod", "onAdFailedToShowFullScreenContent: Google InterstitialAd");
                break;
            case 6:
                // A failed show is handled like a dismissal, so the user still reaches the next
                // screen.
                AppUtils.logHintMessage("MasterCommanAdClass", "showAppOpenAdonStartActivity: Fail 1 app_open_onstart" + adError.getMessage());
                AppOpenAdManager.isShowingAd = false;

                AdLoadCallback startCallback = (AdLoadCallback) this.target;
                AdHelper.moveToNextActivity(startCallback.activity, startCallback.intent);
                break;
            default:
                break;
        }

    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            // Only kinds 1 to 5 log the show; kinds 0 and 6 do nothing when the ad appears.
            case 0:
                break;
            case 1:
                Log.d("LoadAdOnFailBackButtonAd", "onAdShowedFullScreenContent: Google InterstitialAd");

                break;
            case 2:
                Log.d("LoadBackButtonProgressAd", "onAdShowedFullScreenContent: Google InterstitialAd");
                break;
            case 3:
                Log.d("AdFailMethod", "onAdShowedFullScreenContent: Google InterstitialAd");
                break;
            case 4:
                Log.d("InterstitialLoadDialogAd", "onAdShowedFullScreenContent: Google InterstitialAd");
                break;
            case 5:
                Log.d("InterstitialPreloadAdMethod", "onAdShowedFullScreenContent: Google InterstitialAd");
                break;
            case 6:
                break;
            default:
                /* Google Mobile Ads SDK internals (mediation adapter, kind 7); not rebuilt:
                Rs mediationListener = (Rs) (MediationListener) this.target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");

                try {
                    ((wa) mediationListener.b).r();
                } catch (RemoteException e) {
                    AdLog.error("#007 Could not call remote method.", e);
                }
                */
                break;
        }

    }

    /**
     * Argument order is target then kind; both are final, so one instance serves exactly one flow.
     */
    public AdEventCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
