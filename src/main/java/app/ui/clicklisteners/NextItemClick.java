/*
 * Moves the video player to the next entry in mediaItems, or closes the player when that fails.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFileVideoPlayerActivity;

import app.quarato.VaultFolder;
import model.FileItem;

public final class NextItemClick implements View.OnClickListener {
    public final AllFileVideoPlayerActivity activity;

    public NextItemClick(AllFileVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AllFileVideoPlayerActivity activity = this.activity;
        try {
            if (activity.player != null) {
                // The old player is released before the index changes, and preparePlayer is called
                // after, so the index is already advanced when it runs.
                activity.player.release();
            }
            activity.currentIndex++;
            activity.preparePlayer();
            // With three items and currentIndex 2, the index becomes 3, get(3) throws, and the
            // catch below reports it and finishes the activity.
            activity.titleText.setText(AllFileVideoPlayerActivity.getFileName(activity.mediaItems.get(activity.currentIndex).name));
        } catch (Exception e) {
            // past the end of the list: report it and close the player
            VaultFolder.getVideoFolder().showToast(activity, activity.getResources().getString(2131952419));
            activity.finish();
        }
    }
}
