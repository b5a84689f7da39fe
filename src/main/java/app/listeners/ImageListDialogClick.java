/*
 * Shows a confirmation dialog for the image list activity. The deleteView from the dialog_confirm
 * layout gets an ImageDeleteClickListener holding the activity and the dialog. A second view gets
 * a listener that dismisses the dialog if it is showing. The dialog is shown only after both are
 * wired.
 */
package app.listeners;

import com.example.myfilemanagers.R;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;

public final class ImageListDialogClick implements View.OnClickListener {
    public final ImageListActivity activity;

    public ImageListDialogClick(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ImageListActivity activity = this.activity;
        Dialog dialog = new Dialog(activity);
        DialogUtils.setupWindow(0, dialog.getWindow(), dialog, -1, -2);
        TextView yes = (TextView) DialogUtils.inflateAndFind(dialog, true, true, R.layout.dialog_confirm, R.id.deleteView);
        yes.setOnClickListener(new ImageDeleteClickListener(activity, dialog));
        TextView no = (TextView) dialog.findViewById(2131363168);
        no.setOnClickListener(new DismissIfShowingClickListener(dialog));
        dialog.show();
    }
}
