package ads.nativead;

import adlisteners.AdClickListener;
import app.ads4.AppUtils;
import com.bumptech.glide.AdIds;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Fallback loads after an ad fails. Unlike NativeAdPreloader, these start no timer and send no
 * broadcast.
 */
public abstract class NativeAdFailLoader {
    public static void loadFacebookAdOnFail(LinearLayout linearLayout, Activity activity, String adId) {
        if (adId != null && adId.trim().length() > 0) {
            NativeAd nativeAd = new NativeAd(activity, adId);
            // Loaded without a media cache flag, unlike the preload path.
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeListener(nativeAd)).build());
            return;
        }
        linearLayout.setVisibility(View.GONE);
        AppUtils.logHintMessage("PreloadNativeAdOnFail", "loadNativeAdForFacebook: ad id not found");
    }

    public static void loadGoogleAdOnFail(LinearLayout linearLayout, Activity activity, String adId) {
        // A null, empty or whitespace-only id hides the container and loads nothing.
        if (adId == null || adId.trim().length() <= 0) {
            linearLayout.setVisibility(View.GONE);
            AppUtils.logHintMessage("PreloadNativeAdOnFail", "loadNativeAdForGoogle: ad id not found");
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(activity, adId);
        builder.withAdListener(new NativeAdLogListener(3));
        builder.forNativeAd(new AdClickListener(3));
        VideoOptions.Builder builder2 = new VideoOptions.Builder();
        builder2.setStartMuted(true);
        /* Google Mobile Ads SDK internals (AdLoader.Builder.withNativeAdOptions, inlined by the optimizer); the public call below does it:
        try {
            builder.loaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new AdLoaderWrapper(new NativeAdOptions(builder2)), false, 0, 0, false, 1 - 1));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }
        */
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(builder2.build()).build());
        // Set after the options, so this is the last ad listener given to the builder.
        builder.withAdListener(NativeAdHelper.bothListeners(new NativeAdLogListener(3), new NativeAdLogListener(4)));
        AdLoader adLoader = builder.build();
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();
        /* Google Mobile Ads SDK internals (AdLoader.loadAd, inlined by the optimizer); the public call below does it:
        Context context = adLoader.context;
        AdFlags.initialize(context);
        // When the flag is on, the request is handed to a background executor instead
        if ((Boolean) AdLoadToggles.offloadEnabled.value()) {
            AdFlag flag = AdFlags.offloadLoadFlag;
            if ((Boolean) RuntimeSettings.instance.flags.read(flag)) {
                AdExecutors.background.execute(new AdLoadTask(adLoader, adRequest, 12, false));
                // Returning here keeps the request from also being sent directly below.
                return;
            }
        }
        try {
            adLoader.loader.requestAd(AdRequestFactory.create(context, adRequest));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
        */
        adLoader.loadAd(adRequest);
    }

    /**
     * Loads the type that follows failedAdType. A type matching none of the branches loads nothing
     * and leaves the container unchanged.
     */
    public static void reloadFailedAd(LinearLayout linearLayout, Activity activity, String failedAdType) {
        String nextAdType = AdIds.nativeTypeAfter(failedAdType);
        AppUtils.logHintMessage("PreloadNativeAdOnFail", "Native Ad Fail Ad Type: " + failedAdType + "  New Load --> " + nextAdType);
        // Any type containing "g" (which includes "gs") goes to Google; only the exact types "f"
        // and "fs" go to Facebook.
        if (nextAdType.contains("gs") || nextAdType.contains("g")) {
            loadGoogleAdOnFail(linearLayout, activity, AdIds.googleNativeId(activity, nextAdType));
        } else if (nextAdType.equals("f")) {
            loadFacebookAdOnFail(linearLayout, activity, AdIds.facebookNativeId(activity, "f"));
        } else if (nextAdType.equals("fs")) {
            loadFacebookAdOnFail(linearLayout, activity, AdIds.facebookNativeId(activity, "fs"));
        }
    }
}
