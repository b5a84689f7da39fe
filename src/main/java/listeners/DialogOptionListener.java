package listeners;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.SearchActivity;

/**
 * Internal storage row of SearchActivity's storage chooser: the copy or move goes to internal
 * storage.
 */
public final class DialogOptionListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final Dialog dialog;

    public DialogOptionListener(SearchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.copyOrMoveSelected("internal");
    }
}
