/*
 * Once the video is prepared, sizes the seek bar to its duration in milliseconds, schedules the
 * adapter's hideControlsTask one second later, seeks to startPosition and starts playback.
 */
package app.adapters;

import android.media.MediaPlayer;

/** Seeks to the given position and starts playback once the video is prepared. */
public final class SeekPreparedListener implements MediaPlayer.OnPreparedListener {
   public final int startPosition;
    public final VideoPagerAdapter pagerAdapter;

    public SeekPreparedListener(VideoPagerAdapter adapter, int pos) {
        this.startPosition = pos;
        this.pagerAdapter = adapter;
    }

    @Override public final void onPrepared(MediaPlayer mp) {
        VideoPagerAdapter adapter = pagerAdapter;
        int duration = adapter.videoView.getDuration();
        adapter.seekBar.setMax(duration);
        adapter.handler.postDelayed(adapter.hideControlsTask, 1000);
        adapter.videoView.seekTo(startPosition);
        adapter.videoView.start();
    }
}
