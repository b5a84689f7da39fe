/*
 * Opens a name-entry dialog built from the custom_new_folder layout in the fragment's activity. OK
 * passes the fragment, the name field and the dialog to RenameConfirmListener, and Cancel closes
 * it through DismissIfShowingListener. A new dialog is created on every click.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.example.myfilemanagers.R;
import dialogs.DialogUtils;

public final class NewFolderClickListener3 implements View.OnClickListener {
    public final DocumentListFragment fragment;

    public NewFolderClickListener3(DocumentListFragment documentListFragment) {
        this.fragment = documentListFragment;
    }

    @Override
    public void onClick(View view) {
        DocumentListFragment documentListFragment = this.fragment;
        Dialog dialog = new Dialog(documentListFragment.requireActivity());
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        EditText editText = (EditText) DialogUtils.inflateAndFind(dialog, true, true, R.layout.custom_new_folder, R.id.folder_name_edit);
        dialog.findViewById(R.id.ok).setOnClickListener(new RenameConfirmListener(documentListFragment, editText, dialog));
        dialog.findViewById(R.id.cancel).setOnClickListener(new DismissIfShowingListener(dialog));
        dialog.show();
    }
}
