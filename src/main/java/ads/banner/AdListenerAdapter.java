/*
 * Routes AdMob banner callbacks by a type code fixed at construction. Type 0 treats the owner as a
 * BannerAdRunnable and hides that runnable's shimmer placeholder when the ad loads or fails. Any
 * other type treats the owner as a ShimmerFrameLayout, which is acted on only when loading fails.
 * Click, open and close events are only logged, and only for type 0.
 */
package ads.banner;

import android.util.Log;

import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads4.AppUtils;

public final class AdListenerAdapter extends AdListener {
    /**
     * Selects the branch in every callback: 0 means the owner is a banner runnable, and any other
     * value means the owner is a shimmer layout.
     */
    public final int type;
    /**
     * Held untyped and cast inside each callback, so it must match the type. A type 0 adapter
     * given anything but a BannerAdRunnable throws ClassCastException on load or failure.
     */
    public final Object owner;

    public AdListenerAdapter(Object ref, int i) {
        super();
        this.type = i;
        this.owner = ref;
    }

    @Override
    public void onAdClicked() {
        switch (this.type) {
            case 0:
                Log.d("BannerAdFail", "onAdClicked: Google Banner");
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.type) {
            case 0:
                Log.d("BannerAdFail", "onAdClosed: Google Banner");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.type) {
            case 0:
                BannerAdRunnable bannerRunnable = (BannerAdRunnable) this.owner;
                AdHelper.hideShimmerLayout(bannerRunnable.shimmerLayout);
                AppUtils.logHintMessage("BannerAdFail", "onAdFailedToLoad: Google Banner");
                return;
            default:
                // Non-zero types reach here, and the owner must be the shimmer itself. It is
                // passed to stopShimmerLayout rather than to hideShimmerLayout.
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) this.owner;
                AdHelper.stopShimmerLayout(shimmerFrameLayout);
                AppUtils.logHintMessage("NativeAdAfterFailNativeAd", "onAdFailedToLoad: Google Native");
                return;
        }
    }

    @Override
    public void onAdLoaded() {
        switch (this.type) {
            case 0:
                BannerAdRunnable bannerRunnable = (BannerAdRunnable) this.owner;
                AdHelper.hideShimmerLayout(bannerRunnable.shimmerLayout);
                AppUtils.logHintMessage("BannerAdFail", "onAdLoaded: Google Banner");
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.type) {
            case 0:
                Log.d("BannerAdFail", "onAdOpened: Google Banner");
                return;
            default:
                return;
        }
    }
}
