package storage;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

import app.listeners.StorageItemClickListener;

/**
 * StorageActivity's sort button: opens the same sort dialog as the "sort" entry of the top menu.
 */
public final class SortClickListener implements View.OnClickListener {
    public final StorageActivity activity;

    public SortClickListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new StorageItemClickListener(activity, new ListPopupWindow(activity), 2).onItemClick(null, view, 0, 0L);
    }
}
