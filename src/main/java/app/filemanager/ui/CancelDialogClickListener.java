/*
 * Dismisses the dialog passed to the constructor whenever the attached view is clicked; the
 * clicked view itself is not used.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener
{
    public final Dialog dialog;

    public CancelDialogClickListener(Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
