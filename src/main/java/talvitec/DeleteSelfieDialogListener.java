/*
 * Opens the confirmation dialog for deleting the viewed selfie. It builds a Dialog on the viewer
 * activity, sets the info layout through DialogHelper and fills in its message. The confirm text
 * is wired to ConfirmDeleteListener and the close icon to DismissDialogListener, then the dialog
 * is shown.
 */
package talvitec;

import com.example.myfilemanagers.R;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listeners.MediaPagerAdapter;
import dialogs.DialogHelper;

import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieViewerActivity;

public final class DeleteSelfieDialogListener implements View.OnClickListener {
    public final VaultIntruderSelfieViewerActivity activity;

    public DeleteSelfieDialogListener(VaultIntruderSelfieViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VaultIntruderSelfieViewerActivity appContext = activity.viewerActivity;
        MediaPagerAdapter dialogCallback = activity.pagerAdapter;
        Dialog dialog = new Dialog(appContext);
        DialogHelper.prepareDialog(0, dialog.getWindow(), dialog, false, false);
        TextView infoText = (TextView) DialogHelper.setContentAndFindView(dialog, R.layout.dialog_info, -1, -2, R.id.txt);
        ImageView closeButton = (ImageView) dialog.findViewById(2131362270);
        TextView yesText = (TextView) dialog.findViewById(2131363028);
        infoText.setText(appContext.getResources().getString(2131951786));
        // The confirm listener gets this dialog and the pager adapter so it can dismiss the one
        // and refresh the other after the delete.
        yesText.setOnClickListener(new ConfirmDeleteListener(activity, dialog, appContext, dialogCallback));
        closeButton.setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
    }
}
