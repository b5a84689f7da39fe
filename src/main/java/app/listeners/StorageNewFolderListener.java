/*
 * Opens a new-folder dialog on the storage screen. The name field from the inflated layout and the
 * dialog itself go to StorageRenameClickListener for the OK button, and the cancel button gets
 * DismissShowingDialogListener.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import dialogs.DialogUtils;

public final class StorageNewFolderListener implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageNewFolderListener(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public void onClick(View view) {
        StorageActivity storageActivity = this.activity;
        storageActivity.getClass();
        Dialog dialog = new Dialog(storageActivity);
        // -1 and -2 are the LayoutParams MATCH_PARENT and WRAP_CONTENT sizes passed for the dialog
        // window.
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        EditText editText = (EditText) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_new_folder, R.id.enter_name);
        ((TextView) dialog.findViewById(R.id.okButton)).setOnClickListener(new StorageRenameClickListener(storageActivity, editText, dialog));
        ((TextView) dialog.findViewById(R.id.cancelButton)).setOnClickListener(new DismissShowingDialogListener(dialog));
        // Both buttons are wired before show, so the dialog never appears without its handlers.
        dialog.show();
    }
}
