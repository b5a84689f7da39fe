package com.example.myfilemanagers.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoPlayActivity;
import java.io.File;
import model.MediaItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J32: a tap on a video of the videos category opens the player on that video, with the list to page through. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {
    @Test
    public void tappedVideoOpensInThePlayer() throws Exception {
        File sd = Mx.mount();
        File one = Mx.write(new File(sd, "Movies/one.mp4"), "1");
        File two = Mx.write(new File(sd, "Movies/two.mp4"), "2");
        VideoListTest.indexed = new File[]{one, two};
        Robolectric.buildContentProvider(VideoListTest.MediaIndex.class).create("media");

        VideoListActivity list = Mx.start(VideoListActivity.class, new Intent(Mx.app(), VideoListActivity.class));
        assertTrue("the videos never showed", Mx.waitFor(() -> list.listView.findViewHolderForAdapterPosition(2) != null));
        String tapped = ((MediaItem) list.videoList.get(2)).name;
        list.listView.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent open = shadowOf(Mx.app()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), open.getComponent().getClassName());
        VideoPlayActivity player = Mx.start(VideoPlayActivity.class, open);
        assertEquals(tapped, player.titleView.getText().toString());
        assertEquals(2, player.adapter.getCount());
        assertEquals(1, player.viewPager.getCurrentItem());
    }
}
