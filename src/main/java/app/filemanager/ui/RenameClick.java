/*
 * Validates a typed name for a new zip archive and either starts the zip task or shows one toast
 * saying why not. An empty field, a name whose zip already exists in appFolderPath, or a read-only
 * SD card path each pick a message resource. All three cases fall through to the single toast at
 * the end.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

import dialogs.DialogUtils;
import text.StringUtils;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

public final class RenameClick implements View.OnClickListener {
    public final Dialog dialog;
    public final DocumentFragment fragment;
    public final EditText editText;

    public RenameClick(DocumentFragment safeFragment, EditText editText, Dialog dialog) {
        this.fragment = safeFragment;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.FragmentActivity context;
        Resources resources;
        int resId;
        EditText editText = this.editText;
        boolean empty = DialogUtils.isEmpty(editText);
        DocumentFragment safeFragment = this.fragment;
        if (!empty) {
            // Only the text before the first dot is kept: typing notes.txt yields notes, and the
            // check below looks for appFolderPath/notes.zip.
            String name = DialogUtils.getText(editText).split("\\.", -1)[0];
            boolean exists = new File(StringUtils.concat(new StringBuilder(), safeFragment.appFolderPath, "/", name, ".zip")).exists();
            if (exists) {
                context = safeFragment.getActivity();
                resources = safeFragment.getResources();
                resId = R.string.file_already_available;
            } else {
                // zipName is stored and the dialog closed before the SD card check, so both hold
                // even when the read-only branch then stops the task.
                safeFragment.zipName = name;
                this.dialog.dismiss();
                if (!safeFragment.hasSdCardSelection) {
                    safeFragment.startZipTask();
                    return;
                } else {
                    // pendingAction is set to 3 before the writability check; only a result of 2
                    // counts as read-only.
                    safeFragment.pendingAction = 3;
                    File file = new File(safeFragment.sdCardPath);
                    if (FileUtils.checkWritableOrShowDialog(safeFragment.getActivity(), file) != 2) {
                        safeFragment.startZipTask();
                        return;
                    } else {
                        context = safeFragment.getActivity();
                        resources = safeFragment.getResources();
                        resId = R.string.sdcard_readonly_path;
                    }
                }
            }
        } else {
            context = safeFragment.getActivity();
            resources = safeFragment.getResources();
            resId = R.string.empty_folder_name;
        }
        Toast.makeText(context, resources.getString(resId), 0).show();
    }
}
