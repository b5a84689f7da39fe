/*
 * Keeps one app-open ad loaded for the application and tracks the foreground activity. The
 * constructor registers for activity callbacks and process start events, then requests an ad at
 * once; AppOpenLoadCallback and AdEventCallback later fill, clear and reload the static appOpenAd
 * and its flags. On each process start a task is posted after a 100 ms delay.
 */
package app.ads;

import app.ads.client.TaskRunnable;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.myfilemanagers.MyApplication;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads4.AppUtils;

import ads.AdHelper;
import com.google.android.gms.ads.AdRequest;
import com.bumptech.glide.AdIds;

public final class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final MyApplication application;
    public Activity currentActivity;
    public static boolean isShowingAd = false;
    /**
     * Shared with AdEventCallback and AppOpenLoadCallback: isLoading blocks overlapping requests
     * and appOpenAd holds the one loaded ad.
     */
    public static boolean isLoading = false;
    public static boolean isLoadSuppressed;
    public static AppOpenAd appOpenAd = null;


    public AppOpenLoadCallback loadCallback;

    public AppOpenAdManager(MyApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(AppOpenAdManager.this);

        AppUtils.logHintMessage("GoogleAppOpenAdManager", "0 fetchAd: GoogleAppOpenAdManager: 3410");

        String placement = AdIds.nextAppOpenType(MyApplication.instance);
        String adUnitId = AdIds.googleAppOpenId(MyApplication.instance, placement);

        loadAd(adUnitId, placement);
    }



    public void loadAd(String adUnitId, String placement) {
        AppUtils.logHintMessage("GoogleAppOpenAdManager", "loadAppOpenAd: >>>>>>>>>>>>>");
        // A null config or a null or blank id, for example "  ", returns at once, and so does any
        // appOpen value other than "1".
        if (AdHelper.adConfig == null || adUnitId == null || adUnitId.trim().length() <= 0) {
            Log.e("GoogleAppOpenAdManager", "7 loadAppOpenAd: App Open ad id not found");
            return;
        }
        if (AdHelper.adConfig.appOpen == null || !AdHelper.adConfig.appOpen.equals("1")) {
            Log.e("GoogleAppOpenAdManager", "6 loadAppOpenAd: Google App Open No show Server side change Recive");
            return;
        }
        // A call while a request is running or an ad is held returns silently;
        // isInterstitialShowing stays true until the load callback clears it.
        if (!isLoading && appOpenAd == null) {
            isLoading = true;
            AppUtils.logHintMessage("GoogleAppOpenAdManager", "1 loadAppOpenAd:ID  " + adUnitId);

            AdHelper.adConfig.isInterstitialShowing = true;
            // The callback receives the placement, not the ad unit id, so its retry can pick the
            // placement that follows.
            this.loadCallback = new AppOpenLoadCallback(this, placement);
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(application, adUnitId, request, loadCallback);

        }
    }


    public void onActivityCreated(Activity activity1, Bundle bundle) {
    }

    /**
     * Cleared when any activity is destroyed, even one that is not the current one.
     */
    public void onActivityDestroyed(Activity activity1) {
        this.currentActivity = null;
    }

    public void onActivityPaused(Activity activity1) {
    }

    public void onActivityResumed(Activity activity1) {
        this.currentActivity = activity1;
    }

    public void onActivitySaveInstanceState(Activity activity1, Bundle bundle) {
    }

    public void onActivityStarted(Activity activity1) {
        this.currentActivity = activity1;
    }

    public void onActivityStopped(Activity activity1) {
    }


    /**
     * Runs when the process lifecycle reaches ON_START; the Handler binds to the calling thread's
     * looper and delays the kind 11 TaskRunnable by 100 ms.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        (new Handler()).postDelayed(new TaskRunnable(this, 11), 100L);
    }
}
