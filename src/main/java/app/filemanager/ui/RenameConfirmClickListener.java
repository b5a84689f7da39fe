/*
 * Confirms the archive name for DocumentListFragment2: it checks the typed text, stores it as the
 * fragment's zipName and starts zipping, or shows a toast giving the reason it stopped. Every
 * stopping path sets the context, resources and message id and falls through to one shared toast
 * call.
 */
package app.filemanager.ui;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;
import androidx.fragment.app.FragmentActivity;
import dialogs.DialogUtils;
import text.StringUtils;

public final class RenameConfirmClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final EditText input;
    public final DocumentListFragment2 fragment;

    public RenameConfirmClickListener(DocumentListFragment2 fragment, EditText input, Dialog dialog) {
        this.fragment = fragment;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DocumentListFragment2 fragment = this.fragment;
        FragmentActivity context;
        Resources res;
        int messageResId;
        if (!DialogUtils.isEmpty(this.input)) {
            // Keeps only the text before the first dot, so "notes.v2.txt" becomes "notes" and
            // ".hidden" becomes an empty base name.
            String baseName = DialogUtils.getText(this.input).split("\\.", -1)[0];
            // A name is rejected when storagePath already holds a .zip with that base name; the
            // dialog stays open so the user can type another name.
            if (new File(StringUtils.concat(new StringBuilder(), fragment.storagePath, "/", baseName, ".zip")).exists()) {
                context = fragment.getActivity();
                res = fragment.getResources();
                messageResId = R.string.file_exist_already;
            } else {
                fragment.zipName = baseName;
                // The dialog is dismissed before the SD-card check, so the password toast below
                // appears after the dialog has closed.
                this.dialog.dismiss();
                if (fragment.hasSdCardSelection) {
                    // pendingOperation is set to 3 before checking access to the sdCardPath path.
                    // Access state 2 shows the password message instead of proceeding.
                    fragment.pendingOperation = 3;
                    File src = new File(fragment.sdCardPath);
                    if (FileUtils.checkWritableOrShowDialog(fragment.getActivity(), src) == 2) {
                        context = fragment.getActivity();
                        res = fragment.getResources();
                        messageResId = R.string.enter_password;
                    } else {
                        fragment.zipSelectedFiles();
                        return;
                    }
                } else {
                    fragment.zipSelectedFiles();
                    return;
                }
            }
        } else {
            context = fragment.getActivity();
            res = fragment.getResources();
            messageResId = R.string.enter_a_name;
        }
        // Shared exit for every path that does not zip: a short toast (duration 0) with the chosen
        // message.
        Toast.makeText(context, res.getString(messageResId), 0).show();
    }
}
