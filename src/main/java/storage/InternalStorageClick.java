package storage;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

/**
 * Internal storage row of StorageActivity's storage chooser: closes the chooser and opens the copy
 * or move target screen on internal storage.
 */
public final class InternalStorageClick implements View.OnClickListener {
    public final StorageActivity activity;
    public final Dialog dialog;

    public InternalStorageClick(StorageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.startCopyMove("internal");
    }
}
