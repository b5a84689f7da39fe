/*
 * Broadcast receiver that lets SplashActivity move on. On the first broadcast it receives, it
 * unregisters itself from the activity and calls navigateNext. The mode chosen at construction
 * selects a switch branch, but both branches do the same work.
 */
package listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.myfilemanagers.Common.Activity.SplashActivity;

public final class SplashReceiver extends BroadcastReceiver {

    public final SplashActivity activity;
    public final int mode;

    public SplashReceiver(SplashActivity splashActivity, int i) {
        mode = i;
        this.activity = splashActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        // both modes unregister and continue past the splash screen
        switch (mode) {
            case 0: {
                SplashActivity splashActivity = this.activity;
                // Unregistering before navigating means a later broadcast cannot call navigateNext
                // a second time through this receiver.
                splashActivity.unregisterReceiver(this);
                splashActivity.navigateNext();
                return;
            }
            default: {
                SplashActivity splashActivity = this.activity;
                splashActivity.unregisterReceiver(this);
                splashActivity.navigateNext();
                return;
            }
        }
    }
}
