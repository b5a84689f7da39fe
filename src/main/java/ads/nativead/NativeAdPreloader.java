/*
 * Loads one native ad from Google or Facebook, keeps it in the shared static loadedAd, and later
 * inflates it into a layout whose size is picked by a string. loadGoogleAd and loadFacebookAd each
 * check the id and then start a request whose listeners receive the target layout, the ad type and
 * the notifyResult flag. When notifyResult is true a load timer is started and kept in timer;
 * sendAdLoadBroadcast cancels it and broadcasts success or failure. displayNativeAd renders
 * whatever loadedAd holds, then starts loading the next ad in the configured sequence, so each
 * display triggers the next preload.
 */
package ads.nativead;

import app.handler.DispatchHolder;
import app.ads2.AdLoadTimer;
import app.ads4.AppUtils;
import ads.AdHelper;
import com.bumptech.glide.AdIds;
import com.example.myfilemanagers.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public abstract class NativeAdPreloader {
    /**
     * Holds the AdLoadTimer from the latest load started with notifyResult true;
     * sendAdLoadBroadcast cancels it and sets this back to null.
     */
    public static CountDownTimer timer;
    /**
     * Either a Google or a Facebook NativeAd; displayNativeAd picks the rendering path by runtime
     * type and renders nothing for anything else. No code here clears it, so a displayed ad stays
     * available for a later call.
     */
    public static Object loadedAd = null;

    /**
     * A null or blank id, such as "  " which trims to length 0, hides the layout and returns
     * without starting a timer or sending a broadcast.
     */
    public static void loadFacebookAd(LinearLayout linearLayout, Activity activity, String adId, String adType, boolean notifyResult) {
        if (adId != null && adId.trim().length() > 0) {
            if (notifyResult) {
                // Started before the request, so it is already running when the listener reports
                // and calls back into sendAdLoadBroadcast.
                timer = new AdLoadTimer(activity).start();
            }
            NativeAd nativeAd = new NativeAd(activity, adId);
            // MediaCacheFlag.ALL has the SDK cache the ad's media during the load, so it is ready
            // when displayNativeAd registers views for it.
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new PreloadFacebookAdListener(notifyResult, activity, linearLayout, adType, nativeAd)).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build());
        } else {
            linearLayout.setVisibility(View.GONE);
            AppUtils.logHintMessage("PreloadNativeAd", "loadNativeAdForFacebook: ad id not found");
        }
    }

    /**
     * Same id check as loadFacebookAd: a null or blank id hides the layout and returns with no
     * timer and no broadcast.
     */
    public static void loadGoogleAd(LinearLayout linearLayout, Activity activity, String adId, String adType, boolean notifyResult) {
        if (adId != null && adId.trim().length() > 0) {
            if (notifyResult) {
                timer = new AdLoadTimer(activity).start();
            }
            AdLoader.Builder builder = new AdLoader.Builder(activity, adId);
            builder.withAdListener(new NativeAdLogListener(2));
            // DispatchHolder receives the loaded Google NativeAd itself; it gets the notify flag
            // so it can report the result.
            builder.forNativeAd(new DispatchHolder(activity, notifyResult));
            VideoOptions.Builder builder2 = new VideoOptions.Builder();
            // Video assets in the ad start muted.
            builder2.setStartMuted(true);
            /* Google Mobile Ads SDK internals (AdLoader.Builder.withNativeAdOptions, inlined by the optimizer); the public call below does it:
            try {
                // If the options cannot be set, the warning is logged and the load continues
                // without them.
                builder.loaderBuilder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new AdLoaderWrapper(new NativeAdOptions(builder2)), false, 0, 0, false, 1 - 1));
            } catch (RemoteException e) {
                AdLog.warn("Failed to specify native ad options", e);
            }
            */
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(builder2.build()).build());
            // Set after the options, so this is the last ad listener given to the builder.
            builder.withAdListener(NativeAdHelper.bothListeners(new NativeAdLogListener(2), new PreloadGoogleAdCallback(notifyResult, activity, linearLayout, adType)));
            // Built only after the options and the final listener are set, because the loader
            // takes its configuration from the builder at this point.
            AdLoader adLoader = builder.build();
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            // The request registers this test device on every load made from here.
            adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest adRequest = adRequestBuilder.build();
            /* Google Mobile Ads SDK internals (AdLoader.loadAd, inlined by the optimizer); the public call below does it:
            Context context = adLoader.context;
            // Must run before the two flag reads below.
            AdFlags.initialize(context);
            // When the flag is on, the request is handed to a background executor instead
            if ((Boolean) AdLoadToggles.offloadEnabled.value()) {
                // Both toggles must be on; otherwise the request falls through to the direct call
                // on the current thread.
                AdFlag flag = AdFlags.offloadLoadFlag;
                if ((Boolean) RuntimeSettings.instance.flags.read(flag)) {
                    AdExecutors.background.execute(new AdLoadTask(adLoader, adRequest, 12, false));
                    // Returning here keeps the request from also being sent directly below.
                    return;
                }
            }
            try {
                // A RemoteException is only logged: the timer keeps running and no broadcast is
                // sent from here.
                adLoader.loader.requestAd(AdRequestFactory.create(context, adRequest));
            } catch (RemoteException e) {
                AdLog.error("Failed to load ad.", e);
            }
            */
            adLoader.loadAd(adRequest);
            // Returning skips the hide-and-log block below, which is meant only for a missing id.
            return;
        }
        linearLayout.setVisibility(View.GONE);
        AppUtils.logHintMessage("PreloadNativeAd", "loadNativeAdForGoogle: ad id not found");
    }

    /**
     * Cancels the pending load timer even when context is null. The broadcast action is the
     * package name plus "_AD_LOAD_OR_FAIL", for example "a.b_AD_LOAD_OR_FAIL" for package "a.b",
     * and the boolean extra AD_LOAD carries the result.
     */
    public static void sendAdLoadBroadcast(Context context, boolean isSuccess) {
        CountDownTimer countDownTimer = NativeAdPreloader.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Cleared so a second call for the same load does not cancel the timer again.
            NativeAdPreloader.timer = null;
        }
        if (context != null) {
            AppUtils.logHintMessage("PreloadNativeAd", "sendBroadcastOnADLoadORFail: " + isSuccess);
            Intent intent = new Intent(context.getPackageName() + "_AD_LOAD_OR_FAIL");
            intent.putExtra("AD_LOAD", isSuccess);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Stops the shimmer placeholder first, renders loadedAd if one is held, then may start the
     * next preload. adSize "MEDIUM" and "SMALL" pick those layouts; any other string, including
     * "BIG", uses the default layout.
     */
    public static void displayNativeAd(Activity activity, String adSize, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout, boolean notifyResult, int color) {
        int layoutId;
        AdHelper.stopShimmerLayout(shimmerFrameLayout);
        if (loadedAd != null) {
            // Lets the configured button colour be given with or without a leading "#".
            String colorPrefix = "#";
            if (NativeAdPreloader.loadedAd instanceof com.google.android.gms.ads.nativead.NativeAd) {
                linearLayout.setVisibility(View.VISIBLE);
                if (adSize.equals("MEDIUM")) {
                    layoutId = R.layout.custome_native_google_admob_medium;
                } else {
                    if (adSize.equals("SMALL")) {
                        layoutId = R.layout.custome_native_google_admob_small;
                    } else {
                        layoutId = R.layout.custome_native_google_admob;
                    }
                }
                // Inflated with no parent and appended to linearLayout only after every asset is
                // bound.
                NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(layoutId, (ViewGroup) null);
                nativeAdView.setBackgroundColor(color);

                com.google.android.gms.ads.nativead.NativeAd nativeAd = (com.google.android.gms.ads.nativead.NativeAd) NativeAdPreloader.loadedAd;
                // Asset views are registered with the NativeAdView so the SDK tracks clicks and
                // impressions on them.
                nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
                nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
                Button button = (Button) nativeAdView.findViewById(R.id.ad_call_to_action);
                nativeAdView.setCallToActionView(button);
                if (button != null) {
                    try {
                    // "#FF0000" (length 7, contains "#") is parsed as it is; "FF0000" (length 6)
                    // gets "#" prepended; a value of 5 characters or fewer keeps the default tint.
                    // A string Color.parseColor rejects also keeps the default tint.
                    if (AdHelper.adConfig != null && AdHelper.adConfig.nativeButtonColor != null && AdHelper.adConfig.nativeButtonColor.length() > 5 && AdHelper.adConfig.nativeButtonColor.contains(colorPrefix)) {
                        button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdHelper.adConfig.nativeButtonColor)));
                    } else if (!(AdHelper.adConfig == null || AdHelper.adConfig.nativeButtonColor == null || AdHelper.adConfig.nativeButtonColor.length() <= 5)) {
                        button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorPrefix + AdHelper.adConfig.nativeButtonColor)));
                    }
                    } catch (IllegalArgumentException e) {
                        // Keep the default tint.
                    }
                }
                // Only "BIG" sets a media view, so for the other sizes getMediaView stays null and
                // the media step below is skipped.
                if (adSize.equals("BIG")) {
                    nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
                    nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
                }
                if (adSize.equals("MEDIUM")) {
                    nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
                }
                if (adSize.equals("SMALL")) {
                    nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
                }
                // The icon view is assigned only for these three sizes, so any other adSize skips
                // icon handling entirely.
                if (adSize.equals("BIG") || adSize.equals("MEDIUM") || adSize.equals("SMALL")) {
                    if (nativeAd.getIcon() == null) {
                        // INVISIBLE rather than GONE, so the missing icon still takes its space in
                        // the layout.
                        nativeAdView.getIconView().setVisibility(View.INVISIBLE);
                    } else {
                        ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                        nativeAdView.getIconView().setVisibility(View.VISIBLE);
                    }
                }
                // Headline, body and call-to-action follow the same rule: hidden but keeping their
                // space when the asset is null, shown with their text otherwise.
                if (nativeAd.getHeadline() == null) {
                    ((TextView) nativeAdView.getHeadlineView()).setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) nativeAdView.getHeadlineView()).setVisibility(View.VISIBLE);
                    ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                }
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
                // Called after all assets are filled, so the ad is bound to a fully populated
                // view.
                nativeAdView.setNativeAd(nativeAd);
                // Appended after any children linearLayout already has; nothing here removes
                // earlier ad views.
                linearLayout.addView(nativeAdView);
            } else if (NativeAdPreloader.loadedAd instanceof NativeAd) {
                linearLayout.setVisibility(View.VISIBLE);
                NativeAd nativeAd2 = (NativeAd) NativeAdPreloader.loadedAd;
                // Drops any earlier view registration, since the same loadedAd can be displayed
                // again, before the ad is bound to the new layout.
                nativeAd2.unregisterView();
                LayoutInflater from = LayoutInflater.from(activity);
                NativeAdLayout nativeAdLayout = new NativeAdLayout(activity);
                // Same size mapping as the Google path: "MEDIUM", "SMALL", else the default
                // layout. It is inflated against nativeAdLayout for layout parameters but not
                // attached until the next lines.
                LinearLayout linearLayout2 = (LinearLayout) (adSize.equals("MEDIUM") ? from.inflate(R.layout.custome_native_facebook_admob_medium, nativeAdLayout, false) : adSize.equals("SMALL") ? from.inflate(R.layout.custome_native_facebook_admob_small, nativeAdLayout, false) : from.inflate(R.layout.custome_native_facebook_admob, nativeAdLayout, false));
                linearLayout2.setBackgroundColor(color);
                nativeAdLayout.addView(linearLayout2);
                linearLayout.addView(nativeAdLayout);
                LinearLayout linearLayout3 = (LinearLayout) linearLayout2.findViewById(R.id.ad_choices_container);
                // The AdOptionsView is tied to this ad and layout and is placed first in its
                // container after the container is cleared.
                AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd2, nativeAdLayout);
                linearLayout3.removeAllViews();
                linearLayout3.addView(adOptionsView, 0);
                // native_ad_icon serves as the icon view and native_ad_media as the media view in
                // registerViewForInteraction below.
                com.facebook.ads.MediaView mediaView = (com.facebook.ads.MediaView) linearLayout2.findViewById(R.id.native_ad_icon);
                TextView textView = (TextView) linearLayout2.findViewById(R.id.native_ad_title);
                com.facebook.ads.MediaView mediaView2 = (com.facebook.ads.MediaView) linearLayout2.findViewById(R.id.native_ad_media);
                TextView textView2 = (TextView) linearLayout2.findViewById(R.id.native_ad_social_context);
                Button button2 = (Button) linearLayout2.findViewById(R.id.native_ad_call_to_action);
                if (button2 != null) {
                    try {
                    if (AdHelper.adConfig != null && AdHelper.adConfig.nativeButtonColor != null && AdHelper.adConfig.nativeButtonColor.length() > 5 && AdHelper.adConfig.nativeButtonColor.contains(colorPrefix)) {
                        button2.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(AdHelper.adConfig.nativeButtonColor)));
                    } else if (!(AdHelper.adConfig == null || AdHelper.adConfig.nativeButtonColor == null || AdHelper.adConfig.nativeButtonColor.length() <= 5)) {
                        button2.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(colorPrefix + AdHelper.adConfig.nativeButtonColor)));
                    }
                    } catch (IllegalArgumentException e) {
                        // Keep the default tint.
                    }
                }
                // The title view shows the advertiser name and the social-context view shows the
                // body text.
                textView.setText(nativeAd2.getAdvertiserName());
                textView2.setText(nativeAd2.getAdBodyText());
                // The call-to-action button stays in place but is invisible when the ad has no
                // call to action.
                button2.setVisibility(nativeAd2.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                button2.setText(nativeAd2.getAdCallToAction());
                // Only the title and the button are registered as clickable views.
                ArrayList<View> arrayList = new ArrayList<>();
                arrayList.add(textView);
                arrayList.add(button2);
                nativeAd2.registerViewForInteraction(linearLayout2, mediaView2, mediaView, arrayList);
            }
        }
        // Preload the next native ad according to the configured sequence
        if (notifyResult || AdIds.preloadsNativeAds(activity)) {
            // The preload target is the activity's native_adview, not the linearLayout passed in,
            // and the second shimmer is stopped before the next load.
            LinearLayout linearLayout4 = (LinearLayout) activity.findViewById(R.id.native_adview);
            AdHelper.stopShimmerLayout((ShimmerFrameLayout) activity.findViewById(R.id.shimmer_view_container_native2));
            // Preloading needs a network connection, a loaded config and a showNative value that
            // is neither blank nor "0"; for example, showNative "0" goes to the empty-sequence
            // branch below.
            if (AppUtils.isNetworkConnected(activity) && AdHelper.adConfig != null && AdHelper.adConfig.showNative != null && AdHelper.adConfig.showNative.trim().length() > 0 && !AdHelper.adConfig.showNative.equals("0")) {
                String adType = AdIds.nextNativeType(activity);
                // Any type containing "g", for example "g" or "gs", loads from Google; the type
                // string is passed on so the listener knows which slot it filled.
                if (adType.contains("gs") || adType.contains("g")) {
                    loadGoogleAd(linearLayout4, activity, AdIds.googleNativeId(activity, adType), adType, notifyResult);
                    return;
                } else if (adType.equals("f")) {
                    loadFacebookAd(linearLayout4, activity, AdIds.facebookNativeId(activity, "f"), adType, notifyResult);
                    return;
                } else if (adType.equals("fs")) {
                    loadFacebookAd(linearLayout4, activity, AdIds.facebookNativeId(activity, "fs"), adType, notifyResult);
                    return;
                } else {
                    // An unmatched type hides the slot and reports failure only when a caller
                    // asked for the result.
                    AppUtils.logHintMessage("PreloadNativeAd", "loadPreloadNativeSequnceAd: No Match Sequnce");
                    if (linearLayout4 != null) {
                        linearLayout4.setVisibility(View.GONE);
                    }
                    if (!notifyResult) {
                        return;
                    }
                }
                // Reached only from the no-match branch with notifyResult true, since each matched
                // branch returns after starting its load.
                sendAdLoadBroadcast(activity, false);
                return;
            }
            // Reached when there is no network or the config has no usable showNative value.
            AppUtils.logHintMessage("PreloadNativeAd", "loadPreloadNativeSequnceAd: Empty Sequnce");
            if (linearLayout4 != null) {
                linearLayout4.setVisibility(View.GONE);
            }
            if (!notifyResult) {
                return;
            }
            // Reports failure to a caller waiting on the result and cancels any pending load
            // timer.
            sendAdLoadBroadcast(activity, false);
        }
    }
}
