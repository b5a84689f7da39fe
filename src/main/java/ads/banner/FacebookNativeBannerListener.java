/*
 * Receives Facebook Audience Network native-banner events for one ad. On a successful load it
 * builds the banner UI: it inflates a layout into a NativeAdLayout, adds that to the container,
 * fills in the advertiser name and call-to-action, places the AdOptionsView and registers the
 * views for interaction. Both load and error hide the shimmer. Click, impression and media events
 * are only logged.
 */
package ads.banner;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdHelper;

import app.ads4.AppUtils;

import java.util.ArrayList;

public final class FacebookNativeBannerListener implements NativeAdListener {
    public final Activity activity;
    public final LinearLayout container;
    public final NativeBannerAd nativeAd;
    public final ShimmerFrameLayout shimmerLayout;

    public FacebookNativeBannerListener(ShimmerFrameLayout shimmerLayout, NativeBannerAd nativeBannerAd, Activity activity, LinearLayout linearLayout) {
        this.shimmerLayout = shimmerLayout;
        this.nativeAd = nativeBannerAd;
        this.activity = activity;
        this.container = linearLayout;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("BannerAdFail", "onAdClicked: Facebook Native Banner");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        AdHelper.hideShimmerLayout(this.shimmerLayout);
        AppUtils.logHintMessage("BannerAdFail", "onAdLoaded: Facebook Native Banner");
        NativeBannerAd nativeBannerAd = this.nativeAd;
        // Callbacks for any other ad object are ignored, so only the ad this listener was built
        // with is rendered.
        if (nativeBannerAd != null && nativeBannerAd == ad) {
            // Clears any earlier view registration before binding the new views.
            nativeBannerAd.unregisterView();
            LinearLayout container = this.container;
            container.setVisibility(0);
            Activity activity = this.activity;
            NativeAdLayout nativeAdLayout = new NativeAdLayout(activity);
            // Inflated with attachToRoot false so the returned root stays the LinearLayout, which
            // is then added to the NativeAdLayout explicitly.
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(activity).inflate(2131558661, (ViewGroup) nativeAdLayout, false);
            nativeAdLayout.addView(linearLayout);
            container.addView(nativeAdLayout);
            RelativeLayout relativeLayout = (RelativeLayout) linearLayout.findViewById(2131361878);
            AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, nativeAdLayout);
            // The holder is emptied before adding, so afterwards it contains only this
            // AdOptionsView, placed at index 0.
            relativeLayout.removeAllViews();
            relativeLayout.addView(adOptionsView, 0);
            TextView textView = (TextView) linearLayout.findViewById(2131362685);
            MediaView mediaView = (MediaView) linearLayout.findViewById(2131362686);
            Button button = (Button) linearLayout.findViewById(2131362680);
            button.setText(nativeBannerAd.getAdCallToAction());
            // INVISIBLE (4) rather than GONE keeps the button's space, so the layout does not
            // shift when there is no call to action.
            button.setVisibility(nativeBannerAd.hasCallToAction() ? 0 : 4);
            textView.setText(nativeBannerAd.getAdvertiserName());
            ArrayList<View> arrayList = new ArrayList<>();
            arrayList.add(textView);
            arrayList.add(button);
            // Only the name text and the button are registered as clickable. The MediaView is
            // passed as the icon view.
            nativeBannerAd.registerViewForInteraction(linearLayout, mediaView, arrayList);
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // The container's visibility is not changed here; only the placeholder is hidden.
        AdHelper.hideShimmerLayout(this.shimmerLayout);
        AppUtils.logHintMessage("BannerAdFail", "onError: Facebook Native Banner");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("BannerAdFail", "onLoggingImpression: Facebook Native Banner");
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        Log.d("BannerAdFail", "onMediaDownloaded: Facebook Native Banner");
    }
}
