/*
 * Switches the image list in and out of selection mode on each click, flipping selectionMode and
 * the selection state of every item together.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;

public final class ImageListToggleListener implements View.OnClickListener {
    public final ImageListActivity activity;

    public ImageListToggleListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ImageListActivity a = activity;
        // Leaving the mode clears every item and hides the selection bar and actions with GONE
        // (8), then shows normalBar with VISIBLE (0).
        if (a.selectionMode) {
            a.selectionMode = false;
            ImageListActivity.setAllItemsSelected(a, false);
            a.selectionBar.setVisibility(8);
            a.selectionActions.setVisibility(8);
            a.normalBar.setVisibility(0);
        } else {
            // Entering the mode selects every item, shows selectionBar and hides normalBar;
            // selectionActions keeps its current visibility.
            a.selectionMode = true;
            ImageListActivity.setAllItemsSelected(a, true);
            a.selectionBar.setVisibility(0);
            a.normalBar.setVisibility(8);
        }
    }
}
