package com.example.myfilemanagers.media;

import com.example.myfilemanagers.files.Fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import com.example.myfilemanagers.FileManagerInside.Service.ui.activities.IntentPlayActivity;
import com.example.myfilemanagers.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** An audio file opened from another app (VIEW audio/*) plays at once, shows its length, and stops when the screen is left. */
@RunWith(RobolectricTestRunner.class)
public class IntentPlayTest {
    @Test
    public void viewedAudioPlaysAndStopsOnPause() throws Exception {
        File song = Fx.write(new File(Fx.mount(), "Music/song.mp3"), "ID3");
        Uri uri = Uri.fromFile(song);
        // The platform's decoder (Robolectric has none): an 83-second track.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Fx.app(), uri), new ShadowMediaPlayer.MediaInfo(83000, 0));

        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "audio/mpeg");
        view.setClass(Fx.app(), IntentPlayActivity.class);
        ActivityController<IntentPlayActivity> c = Robolectric.buildActivity(IntentPlayActivity.class, view).setup();
        IntentPlayActivity a = c.get();
        assertTrue("the audio is not playing", a.mediaPlayer.isPlaying());
        assertEquals("01:23", ((TextView) a.findViewById(R.id.SongDuration)).getText().toString());
        assertEquals(83000, a.seekBar.getMax());

        c.pause();
        assertTrue("leaving the player does not end it", a.isFinishing());
    }

    @Test
    public void unreadableAudioOpensWithoutPlayingAndClosesCleanly() throws Exception {
        File broken = Fx.write(new File(Fx.mount(), "Music/broken.mp3"), "?");
        Uri uri = Uri.fromFile(broken);
        ShadowMediaPlayer.addException(DataSource.toDataSource(Fx.app(), uri), new java.io.IOException("unreadable"));

        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "audio/mpeg");
        view.setClass(Fx.app(), IntentPlayActivity.class);
        ActivityController<IntentPlayActivity> c = Robolectric.buildActivity(IntentPlayActivity.class, view).setup();
        assertFalse(c.get().mediaPlayer.isPlaying());
        c.pause().stop().destroy();
    }
}
