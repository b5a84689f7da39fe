package appopen;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.AdHelper;
import app.ads.AdEventCallback;
import app.ads.AppOpenAdManager;
import app.ads4.AppUtils;

/**
 * Load callback of the start screen's app open ad (AdHelper.showAppOpenAd). A loaded ad is shown
 * with AdEventCallback kind 6, which moves on to the next activity when it closes. A failure tries
 * the next network of the sequence through AdHelper.showAppOpenAdOnFailure, which moves on itself
 * once nothing is left.
 */
public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Activity activity;
    public final Intent intent;
    public final String sequence;

    public AdLoadCallback(Activity activity, Intent intent, String sequence) {
        this.activity = activity;
        this.intent = intent;
        this.sequence = sequence;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AppUtils.logHintMessage("MasterCommanAdClass", "showAppOpenAdonStartActivity: onAdFailedToLoad " + loadAdError.getMessage());
        AdHelper.showAppOpenAdOnFailure(this.activity, this.intent, this.sequence);
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        AppUtils.logHintMessage("MasterCommanAdClass", "showAppOpenAdonStartActivity: onAdLoaded");
        appOpenAd.setFullScreenContentCallback(new AdEventCallback(this, 6));
        AppOpenAdManager.isShowingAd = true;
        appOpenAd.show(this.activity);
    }
}
