package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

import java.io.File;

/**
 * Confirms a delete. The dialog is dismissed first, so it closes even when the delete is refused.
 */
public final class DialogConfirmClick implements View.OnClickListener {
    public final Dialog dialog;
    public final DocumentListFragment2 fragment;

    public DialogConfirmClick(DocumentListFragment2 dFL, Dialog dialog) {
        this.fragment = dFL;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        DocumentListFragment2 dFL = this.fragment;
        if (dFL.hasSdCardSelection) {
            // pendingOperation is recorded before the writability check, so it is set even when
            // the check blocks the delete.
            dFL.pendingOperation = 1;
            File file = new File(dFL.sdCardPath);
            // Only a result of 2 stops the delete with the read-only toast; any other result
            // proceeds.
            if (FileUtils.checkWritableOrShowDialog(dFL.getActivity(), file) == 2) {
                Toast.makeText(dFL.getActivity(), dFL.getResources().getString(R.string.sdcard_readonly_path), 0).show();
                return;
            }
            dFL.deleteSelectedFiles();
            return;
        }
        dFL.deleteSelectedFiles();
    }
}
