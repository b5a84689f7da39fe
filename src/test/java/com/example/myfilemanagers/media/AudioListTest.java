package com.example.myfilemanagers.media;

import com.example.myfilemanagers.files.Fx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import androidx.media.MediaBrowserServiceCompat;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;
import com.example.myfilemanagers.FileManagerInside.Service.services.MusicPlayback;
import com.example.myfilemanagers.FileManagerInside.Service.ui.activities.PlayActivity;
import com.example.myfilemanagers.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.shadows.util.DataSource;

/** The audio category lists the device's songs; a tap plays the song and opens the player, whose button pauses it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AudioListTest.Session.class, AudioListTest.Controller.class, AudioListTest.Controls.class})
public class AudioListTest {
    static File song;

    /** The platform's media index (Robolectric has none): path and artist of the one song. */
    public static class MediaIndex extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{song.getPath(), "Artist"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The platform's session service (Robolectric keeps sessions and controllers apart): a controller reads what its session was given, its play and pause reach the session. */
    @Implements(MediaSession.class)
    public static class Session extends ShadowMediaSession {
        static MediaMetadata metadata;
        static MediaSession.Callback callback;

        @Implementation protected void setMetadata(MediaMetadata m) { metadata = m; }
        @Implementation protected void setCallback(MediaSession.Callback c, Handler h) { callback = c; }
    }

    @Implements(MediaController.class)
    public static class Controller extends ShadowMediaController {
        @Implementation @Override protected MediaMetadata getMetadata() { return Session.metadata; }
    }

    @Implements(MediaController.TransportControls.class)
    public static class Controls {
        @Implementation protected void play() { Session.callback.onPlay(); }
        @Implementation protected void pause() { Session.callback.onPause(); }
    }

    @Test
    public void songIsListedAndTapPlaysIt() throws Exception {
        song = Fx.write(new File(Fx.mount(), "Music/song.mp3"), "ID3");
        Robolectric.buildContentProvider(MediaIndex.class).create("media");

        AudioActivity a = Fx.start(AudioActivity.class, new Intent(Fx.app(), AudioActivity.class));
        assertTrue("the songs never showed", Fx.waitFor(() -> a.recyclerView.findViewHolderForAdapterPosition(0) != null));
        assertEquals(1, a.audioAdapter.getItemCount());
        View row = Fx.row(a.recyclerView, 0);
        assertEquals("song.mp3", ((TextView) row.findViewById(R.id.nameText_2)).getText().toString());
        assertEquals("mp3", ((TextView) row.findViewById(R.id.dateView)).getText().toString());
        assertEquals("3 B", ((TextView) row.findViewById(R.id.sizeText)).getText().toString());
        row.performClick();

        Intent play = shadowOf(Fx.app()).getNextStartedService();
        assertEquals(MusicPlayback.class.getName(), play.getComponent().getClassName());
        assertEquals("com.droidheat.musicplayer.action.PLAY", play.getAction());
        Intent open = shadowOf(Fx.app()).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("pos", -1));

        // The platform's part: the decoder (an 83-second track), the service started and bound.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(83000, 0));
        MusicPlayback service = Robolectric.buildService(MusicPlayback.class, play).create().startCommand(0, 1).get();
        shadowOf(Fx.app()).setComponentNameAndServiceForBindService(play.getComponent(),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        PlayActivity player = Fx.start(PlayActivity.class, open);
        assertTrue("the song is not playing", Fx.waitFor(() -> service.mediaPlayer.isPlaying()));
        assertFalse("the player closed", player.isFinishing());
        assertEquals("song.mp3", player.titleView.getText().toString());
        assertEquals("01:23", player.durationView.getText().toString());
        player.playButton.performClick();
        assertTrue("the button does not pause", Fx.waitFor(() -> !service.mediaPlayer.isPlaying()));
    }
}
