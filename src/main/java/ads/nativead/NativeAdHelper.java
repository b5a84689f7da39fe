/*
 * Chooses an ad network for a native ad slot, loads the ad, and fills a LinearLayout container
 * with a view built for that network. showNativeAd is the entry point: when preloading is
 * configured it reuses the static loadedAd, and otherwise, or when AdIds reports that a reload is
 * due, it falls through to loadNativeAd. loadNativeAd picks Google or Facebook from the sequence
 * string that AdIds.nextNativeType returns. loadGoogleAd and loadFacebookAd show a shimmer
 * placeholder and pass the results to listener objects. showLoadedAd, populateGoogleAdView and
 * inflateFacebookAd turn an ad object into views, reading the shared AdHelper.adConfig for the
 * button colour.
 */
package ads.nativead;

import ads.AdHelper;
import app.ads4.AppUtils;
import com.bumptech.glide.AdIds;
import com.example.myfilemanagers.R;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public abstract class NativeAdHelper {
    /**
     * Holds a Google native ad, a Facebook NativeAd or null. showLoadedAd chooses the view builder
     * from its runtime type, and showNativeAd sets it to null when a reload is due; nothing in
     * this class assigns it an ad.
     */
    public static Object loadedAd;

    /**
     * Requests a fresh ad for linearLayout, or hides the container when it cannot. adSize is not
     * checked here and is passed unchanged to the load methods.
     */
    public static void loadNativeAd(int backgroundColor, Activity activity, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout, String adSize) {
        String message;
        String tag = "NativeNormalAdMethod";
        String facebookAdId;
        String adType;
        // Loading needs all of these: a network connection, a loaded config, and a showNative
        // value that is neither blank nor "0". For example, a showNative of " " trims to empty, so
        // the else branch logs the empty-sequence hint and hides the container.
        if (AppUtils.isNetworkConnected(activity) && AdHelper.adConfig != null && AdHelper.adConfig.showNative != null && AdHelper.adConfig.showNative.trim().length() > 0 && !AdHelper.adConfig.showNative.equals("0")) {
            String adSequence = AdIds.nextNativeType(activity);
            // Any sequence containing "g" goes to Google, so "gf" is loaded as a Google ad, and
            // the whole sequence is passed on as adType.
            if (adSequence.contains("gs") || adSequence.contains("g")) {
                String googleAdId = AdIds.googleNativeId(activity, adSequence);
                loadGoogleAd(linearLayout, activity, googleAdId, adSize, adSequence, shimmerFrameLayout, backgroundColor);
                return;
            }
            // Facebook is used only on an exact "f" or "fs", and that same string selects the ad
            // id and becomes adType.
            if (adSequence.equals("f")) {
                facebookAdId = AdIds.facebookNativeId(activity, "f");
                adType = "f";
                loadFacebookAd(linearLayout, activity, facebookAdId, adSize, adType, shimmerFrameLayout, backgroundColor);
                return;
            } else {
                if (adSequence.equals("fs")) {
                    facebookAdId = AdIds.facebookNativeId(activity, "fs");
                    adType = "fs";
                    loadFacebookAd(linearLayout, activity, facebookAdId, adSize, adType, shimmerFrameLayout, backgroundColor);
                    return;
                }
                message = "loadNativeAd: No Match Sequnce";
            }
        } else {
            message = "loadNativeAd: Empty Sequnce";
        }
        // Both fallback paths end here: the reason is logged, the container is set to GONE (8),
        // and the shimmer is stopped so no placeholder stays visible.
        AppUtils.logHintMessage(tag, message);
        linearLayout.setVisibility(8);
        AdHelper.stopShimmerLayout(shimmerFrameLayout);
    }

    /**
     * A null or blank id hides the container and returns before the shimmer is started. Otherwise
     * the shimmer runs while FacebookNativeAdListener waits for the SDK; it gets the container,
     * size, type, colour and the NativeAd itself.
     */
    public static void loadFacebookAd(final LinearLayout linearLayout, final Activity activity, String adId, final String adSize, final String adType, ShimmerFrameLayout shimmerFrameLayout, final int backgroundColor) {
        if (adId == null || adId.trim().length() <= 0) {
            linearLayout.setVisibility(8);
            AppUtils.logHintMessage("NativeNormalAdMethod", "loadNativeAdForFacebook: ad id not found");
            return;
        }
        AdHelper.showShimmerForNativeAd(shimmerFrameLayout);
        final NativeAd nativeAd = new NativeAd(activity, adId);
        FacebookNativeAdListener facebookNativeAdListener = new FacebookNativeAdListener(linearLayout, activity, adSize, adType, shimmerFrameLayout, backgroundColor, nativeAd);
        // The listener is attached through a load config built from this same NativeAd. The load
        // is asynchronous, so this method returns before any callback runs.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(facebookNativeAdListener).build());
    }

    /**
     * Uses the same blank-id guard as loadFacebookAd, then builds an AdLoader whose callbacks
     * carry the result.
     */
    public static void loadGoogleAd(final LinearLayout linearLayout, final Activity activity, String adId, final String adSize, final String adType, ShimmerFrameLayout shimmerFrameLayout, final int backgroundColor) {
        if (adId == null || adId.trim().length() <= 0) {
            linearLayout.setVisibility(8);
            AppUtils.logHintMessage("NativeNormalAdMethod", "loadNativeAdForGoogle: ad id not found");
            return;
        }


        AdHelper.showShimmerForNativeAd(shimmerFrameLayout);
        // NativeAdLoadedListener receives the loaded Google ad with the container, size and
        // colour. RetryAdListener is the only one of the three listeners that is also given
        // adType.
        NativeAdLogListener nativeAdLogListener = new NativeAdLogListener(1);
        NativeAdLoadedListener lineAdLoadedListener = new NativeAdLoadedListener(shimmerFrameLayout, linearLayout, adSize, activity, backgroundColor, 1);
        RetryAdListener googleNativeAdListener = new RetryAdListener(linearLayout, activity, adSize, adType, shimmerFrameLayout, backgroundColor);
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(activity, adId);
        adLoaderBuilder.withAdListener(nativeAdLogListener);
        adLoaderBuilder.forNativeAd(lineAdLoadedListener);
        // Video ads start muted; the options reach the loader through NativeAdOptions below.
        VideoOptions.Builder optionsBuilder = new VideoOptions.Builder();
        optionsBuilder.setStartMuted(true);
        VideoOptions options = optionsBuilder.build();
        /* Google Mobile Ads SDK internals (AdLoader.Builder.withNativeAdOptions, inlined by the optimizer); the public call below does it:
        try {
            // A RemoteException here is only logged; the load still goes ahead.
            adLoaderBuilder.delegate.setNativeAdOptions(new i8_2(4, false, -1, false, 1, new AdLoaderWrapper(options), false, 0, 0, false, 1 - 1));
        } catch (RemoteException e) {
            AdLog.logWarning("Failed to specify native ad options", e);
        }
        */
        adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(options).build());
        // This second withAdListener call follows forNativeAd. bothListeners forwards each ad
        // event to the log listener first and then to RetryAdListener.
        adLoaderBuilder.withAdListener(bothListeners(nativeAdLogListener, googleNativeAdListener));
        AdLoader nativeAdLoader = adLoaderBuilder.build();
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();
        /* Google Mobile Ads SDK internals (AdLoader.loadAd, inlined by the optimizer); the public call below does it:
        Context context = nativeAdLoader.context;
        l7_2.a(context);
        // When both flags are on, the request is handed to the background executor
        if (((Boolean) L7_2.c.s()).booleanValue()) {
            h7_2 flag = l7_2.La;
            if (((Boolean) RuntimeSettings.instance.flags.get(flag)).booleanValue()) {
                AdExecutors.background.execute(new AdLoadTask(nativeAdLoader, adRequest, 12, false));
                // Returning here skips the direct load below, so the request is sent once.
                return;
            }
        }
        try {
            nativeAdLoader.delegate.loadAd(AdRequestFactory.create(context, adRequest));
        } catch (RemoteException e2) {
            // Only logged; nothing in this method stops the shimmer on this path.
            AdLog.logError("Failed to load ad.", e2);
        }
        */
        nativeAdLoader.loadAd(adRequest);
    }

    /**
     * Cached-ad path for a slot. With no config, or isPreloadNativeAds at 0 or below, it goes
     * straight to loadNativeAd. With a cached ad, a value of 2 shows the shimmer and starts an
     * AdLoadTimer, while any other positive value shows the ad at once.
     */
    public static void showNativeAd(int backgroundColor, Activity activity, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout, String adSize) {
        int showWithLoader;
        if (AdHelper.adConfig != null && AdHelper.adConfig.isPreloadNativeAds > 0) {
            if (AdHelper.adConfig.isPreloadNativeAds == 2) {
                showWithLoader = 1;
            } else {
                showWithLoader = 0;
            }
            // When AdIds.preloadsNativeAds returns true, the cached ad is dropped. The display
            // block below is then skipped and a new ad is loaded at the end.
            boolean reloadRequired = AdIds.preloadsNativeAds(activity);
            if (reloadRequired) {
                loadedAd = null;
            }
            if (loadedAd != null) {
                if (showWithLoader != 0) {
                    // The previous timer is cancelled first, so AdHelper.timer holds only the
                    // timer started here.
                    AdHelper.cancelTimer();
                    AdHelper.showShimmerForNativeAd(shimmerFrameLayout);
                    AdHelper.timer = new AdLoadTimer(backgroundColor, activity, linearLayout, shimmerFrameLayout, adSize).start();
                } else {
                    AdHelper.stopShimmerLayout(shimmerFrameLayout);
                    showLoadedAd(activity, adSize, linearLayout, backgroundColor);
                }
            }
            // Returns only when a cached ad was used. When loadedAd is null, because it was never
            // set or was just cleared, control falls through to loadNativeAd.
            if (loadedAd != null && !reloadRequired) {
                return;
            }
        }
        loadNativeAd(backgroundColor, activity, linearLayout, shimmerFrameLayout, adSize);
    }

    /**
     * Builds a Facebook native view inside a NativeAdLayout, adds it to linearLayout, and binds
     * the ad to it.
     */
    public static void inflateFacebookAd(NativeAd nativeAd, Activity activity, LinearLayout linearLayout, String adSize, int backgroundColor) {
        LinearLayout adView;
        // Unregistering first drops any views the ad was bound to earlier, so the
        // registerViewForInteraction call at the end binds it to this layout only.
        nativeAd.unregisterView();
        linearLayout.setVisibility(0);
        LayoutInflater inflater = LayoutInflater.from(activity);
        NativeAdLayout nativeAdLayout = new NativeAdLayout(activity);
        // "MEDIUM" and "SMALL" have their own layouts, and any other adSize gets the big layout.
        if (adSize.equals("MEDIUM")) {
            // Inflated with attachToRoot false, so it takes layout params from nativeAdLayout but
            // is added by hand a few lines below.
            adView = (LinearLayout) inflater.inflate(R.layout.fb_ad_medium_unified, nativeAdLayout, false);
        } else if (adSize.equals("SMALL")) {
            adView = (LinearLayout) inflater.inflate(R.layout.fb_ad_small_unified, nativeAdLayout, false);
        } else {
            adView = (LinearLayout) inflater.inflate(R.layout.fb_ad_big_unified, nativeAdLayout, false);
        }
        adView.setBackgroundColor(backgroundColor);
        nativeAdLayout.addView(adView);
        linearLayout.addView(nativeAdLayout);
        LinearLayout adChoicesContainer = (LinearLayout) adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        // The choices container is cleared before the AdOptionsView goes in at index 0, so it
        // holds only that view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView mediaView = adView.findViewById(R.id.native_ad_media);
        TextView titleView = (TextView) adView.findViewById(R.id.native_ad_title);
        MediaView iconView = (MediaView) adView.findViewById(R.id.native_ad_icon);
        TextView bodyView = (TextView) adView.findViewById(R.id.native_ad_body);
        Button button = (Button) adView.findViewById(R.id.native_ad_call_to_action);
        if (button != null) {
            try {
            // The colour is used only when the config value is longer than 5 characters. A value
            // with "#" is parsed as is; otherwise "#" is prefixed, so "FF0000" becomes "#FF0000".
            // A value that cannot be parsed throws IllegalArgumentException, which is caught
            // below.
            if (AdHelper.adConfig != null && AdHelper.adConfig.nativeButtonColor != null && AdHelper.adConfig.nativeButtonColor.length() > 5 && AdHelper.adConfig.nativeButtonColor.contains("#")) {
                button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdHelper.adConfig.nativeButtonColor)));
            } else if (AdHelper.adConfig != null && AdHelper.adConfig.nativeButtonColor != null && AdHelper.adConfig.nativeButtonColor.length() > 5) {
                button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + AdHelper.adConfig.nativeButtonColor)));
            }
            } catch (IllegalArgumentException e) {
                // Keep the default tint.
            }
        }

        titleView.setText(nativeAd.getAdvertiserName());
        bodyView.setText(nativeAd.getAdBodyText());

        button.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        button.setText(nativeAd.getAdCallToAction());

        // Only the title and the call-to-action button react to clicks; the media and icon views
        // are passed to the SDK separately.
        final ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(button);

        nativeAd.registerViewForInteraction(adView, mediaView, iconView, clickableViews);
    }

    /**
     * Registers the asset views of a Google NativeAdView, fills them from the ad, and then
     * attaches the ad.
     */
    public static void populateGoogleAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd, NativeAdView nativeAdView, String adSize) {
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.primary));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.body));
        Button button = nativeAdView.findViewById(R.id.cta);
        nativeAdView.setCallToActionView(button);
        if (button != null) {
            try {
            if (AdHelper.adConfig != null && AdHelper.adConfig.nativeButtonColor != null && AdHelper.adConfig.nativeButtonColor.length() > 5 && AdHelper.adConfig.nativeButtonColor.contains("#")) {
                button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdHelper.adConfig.nativeButtonColor)));
            } else if (AdHelper.adConfig != null && AdHelper.adConfig.nativeButtonColor != null && AdHelper.adConfig.nativeButtonColor.length() > 5) {
                button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + AdHelper.adConfig.nativeButtonColor)));
            }
            } catch (IllegalArgumentException e) {
                // Keep the default tint.
            }
        }
        // All three known sizes register an icon view, and only "BIG" registers a media view. Any
        // other adSize leaves the icon unset, and the icon block below is skipped.
        if (adSize.equals("BIG")) {
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.icon));
            nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        }
        if (adSize.equals("MEDIUM")) {
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.icon));
        }
        if (adSize.equals("SMALL")) {
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.icon));
        }
        if (adSize.equals("BIG") || adSize.equals("MEDIUM") || adSize.equals("SMALL")) {
            // A missing icon or body is made INVISIBLE rather than GONE, so the layout keeps its
            // space.
            if (nativeAd.getIcon() == null) {
                nativeAdView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Media content is set only when a media view was registered, which happens only for
        // "BIG".
        if (nativeAdView.getMediaView() != null) {
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The ad is attached after every asset view is registered and filled, so the SDK sees the
        // finished view.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Shows the cached loadedAd in linearLayout. Any value that is neither ad type, including
     * null, leaves the container untouched.
     */
    public static void showLoadedAd(Activity activity, String adSize, LinearLayout linearLayout, int backgroundColor) {
        NativeAdView nativeAdView;
        if (loadedAd instanceof com.google.android.gms.ads.nativead.NativeAd) {
            linearLayout.setVisibility(0);
            if (adSize.equals("MEDIUM")) {
                // Inflated with no parent; the layout root must be a NativeAdView for the cast to
                // succeed.
                nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.medium_native_unified_ad_layout, null);
            } else if (adSize.equals("SMALL")) {
                nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.small_native_unified_ad_layout, null);
            } else {
                nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.big_native_unified_ad_layout, null);
            }
            nativeAdView.setBackgroundColor(backgroundColor);
            populateGoogleAdView((com.google.android.gms.ads.nativead.NativeAd) loadedAd, nativeAdView, adSize);
            linearLayout.addView(nativeAdView);
            return;
        }
        if (loadedAd instanceof NativeAd) {
            linearLayout.setVisibility(0);
            inflateFacebookAd((NativeAd) loadedAd, activity, linearLayout, adSize, backgroundColor);
        }
    }

    /**
     * Returns an AdListener that calls first and then second for each of the six events it
     * overrides. If first throws, second is not called for that event.
     */
    static AdListener bothListeners(final AdListener first, final AdListener second) {
        return new AdListener() {
            @Override
            public void onAdClicked() {
                first.onAdClicked();
                second.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                first.onAdClosed();
                second.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                first.onAdFailedToLoad(loadAdError);
                second.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdImpression() {
                first.onAdImpression();
                second.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                first.onAdLoaded();
                second.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                first.onAdOpened();
                second.onAdOpened();
            }
        };
    }
}
