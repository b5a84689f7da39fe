package listeners;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.SearchActivity;

/** A cancel / clear button: closes its dialog, or on the search screen empties the search box. */
public final class CancelDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final SearchActivity searchActivity;

    public CancelDialogListener(Dialog dialog) {
        this.dialog = dialog;
        this.searchActivity = null;
    }

    public CancelDialogListener(SearchActivity searchActivity) {
        this.dialog = null;
        this.searchActivity = searchActivity;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        } else {
            searchActivity.searchEditText.setText("");
        }
    }
}
