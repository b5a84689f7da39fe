/*
 * Shows the add-new-file-or-folder dialog from the favourites screen. DialogUtils sets up the
 * window, inflates dialog_add_new_file_folder and returns its text field. OK gets a
 * FavouriteRenameClickListener over the activity, field and dialog, and Cancel gets a
 * DialogDismissListener; the dialog is shown only after both buttons are wired.
 */
package app.listeners;

import com.example.myfilemanagers.Common.Utils.DialogDismissListener;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import dialogs.DialogUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import com.example.myfilemanagers.R;

public final class FavouriteNewFolderClickListener implements View.OnClickListener {
    public final FavouriteActivity activity;

    public FavouriteNewFolderClickListener(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FavouriteActivity fav = activity;
        Dialog dialog = new Dialog(fav);
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        EditText nameInput = (EditText) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_add_new_file_folder, R.id.dialogueAskTextEditText);
        dialog.findViewById(R.id.dialogueOk).setOnClickListener(new FavouriteRenameClickListener(fav,
                nameInput, dialog));
        dialog.findViewById(R.id.dialogueCancel).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }
}
