package listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Activity.SearchActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

import java.io.File;

import dialogs.DialogUtils;
import text.StringUtils;

/**
 * OK button of the name dialog. It turns the typed name into a target zip path in folderPath and
 * starts the zip task if that zip does not exist yet.
 */
public final class RenameClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final EditText nameField;
    public final Dialog dialog;

    public RenameClickListener(SearchActivity searchActivity, EditText editText, Dialog dialog) {
        this.activity = searchActivity;
        this.nameField = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EditText editText = this.nameField;
        // An empty field only shows a toast and keeps the dialog open.
        if (!DialogUtils.isEmpty(editText)) {
            // Only the text before the first dot is kept. For example, "notes.v2" becomes "notes",
            // and the path ends in "notes.zip".
            String baseName = DialogUtils.getText(editText).split("\\.", -1)[0];
            String zipPath = StringUtils.concat(new StringBuilder(), this.activity.folderPath, "/", baseName, ".zip");
    
            // The name is rejected and the dialog stays open.
            if (new File(zipPath).exists()) { // a zip with this name already exists
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.this_folder_already_exists), 0).show();
            } else {
                // zipName is stored before the dialog closes and the zip task starts.
                this.activity.zipName = baseName;
                Dialog dialog = this.dialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (!this.activity.containsRoot) {
                    this.activity.runZipTask();
                } else {
                    SearchActivity searchActivity = this.activity;
                    // pendingAction is set before the writability check, which is given the
                    // activity.
                    searchActivity.pendingAction = 3;
                    int writableState = FileUtils.checkWritableOrShowDialog(searchActivity, new File(searchActivity.rootPath));
                    // A state of 2 blocks the zip and only shows the root message. Every other
                    // state runs it.
                    if (writableState != 2) {
                        this.activity.runZipTask();
                        return;
                    }
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.File_move_root_message), 0).show();
                }
            }
        } else {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.please_enter_name), 0).show();
        }
    }

}
