/*
 * Startup screen that clears cached ad state and some preference values on creation, then posts
 * startup task 25 to the UI thread. navigateNext later routes either to an update prompt or to the
 * next screen, but only while isBackClickActive is true. Pressing back clears that flag and
 * finishes, so a later navigateNext call only logs.
 */
package com.example.myfilemanagers.Common.Activity;

import app.player.gesture.TaskRunnable;

import prefs.PrefsHelper;

import app.ads.AppOpenAdManager;

import ads.nativead.NativeAdPreloader;

import ads.banner.PreloadBannerLoader;

import adconfig.AdConfig;

import app.ads4.AppUtils;

import ads.AdHelper;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

public class SplashActivity extends BaseThemedActivity {
    public static final int DEFAULT_INT;
    public boolean isBackClickActive = true;

    public native String baseURL();

    static {
        // The native library loads when the class initialises, before the native baseURL method
        // can be called; if it is missing, class initialisation fails.
        DEFAULT_INT = 0;
        System.loadLibrary("native-lib");
    }

    public final void navigateNext() {
        if (isBackClickActive) {
            AdConfig adConfig = AdHelper.adConfig;
            // An update dialog is shown when ads are enabled and the installed version code is
            // below appVersionCode.
            if (adConfig != null && adConfig.isUpdate > 0 && adConfig.appVersionCode > AppUtils.getVersionCode(getApplicationContext())) {
                AppUtils.showConfirmDialog(this);
                return;
            } else {
                AppUtils.moveToNextActivityScreen(this);
                return;
            }
        }
        Log.e("TAG", "setData isBackClickNotActive : " + isBackClickActive);
    }

    /**
     * Called by AdConfigTask once a fetched config is stored, before it either waits for the
     * native ad broadcast or calls navigateNext.
     */
    public final void onAdConfigLoaded() {
        Log.e("TAG", "onAdConfigLoaded adConfig : " + (AdHelper.adConfig != null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // -1 is opaque white (0xFFFFFFFF) as a colour int, applied before super.onCreate.
        getWindow().setStatusBarColor(-1);
        super.onCreate(bundle);
        // A non-empty saved language is applied before the layout is set.
        String savedLang = PreferenceManager.getDefaultSharedPreferences(this).getString("ISSELECTLANGAUGE", "");
        if (savedLang != null && !savedLang.isEmpty()) {
            setLanguage(savedLang);
        }
        setContentView(2131558703);
        // Clearing these static holders means each launch starts with no cached config or
        // preloaded ads.
        AdHelper.adConfig = null;
        NativeAdPreloader.loadedAd = null;
        PreloadBannerLoader.preloadedAd = null;
        AppOpenAdManager.appOpenAd = null;
        PrefsHelper.getPrefs(getApplicationContext()).edit().putString("MyTimeClick", "").commit();
        PrefsHelper.saveInt(getApplicationContext(), "IS_SELECT_INTRUDER_SELFIE_TIMES_CLICK_POSITION", DEFAULT_INT);
        PrefsHelper.saveBoolean("MOVE_NEXT_ACTIVITY_OPEN", true, getApplicationContext());
        runOnUiThread(new TaskRunnable(this, 25));
    }

    @Override
    public final void onResume() {
        // Repeats the update check from navigateNext without the isBackClickActive test, so the
        // prompt shows again whenever the screen resumes.
        super.onResume();
        AdConfig adConfig = AdHelper.adConfig;
        if (adConfig != null && adConfig.isUpdate > 0 && adConfig.appVersionCode > AppUtils.getVersionCode(getApplicationContext())) {
            AppUtils.showConfirmDialog(this);
        }
    }

    @Override
    public final void onBackPressed() {
        this.isBackClickActive = false;
        finish();
    }
}
