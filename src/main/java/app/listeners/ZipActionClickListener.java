/*
 * Click listener that asks the zip activity to refresh its list; it holds no state of its own
 * beyond that activity.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;

public final class ZipActionClickListener implements View.OnClickListener {
    public final ZipActivity zipActivity;

    public ZipActionClickListener(ZipActivity zipActivity) {
        this.zipActivity = zipActivity;
    }

    @Override
    public void onClick(View view) {
        zipActivity.refreshList();
    }
}
