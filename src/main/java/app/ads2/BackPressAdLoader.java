/*
 * Starts the first ad of a back-press. loadFullscreenAdOnBackPress takes the next key from the
 * comma-separated AdHelper.adConfig.adsSequence, keeping its position in preferences, and passes
 * the matching id to loadGoogle or loadFacebook. Each of these shows the loading dialog, clears
 * R.AppUtils.adTimedOut and replaces AdHelper.timer with a 30-second AdLoadTimer. It then requests
 * the ad with a mode-0 listener that carries the key, so a failure can continue through
 * OnFailAdLoader.showOnFailAd. A key or id that cannot be used finishes the activity at once.
 */
package app.ads2;

import android.app.Activity;

import com.bumptech.glide.AdIds;
import com.facebook.ads.InterstitialAd;

import ads.AdHelper;
import com.google.android.gms.ads.AdRequest;
import app.ads4.AppUtils;
import prefs.PrefsHelper;

public abstract class BackPressAdLoader {
    public static void loadFacebook(Activity activity, String id, String key) {
        if (id != null && id.trim().length() > 0) {
            AdHelper.showLoadingDialog(activity);
            // Reset before the timer starts, so both the load callback's show check and the
            // timer's finish guard treat this load as not yet timed out.
            R.AppUtils.adTimedOut = false;
            AdHelper.cancelTimer();
            AdHelper.timer = new AdLoadTimer(activity, 3);
            AdHelper.timer.start();
            InterstitialAd ad = new InterstitialAd(activity, id);
            // The key travels with the listener so its onError can hand it to
            // OnFailAdLoader.showOnFailAd to pick the next key.
            MultiFacebookAdListener listener = new MultiFacebookAdListener(activity, key, ad, 0);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
            return;
        }
        AppUtils.logHintMessage("LoadBackButtonProgressAd", "loadFacebookInterstitialOnBackPress: no ad id found");
        R.AppUtils.finishActivity(activity);
    }

    public static void loadGoogle(Activity activity, String id, String key) {
        if (id != null && id.trim().length() > 0) {
            AdHelper.showLoadingDialog(activity);
            R.AppUtils.adTimedOut = false;
            AdHelper.cancelTimer();
            AdHelper.timer = new AdLoadTimer(activity, 2);
            AdHelper.timer.start();
            AdRequest.Builder actionCallback = new AdRequest.Builder();
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, id, actionCallback.build(), new GoogleAdLoadCallback(activity, key, 0));
            return;
        }
        AppUtils.logHintMessage("LoadBackButtonProgressAd", "loadGoogleInterstitialOnBackPress: no ad id found");
        R.AppUtils.finishActivity(activity);
    }

    public static void loadFullscreenAdOnBackPress(Activity d) {
        String adID = AdHelper.adConfig.adsSequence == null ? null : AdHelper.adConfig.adsSequence.toLowerCase();
        if (adID == null || adID.trim().equals("")) {
            adID = "";
        } else {
            // Rotate through the comma-separated sequence, remembering the next position in prefs.
            String[] array = adID.split(",");
            if (array == null || array.length <= 0) {
                adID = "";
            } else {
                // Example with sequence "g,f": stored 0 picks "g" and stores 1, the next call
                // picks "f" and stores 2, then 2 is out of range, so the call wraps to "g" and
                // stores 1. A sequence shortened since the last call wraps the same way.
                int adPosition = PrefsHelper.getInt(d, "AdPostionOnFullscreenBackpress", 0);
                if (adPosition < array.length) {
                    adID = array[adPosition];
                    AppUtils.logHintMessage("AdIDManage", "getFullscreenAdSequenceOnBackPress Load: " + adID);
                    PrefsHelper.putInt(d, "AdPostionOnFullscreenBackpress", adPosition + 1);
                } else {
                    adID = array[0];
                    PrefsHelper.putInt(d, "AdPostionOnFullscreenBackpress", 1);
                    AppUtils.logHintMessage("AdIDManage", "getFullscreenAdSequenceOnBackPress Load: " + adID);
                }
            }
        }
        // Tokens are compared untrimmed, so " f" matches neither Facebook test. Any token
        // containing g goes to Google. An empty sequence or a bare "," yields "" and finishes the
        // activity.
        if (adID.contains("gs") || adID.contains("g")) {
            loadGoogle(d, AdIds.googleInterstitialId(d, adID), adID);
        } else if (adID.equals("f")) {
            loadFacebook(d, AdIds.facebookInterstitialId(d, "f"), adID);
        } else if (adID.equals("fs")) {
            loadFacebook(d, AdIds.facebookInterstitialId(d, "fs"), adID);
        } else {
            R.AppUtils.finishActivity(d);
        }
    }
}
