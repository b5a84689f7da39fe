/*
 * Closes the VolumeDialog that it holds whenever the view it is attached to is clicked.
 */
package app.ui.dialogs;

import android.view.View;

public final class VolumeDismissListener implements View.OnClickListener {

    public final VolumeDialog dialog;

    public VolumeDismissListener(final VolumeDialog volumeDialog) {
        this.dialog = volumeDialog;
    }

    @Override
    public void onClick(final View view) {
        // Clicking the icon closes the dialog.
        dialog.dismiss();
    }
}
