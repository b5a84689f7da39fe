package app.filemanager.ui;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.view.View;

import dialogs.DialogUtils;

/**
 * Delete bar of the PPT and text document tabs: asks for confirmation (the delete dialog the other
 * document tab uses) before the selected files are deleted.
 */
public final class CopyClickListener implements View.OnClickListener {
    public final Object fragment;

    public CopyClickListener(DocumentFragment fragment) {
        this.fragment = fragment;
    }

    public CopyClickListener(DocumentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(((androidx.fragment.app.Fragment) fragment).requireActivity());
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        View confirm = DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_confirm, R.id.deleteView);
        if (fragment instanceof DocumentFragment) {
            confirm.setOnClickListener(new ConfirmActionClickListener((DocumentFragment) fragment, dialog));
        } else {
            confirm.setOnClickListener(new ConfirmActionClickListener2((DocumentListFragment) fragment, dialog));
        }
        dialog.findViewById(R.id.cancelButton).setOnClickListener(new RenameCancelListener(dialog));
        dialog.show();
    }
}
