/*
 * Validates a name typed into a dialog and, when it is acceptable, stores it on the fragment as
 * zipName before the zip task runs. Errors appear as short toasts and leave the dialog open for
 * another try.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;
import androidx.fragment.app.FragmentActivity;
import dialogs.DialogUtils;

import java.io.File;

/**
 * Checks the typed name, then starts the zip task, asking for SD card write access first when
 * needed.
 */
public final class RenameConfirmListener2 implements View.OnClickListener {
    public final DocumentListFragment fragment;
    public final EditText input;
    public final Dialog dialog;

    public RenameConfirmListener2(DocumentListFragment fileBrowserFragment, EditText editText, Dialog dialog2) {
        this.fragment = fileBrowserFragment;
        this.input = editText;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity context;
        Resources resources;
        int i;
        EditText editText = this.input;
        // Both error branches fill context, resources and i for the single toast at the end; the
        // success path returns before reaching it.
        boolean isBlank = DialogUtils.isEmpty(editText);
        DocumentListFragment fileBrowserFragment = this.fragment;
        if (!isBlank) {
            // Only the text before the first dot is used: "backup.tar" becomes "backup", which is
            // checked as folderPath/backup.zip.
            String str = DialogUtils.getText(editText).split("\\.", -1)[0];
            if (new File(fileBrowserFragment.folderPath + "/" + str + ".zip").exists()) {
                context = fileBrowserFragment.requireActivity();
                resources = fileBrowserFragment.getResources();
                // On a duplicate name the dialog stays open and the toast at the end shows the
                // duplicate-file message.
                i = R.string.error_duplicate_file;
            } else {
                fileBrowserFragment.zipName = str;
                this.dialog.dismiss();
                if (!fileBrowserFragment.hasSdCardSelection) {
                    fileBrowserFragment.startZipTask();
                    return;
                }
                // pendingStorageAction is set to 3 before the check. A result of 2 shows the SD
                // permission toast and the task does not start; any other result starts it.
                fileBrowserFragment.pendingStorageAction = 3;
                if (FileUtils.checkWritableOrShowDialog(fileBrowserFragment.requireActivity(), new File(fileBrowserFragment.sdCardPath)) != 2) {
                    fileBrowserFragment.startZipTask();
                    return;
                }
                Toast.makeText(fileBrowserFragment.requireActivity(), fileBrowserFragment.getResources().getString(R.string.sd_permission_error), 0).show();
                return;
            }
        } else {
            context = fileBrowserFragment.requireActivity();
            resources = fileBrowserFragment.getResources();
            i = R.string.error_enter_file_name;
        }
        Toast.makeText(context, resources.getString(i), 0).show();
    }
}
