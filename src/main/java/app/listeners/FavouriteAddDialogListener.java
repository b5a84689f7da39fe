package app.listeners;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import dialogs.DialogUtils;

/**
 * Builds and shows a new dialog on each tap. The view returned by createDialogView gets the paste
 * action, and the view found by id closes the dialog.
 */
public final class FavouriteAddDialogListener implements View.OnClickListener {
    public final FavouriteActivity activity;

    public FavouriteAddDialogListener(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FavouriteActivity activity = this.activity;

        // A new Dialog is created per tap, so no state carries over between openings.
        Dialog favouritesDialog = new Dialog(activity);
        DialogUtils.setupWindow(0, favouritesDialog.getWindow(), favouritesDialog, -1, -2);

        View pasteButton = DialogUtils.inflateAndFind(favouritesDialog, true, true, R.layout.dialog_confirm, R.id.deleteView);

        FavouritePasteListener pasteListener = new FavouritePasteListener(activity, favouritesDialog);
        pasteButton.setOnClickListener(pasteListener);

        View closeDialogView = favouritesDialog.findViewById(2131363168);
        DialogCloseListener closeListener = new DialogCloseListener(favouritesDialog);
        closeDialogView.setOnClickListener(closeListener);

        favouritesDialog.show();
    }
}
