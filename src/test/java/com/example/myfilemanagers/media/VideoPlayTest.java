package com.example.myfilemanagers.media;

import com.example.myfilemanagers.files.Fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoPlayActivity;
import com.example.myfilemanagers.R;
import java.io.File;
import model.MediaItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A tap on a video of the videos category opens the player on that video, with the list to page through; Delete removes the video shown. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {
    @Test
    public void tappedVideoOpensInThePlayerAndDeleteRemovesIt() throws Exception {
        File sd = Fx.mount();
        File one = Fx.write(new File(sd, "Movies/one.mp4"), "1");
        File two = Fx.write(new File(sd, "Movies/two.mp4"), "2");
        File three = Fx.write(new File(sd, "Movies/three.mp4"), "3");
        Fx.index(one, two, three);

        VideoListActivity list = Fx.start(VideoListActivity.class, new Intent(Fx.app(), VideoListActivity.class));
        assertTrue("the videos never showed", Fx.waitFor(() -> list.listView.findViewHolderForAdapterPosition(2) != null));
        String tapped = ((MediaItem) list.videoList.get(2)).name;
        list.listView.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent open = shadowOf(Fx.app()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), open.getComponent().getClassName());
        VideoPlayActivity player = Fx.start(VideoPlayActivity.class, open);
        assertEquals(tapped, player.titleView.getText().toString());
        assertEquals(3, player.adapter.getCount());
        assertEquals(1, player.viewPager.getCurrentItem());

        // Paging on drops the first page, beyond the pager's off-screen limit.
        player.viewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        MediaItem shown = player.videoList.get(2);
        assertEquals(shown.name, player.titleView.getText().toString());
        player.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteView).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(new File(shown.path).exists());
        assertEquals(2, player.adapter.getCount());
        assertEquals(player.videoList.get(1).name, player.titleView.getText().toString());
    }
}
