/*
 * Second stage of a back-press ad. showOnFailAd takes the key whose load just failed, asks
 * AdIds.interstitialTypeAfter for the next key and loads it once with a fresh 30-second timer:
 * kind 0 for Facebook, kind 1 for Google. No loading dialog is opened here; the one opened by
 * BackPressAdLoader stays up until a listener or timer dismisses it. The fallback listeners finish
 * the activity on their own failure, so the chain stops after this one extra try.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;

import com.bumptech.glide.AdIds;
import com.facebook.ads.InterstitialAd;

import ads.AdHelper;
import com.google.android.gms.ads.AdRequest;
import app.ads4.AppUtils;

public abstract class OnFailAdLoader {
    public static void loadFacebookInterstitial(Activity activity, String id) {
        if (id != null && id.trim().length() > 0) {
            // Cleared again because the fallback is a new timed attempt; the first-stage listener
            // cancelled its timer before calling here.
            R.AppUtils.adTimedOut = false;
            AdHelper.cancelTimer();
            AdHelper.timer = new AdLoadTimer(activity, 0);
            AdHelper.timer.start();
            InterstitialAd ad = new InterstitialAd(activity, id);
            FacebookInterstitialListener listener = new FacebookInterstitialListener(activity, ad);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
            return;
        }
        AppUtils.logHintMessage("LoadAdOnFailBackButtonAd", "loadFacebookInterstitialAdOnFail: no ad id found");
        R.AppUtils.finishActivity(activity);
    }

    public static void loadGoogleInterstitial(Activity activity, String id) {
        if (id != null && id.trim().length() > 0) {
            R.AppUtils.adTimedOut = false;
            AdHelper.cancelTimer();
            AdHelper.timer = new AdLoadTimer(activity, 1);
            AdHelper.timer.start();
            AdRequest.Builder actionCallback = new AdRequest.Builder();
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, id, actionCallback.build(), new GoogleInterstitialLoadCallback(activity, 0));
            return;
        }
        AppUtils.logHintMessage("LoadAdOnFailBackButtonAd", "loadGoogleInterstitialAdOnFail: no ad id found");
        R.AppUtils.finishActivity(activity);
    }

    /**
     * msg is the key that just failed; the value from AdIds.interstitialTypeAfter(msg) is the key loaded next.
     */
    public static void showOnFailAd(Activity s, String msg) {
        String adID = AdIds.interstitialTypeAfter(msg);
        Log.e("LoadAdOnFailBackButtonAd", "showOnFailAd Fail AD: " + msg + "  Load New Ad: " + adID);
        AppUtils.showHintToast(s, "showOnFailAd Fail AD: " + msg + "  Load New Ad: " + adID);
        // The result must be non-null, since trim is called on it. A blank result means there is
        // no further key, so the screen cleans up and closes.
        if (adID.trim().length() <= 0) {
            AdHelper.saveClickTime(s);
            AdHelper.dismissLoadingDialog(s);
            AdHelper.cancelTimer();
            R.AppUtils.finishActivity(s);
        } else if (adID.contains("gs") || adID.contains("g")) {
            loadGoogleInterstitial(s, AdIds.googleInterstitialId(s, adID));
        } else if (adID.equals("f")) {
            loadFacebookInterstitial(s, AdIds.facebookInterstitialId(s, "f"));
        } else if (adID.equals("fs")) {
            loadFacebookInterstitial(s, AdIds.facebookInterstitialId(s, "fs"));
        } else {
            AdHelper.saveClickTime(s);
            AdHelper.dismissLoadingDialog(s);
            AdHelper.cancelTimer();
            R.AppUtils.finishActivity(s);
        }
    }
}
