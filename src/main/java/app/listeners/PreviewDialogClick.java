/*
 * Opens a confirmation dialog for the image in the preview pager. Before building it, the handler
 * sets openMode to 1 and reads the pager's current item into pos. The FileActionClickListener on
 * deleteView receives that int, so it acts on the page current at click time. The other view only
 * dismisses the dialog.
 */
package app.listeners;

import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.example.myfilemanagers.FileManagerInside.Activity.PreviewImageActivity;

public final class PreviewDialogClick implements View.OnClickListener {
    public final PreviewImageActivity activity;

    public PreviewDialogClick(PreviewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PreviewImageActivity activity = this.activity;
        activity.openMode = 1;
        int pos = activity.viewPager.getCurrentItem();
        Dialog dialog = new Dialog(activity);
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        TextView yes = (TextView) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_confirm, R.id.deleteView);
        yes.setOnClickListener(new FileActionClickListener(activity, dialog, pos));
        TextView no = (TextView) dialog.findViewById(2131363168);
        no.setOnClickListener(new ConfirmDismissDialogListener(dialog));
        dialog.show();
    }
}
