/*
 * Builds and shows a fresh name-entry dialog on every click, using the dialog_new_folder layout.
 * The OK button gets a ZipRenameListener2 holding the activity, the enter_name field and the
 * dialog, and the cancel button gets a DialogDismissCheckedListener. The flow matches
 * ImageListNewFolderListener except for these two listener classes.
 */
package app.listeners;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;
import com.example.myfilemanagers.R;

public final class VideoListNewFolderListener implements View.OnClickListener {

    private final VideoListActivity activity;

    public VideoListNewFolderListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VideoListActivity activity1 = this.activity;
        Dialog dialogNewFolder = new Dialog(activity1);
        DialogUtils.setupWindow(0, dialogNewFolder.getWindow(), dialogNewFolder, -1, -2);
        EditText editText = (EditText) DialogUtils.inflateAndFind(dialogNewFolder, true, true, R.layout.dialog_new_folder, R.id.enter_name);
        // The cancel button is cast to TextView before its listener is set, so cancelButton must
        // be a TextView in this layout or the cast throws.
        dialogNewFolder.findViewById(R.id.okButton).setOnClickListener(new ZipRenameListener2(activity1, editText, dialogNewFolder));
        ((TextView) dialogNewFolder.findViewById(R.id.cancelButton)).setOnClickListener(new DialogDismissCheckedListener(dialogNewFolder));
        // The dialog is shown only after both buttons are wired, so no click can arrive before its
        // listener is set.
        dialogNewFolder.show();
    }
}
