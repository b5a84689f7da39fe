package ads.banner;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import ads.AdHelper;
import app.ads4.AppUtils;

/**
 * Listener of a Google adaptive banner; kind picks the owner and the flow. Kind 0: a normal banner
 * already in its container (AdaptiveBannerRunnable); a failure tries the next network through
 * BannerAdLoaderUtil. Kind 1: a preload (AdaptiveBannerRunnable); the banner is stored in
 * PreloadBannerLoader.preloadedAd, a failure clears it and hands off to BannerAdFallback. Kind 2:
 * the preload fallback (BannerAdRunnable); it stores or clears the banner and ends the chain.
 */
public final class BannerViewListener extends AdListener {
    public final int kind;
    public final Object owner;
    public final AdView adView;

    public BannerViewListener(int kind, Object owner, AdView adView) {
        this.kind = kind;
        this.owner = owner;
        this.adView = adView;
    }

    @Override
    public void onAdClicked() {
        Log.d(tag(), "onAdClicked: Google Banner");
    }

    @Override
    public void onAdLoaded() {
        switch (this.kind) {
            case 0: {
                AdaptiveBannerRunnable runnable = (AdaptiveBannerRunnable) this.owner;
                AdHelper.hideShimmerLayout(runnable.shimmerLayout);
                break;
            }
            case 1: {
                AdaptiveBannerRunnable runnable = (AdaptiveBannerRunnable) this.owner;
                AdHelper.hideShimmerLayout(runnable.shimmerLayout);
                PreloadBannerLoader.preloadedAd = this.adView;
                break;
            }
            default: {
                BannerAdRunnable runnable = (BannerAdRunnable) this.owner;
                PreloadBannerLoader.preloadedAd = this.adView;
                AdHelper.hideShimmerLayout(runnable.shimmerLayout);
                break;
            }
        }
        AppUtils.logHintMessage(tag(), "onAdLoaded: Google Banner");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AppUtils.logHintMessage(tag(), "onAdFailedToLoad: Google Banner");
        switch (this.kind) {
            case 0: {
                AdaptiveBannerRunnable runnable = (AdaptiveBannerRunnable) this.owner;
                AdHelper.hideShimmerLayout(runnable.shimmerLayout);
                BannerAdLoaderUtil.loadBannerWithFallback(runnable.adViewContainer, runnable.activity, runnable.tag, runnable.shimmerLayout);
                return;
            }
            case 1: {
                AdaptiveBannerRunnable runnable = (AdaptiveBannerRunnable) this.owner;
                PreloadBannerLoader.preloadedAd = null;
                BannerAdFallback.showAdOnBannerFail(runnable.adViewContainer, runnable.activity, runnable.tag, runnable.shimmerLayout);
                return;
            }
            default: {
                BannerAdRunnable runnable = (BannerAdRunnable) this.owner;
                PreloadBannerLoader.preloadedAd = null;
                AdHelper.hideShimmerLayout(runnable.shimmerLayout);
                return;
            }
        }
    }

    private String tag() {
        return this.kind == 0 ? "BannerNormalAd" : this.kind == 1 ? "PreloadBannerAd" : "PreloadBannerAdFail";
    }
}
