package adlisteners;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.nativead.NativeAdPreloader;
import app.ads4.AppUtils;

/**
 * Native-ad listener of the preload fallback (NativeAdFailLoader, kind 3): the loaded ad is kept
 * in NativeAdPreloader.loadedAd for the next screen, as the first preload does.
 */
public final class AdClickListener implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;

    public AdClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdPreloader.loadedAd = nativeAd;
        AppUtils.logHintMessage("PreloadNativeAdOnFail", "onNativeAdLoaded: Google Native");
    }
}
