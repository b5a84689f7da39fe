package app.listeners;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;

import java.io.File;

/**
 * "Keep both" in the zip viewer: extracts into the folder name typed here, which must be new.
 */
public final class ZipInputConfirmListener implements View.OnClickListener {
    public final OpenZipFileActivity activity;
    public final EditText nameInput;
    public final Dialog dialog;

    public ZipInputConfirmListener(OpenZipFileActivity activity, EditText nameInput, Dialog dialog) {
        this.activity = activity;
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
        if (new File(activity.zipEntryPath + "/" + name).exists()) {
            Toast.makeText(activity, activity.getString(R.string.zip_already_exists), Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        activity.zipEntryName = name;
        activity.loadZipInBackground();
    }
}
