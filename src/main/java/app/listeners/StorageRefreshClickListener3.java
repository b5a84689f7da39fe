/*
 * On a tap, asks the storage screen to close its search through closeSearch. It holds no state of
 * its own beyond the activity it was built with.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

public final class StorageRefreshClickListener3 implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageRefreshClickListener3(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closeSearch();
    }
}
