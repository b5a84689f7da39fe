package app.filemanager.ui;

import android.app.Dialog;
import android.view.View;

import dialogs.DialogUtils;

/**
 * Opens a dialog for a new item. Confirm goes to DialogConfirmClick, and cancel dismisses only if
 * the dialog is still showing.
 */
public final class NewItemClickListener implements View.OnClickListener {
    public final FileActionsFragment fragment;

    public NewItemClickListener(FileActionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        FileActionsFragment fragment = this.fragment;
        Dialog dialog = new Dialog(fragment.h());
        DialogUtils.prepareWindow(0, dialog.getWindow(), dialog, -1, -2);
        // setContentAndFind returns the view that receives the confirm listener.
        DialogUtils.setContentAndFind(dialog, true, true, 2131558514, 2131363215).setOnClickListener(new DialogConfirmClick(fragment, dialog));
        dialog.findViewById(2131363168).setOnClickListener(new DismissIfShowingCheckedClick(dialog));
        dialog.show();
    }
}
