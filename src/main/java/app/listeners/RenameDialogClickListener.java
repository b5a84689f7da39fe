/*
 * Handles the confirm button of a rename dialog on the favourites screen. A blank name gets a
 * toast. Otherwise the activity is asked to rename the file to the trimmed text and the dialog is
 * dismissed. For files, but not folders, the typed extension is compared with the current one
 * first.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

import java.io.File;

public final class RenameDialogClickListener implements View.OnClickListener {
    public final FavouriteActivity activity;
    public final File file;
    public final EditText nameInput;
    public final Dialog dialog;

    public RenameDialogClickListener(FavouriteActivity favouriteActivity, File file, EditText editText, Dialog dialog) {
        this.activity = favouriteActivity;
        this.file = file;
        this.nameInput = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        File file = this.file;
        String fileExtension = FileUtils.getFileExtension(file.getName());
        EditText editText = this.nameInput;
        // A whitespace-only entry counts as empty, so "   " gets the toast.
        boolean isEmpty = editText.getText().toString().trim().trim().isEmpty();
        FavouriteActivity favouriteActivity = this.activity;
        if (isEmpty) {
            Toast.makeText(favouriteActivity, favouriteActivity.getResources().getString(R.string.write_valid_name), 0).show();
        } else {
            // When the entered text matches the current name ignoring case, for example
            // "Photo.JPG" for "photo.jpg", this branch calls show() on the dialog instead of
            // renaming.
            if (DialogUtils.getText(editText).equalsIgnoreCase(file.getName())) {
                this.dialog.show();
            } else {
                // Folders skip the extension check and are renamed to the text as typed.
                if (!file.isDirectory()) {
                    String[] parts = DialogUtils.splitText(editText, "\\.");
                    // The text after the last dot counts as the extension; a name without a dot
                    // passes the check and is used as typed. If it differs from the current one,
                    // the name field is reset and the file is renamed to its original name.
                    String str = parts.length > 1 ? parts[parts.length - 1] : fileExtension;
                    if (!str.equalsIgnoreCase(fileExtension)) {
                        this.dialog.dismiss();
                        String name = file.getName();
                        editText.setText(name);
                        favouriteActivity.renameFile(file, editText.getText().toString().trim());
                        return;
                    }
                    // Only matching extensions reach here, compared ignoring case, so "a.PNG" for
                    // "b.png" passes.
                    Log.e("", "rename");
                }
                // As in the mismatch branch, the dialog is dismissed before renameFile runs.
                this.dialog.dismiss();
                favouriteActivity.renameFile(file, editText.getText().toString().trim());
            }
        }
    }
}
