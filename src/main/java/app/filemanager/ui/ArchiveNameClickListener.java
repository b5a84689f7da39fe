/*
 * Validates the name typed into an archive dialog and starts zipping. A name whose .zip already
 * exists in the fragment's app folder is rejected. Otherwise the base name is stored on the
 * fragment and the dialog closed, and an SD card writability check comes first when the fragment
 * has an SD card selection. Each rejection shows a short toast.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import text.StringUtils;
import dialogs.DialogUtils;

import java.io.File;

public final class ArchiveNameClickListener implements View.OnClickListener {

    public final DocumentFragment fragment;

    public final EditText nameInput;

    public final Dialog dialog;

    public ArchiveNameClickListener(DocumentFragment fragment, EditText nameInput, Dialog dialog) {
        this.fragment = fragment;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!DialogUtils.isEmpty(nameInput)) {
            // Keeps only the text before the first dot, so "report.v2.zip" becomes "report" and
            // the target is appFolderPath + "/report.zip".
            String concat = DialogUtils.getText(nameInput).split("\\.", -1)[0];

            String concat2 = StringUtils.concat(new StringBuilder(), fragment.appFolderPath, "/", concat, ".zip");
            File file = new File(concat2);

            if (file.exists()) {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(2131951919), Toast.LENGTH_SHORT).show();
                return;
            }

            fragment.zipName = concat;
            this.dialog.dismiss();
            if (!fragment.hasSdCardSelection) {
                fragment.startZipTask();
                return;
            }
            fragment.pendingAction = 3;
            File file2 = new File(fragment.sdCardPath);
            // Any result except 2 starts zipping; 2 shows a toast instead, with zipName already
            // set and the dialog already closed.
            if (FileUtils.checkWritableOrShowDialog(fragment.getActivity(), file2) != 2) {
                fragment.startZipTask();
                return;
            }
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(2131951944), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(fragment.getActivity(), fragment.getResources().getString(2131952525), Toast.LENGTH_SHORT).show();
    }
}
