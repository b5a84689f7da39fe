/*
 * Each click builds a new dialog on the owner's activity with the sort options layout, wires its
 * two buttons and shows it.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final DocumentListFragment owner;

    public ShowDialogClickListener(DocumentListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DocumentListFragment owner = this.owner;
        Dialog dialog = new Dialog(owner.getActivity());
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);

        // The view returned for R.id.doneFl gets a FileOperationClickListener holding the owner
        // and this dialog, while sortCertBT below gets a DismissIfShowingClickListener.
        DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_sort_options, R.id.doneFl).setOnClickListener(new FileOperationClickListener(owner, dialog));

        dialog.findViewById(R.id.sortCertBT).setOnClickListener(new DismissIfShowingClickListener(dialog));

        dialog.show();
    }
}
