package listeners;

import android.app.Dialog;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;

/** SD card row of the audio screen's storage chooser: closes it and copies or moves there. */
public final class SdCardOptionListener implements View.OnClickListener {
    public final AudioActivity activity;
    public final Dialog dialog;

    public SdCardOptionListener(AudioActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.startCopyMove("sdcard");
    }
}
