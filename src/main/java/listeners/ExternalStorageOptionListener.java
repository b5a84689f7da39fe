package listeners;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;

/**
 * SD card row of FavouriteActivity's storage chooser: closes it and opens the copy or move target
 * screen on the SD card.
 */
public final class ExternalStorageOptionListener implements View.OnClickListener {
    public final FavouriteActivity activity;
    public final Dialog dialog;

    public ExternalStorageOptionListener(FavouriteActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.copyOrMoveSelected("sdcard");
    }
}
