/*
 * Waits briefly, then clears the shared ad timer, stops the shimmer placeholder and asks
 * NativeAdHelper.showLoadedAd to put an ad into the container.
 */
package ads.nativead;

import ads.AdHelper;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class AdLoadTimer extends CountDownTimer {

    public final Activity activity;
    public final String adType;
    public final LinearLayout container;
    public final ShimmerFrameLayout shimmerLayout;
    public final int type;

    public AdLoadTimer(int i, Activity activity, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout, String str) {
        // Finishes 750 ms after start. Ticks every 500 ms are ignored, so only onFinish acts.
        super(750, 500);
        this.shimmerLayout = shimmerFrameLayout;
        this.activity = activity;
        this.adType = str;
        this.container = linearLayout;
        this.type = i;
    }

    @Override
    public final void onFinish() {
        AdHelper.cancelTimer();
        AdHelper.stopShimmerLayout(this.shimmerLayout);
        // The constructor's int is passed through unchanged as the last argument.
        NativeAdHelper.showLoadedAd(this.activity, this.adType, this.container, this.type);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
