package com.example.myfilemanagers.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import com.example.myfilemanagers.FileManagerInside.Activity.RecentFileAllActivity;
import java.io.File;
import models.FileItem3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J27: the full recent-files list, fed by the media index (Android's, which Robolectric lacks). */
@RunWith(RobolectricTestRunner.class)
public class RecentTest {
    static File[] indexed = new File[0];

    /** The platform's media index: path and date of every file on storage. */
    public static class MediaIndex extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data", "date_modified"});
            for (File f : indexed) {
                c.addRow(new Object[]{f.getPath(), f.lastModified() / 1000});
            }
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void listsThisWeeksFilesByDayAndOpensOne() throws Exception {
        File sd = Fx.mount();
        File fresh = Fx.write(new File(sd, "Download/new.pdf"), "%PDF");
        File old = Fx.write(new File(sd, "old.txt"), "o");
        old.setLastModified(System.currentTimeMillis() - 30L * 24 * 3600 * 1000);
        File appData = Fx.write(new File(sd, "Android/data/x.txt"), "x");
        indexed = new File[]{fresh, old, appData, new File(sd, "Download")};
        Robolectric.buildContentProvider(MediaIndex.class).create("media");
        RecentFileAllActivity a = Fx.start(RecentFileAllActivity.class, new Intent(Fx.app(), RecentFileAllActivity.class));
        assertTrue("the list never showed", Fx.waitFor(() -> a.adapter != null));
        assertEquals("a day header and new.pdf", 2, a.adapter.getItemCount());
        assertEquals(fresh.getPath(), ((FileItem3) RecentFileAllActivity.recentFiles.get(1)).path);
        Fx.row(a.fileRecyclerView, 1).performClick();
        Intent next = shadowOf(Fx.app()).getNextStartedActivity();
        assertNotNull("tapping the file opened nothing", next);
        assertEquals(Intent.ACTION_CHOOSER, next.getAction());
        Intent view = next.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString(), view.getData().getPath().endsWith("/Download/new.pdf"));
    }
}
