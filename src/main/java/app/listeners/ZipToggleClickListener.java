/*
 * Toggles select-all on the open-zip screen. The allSelected flag, the selection applied through
 * setAllSelected and the visibility of selectAllIcon always change together.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;

public final class ZipToggleClickListener implements View.OnClickListener {
    public final OpenZipFileActivity activity;

    public ZipToggleClickListener(OpenZipFileActivity openZipFileActivity) {
        this.activity = openZipFileActivity;
    }

    @Override
    public void onClick(View view) {
        OpenZipFileActivity openZipFileActivity = this.activity;
        // Deselecting hides the icon with GONE (8), and selecting shows it with VISIBLE (0).
        if (openZipFileActivity.allSelected) {
            openZipFileActivity.allSelected = false;
            OpenZipFileActivity.setAllSelected(openZipFileActivity, false);
            openZipFileActivity.selectAllIcon.setVisibility(8);
        } else {
            openZipFileActivity.allSelected = true;
            OpenZipFileActivity.setAllSelected(openZipFileActivity, true);
            openZipFileActivity.selectAllIcon.setVisibility(0);
        }
    }
}
