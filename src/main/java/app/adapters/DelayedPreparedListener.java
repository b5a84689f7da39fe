package app.adapters;

import android.media.MediaPlayer;

/**
 * Posts a delayed playback start after the video is prepared.
 */
public final class DelayedPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPagerAdapter pagerAdapter;
   public DelayedPreparedListener(VideoPagerAdapter adapter) { pagerAdapter = adapter; }
    @Override public final void onPrepared(MediaPlayer mp) {
        VideoPagerAdapter adapter = pagerAdapter;
        // Waits 200 ms. Action 2 then moves to the UI thread and starts playback as action 3.
        adapter.handler.postDelayed(new PlaybackRunnable(adapter, 2), 200L);
    }
}
