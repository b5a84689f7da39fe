/*
 * Closes the BrightnessDialog that it holds whenever the view it is attached to is clicked.
 */
package app.ui.dialogs;

import android.view.View;

public final class BrightnessDismissListener implements View.OnClickListener {

    public final BrightnessDialog dialog;

    public BrightnessDismissListener(final BrightnessDialog brightnessDialog) {
        this.dialog = brightnessDialog;
    }

    @Override
    public void onClick(final View view) {
        // Clicking the icon closes the dialog.
        dialog.dismiss();
    }
}
