package storage;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

/**
 * SD card row of StorageActivity's storage chooser: closes the chooser and opens the copy or move
 * target screen on the SD card.
 */
public final class SdCardStorageClick implements View.OnClickListener {
    public final StorageActivity activity;
    public final Dialog dialog;

    public SdCardStorageClick(StorageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.startCopyMove("sdcard");
    }
}
