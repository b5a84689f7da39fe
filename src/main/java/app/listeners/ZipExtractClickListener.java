/*
 * Starts extraction of the selected entries of an open zip archive. The destination is the
 * archive's own folder or, for archives under the activity's storageRoot, an unzip folder inside
 * an app folder on external storage. The output name comes from the zip name. If a folder of that
 * name exists, a dialog offers cancel, overwrite and keep both. Otherwise the name is stored and
 * loadZipInBackground runs.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;
import com.example.myfilemanagers.R;

import text.StringUtils;
import dialogs.DialogUtils;

import java.io.File;

public final class ZipExtractClickListener implements View.OnClickListener {
    public final OpenZipFileActivity activity;

    public ZipExtractClickListener(OpenZipFileActivity openZipFileActivity) {
        this.activity = openZipFileActivity;
    }

    @Override
    public void onClick(View view) {
        OpenZipFileActivity openZipFileActivity = this.activity;
        // With nothing selected, a toast is shown and the destination is left unchanged.
        if (openZipFileActivity.selectedCount == 0) {
            Toast.makeText(openZipFileActivity, openZipFileActivity.getString(R.string.select_any_file), 0).show();
            return;
        }
        openZipFileActivity.getClass();
        // The archive's parent folder is the default, which the storageRoot branch below may
        // replace.
        openZipFileActivity.zipEntryPath = new File(openZipFileActivity.zipPath).getParent();
        String str = openZipFileActivity.storageRoot;
        // A null or empty storageRoot, or a zipPath not containing it, keeps the parent folder.
        if (str != null && !str.equalsIgnoreCase("") && openZipFileActivity.zipPath.contains(openZipFileActivity.storageRoot)) {
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + openZipFileActivity.getString(R.string.folder));
            if (!file.exists()) {
                file.mkdirs();
            }
            File file2 = new File(file.getPath() + "/" + openZipFileActivity.getString(R.string.unzip));
            if (!file2.exists()) {
                file2.mkdirs();
            }
            openZipFileActivity.zipEntryPath = file2.getPath();
        }
        // The text before the first dot names the output folder, so "photos.old.zip" gives
        // "photos".
        String str2 = openZipFileActivity.zipName.split("\\.")[0];
        if (new File(StringUtils.concat(new StringBuilder(), openZipFileActivity.zipEntryPath, "/", str2)).exists()) {
            Dialog dialog = new Dialog(openZipFileActivity);
            DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
            ((TextView) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_zip_exist, R.id.title)).setText(openZipFileActivity.getResources().getString(R.string.a_folder) + " " + str2 + " " + openZipFileActivity.getResources().getString(R.string.already_exists_do_you_want_to_replace_already_exist_file));
            dialog.findViewById(R.id.cancel).setOnClickListener(new ZipCancelClickListener(openZipFileActivity, dialog));
            // Only the overwrite listener gets the base name. Cancel and keep both get just the
            // activity and the dialog.
            dialog.findViewById(R.id.overwrite).setOnClickListener(new FileServiceHolder(openZipFileActivity, str2, dialog));
            dialog.findViewById(R.id.keep_both).setOnClickListener(new ZipDialogClickListener2(openZipFileActivity, dialog));
            dialog.show();
        } else {
            openZipFileActivity.zipEntryName = str2;
            openZipFileActivity.loadZipInBackground();
        }
    }
}
