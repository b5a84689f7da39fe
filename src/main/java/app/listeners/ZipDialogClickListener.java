/*
 * Opens a name dialog for ZipActivity, built from the opendialog layout with its input_zip_name
 * field. OK is wired to ZipNameConfirmListener, which gets the activity, the input field and the
 * dialog, and Cancel is wired to DialogDismissListener2. Each click creates a new Dialog with
 * fresh listeners, so nothing carries over between taps.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;
import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

public final class ZipDialogClickListener implements View.OnClickListener {

    public final ZipActivity activity;

    public ZipDialogClickListener(ZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ZipActivity act = activity;
        Dialog dialog2 = new Dialog(act);
        DialogUtils.setupWindow(0, dialog2.getWindow(), dialog2, -1, -2);
        EditText editText = (EditText) DialogUtils.inflateAndFind(dialog2, true, true, R.layout.opendialog, R.id.input_zip_name);

        TextView tv = dialog2.findViewById(R.id.tv_ok);
        TextView tv2 = dialog2.findViewById(R.id.tv_cancel);

        tv.setOnClickListener(new ZipNameConfirmListener(act, editText, dialog2));
        tv2.setOnClickListener(new DialogDismissListener2(dialog2));
        dialog2.show();
    }
}
