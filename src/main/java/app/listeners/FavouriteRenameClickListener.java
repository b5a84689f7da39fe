/*
 * Confirms the name for a new zip archive on the favourites screen. It rejects empty input and
 * names whose .zip file already exists in the current subfolder. Otherwise it stores the name on
 * the activity, closes the dialog and starts the zip task. When the selection is in storage, it
 * first records pending action 3 and checks that the storage root is writable. Each path that does
 * not start the task ends in a short toast.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import dialogs.DialogUtils;
import text.StringUtils;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import com.example.myfilemanagers.R;

import java.io.File;

public final class FavouriteRenameClickListener implements View.OnClickListener {
    public final FavouriteActivity activity;
    public final EditText nameInput;
    public final Dialog dialog;

    public FavouriteRenameClickListener(FavouriteActivity activity, EditText nameInput, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String message;
        EditText nameInput = this.nameInput;
        if (!DialogUtils.isEmpty(nameInput)) {
            // Only the text before the first dot is kept, so "photos.tar" yields "photos.zip" and
            // ".x" yields an empty base name.
            String baseName = DialogUtils.getText(nameInput).split("\\.", -1)[0];
            FavouriteActivity activity = this.activity;
            String parentPath = activity.subfolderPath;
            if (new File(StringUtils.concat(new StringBuilder(), parentPath, "/", baseName, ".zip")).exists()) {
                message = activity.getResources().getString(R.string.checkfilezip);
            } else {
                activity.tempLabel = baseName;
                dialog.dismiss();
                if (!activity.selectionInStorage) {
                    activity.startZipTask();
                    return;
                }
                activity.pendingAction = 3;
                int accessCode = FileUtils.checkWritableOrShowDialog(activity, new File(activity.storageRoot));
                // An access code of 2 leaves the task unstarted and shows a wait message; any
                // other code starts it at once.
                if (accessCode != 2) {
                    activity.startZipTask();
                    return;
                }
                message = activity.getResources().getString(R.string.please_wait);
            }
        } else {
            message = activity.getResources().getString(R.string.unnamed);
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
