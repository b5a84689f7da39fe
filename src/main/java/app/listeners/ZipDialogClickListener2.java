/*
 * Swaps the current dialog for a name-entry dialog on the zip screen. It closes the held dialog,
 * builds and sizes a new one from the edit layout, and wires its done and cancel buttons to
 * listeners that hold the new dialog and its text field.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dialogs.DialogUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;
import com.example.myfilemanagers.R;

public final class ZipDialogClickListener2 implements View.OnClickListener {
    public final OpenZipFileActivity activity;
    public final Dialog dialog;

    public ZipDialogClickListener2(OpenZipFileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // This local shadows the field, so the listeners below get the new dialog while the field
        // still refers to the one just dismissed.
        Dialog dialog = new Dialog(activity);
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        EditText editText = (EditText) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_edit, R.id.edit);
        TextView confirmBtn = dialog.findViewById(R.id.done);
        TextView cancelBtn = dialog.findViewById(R.id.cancel);
        confirmBtn.setOnClickListener(new ZipInputConfirmListener(activity, editText, dialog));
        cancelBtn.setOnClickListener(new ZipInputCancelListener(dialog));
        dialog.show();
    }
}
