/*
 * On click, builds and shows a confirmation dialog on the favourites screen, wiring its confirm
 * view to FavouritePasteListener and its close view to DialogCloseListener, both holding the same
 * new Dialog.
 */
package app.listeners;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import dialogs.DialogUtils;

public final class FavouriteAddDialogListener implements View.OnClickListener {
    public final FavouriteActivity activity;

    public FavouriteAddDialogListener(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FavouriteActivity activity = this.activity;

        // Each click creates a fresh Dialog, so listeners from earlier clicks stay tied to their
        // own dialogs.
        Dialog deleteDialog = new Dialog(activity);
        DialogUtils.setupWindow(0, deleteDialog.getWindow(), deleteDialog, -1, -2);

        View deleteButton = DialogUtils.inflateAndFind(deleteDialog, true, true, R.layout.dialog_confirm, R.id.deleteView);

        FavouritePasteListener deleteListener = new FavouritePasteListener(activity, deleteDialog);
        deleteButton.setOnClickListener(deleteListener);

        View closeDialogView = deleteDialog.findViewById(2131363168);
        DialogCloseListener closeListener = new DialogCloseListener(deleteDialog);
        closeDialogView.setOnClickListener(closeListener);

        // show() comes last, after both click listeners are attached.
        deleteDialog.show();
    }
}
