/*
 * Handles clicks on VideoPagerAdapter's control buttons: action type 0 switches the activity
 * between portrait and landscape and swaps the orientation icon, and any other type toggles play
 * and pause.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;

/** Unified click handler for play/pause and orientation buttons in VideoPagerAdapter. */
public final class ControlClickListener implements View.OnClickListener {
    public final int actionType;
    public final VideoPagerAdapter pagerAdapter;

    public ControlClickListener(VideoPagerAdapter adapter, int actionType) {
        this.actionType = actionType;
        this.pagerAdapter = adapter;
    }

    @Override public final void onClick(View v) {
        switch (actionType) {
            case 0:
                // Reads the adapter's view fields at click time, so it acts on whichever page
                // instantiateItem or setPrimaryItem last pointed them at.
                VideoPagerAdapter adapter = pagerAdapter;
                Activity activity = adapter.activity;
                int currentOrientation = activity.getResources().getConfiguration().orientation;
                // 1 is the value the else branch requests as portrait, so a portrait screen
                // switches to landscape and gets icon type 1.
                if (currentOrientation == 1) {
                    activity.setRequestedOrientation(0); // landscape
                    adapter.updateOrientationIcon(1);
                } else {
                    activity.setRequestedOrientation(1); // portrait
                    adapter.updateOrientationIcon(0);
                }
                break;
            default:
                VideoPagerAdapter playAdapter = pagerAdapter;
                // Pausing cancels any pending hideControlsTask on the adapter's handler; resuming
                // posts it to run at once.
                if (playAdapter.videoView.isPlaying()) {
                    playAdapter.videoView.pause();
                    playAdapter.playButton.setImageResource(2131231300);
                    playAdapter.handler.removeCallbacks(playAdapter.hideControlsTask);
                    break;
                } else {
                    playAdapter.videoView.start();
                    playAdapter.playButton.setImageResource(2131231319);
                    playAdapter.handler.post(playAdapter.hideControlsTask);
                    break;
                }
        }
    }
}
