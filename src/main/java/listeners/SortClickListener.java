package listeners;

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
        TextView message = (TextView) DialogHelper.setContentAndFindView(dialog, 2131558537, -1, -2, 2131363029);
        ImageView close = (ImageView) dialog.findViewById(2131362270);
        TextView confirm = (TextView) dialog.findViewById(2131363028);
        message.setText(activity.getResources().getString(2131951786));
        confirm.setOnClickListener(new SortProgressDialogListener(activity, dialog));
        close.setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }
}
