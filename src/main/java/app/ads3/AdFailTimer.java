package app.ads3;

import ads.AdHelper;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import app.ads4.AppUtils;

/**
 * Fallback deadline for a retried ad: 30 s, ticking every second. When it ends it closes the
 * loading dialog and opens the next screen, unless nextScreenStarted shows that already happened.
 */
public final class AdFailTimer extends CountDownTimer
{
    public final Intent intent;
    public final Activity activity;
    public final int mode;

    /**
     * mode 0 labels the Facebook retry in the logs, and any other value labels the Google retry.
     * Both modes finish the same way.
     */
    public AdFailTimer(Activity activity, Intent intent, int mode)
    {
        super(30000, 1000);
        this.mode = mode;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // Logs whole seconds left, for example 29400 ms gives 29.
        switch (mode)
        {
            case 0:
                AppUtils.logHintMessage("AdFailMethod", "loadFacebookAdOnOldAdFail onTick: " + millisUntilFinished / 1000);
                break;

            default:
                AppUtils.logHintMessage("AdFailMethod", "loadGoogleAdOnOldGoogleAdFail onTick: " + millisUntilFinished / 1000);
                break;
        }
    }

    @Override
    public void onFinish()
    {
        switch (mode)
        {
            case 0:
                Activity activity = this.activity;
                AdHelper.dismissLoadingDialog(activity);
                AdHelper.cancelTimer();
                // nextScreenStarted is set true right after the start, so a later check of the same flag
                // skips a second start of the next screen.
                if (!AdHelper.nextScreenStarted)
                {
                    AdHelper.startNextActivity(activity, intent);
                    AdHelper.nextScreenStarted = true;
                }

                return;

            case 1:
            default:
                Activity activity1 = this.activity;
        		AdHelper.dismissLoadingDialog(activity1);
                AdHelper.cancelTimer();
                
        		if (!AdHelper.nextScreenStarted)
        		{
        			AdHelper.startNextActivity(activity1, intent);
                    AdHelper.nextScreenStarted = true;
                }
        		
        		break;                 
        }
    }
}
