package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;

import java.io.File;

/**
 * Dismisses the dialog and starts the delete task; when the selection is in storage,
 * the storage root is checked first.
 */
public final class FavouritePasteListener implements View.OnClickListener {

    private final FavouriteActivity activity;
    private final Dialog  dialog;

    public FavouritePasteListener(FavouriteActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog   = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the dialog closes even when the check below stops the copy.
        dialog.dismiss();

        if (activity.selectionInStorage) {
            // pendingAction is set before the check, so it stays 1 even when the result is 2 and
            // no copy starts. Any other result goes on to the copy.
            activity.pendingAction = 1;

            // A result of 2 stops the task and shows a message
            if (FileUtils.checkWritableOrShowDialog(activity, new File(activity.storageRoot)) == 2) {
                Toast.makeText(activity,
                        activity.getResources().getString(2131951944),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            activity.startDeleteTask();
        } else {
            activity.startDeleteTask();
        }
    }
}
