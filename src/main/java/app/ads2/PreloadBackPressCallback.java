/*
 * Full-screen callback for the preloaded back-press Google ad kept in FullscreenAdCache. On
 * dismissal it empties the cache, saves the click time, starts loading the next ad and finishes
 * the activity, all against FullscreenAdCache.activity. A failure to show only logs, so the screen
 * stays open.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.FullScreenContentCallback;
import ads.AdHelper;
import app.ads4.AppUtils;

public final class PreloadBackPressCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("PreloadBackButtonAd", "onAdDismissedFullScreenContent: Google loadPreloadGoogleOnBackPress");
        // Emptied before loadAd, so the dismissed ad is not left in the cache while the next one
        // loads.
        FullscreenAdCache.backButtonAd = null;
        AdHelper.saveClickTime(FullscreenAdCache.activity);
        FullscreenAdCache.loadAd(FullscreenAdCache.activity);
        R.AppUtils.finishActivity(FullscreenAdCache.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError hm) {
        AppUtils.logHintMessage("PreloadBackButtonAd", "onAdFailedToShowFullScreenContent: Google loadPreloadGoogleOnBackPress");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("PreloadBackButtonAd", "onAdShowedFullScreenContent: Google loadPreloadGoogleOnBackPress");
    }
}
