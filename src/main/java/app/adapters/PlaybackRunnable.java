/*
 * Updates playback state on VideoPagerAdapter's current view fields, with the action code
 * selecting the update; action 2 hops to the UI thread and runs the start action from there.
 */
package app.adapters;

/** Unified runnable for video playback state updates. */
public final class PlaybackRunnable implements Runnable {
    public final int actionType;
    public final VideoPagerAdapter pagerAdapter;

    /** @param adapter the video pager adapter
     *  @param actionType 0 = reset the controls, 1 = show the stopped state at the current position,
     *                    2 = start playback on the UI thread, other = start playback */
    public PlaybackRunnable(VideoPagerAdapter adapter, int actionType) {
        this.actionType = actionType;
        this.pagerAdapter = adapter;
    }

    @Override public final void run() {
        VideoPagerAdapter adapter;
        switch (actionType) {
            case 0:
                adapter = pagerAdapter;
                adapter.seekBar.setProgress(0);
                adapter.timeView.setText(VideoPagerAdapter.formatTime(0));
                adapter.playButton.setImageResource(2131231300);
                break;
            case 1:
                adapter = pagerAdapter;
                adapter.playButton.setImageResource(2131231300);
                int currentPosition = adapter.videoView.getCurrentPosition();
                // seekingFlag suppresses exactly one sync: if set, the seek bar and time keep
                // their values, and the flag is then cleared for the next completion.
                if (!adapter.seekingFlag) {
                    adapter.seekBar.setProgress(currentPosition);
                    adapter.timeView.setText(VideoPagerAdapter.formatTime(currentPosition));
                }
                adapter.seekingFlag = false;
                break;
            case 2:
                adapter = pagerAdapter;
                // DelayedPreparedListener posts this through the adapter's handler; runOnUiThread
                // then runs the start action on the UI thread, at once if already there.
                adapter.activity.runOnUiThread(new PlaybackRunnable(adapter, 3));
                break;
            default:
                adapter = pagerAdapter;
                // The bar's range is the duration in milliseconds, the same unit as the positions
                // and formatTime values used by the other actions.
                adapter.seekBar.setMax(adapter.videoView.getDuration());
                adapter.playButton.setImageResource(2131231319);
                adapter.videoView.start();
                adapter.handler.post(adapter.hideControlsTask);
                break;
        }
    }
}
