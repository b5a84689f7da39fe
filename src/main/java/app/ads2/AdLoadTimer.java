/*
 * Counts down an ad load and, unless a load callback cancels it first, gives up on the ad. For
 * activity kinds 0–5 it dismisses the loading dialog, then either finishes the screen or starts
 * InterstitialDialogAd.pendingIntent. For other kinds it ends the native preload with a broadcast.
 * Loaders store each instance in AdHelper.timer, and the load and error callbacks call
 * AdHelper.cancelTimer, so onFinish runs only when a load outlasts its timeout. onTick only logs
 * the seconds left, under the tag of the loader that owns the kind.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import ads.AdHelper;
import ads.nativead.NativeAdPreloader;
import app.ads3.InterstitialDialogAd;
import app.ads4.AppUtils;

public final class AdLoadTimer extends CountDownTimer {
    /**
     * Typed as Context so the preload constructor can take any Context. Kinds 0–5 cast it to
     * Activity, which only holds when the Activity constructor built the timer.
     */
    public final Context host;
    // Selects which loader this timer belongs to; 6 is the native ad preload timer.
    public final int kind;

    /**
     * Preload timer: 15 seconds in 1-second ticks. Its kind is fixed at 6, so onTick and onFinish
     * take their default branches.
     */
    public AdLoadTimer(Context context) {
        super(15000L, 1000L);
        this.kind = 6;
        this.host = context;
    }

    /**
     * Activity timer: 30 seconds in 1-second ticks. The loaders use kinds 0 to 5; any other value
     * falls through to the native preload branch of both methods.
     */
    public AdLoadTimer(Activity activity, int i) {
        super(30000L, 1000L);
        this.kind = i;
        this.host = activity;
    }

    @Override
    public void onFinish() {
        // Kinds 0–3 leave the screen through R.AppUtils; kinds 4 and 5 start
        // InterstitialDialogAd.pendingIntent instead.
        switch (this.kind) {
            case 0:
                Activity activityCastAdAsActivity = (Activity) this.host;
                AdHelper.dismissLoadingDialog(activityCastAdAsActivity);
                AdHelper.cancelTimer();
                // Load callbacks show their ad only while R.AppUtils.adTimedOut is false, so setting
                // it true here makes a late onAdLoaded skip show after the activity is finished.
                if (!R.AppUtils.adTimedOut) {
                    R.AppUtils.finishActivity(activityCastAdAsActivity);
                    R.AppUtils.adTimedOut = true;
                    break;
                }
                break;
            case 1:
                Activity activityCastAdAsActivity2 = (Activity) this.host;
                AdHelper.dismissLoadingDialog(activityCastAdAsActivity2);
                AdHelper.cancelTimer();
                if (!R.AppUtils.adTimedOut) {
                    R.AppUtils.finishActivity(activityCastAdAsActivity2);
                    R.AppUtils.adTimedOut = true;
                    break;
                }
                break;
            case 2:
                Activity activityCastAdAsActivity3 = (Activity) this.host;
                AdHelper.dismissLoadingDialog(activityCastAdAsActivity3);
                AdHelper.cancelTimer();
                if (!R.AppUtils.adTimedOut) {
                    R.AppUtils.finishActivity(activityCastAdAsActivity3);
                    R.AppUtils.adTimedOut = true;
                    break;
                }
                break;
            case 3:
                Activity activityCastAdAsActivity4 = (Activity) this.host;
                AdHelper.dismissLoadingDialog(activityCastAdAsActivity4);
                AdHelper.cancelTimer();
                if (!R.AppUtils.adTimedOut) {
                    // Unlike kinds 0–2, kind 3 sets the flag before finishing the activity rather
                    // than after.
                    R.AppUtils.adTimedOut = true;
                    R.AppUtils.finishActivity(activityCastAdAsActivity4);
                    break;
                }
                break;
            case 4:
                Activity activityCastAdAsActivity5 = (Activity) this.host;
                AdHelper.dismissLoadingDialog(activityCastAdAsActivity5);
                AdHelper.cancelTimer();
                // nextScreenStarted true means the next screen was already started. A late Google load then
                // stores its ad in InterstitialDialogAd.googleAd and does not show it.
                if (!AdHelper.nextScreenStarted) {
                    AdHelper.startNextActivity(activityCastAdAsActivity5, InterstitialDialogAd.pendingIntent);
                    AdHelper.nextScreenStarted = true;
                    break;
                }
                break;
            case 5:
                Activity activityCastAdAsActivity6 = (Activity) this.host;
                AdHelper.dismissLoadingDialog(activityCastAdAsActivity6);
                AdHelper.cancelTimer();
                // Kind 5 does not test nextScreenStarted first; it always sets it and starts the pending
                // intent.
                AdHelper.nextScreenStarted = true;
                AdHelper.startNextActivity(activityCastAdAsActivity6, InterstitialDialogAd.pendingIntent);
                break;
            default:
                // Acts only while NativeAdPreloader.timer is non-null. A preload that already
                // ended and cleared the field sends no second broadcast, and clearing it here does
                // the same for any later finish.
                CountDownTimer countDownTimer = NativeAdPreloader.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    NativeAdPreloader.timer = null;
                    AppUtils.logHintMessage("PreloadNativeAd", "onFinish: ");
                    // The broadcast goes out through the host context with false as the outcome of
                    // a timed-out preload.
                    NativeAdPreloader.sendAdLoadBroadcast(this.host, false);
                    break;
                }
                break;
        }
    }

    @Override
    public void onTick(long j) {
        // j is milliseconds left, so integer division logs whole seconds. For example, a tick at
        // 29,400 ms logs 29, and the last tick of a 30-second timer logs 1 or 0.
        switch (this.kind) {
            case 0:
                AppUtils.logHintMessage("LoadAdOnFailBackButtonAd", "loadFacebookInterstitialAdOnFail onTick: " + (j / 1000));
                break;
            case 1:
                AppUtils.logHintMessage("LoadAdOnFailBackButtonAd", "loadGoogle onTick: " + (j / 1000));
                break;
            case 2:
                AppUtils.logHintMessage("LoadBackButtonProgressAd", "loadGoogle onTick: " + (j / 1000));
                break;
            case 3:
                AppUtils.logHintMessage("LoadBackButtonProgressAd", "loadFacebook onTick: " + (j / 1000));
                break;
            case 4:
                AppUtils.logHintMessage("InterstitialLoadDialogAd", "loadInterstitialForGoogle onTick: " + (j / 1000));
                break;
            case 5:
                AppUtils.logHintMessage("InterstitialLoadDialogAd", "loadInterstitialForFacebook onTick: " + (j / 1000));
                break;
            default:
                AppUtils.logHintMessage("PreloadNativeAd", "startAdLoadTimer onTick: " + (j / 1000));
                break;
        }
    }
}
