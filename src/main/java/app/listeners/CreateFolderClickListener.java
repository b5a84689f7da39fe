package app.listeners;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

import java.io.File;

/**
 * Confirm button of StorageActivity's new-folder dialog: creates the typed folder inside target,
 * closes the dialog and reloads the open folder.
 */
public final class CreateFolderClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final EditText nameInput;
    public final StorageActivity activity;
    public final File target;

    public CreateFolderClickListener(Dialog dialog, EditText nameInput, StorageActivity activity, File target) {
        this.dialog = dialog;
        this.nameInput = nameInput;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        String name = nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.enter_folder_name), Toast.LENGTH_SHORT).show();
            return;
        }
        File folder = new File(target, name);
        if (folder.exists()) {
            Toast.makeText(activity, activity.getString(R.string.enter_folder_name), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!folder.mkdirs()) {
            Toast.makeText(activity, "Could not create folder", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        activity.reloadCurrentPath();
    }
}
