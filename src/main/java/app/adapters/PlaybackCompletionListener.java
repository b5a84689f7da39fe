/*
 * On playback completion, posts PlaybackRunnable action 1 to the activity's UI thread, which shows
 * the play icon and syncs the seek bar and time to the current position unless a seek is flagged.
 */
package app.adapters;

import android.media.MediaPlayer;

/** Resets the player controls when video playback completes. */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPagerAdapter pagerAdapter;
    public PlaybackCompletionListener(VideoPagerAdapter adapter) { pagerAdapter = adapter; }
    @Override public final void onCompletion(MediaPlayer mp) {
        VideoPagerAdapter adapter = pagerAdapter;
        adapter.activity.runOnUiThread(new PlaybackRunnable(adapter, 1));
    }
}
