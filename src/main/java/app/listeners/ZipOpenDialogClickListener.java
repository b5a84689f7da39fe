/*
 * Opens a name dialog for the selected ZipActivity entry and hands its target location to
 * ZipRenameListener. It sets the activity's shared currentPath to the selected zip item's path,
 * redirects it to a folder under external storage when the path lies on the selected volume, and
 * builds the File passed to the OK listener from the result.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;
import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

import java.io.File;

public final class ZipOpenDialogClickListener implements View.OnClickListener {

    public final ZipActivity activity;

    public ZipOpenDialogClickListener(ZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ZipActivity act = activity;
        Dialog dialog2 = new Dialog(act);
        DialogUtils.setupWindow(0, dialog2.getWindow(), dialog2, -1, -2);
        EditText editText = (EditText) DialogUtils.inflateAndFind(dialog2, true, true, R.layout.zip_activity_list_item, R.id.input_zip_name);

        // selectedIndex must be a valid index into zipItems; currentPath is overwritten on every
        // click.
        act.currentPath = act.zipItems.get(act.selectedIndex).path;

        // Only a non-null, non-empty selectedVolume that appears in the path triggers the
        // redirect; both folder levels are created if absent, and currentPath becomes the inner
        // one.
        if (act.selectedVolume != null && !act.selectedVolume.equalsIgnoreCase("") && act.currentPath.contains(act.selectedVolume)) {
            File rootDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + act.getString(R.string.folder_name_file));
            if (!rootDir.exists()) {
                rootDir.mkdirs();
            }
            File zipsDir = new File(rootDir.getPath() + "/" + act.getString(R.string.folder_name_edited));
            if (!zipsDir.exists()) {
                zipsDir.mkdirs();
            }
            act.currentPath = zipsDir.getPath();
        }

        File file2 = new File(act.currentPath);
        TextView tv = dialog2.findViewById(R.id.tv_ok);
        TextView tv2 = dialog2.findViewById(R.id.tv_cancel);

        tv.setOnClickListener(new ZipRenameListener(dialog2, editText, act, file2));
        tv2.setOnClickListener(new DialogDismissListener32(dialog2));
        dialog2.show();
    }
}
