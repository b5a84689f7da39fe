package com.example.myfilemanagers.media;

import com.example.myfilemanagers.files.Fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;
import com.example.myfilemanagers.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The videos category lists the device's videos under a date header and deletes the selected ones. */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    @Test
    public void videosAreListedAndSelectedOnesDeleted() throws Exception {
        File sd = Fx.mount();
        File one = Fx.write(new File(sd, "Movies/one.mp4"), "1");
        File two = Fx.write(new File(sd, "Movies/two.mp4"), "2");
        Fx.index(one, two);

        VideoListActivity a = Fx.start(VideoListActivity.class, new Intent(Fx.app(), VideoListActivity.class));
        assertTrue("the videos never showed", Fx.waitFor(() -> a.adapter.getItemCount() == 3));

        a.findViewById(R.id.videoSelectAll).performClick();
        assertEquals(2, a.selectedCount);
        a.findViewById(R.id.videoDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.deleteView).performClick();
        assertTrue("the videos were not deleted", Fx.waitFor(() -> !one.exists() && !two.exists()));
        assertTrue(Fx.waitFor(() -> a.adapter.getItemCount() == 0));
    }
}
