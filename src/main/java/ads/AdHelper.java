package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureResult;
import android.media.ImageReader;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Trace;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Rational;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.AdIds;
import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Activity.SplashActivity;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads4.AppUtils;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import prefs.PrefsHelper;

import adconfig.AdConfig;

import appopen.AdLoadCallback;

import ads.banner.BannerAdLoader;
import ads.banner.PreloadBannerLoader;

import ads.nativead.NativeAdHelper;
import ads.nativead.NativeAdPreloader;

import app.ads3.InterstitialDialogAd;
import app.ads3.InterstitialPreloadAd;

import app.task2.MultiTask;


public abstract class AdHelper {

    public static long traceTag;
    public static Method isTagEnabledMethod;
    public static Dialog loadingDialog;
    public static CountDownTimer timer;
    public static boolean nextScreenStarted = false;
    public static AdConfig adConfig = null;

    /**
     * commit() writes synchronously. The string must keep the same pattern that isLoadAdInTimeBase
     * parses.
     */
    public static void saveClickTime(Activity activity) {
        String currentTime = getCurrentTime();
        Log.e("MasterCommanAdClass", "setLoadClickAdInTimeBase: " + currentTime);
        PrefsHelper.getPrefs(activity).edit().putString("MyTimeClick", currentTime).commit();
    }

    public static void setAdConfig(AdConfig adNetworkConfig, Context context) {
        Log.e("MasterCommanAdClass", "adCodeVersion: " + context.getResources().getString(R.string.AD_CODE_VERSION));
        adConfig = adNetworkConfig;
    }

    public static void showAppOpenAdOnFailure(Activity activity, Intent intent, String str) {
        String str2 = "showAppOpenAdOnFailInStartScreen: 3104";
        if (adConfig == null || adConfig.isAppOpenShowing) {
            AppUtils.logHintMessage("MasterCommanAdClass", "showAppOpenAdOnFailInStartScreen: 3110");
        } else {
            // The flag is set before the attempt. When showAppOpenAd routes back here on a blank
            // id, the second call sees the flag and only navigates, so the two methods cannot call
            // each other endlessly.
            adConfig.isAppOpenShowing = true;
            AdConfig adConfig2 = adConfig;
            // An id of "0" counts as disabled, the same as a blank id.
            if (adConfig2 != null && adConfig2.appOpenAdsSequence.trim().length() > 0 && !adConfig.appOpenAdsSequence.equals("0")) {
                AppUtils.logHintMessage("MasterCommanAdClass", "showAppOpenAdOnFailInStartScreen: 3105");
                String resolveAdSequence = AdIds.appOpenTypeAfter(str);
                // An empty resolved sequence falls through to the 3106 log and then to navigation.
                if (resolveAdSequence.trim().length() > 0) {
                    AppUtils.logHintMessage("MasterCommanAdClass", "showAppOpenAdOnFailInStartScreen: 3107");
                    showAppOpenAd(activity, intent, AdIds.googleAppOpenId(activity, resolveAdSequence), resolveAdSequence);
                    return;
                }
                str2 = "showAppOpenAdOnFailInStartScreen: 3106";
            }
            AppUtils.logHintMessage("MasterCommanAdClass", str2);
        }
        moveToNextActivity(activity, intent);
    }

    public static void showAppOpenAd(Activity activity, Intent intent, String str, String str2) {
        // A null or blank id takes the failure path and carries str2 along. Because appOpenShown
        // is already true there, that path goes straight to navigation.
        if (str == null || str.trim().length() <= 0) {
            AppUtils.logHintMessage("MasterCommanAdClass", "showAppOpenAdonStartActivity: 3103");
            showAppOpenAdOnFailure(activity, intent, str2);
            return;
        }
        AppOpenAd.load(activity.getApplicationContext(), str, new AdRequest.Builder().build(), new AdLoadCallback(activity, intent, str2));
    }

    public static void showNormalBanner(Activity activity, boolean z, int i) {
        if (AdIds.bannersOn(activity)) {
            LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.linearLayoutContainer);
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) activity.findViewById(R.id.shimmer_frame_layout);
            if (!AppUtils.isNetworkConnected(activity) || adConfig == null || adConfig.showBanner == null || adConfig.showBanner.trim().length() <= 0 || adConfig.showBanner.equals("0")) {
                AppUtils.logHintMessage("BannerNormalAd", "showNormalBannerAd: Empty Sequnce");
                linearLayout.setVisibility(View.GONE);
                hideShimmerLayout(shimmerFrameLayout);
                return;
            }
            String sequence = AdIds.nextBannerType(activity);
            // Any sequence containing "g" goes to the Google loader, and that test runs first.
            // Only the exact values "f" and "fs" reach the Facebook loader.
            if (sequence.contains("gs") || sequence.contains("g")) {
                BannerAdLoader.loadGoogleBanner(activity, linearLayout, shimmerFrameLayout, AdIds.googleBannerId(activity, sequence), sequence, z);
            } else if (sequence.equals("f")) {
                BannerAdLoader.loadFacebookNativeBanner(linearLayout, activity, AdIds.facebookNativeBannerId(activity, sequence), sequence, shimmerFrameLayout, i);
            } else if (sequence.equals("fs")) {
                BannerAdLoader.loadFacebookNativeBanner(linearLayout, activity, AdIds.facebookNativeBannerId(activity, sequence), sequence, shimmerFrameLayout, i);
            } else {
                AppUtils.logHintMessage("BannerNormalAd", "showNormalBannerAd: No Match Sequnce");
                linearLayout.setVisibility(View.GONE);
                hideShimmerLayout(shimmerFrameLayout);
            }
        }
    }

    /**
     * First shows whatever PreloadBannerLoader.preloadedAd holds, then requests the next preload.
     * The shimmer is hidden because content may already be present.
     */
    public static void loadPreloadBanner(Activity activity, int i) {
        if (AdIds.bannersOn(activity)) {
            LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.linearLayoutContainer);
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) activity.findViewById(R.id.shimmer_frame_layout);
            hideShimmerLayout(shimmerFrameLayout);
            if (PreloadBannerLoader.preloadedAd != null) {
                Object obj = PreloadBannerLoader.preloadedAd;
                if (obj instanceof AdView) {
                    linearLayout.setVisibility(View.VISIBLE);
                    linearLayout.removeAllViews();
                    // A view can have only one parent, so the cached view is detached from its
                    // previous container. Otherwise addView throws IllegalStateException.
                    if (((AdView) PreloadBannerLoader.preloadedAd).getParent() != null) {
                        ((ViewGroup) ((AdView) PreloadBannerLoader.preloadedAd).getParent()).setVisibility(View.GONE);
                        ((ViewGroup) ((AdView) PreloadBannerLoader.preloadedAd).getParent()).removeView((AdView) PreloadBannerLoader.preloadedAd);
                    }
                    linearLayout.addView((AdView) PreloadBannerLoader.preloadedAd);
                } else if (obj instanceof NativeBannerAd) {
                    linearLayout.setVisibility(View.VISIBLE);
                    NativeBannerAd nativeBannerAd = (NativeBannerAd) PreloadBannerLoader.preloadedAd;
                    // The same NativeBannerAd object is reused across screens, so its old views
                    // are unregistered before new ones are registered.
                    nativeBannerAd.unregisterView();
                    linearLayout.setVisibility(View.VISIBLE);
                    NativeAdLayout nativeAdLayout = new NativeAdLayout(activity);
                    LinearLayout linearLayout2 = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_native_banner_ad, (ViewGroup) nativeAdLayout, false);
                    linearLayout2.setBackgroundColor(i);
                    nativeAdLayout.addView(linearLayout2);
                    linearLayout.addView(nativeAdLayout);
                    RelativeLayout relativeLayout = (RelativeLayout) linearLayout2.findViewById(R.id.ad_choices_container);
                    AdOptionsView adOptionsView = new AdOptionsView(activity, nativeBannerAd, nativeAdLayout);
                    relativeLayout.removeAllViews();
                    relativeLayout.addView(adOptionsView, 0);
                    TextView textView = (TextView) linearLayout2.findViewById(R.id.textViewTitle);
                    TextView textView2 = (TextView) linearLayout2.findViewById(R.id.textViewAdsDescription);
                    MediaView mediaView = (MediaView) linearLayout2.findViewById(R.id.native_icon_view);
                    Button button = (Button) linearLayout2.findViewById(R.id.buttonCta);
                    button.setText(nativeBannerAd.getAdCallToAction());
                    button.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    textView2.setText(nativeBannerAd.getAdSocialContext());
                    textView.setText(nativeBannerAd.getAdvertiserName());
                    // Only the title and the call-to-action button are registered as clickable.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(textView);
                    arrayList.add(button);
                    nativeBannerAd.registerViewForInteraction(linearLayout2, mediaView, arrayList);
                }
            }
            // This check runs after the preloaded ad has been added. When it fails, the container
            // is hidden together with that ad.
            if (!AppUtils.isNetworkConnected(activity) || adConfig == null || adConfig.showBanner == null || adConfig.showBanner.trim().length() <= 0 || adConfig.showBanner.equals("0")) {
                AppUtils.logHintMessage("PreloadBannerAd", "loadPreloadBannerAd: Empty Sequnce");
                linearLayout.setVisibility(View.GONE);
                hideShimmerLayout(shimmerFrameLayout);
                return;
            }
            String sequence = AdIds.nextBannerType(activity);
            if (sequence.contains("gs") || sequence.contains("g")) {
                PreloadBannerLoader.loadGooglePreloadAd(activity, linearLayout, shimmerFrameLayout, AdIds.googleBannerId(activity, sequence), sequence);
            } else if (sequence.equals("f")) {
                PreloadBannerLoader.loadFacebookPreloadAd(activity, linearLayout, shimmerFrameLayout, AdIds.facebookNativeBannerId(activity, sequence), sequence);
            } else if (sequence.equals("fs")) {
                PreloadBannerLoader.loadFacebookPreloadAd(activity, linearLayout, shimmerFrameLayout, AdIds.facebookNativeBannerId(activity, sequence), sequence);
            } else {
                AppUtils.logHintMessage("PreloadBannerAd", "loadPreloadBannerAd: No Match Sequnce");
                linearLayout.setVisibility(View.GONE);
                hideShimmerLayout(shimmerFrameLayout);
            }
        }
    }

    public static void showLoadingDialog(Activity activity) {
        loadingDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.setCancelable(false);
        WindowManager.LayoutParams attributes = loadingDialog.getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the dialog covers the whole window.
        attributes.width = -1;
        attributes.height = -1;
        loadingDialog.getWindow().setAttributes(attributes);
        AdConfig adConfig2 = adConfig;
        // immersiveMode above 0 hides the navigation bar while the dialog is up.
        if (adConfig2 != null && adConfig2.hideNavigationMenu > 0) {
            loadingDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // The dialog is built even for a finishing activity, but it is shown only while the
        // activity is alive. Each call replaces the static reference.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public static void dismissLoadingDialog(Activity activity) {
        // Dismisses only while the activity is alive and the dialog is showing.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public static void loadBannerAd(int i, Activity activity, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout, String str) {
        if (AdIds.nativeAdsOn(activity)) {
            // The default container ids are used only when both views are null. A single null is
            // passed through unchanged.
            if (linearLayout == null && shimmerFrameLayout == null) {
                linearLayout = (LinearLayout) activity.findViewById(R.id.linearLayoutContainer);
                shimmerFrameLayout = (ShimmerFrameLayout) activity.findViewById(R.id.shimmer_frame_layout);
            }
            NativeAdHelper.showNativeAd(i, activity, linearLayout, shimmerFrameLayout, str);
        }
    }

    public static void loadNativeAd(Activity activity, String str, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout, boolean z, int i) {
        if (AdIds.nativeAdsOn(activity)) {
            if (linearLayout == null && shimmerFrameLayout == null) {
                NativeAdPreloader.displayNativeAd(activity, str, (LinearLayout) activity.findViewById(R.id.linearLayoutContainer), (ShimmerFrameLayout) activity.findViewById(R.id.shimmer_frame_layout), z, i);
                return;
            }
            NativeAdPreloader.displayNativeAd(activity, str, linearLayout, shimmerFrameLayout, z, i);
        } else if (z) {
            NativeAdPreloader.sendAdLoadBroadcast(activity, false);
        }
    }

    public static void showShimmerForBanner(ShimmerFrameLayout shimmerFrameLayout) {
        AdConfig adConfig2 = adConfig;
        // Only a bannerShimmer value of 2 runs the shimmer. A null config or any other value hides
        // it.
        if (adConfig2 == null || adConfig2.isPreloadBannerAds != 2) {
            if (shimmerFrameLayout != null) {
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
                if (shimmerFrameLayout.getChildCount() > 0) {
                    shimmerFrameLayout.getChildAt(0).setVisibility(View.GONE);
                }
            }
            AppUtils.logHintMessage("MasterCommanAdClass", "showShimmerForBanner: No Shimmer effect active ");
        } else if (shimmerFrameLayout != null) {
            if (shimmerFrameLayout.getChildCount() > 0) {
                shimmerFrameLayout.getChildAt(0).setVisibility(View.VISIBLE);
            }
            shimmerFrameLayout.startShimmer();
        }
    }

    public static void showShimmerForNativeAd(ShimmerFrameLayout shimmerFrameLayout) {
        AdConfig adConfig2 = adConfig;
        // Only a nativeShimmer value of 2 runs the shimmer. A null config or any other value hides
        // it.
        if (adConfig2 == null || adConfig2.isPreloadNativeAds != 2) {
            if (shimmerFrameLayout != null) {
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.hideShimmer();
                if (shimmerFrameLayout.getChildCount() > 0) {
                    shimmerFrameLayout.getChildAt(0).setVisibility(View.GONE);
                }
            }
            AppUtils.logHintMessage("MasterCommanAdClass", "showShimmerForNativeAd: No Shimmer effect active ");
        } else if (shimmerFrameLayout != null) {
            if (shimmerFrameLayout.getChildCount() > 0) {
                shimmerFrameLayout.getChildAt(0).setVisibility(View.VISIBLE);
            }
            shimmerFrameLayout.startShimmer();
        }
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        // A presence int (1 or 0) is written before the body. A reader must read that int first
        // and read a body only when it is 1.
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }

    /* CameraX internals (ViewPorts.calculateViewPortRects, merged in by the optimizer); not rebuilt:
    /**
     * Builds one crop rect per output from a sensor rect and a viewport aspect ratio. First it
     * finds the area every output can show. Then it fits the viewport into that area, applies
     * rotation and mirroring, and maps the result back into each output's own pixel space.
     *
    public static HashMap computeViewportCropRects(Rect rect, boolean z, Rational rational, int i, int i2, int i3, HashMap hashMap) {
        // Rejects a sensor rect with zero width or height before any matrix is built from it.
        AdPreconditions.checkArgument("Cannot compute viewport crop rects zero sized sensor rect.", rect.width() > 0 && rect.height() > 0);
        RectF rectF2 = new RectF(rect);
        HashMap hashMap2 = new HashMap();
        RectF rectF3 = new RectF(rect);
        // Fit each output into the sensor rect and keep the area shared by all of them
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            Matrix matrix = new Matrix();
            // Maps each output's size into the sensor rect, centered and scaled to fit. For a
            // 4000x3000 sensor and a 1080x1920 view the scale is min(3.70, 1.5625) = 1.5625,
            // giving 1687.5x3000 at x 1156.25..2843.75.
            RectF rectF4 = new RectF(0.0f, 0.0f, (float) ((AdViewHolder) entry.getValue()).view.getWidth(), (float) ((AdViewHolder) entry.getValue()).view.getHeight());
            matrix.setRectToRect(rectF4, rectF2, Matrix.ScaleToFit.CENTER);
            hashMap2.put(entry.getKey(), matrix);
            RectF rectF5 = new RectF();
            matrix.mapRect(rectF5, rectF4);
            rectF3.intersect(rectF5);
        }
        // At 90 and 270 the ratio is swapped before fitting, so a 16:9 viewport is fitted as 9:16.
        if (!(i == 90 || i == 270)) {
            rational = new Rational(rational.getNumerator(), rational.getDenominator());
        } else if (rational != null) {
            rational = new Rational(rational.getDenominator(), rational.getNumerator());
        }
        // A value of 3 skips the fit and keeps the shared intersection as the crop. Values 0, 1
        // and 2 fit to START, CENTER and END; any other value throws.
        if (i2 != 3) {
            Matrix matrix2 = new Matrix();
            RectF rectF6 = new RectF(0.0f, 0.0f, (float) rational.getNumerator(), (float) rational.getDenominator());
            Matrix.ScaleToFit scaleToFit = Matrix.ScaleToFit.FILL;
            if (i2 != 0) {
                if (i2 == 1) {
                    scaleToFit = Matrix.ScaleToFit.CENTER;
                } else if (i2 == 2) {
                    scaleToFit = Matrix.ScaleToFit.END;
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Unexpected scale type: ");
                    sb.append(i2);
                    throw new IllegalStateException(sb.toString());
                }
            } else if (i2 == 0) {
                scaleToFit = Matrix.ScaleToFit.START;
            }
            matrix2.setRectToRect(rectF6, rectF3, scaleToFit);
            RectF rectF7 = new RectF();
            matrix2.mapRect(rectF7, rectF6);
            // Mirror the fitted rect according to rotation and mirroring
            boolean z2 = z ^ (i3 == 1);
            // Each rotation and mirror pair picks a reflection about the center of the shared
            // area. Only 0, 90, 180 and 270 are accepted; anything else throws.
            if ((i == 0 && !z2) || (i == 90 && z2)) {
                rectF3 = rectF7;
            } else if ((i == 0 && z2) || (i == 270 && !z2)) {
                // Horizontal reflection about the center, x' = 2*cx - x, with left and right
                // swapped to keep left < right. With cx 2000 and x 1200..2400 the result is
                // 1600..2800.
                rectF3 = new RectF((2.0f * rectF3.centerX()) - rectF7.right, rectF7.top, (2.0f * rectF3.centerX()) - rectF7.left, rectF7.bottom);
            } else if ((i == 90 && !z2) || (i == 180 && z2)) {
                // Vertical reflection about the center, with top and bottom swapped the same way.
                float centerY = 2.0f * rectF3.centerY();
                rectF3 = new RectF(rectF7.left, centerY - rectF7.bottom, rectF7.right, centerY - rectF7.top);
            } else {
                if ((i == 180 && !z2) || (i == 270 && z2)) {
                    float centerY2 = 2.0f * rectF3.centerY();
                    // Reflecting on both axes equals a 180 degree turn about the center.
                    RectF rectF8 = new RectF(rectF7.left, centerY2 - rectF7.bottom, rectF7.right, centerY2 - rectF7.top);
                    RectF rectF9 = new RectF((2.0f * rectF3.centerX()) - rectF8.right, rectF8.top, (2.0f * rectF3.centerX()) - rectF8.left, rectF8.bottom);
                    rectF3 = rectF9;
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Invalid argument: mirrored ");
                    sb2.append(z2);
                    sb2.append(" rotation ");
                    sb2.append(i);
                    throw new IllegalArgumentException(sb2.toString());
                }
            }
        }
        HashMap hashMap3 = new HashMap();
        RectF rectF10 = new RectF();
        Matrix matrix3 = new Matrix();
        // Inverting each output's matrix takes the crop from sensor space back to that output's
        // pixels, and round() snaps it to integers. matrix3 and rectF10 are overwritten on every
        // pass.
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            ((Matrix) entry2.getValue()).invert(matrix3);
            matrix3.mapRect(rectF10, rectF3);
            Rect rect2 = new Rect();
            rectF10.round(rect2);
            hashMap3.put(entry2.getKey(), rect2);
        }
        return hashMap3;
    }
    */

    public static void cancelTimer() {
        CountDownTimer countDownTimer = timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulling the field lets later calls skip the cancel.
            timer = null;
        }
    }

    public static boolean isLifecycleStarted() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /* CameraX internals (ImageReaderProxys.createIsolatedReader, merged in by the optimizer); not rebuilt:
    public static ImageReaderHolder createImageReader(int i, int i2, int i3, int i4) {
        return new ImageReaderHolder(ImageReader.newInstance(i, i2, i3, i4));
    }
    */

    public static boolean objectsEqual(Object obj, Object obj2) {
        // Two nulls count as equal.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Searches only the children, not the view itself, and returns the first match in child order.
     * A non-ViewGroup always gives null.
     */
    public static View findViewByIdRecursive(View view, int i) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View findViewById = viewGroup.getChildAt(i2).findViewById(i);
            if (findViewById != null) {
                return findViewById;
            }
        }
        return null;
    }

    public static Class themedResourceCache = null;
    public static boolean themedCacheLookedUp = false;
    public static Field unthemedEntriesField;
    public static boolean unthemedFieldLookedUp;

    // Clears the unthemed entries of a ThemedResourceCache via reflection
    public static void flushThemedResourceCache(Object obj) {
        if (!themedCacheLookedUp) {
            try {
                themedResourceCache = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            // The flag is set even when the lookup failed, so Class.forName is not retried. A null
            // class makes this method a no-op.
            themedCacheLookedUp = true;
        }
        Class cls = themedResourceCache;
        if (cls != null) {
            if (!unthemedFieldLookedUp) {
                try {
                    unthemedEntriesField = cls.getDeclaredField("mUnthemedEntries");
                    unthemedEntriesField.setAccessible(true);
                } catch (NoSuchFieldException e2) {
                    Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e2);
                }
                // The flag is set even when the lookup failed, so a missing field is not looked up
                // again.
                unthemedFieldLookedUp = true;
            }
            Field field = unthemedEntriesField;
            if (field != null) {
                LongSparseArray longSparseArray = null;
                try {
                    longSparseArray = (LongSparseArray) field.get(obj);
                } catch (IllegalAccessException e3) {
                    Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e3);
                }
                if (longSparseArray != null) {
                    longSparseArray.clear();
                }
            }
        }
    }

    public static int getBannerBackgroundColor(Context context) {
        // 0 means light, 1 follows the system night mode, 2 means dark, and any other value means
        // light.
        int isDLBothModeUse = PrefsHelper.getInt(context, "IS_DLBOTH_MODE_USE", 1);
        if (isDLBothModeUse == 0) {
            return context.getResources().getColor(R.color.light_theme_ads_background_color);
        }
        if (isDLBothModeUse == 1) {
            // Masking uiMode with 48 (UI_MODE_NIGHT_MASK) and comparing with 32
            // (UI_MODE_NIGHT_YES) detects night mode.
            if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
                return context.getResources().getColor(R.color.dark_theme_ads_background_color);
            }
            return context.getResources().getColor(R.color.light_theme_ads_background_color);
        } else if (isDLBothModeUse == 2) {
            return context.getResources().getColor(R.color.dark_theme_ads_background_color);
        } else {
            return context.getResources().getColor(R.color.light_theme_ads_background_color);
        }
    }

    public static int getBannerTextColor(Context context) {
        // Same mode rules as getBannerBackgroundColor, applied to text colors.
        int isDLBothModeUse = PrefsHelper.getInt(context, "IS_DLBOTH_MODE_USE", 1);
        if (isDLBothModeUse == 0) {
            return context.getResources().getColor(R.color.light_theme_ads_text_color);
        }
        if (isDLBothModeUse == 1) {
            if ((context.getResources().getConfiguration().uiMode & 48) == 32) {
                return context.getResources().getColor(R.color.dark_theme_ads_text_color);
            }
            return context.getResources().getColor(R.color.light_theme_ads_text_color);
        } else if (isDLBothModeUse == 2) {
            return context.getResources().getColor(R.color.dark_theme_ads_text_color);
        } else {
            return context.getResources().getColor(R.color.light_theme_ads_text_color);
        }
    }

    /* CameraX internals (Camera2CameraCaptureFailure / Camera2CameraCaptureResult unwrapping, merged in by the optimizer); not rebuilt:
    public static CaptureFailure toCaptureFailure(CaptureFailureSource captureFailureSource) {
        if (!(captureFailureSource instanceof CaptureFailureWrapper)) {
            return null;
        }
        ((CaptureFailureWrapper) captureFailureSource).getClass();
        return null;
    }

    /**
     * Any other AdResult type gives null.
     *
    public static CaptureResult toCaptureResult(AdResult adResult) {
        if (adResult instanceof CaptureResultWrapper) {
            return ((CaptureResultWrapper) adResult).captureResult;
        }
        return null;
    }
    */

    /**
     * This pattern has to match the one in isLoadAdInTimeBase, or every check falls into the
     * parse-failure branch.
     */
    public static String getCurrentTime() {
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        Log.e("MasterCommanAdClass", "getCurrentTime: " + format);
        return format;
    }

    public static SharedPreferences getFirebasePrefs(Context context) {
        // The application context is preferred, with a fallback to the given context when it is
        // null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return context.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    public static void hideShimmerLayout(ShimmerFrameLayout shimmerFrameLayout) {
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.hideShimmer();
            if (shimmerFrameLayout.getChildCount() > 0) {
                shimmerFrameLayout.getChildAt(0).setVisibility(View.GONE);
            }
        }
    }

    public static void stopShimmerLayout(ShimmerFrameLayout shimmerFrameLayout) {
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.hideShimmer();
            if (shimmerFrameLayout.getChildCount() > 0) {
                shimmerFrameLayout.getChildAt(0).setVisibility(View.GONE);
            }
        }
    }

    public static boolean isTraceEnabled() {
        try {
            // Trace.isEnabled exists only from API 29. On older releases the NoSuchMethodError is
            // caught and the reflective path runs.
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError unused) {
        }
        // Fall back to the hidden Trace.isTagEnabled(long) via reflection
        try {
            // Once the method is cached, the first block is skipped on later calls.
            if (isTagEnabledMethod == null) {
                traceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", new Class[]{Long.TYPE});
            }
            return ((Boolean) isTagEnabledMethod.invoke(null, new Object[]{traceTag})).booleanValue();
        } catch (Exception e) {
            // An exception thrown inside isTagEnabled is rethrown unchecked. Other reflection
            // failures are logged and give false.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
        }
        return false;
    }

    /**
     * Returns true when no interval is configured (null config or a value of 0 or less), when no
     * click time is stored, when the stored time fails to parse, or when more than
     * loadIntervalSeconds have passed.
     */
    public static boolean isLoadAdInTimeBase(Context context) {
        boolean z = false;
        if (adConfig != null && adConfig.interstitialAdTime > 0) {
            String string = PrefsHelper.getPrefs(context).getString("MyTimeClick", "");
            if (string != null && string.equals("")) {
                z = true;
            }
            if (!z) {
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    Date parse = simpleDateFormat.parse(string);
                    // Both times are compared at whole seconds, because the current time is
                    // formatted and then parsed again. With a saved 10:00:00 and an interval of
                    // 30, 10:00:30 gives false and 10:00:31 gives true.
                    if (((simpleDateFormat.parse(getCurrentTime()).getTime() - parse.getTime()) / 1000) > ((long) adConfig.interstitialAdTime)) {
                        z = true;
                    }
                } catch (ParseException unused) {
                    // A stored time that no longer parses counts as expired. This happens, for
                    // example, when the default locale changes between save and check.
                    Log.e("MasterCommanAdClass", "isLoadAdInTimeBase: ");
                    return true;
                }
            }
        } else {
            z = true;
        }
        return z;
    }

    /**
     * Shows an interstitial on every tabInternalAdCount-th call and keeps the counter in
     * preferences. With a count of 3, the calls store 1, then 2, and the third call resets to 0
     * and shows the ad.
     */
    public static void showTabInternalAd(Activity activity, Intent intent) {
        boolean z = false;
        if (adConfig != null && adConfig.fileListTabPriority > 0) {
            int randomNumber = PrefsHelper.getInt(activity, "TabInternalAdPriority", 0) + 1;
            AppUtils.logHintMessage("AdIDManage", "getInterstitialRandomNumber: " + randomNumber);
            // On a hit the counter is reset even when interstitialId is blank. In that case no ad
            // is shown and the code falls through to startNextActivity.
            if (randomNumber == adConfig.fileListTabPriority) {
                PrefsHelper.putInt(activity, "TabInternalAdPriority", 0);
                AdConfig adConfig2 = adConfig;
                if (adConfig2 != null && adConfig2.adsSequence != null && adConfig.adsSequence.trim().length() > 0) {
                    // Types "1" and "2" use the preloaded ad; every other type, including an empty
                    // one, uses the dialog ad.
                    if (adConfig.isPreloadAds.equals("1") || adConfig.isPreloadAds.equals("2")) {
                        InterstitialPreloadAd.showPreloaded(activity, intent);
                    } else {
                        InterstitialDialogAd.showNextInterstitial(activity, intent);
                    }
                    return;
                }
            } else {
                // Counter restarts from 0 once it passes the configured interval
                if (randomNumber <= adConfig.fileListTabPriority) {
                    z = true;
                }
                if (!z) {
                    randomNumber = 0;
                }
                PrefsHelper.putInt(activity, "TabInternalAdPriority", randomNumber);
            }
        }
        startNextActivity(activity, intent);
    }

    /**
     * Same counter scheme as showTabInternalAd, under its own key. The counter only advances while
     * the time gate passes.
     */
    public static void showInterstitialAd(Activity activity, Intent intent) {
        boolean z = false;
        if (isLoadAdInTimeBase(activity)) {
            if (adConfig != null && adConfig.adsPriority > 0) {
                int randomNumber = PrefsHelper.getInt(activity, "InterstitialAdPriority", 0) + 1;
                AppUtils.logHintMessage("AdIDManage", "getInterstitialRandomNumber: " + randomNumber);
                if (randomNumber == adConfig.adsPriority) {
                    PrefsHelper.putInt(activity, "InterstitialAdPriority", 0);
                    AdConfig adConfig2 = adConfig;
                    if (adConfig2 != null && adConfig2.adsSequence != null && adConfig.adsSequence.trim().length() > 0) {
                        if (adConfig.isPreloadAds.equals("1") || adConfig.isPreloadAds.equals("2")) {
                            InterstitialPreloadAd.showPreloaded(activity, intent);
                        } else {
                            InterstitialDialogAd.showNextInterstitial(activity, intent);
                        }
                        return;
                    }
                } else {
                    // A stored counter above the current count is reset to 0. For example, a saved
                    // 4 with a count of 3 gives 5, which resets.
                    if (randomNumber <= adConfig.adsPriority) {
                        z = true;
                    }
                    if (!z) {
                        randomNumber = 0;
                    }
                    PrefsHelper.putInt(activity, "InterstitialAdPriority", randomNumber);
                }
            }
        }
        startNextActivity(activity, intent);
    }

    /**
     * Same counter scheme again, under its own key, with no time gate.
     */
    public static void showTabMenuAd(Activity activity, Intent intent) {
        boolean z = false;
        if (adConfig != null && adConfig.tabMenuAdPriority > 0) {
            int randomNumber = PrefsHelper.getInt(activity, "TabMenuAdPriority", 0) + 1;
            AppUtils.logHintMessage("AdIDManage", "getInterstitialRandomNumber: " + randomNumber);
            if (randomNumber == adConfig.tabMenuAdPriority) {
                PrefsHelper.putInt(activity, "TabMenuAdPriority", 0);
                AdConfig adConfig2 = adConfig;
                if (adConfig2 != null && adConfig2.adsSequence != null && adConfig.adsSequence.trim().length() > 0) {
                    if (adConfig.isPreloadAds.equals("1") || adConfig.isPreloadAds.equals("2")) {
                        InterstitialPreloadAd.showPreloaded(activity, intent);
                    } else {
                        InterstitialDialogAd.showNextInterstitial(activity, intent);
                    }
                    return;
                }
            } else {
                if (randomNumber <= adConfig.tabMenuAdPriority) {
                    z = true;
                }
                if (!z) {
                    randomNumber = 0;
                }
                PrefsHelper.putInt(activity, "TabMenuAdPriority", randomNumber);
            }
        }
        startNextActivity(activity, intent);
    }

    /**
     * The cast holds only when the activity is a SplashActivity; any other activity throws
     * ClassCastException.
     */
    public static void moveToNextActivity(Activity activity, Intent intent) {
        if (((SplashActivity) activity).isBackClickActive) {
            // Navigation is posted 500 ms later on the main looper, and only when
            // isBackClickActive is true. Otherwise nothing is started.
            new Handler(Looper.getMainLooper()).postDelayed(
                new MultiTask(12, activity, intent),
                500);
            return;
        }
        Log.e("MasterCommanAdClass", "moveToNextActivity: back click active");
    }

    public static void startNextActivity(Activity activity, Intent intent) {
        // No launch happens for a null intent or when TAB_ACTION or INTERNAL_STORAGE_ACTION is
        // set.
        if (intent == null || intent.getBooleanExtra("TAB_ACTION", false) || intent.getBooleanExtra("INTERNAL_STORAGE_ACTION", false)) {
            return;
        }
        if (intent.getBooleanExtra("START_ACTIVITY_FOR_RESULT", false)) {
            // REQUEST_CODE defaults to 1. FINISH_MY_ACTIVITY is ignored on this path.
            activity.startActivityForResult(intent, intent.getIntExtra("REQUEST_CODE", 1));
            return;
        }
        activity.startActivity(intent);
        if (intent.getBooleanExtra("FINISH_MY_ACTIVITY", false)) {
            activity.finish();
        }
    }

    /* ExoPlayer internals (WavHeaderReader.peek, merged in by the optimizer; package-private in the served exoplayer-extractor); not rebuilt:
    /**
     * Returns null when the RIFF or WAVE ids do not match. Running out of input while searching
     * for fmt throws EOFException.
     *
    public static WavHeader parseWavHeader(DefaultExtractorInput defaultExtractorInput) throws ExtractorException, EOFException, InterruptedIOException {
        defaultExtractorInput.getClass();
        ParsableByteArray parsableByteArray = new ParsableByteArray(16);
        // "RIFF" chunk id
        if (WavChunkHeader.read(defaultExtractorInput, parsableByteArray).id != 1380533830) {
            return null;
        }
        defaultExtractorInput.readFully(parsableByteArray.data, 0, 4, false);
        parsableByteArray.setPosition(0);
        int readInt = parsableByteArray.readInt();
        // "WAVE" format
        if (readInt != 1463899717) {
            Log.e("WavHeaderReader", new StringBuilder(36).append("Unsupported RIFF format: ").append(readInt).toString());
            return null;
        }
        // Skip chunks until the "fmt " chunk
        WavChunkHeader read = WavChunkHeader.read(defaultExtractorInput, parsableByteArray);
        while (read.id != 1718449184) {
            // Chunk sizes are cast to int, so a size above Integer.MAX_VALUE turns negative.
            defaultExtractorInput.skipFully((int) read.size, false);
            read = WavChunkHeader.read(defaultExtractorInput, parsableByteArray);
        }
        // An fmt chunk shorter than 16 bytes fails this check and throws.
        Assertions.checkArgument(read.size >= 16);
        defaultExtractorInput.readFully(parsableByteArray.data, 0, 16, false);
        parsableByteArray.setPosition(0);
        // The standard fmt fields are read in order: format tag, channel count and sample rate.
        // Byte rate is read and dropped, then block align and bits per sample follow.
        int readLittleEndianUnsignedShort = parsableByteArray.readLittleEndianUnsignedShort();
        int readLittleEndianUnsignedShort2 = parsableByteArray.readLittleEndianUnsignedShort();
        int readLittleEndianInt = parsableByteArray.readLittleEndianInt();
        parsableByteArray.readLittleEndianInt();
        int readLittleEndianUnsignedShort3 = parsableByteArray.readLittleEndianUnsignedShort();
        int readLittleEndianUnsignedShort4 = parsableByteArray.readLittleEndianUnsignedShort();
        // Bytes past the first 16 are kept as extra data. A chunk size of 18 yields 2 extra bytes.
        int i = ((int) read.size) - 16;
        byte[] bArr = i > 0 ? new byte[i] : CaptionDefaults.EMPTY_BYTES;
        if (i > 0) {
            defaultExtractorInput.readFully(bArr, 0, i, false);
        }
        return new WavHeader(readLittleEndianUnsignedShort, readLittleEndianUnsignedShort2, readLittleEndianInt, readLittleEndianUnsignedShort3, readLittleEndianUnsignedShort4, bArr);
    }
    */

    public static boolean unusedFlag = false;
    public static Field unusedField;

    /**
     * Rotates texture coordinates about their center (0.5, 0.5). The calls post-multiply, so the
     * order translate, rotate, translate back is required.
     */
    public static void rotateTexture(float[] mtx, float angle) {
        android.opengl.Matrix.translateM(mtx, 0, 0.5f, 0.5f, 0.0f);
        android.opengl.Matrix.rotateM(mtx, 0, angle, 0.0f, 0.0f, 1.0f);
        android.opengl.Matrix.translateM(mtx, 0, -0.5f, -0.5f, 0.0f);
    }

    /**
     * Flips texture coordinates vertically about v = 0.5, which gives v' = 1 - v. For example, 0.2
     * becomes 0.8.
     */
    public static void flipTexture(float[] mtx) {
        android.opengl.Matrix.translateM(mtx, 0, 0.0f, 0.5f, 0.0f);
        android.opengl.Matrix.scaleM(mtx, 0, 1.0f, -1.0f, 1.0f);
        android.opengl.Matrix.translateM(mtx, 0, -0.0f, -0.5f, 0.0f);
    }

    public static Field unusedCaptureField;
    public static boolean unusedLoadFlag = false;

    // ----- The same calls under the names the screens use (one body each, above) -----

    /** The banner background colour the screens pass to their ad calls (getBannerBackgroundColor). */
    public static int getStyle(Context context) {
        return getBannerBackgroundColor(context);
    }

    public static int getBannerId(Context context) {
        return getBannerBackgroundColor(context);
    }

    public static int getNativeAdUnit(Context context) {
        return getBannerBackgroundColor(context);
    }

    public static int getAdOptions(Context context) {
        return getBannerBackgroundColor(context);
    }

    public static int getAdData(Context context) {
        return getBannerBackgroundColor(context);
    }

    public static int getAdSource(Context context) {
        return getBannerBackgroundColor(context);
    }

    public static int getConsentStatus(Context context) {
        return getBannerBackgroundColor(context);
    }

    /** The preloaded-banner branch of a screen's ad setup (loadPreloadBanner). */
    public static void applyStyle(Activity activity, int backgroundColor) {
        loadPreloadBanner(activity, backgroundColor);
    }

    public static void showAdaptiveBanner(Activity activity, int backgroundColor) {
        loadPreloadBanner(activity, backgroundColor);
    }

    public static void requestConsent(Activity activity, int backgroundColor) {
        loadPreloadBanner(activity, backgroundColor);
    }

    public static void loadPrimaryAd(Activity activity, int backgroundColor) {
        loadPreloadBanner(activity, backgroundColor);
    }

    public static void loadNativeAd(Activity activity, int backgroundColor) {
        loadPreloadBanner(activity, backgroundColor);
    }

    /** The normal-banner branch of a screen's ad setup (showNormalBanner). */
    public static void applyDefaultStyle(Activity activity, boolean collapsible, int backgroundColor) {
        showNormalBanner(activity, collapsible, backgroundColor);
    }

    public static void showBanner(Activity activity, boolean collapsible, int backgroundColor) {
        showNormalBanner(activity, collapsible, backgroundColor);
    }

    public static void initializeAds(Activity activity, boolean collapsible, int backgroundColor) {
        showNormalBanner(activity, collapsible, backgroundColor);
    }

    public static void loadSecondaryAd(Activity activity, boolean collapsible, int backgroundColor) {
        showNormalBanner(activity, collapsible, backgroundColor);
    }

    public static void loadBannerAd(Activity activity, boolean collapsible, int backgroundColor) {
        showNormalBanner(activity, collapsible, backgroundColor);
    }

    /** The preloaded-native branch (loadNativeAd with its container). */
    public static void showCustomNativeAd(Activity activity, String adSize, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout, boolean notifyResult, int backgroundColor) {
        loadNativeAd(activity, adSize, linearLayout, shimmerFrameLayout, notifyResult, backgroundColor);
    }

    public static void testAd_onCreate(Activity activity, String adSize, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout, boolean notifyResult, int backgroundColor) {
        loadNativeAd(activity, adSize, linearLayout, shimmerFrameLayout, notifyResult, backgroundColor);
    }

    /** The native-ad branch that loads on the spot (loadBannerAd with its container). */
    public static void showNativeAd(int backgroundColor, Activity activity, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout, String adSize) {
        loadBannerAd(backgroundColor, activity, linearLayout, shimmerFrameLayout, adSize);
    }

    public static void bannerAdonCreat(int backgroundColor, Activity activity, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout, String adSize) {
        loadBannerAd(backgroundColor, activity, linearLayout, shimmerFrameLayout, adSize);
    }

    /** Opens a screen behind the counted interstitial (showInterstitialAd): no ad loads, so the intent starts. */
    public static void launchActivity(Activity activity, Intent intent) {
        showInterstitialAd(activity, intent);
    }

    public static void startWithAd(Activity activity, Intent intent) {
        showInterstitialAd(activity, intent);
    }

    public static void startActivityWithAd(Activity activity, Intent intent) {
        showInterstitialAd(activity, intent);
    }

    /** An interstitial was closed: the time gate of isLoadAdInTimeBase starts again from now. */
    public static void onInterstitialClosed(Activity activity) {
        saveClickTime(activity);
    }

    public static boolean isLifecycleResumed() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /** ViewBindings.findChildViewById: the first child (not the view itself) holding the id. */
    public static View findChildViewById(View view, int id) {
        return findViewByIdRecursive(view, id);
    }
}
