package listeners;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Activity.SearchActivity;

import java.io.File;

/**
 * OK of SearchActivity's rename dialog: an empty name is refused, an unchanged name just closes
 * the dialog, anything else renames the file in its folder.
 */
public final class RenameFileListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final File file;
    public final EditText nameInput;
    public final Dialog dialog;

    public RenameFileListener(SearchActivity activity, File file, EditText nameInput, Dialog dialog) {
        this.activity = activity;
        this.file = file;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.enter_zip_name), Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        if (!name.equals(file.getName())) {
            activity.renameFile(file, name);
        }
    }
}
