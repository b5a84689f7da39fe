/*
 * Dismisses its dialog on click only when the dialog is non-null and showing, so a click on a
 * hidden dialog does nothing.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener
{
    public final Dialog dialog;

    public DialogDismissListener2(Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        Dialog d = dialog;
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }
}
