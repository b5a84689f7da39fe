/*
 * Toggles select-all in the audio list through the activity's allSelected flag. Turning it off
 * clears every item, hides the select-all icon and the selection toolbar, and shows the top bar
 * again.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;

public final class AudioToggleListener implements View.OnClickListener {

    public final AudioActivity activity;

    public AudioToggleListener(AudioActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        if (activity.allSelected) {
            activity.allSelected = false;
            AudioActivity.setAllItemsSelected(activity, false);
            activity.selectAllOnIcon.setVisibility(View.GONE);
            activity.selectionToolbar.setVisibility(View.GONE);
            activity.topBar.setVisibility(View.VISIBLE);
        } else {
            // Turning it on marks all items and shows the icon but leaves both bars as they are.
            activity.allSelected = true;
            AudioActivity.setAllItemsSelected(activity, true);
            activity.selectAllOnIcon.setVisibility(View.VISIBLE);
        }
    }
}
