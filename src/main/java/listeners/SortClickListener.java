package listeners;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.vault.notes.DialogDismissListener;
import app.vault.notes.SortProgressDialogListener;

import com.example.myfilemanagers.PrivateVault.Private_Notes.Notes_Activity.VaultNotesMainActivity;

import dialogs.DialogHelper;

/**
 * The action icon of the notes screen's selection bar: asks for confirmation with the same dialog
 * as the intruder-selfie delete, then SortProgressDialogListener runs the task on the selected
 * notes.
 */
public final class SortClickListener implements View.OnClickListener {
    public final VaultNotesMainActivity activity;

    public SortClickListener(VaultNotesMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.adapter == null || activity.adapter.selectedItems == null || activity.adapter.selectedItems.size() <= 0) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        DialogHelper.prepareDialog(0, dialog.getWindow(), dialog, false, false);
        TextView message = (TextView) DialogHelper.setContentAndFindView(dialog, R.layout.dialog_info, -1, -2, R.id.txt);
        ImageView close = (ImageView) dialog.findViewById(R.id.closeButton_1de);
        TextView confirm = (TextView) dialog.findViewById(R.id.confirmButton_2);
        message.setText(activity.getResources().getString(R.string.info_restore_selected));
        confirm.setOnClickListener(new SortProgressDialogListener(activity, dialog));
        close.setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }
}
