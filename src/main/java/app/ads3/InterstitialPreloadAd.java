/*
 * Keeps one interstitial loaded ahead of time and shows it on demand. preloadNext walks the
 * comma-separated ad sequence with a stored position, requests the next Google or Facebook ad and
 * records which entry it preloaded. showPreloaded later reads that entry to decide which network's
 * held ad to show. When nothing is held, mode 2 hands off to InterstitialDialogAd, while other
 * modes start the next preload and fall back to FullscreenAdFallback behind the loading dialog.
 * Both positions live in PrefsHelper under separate keys, so they persist between calls.
 */
package app.ads3;

import ads.AdHelper;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import app.ads2.GoogleInterstitialLoadCallback;
import app.ads2.PreloadFacebookAdListener;
import app.ads4.AppUtils;
import com.bumptech.glide.AdIds;
import com.facebook.ads.InterstitialAd;
import prefs.PrefsHelper;
import com.google.android.gms.ads.AdRequest;

/**
 * Interstitial Preload Ad Load And Show
 **/

public abstract class InterstitialPreloadAd
{
    /**
     * Set on every showPreloaded call, together with the activity below; this class does not read
     * either of them back.
     */
    public static Intent pendingIntent;

    public static Activity activity;

    /**
     * Replaced by loadFacebookPreload on each new request; showPreloaded shows it only once
     * isAdLoaded is true.
     */
    public static InterstitialAd facebookAd;

    /**
     * Read by showPreloaded, where non-null alone counts as ready, with no lifecycle check.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd googleAd;

    //=============== Google Ad Load ===============//

    public static void loadGooglePreload(Activity activity, String adId)
    {
        if (adId != null && adId.trim().length() > 0)
        {
            AppUtils.logHintMessage("InterstitialPreloadAdMethod", "loadInterstitialGooglePreloadAd:-------> " );

            AdRequest.Builder callback = new AdRequest.Builder();
            AdRequest adRequest = callback.build();
            // Unlike the dialog loaders, a preload shows no dialog and touches neither the timer
            // nor nextScreenStarted. A missing id just logs.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adId, adRequest, new GoogleInterstitialLoadCallback(activity, 2));
        }
        else
        {
            AppUtils.logHintMessage("InterstitialPreloadAdMethod", "loadInterstitialGooglePreloadAd: no ad id found");
        }
    }

    //=============== Facebook Ad Load ===============//

    public static void loadFacebookPreload(Activity activity, String adId)
    {
        if (adId != null && adId.trim().length() > 0)
        {
            AppUtils.logHintMessage("InterstitialPreloadAdMethod", "loadInterstitialFacebookPreloadAd:-------> ");

            // The field is replaced before the load finishes, so showPreloaded sees the new
            // instance at once but skips it until isAdLoaded turns true.
            facebookAd = new InterstitialAd(activity, adId);
            PreloadFacebookAdListener listener = new PreloadFacebookAdListener(activity, 1);
            facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(listener).build());
        }
        else
        {
            AppUtils.logHintMessage("InterstitialPreloadAdMethod", "loadInterstitialFacebookPreloadAd: no ad id found");
        }
    }

    //------------------------------ Ad Load Another On Success Or Fail ------------------------------//

    public static void preloadNext(Activity activity)
    {
        // When the config is missing or its sequence is blank, nothing happens, not even a log.
        if (AdHelper.adConfig != null && AdHelper.adConfig.adsSequence != null && AdHelper.adConfig.adsSequence.trim().length() > 0)
        {
            // Ad Preload On/Off By AdMode

            if (AdHelper.adConfig.isPreloadAds != null && (AdHelper.adConfig.isPreloadAds.equals("1") || AdHelper.adConfig.isPreloadAds.equals("2")))
            {
                // If no entry is chosen, this stays empty, matches none of the branches below, and
                // nothing loads. For example, a sequence of only commas splits to an empty array.
                String preloadSeq = "";

                // Preload Next Ad , Show Ad Same (Show And Next Load Ad At One)

                String adIds = AdHelper.adConfig.adsSequence.toLowerCase();
                if (adIds != null && !adIds.equals(""))
                {
                    // Entries are not trimmed, so "g, f" yields " f", which equals neither f nor
                    // fs, while " g" still contains g.
                    String[] ids = adIds.split(",");
                    if (ids != null && ids.length > 0)
                    {
                        // Worked example for "g,f": position 0 preloads g and stores show 0, next
                        // 1. Then f is preloaded with show 1, next 2. Then 2 is past the end, so g
                        // is preloaded again with show 0, next 1.
                        int position = PrefsHelper.getInt(activity, "InterstitialPreLoadAdPosition", 0);
                        if (position < ids.length)
                        {
                            preloadSeq = ids[position];
                            AppUtils.logHintMessage("AdIDManage", "getNextPreLoadInterstitialLoadAd Load: " + preloadSeq);

                            // ---------- Save Position ----------//
                            PrefsHelper.putInt(activity, "ShowInterstitialPreLoadAdPosition", position);
                            PrefsHelper.putInt(activity, "InterstitialPreLoadAdPosition", position + 1);
                        }
                        else  // Position Past End -> Start Again
                        {
                            // Also covers a stored position beyond the list, for example after the
                            // sequence shrinks from three entries to two.
                            preloadSeq = ids[0];
                            PrefsHelper.putInt(activity, "ShowInterstitialPreLoadAdPosition", 0);
                            PrefsHelper.putInt(activity, "InterstitialPreLoadAdPosition", 1);
                            AppUtils.logHintMessage("AdIDManage", "getNextPreLoadInterstitialLoadAd Load: " + preloadSeq);
                        }
                    }
                }

                //------------------------ Ad Preload ------------------------//

                if (preloadSeq.contains("gs"))  //------------------------------ Google (gs) ------------------------------//
                {
                    // Substring match: any entry containing g loads from Google.
                    String adId = AdIds.googleInterstitialId(activity, preloadSeq);
                    loadGooglePreload(activity, adId);  // Call This Class
                }
                else if (preloadSeq.contains("g"))  //------------------------------ Google (g) ------------------------------//
                {
                    String adId = AdIds.googleInterstitialId(activity, preloadSeq);
                    loadGooglePreload(activity, adId);
                }
                else if (preloadSeq.equals("f"))  //------------------------------ Facebook (f) ------------------------------//
                {
                    String adId = AdIds.facebookInterstitialId(activity, "f");
                    loadFacebookPreload(activity, adId);  // Call This Class
                }
                else if (preloadSeq.equals("fs"))  //------------------------------ Facebook (fs) ------------------------------//
                {
                    String adId = AdIds.facebookInterstitialId(activity, "fs");
                    loadFacebookPreload(activity, adId);  // Call This Class
                }
            }
            else
            {
                // Preloading runs only when isPreloadAds is 1 or 2; any other value, null
                // included, only logs.
                Log.e("InterstitialPreloadAdMethod", "Normal Preload Ad : Off " );
            }
        }
    }

    //=============== Next Activity Ad Show ===============//

    public static void showPreloaded(Activity activity, Intent nextIntent)
    {
        InterstitialPreloadAd.activity = activity;
        InterstitialPreloadAd.pendingIntent = nextIntent;  // Use As Next Activity Start

        String preloadSeq = "";

        // A null sequence becomes empty, which skips the lookup and leads to the final else.
        String adIds = AdHelper.adConfig.adsSequence != null ? AdHelper.adConfig.adsSequence.toLowerCase() : "";
        if (adIds != null && !adIds.equals(""))
        {
            String[] ids = adIds.split(",");
            if (ids != null && ids.length > 0)
            {
                // Reads, without advancing it, the entry that preloadNext last recorded, so the
                // network shown matches the one preloaded.
                int position = PrefsHelper.getInt(activity, "ShowInterstitialPreLoadAdPosition", 0);
                if (position < ids.length)
                {
                    preloadSeq = ids[position];
                    AppUtils.logHintMessage("AdIDManage", "getShowPreLoadInterstitialLoadAd Load: " + preloadSeq);
                }
                else  // Position Past End -> First
                {
                    // Past the end, it falls back to the first entry without rewriting the stored
                    // position.
                    preloadSeq = ids[0];
                    AppUtils.logHintMessage("AdIDManage", "getShowPreLoadInterstitialLoadAd Load: " + preloadSeq);
                }
            }
        }

        //------------------------ Ad Show ------------------------//

        if (preloadSeq.equals("g") || preloadSeq.equals("gs"))  //------------------------------ Google (gs, g) ------------------------------//
        {
            // Only exact g or gs reach this branch, unlike the substring test in preloadNext.
            if (googleAd != null)
            {
                googleAd.show(activity);
            }
            else  // No Preloaded Ad
            {
                // In mode 2 no preload starts here; InterstitialDialogAd picks its own entry from
                // a separate stored position and loads it behind the dialog.
                if (AdHelper.adConfig.isPreloadAds.equals("2"))
                {
                    AppUtils.logHintMessage("InterstitialPreloadAdMethod", "Show Trial Class Ad");
                    AppUtils.showHintToast(activity,"Show Trial Class Ad");

                    InterstitialDialogAd.showNextInterstitial(activity, nextIntent);
                }
                else  // Other Mode: Preload Next And Load Ad Old Method
                {
                    // The next preload is requested before the fallback starts, so it runs
                    // whatever the fallback's outcome.
                    preloadNext(activity);  // Call This Class-Preload Ad Next

                    AdHelper.showLoadingDialog(activity);
                    // The fallback receives the preloaded entry as the failed type and moves on to
                    // the type after it.
                    FullscreenAdFallback.showAdOnFail(activity, nextIntent, preloadSeq);  // Not Found Ad In Preload Then Ad Load Old Method
                }
            }
        }
        else if (preloadSeq.equals("f") || preloadSeq.equals("fs"))  //------------------------------ Facebook (f, fs) ------------------------------//
        {
            // Unlike the Google branch, a Facebook ad must also report isAdLoaded before it is
            // shown.
            if (facebookAd != null && facebookAd.isAdLoaded())
            {
                facebookAd.show();
            }
            else  // No Preloaded Ad
            {
                if (AdHelper.adConfig.isPreloadAds.equals("2"))
                {
                    AppUtils.logHintMessage("InterstitialPreloadAdMethod", "Show Trial Class Ad");
                    AppUtils.showHintToast(activity,"Show Trial Class Ad");

                    InterstitialDialogAd.showNextInterstitial(activity, nextIntent);
                }
                else  // Other Mode: Preload Next And Load Ad Old Method
                {
                    preloadNext(activity);  // Call This Class-Preload Ad Next

                    AdHelper.showLoadingDialog(activity);
                    FullscreenAdFallback.showAdOnFail(activity, nextIntent, preloadSeq);  // Not Found Ad In Preload Then Ad Load Old Method
                }
            }
        }
        else  //------------------------------ Not Found Fullscreen Ad (gs, g, f, fs) ------------------------------//
        {
            // Empty or unrecognised entry: the next preload still starts, but the screen changes
            // at once with no dialog.
            preloadNext(activity);  // Call This Class-Preload Ad Next

            AdHelper.startNextActivity(activity, nextIntent);
        }
    }
}
