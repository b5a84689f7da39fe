/*
 * Each click builds and shows a new dialog with a folder-name field. The field, the host fragment
 * and the dialog go to a ZipNameConfirmListener on the positive button. The negative button gets a
 * DialogDismissListener. Nothing is kept between clicks, so every click opens a separate dialog.
 */
package app.filemanager.ui;

import com.example.myfilemanagers.Common.Utils.DialogDismissListener;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

public final class CreateFolderClickListener implements View.OnClickListener
{
    public final DocumentListFragment host;

    public CreateFolderClickListener(DocumentListFragment host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View view)
    {
        DocumentListFragment host = this.host;
        Dialog dialog = new Dialog(host.getContext());
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        EditText nameInput = (EditText)DialogUtils.inflateAndFind(dialog, true, true, R.layout.create_folder_fragment, R.id.edt_create_folder_name);
        dialog.findViewById(R.id.button_positive).setOnClickListener( new ZipNameConfirmListener(host, nameInput, dialog));
        dialog.findViewById(R.id.button_negative).setOnClickListener( new DialogDismissListener(dialog));
        dialog.show();
    }
}
