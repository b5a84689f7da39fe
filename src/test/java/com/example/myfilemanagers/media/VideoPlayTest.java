package com.example.myfilemanagers.media;

import com.example.myfilemanagers.files.Fx;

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
        File sd = Fx.mount();
        File one = Fx.write(new File(sd, "Movies/one.mp4"), "1");
        File two = Fx.write(new File(sd, "Movies/two.mp4"), "2");
        VideoListTest.indexed = new File[]{one, two};
        Robolectric.buildContentProvider(VideoListTest.MediaIndex.class).create("media");

        VideoListActivity list = Fx.start(VideoListActivity.class, new Intent(Fx.app(), VideoListActivity.class));
        assertTrue("the videos never showed", Fx.waitFor(() -> list.listView.findViewHolderForAdapterPosition(2) != null));
        String tapped = ((MediaItem) list.videoList.get(2)).name;
        list.listView.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent open = shadowOf(Fx.app()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), open.getComponent().getClassName());
        VideoPlayActivity player = Fx.start(VideoPlayActivity.class, open);
        assertEquals(tapped, player.titleView.getText().toString());
        assertEquals(2, player.adapter.getCount());
        assertEquals(1, player.viewPager.getCurrentItem());
    }
}
