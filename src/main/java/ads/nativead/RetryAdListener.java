/*
 * Turns a failed Google ad load into a new attempt through NativeAdLoader.loadNativeAd, reusing
 * the container, activity, strings, shimmer and int stored at construction.
 */
package ads.nativead;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class RetryAdListener extends AdListener {
    public final String adSize;
    public final String adType;
    public final Activity activity;
    public final LinearLayout container;
    public final ShimmerFrameLayout shimmerLayout;
    public final int type;

    public RetryAdListener(LinearLayout container, Activity activity, String adType, String adSize, ShimmerFrameLayout shimmerLayout, int type) {
        this.container = container;
        this.activity = activity;
        this.adType = adType;
        this.adSize = adSize;
        this.shimmerLayout = shimmerLayout;
        this.type = type;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // Inside loadNativeAd, the second string goes to AdIds.nativeTypeAfter, which picks the
        // next network. If none matches, the shimmer is just stopped.
        NativeAdLoader.loadNativeAd(this.container, this.activity, this.adType, this.adSize, this.shimmerLayout, this.type);
    }
}
