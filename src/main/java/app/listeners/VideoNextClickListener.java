/*
 * Moves the video player to the next video on a tap, with nextTapEnabled acting as a tap guard.
 * The flag is cleared before the bounds check, and after a move a DelayedPost with code 28 is
 * posted to run 500 ms later.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.VideoPlayActivity;

import tasks.DelayedPost;

public final class VideoNextClickListener implements View.OnClickListener {
    public final VideoPlayActivity activity;

    public VideoNextClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VideoPlayActivity activity = this.activity;
        if (activity.nextTapEnabled) {
            activity.nextTapEnabled = false;
            // At the last index, videoList.size() - 1, the position is left as it is and the page
            // does not change.
            if (activity.position != activity.videoList.size() - 1) {
                activity.position++;
                activity.viewPager.setCurrentItem(activity.position);
                view.postDelayed(new DelayedPost(this, 28), 500L);
            }
        }
    }
}
