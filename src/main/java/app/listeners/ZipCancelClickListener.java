package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;

/**
 * "Cancel" in the zip viewer's folder-exists dialog: closes it and extracts nothing.
 */
public final class ZipCancelClickListener implements View.OnClickListener {
    public final OpenZipFileActivity activity;
    public final Dialog dialog;

    public ZipCancelClickListener(OpenZipFileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
