/*
 * Passes a click to AppUtils.handleBackPress with the recent-files activity and leaves all back
 * handling to that helper; the listener keeps no other state.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.RecentFileAllActivity;
import R.AppUtils;

public final class RecentFileClickListener implements View.OnClickListener {
    public final RecentFileAllActivity activity;
    public RecentFileClickListener(RecentFileAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.handleBackPress(activity);
    }
}
