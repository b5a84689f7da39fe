/*
 * Checks a name typed into a VideoListActivity dialog before a zip is created. Empty input, or a
 * name whose .zip file already exists in activity.outputDir, shows a toast and leaves the dialog
 * open; otherwise the name is stored in activity.zipName, the dialog is dismissed and
 * activity.createZip() runs.
 */
package app.listeners;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;
import com.example.myfilemanagers.R;

import java.io.File;

public final class ZipRenameListener2 implements View.OnClickListener {


    public final VideoListActivity activity;
    public final EditText input;
    public final Dialog dialog;

    public ZipRenameListener2(VideoListActivity activity, EditText input, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (DialogUtils.isEmpty(input)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.str_write_name), Toast.LENGTH_SHORT).show();
            return;
        }
        // Splitting on literal dots keeps only the text before the first one, e.g. "clips.2.zip"
        // gives "clips" and "clips" stays "clips"; the -1 limit does not change element 0.
        String name = DialogUtils.getText(input).split("\\.", -1)[0];
        File file = new File(activity.outputDir + "/" + name + ".zip");
        if (file.exists()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.str_already_exists), Toast.LENGTH_SHORT).show();
            return;
        }

        // zipName is assigned before createZip is called, so any read of zipName during that call
        // sees the new name.
        activity.zipName = name;
        dialog.dismiss();
        activity.createZip();
    }

}
