/*
 * Logs Google native ad load results under a tag chosen by the int given at construction.
 */
package ads.nativead;

import app.ads4.AppUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdLogListener extends AdListener {

    public final int type;

    public NativeAdLogListener(int i) {
        this.type = i;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only type 4 logs a failure. Every other type ignores it, leaving failure handling to
        // other listeners.
        switch (this.type) {
            case 4:
                AppUtils.logHintMessage("PreloadNativeAdOnFail", "onAdFailedToLoad: Google Native");
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdLoaded() {
        // Types 0 to 3 each log success under their own tag. Type 4 and any other value log
        // nothing on success.
        switch (this.type) {
            case 0:
                AppUtils.logHintMessage("NativeAdAfterFailNativeAd", "onAdLoaded: Google Native");
                return;
            case 1:
                AppUtils.logHintMessage("NativeNormalAdMethod", "onAdLoaded: Google Native");
                return;
            case 2:
                AppUtils.logHintMessage("PreloadNativeAd", "onAdLoaded: Google Native");
                return;
            case 3:
                AppUtils.logHintMessage("PreloadNativeAdOnFail", "onAdLoaded: Google Native");
                return;
            default:
                return;
        }
    }
}
