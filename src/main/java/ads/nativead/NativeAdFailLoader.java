package ads.nativead;

import app.ads.client.AdRequestBuilder;
import app.ads.client.AdRequest;
import app.ads.client.AdLoaderWrapper;
import app.ads.client.AdRequestFactory;
import app.ads.client.RuntimeSettings;

import adlisteners.AdClickListener;
import app.ads4.AppUtils;
import adsupport.AdExecutors;
import adsupport.AdLog;
import adtasks.AdLoadTask;
import adloader.NativeAdLoaderBuilder;
import adloader.NativeAdLoader;
import adoptions.NativeAdOptions;
import adoptions.NativeAdOptionsBuilder;
import com.bumptech.glide.AdUtils;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;
import com.google.android.gms.internal.ads.AdLoadToggles;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.AdFlags;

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
        NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(activity, adId);
        builder.setNativeAdListener(new CommonUtils(3));
        builder.setAdListener(new AdClickListener(3));
        NativeAdOptionsBuilder builder2 = new NativeAdOptionsBuilder(11);
        builder2.startMuted = true;
        try {
            builder.loaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new AdLoaderWrapper(new NativeAdOptions(builder2)), false, 0, 0, false, 1 - 1));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }
        // Set after the options, so this is the last native listener given to the builder.
        builder.setNativeAdListener(new CommonUtils(4));
        NativeAdLoader adLoader = builder.build();
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        adRequestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = new AdRequest(adRequestBuilder);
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
    }

    /**
     * Loads the type that follows failedAdType. A type matching none of the branches loads nothing
     * and leaves the container unchanged.
     */
    public static void reloadFailedAd(LinearLayout linearLayout, Activity activity, String failedAdType) {
        String nextAdType = AdUtils.getNextNativeAdType(failedAdType);
        AppUtils.logHintMessage("PreloadNativeAdOnFail", "Native Ad Fail Ad Type: " + failedAdType + "  New Load --> " + nextAdType);
        // Any type containing "g" (which includes "gs") goes to Google; only the exact types "f"
        // and "fs" go to Facebook.
        if (nextAdType.contains("gs") || nextAdType.contains("g")) {
            loadGoogleAdOnFail(linearLayout, activity, AdUtils.getGoogleNativeAdId(activity, nextAdType));
        } else if (nextAdType.equals("f")) {
            loadFacebookAdOnFail(linearLayout, activity, AdUtils.getFacebookNativeAdId(activity, "f"));
        } else if (nextAdType.equals("fs")) {
            loadFacebookAdOnFail(linearLayout, activity, AdUtils.getFacebookNativeAdId(activity, "fs"));
        }
    }
}
