/*
 * Builds and loads an inline adaptive AdMob banner when run. The six-argument constructor sets
 * type 0 and honours the collapsible flag. The five-argument constructor sets type 1 and forces
 * collapsible off. Both branches show the shimmer, size the banner from the container width (or
 * the screen width when the container reports 0) with a 60 dp height cap, start the load, and
 * attach a BannerViewListener that carries this runnable and the view. Only type 0 adds the AdView
 * to the container.
 */
package ads.banner;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdHelper;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class AdaptiveBannerRunnable implements Runnable {
    /**
     * Maximum banner height in dp, passed to the inline adaptive size. Both constructors set it to
     * 60.
     */
    public final int adHeight;
    public final String adId;
    public final boolean collapsible;
    public final int type;
    public final Activity activity;
    public final LinearLayout adViewContainer;
    public final String tag;
    public final ShimmerFrameLayout shimmerLayout;

    public AdaptiveBannerRunnable(Activity activity, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout, String str, String str2, boolean z) {
        this.type = 0;
        this.shimmerLayout = shimmerFrameLayout;
        this.activity = activity;
        this.adViewContainer = linearLayout;
        this.adHeight = 60;
        this.adId = str;
        this.collapsible = z;
        this.tag = str2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AdHelper.showShimmerForBanner(this.shimmerLayout);
                AdView adView = new AdView(this.activity);
                Activity activity = this.activity;
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(outMetrics);
                float widthPixels = (float) outMetrics.widthPixels;
                float density = outMetrics.density;
                LinearLayout linearLayout = this.adViewContainer;
                // A container that has not been laid out yet reports width 0, so the full screen
                // width is used instead. Otherwise the banner matches the container.
                if (linearLayout.getWidth() != 0) {
                    widthPixels = (float) linearLayout.getWidth();
                }
                // Converts pixels to dp with truncation. For example, a 1080 px container at
                // density 2.75 gives 392.7, which is sent as 392 dp wide, with the height capped
                // at 60 dp.
                adView.setAdSize(AdSize.getInlineAdaptiveBannerAdSize((int) (widthPixels / density), this.adHeight));
                adView.setAdUnitId(this.adId);
                // When collapsible, an extras bundle with collapsible=bottom is attached for the
                // AdMob adapter. Otherwise a plain request is built.
                if (this.collapsible) {
                    Bundle bundle = new Bundle();
                    bundle.putString("collapsible", "bottom");
                    AdRequest.Builder actionCallback = new AdRequest.Builder();
                    actionCallback.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
                    adView.loadAd(actionCallback.build());
                } else {
                    AdRequest.Builder actionCallback2 = new AdRequest.Builder();
                    adView.loadAd(actionCallback2.build());
                }
                // The listener is set after loadAd has been called. It receives code 0 in this
                // branch.
                adView.setAdListener(new BannerViewListener(0, this, adView));
                // Only this branch attaches the view. The type 1 branch below does not add its
                // view to the container.
                linearLayout.addView(adView);
                return;
            default:
                AdHelper.showShimmerForBanner(this.shimmerLayout);
                AdView adView2 = new AdView(this.activity);
                Activity activity2 = this.activity;
                Display defaultDisplay2 = activity2.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics2 = new DisplayMetrics();
                defaultDisplay2.getMetrics(outMetrics2);
                float widthPixels2 = (float) outMetrics2.widthPixels;
                float density2 = outMetrics2.density;
                LinearLayout linearLayout2 = this.adViewContainer;
                if (linearLayout2.getWidth() != 0) {
                    widthPixels2 = (float) linearLayout2.getWidth();
                }
                adView2.setAdSize(AdSize.getInlineAdaptiveBannerAdSize((int) (widthPixels2 / density2), this.adHeight));
                adView2.setAdUnitId(this.adId);
                if (this.collapsible) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("collapsible", "bottom");
                    AdRequest.Builder actionCallback3 = new AdRequest.Builder();
                    actionCallback3.addNetworkExtrasBundle(AdMobAdapter.class, bundle2);
                    adView2.loadAd(actionCallback3.build());
                } else {
                    AdRequest.Builder actionCallback4 = new AdRequest.Builder();
                    adView2.loadAd(actionCallback4.build());
                }
                // Unlike type 0, the view is not added to adViewContainer here. This listener is
                // the only place the view is passed on.
                adView2.setAdListener(new BannerViewListener(1, this, adView2));
                return;
        }
    }

    /**
     * Type 1 constructor. Because collapsible is forced false, run() always builds a plain request
     * in its default branch.
     */
    public AdaptiveBannerRunnable(Activity activity, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout, String str, String str2) {
        this.type = 1;
        this.shimmerLayout = shimmerFrameLayout;
        this.activity = activity;
        this.adViewContainer = linearLayout;
        this.adHeight = 60;
        this.adId = str;
        this.collapsible = false;
        this.tag = str2;
    }
}
