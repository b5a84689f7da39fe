/*
 * On click, builds a new dialog over the APK activity, sizes its window through DialogUtils and
 * inflates a layout. It then wires two buttons: the delete view gets a confirm listener bound to
 * the activity and this dialog, and the cancel button gets a listener that receives only the
 * dialog. The dialog is shown last, after both listeners are attached.
 */
package app.listeners;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;
public final class ApkMenuListener implements View.OnClickListener {
    public final ApkActivity activity;
    public ApkMenuListener(ApkActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        final Dialog alertDialog = new Dialog(this.activity);
        DialogUtils.setupWindow(
                0,
                alertDialog.getWindow(), alertDialog,
                -1,
                -2
        );
        TextView deleteBtn = (TextView) DialogUtils.inflateAndFind(
                alertDialog,
                true,
                true,
				2131558514,
				R.id.deleteView
        );
        deleteBtn.setOnClickListener(new ApkDialogConfirmListener(activity, alertDialog));
        // The cancel lookup needs the layout inflated above to contain R.id.cancelButton, since
        // findViewById returns null otherwise.
        TextView cancel = (TextView) alertDialog.findViewById(R.id.cancelButton);
        cancel.setOnClickListener(new CancelDialogClickListener2(alertDialog));
        alertDialog.show();
    }
}
