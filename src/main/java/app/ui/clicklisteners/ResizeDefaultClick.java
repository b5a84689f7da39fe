/*
 * Sets the player view's resize mode to 0 and shows the default-resize icon and a toast. It then
 * points the same button at resizeFitListener, so its next click runs that listener.
 */
package app.ui.clicklisteners;

import com.example.myfilemanagers.R;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFileVideoPlayerActivity;

import app.quarato.VaultFolder;

public final class ResizeDefaultClick implements View.OnClickListener {
    public final AllFileVideoPlayerActivity activity;

    public ResizeDefaultClick(AllFileVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AllFileVideoPlayerActivity activity = this.activity;
        activity.playerView.setResizeMode(0);
        activity.player.getVideoSize();
        activity.deleteButton.setImageResource(R.drawable.ic_resize_default);
        VaultFolder.getVideoFolder().showToast(activity, activity.getResources().getString(2131952390));
        // Swapping the listener makes repeated taps step through the modes instead of reapplying
        // mode 0.
        activity.deleteButton.setOnClickListener(activity.resizeFitListener);
    }
}
