/*
 * On click, builds a new confirmation dialog for the storage screen and shows it, with the confirm
 * view starting StorageDeleteClickListener and the close view DialogCloseListenerTwo, both bound
 * to that dialog.
 */
package app.listeners;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;
import dialogs.DialogUtils;

public final class StorageDialogClickListener implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageDialogClickListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        StorageActivity activity = this.activity;
        Dialog dialog = new Dialog(activity);
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);

        View closeBtn = DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_confirm, R.id.deleteView);
        closeBtn.setOnClickListener(new StorageDeleteClickListener(activity, dialog));
        // closeBtn is reused for the second view; the confirm listener is already attached, so
        // reassigning the variable does not detach it.
        closeBtn = dialog.findViewById(2131363168);
        closeBtn.setOnClickListener(new DialogCloseListenerTwo(dialog));
        dialog.show();
    }
}
