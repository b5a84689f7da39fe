package com.example.myfilemanagers.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import com.example.myfilemanagers.Common.Activity.LanguageActivity;
import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.Common.Activity.MainLanguageActivity;
import com.example.myfilemanagers.Common.Activity.SplashActivity;
import com.example.myfilemanagers.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** First-run language pick and change language: the chosen language is stored and the app goes on. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void firstRunPickStoresLanguageAndOpensHome() throws Exception {
        St.mount();
        MainLanguageActivity a = St.start(MainLanguageActivity.class);
        RecyclerView list = a.findViewById(R.id.language_recycler);
        assertEquals(6, list.getAdapter().getItemCount());
        St.row(list, 1).findViewById(R.id.row).performClick();
        a.findViewById(R.id.done_button).performClick();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a);
        assertEquals("hi", prefs.getString("ISSELECTLANGAUGE", ""));
        assertEquals(1, prefs.getInt("ISLANGAUGE", -1));
        Intent next = St.next();
        assertNotNull("no screen after the language pick", next);
        // storage access is granted on the test storage, so the home screen follows
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void drawerLanguageChangeRestartsFromSplash() throws Exception {
        St.mount();
        Intent open = St.fromDrawer(St.start(MainActivity.class), R.id.navLanguage);
        LanguageActivity a = Robolectric.buildActivity(LanguageActivity.class, open).setup().get();
        RecyclerView list = a.findViewById(R.id.language_recycler);
        St.row(list, 2).findViewById(R.id.row).performClick();
        a.findViewById(R.id.done_button).performClick();
        assertEquals("es", PreferenceManager.getDefaultSharedPreferences(a).getString("ISSELECTLANGAUGE", ""));
        Intent next = St.next();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
