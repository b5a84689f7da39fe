package ads.nativead;

import ads.AdHelper;

import ads.banner.AdListenerAdapter;
import ads.banner.FacebookNativeAdHandler;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import app.ads4.AppUtils;

import com.bumptech.glide.AdIds;
import com.facebook.ads.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public abstract class NativeAdLoader {
    public static void loadFacebookNativeAd(LinearLayout linearLayout, Activity activity, String str, String str2, ShimmerFrameLayout shimmerFrameLayout, int i) {
        // A null or blank ad unit id hides the container (GONE) and starts no load.
        if (str == null || str.trim().length() <= 0) {
            linearLayout.setVisibility(8);
            AppUtils.logHintMessage("NativeAdAfterFailNativeAd", "loadNativeAdForFacebook: ad id not found");
            return;
        }
        NativeAd nativeAd = new NativeAd((Context) activity, str);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeAdHandler(shimmerFrameLayout, nativeAd, activity, linearLayout, str2, i)).build());
    }

    public static void loadGoogleNativeAd(LinearLayout linearLayout, Activity activity, String str, String str2, ShimmerFrameLayout shimmerFrameLayout, int i) {
        if (str == null || str.trim().length() <= 0) {
            linearLayout.setVisibility(8);
            AppUtils.logHintMessage("NativeAdAfterFailNativeAd", "loadNativeAdForGoogle: ad id not found");
            return;
        }
        AdLoader.Builder nativeAdLoaderBuilder = new AdLoader.Builder(activity, str);
        nativeAdLoaderBuilder.withAdListener(new NativeAdLogListener(0));
        nativeAdLoaderBuilder.forNativeAd(new NativeAdLoadedListener(shimmerFrameLayout, linearLayout, str2, activity, i, 0));
        VideoOptions.Builder nativeAdOptionsBuilder = new VideoOptions.Builder();
        nativeAdOptionsBuilder.setStartMuted(true);
        VideoOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        /* Google Mobile Ads SDK internals (AdLoader.Builder.withNativeAdOptions, inlined by the optimizer); the public call below does it:
        // If setting the options through the delegate throws a RemoteException, it is logged and
        // loading continues without them.
        try {
            nativeAdLoaderBuilder.delegate.R3(new i8_2(4, false, -1, false, 1, new AdLoaderWrapper(nativeAdOptions), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }
        */
        nativeAdLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(nativeAdOptions).build());
        nativeAdLoaderBuilder.withAdListener(NativeAdHelper.bothListeners(new NativeAdLogListener(0), new AdListenerAdapter(shimmerFrameLayout, 1)));
        AdLoader adLoader = nativeAdLoaderBuilder.build();
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Every request built here carries this one test device id.
        adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = adRequestBuilder.build();
        /* Google Mobile Ads SDK internals (AdLoader.loadAd, inlined by the optimizer); the public call below does it:
        Context context = adLoader.context;
        l7_2.a(context);
        // Load on the background executor only when both runtime flags allow it
        if (!((Boolean) L7_2.c.s()).booleanValue() || !((Boolean) RuntimeSettings.instance.flags.a(l7_2.La)).booleanValue()) {
            try {
                // Loads on the calling thread. A RemoteException is only logged, which leaves the
                // container and shimmer as they were.
                adLoader.delegate.R0(AdRequestFactory.create(context, adRequest));
            } catch (RemoteException e) {
                AdLog.error("Failed to load ad.", e);
            }
        } else {
            AdExecutors.executor.execute(new AdLoadTask(adLoader, adRequest, 12, false));
        }
        */
        adLoader.loadAd(adRequest);
    }

    /**
     * Here str is the layout type passed on to the loaders, and str2 is the network code. A
     * normalized code containing "g" goes to Google, which also covers "gs". Exactly "f" or "fs"
     * goes to Facebook with the matching id. Any other code only stops the shimmer.
     */
    public static void loadNativeAd(LinearLayout linearLayout, Activity activity, String str, String str2, ShimmerFrameLayout shimmerFrameLayout, int i) {
        String normalizeAdType = AdIds.nativeTypeAfter(str2);
        AppUtils.logHintMessage("NativeAdAfterFailNativeAd", "Native Ad Fail Ad Type: " + str2 + "  New Load --> " + normalizeAdType);
        if (normalizeAdType.contains("gs") || normalizeAdType.contains("g")) {
            loadGoogleNativeAd(linearLayout, activity, AdIds.googleNativeId(activity, normalizeAdType), str, shimmerFrameLayout, i);
        } else if (normalizeAdType.equals("f")) {
            loadFacebookNativeAd(linearLayout, activity, AdIds.facebookNativeId(activity, "f"), str, shimmerFrameLayout, i);
        } else if (normalizeAdType.equals("fs")) {
            loadFacebookNativeAd(linearLayout, activity, AdIds.facebookNativeId(activity, "fs"), str, shimmerFrameLayout, i);
        } else {
            AdHelper.stopShimmerLayout(shimmerFrameLayout);
        }
    }
}
