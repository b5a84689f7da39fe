package com.example.myfilemanagers.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.example.myfilemanagers.Common.Activity.AboutUsActivity;
import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11 rate app, share app and about, from the drawer's settings rows. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Test
    public void settingsRowsOpenRateShareAndAbout() throws Exception {
        St.mount();
        MainActivity a = St.start(MainActivity.class);
        a.navSettingsLayout.performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.navSettingsOptions).getVisibility());

        a.findViewById(R.id.navRateApp).performClick();
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals("market://details?id=" + a.getPackageName(), rate.getDataString());

        a.findViewById(R.id.navShareApp).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + a.getPackageName()));

        a.findViewById(R.id.navAboutUs).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
