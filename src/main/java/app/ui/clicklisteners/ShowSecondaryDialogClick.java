package app.ui.clicklisteners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFileVideoPlayerActivity;

import app.ui.dialogs.VolumeDialog;

/**
 * Creates a VolumeDialog and calls show with the activity's fragment manager and the tag "dialog".
 * ShowVideoInfoClick uses the same tag.
 */
public final class ShowSecondaryDialogClick implements View.OnClickListener {
    public final AllFileVideoPlayerActivity activity;

    public ShowSecondaryDialogClick(AllFileVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AllFileVideoPlayerActivity activity = this.activity;
        new VolumeDialog().show(activity.getSupportFragmentManager(), "dialog");
    }
}
