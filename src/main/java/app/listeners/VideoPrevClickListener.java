/*
 * Moves the video player back one video on a tap, guarded by previousTapEnabled, which is cleared
 * before the index is checked. After a move, a DelayedPost with code 29 is posted to run 500 ms
 * later.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.VideoPlayActivity;

import tasks.DelayedPost;

public final class VideoPrevClickListener implements View.OnClickListener {
    public final VideoPlayActivity activity;

    public VideoPrevClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VideoPlayActivity activity = this.activity;
        if (activity.previousTapEnabled) {
            activity.previousTapEnabled = false;
            // At index 0 there is no earlier video, so the position and the pager stay unchanged.
            if (activity.position != 0) {
                activity.position--;
                activity.viewPager.setCurrentItem(activity.position);
                view.postDelayed(new DelayedPost(this, 29), 500L);
            }
        }
    }
}
