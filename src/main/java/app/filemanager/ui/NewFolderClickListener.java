/*
 * Builds a fresh Dialog for the owner's activity on each click, sets up its window through
 * DialogUtils with -1 and -2, inflates the new-folder layout and finds its name field. One button
 * hands the owner, the field and the dialog to RenameClickListener2. Another closes the dialog
 * through DialogDismissListener. The dialog is then shown.
 */
package app.filemanager.ui;

import com.example.myfilemanagers.R;

import com.example.myfilemanagers.Common.Utils.DialogDismissListener;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dialogs.DialogUtils;

public final class NewFolderClickListener implements View.OnClickListener {

    public final DocumentFragment owner;

    public NewFolderClickListener(DocumentFragment f) {
        this.owner = f;
    }

    @Override
    public void onClick(View view) {
        DocumentFragment owner = this.owner;
        Dialog dialog = new Dialog(owner.getActivity());
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        EditText editText = (EditText) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_new_folder, R.id.enter_name);

        TextView okButton = dialog.findViewById(2131363199);
        okButton.setOnClickListener(
            new RenameClickListener2(owner, editText, dialog)
        );

        TextView cancelButton = dialog.findViewById(2131363168);
        cancelButton.setOnClickListener(new DialogDismissListener(dialog));

        dialog.show();
    }
}
