/*
 * Click handler that only calls clearSelections on the storage activity; the state it resets lives
 * in that activity.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

public final class StorageActionClick implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageActionClick(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearSelections();
    }
}
