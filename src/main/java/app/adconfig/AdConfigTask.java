/*
 * Fetches the app's ad settings from a remote endpoint on a background thread, then picks the next
 * splash-screen step on the main thread. doInBackground runs fetchConfig, which builds a request
 * from the package name, device id, app version and network country, parses the JSON "Flags"
 * object into an AdConfig and stores it through AdHelper.setAdConfig. The success field carries
 * the outcome to onPostExecute. On success it resets stored ad counters, starts ad preloading and
 * either waits on native-ad loading or moves on. On failure it stores an AdConfig with every ad
 * switch set to "0" or 0 and leaves the splash screen.
 */
package app.adconfig;

import app.zip.ZipEngine;

import app.task.AudioThumbnailLoader;

import app.ads.AppOpenAdManager;

import app.delegate.TaggedDelegate;

import app.ui.listeners2.NotificationChannelUtils;

import listeners.SplashReceiver;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.SplashActivity;
import com.example.myfilemanagers.MyApplication;
import com.loopj.android.http.HttpGet;

import cz.msebera.android.httpclient.client.ClientProtocolException;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.impl.client.BasicResponseHandler;
import cz.msebera.android.httpclient.impl.client.CloseableHttpClient;
import cz.msebera.android.httpclient.impl.client.HttpClients;

import app.ads4.AppUtils;

import ads.AdHelper;

import adconfig.AdConfig;

import app.actionbar.ActionBar2;

import app.ads3.InterstitialPreloadAd;

import prefs.PrefsHelper;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Raw AsyncTask. The HTTP client is closed at the end of doInBackground, so each instance can run
 * one fetch.
 */
public final class AdConfigTask extends AsyncTask {
    /**
     * Created in the constructor and closed in doInBackground's finally block; fetchConfig must
     * not run after that.
     */
    public final CloseableHttpClient httpClient;
    public final Activity activity;
    /**
     * Its target is cast to SplashActivity in onPostExecute, so it must wrap a SplashActivity or
     * that cast throws ClassCastException.
     */
    public final TaggedDelegate splashContext;
    public final ZipEngine apiHelper;
    /**
     * Starts false and becomes true only after a response is parsed and stored. It stays false
     * when offline, on HTTP or JSON errors, or when the response has no usable Flags. AsyncTask
     * runs onPostExecute on the main thread after doInBackground returns, and that is where it is
     * read.
     */
    public boolean success = false;

    public AdConfigTask(ZipEngine apiHelper, Activity activity, TaggedDelegate splashContext) {
        this.httpClient = HttpClients.createDefault();
        this.apiHelper = apiHelper;
        this.activity = activity;
        this.splashContext = splashContext;
    }

    /**
     * Gate before full parsing. It returns false for null, "", "[]", text that is not a JSON
     * object, or a missing or empty "Flags" object. For example, {"Flags":{}} gives false and
     * {"Flags":{"app_open":{"value":"1"}}} gives true.
     */
    public static boolean hasFlags(String response) {
        if (response == null || response.length() <= 0 || response.equals("[]")) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(response);
            return json.optJSONObject("Flags") != null && json.optJSONObject("Flags").length() > 0;
        } catch (JSONException unused) {
            return false;
        }
    }

    /**
     * Does nothing when AppUtils reports no connection, which leaves success false. Each flag is
     * an object whose "value" member is read with optInt or optString. A flag that is absent keeps
     * whatever value new AdConfig() gives it.
     */
    public final void fetchConfig() {
        Activity activity = this.activity;
        ZipEngine apiHelper = this.apiHelper;
        if (AppUtils.isNetworkConnected(activity)) {
            try {
                Log.e("ApiManage", "Api Call: start");
                String countryName = "";
                // An ISO code such as "us" becomes "US", and getDisplayCountry(Locale.ENGLISH)
                // turns it into "United States". If the code is null or empty, the country stays
                // "" and is still sent.
                String networkCountryIso = ((TelephonyManager) activity.getSystemService("phone")).getNetworkCountryIso();
                if (networkCountryIso != null && !networkCountryIso.isEmpty()) {
                    networkCountryIso = networkCountryIso.toUpperCase();
                    countryName = new Locale("", networkCountryIso).getDisplayCountry(Locale.ENGLISH);
                    Log.d("Country Code", networkCountryIso);
                    Log.d("Country Name", countryName);
                }
                String packageName = activity.getPackageName();
                // Has no effect except throwing NullPointerException if apiHelper is null; the
                // encoders called next are static.
                apiHelper.getClass();
                String encodedPackage = ZipEngine.encodeBase64(packageName);
                String encodedDeviceId = ZipEngine.encodeBase64Other(AppUtils.getAndroidId(activity.getApplicationContext()));
                String encodedVersion = ZipEngine.encodeBase64Copy(AppUtils.getVersionCode(activity.getApplicationContext()) + "");
                String encodedCountry = ZipEngine.encodeBase64Again(countryName);
                // Base URL comes from preferences (default ""), and the path comes from a string
                // resource. The encoded package is appended straight after the path, and the other
                // values follow as named query parameters.
                String baseUrl = PrefsHelper.getPrefs(activity.getApplicationContext()).getString("APIBASEURL", "");
                String apiPath = activity.getResources().getString(com.example.myfilemanagers.R.string.AdConfigApiUrl);
                HttpGet httpGet = new HttpGet(baseUrl + apiPath + encodedPackage + "&country=" + encodedCountry + "&device_id=" + encodedDeviceId + "&app_version=" + encodedVersion);
                RequestConfig.Builder custom = RequestConfig.custom();
                // Connection-request and socket timeouts are both 60000 ms, so a stalled server
                // can hold this background thread for about a minute per phase. Redirects are
                // capped at one.
                custom.setConnectionRequestTimeout(60000).setMaxRedirects(1);
                custom.setSocketTimeout(60000).setMaxRedirects(1);
                httpGet.setConfig(custom.build());
                BasicResponseHandler basicResponseHandler = new BasicResponseHandler();
                // BasicResponseHandler returns the body as a string only for status codes below
                // 300. For higher codes it throws HttpResponseException, a
                // ClientProtocolException, which the first catch below handles.
                String response = this.httpClient.execute(httpGet, basicResponseHandler);
                // A response that fails hasFlags skips parsing and sets success false without a
                // JSON exception.
                if (hasFlags(response)) {
                    try {
                        JSONObject root = new JSONObject(response);
                        AdConfig adConfig = new AdConfig();
                        JSONObject flags = root.optJSONObject("Flags");
                        if (flags != null) {
                            if (flags.optJSONObject("ads_priority") != null) {
                                // optInt returns 0 and optString returns "" when "value" is
                                // missing inside a present flag object. So a present but empty
                                // flag overwrites the default with 0 or "".
                                adConfig.adsPriority = flags.optJSONObject("ads_priority").optInt("value");
                            }
                            if (flags.optJSONObject("google_banner") != null) {
                                adConfig.googleBanner = flags.optJSONObject("google_banner").optString("value");
                            }
                            if (flags.optJSONObject("show_rate") != null) {
                                flags.optJSONObject("show_rate").optInt("value");
                            }
                            if (flags.optJSONObject("ads_sequence") != null) {
                                adConfig.adsSequence = flags.optJSONObject("ads_sequence").optString("value");
                            }
                            if (flags.optJSONObject("is_update") != null) {
                                adConfig.isUpdate = flags.optJSONObject("is_update").optInt("value");
                            }
                            if (flags.optJSONObject("show_native") != null) {
                                adConfig.showNative = flags.optJSONObject("show_native").optString("value");
                            }
                            if (flags.optJSONObject("show_banner") != null) {
                                adConfig.showBanner = flags.optJSONObject("show_banner").optString("value");
                            }
                            if (flags.optJSONObject("show_reward") != null) {
                                flags.optJSONObject("show_reward").optString("value");
                            }
                            if (flags.optJSONObject("app_open") != null) {
                                adConfig.appOpen = flags.optJSONObject("app_open").optString("value");
                            }
                            if (flags.optJSONObject("google_native") != null) {
                                adConfig.googleNative = flags.optJSONObject("google_native").optString("value");
                            }
                            if (flags.optJSONObject("google_interstitial") != null) {
                                adConfig.googleInterstitial = flags.optJSONObject("google_interstitial").optString("value");
                            }
                            if (flags.optJSONObject("google_reward") != null) {
                                flags.optJSONObject("google_reward").optString("value");
                            }
                            if (flags.optJSONObject("google_app_open") != null) {
                                adConfig.googleAppOpen = flags.optJSONObject("google_app_open").optString("value");
                            }
                            if (flags.optJSONObject("facebook_native_banner") != null) {
                                adConfig.facebookNativeBanner = flags.optJSONObject("facebook_native_banner").optString("value");
                            }
                            if (flags.optJSONObject("facebook_native") != null) {
                                adConfig.facebookNative = flags.optJSONObject("facebook_native").optString("value");
                            }
                            if (flags.optJSONObject("facebook_interstitial") != null) {
                                adConfig.facebookInterstitial = flags.optJSONObject("facebook_interstitial").optString("value");
                            }
                            if (flags.optJSONObject("app_version_code") != null) {
                                adConfig.appVersionCode = flags.optJSONObject("app_version_code").optInt("value");
                            }
                            if (flags.optJSONObject("is_preload_ads") != null) {
                                adConfig.isPreloadAds = flags.optJSONObject("is_preload_ads").optString("value");
                            }
                            if (flags.optJSONObject("is_adslog") != null) {
                                adConfig.isAdsLog = flags.optJSONObject("is_adslog").optString("value");
                            }
                            if (flags.optJSONObject("is_ads_onback") != null) {
                                adConfig.isAdsOnBack = flags.optJSONObject("is_ads_onback").optInt("value");
                            }
                            if (flags.optJSONObject("app_open_onstart") != null) {
                                adConfig.appOpenOnStart = flags.optJSONObject("app_open_onstart").optInt("value");
                            }
                            if (flags.optJSONObject("is_app_open_fail") != null) {
                                adConfig.isAppOpenFail = flags.optJSONObject("is_app_open_fail").optString("value");
                            }
                            // runtime flags start cleared on every freshly loaded config
                            adConfig.isAppOpenShowing = false;
                            adConfig.isInterstitialShowing = false;
                            adConfig.isNativeShowing = false;

                            if (flags.optJSONObject("is_interstitial_fail") != null) {
                                adConfig.isInterstitialFail = flags.optJSONObject("is_interstitial_fail").optString("value");
                            }
                            if (flags.optJSONObject("is_native_fail") != null) {
                                adConfig.isNativeFail = flags.optJSONObject("is_native_fail").optString("value");
                            }
                            if (flags.optJSONObject("native_priority") != null) {
                                adConfig.nativePriority = flags.optJSONObject("native_priority").optInt("value");
                            }
                            if (flags.optJSONObject("is_banner_fail") != null) {
                                adConfig.isBannerFail = flags.optJSONObject("is_banner_fail").optString("value");
                            }
                            if (flags.optJSONObject("banner_priority") != null) {
                                adConfig.bannerPriority = flags.optJSONObject("banner_priority").optInt("value");
                            }
                            if (flags.optJSONObject("appopen_ads_sequence") != null) {
                                adConfig.appOpenAdsSequence = flags.optJSONObject("appopen_ads_sequence").optString("value");
                            }
                            if (flags.optJSONObject("is_inreview") != null) {
                                // setInReview receives the raw number; only the value 5 triggers
                                // the reset after storage further down.
                                adConfig.setInReview(flags.optJSONObject("is_inreview").optInt("value"));
                            }
                            if (flags.optJSONObject("is_preload_native_ads") != null) {
                                adConfig.isPreloadNativeAds = flags.optJSONObject("is_preload_native_ads").optInt("value");
                            }
                            if (flags.optJSONObject("is_show_extra_native") != null) {
                                flags.optJSONObject("is_show_extra_native").optString("value");
                            }
                            if (flags.optJSONObject("native_button_color") != null) {
                                adConfig.nativeButtonColor = flags.optJSONObject("native_button_color").optString("value");
                            }
                            // Unlike the other flags, this one is always set, falling back to "0"
                            // when "native_background_color" is absent.
                            adConfig.setNativeBackgroundColor(flags.optJSONObject("native_background_color") != null ? flags.optJSONObject("native_background_color").optString("value") : "0");
                            if (flags.optJSONObject("hide_navigation_menu") != null) {
                                adConfig.hideNavigationMenu = flags.optJSONObject("hide_navigation_menu").optInt("value");
                            }
                            if (flags.optJSONObject("native_ad_list_pos") != null) {
                                flags.optJSONObject("native_ad_list_pos").optInt("value");
                            }
                            if (flags.optJSONObject("is_preload_banner_ads") != null) {
                                adConfig.isPreloadBannerAds = flags.optJSONObject("is_preload_banner_ads").optInt("value");
                            }
                            if (flags.optJSONObject("app_open_on_settings") != null) {
                                adConfig.appOpenOnSettings = flags.optJSONObject("app_open_on_settings").optInt("value");
                            }
                            if (flags.optJSONObject("show_start_tutorial") != null) {
                                adConfig.showStartTutorial = flags.optJSONObject("show_start_tutorial").optInt("value");
                            }
                            if (flags.optJSONObject("skip_language_selection") != null) {
                                adConfig.skipLanguageSelection = flags.optJSONObject("skip_language_selection").optInt("value");
                            }
                            if (flags.optJSONObject("tabmenu_ad_priority") != null) {
                                adConfig.tabMenuAdPriority = flags.optJSONObject("tabmenu_ad_priority").optInt("value");
                            }
                            if (flags.optJSONObject("file_list_tab_priority") != null) {
                                adConfig.fileListTabPriority = flags.optJSONObject("file_list_tab_priority").optInt("value");
                            }
                            if (flags.optJSONObject("interstitial_ad_time") != null) {
                                int optInt = flags.optJSONObject("interstitial_ad_time").optInt("value");
                                adConfig.setInterstitialAdTime(optInt);
                                // Must stay after the ads_priority and is_ads_onback reads. A
                                // positive time, for example 30, forces adsPriority and
                                // isAdsOnBack to 1 and overrides whatever the server sent for
                                // those two.
                                if (optInt > 0) {
                                    int i = 1;
                                    adConfig.adsPriority = i;
                                    adConfig.isAdsOnBack = i;
                                }
                            }
                            if (flags.optJSONObject("native_request") != null) {
                                adConfig.setNativeRequest(flags.optJSONObject("native_request").optInt("value"));
                            }
                            if (flags.optJSONObject("show_fullscreen_native") != null) {
                                flags.optJSONObject("show_fullscreen_native").optInt("value");
                            }
                        }
                        Log.e("ApiManage", "Done Responce");
                        // Stored before the in-review check so that setDefaultValue runs against
                        // the new config. This call happens even when Flags was missing from the
                        // parsed root, although hasFlags already excludes that case.
                        AdHelper.setAdConfig(adConfig, activity.getApplicationContext());
                        // The > 0 test is implied by == 5; values 1 to 4 leave everything as
                        // parsed.
                        if (adConfig.isInReview > 0 && adConfig.isInReview == 5) {
                            Log.e("ApiManage", "Is_inreview true -> setDefaultValue");
                            ActionBar2.setDefaultValue();
                        }
                        this.success = true;

                    } catch (JSONException e) {
                        // A parse failure after hasFlags passed leaves AdHelper's previous config
                        // in place, because setAdConfig was not reached.
                        e.printStackTrace();
                        this.success = false;
                        Log.e("ApiManage", "Api Call Exception: JSONException");
                    }

                } else {
                    this.success = false;
                }

            } catch (ClientProtocolException e2) {
                e2.printStackTrace();
                this.success = false;
                Log.e("ApiManage", "Api Call Exception: ClientProtocolException");
            } catch (IOException e3) {
                e3.printStackTrace();
                this.success = false;
                Log.e("ApiManage", "Api Call Exception: IOException");
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // The parameters are cast but not read; the fetch uses only the fields set in the
        // constructor.
        String[] args = (String[]) params;
        try {
            fetchConfig();
        } finally {
            // Closing in finally releases the client even when fetchConfig throws an unchecked
            // exception. It also makes this instance single-use.
            try {
                this.httpClient.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        super.onPostExecute((Void) result);
        Log.e("ApiManage", "onPostExecute: ");
        Activity activity = this.activity;
        // Connectivity is checked again on the main thread. A fetch that succeeded while online
        // still takes this branch if the network dropped before now, and neither config path below
        // runs.
        if (!AppUtils.isNetworkConnected(activity)) {
            TaggedDelegate delegate = splashContext;
            delegate.getClass();
            ((SplashActivity) delegate.target).runOnUiThread(new AudioThumbnailLoader(27, delegate, activity));
            return;
        }
        TaggedDelegate splashDelegate = splashContext;
        if (this.success) {
            // Twelve stored ad counters and priorities go back to 0 so that rotation starts from
            // the first slot under the new config.
            PrefsHelper.putInt(activity, "AdRequestPosition", 0);
            PrefsHelper.putInt(activity, "AdPostionOnFullscreenBackpress", 0);
            PrefsHelper.putInt(activity, "FullscreenPreLoadAdPositionOnBackpress", 0);
            PrefsHelper.putInt(activity, "InterstitialPreLoadAdPosition", 0);
            PrefsHelper.putInt(activity, "InterstitialAdPriority", 0);
            PrefsHelper.putInt(activity, "BannerAdPriority", 0);
            PrefsHelper.putInt(activity, "NativeAdPriority", 0);
            PrefsHelper.putInt(activity, "InterstitialAdPosition", 0);
            PrefsHelper.putInt(activity, "GoogleAppOpenAdPosition", 0);
            PrefsHelper.putInt(activity, "RewardedAdPosition", 0);
            PrefsHelper.putInt(activity, "NativeAdPosition", 0);
            PrefsHelper.putInt(activity, "GoogleBannerAdPosition", 0);
            // Only constructed, never kept; whatever it does happens in its constructor with the
            // application instance.
            new AppOpenAdManager(MyApplication.instance);
            AdConfig currentConfig = AdHelper.adConfig;
            String preloadAds;
            // Preloads the next interstitial when isPreloadAds is "1" or "2". The null checks
            // apply only to the "1" test because && binds tighter than ||.
            if (currentConfig != null && (preloadAds = currentConfig.isPreloadAds) != null && preloadAds.equals("1") || AdHelper.adConfig.isPreloadAds.equals("2")) {
                InterstitialPreloadAd.preloadNext(activity);
            }
            AdConfig adConfig = AdHelper.adConfig;
            // Any positive appOpenOnStart, such as 1, shows the app-open shadow layout before the
            // splash activity is told the config is loaded.
            if (adConfig != null && adConfig.appOpenOnStart > 0) {
                splashDelegate.getClass();
                activity.findViewById(com.example.myfilemanagers.R.id.appopenads_layout_shadow).setVisibility(View.VISIBLE);
            }
            SplashActivity splashActivity = (SplashActivity) splashDelegate.target;
            // Called on every successful path, before the native-ad decision below.
            splashActivity.onAdConfigLoaded();

            // When native preloading is on, the splash does not navigate here. It registers a
            // receiver for packageName + "_AD_LOAD_OR_FAIL" and starts a "BIG" native ad load.
            // When it is off, navigateNext is called directly.
            if (AdHelper.adConfig != null && AdHelper.adConfig.isPreloadNativeAds > 0) {
                IntentFilter intentFilter = new IntentFilter(splashActivity.getPackageName() + "_AD_LOAD_OR_FAIL");
                // API 26 and above register through NotificationChannelUtils with receiver mode 0;
                // older versions use registerReceiver directly with mode 1.
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationChannelUtils.registerSplashReceiver(splashActivity, new SplashReceiver(splashActivity, 0), intentFilter);
                } else {
                    splashActivity.registerReceiver(new SplashReceiver(splashActivity, 1), intentFilter);
                }
                // Only the value 1 adds the extra preloadsNativeAds call; values 2 and above go
                // straight to the single BIG load.
                if (AdHelper.adConfig != null && AdHelper.adConfig.isPreloadNativeAds == 1) {
                    com.bumptech.glide.AdIds.preloadsNativeAds(activity);
                }
                AdHelper.loadNativeAd(activity, "BIG", null, null, true, AdHelper.getBannerBackgroundColor(splashActivity.getApplicationContext()));
            } else {
                splashActivity.navigateNext();
            }

        } else {
            ZipEngine zipEngine = this.apiHelper;
            zipEngine.getClass();
            // Resets eight counters, fewer than the success path. AdRequestPosition,
            // InterstitialPreLoadAdPosition, GoogleAppOpenAdPosition and RewardedAdPosition keep
            // their stored values.
            PrefsHelper.putInt(activity, "FullscreenPreLoadAdPositionOnBackpress", 0);
            PrefsHelper.putInt(activity, "AdPostionOnFullscreenBackpress", 0);
            PrefsHelper.putInt(activity, "InterstitialAdPriority", 0);
            PrefsHelper.putInt(activity, "BannerAdPriority", 0);
            PrefsHelper.putInt(activity, "NativeAdPriority", 0);
            PrefsHelper.putInt(activity, "InterstitialAdPosition", 0);
            PrefsHelper.putInt(activity, "NativeAdPosition", 0);
            PrefsHelper.putInt(activity, "GoogleBannerAdPosition", 0);
            // Fallback config with every ad switch, id and priority set to "0" or 0, so ad code
            // reading AdHelper's config sees ads disabled. Fields not listed here, such as the
            // in-review value, interstitial time and native request, keep their AdConfig defaults.
            AdConfig adConfig2 = new AdConfig();
            adConfig2.adsPriority = 0;
            adConfig2.nativePriority = 0;
            adConfig2.bannerPriority = 0;
            adConfig2.adsSequence = "0";
            adConfig2.appOpenAdsSequence = "0";
            adConfig2.appOpen = "0";
            adConfig2.showNative = "0";
            adConfig2.showBanner = "0";
            adConfig2.isPreloadAds = "0";
            adConfig2.isAdsOnBack = 0;
            adConfig2.appOpenOnStart = 0;
            adConfig2.isAppOpenFail = "0";
            adConfig2.isInterstitialFail = "0";
            adConfig2.isNativeFail = "0";
            adConfig2.isBannerFail = "0";
            adConfig2.isPreloadNativeAds = 0;
            adConfig2.setNativeBackgroundColor("0");
            adConfig2.nativeButtonColor = "0";
            adConfig2.isPreloadBannerAds = 0;
            adConfig2.googleBanner = "0";
            adConfig2.googleNative = "0";
            adConfig2.googleInterstitial = "0";
            adConfig2.googleAppOpen = "0";
            adConfig2.facebookNativeBanner = "0";
            adConfig2.facebookNative = "0";
            adConfig2.facebookInterstitial = "0";
            adConfig2.isUpdate = 0;
            adConfig2.appVersionCode = 0;
            adConfig2.isAdsLog = "0";
            adConfig2.isAppOpenShowing = false;
            adConfig2.isInterstitialShowing = false;
            adConfig2.isNativeShowing = false;
            adConfig2.hideNavigationMenu = 0;
            adConfig2.appOpenOnSettings = 0;
            adConfig2.skipLanguageSelection = 0;
            adConfig2.showStartTutorial = 0;
            adConfig2.tabMenuAdPriority = 0;
            adConfig2.fileListTabPriority = 0;
            // Stored before navigation so the next screen reads the fallback instead of any
            // earlier config.
            AdHelper.setAdConfig(adConfig2, activity.getApplicationContext());
            // Leaves the splash screen directly, with no preloading or receiver registration,
            // unlike the success path.
            AppUtils.moveToNextActivityScreen(activity);
        }
    }

    @Override
    public final void onPreExecute() {
        // No setup before the background fetch; everything needed comes from the constructor.
        super.onPreExecute();
    }
}
