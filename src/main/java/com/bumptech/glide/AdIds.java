package com.bumptech.glide;

import android.content.Context;

import ads.AdHelper;
import adconfig.AdConfig;
import prefs.PrefsHelper;

/**
 * The app's ad-id helper (the optimizer parked it in this package). Ad sequences are comma
 * separated ad types ("g", "gs" Google, "f", "fs" Facebook); an id field may hold two ids,
 * the second for the "s" types. Rotating getters pick the entry at a stored position and advance
 * it, starting again at the first entry past the end.
 */
public class AdIds {

    static String lower(String s) {
        return s == null ? "" : s.toLowerCase();
    }

    /** Next entry of the comma separated sequence at the stored position key. */
    static String next(Context context, String sequence, String positionKey) {
        String seq = lower(sequence);
        if (seq.equals("") || seq.equals("0")) {
            return "";
        }
        String[] types = seq.split(",");
        int position = PrefsHelper.getInt(context, positionKey, 0);
        if (position < types.length) {
            PrefsHelper.putInt(context, positionKey, position + 1);
            return types[position];
        }
        PrefsHelper.putInt(context, positionKey, 1);
        return types[0];
    }

    /** The entry after failed in the sequence, or "" when failed is the last one or absent. */
    static String after(String sequence, String failed) {
        String[] types = lower(sequence).split(",");
        for (int i = 0; i < types.length - 1; i++) {
            if (types[i].equals(lower(failed))) {
                return types[i + 1];
            }
        }
        return "";
    }

    /** The id for type: the second id of the field for the "s" types when there is one. */
    static String pick(String ids, String type) {
        if (ids == null) {
            return "";
        }
        String[] parts = ids.split(",");
        if (lower(type).endsWith("s") && parts.length > 1) {
            return parts[1].trim();
        }
        return parts[0].trim();
    }

    static AdConfig config() {
        return AdHelper.adConfig;
    }

    static boolean on(String flag) {
        return flag != null && flag.trim().length() > 0 && !flag.equals("0");
    }

    /** Facebook native id. */
    public static String facebookNativeId(Context context, String type) {
        return config() == null ? "" : pick(config().facebookNative, type);
    }

    /** Facebook native banner id. */
    public static String facebookNativeBannerId(Context context, String type) {
        return config() == null ? "" : pick(config().facebookNativeBanner, type);
    }

    /** Google app-open id. */
    public static String googleAppOpenId(Context context, String type) {
        return config() == null ? "" : pick(config().googleAppOpen, type);
    }

    /** Google banner id. */
    public static String googleBannerId(Context context, String type) {
        return config() == null ? "" : pick(config().googleBanner, type);
    }

    /** Google native id. */
    public static String googleNativeId(Context context, String type) {
        return config() == null ? "" : pick(config().googleNative, type);
    }

    /** Facebook interstitial id. */
    public static String facebookInterstitialId(Context context, String type) {
        return config() == null ? "" : pick(config().facebookInterstitial, type);
    }

    /** Google interstitial id. */
    public static String googleInterstitialId(Context context, String type) {
        return config() == null ? "" : pick(config().googleInterstitial, type);
    }

    /** App-open type to try after failed. */
    public static String appOpenTypeAfter(String failed) {
        return config() == null ? "" : after(config().appOpenAdsSequence, failed);
    }

    /** Banner type to try after failed. */
    public static String bannerTypeAfter(String failed) {
        return config() == null ? "" : after(config().showBanner, failed);
    }

    /** Interstitial type to try after failed. */
    public static String interstitialTypeAfter(String failed) {
        return config() == null ? "" : after(config().adsSequence, failed);
    }

    /** Native type to try after failed. */
    public static String nativeTypeAfter(String failed) {
        return config() == null ? "" : after(config().showNative, failed);
    }

    /** Next app-open type. */
    public static String nextAppOpenType(Context context) {
        return config() == null ? "" : next(context, config().appOpenAdsSequence, "GoogleAppOpenAdPosition");
    }

    /** Next banner type. */
    public static String nextBannerType(Context context) {
        return config() == null ? "" : next(context, config().showBanner, "GoogleBannerAdPosition");
    }

    /** Next native type. */
    public static String nextNativeType(Context context) {
        return config() == null ? "" : next(context, config().showNative, "NativeAdPosition");
    }

    /** Banners are switched on. */
    public static boolean bannersOn(Context context) {
        return config() != null && on(config().showBanner);
    }

    /** Native ads are switched on. */
    public static boolean nativeAdsOn(Context context) {
        return config() != null && on(config().showNative);
    }

    /** Native ads are preloaded. */
    public static boolean preloadsNativeAds(Context context) {
        return config() != null && config().isPreloadNativeAds > 0 && on(config().showNative);
    }
}
