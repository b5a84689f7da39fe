package com.example.myfilemanagers.media;

import com.example.myfilemanagers.files.Fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;
import com.example.myfilemanagers.FileManagerInside.Service.services.MusicPlayback;
import com.example.myfilemanagers.FileManagerInside.Service.ui.activities.PlayActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J24: the audio category lists the device's songs; a tap starts the playback service and opens the player. */
@RunWith(RobolectricTestRunner.class)
public class AudioListTest {
    static File song;

    /** The platform's media index (Robolectric has none): path, title and artist of the one song. */
    public static class MediaIndex extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{song.getPath(), "Song", "Artist"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void songIsListedAndTapPlaysIt() throws Exception {
        song = Fx.write(new File(Fx.mount(), "Music/song.mp3"), "ID3");
        Robolectric.buildContentProvider(MediaIndex.class).create("media");

        AudioActivity a = Fx.start(AudioActivity.class, new Intent(Fx.app(), AudioActivity.class));
        assertTrue("the songs never showed", Fx.waitFor(() -> a.recyclerView.findViewHolderForAdapterPosition(0) != null));
        assertEquals(1, a.audioAdapter.getItemCount());
        a.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent play = shadowOf(Fx.app()).getNextStartedService();
        assertEquals(MusicPlayback.class.getName(), play.getComponent().getClassName());
        assertEquals("com.droidheat.musicplayer.action.PLAY", play.getAction());
        Intent open = shadowOf(Fx.app()).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("pos", -1));
    }
}
