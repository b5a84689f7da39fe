package listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Activity.SearchActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

import java.io.File;

/**
 * Confirms a delete from the search screen.
 */
public final class ConfirmActionListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final Dialog dialog;

    public ConfirmActionListener(SearchActivity searchActivity, Dialog dialog) {
        this.activity = searchActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed unconditionally, so dialog must not be null.
        this.dialog.dismiss();
        SearchActivity searchActivity = this.activity;
        // Deletes that involve the root path first go through the writability check. All other
        // deletes start directly.
        if (searchActivity.containsRoot) {
            searchActivity.pendingAction = 1;
            int i = FileUtils.checkWritableOrShowDialog(searchActivity, new File(searchActivity.rootPath));
            // A state of 2 blocks the delete with the root message. Every other state runs it.
            if (i != 2) {
                this.activity.runDeleteTask();
            } else {
                SearchActivity searchActivity2 = this.activity;
                Toast.makeText(searchActivity2, searchActivity2.getResources().getString(R.string.File_move_root_message), 0).show();
            }
        } else {
            this.activity.runDeleteTask();
        }
    }
}
