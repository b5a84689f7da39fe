/*
 * Click handler that steps the vault player one entry toward the start of videoList. It stops
 * current playback, decrements currentIndex, reloads through loadAndPlay and puts the new entry's
 * file name in titleText.
 */
package app.player.gesture;

import android.view.View;

import app.quarato.VaultFolder;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideoPlayerActivity;
import com.example.myfilemanagers.R;

import video.VideoItem;

public final class NextVideoClickListener implements View.OnClickListener {
    public final VaultVideoPlayerActivity activity;

    public NextVideoClickListener(VaultVideoPlayerActivity vaultVideoPlayerActivity) {
        this.activity = vaultVideoPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        VaultVideoPlayerActivity vaultVideoPlayerActivity = this.activity;
        try {
            if (vaultVideoPlayerActivity.player != null) {
                // Stopping first keeps the old media from running while the other entry loads; a
                // null player is skipped.
                vaultVideoPlayerActivity.player.stop();
            }
            // Any exception from this step to the title update goes to the catch below; for
            // example, from index 0 the index becomes -1.
            vaultVideoPlayerActivity.currentIndex--;
            vaultVideoPlayerActivity.loadAndPlay();
            vaultVideoPlayerActivity.titleText.setText(VaultVideoPlayerActivity.getFileName(((VideoItem) vaultVideoPlayerActivity.videoList.get(vaultVideoPlayerActivity.currentIndex)).path));
        } catch (Exception unused) {
            // Moved before the start of the list: tell the user and close the player
            BaseThemedActivity videoFolder = VaultFolder.getVideoFolder();
            VaultVideoPlayerActivity vaultVideoPlayerActivity2 = vaultVideoPlayerActivity;
            videoFolder.showToast(vaultVideoPlayerActivity2, vaultVideoPlayerActivity2.getResources().getString(R.string.firstvideo));
            vaultVideoPlayerActivity.finish();
        }
    }
}
