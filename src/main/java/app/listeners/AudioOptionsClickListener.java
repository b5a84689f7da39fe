/*
 * Opens a delete confirmation dialog for the audio screen when the options view is tapped. The
 * dialog is built from the dailog layout. Its delete button gets an AudioDeleteConfirmListener
 * holding both the activity and the dialog, and its cancel button only dismisses it.
 */
package app.listeners;

import dialogs.DialogUtils;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;
import com.example.myfilemanagers.R;

public final class AudioOptionsClickListener implements View.OnClickListener {
    public final AudioActivity activity;

    public AudioOptionsClickListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AudioActivity activity = this.activity;

        // A new Dialog is created on every tap, so each confirmation has its own listeners bound
        // to its own dialog.
        Dialog deleteDialog = new Dialog(activity);
        DialogUtils.setupWindow(
                0,
                deleteDialog.getWindow(),
                deleteDialog,
                -1,
                -2
        );

        TextView confirmDelete = (TextView) DialogUtils.inflateAndFind(
                deleteDialog,
                true,
                true,
                R.layout.dailog,
                R.id.delete_button
        );

        confirmDelete.setOnClickListener(
                new AudioDeleteConfirmListener(activity, deleteDialog)
        );

        // The cancel button is looked up only after inflateAndFind has returned the delete button
        // from the same layout.
        TextView cancelDelete = deleteDialog.findViewById(R.id.cancel_button);
        cancelDelete.setOnClickListener(
                new DismissDialogListener(deleteDialog)
        );

        deleteDialog.show();
    }
}
