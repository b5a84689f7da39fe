package com.example.myfilemanagers.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.example.myfilemanagers.FileManagerInside.Activity.RecentFileAllActivity;
import java.io.File;
import models.FileItem3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The full recent-files list, fed by the media index (Android's, which Robolectric lacks). */
@RunWith(RobolectricTestRunner.class)
public class RecentTest {
    @Test
    public void listsThisWeeksFilesByDayAndOpensOne() throws Exception {
        File sd = Fx.mount();
        File fresh = Fx.write(new File(sd, "Download/new.pdf"), "%PDF");
        File old = Fx.write(new File(sd, "old.txt"), "o");
        old.setLastModified(System.currentTimeMillis() - 30L * 24 * 3600 * 1000);
        File appData = Fx.write(new File(sd, "Android/data/x.txt"), "x");
        Fx.index(fresh, old, appData, new File(sd, "Download"));
        RecentFileAllActivity a = Fx.start(RecentFileAllActivity.class, new Intent(Fx.app(), RecentFileAllActivity.class));
        assertTrue("the list never showed", Fx.waitFor(() -> a.adapter != null));
        assertEquals("a day header and new.pdf", 2, a.adapter.getItemCount());
        assertEquals(fresh.getPath(), ((FileItem3) RecentFileAllActivity.recentFiles.get(1)).path);
        android.view.View row = Fx.row(a.fileRecyclerView, 1);
        assertEquals("Today|new.pdf", Fx.texts(a.fileRecyclerView));
        row.performClick();
        Intent next = shadowOf(Fx.app()).getNextStartedActivity();
        assertNotNull("tapping the file opened nothing", next);
        assertEquals(Intent.ACTION_CHOOSER, next.getAction());
        Intent view = next.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString(), view.getData().getPath().endsWith("/Download/new.pdf"));
    }
}
