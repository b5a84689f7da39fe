package storage;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

/**
 * StorageActivity's back arrow: does what the back key does.
 */
public final class BackClickListener implements View.OnClickListener {
    public final StorageActivity activity;

    public BackClickListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
