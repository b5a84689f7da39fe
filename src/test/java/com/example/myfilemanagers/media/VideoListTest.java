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
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;
import com.example.myfilemanagers.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J23: the videos category lists the device's videos under a date header and deletes the selected ones. */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    static File[] indexed = new File[0];

    /** The platform's media index (Robolectric has none): the path of every indexed video. */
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
    public void videosAreListedAndSelectedOnesDeleted() throws Exception {
        File sd = Fx.mount();
        File one = Fx.write(new File(sd, "Movies/one.mp4"), "1");
        File two = Fx.write(new File(sd, "Movies/two.mp4"), "2");
        indexed = new File[]{one, two};
        Robolectric.buildContentProvider(MediaIndex.class).create("media");

        VideoListActivity a = Fx.start(VideoListActivity.class, new Intent(Fx.app(), VideoListActivity.class));
        assertTrue("the videos never showed", Fx.waitFor(() -> a.adapter.getItemCount() == 3));

        a.findViewById(R.id.videoSelectAll).performClick();
        assertEquals(2, a.selectedCount);
        a.findViewById(R.id.videoDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(2131363215).performClick();
        assertTrue("the videos were not deleted", Fx.waitFor(() -> !one.exists() && !two.exists()));
        assertTrue(Fx.waitFor(() -> a.adapter.getItemCount() == 0));
    }
}
