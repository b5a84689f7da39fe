/*
 * Moves the video player to the previous entry in mediaItems, or closes the player when that
 * fails.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFileVideoPlayerActivity;

import app.quarato.VaultFolder;
import model.FileItem;

public final class PreviousItemClick implements View.OnClickListener {
    public final AllFileVideoPlayerActivity activity;

    public PreviousItemClick(AllFileVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AllFileVideoPlayerActivity activity = this.activity;
        try {
            if (activity.player != null) {
                // The old player is released first and the index is lowered before preparePlayer
                // runs, so the new index is already set when it runs.
                activity.player.release();
            }
            activity.currentIndex--;
            activity.preparePlayer();
            // From currentIndex 0 the index becomes -1, get(-1) throws, and the catch below
            // reports it and finishes the activity.
            activity.titleText.setText(AllFileVideoPlayerActivity.getFileName(activity.mediaItems.get(activity.currentIndex).name));
        } catch (Exception e) {
            // before the start of the list: report it and close the player
            VaultFolder.getVideoFolder().showToast(activity, activity.getResources().getString(2131952420));
            activity.finish();
        }
    }
}
