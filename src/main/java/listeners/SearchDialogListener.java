/*
 * Click handler on SearchActivity that opens a name-entry dialog. It inflates the dialog_zip_name
 * layout, wires the confirm button to RenameClickListener with the text field, wires cancel to
 * DialogDismissListener2, then shows the dialog.
 */
package listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Activity.SearchActivity;
import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

public final class SearchDialogListener implements View.OnClickListener{

    public final SearchActivity activity;

    public SearchDialogListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchActivity activity = this.activity;
        Dialog dialogRename = new Dialog(activity);
        DialogUtils.setupWindow(0, dialogRename.getWindow(), dialogRename, -1, -2);
        // The EditText is handed to RenameClickListener so that listener can read the typed name
        // when confirm is pressed.
        EditText edRename = (EditText) DialogUtils.inflateAndFind(dialogRename, true,true, R.layout.dialog_zip_name, R.id.editRename);
        ((TextView) dialogRename.findViewById(R.id.btnDialogRename)).setOnClickListener(new RenameClickListener(activity, edRename, dialogRename));
        ((TextView) dialogRename.findViewById(R.id.cancel)).setOnClickListener(new DialogDismissListener2(dialogRename));
        dialogRename.show();

    }

}
