/*
 * Opens a new folder-name dialog on each click. It inflates the folder layout and finds the name
 * field. It then wires confirm to RenameConfirmListener2 with the fragment, field and dialog,
 * wires close to SafeDismissListener5, and shows the dialog.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.example.myfilemanagers.R;
import dialogs.DialogUtils;

public final class NewFolderClickListener2 implements View.OnClickListener {
    public final DocumentListFragment fragment;

    public NewFolderClickListener2(DocumentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        DocumentListFragment fileBrowserFragment = this.fragment;
        Dialog dialog = new Dialog(fileBrowserFragment.requireActivity());
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        // The returned field is handed to the confirm listener.
        EditText editText = (EditText) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_newfolder_section, R.id.etFolderName);
        dialog.findViewById(R.id.btConfirm).setOnClickListener(new RenameConfirmListener2(fileBrowserFragment, editText, dialog));
        dialog.findViewById(R.id.btClose).setOnClickListener(new SafeDismissListener5(dialog));
        dialog.show();
    }
}
