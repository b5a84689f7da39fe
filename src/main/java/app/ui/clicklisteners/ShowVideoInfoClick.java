package app.ui.clicklisteners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFileVideoPlayerActivity;

import app.ui.dialogs.BrightnessDialog;

/**
 * Creates a BrightnessDialog and calls show with the activity's fragment manager and the tag "dialog".
 * ShowSecondaryDialogClick uses the same tag.
 */
public final class ShowVideoInfoClick implements View.OnClickListener {
    public final AllFileVideoPlayerActivity activity;

    public ShowVideoInfoClick(AllFileVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AllFileVideoPlayerActivity activity = this.activity;
        new BrightnessDialog().show(activity.getSupportFragmentManager(), "dialog");
    }
}
