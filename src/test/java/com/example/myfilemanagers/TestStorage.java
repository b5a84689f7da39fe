package com.example.myfilemanagers;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Environment;
import java.io.File;
import java.nio.file.Files;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** The host's part: a mounted external storage in a folder of the build, with all-files access. */
public final class TestStorage {
    private TestStorage() {
    }

    public static File mount(Application app) throws Exception {
        File sd = new File("target/sdcard-" + System.nanoTime()).getAbsoluteFile();
        Files.createDirectories(sd.toPath());
        ShadowEnvironment.setExternalStorageDirectory(sd.toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir(sd.getAbsolutePath());
        ShadowStatFs.registerStats(sd, 1000, 400, 300);
        Shadows.shadowOf((AppOpsManager) app.getSystemService(AppOpsManager.class))
                .setMode(92 /* OP_MANAGE_EXTERNAL_STORAGE */, app.getApplicationInfo().uid,
                        app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        return sd;
    }
}
