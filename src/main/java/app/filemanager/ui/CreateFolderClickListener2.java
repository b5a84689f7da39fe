package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.example.myfilemanagers.R;

import helpers.DialogUtils;

/**
 * Opens a dialog with a text field. OK hands the field and dialog to RenameConfirmClickListener,
 * and cancel dismisses the dialog.
 */
public final class CreateFolderClickListener2 implements View.OnClickListener {
    public final BrowserFragment fragment;

    public CreateFolderClickListener2(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BrowserFragment fragment = this.fragment;
        Dialog folderDialog = new Dialog(fragment.h());
        DialogUtils.setDialogWindow(0, folderDialog.getWindow(), folderDialog, -1, -2);
        EditText editText = (EditText) DialogUtils.inflateDialog(folderDialog, true, true, R.layout.rate_layout, R.id.edittext);
        folderDialog.findViewById(R.id.ok_done).setOnClickListener(new RenameConfirmClickListener(fragment, editText, folderDialog));
        folderDialog.findViewById(R.id.cancel).setOnClickListener(new SafeDismissListener4(folderDialog));
        folderDialog.show();
    }
}
