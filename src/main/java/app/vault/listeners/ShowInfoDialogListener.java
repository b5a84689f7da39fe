/*
 * Builds and shows an info dialog on the static main-screen instance. DialogHelper prepares the
 * dialog and fills it with the info layout, and the title comes from a string resource. The copy
 * button is wired to a CopyToVaultClickListener and the close icon to a DismissDialogListener.
 */
package app.vault.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosMainActivity;
import com.example.myfilemanagers.R;

import dialogs.DialogHelper;

public final class ShowInfoDialogListener implements View.OnClickListener {
    public final VaultPhotosMainActivity activity;

    public ShowInfoDialogListener(VaultPhotosMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v1) {
        // The static instance serves as the dialog's context. The stored activity is only passed
        // on to the copy listener.
        Context appContext = VaultPhotosMainActivity.instance;
        VaultPhotosMainActivity activity = this.activity;
        
        // Show info dialog
        Dialog dialog = new Dialog(appContext);
        DialogHelper.prepareDialog(0,dialog.getWindow(),dialog,false,false);

        TextView title = (TextView) DialogHelper.setContentAndFindView(dialog, R.layout.dialog_show_info, -1, -2, R.id.title);
        ImageView closeDialog = dialog.findViewById(R.id.closeDialog);
        android.widget.TextView copyButton = dialog.findViewById(R.id.copyButton);
        title.setText(appContext.getResources().getString(R.string.section_toolbar_4));
        // Copy Button
        copyButton.setOnClickListener(new CopyToVaultClickListener(activity, dialog));

        // Close Dialog
        closeDialog.setOnClickListener(new DismissDialogListener(dialog));

        // Both listeners are attached before show, so they are in place as soon as the dialog
        // appears.
        dialog.show();
    }
}
