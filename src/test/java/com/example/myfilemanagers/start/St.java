package com.example.myfilemanagers.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.example.myfilemanagers.Common.Activity.MainActivity;
import com.example.myfilemanagers.R;
import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** Shared set-up of the start-area tests: the test storage, the next screen opened, list rows. */
final class St {
    private St() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The lead's TestStorage.mount (package-private in the parent package). */
    static File mount() throws Exception {
        Method m = Class.forName("com.example.myfilemanagers.TestStorage").getDeclaredMethod("mount", Application.class);
        m.setAccessible(true);
        return (File) m.invoke(null, app());
    }

    static <T extends Activity> T start(Class<T> c) {
        return Robolectric.buildActivity(c, new Intent(app(), c)).setup().get();
    }

    /** The next screen the app starts, waiting for its background work (up to 5 s). */
    static Intent next() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        return null;
    }

    /** On the home screen: the toolbar's menu, the drawer's Settings, then row; the screen it opens. */
    static Intent fromDrawer(MainActivity a, int row) throws InterruptedException {
        a.findViewById(R.id.drawerOpenButton).performClick();
        a.navSettingsLayout.performClick();
        a.findViewById(row).performClick();
        return next();
    }

    /** The screen a tap on view opens; view must read label. */
    static String tap(View view, String label) throws InterruptedException {
        if (!texts(view).contains(label)) {
            throw new AssertionError(texts(view) + " does not read " + label);
        }
        view.performClick();
        return next().getComponent().getClassName();
    }

        /** The row view at position, laid out in the list. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The words a user sees in view: the texts of its shown text views, in layout order. */
    static List<String> texts(View view) {
        return com.example.myfilemanagers.files.Fx.textList(view);
    }
}
