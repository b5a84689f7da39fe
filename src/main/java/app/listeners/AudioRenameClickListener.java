/*
 * Handles the OK button of the audio rename dialog. It checks the text in the dialog's field and
 * works out the name to give the file. It then dismisses the dialog, or shows it again, and passes
 * the file and the name to AudioActivity.renameAudio. Folders take the trimmed field text as it
 * is, while for files the typed extension is compared, ignoring case, with the current one.
 */
package app.listeners;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;
import com.example.myfilemanagers.R;

import java.io.File;

public final class AudioRenameClickListener implements View.OnClickListener {

    public final File file;
    public final EditText nameInput;
    public final Dialog dialog;
    public final AudioActivity activity;

    public AudioRenameClickListener(
            AudioActivity activity,
            File file,
            EditText nameInput,
            Dialog dialog
    ) {
        this.activity = activity;
        this.file = file;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The current extension is read from the stored File at click time, so each branch below
        // compares against the name the file has now.
        final String originalExtension = FileUtils.getFileExtension(file.getName());
        final EditText editText = nameInput;

        // An empty field stops here with a short toast; the dialog is left as it is and nothing is
        // renamed.
        if (DialogUtils.isEmpty(editText)) {
            Toast.makeText(
                    activity,
                    activity.getResources().getString(R.string.empty),
                    Toast.LENGTH_SHORT
            ).show();
            return;
        }

        String newName = DialogUtils.getText(nameInput);
        // A name equal to the current one, ignoring case, shows the dialog again instead of
        // renaming, so typing "Song.MP3" for "song.mp3" leaves the file alone.
        if (newName.equalsIgnoreCase(file.getName())) {
            dialog.show();
            return;
        }

        if (!file.isDirectory()) {
            String[] nameParts = DialogUtils.splitText(nameInput, "\\.");
            // The last dot-separated piece of the text counts as the typed extension. Example:
            // "track.mp3" gives "mp3". With no dot, the original extension is used, so that case
            // always counts as matching.
            String newExtension = nameParts.length > 1
                    ? nameParts[nameParts.length - 1]
                    : originalExtension;

            // When the typed extension differs, the typed name is used as it is. renameItem then
            // runs before the dismiss and the method returns.
            if (!newExtension.equalsIgnoreCase(originalExtension)) {
                activity.renameAudio(file, newName);
                dialog.dismiss();
                return;
            }

            Log.e("", "rename");
            dialog.dismiss();
            // With a matching extension, the typed name is kept; without a typed extension the
            // original one is appended to the edit text.
            newName = nameParts.length > 1
                    ? newName
                    : DialogUtils.buildName(nameInput, new StringBuilder(), ".", newExtension);
        } else {
            // Folders skip the extension logic and take the raw field text, trimmed, as the new
            // name.
            dialog.dismiss();
            newName = editText.getText().toString().trim();
        }

        activity.renameAudio(file, newName);
    }
}
