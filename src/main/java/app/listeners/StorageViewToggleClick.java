package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

/**
 * Toggles selection of all items in {@link StorageActivity}.
 */
public final class StorageViewToggleClick implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageViewToggleClick(StorageActivity activity) {
        this.activity = activity;
    }

    /**
     * Turning allSelected off deselects all items, swaps the select-all icons and brings topBar
     * back in place of selectionToolbar. Turning it on selects all and swaps the icons, but leaves
     * both bars as they are.
     */
    @Override
    public void onClick(View view) {
        StorageActivity storageActivity = activity;
        if (storageActivity.allSelected) {
            storageActivity.allSelected = false;
            StorageActivity.setAllSelected(storageActivity, false);
            storageActivity.selectAllOnIcon.setVisibility(View.GONE);
            storageActivity.selectAllOffIcon.setVisibility(View.VISIBLE);
            storageActivity.selectionToolbar.setVisibility(View.GONE);
            storageActivity.topBar.setVisibility(View.VISIBLE);
            // Returning here keeps the off path from running the on path below.
            return;
        }
        storageActivity.allSelected = true;
        StorageActivity.setAllSelected(storageActivity, true);
        storageActivity.selectAllOnIcon.setVisibility(View.VISIBLE);
        storageActivity.selectAllOffIcon.setVisibility(View.GONE);
    }
}
