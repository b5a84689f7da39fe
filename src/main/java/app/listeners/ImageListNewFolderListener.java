/*
 * Builds and shows a fresh name-entry dialog on every click, using the dialog_new_folder layout
 * and its enter_name field. The OK button gets a ZipCreateClickListener holding the activity, that
 * field and the dialog, and the cancel button gets a DialogCloseListener3 holding only the dialog.
 */
package app.listeners;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;
import com.example.myfilemanagers.R;

public final class ImageListNewFolderListener implements View.OnClickListener {

    private final ImageListActivity activity;

    public ImageListNewFolderListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ImageListActivity activity1 = this.activity;
        Dialog dialogNewFolder = new Dialog(activity1);
        DialogUtils.setupWindow(0, dialogNewFolder.getWindow(), dialogNewFolder, -1, -2);
        // The field found here is handed to the OK listener, which reads it only when OK is
        // clicked, so it always belongs to this same dialog.
        EditText editText = (EditText) DialogUtils.inflateAndFind(dialogNewFolder, true, true, R.layout.dialog_new_folder, R.id.enter_name);
        dialogNewFolder.findViewById(R.id.okButton).setOnClickListener(new ZipCreateClickListener(activity1, editText, dialogNewFolder));
        dialogNewFolder.findViewById(R.id.cancelButton).setOnClickListener(new DialogCloseListener3(dialogNewFolder));
        // The dialog is shown only after both buttons are wired, so no click can arrive before its
        // listener is set.
        dialogNewFolder.show();
    }
}
