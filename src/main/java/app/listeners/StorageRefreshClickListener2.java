/*
 * Click listener that calls StorageActivity.hideOverlay on any click; the clicked view itself is
 * not used.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

public final class StorageRefreshClickListener2 implements View.OnClickListener {

    public final StorageActivity activity;

    public StorageRefreshClickListener2(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideOverlay();
    }
}
