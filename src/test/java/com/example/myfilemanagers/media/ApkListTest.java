package com.example.myfilemanagers.media;

import com.example.myfilemanagers.files.Fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;
import com.example.myfilemanagers.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The APK category lists the device's .apk files sorted by name and deletes the selected ones. */
@RunWith(RobolectricTestRunner.class)
public class ApkListTest {
    @Test
    public void apksAreListedByNameAndSelectedOnesDeleted() throws Exception {
        File sd = Fx.mount();
        File zeta = Fx.write(new File(sd, "Download/zeta.apk"), "PK");
        File alpha = Fx.write(new File(sd, "Download/alpha.apk"), "PK");
        Fx.index(zeta, alpha);

        ApkActivity a = Fx.start(ApkActivity.class, new Intent(Fx.app(), ApkActivity.class));
        assertTrue("the apks never showed", Fx.waitFor(() -> a.fileAdapter.getItemCount() == 2));
        assertEquals("alpha.apk", a.apkItems.get(0).name);
        assertEquals("zeta.apk", a.apkItems.get(1).name);

        a.findViewById(R.id.apkSelectAll).performClick();
        a.findViewById(R.id.apkDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.deleteView).performClick();
        assertTrue("the apks were not deleted", Fx.waitFor(() -> !zeta.exists() && !alpha.exists()));
        assertTrue(Fx.waitFor(() -> a.fileAdapter.getItemCount() == 0));
    }
}
