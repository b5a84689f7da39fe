package listeners;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;

/**
 * Internal storage row of the storage chooser shown before a copy or move (favourites and audio
 * screens): closes the chooser and opens the target screen on internal storage.
 */
public final class InternalStorageOptionListener implements View.OnClickListener {
    public final Object activity;
    public final Dialog dialog;

    public InternalStorageOptionListener(FavouriteActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public InternalStorageOptionListener(AudioActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (activity instanceof FavouriteActivity) {
            ((FavouriteActivity) activity).copyOrMoveSelected("internal");
        } else {
            ((AudioActivity) activity).startCopyMove("internal");
        }
    }
}
