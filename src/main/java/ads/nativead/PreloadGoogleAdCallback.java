/*
 * Handles the Google load-failure callback for a preloaded native ad. It sends a failure broadcast
 * when showAd is set, then always asks NativeAdFailLoader to reload the container's placement. The
 * other AdListener callbacks are not overridden here.
 */
package ads.nativead;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class PreloadGoogleAdCallback extends AdListener {
    public final Activity activity;
    public final LinearLayout container;
    public final String placement;
    public final boolean showAd;

    public PreloadGoogleAdCallback(boolean showAd, Activity activity, LinearLayout linearLayout, String placement) {
        this.showAd = showAd;
        this.activity = activity;
        this.container = linearLayout;
        this.placement = placement;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        boolean showAd = this.showAd;
        Activity activity = this.activity;
        if (showAd) {
            NativeAdPreloader.sendAdLoadBroadcast(activity, false);
        }
        NativeAdFailLoader.reloadFailedAd(this.container, activity, this.placement);
    }
}
