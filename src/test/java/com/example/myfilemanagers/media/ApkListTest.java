package com.example.myfilemanagers.media;

import com.example.myfilemanagers.files.Fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;
import com.example.myfilemanagers.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J26: the APK category lists the device's .apk files sorted by name and deletes the selected ones. */
@RunWith(RobolectricTestRunner.class)
public class ApkListTest {
    static File[] indexed = new File[0];

    /** The platform's media index (Robolectric has none): the path of every indexed .apk file. */
    public static class MediaIndex extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            for (File f : indexed) {
                if (f.exists()) {
                    c.addRow(new Object[]{f.getPath()});
                }
            }
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void apksAreListedByNameAndSelectedOnesDeleted() throws Exception {
        File sd = Fx.mount();
        File zeta = Fx.write(new File(sd, "Download/zeta.apk"), "PK");
        File alpha = Fx.write(new File(sd, "Download/alpha.apk"), "PK");
        indexed = new File[]{zeta, alpha};
        Robolectric.buildContentProvider(MediaIndex.class).create("media");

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
