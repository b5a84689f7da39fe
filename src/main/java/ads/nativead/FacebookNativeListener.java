/*
 * Receives callbacks for a Facebook native ad started by NativeAdFailLoader.loadFacebookAdOnFail.
 * A successful load stores the ad in the shared NativeAdPreloader.loadedAd, where displayNativeAd
 * can render it later. Every other callback, including errors, only logs, so no broadcast is sent
 * and the slot is left as it was.
 */
package ads.nativead;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import app.ads4.AppUtils;

public final class FacebookNativeListener implements NativeAdListener {
    public final NativeAd ad;

    public FacebookNativeListener(NativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("PreloadNativeAdOnFail", "onAdClicked: Facebook Native");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        AppUtils.logHintMessage("PreloadNativeAdOnFail", "onAdLoaded: Facebook Native");
        // Stores the ad given to the constructor rather than the callback argument, replacing any
        // ad already held in loadedAd.
        NativeAdPreloader.loadedAd = this.ad;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        AppUtils.logHintMessage("PreloadNativeAdOnFail", "onError: Facebook Native");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("PreloadNativeAdOnFail", "onLoggingImpression: Facebook Native");
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        Log.d("PreloadNativeAdOnFail", "onMediaDownloaded: Facebook Native");
    }
}
