/*
 * Binds a loaded Google native ad into a NativeAdView and shows it in the given container. Type 0
 * inflates the layout chosen by the ad type string and wires the headline, body, button, icon and
 * media itself. Every other type inflates the same layout and leaves binding to
 * NativeAdHelper.populateGoogleAdView. Both paths record the ad in NativeAdHelper.loadedAd, stop
 * the shimmer placeholder and replace whatever the container held.
 */
package ads.nativead;

import ads.AdHelper;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads4.AppUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final String adType;
    public final Activity activity;
    public final LinearLayout container;
    public final ShimmerFrameLayout shimmerLayout;
    public final int type;
    public final int backgroundColor;

    /**
     * The int after the activity is the background color, and the last int selects the binding
     * path. NativeAdLoader passes 0 for the latter.
     */
    public NativeAdLoadedListener(ShimmerFrameLayout shimmerFrameLayout, LinearLayout linearLayout, String adType, Activity activity, int i, int type) {
        this.type = type;
        this.shimmerLayout = shimmerFrameLayout;
        this.container = linearLayout;
        this.adType = adType;
        this.activity = activity;
        this.backgroundColor = i;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView nativeAdView;
        switch (this.type) {
            case 0:
                NativeAdHelper.loadedAd = nativeAd;
                AppUtils.logHintMessage("NativeAdAfterFailNativeAd", "onNativeAdLoaded: Google Native");
                AdHelper.stopShimmerLayout(this.shimmerLayout);
                // 0 is View.VISIBLE. The container may have been set to GONE when an earlier load
                // found no ad id.
                this.container.setVisibility(0);
                // MEDIUM and SMALL get their own layouts. Any other string, including BIG, falls
                // through to the third layout.
                if (this.adType.equals("MEDIUM")) {
                    nativeAdView = (NativeAdView) this.activity.getLayoutInflater().inflate(2131558667, (ViewGroup) null);
                } else if (this.adType.equals("SMALL")) {
                    nativeAdView = (NativeAdView) this.activity.getLayoutInflater().inflate(2131558665, (ViewGroup) null);
                } else {
                    nativeAdView = (NativeAdView) this.activity.getLayoutInflater().inflate(2131558663, (ViewGroup) null);
                }
                nativeAdView.setBackgroundColor(this.backgroundColor);
                // Headline and body are registered by id so that the getters used further down
                // return these views.
                nativeAdView.setHeadlineView(nativeAdView.findViewById(2131361879));
                nativeAdView.setBodyView(nativeAdView.findViewById(2131361876));
                Button button = (Button) nativeAdView.findViewById(2131361877);
                nativeAdView.setCallToActionView(button);
                // A button color longer than five characters that contains '#' is parsed as is. A
                // longer one without '#' gets a '#' prefix, so "FF0000" becomes "#FF0000". A value
                // of five characters or fewer, a null config or a missing button leaves the
                // default tint. An unparseable value also leaves the default tint.
                try {
                if (!(button == null || AdHelper.adConfig == null || AdHelper.adConfig.nativeButtonColor == null || AdHelper.adConfig.nativeButtonColor.length() <= 5 || !AdHelper.adConfig.nativeButtonColor.contains("#"))) {
                    button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdHelper.adConfig.nativeButtonColor)));
                } else if (!(button == null || AdHelper.adConfig == null || AdHelper.adConfig.nativeButtonColor == null || AdHelper.adConfig.nativeButtonColor.length() <= 5)) {
                    button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + AdHelper.adConfig.nativeButtonColor)));
                }
                } catch (IllegalArgumentException e) {
                    // Keep the default tint.
                }
                // Only BIG registers a media view, while MEDIUM and SMALL register just the icon.
                // An ad type outside these three registers neither.
                if (this.adType.equals("BIG")) {
                    nativeAdView.setIconView(nativeAdView.findViewById(2131361875));
                    nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(2131361880));
                }
                if (this.adType.equals("MEDIUM")) {
                    nativeAdView.setIconView(nativeAdView.findViewById(2131361875));
                }
                if (this.adType.equals("SMALL")) {
                    nativeAdView.setIconView(nativeAdView.findViewById(2131361875));
                }
                // The icon is bound only for the three known types, because only they registered
                // an icon view. For any other type getIconView would be null here.
                if (this.adType.equals("BIG") || this.adType.equals("MEDIUM") || this.adType.equals("SMALL")) {
                    if (nativeAd.getIcon() == null) {
                        // 4 is View.INVISIBLE, so a missing icon keeps its space and the layout
                        // does not shift.
                        nativeAdView.getIconView().setVisibility(4);
                    } else {
                        ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                        nativeAdView.getIconView().setVisibility(0);
                    }
                }
                ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                // This is null for MEDIUM and SMALL, which never registered a media view, so media
                // content is set only for BIG.
                if (nativeAdView.getMediaView() != null) {
                    nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
                }
                // Body and call to action follow the same rule. Each is hidden but keeps its space
                // when the ad has no text, and is visible with the text otherwise.
                if (nativeAd.getBody() == null) {
                    nativeAdView.getBodyView().setVisibility(4);
                } else {
                    nativeAdView.getBodyView().setVisibility(0);
                    ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
                }
                if (nativeAd.getCallToAction() == null) {
                    nativeAdView.getCallToActionView().setVisibility(4);
                } else {
                    nativeAdView.getCallToActionView().setVisibility(0);
                    ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
                // Called once the asset views are registered and filled, linking the ad object to
                // this view.
                nativeAdView.setNativeAd(nativeAd);
                // Removing the old children first means the container holds only this ad,
                // replacing any placeholder or earlier ad.
                this.container.removeAllViews();
                this.container.addView(nativeAdView);
                return;
            default:
                // Same bookkeeping as type 0 but under a different log tag, with asset binding
                // delegated.
                NativeAdHelper.loadedAd = nativeAd;
                AppUtils.logHintMessage("NativeNormalAdMethod", "onNativeAdLoaded: Google Native");
                AdHelper.stopShimmerLayout(this.shimmerLayout);
                this.container.setVisibility(0);
                if (this.adType.equals("MEDIUM")) {
                    nativeAdView = (NativeAdView) this.activity.getLayoutInflater().inflate(2131558667, (ViewGroup) null);
                } else if (this.adType.equals("SMALL")) {
                    nativeAdView = (NativeAdView) this.activity.getLayoutInflater().inflate(2131558665, (ViewGroup) null);
                } else {
                    nativeAdView = (NativeAdView) this.activity.getLayoutInflater().inflate(2131558663, (ViewGroup) null);
                }
                nativeAdView.setBackgroundColor(this.backgroundColor);
                NativeAdHelper.populateGoogleAdView(nativeAd, nativeAdView, this.adType);
                this.container.removeAllViews();
                this.container.addView(nativeAdView);
                return;
        }
    }
}
