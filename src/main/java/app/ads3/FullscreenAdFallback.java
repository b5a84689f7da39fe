/*
 * Recovers from a failed fullscreen ad by taking the ad type that follows the failed one and
 * either showing an interstitial already held in a static field or requesting a new one. Each
 * request first clears AdHelper.nextScreenStarted, replaces AdHelper.timer with a 30-second
 * AdFailTimer and then passes the load to a Facebook listener or Google callback built with mode
 * 2. When no id or no known type is found, it closes the loading dialog and opens the next screen
 * at once. Otherwise the timer does this when it ends, unless nextScreenStarted is already true.
 */
package app.ads3;

import ads.AdHelper;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import app.ads2.GoogleAdLoadCallback;
import app.ads2.MultiFacebookAdListener;
import app.ads4.AppUtils;
import com.bumptech.glide.AdIds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

/**
 * Fullscreen Ad Fail: Load Other Fullscreen Ad, Next Screen By Timer
 **/

public abstract class FullscreenAdFallback
{
    /**
     * Shared Facebook interstitial; the f and fs branches show it only when it is non-null,
     * reports isAdLoaded and the lifecycle has started. This class reads it but never assigns it.
     */
    public static InterstitialAd facebookInterstitial;

    /**
     * Shared Google interstitial; the g and gs branches show it when it is non-null and the
     * lifecycle has started, with no separate loaded check.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitial;

    //============================ Facebook Ad Call ============================//

    public static void loadFacebookAdOnFail(Activity activity, Intent intent, String adId)
    {
        // A null, empty or whitespace-only id such as " " skips the load and goes to the else
        // branch.
        if (adId != null && adId.trim().length() > 0)
        {
            // Cleared before the timer starts, so AdFailTimer.onFinish will still open the next
            // screen if nothing sets the flag first.
            AdHelper.nextScreenStarted = false;
            AdHelper.cancelTimer();

            // Mode 0 selects the Facebook log text in onTick; with 30000 ms and 1000 ms ticks, it
            // logs the seconds left until onFinish.
            AdHelper.timer = new AdFailTimer(activity, intent, 0);
            AdHelper.timer.start();

            AppUtils.logHintMessage("AdFailMethod", "loadFacebookAdOnOldAdFail:>>>>>> ");

            InterstitialAd loadAd = new InterstitialAd(activity, adId);
            MultiFacebookAdListener listener = new MultiFacebookAdListener(activity, intent, loadAd, 2);
            loadAd.loadAd(loadAd.buildLoadAdConfig().withAdListener(listener).build());
        }
        else
        {
            AppUtils.logHintMessage("AdFailMethod", "loadFacebookAdOnOldAdFail: no ad id found");

            // No timer or load is started on this path, so the dialog closes and the next screen
            // opens straight away.
            AdHelper.dismissLoadingDialog(activity);
            AdHelper.startNextActivity(activity, intent);
        }
    }

    //=============== Google Ad Call ===============//

    public static void loadGoogleAdOnFail(Activity activity, Intent intent, String adId)
    {
        if (adId != null && adId.trim().length() > 0)
        {
            AdHelper.nextScreenStarted = false;
            AdHelper.cancelTimer();

            AdHelper.timer = new AdFailTimer(activity, intent, 1);
            AdHelper.timer.start();

            AppUtils.logHintMessage("AdFailMethod", "loadGoogleAdOnOldGoogleAdFail:>>>>>> ");

            AdRequest.Builder callback = new AdRequest.Builder();
            AdRequest adRequest = callback.build();
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adId, adRequest, new GoogleAdLoadCallback(activity, intent, 2));
        }
        else
        {
            AppUtils.logHintMessage("AdFailMethod", "loadGoogleAdOnOldGoogleAdFail: no ad id found");

            AdHelper.dismissLoadingDialog(activity);
            AdHelper.startNextActivity(activity, intent);
        }
    }

    //=============== Show Ad On Fail ===============//

    public static void showAdOnFail(Activity activity, Intent nextIntent, String oldAdSeq)
    {
        // The type tried now is the one AdIds.interstitialTypeAfter gives for the failed type; the
        // log and hint toast record both.
        String fullscreenAdSeq = AdIds.interstitialTypeAfter(oldAdSeq);

        Log.e("AdFailMethod", "showAdOnFullscreenFail Fail AD: " + oldAdSeq + "  Load New Ad: " + fullscreenAdSeq);
        AppUtils.showHintToast(activity, "showOnFailAd Fail AD: " + oldAdSeq + "  Load New Ad: " + fullscreenAdSeq);

        // Google types match by substring, so any type containing g, gs included, takes one of the
        // two identical Google branches. Facebook types below must equal f or fs exactly.
        if (fullscreenAdSeq.contains("gs"))  //------------------------------ Google (gs) ------------------------------//
        {
            if (googleInterstitial != null && AdHelper.isLifecycleStarted())
            {
                googleInterstitial.show(activity);  // Android Fullscreen Ad Show
            }
            else  // Try To Load Google Ad Again
            {
                String adId = AdIds.googleInterstitialId(activity, fullscreenAdSeq);
                loadGoogleAdOnFail(activity, nextIntent, adId);
            }
        }
        else if (fullscreenAdSeq.contains("g"))  //------------------------------ Google (g) ------------------------------//
        {
            if (googleInterstitial != null && AdHelper.isLifecycleStarted())
            {
                googleInterstitial.show(activity);
            }
            else  // Try To Load Google Ad Again
            {
                String adId;
                adId = AdIds.googleInterstitialId(activity, fullscreenAdSeq);
                loadGoogleAdOnFail(activity, nextIntent, adId);
            }
        }
        else if (fullscreenAdSeq.equals("f"))  //------------------------------ Facebook (f) ------------------------------//
        {
            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded() && AdHelper.isLifecycleStarted())
            {
                facebookInterstitial.show();
            }
            else  // Try To Load Facebook Ad Again
            {
                String adId;
                adId = AdIds.facebookInterstitialId(activity, "f");
                loadFacebookAdOnFail(activity, nextIntent, adId);  // Call This Class
            }
        }
        else if (fullscreenAdSeq.equals("fs"))  //------------------------------ Facebook (fs) ------------------------------//
        {
            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded() && AdHelper.isLifecycleStarted())
            {
                facebookInterstitial.show();
            }
            else  // Try To Load Facebook Ad Again
            {
                String adId;
                adId = AdIds.facebookInterstitialId(activity, "fs");
                loadFacebookAdOnFail(activity, nextIntent, adId);  // Call This Class
            }
        }
        else  //------------------------------ Not Found Fullscreen Ad (gs, g, f, fs) ------------------------------//
        {
            // Unknown or empty type: the click time is saved, the timer is cancelled and the
            // dialog is closed, so the screen moves on with no ad.
            AdHelper.saveClickTime(activity);
            AdHelper.dismissLoadingDialog(activity);
            AdHelper.cancelTimer();
            AdHelper.startNextActivity(activity, nextIntent);
        }
    }
}
