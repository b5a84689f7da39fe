/*
 * Click handler on SearchActivity that shows a confirmation dialog built from the dialog_ok
 * layout. It sends the OK press to ConfirmActionListener and the cancel press to
 * DialogCloseListener.
 */
package listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.example.myfilemanagers.Common.Activity.SearchActivity;
import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

public final class SearchOptionsDialogListener implements View.OnClickListener{

    public final SearchActivity activity;

    public SearchOptionsDialogListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchActivity activity = this.activity;
        Dialog dialog = new Dialog(activity);
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        TextView txtOK = (TextView) DialogUtils.inflateAndFind(dialog, true,true, R.layout.dialog_ok, R.id.btnDialogOK);
        // The listener gets both the activity and the dialog it belongs to.
        txtOK.setOnClickListener(new ConfirmActionListener(activity, dialog));
        ((TextView) dialog.findViewById(R.id.cancel)).setOnClickListener(new DialogCloseListener(dialog));
        // Both buttons get their listeners before show(), so no press can reach a button that has
        // no handler yet.
        dialog.show();
    }

}
