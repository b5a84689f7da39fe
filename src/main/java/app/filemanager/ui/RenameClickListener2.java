/*
 * Handles the OK button of a name dialog for a zip archive. It checks that the typed name is not
 * empty and rejects a name whose archive already exists in the fragment's app folder. Otherwise it
 * stores the name and starts the fragment's zip task, which waits on a writability check when an
 * SD card item is selected.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

import java.io.File;

public final class RenameClickListener2 implements View.OnClickListener {
    public final DocumentFragment fragment;
    public final EditText input;
    public final Dialog dialog;

    public RenameClickListener2(DocumentFragment fragment, EditText input, Dialog dialog) {
        this.fragment = fragment;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EditText editText = this.input;
        boolean empty = DialogUtils.isEmpty(editText);
        DocumentFragment fragment = this.fragment;
        if (!empty) {
            // Only the text before the first dot is used. Typing backup.old checks and stores
            // backup, and the file tested is appFolderPath/backup.zip.
            String[] split = DialogUtils.getText(editText).split("\\.", -1);
            File file = new File(fragment.appFolderPath + "/" + split[0] + ".zip");
            if (file.exists()) {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.rename_exist), Toast.LENGTH_SHORT).show();
            } else {
                fragment.zipName = split[0];
                this.dialog.dismiss();
                if (!fragment.hasSdCardSelection) {
                    fragment.startZipTask();
                } else {
                    // Pending action 3 is recorded before the check. A check result of 2 shows a
                    // toast and leaves the zip task unstarted.
                    fragment.pendingAction = 3;
                    File targetFile = new File(fragment.sdCardPath);
                    if (FileUtils.checkWritableOrShowDialog(fragment.getActivity(), targetFile) != 2) {
                        fragment.startZipTask();
                    } else {
                        Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.copy_noext_toadd), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.rename_empty_note), Toast.LENGTH_SHORT).show();
        }
    }
}
