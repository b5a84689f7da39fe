/*
 * Toggles select-all in the APK list. One click marks every item and shows the clear icon. The
 * next click unmarks them and swaps the selection toolbar back for the default one. Only the
 * activity's selectionActive flag decides which branch runs.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;

public final class ApkToggleListener implements View.OnClickListener {
    public final ApkActivity activity;

    public ApkToggleListener(ApkActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        if (activity.selectionActive) {
            activity.selectionActive = false;
            ApkActivity.setAllSelected(activity, false);
            activity.clearIcon.setVisibility(View.GONE);
            activity.selectionToolbar.setVisibility(View.GONE);
            activity.defaultToolbar.setVisibility(View.VISIBLE);
        } else {
            // Turning on leaves both toolbars' visibility as it was and changes only the clear
            // icon.
            activity.selectionActive = true;
            ApkActivity.setAllSelected(activity, true);
            activity.clearIcon.setVisibility(View.VISIBLE);
        }
    }
}
