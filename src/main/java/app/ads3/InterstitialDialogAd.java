package app.ads3;

import ads.AdHelper;
import android.app.Activity;
import android.content.Intent;
import app.ads2.AdLoadTimer;
import app.ads2.GoogleAdLoadCallback;
import app.ads2.MultiFacebookAdListener;
import app.ads4.AppUtils;
import com.bumptech.glide.AdIds;
import com.facebook.ads.InterstitialAd;
import prefs.PrefsHelper;
import com.google.android.gms.ads.AdRequest;

/**
 * Interstitial Dialog With Ad Load And Show
 **/

public abstract class InterstitialDialogAd
{
    /**
     * Both loaders send their no-id branch to this field, not to a parameter, so
     * showNextInterstitial sets it before calling them.
     */
    public static Intent pendingIntent;

    public static InterstitialAd facebookAd;

    public static com.google.android.gms.ads.interstitial.InterstitialAd googleAd;

    //=============== Facebook Ad Load With Loading Dialog ===============//

    public static void loadFacebookDialogAd(Activity activity, String adId, String adSeq)
    {
        // A null or blank id goes straight to pendingIntent. No dialog or timer is started in this
        // branch.
        if (adId != null && adId.trim().length() > 0)
        {
            // The dialog is shown, the flag is reset and any old timer is replaced by an
            // AdLoadTimer. Type 5 is used here and type 4 on the Google path.
            AdHelper.showLoadingDialog(activity); // Loading Dialog Show

            AdHelper.nextScreenStarted = false;
            AdHelper.cancelTimer();  // Previous Timer Stop (If Work)

            AdHelper.timer = new AdLoadTimer(activity, 5);  // Loading Timer
            AdHelper.timer.start();

            AppUtils.logHintMessage("InterstitialLoadDialogAd", "loadInterstitialForFacebook:>>>>>> ");

            InterstitialAd loadAd = new InterstitialAd(activity, adId);
            // The listener gets the sequence, not the destination intent. The destination stays in
            // pendingIntent.
            MultiFacebookAdListener listener = new MultiFacebookAdListener(activity, adSeq, loadAd, 1);
            loadAd.loadAd(loadAd.buildLoadAdConfig().withAdListener(listener).build());
        }
        else
        {
            AppUtils.logHintMessage("InterstitialLoadDialogAd", "loadInterstitialForFacebook: no ad id found");

            AdHelper.startNextActivity(activity, pendingIntent);
        }
    }

    //=============== Google Ad Load With Loading Dialog ===============//

    public static void loadGoogleDialogAd(Activity activity, String adId, String adSeq)
    {
        if (adId != null && adId.trim().length() > 0)
        {
            AdHelper.showLoadingDialog(activity);

            AdHelper.nextScreenStarted = false;
            AdHelper.cancelTimer();

            AdHelper.timer = new AdLoadTimer(activity, 4);  // Loading Timer
            AdHelper.timer.start();

            AppUtils.logHintMessage("InterstitialLoadDialogAd", "loadInterstitialForGoogle:>>>>>> ");

            AdRequest.Builder callback = new AdRequest.Builder();
            AdRequest adRequest = callback.build();
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adId, adRequest, new GoogleAdLoadCallback(activity, adSeq, 1));
        }
        else
        {
            AppUtils.logHintMessage("InterstitialLoadDialogAd", "loadInterstitialForGoogle: no ad id found");

            AdHelper.startNextActivity(activity, pendingIntent);
        }
    }

    //=============== Next Activity Ad Show ===============//

    public static void showNextInterstitial(Activity activity, Intent nextIntent)
    {
        // Stored first, because the load methods below read it on their no-id path.
        pendingIntent = nextIntent;  // Use As Next Activity Start

        // Lower-cased so config values such as "G" or "FS" match the lower-case tests below.
        String adIds = AdHelper.adConfig.adsSequence != null ? AdHelper.adConfig.adsSequence.toLowerCase() : null;

        String adSeq = "";
        if (adIds != null && !adIds.equals(""))
        {
            // Rotation: the stored InterstitialAdPosition picks an entry and is advanced by one.
            // With "g,f,gs", a stored 1 picks "f" and stores 2. A stored 3 is past the end, picks
            // "g" and stores 1. Entries are not trimmed, so in "g, f" the second entry " f"
            // matches nothing and goes straight on.
            String[] ids = adIds.split(",");
            if (ids != null && ids.length > 0)
            {
                int position = PrefsHelper.getInt(activity, "InterstitialAdPosition", 0);
                if (position < ids.length)
                {
                    adSeq = ids[position];
                    AppUtils.logHintMessage("AdIDManage", "getNextInterstitialAdSeq Load: " + adSeq);

                    // ---------- Save Position ----------//
                    PrefsHelper.putInt(activity, "InterstitialAdPosition", position + 1);
                }
                else  // Position Past End -> Start Again
                {
                    adSeq = ids[0];
                    PrefsHelper.putInt(activity, "InterstitialAdPosition", 1);
                    AppUtils.logHintMessage("AdIDManage", "getNextInterstitialAdSeq Load: " + adSeq);
                }
            }
        }

        //------------------------ Ad Show ------------------------//

        if (adSeq.contains("gs"))  //------------------------------ Google (gs) ------------------------------//
        {
            // A held Google ad is shown only while isLifecycleStarted() is true. Otherwise a new
            // one loads behind the dialog.
            if (googleAd != null && AdHelper.isLifecycleStarted())
            {
                googleAd.show(activity);
            }
            else  // No Ad Found -> Load Google Ad Again
            {
                String adId = AdIds.googleInterstitialId(activity, adSeq);
                loadGoogleDialogAd(activity, adId, adSeq);  // Call This Class
            }
        }
        else if (adSeq.contains("g"))  //------------------------------ Google (g) ------------------------------//
        {
            if (googleAd != null && AdHelper.isLifecycleStarted())
            {
                googleAd.show(activity);
            }
            else  // No Ad Found -> Load Google Ad Again
            {
                String adId = AdIds.googleInterstitialId(activity, adSeq);
                loadGoogleDialogAd(activity, adId, adSeq);  // Call This Class
            }
        }
        else if (adSeq.equals("f"))  //------------------------------ Facebook (f) ------------------------------//
        {
            if (facebookAd != null && facebookAd.isAdLoaded() && AdHelper.isLifecycleStarted())
            {
                facebookAd.show();  // Android Fullscreen Ad Show
            }
            else  // Load Facebook Ad Again
            {
                String adId = AdIds.facebookInterstitialId(activity, "f");
                loadFacebookDialogAd(activity, adId, adSeq);  // Call This Class
            }
        }
        else if (adSeq.equals("fs"))  //------------------------------ Facebook (fs) ------------------------------//
        {
            if (facebookAd != null && facebookAd.isAdLoaded() && AdHelper.isLifecycleStarted())
            {
                facebookAd.show();
            }
            else  // Load Facebook Ad Again
            {
                String adId = AdIds.facebookInterstitialId(activity, "fs");
                loadFacebookDialogAd(activity, adId, adSeq);  // Call This Class
            }
        }
        else  //------------------------------ Not Found Fullscreen Ad (gs, g, f, fs) ------------------------------//
        {
            // No matching sequence: the flow goes on with no ad, and the dialog, timer and nextScreenStarted
            // are left untouched.
            AdHelper.startNextActivity(activity, nextIntent);
        }
    }
}
