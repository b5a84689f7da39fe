/*
 * Opens a one-field dialog from the favourites screen. DialogUtils sets up the window, inflates
 * the create_folder layout and returns its text field, whose hint becomes the category-name
 * string. OK is wired to an AdSizeParcel holding the activity, field and dialog, and Cancel to a
 * DialogDismissListener.
 */
package app.listeners;

import com.example.myfilemanagers.Common.Utils.DialogDismissListener;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import dialogs.DialogUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import com.example.myfilemanagers.R;

public final class FavouriteAddFolderListener implements View.OnClickListener {
    public final FavouriteActivity activity;

    public FavouriteAddFolderListener(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FavouriteActivity fav = activity;
        Dialog dialog = new Dialog(fav);
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        EditText nameInput = (EditText) DialogUtils.inflateAndFind(dialog, true, true, R.layout.create_folder, R.id.dialogueAskTextEditText);
        nameInput.setHint(fav.getString(R.string.category_name));
        dialog.findViewById(R.id.dialogueOk).setOnClickListener(new AdSizeParcel(fav, nameInput, dialog));
        dialog.findViewById(R.id.dialogueCancel).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }
}
