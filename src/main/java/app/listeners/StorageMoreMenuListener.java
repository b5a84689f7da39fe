/*
 * Click listener that forwards the clicked view to the activity's setMoreMenutop; it holds no
 * state other than the activity.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

public final class StorageMoreMenuListener implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageMoreMenuListener(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.setMoreMenutop(view);
    }
}
