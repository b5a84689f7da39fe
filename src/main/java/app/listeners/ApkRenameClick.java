/*
 * Opens a name-entry dialog over the APK activity when its view is clicked. The dialog is built
 * from the dialog_new_folder layout, and its enter_name EditText is looked up. One view in the
 * dialog gets an ApkRenameClickListener holding the activity, that EditText and the dialog. A
 * second view gets a listener that only dismisses the dialog.
 */
package app.listeners;

import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;

public final class ApkRenameClick implements View.OnClickListener {
    public final ApkActivity activity;

    public ApkRenameClick(ApkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ApkActivity activity = this.activity;
        Dialog dialog = new Dialog(activity);
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        EditText fileName = (EditText) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_new_folder, R.id.enter_name);
        ((TextView) dialog.findViewById(2131363199)).setOnClickListener(new ApkRenameClickListener(activity, fileName, dialog));
        ((TextView) dialog.findViewById(2131363168)).setOnClickListener(new DismissDialogClickListener2(dialog));
        dialog.show();
    }
}
