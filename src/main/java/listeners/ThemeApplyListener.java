/*
 * Click handler for the theme screen with two roles chosen by mode. Mode 0 saves the themeMode
 * that the ThemeMode listeners set, closes any live MainActivity, and restarts at SplashActivity.
 * Any other mode defers to AppUtils.handleBackPress.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.Common.Activity.SplashActivity;
import com.example.myfilemanagers.Common.Activity.ThemeActivity;

import R.AppUtils;
import prefs.PrefsHelper;

public final class ThemeApplyListener implements View.OnClickListener {
    public final ThemeActivity activity;
    public final int mode;

    public ThemeApplyListener(ThemeActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ThemeActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // The choice is saved before any screen is finished, so it is already stored when
                // SplashActivity starts.
                PrefsHelper.saveInt(activity.getApplicationContext(), "IS_DLBOTH_MODE_USE", activity.themeMode);
                Activity activity2 = MainActivity.instance;
                // MainActivity.instance is static and may be null when no main screen exists,
                // which is why it is checked first.
                if (activity2 != null) {
                    activity2.finish();
                }
                Intent intent = new Intent(activity.getApplicationContext(), SplashActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(335544320);
                activity.startActivity(intent);
                // The theme screen finishes itself too, so it is not left behind the new
                // SplashActivity.
                activity.finish();
                return;
            default:
                AppUtils.handleBackPress(activity);
                return;
        }
    }
}
