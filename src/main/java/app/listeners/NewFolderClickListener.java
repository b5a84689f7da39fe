/*
 * Opens the create-folder dialog for StorageActivity. It builds the dialog and works out the
 * parent folder. The OK button is wired to a CreateFolderClickListener holding that folder, and
 * the cancel button to a dismiss listener. The parent is normally the activity's current path,
 * recorded in selectedPath before the dialog shows.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

import java.io.File;

public final class NewFolderClickListener implements View.OnClickListener {

    public final StorageActivity activity;

    public NewFolderClickListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final StorageActivity activity = this.activity;
        final Dialog dialog = new Dialog(activity);
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        final EditText editText = (EditText) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_for_create_folder, R.id.dialog_title);
        editText.setHint(activity.getString(R.string.new_folder));
        // selectedPath is reset to currentPath on each open, so an earlier SD-card redirect does
        // not carry over.
        activity.selectedPath = activity.currentPath;
        // Folders created on the SD card go into the app's own folder on internal storage
        if (activity.sdCardPath != null && !activity.sdCardPath.equalsIgnoreCase("") && activity.currentPath.contains(activity.sdCardPath)) {
            // The app folder and its SD category subfolder are created, parents included, when
            // missing, so the new folder has an existing parent. Example: a currentPath under the
            // SD path gives <external storage>/<app_folder_name>/<category_sd>.
            final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + activity.getString(R.string.app_folder_name));
            if (!file.exists()) file.mkdirs();
            final File file2 = new File(file.getPath() + "/" + activity.getString(R.string.category_sd));
            if (!file2.exists()) file2.mkdirs();
            activity.selectedPath = file2.getPath();
        }
        // The parent File is fixed here; later changes to selectedPath do not affect this dialog.
        final File file3 = new File(activity.selectedPath);
        dialog.findViewById(R.id.ok).setOnClickListener(new CreateFolderClickListener(dialog, editText, activity, file3));
        dialog.findViewById(R.id.dialog_button_negative).setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.show();
    }
}
