package app.ads2;

import android.app.Activity;

import com.bumptech.glide.AdIds;
import com.google.android.gms.ads.AdRequest;

import ads.AdHelper;
import app.ads4.AppUtils;
import prefs.PrefsHelper;

/**
 * Back-press interstitial preload: the activity that pressed back, and the Google or Facebook ad
 * preloaded for the next back press. loadAd preloads the next entry of adLoadOrder and records it
 * under "ShowFullscreenPreLoadAdPositionOnBackpress", the position the back-press handler reads.
 */
public abstract class FullscreenAdCache {
    public static Activity activity;
    public static com.google.android.gms.ads.interstitial.InterstitialAd backButtonAd;
    public static com.facebook.ads.InterstitialAd facebookInterstitialAd;

    public static void loadAd(Activity activity) {
        if (AdHelper.adConfig == null || AdHelper.adConfig.adsSequence == null || AdHelper.adConfig.adsSequence.trim().length() <= 0) {
            return;
        }
        String[] keys = AdHelper.adConfig.adsSequence.toLowerCase().split(",");
        if (keys.length <= 0) {
            return;
        }
        // Same two counters as InterstitialPreloadAd.preloadNext: the entry preloaded now is the
        // one the next back press shows.
        int position = PrefsHelper.getInt(activity, "FullscreenPreLoadAdPositionOnBackpress", 0);
        if (position >= keys.length) {
            position = 0;
        }
        String key = keys[position];
        PrefsHelper.putInt(activity, "ShowFullscreenPreLoadAdPositionOnBackpress", position);
        PrefsHelper.putInt(activity, "FullscreenPreLoadAdPositionOnBackpress", position + 1);
        AppUtils.logHintMessage("AdIDManage", "getNextPreLoadFullscreenAdOnBackPress Load: " + key);
        if (key.contains("gs") || key.contains("g")) {
            backButtonAd = null;
            String adId = AdIds.googleInterstitialId(activity, key);
            if (adId != null && adId.trim().length() > 0) {
                com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adId, new AdRequest.Builder().build(), new GoogleInterstitialLoadCallback(activity, 1));
            }
        } else if (key.equals("f") || key.equals("fs")) {
            String adId = AdIds.facebookInterstitialId(activity, key);
            if (adId != null && adId.trim().length() > 0) {
                facebookInterstitialAd = new com.facebook.ads.InterstitialAd(activity, adId);
                facebookInterstitialAd.loadAd(facebookInterstitialAd.buildLoadAdConfig().withAdListener(new PreloadFacebookAdListener(activity, 0)).build());
            }
        }
    }
}
