package app.ui.clicklisteners;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.vault.listeners.DismissDialogListener;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFilesVaultActivity;
import com.example.myfilemanagers.R;

import dialogs.DialogHelper;

/**
 * The delete icon of the hidden-files screen (selection mode): asks first, as the photo screen's
 * info dialog does; the confirm button runs ShowScanDialogClickListener, which moves the selected
 * files to the vault recycle bin.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final AllFilesVaultActivity activity;

    public MoreClickListener(AllFilesVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = new Dialog(activity);
        DialogHelper.prepareDialog(0, dialog.getWindow(), dialog, false, false);
        TextView title = (TextView) DialogHelper.setContentAndFindView(dialog, R.layout.dialog_show_info, -1, -2, R.id.title);
        ImageView closeDialog = dialog.findViewById(R.id.closeDialog);
        TextView confirmButton = dialog.findViewById(R.id.copyButton);
        title.setText(activity.getResources().getString(R.string.section_toolbar_4));
        confirmButton.setOnClickListener(new ShowScanDialogClickListener(activity, dialog));
        closeDialog.setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
    }
}
