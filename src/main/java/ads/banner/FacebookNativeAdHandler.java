/*
 * Handles Facebook load callbacks for two cases, chosen by the constructor: a native banner in a
 * normal banner slot (mode 0), or a full native ad loaded after another native ad failed (mode 1).
 * On load it checks that the callback's ad is the one it holds. It then inflates a layout into a
 * NativeAdLayout, fills the AdChoices slot, text and button, and registers views for clicks. On
 * error, mode 0 hands the slot to BannerAdLoaderUtil.loadBannerWithFallback, while mode 1 only
 * stops the shimmer.
 */
package ads.banner;

import com.example.myfilemanagers.R;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import ads.AdHelper;
import ads.nativead.NativeAdHelper;
import app.ads4.AppUtils;
import adconfig.AdConfig;

public final class FacebookNativeAdHandler implements NativeAdListener {

    // 0: native banner ad, 1: native ad loaded after another native ad failed
    public final int mode;


    public final LinearLayout container;
    public final Activity activity;
    /**
     * In mode 0 this is passed on to the fallback loader. In mode 1 it picks the layout size.
     */
    public final String placement;
    public final ShimmerFrameLayout shimmer;
    /**
     * Kept as the common base type; onAdLoaded casts it back to NativeBannerAd in mode 0 or
     * NativeAd in mode 1, matching what each constructor accepts.
     */
    public final NativeAdBase ad;
    public final int backgroundColor;

    /**
     * Mode 0 constructor, the one BannerAdLoader.loadFacebookNativeBanner uses.
     */
    public FacebookNativeAdHandler(LinearLayout container, Activity activity, String placement, ShimmerFrameLayout shimmer, NativeBannerAd ad, int backgroundColor) {
        mode = 0;
        this.container = container;
        this.activity = activity;
        this.placement = placement;
        this.shimmer = shimmer;
        this.ad = ad;
        this.backgroundColor = backgroundColor;
    }


    /**
     * Mode 1 constructor. Its parameter order differs from the mode 0 one: shimmer and ad come
     * first.
     */
    public FacebookNativeAdHandler(ShimmerFrameLayout shimmerFrameLayout, NativeAd nativeAd, Activity activity, LinearLayout linearLayout, String str, int i) {
        mode = 1;
        this.shimmer = shimmerFrameLayout;
        this.ad = nativeAd;
        this.activity = activity;
        this.container = linearLayout;
        this.placement = str;
        this.backgroundColor = i;
    }


    @Override
    public void onAdClicked(Ad ad) {


        switch (mode) {
            case 0: {
                Log.d("BannerNormalAd", "onAdClicked: Facebook Native Banner");

                break;
            }
            case 1: {
                Log.d("NativeAdAfterFailNativeAd", "onAdClicked: Facebook Native");

                break;
            }
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {

        switch (mode) {
            case 0: {
                // The shimmer is hidden before the identity check, so it disappears even when
                // nothing is drawn.
                AdHelper.hideShimmerLayout(this.shimmer);
                AppUtils.logHintMessage("BannerNormalAd", "onAdLoaded: Facebook Native Banner");

                NativeBannerAd nativeBannerAd = (NativeBannerAd) this.ad;
                // Only the ad this handler created is drawn; a callback carrying a different Ad
                // instance is ignored.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Clears any views registered earlier for this ad before new ones are registered
                // below.
                nativeBannerAd.unregisterView();
                this.container.setVisibility(0);
                // The row is inflated against nativeAdLayout without attaching, then added
                // explicitly. The same NativeAdLayout is also given to the AdOptionsView.
                NativeAdLayout nativeAdLayout = new NativeAdLayout(this.activity);
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this.activity).inflate(R.layout.fb_native_banner_layout, nativeAdLayout, false);
                linearLayout.setBackgroundColor(this.backgroundColor);
                nativeAdLayout.addView(linearLayout);
                this.container.addView(nativeAdLayout);
                RelativeLayout relativeLayout = (RelativeLayout) linearLayout.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(this.activity, nativeBannerAd, nativeAdLayout);
                // Removes whatever the layout puts in the AdChoices slot, so the AdOptionsView
                // becomes its only child.
                relativeLayout.removeAllViews();
                relativeLayout.addView(adOptionsView, 0);

                TextView textView = (TextView) linearLayout.findViewById(R.id.native_ad_title);
                TextView textView2 = (TextView) linearLayout.findViewById(R.id.native_ad_social_context);
                MediaView mediaView = (MediaView) linearLayout.findViewById(R.id.native_icon_view);
                Button button = (Button) linearLayout.findViewById(R.id.native_ad_call_to_action);
                button.setText(nativeBannerAd.getAdCallToAction());
                // INVISIBLE rather than GONE keeps the button's space in the row when there is no
                // call to action.
                button.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                textView2.setText(nativeBannerAd.getAdSocialContext());
                textView.setText(nativeBannerAd.getAdvertiserName());

                // Only the title and button are click targets; the icon MediaView is passed
                // separately.
                ArrayList arrayList = new ArrayList();
                arrayList.add(textView);
                arrayList.add(button);
                nativeBannerAd.registerViewForInteraction(linearLayout, mediaView, arrayList);
                break;
            }
            case 1: {
                // The shared NativeAdHelper.loadedAd is set before the identity and invalidation
                // check, so it holds the callback's ad even if nothing is drawn.
                NativeAdHelper.loadedAd = ad;
                AdHelper.stopShimmerLayout(this.shimmer);
                AppUtils.logHintMessage("NativeAdAfterFailNativeAd", "onAdLoaded: Facebook Native");

                NativeAd nativeAd = (NativeAd) this.ad;
                // Besides the identity check, an ad the SDK reports as invalidated is not drawn.
                if (nativeAd == null || nativeAd != ad || nativeAd.isAdInvalidated()) {
                    return;
                }
                nativeAd.unregisterView();
                this.container.setVisibility(View.VISIBLE);
                LayoutInflater from = LayoutInflater.from(this.activity);
                NativeAdLayout nativeAdLayout2 = new NativeAdLayout(this.activity);

                // "MEDIUM" selects the medium layout and "SMALL" the small one; any other value,
                // such as "LARGE", gets the large layout.
                LinearLayout linearLayout2 = (LinearLayout) from.inflate(
                        this.placement.equals("MEDIUM") ? R.layout.fb_native_medium_layout : this.placement.equals("SMALL") ? R.layout.fb_native_small_layout : R.layout.fb_native_large_layout,
                        nativeAdLayout2, false);

                linearLayout2.setBackgroundColor(this.backgroundColor);
                nativeAdLayout2.addView(linearLayout2);
                this.container.addView(nativeAdLayout2);
                LinearLayout linearLayout3 = (LinearLayout) linearLayout2.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView2 = new AdOptionsView(this.activity, nativeAd, nativeAdLayout2);
                linearLayout3.removeAllViews();
                linearLayout3.addView(adOptionsView2, 0);

                MediaView mediaView2 = linearLayout2.findViewById(R.id.native_ad_media);
                TextView textView3 = (TextView) linearLayout2.findViewById(R.id.native_ad_title);
                MediaView mediaView3 = linearLayout2.findViewById(R.id.native_ad_icon);
                TextView textView4 = (TextView) linearLayout2.findViewById(R.id.native_ad_body);
                Button button2 = (Button) linearLayout2.findViewById(R.id.native_ad_call_to_action);
                // Tint the call-to-action button with the configured color, adding '#' when it is missing
                if (button2 != null) {
                    String str = AdHelper.adConfig != null ? AdHelper.adConfig.nativeButtonColor : null;
                    try {
                    // Examples: "FF5722" (no '#', length 6) takes this branch and becomes
                    // "#FF5722". "#FF5722" takes the else branch as it is. "#FFF" or "ABC" (5
                    // characters or fewer) leaves the tint unchanged.
                    if (str == null || str.length() <= 5 || !AdHelper.adConfig.nativeButtonColor.contains("#")) {
                        AdConfig adConfig = AdHelper.adConfig;
                        if (adConfig != null) {
                            String str2 = adConfig.nativeButtonColor;
                            if (str2 != null && str2.length() > 5) {
                                button2.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + AdHelper.adConfig.nativeButtonColor)));
                            }
                        }
                    } else {
                        button2.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdHelper.adConfig.nativeButtonColor)));
                    }
                    } catch (IllegalArgumentException e) {
                        // Keep the default tint.
                    }
                }

                textView3.setText(nativeAd.getAdvertiserName());
                textView4.setText(nativeAd.getAdBodyText());
                button2.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                button2.setText(nativeAd.getAdCallToAction());


                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(textView3);
                arrayList2.add(button2);
                // mediaView2 is the main media and mediaView3 the icon. As in mode 0, only the
                // title and button take clicks.
                nativeAd.registerViewForInteraction(linearLayout2, mediaView2, mediaView3, arrayList2);

                break;
            }
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {


        switch (mode) {
            case 0: {
                AppUtils.logHintMessage("BannerNormalAd", "onError: Facebook Native Banner");
                // The container is not cleared here. The fallback receives the same container,
                // placement and shimmer.
                BannerAdLoaderUtil.loadBannerWithFallback(this.container, this.activity, this.placement, this.shimmer);

                break;
            }
            case 1: {
                // Mode 1 has no further fallback: it stops the shimmer and leaves the container as
                // it is.
                AdHelper.stopShimmerLayout(this.shimmer);
                AppUtils.logHintMessage("NativeAdAfterFailNativeAd", "onError: Facebook Native");

                break;
            }
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        switch (mode) {
            case 0: {
                Log.d("BannerNormalAd", "onLoggingImpression: Facebook Native Banner");

                break;
            }
            case 1: {
                Log.d("NativeAdAfterFailNativeAd", "onLoggingImpression: Facebook Native");

                break;
            }
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        switch (mode) {
            case 0: {
                Log.d("BannerNormalAd", "onMediaDownloaded: Facebook Native Banner");

                break;
            }
            case 1: {
                Log.d("NativeAdAfterFailNativeAd", "onMediaDownloaded: Facebook Native");

                break;
            }
        }
    }
}
