/*
 * Click handler that builds and shows the archive-name dialog for a DocumentFragment. It creates a
 * Dialog, sets up its window and the rename_file layout, then wires the confirm view to
 * ArchiveNameClickListener and the cancel view to SafeDismissClickListener.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

public final class RenameDialogClickListener implements View.OnClickListener {
    public final DocumentFragment fragment;

    public RenameDialogClickListener(DocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DocumentFragment fragment = this.fragment;
        Dialog dialog = new Dialog(fragment.getActivity());
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        // The EditText is found by a raw id after inflating rename_file, and is passed to the
        // confirm listener together with the dialog.
        EditText input = (EditText) DialogUtils.inflateAndFind(dialog, true, true, R.layout.rename_file, 2131362080);
        dialog.findViewById(R.id.rename_txt).setOnClickListener(new ArchiveNameClickListener(fragment, input, dialog));
        dialog.findViewById(R.id.cancel_rename).setOnClickListener(new SafeDismissClickListener(dialog));
        dialog.show();
    }
}
