package com.example.myfilemanagers.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.GravityCompat;
import com.example.myfilemanagers.Common.Activity.AboutUsActivity;
import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.Common.Activity.PrivacyPolicyActivity;
import com.example.myfilemanagers.DuplicateCleaner.Activity.DuplicateFinderActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.FirstTimePasswordActivity;
import com.example.myfilemanagers.R;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The drawer from the home screen's menu: duplicates, the vault, privacy, rate, share and about. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /** Lets the drawer's slide run to its end: a second of frames, each drawn (the slide steps in draw). */
    private static void settle(MainActivity a) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            a.getWindow().getDecorView().draw(canvas);
        }
    }

    @Test
    public void menuOpensTheDrawerAndItsRowsOpenTheirScreens() throws Exception {
        St.mount();
        MainActivity a = St.start(MainActivity.class);
        View menu = a.findViewById(R.id.drawerOpenButton);
        assertEquals(Collections.singletonList("Menu"), St.texts(menu));
        menu.performClick();
        settle(a);
        assertTrue(a.drawer.isDrawerOpen(GravityCompat.START));
        a.menuButton.performClick();
        settle(a);
        assertFalse(a.drawer.isDrawerOpen(GravityCompat.START));

        assertEquals(DuplicateFinderActivity.class.getName(), St.tap(a.findViewById(R.id.navExtraLayout), "Duplicate files"));
        assertEquals(FirstTimePasswordActivity.class.getName(), St.tap(a.findViewById(R.id.navVault), "Private vault"));
    }

    @Test
    public void settingsRowsOpenPrivacyRateShareAndAbout() throws Exception {
        St.mount();
        MainActivity a = St.start(MainActivity.class);
        Intent privacy = St.fromDrawer(a, R.id.navPrivacyPolicy);
        PrivacyPolicyActivity page = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get();
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(page.webView).getLastLoadedUrl());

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
        Intent about = shadowOf(a).getNextStartedActivity();
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        assertEquals("Version 1.0", ((TextView) screen.findViewById(R.id.version_text)).getText().toString());
    }
}
