/*
 * Handles the create-folder button. An empty name is rejected with a toast, and a name that
 * already exists under currentPath shows warningView and keeps the dialog open. Otherwise the
 * dialog closes, a single mkdir is attempted with a toast on failure, and the list is reloaded for
 * the same path.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

import java.io.File;

import dialogs.DialogUtils;

/**
 * StorageCreateFolderListener — create-folder button listener.
 */
public final class StorageCreateFolderListener implements View.OnClickListener {

    private final StorageActivity activity;
    private final EditText nameEdit;
    private final TextView warningView;
    private final Dialog  dialog;

    public StorageCreateFolderListener(StorageActivity activity,
                                       EditText nameEdit,
                                       TextView warningView,
                                       Dialog dialog) {
        this.activity   = activity;
        this.nameEdit   = nameEdit;
        this.warningView = warningView;
        this.dialog     = dialog;
    }

    @Override
    public void onClick(View v) {
        EditText editText = this.nameEdit;
        // An empty name only shows a toast; the dialog stays open for another try.
        if (DialogUtils.isEmpty(editText)) {
            Toast.makeText(activity,
                    activity.getResources().getString(2131951835),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        String name = DialogUtils.getText(editText);
        StringBuilder sb = new StringBuilder();
        // For example, currentPath "/a/b" and name "Docs" give "/a/b/Docs".
        sb.append(activity.currentPath).append("/").append(name);
        String newPath = sb.toString();
        File newFile = new File(newPath);

        // An existing file or folder with that name only reveals the warning, so nothing on disk
        // is touched.
        if (newFile.exists()) {
            warningView.setVisibility(View.VISIBLE);
            return;
        }

        // Dismiss the dialog if it is still showing
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // Create the folder if it doesn't exist yet
        if (!newFile.exists()) {
            // mkdir creates only the last path segment, so a name whose parent folder is missing
            // fails and shows the toast.
            if (!newFile.mkdir()) {
                Toast.makeText(activity, "Could not create folder", Toast.LENGTH_SHORT).show();
            }
        }

        // Reload the file list
        activity.fileItems.clear();
        // The reload runs whether or not mkdir succeeded, after fileItems has been emptied.
        activity.loadFiles(activity.currentPath);
        // With a null adapter only fileItems is refreshed.
        if (activity.fileAdapter != null) {
            activity.fileAdapter.notifyDataSetChanged();
        }
    }
}
