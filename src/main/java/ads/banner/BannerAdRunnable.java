/*
 * Creates an AdMob inline adaptive banner up to 100 dp high when run, but only when the network is
 * connected. Without a connection the container is set GONE and nothing loads. adType 0 adds the
 * view to the container and listens through AdListenerAdapter, which hides this runnable's shimmer
 * on load or failure. Any other adType only loads the view and hands it to a BannerViewListener
 * with code 2.
 */
package ads.banner;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ads4.AppUtils;

public final class BannerAdRunnable implements Runnable {
    public final Activity activity;
    public final String adId;
    /**
     * 0 selects the branch that attaches the view and uses AdListenerAdapter. Every other value
     * takes the default branch.
     */
    public final int adType;
    public final LinearLayout adViewContainer;
    /**
     * Read by AdListenerAdapter through this object when the ad loads or fails.
     */
    public final ShimmerFrameLayout shimmerLayout;

    public BannerAdRunnable(int i, Activity activity, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout, String str) {
        this.adType = i;
        this.activity = activity;
        this.adViewContainer = linearLayout;
        this.adId = str;
        this.shimmerLayout = shimmerFrameLayout;
    }

    @Override
    public final void run() {
        switch (this.adType) {
            case 0:
                if (AppUtils.isNetworkConnected(this.activity)) {
                    AdView adView = new AdView(this.activity);
                    Display defaultDisplay = this.activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(outMetrics);
                    float widthPixels = (float) outMetrics.widthPixels;
                    float density = outMetrics.density;
                    LinearLayout linearLayout = this.adViewContainer;
                    // Falls back to the screen width only when the container reports 0, as it does
                    // before layout.
                    if (linearLayout.getWidth() != 0) {
                        widthPixels = (float) linearLayout.getWidth();
                    }
                    // For example, a 1440 px screen at density 3.5 with an unmeasured container
                    // gives 411.4, truncated to 411 dp. The height cap here is 100 dp.
                    adView.setAdSize(AdSize.getInlineAdaptiveBannerAdSize((int) (widthPixels / density), 100));
                    adView.setAdUnitId(this.adId);
                    adView.loadAd(new AdRequest.Builder().build());
                    // Passing this runnable lets the adapter reach shimmerLayout. The adapter's
                    // type 0 branch casts its owner to exactly this class.
                    adView.setAdListener(new AdListenerAdapter(this, 0));
                    linearLayout.addView(adView);
                    return;
                }
                // When offline, the container is hidden, but this method does not touch the
                // shimmer.
                this.adViewContainer.setVisibility(8);
                return;
            default:
                if (AppUtils.isNetworkConnected(this.activity)) {
                    AdView adView2 = new AdView(this.activity);
                    Display defaultDisplay2 = this.activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics2 = new DisplayMetrics();
                    defaultDisplay2.getMetrics(outMetrics2);
                    float widthPixels2 = (float) outMetrics2.widthPixels;
                    float density2 = outMetrics2.density;
                    LinearLayout linearLayout2 = this.adViewContainer;
                    if (linearLayout2.getWidth() != 0) {
                        widthPixels2 = (float) linearLayout2.getWidth();
                    }
                    adView2.setAdSize(AdSize.getInlineAdaptiveBannerAdSize((int) (widthPixels2 / density2), 100));
                    adView2.setAdUnitId(this.adId);
                    adView2.loadAd(new AdRequest.Builder().build());
                    // The view is not added to the container in this branch.
                    adView2.setAdListener(new BannerViewListener(2, this, adView2));
                    return;
                }
                this.adViewContainer.setVisibility(8);
                return;
        }
    }
}
