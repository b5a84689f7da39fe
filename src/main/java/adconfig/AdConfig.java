package adconfig;

/**
 * The ad configuration the splash screen loads (app/adconfig/AdConfigTask) and AdHelper keeps:
 * one field per server flag, plus the three "showing" flags the ad loaders set at run time.
 * Switches and ids are strings ("0" off), priorities and counters are ints.
 */
public class AdConfig {
    public int adsPriority;
    public String googleBanner;
    public String adsSequence;
    public int isUpdate;
    public String showNative;
    public String showBanner;
    public String appOpen;
    public String googleNative;
    public String googleInterstitial;
    public String googleAppOpen;
    public String facebookNativeBanner;
    public String facebookNative;
    public String facebookInterstitial;
    public int appVersionCode;
    public String isPreloadAds;
    public String isAdsLog;
    public int isAdsOnBack;
    public int appOpenOnStart;
    public String isAppOpenFail;
    public boolean isAppOpenShowing;
    public boolean isInterstitialShowing;
    public boolean isNativeShowing;
    public String isInterstitialFail;
    public String isNativeFail;
    public int nativePriority;
    public String isBannerFail;
    public int bannerPriority;
    public String appOpenAdsSequence;
    public int isInReview;
    public int isPreloadNativeAds;
    public String nativeButtonColor;
    public String nativeBackgroundColor;
    public int hideNavigationMenu;
    public int isPreloadBannerAds;
    public int appOpenOnSettings;
    public int showStartTutorial;
    public int skipLanguageSelection;
    public int tabMenuAdPriority;
    public int fileListTabPriority;
    public int interstitialAdTime;
    public int nativeRequest;

    public void setInReview(int isInReview) {
        this.isInReview = isInReview;
    }

    public void setNativeBackgroundColor(String nativeBackgroundColor) {
        this.nativeBackgroundColor = nativeBackgroundColor;
    }

    public void setInterstitialAdTime(int interstitialAdTime) {
        this.interstitialAdTime = interstitialAdTime;
    }

    public void setNativeRequest(int nativeRequest) {
        this.nativeRequest = nativeRequest;
    }
}
