/*
 * On each tap, builds a new Dialog on the owner fragment's activity, inflates the rename layout
 * into it and wires its two buttons. The confirm view gets a RenameConfirmListener2 holding the
 * fragment, the name field and this dialog. The cancel view gets a DialogDismissListener2 holding
 * the dialog.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

/**
 * Opens the name dialog with its confirm and cancel buttons.
 */
public final class NewNameDialogListener implements View.OnClickListener {

    public final DocumentListFragment owner;

    public NewNameDialogListener(DocumentListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View x) {
        DocumentListFragment o = owner;
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // tap must arrive while the fragment is attached.
        Dialog dialog = new Dialog(o.requireActivity());
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        View rename = DialogUtils.inflateAndFind(dialog, true, true, R.layout.rename_dialog, R.id.et_file_name);
        EditText et_name = (EditText) rename;
        TextView btnrename = dialog.findViewById(R.id.tvbe);
        btnrename.setOnClickListener(new RenameConfirmListener2(o, et_name, dialog));
        dialog.findViewById(R.id.tegacy).setOnClickListener(new DialogDismissListener2(dialog));
        // show comes last, so both buttons already have their listeners when the user can first
        // reach them.
        dialog.show();
    }
}
