/*
 * Opens the delete confirmation dialog for the vault camera viewer. It inflates dialog_delete,
 * sets the message, wires the delete button to VaultCameraDeleteConfirmListener and wires the
 * cancel icon to DialogDismissListener. Nothing is deleted until the delete button is tapped.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraViewActivity;
import com.example.myfilemanagers.R;

import dialogs.DialogHelper;

public final class VaultCameraDeleteListener implements View.OnClickListener{
    public final VaultCameraViewActivity activity;

    public VaultCameraDeleteListener(VaultCameraViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VaultCameraViewActivity mediaActivity = activity;
        // The dialog is built on the activity's own activity field. The pager adapter is captured
        // now, and both are handed on to the confirm listener.
        VaultCameraViewActivity internalActivity = mediaActivity.activity;
        androidx.viewpager.widget.PagerAdapter dialogCallback = mediaActivity.pagerAdapter;

        Dialog deleteDialog = new Dialog(internalActivity);
        DialogHelper.prepareDialog(0, deleteDialog.getWindow(), deleteDialog, false, false);

        TextView msgDelete = (TextView) DialogHelper.setContentAndFindView(deleteDialog, R.layout.dialog_delete, -1, -2, R.id.msgDelete);
        ImageView imgCancel2 =deleteDialog.findViewById(R.id.imgCancel3);
        TextView deleteBt = deleteDialog.findViewById(R.id.deleteBt);

        msgDelete.setText(internalActivity.getResources().getString(R.string.deleteFileFromRecycle));
        // Both listeners receive the same Dialog, so either button dismisses it.
        deleteBt.setOnClickListener(new VaultCameraDeleteConfirmListener(mediaActivity, deleteDialog, internalActivity, dialogCallback));
        imgCancel2.setOnClickListener(new DialogDismissListener(deleteDialog));
        deleteDialog.show();
    }
}
