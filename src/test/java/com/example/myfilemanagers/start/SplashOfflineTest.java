package com.example.myfilemanagers.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.Common.Activity.SplashActivity;
import com.example.myfilemanagers.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The start chain's no-network branch: the splash asks to retry and goes on once the network is back. */
@RunWith(RobolectricTestRunner.class)
public class SplashOfflineTest {

    static AlertDialog waitForDialog() throws InterruptedException {
        for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void offlineSplashOffersRetryThenGoesOn() throws Exception {
        St.mount();
        ConnectivityManager cm = St.app().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        AlertDialog dialog = waitForDialog();
        assertNotNull("no dialog without network", dialog);
        assertEquals(St.app().getString(R.string.no_internet), shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(St.app()).getNextStartedActivity());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = St.next();
        assertNotNull("retry opened no screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
