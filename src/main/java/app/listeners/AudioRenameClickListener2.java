/*
 * Confirms the name typed into a dialog for a new zip archive in the audio screen. The text before
 * its first dot becomes the base name, and the archive path is zipDestinationPath plus "/" plus
 * that name plus ".zip". If that file exists, the dialog stays open and a toast is shown.
 * Otherwise the name is stored in zipName, the dialog closes, and startAudioTaskFour runs, after a
 * writability check on zipDestinationPath when hasCurrentFileSelected is set.
 */
package app.listeners;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;

import java.io.File;

import text.StringUtils;

public final class AudioRenameClickListener2 implements View.OnClickListener {
    public final AudioActivity activity;
    public final EditText nameInput;
    public final Dialog dialog;

    public AudioRenameClickListener2(AudioActivity activity, EditText nameInput, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        EditText input = nameInput;
        if (!DialogUtils.isEmpty(input)) {
            // Everything from the first dot on is dropped, so "song.mp3" gives "song" and "a.b.c"
            // gives "a".
            String name = DialogUtils.getText(input).split("\\.", -1)[0];
            AudioActivity a = activity;
            File zip = new File(StringUtils.concat(new StringBuilder(), a.zipDestinationPath, "/", name, ".zip"));
            if (zip.exists()) {
                Toast.makeText(a, a.getResources().getString(2131951919), Toast.LENGTH_SHORT).show();
                return;
            }
            a.zipName = name;
            dialog.dismiss();
            if (!a.hasCurrentFileSelected) {
                a.startAudioTaskFour();
                return;
            }
            // pendingAction is set to 3 before the check, so it is already in place whatever the
            // check returns.
            a.pendingAction = 3;
            File sourcePath = new File(a.zipDestinationPath);
            int result = FileUtils.checkWritableOrShowDialog(a, sourcePath);
            // A result of 2 only shows a toast and skips the task; any other result starts it.
            if (result == 2) {
                Toast.makeText(a, a.getResources().getString(2131951944), Toast.LENGTH_SHORT).show();
            } else {
                a.startAudioTaskFour();
            }
        } else {
            // An empty input keeps the dialog open and shows a toast.
            AudioActivity a2 = activity;
            Toast.makeText(a2, a2.getResources().getString(2131952525), Toast.LENGTH_SHORT).show();
        }
    }
}
