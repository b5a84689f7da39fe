/*
 * Confirms a rename typed into a VideoListActivity dialog and passes the resulting name to
 * renameFile. Empty input shows a toast, a name equal to the current one ignoring case keeps the
 * dialog up, directories take the trimmed text, and files get an extension taken from their
 * current name, or defaultExtension when that name has no dot.
 */
package app.listeners;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;
import com.example.myfilemanagers.R;

import java.io.File;

public final class VideoRenameClickListener implements View.OnClickListener {

    public final VideoListActivity activity;
    public final Dialog dialog;
    public final File file;
    public final EditText nameInput;
    public final String defaultExtension;

    public VideoRenameClickListener(VideoListActivity activity, File file, EditText nameInput, Dialog dialog, String defaultExtension) {
        this.activity = activity;
        this.file = file;
        this.nameInput = nameInput;
        this.dialog = dialog;
        this.defaultExtension = defaultExtension;
    }

    @Override
    public void onClick(View view) {
        File currentFile = file;
        String extension = FileUtils.getFileExtension(currentFile.getName());
        EditText input = nameInput;
        if (DialogUtils.isEmpty(input)) {
            VideoListActivity act = activity;
            Toast.makeText(act, act.getResources().getString(R.string.toast_error_empty_name), Toast.LENGTH_SHORT).show();
        } else if (DialogUtils.getText(input).equalsIgnoreCase(currentFile.getName())) {
            dialog.show();
        } else {
            String baseName;
            if (currentFile.isDirectory()) {
                dialog.dismiss();
                baseName = input.getText().toString().trim();
            } else {
                // The split works on the file's current name, not the typed text: "clip.mp4" gives
                // "mp4", while a name without a dot falls back to defaultExtension.
                String[] extensionParts = currentFile.getName().toString().trim().split("\\.");
                String newExtension;
                if (extensionParts.length > 1) {
                    newExtension = extensionParts[extensionParts.length - 1];
                } else {
                    newExtension = defaultExtension;
                }
                boolean sameExtension = newExtension.equalsIgnoreCase(extension);
                dialog.dismiss();
                if (sameExtension) {
                    // When that extension matches the one FileUtils reads from the current name,
                    // buildName makes the final name from the typed text, "." and the extension.
                    baseName = DialogUtils.buildName(input, new StringBuilder(), ".", newExtension);
                } else {
                    // On a mismatch the field is reset to the current full name before buildName
                    // runs, so that name, not the typed one, is what renameFile receives.
                    input.setText(currentFile.getName());
                    String fullName = DialogUtils.buildName(input, new StringBuilder(), ".", newExtension);
                    activity.renameFile(currentFile, fullName);
                    return;
                }
            }
            activity.renameFile(currentFile, baseName);
        }
    }
}
