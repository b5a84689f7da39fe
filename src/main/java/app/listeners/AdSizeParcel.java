package app.listeners;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;

import java.io.File;

/**
 * OK of FavouriteActivity's extract dialog: the typed folder name (up to the first dot) must be new
 * in the extract folder; the archive is then extracted into it (FavouriteTaskRunnable 4), after
 * the SD-card access check when the selection is on the SD card.
 */
public final class AdSizeParcel implements View.OnClickListener {
    public final FavouriteActivity activity;
    public final EditText nameInput;
    public final Dialog dialog;

    public AdSizeParcel(FavouriteActivity activity, EditText nameInput, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        FavouriteActivity a = activity;
        String name = nameInput.getText().toString().trim().split("\\.", -1)[0];
        if (name.isEmpty()) {
            Toast.makeText(a, a.getString(R.string.enter_zip_name), Toast.LENGTH_SHORT).show();
            return;
        }
        if (new File(a.secondFolderPath + "/" + name).exists()) {
            Toast.makeText(a, a.getString(R.string.zip_already_exists), Toast.LENGTH_SHORT).show();
            return;
        }
        a.tempPath = name;
        dialog.dismiss();
        if (a.selectionInStorage) {
            a.pendingAction = 4;
            if (FileUtils.checkWritableOrShowDialog(a, new File(a.storageRoot)) == 2) {
                Toast.makeText(a, a.getString(2131951944), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        a.startExtractTask();
    }
}
