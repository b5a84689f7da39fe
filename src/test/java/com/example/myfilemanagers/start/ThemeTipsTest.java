package com.example.myfilemanagers.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.Common.Activity.SplashActivity;
import com.example.myfilemanagers.Common.Activity.ThemeActivity;
import com.example.myfilemanagers.R;
import com.example.myfilemanagers.TipScreen.Activity.TipsMainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import prefs.PrefsHelper;

/** Change theme and intro tips. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTipsTest {

    @Test
    public void darkModeChosenFromTheDrawerGivesADarkHome() throws Exception {
        St.mount();
        Intent theme = St.fromDrawer(St.start(MainActivity.class), R.id.navTheme);
        ThemeActivity a = Robolectric.buildActivity(ThemeActivity.class, theme).setup().get();
        for (int id : new int[] {R.id.light_mode_layout, R.id.dark_mode_layout, R.id.system_mode_layout}) {
            if (St.texts(a.findViewById(id)).contains("Dark mode")) {
                a.findViewById(id).performClick();
            }
        }
        a.findViewById(R.id.apply_button).performClick();
        assertEquals(2, PrefsHelper.getInt(a, "IS_DLBOTH_MODE_USE", 1));
        Intent next = St.next();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        TypedValue background = new TypedValue();
        St.start(MainActivity.class).getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        assertEquals(a.getColor(R.color.dark_background), background.data);
    }

    @Test
    public void tipsStepThroughThenOpenHome() throws Exception {
        St.mount();
        TipsMainActivity a = St.start(TipsMainActivity.class);
        View nextButton = a.findViewById(R.id.next_button);
        for (int i = 1; i < a.tips.length; i++) {
            nextButton.performClick();
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        nextButton.performClick();
        assertEquals(MainActivity.class.getName(), St.next().getComponent().getClassName());
    }
}
