package listeners;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.Common.Activity.SearchActivity;

/**
 * SD card row of SearchActivity's storage chooser: the copy or move goes to the SD card.
 */
public final class DialogItemListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final Dialog dialog;

    public DialogItemListener(SearchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.copyOrMoveSelected("sdcard");
    }
}
