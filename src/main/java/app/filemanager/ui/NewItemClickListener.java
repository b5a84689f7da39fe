/*
 * When clicked, builds a dialog from R.layout.dialog_confirm and shows it. The R.id.deleteView
 * view gets a DialogConfirmClick bound to the fragment and this dialog. A second view, looked up
 * by a raw numeric id, gets DismissIfShowingCheckedClick for the same dialog.
 */
package app.filemanager.ui;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.view.View;

import dialogs.DialogUtils;

public final class NewItemClickListener implements View.OnClickListener {
    public final DocumentListFragment2 fragment;

    public NewItemClickListener(DocumentListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        DocumentListFragment2 fragment = this.fragment;
        Dialog dialog = new Dialog(fragment.getActivity());
        // The window is set up before the layout is inflated, so the dialog uses these settings
        // when it first shows.
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_confirm, R.id.deleteView).setOnClickListener(new DialogConfirmClick(fragment, dialog));
        dialog.findViewById(2131363168).setOnClickListener(new DismissIfShowingCheckedClick(dialog));
        dialog.show();
    }
}
