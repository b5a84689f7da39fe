/*
 * Opens an input dialog on click: a Dialog is built on the fragment's activity with the
 * rate_layout content. Its OK button gets a RenameConfirmClickListener that holds the fragment,
 * the edit field and the dialog, and its cancel button gets a SafeDismissListener4.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

public final class CreateFolderClickListener2 implements View.OnClickListener {
    public final DocumentListFragment2 fragment;

    public CreateFolderClickListener2(DocumentListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DocumentListFragment2 fragment = this.fragment;
        Dialog folderDialog = new Dialog(fragment.getActivity());
        DialogUtils.setupWindow(0, folderDialog.getWindow(), folderDialog, -1, -2);
        // The found view is cast, so the edittext id in that layout must be an EditText or the
        // click throws ClassCastException.
        EditText editText = (EditText) DialogUtils.inflateAndFind(folderDialog, true, true, R.layout.rate_layout, R.id.edittext);
        folderDialog.findViewById(R.id.ok_done).setOnClickListener(new RenameConfirmClickListener(fragment, editText, folderDialog));
        folderDialog.findViewById(R.id.cancel).setOnClickListener(new SafeDismissListener4(folderDialog));
        folderDialog.show();
    }
}
