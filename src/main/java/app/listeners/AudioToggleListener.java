package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;

public final class AudioToggleListener implements View.OnClickListener {

    public final AudioActivity activity;

    public AudioToggleListener(AudioActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // Toggles select-all. Turning it off hides the selection toolbar and shows the default
        // one; turning it on only shows the clear icon.
        if (activity.selectionActive) {
            activity.selectionActive = false;
            AudioActivity.setAllSelected(activity, false);
            activity.clearIcon.setVisibility(View.GONE);
            activity.selectionToolbar.setVisibility(View.GONE);
            activity.defaultToolbar.setVisibility(View.VISIBLE);
        } else {
            activity.selectionActive = true;
            AudioActivity.setAllSelected(activity, true);
            activity.clearIcon.setVisibility(View.VISIBLE);
        }
    }
}
