/*
 * Click listener that hands the clicked view itself to StorageActivity.setMoreMenu and keeps no
 * state besides the activity.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

public final class MoreMenuClickListener implements View.OnClickListener {

    public final StorageActivity activity;

    public MoreMenuClickListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setMoreMenu(v);
    }
}
