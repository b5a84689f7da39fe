/*
 * Toggles ZipActivity's selection mode on each click: the flag is flipped,
 * ZipActivity.setSelectionMode receives the new state, and selectionBar is shown or hidden to
 * match.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;

public final class ZipSelectionToggleListener implements View.OnClickListener {

    public final ZipActivity activity;

    public ZipSelectionToggleListener(ZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectionMode) {
            // Exit selection mode
            activity.selectionMode = false;
            ZipActivity.setSelectionMode(activity, false);
            // Leaving selection mode also hides selectionActions and brings back defaultActions;
            // entering it changes neither group, only the bar.
            activity.selectionBar.setVisibility(View.GONE);
            activity.selectionActions.setVisibility(View.GONE);
            activity.defaultActions.setVisibility(View.VISIBLE);
        } else {
            // Enter selection mode
            activity.selectionMode = true;
            ZipActivity.setSelectionMode(activity, true);
            activity.selectionBar.setVisibility(View.VISIBLE);
        }
    }

}
