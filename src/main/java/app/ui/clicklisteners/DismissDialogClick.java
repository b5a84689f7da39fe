/*
 * Click handler that only dismisses the dialog given at construction. ShowPhotoOptionsDialogClick
 * attaches it to its dialog's close image.
 */
package app.ui.clicklisteners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClick implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClick(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
