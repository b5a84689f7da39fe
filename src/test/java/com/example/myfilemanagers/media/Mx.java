package com.example.myfilemanagers.media;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Shared set-up of the media tests: the test storage, files, waiting for background work. */
final class Mx {
    private Mx() {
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

    static File write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(text.getBytes("UTF-8"));
        }
        return f;
    }

    /** Runs the main looper until done holds (background threads get up to ~10 s). */
    static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                if (done.getAsBoolean()) {
                    return true;
                }
            } catch (RuntimeException ignored) {
                // not ready yet
            }
            Thread.sleep(25);
        }
        return false;
    }

    static <T extends Activity> T start(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }
}
