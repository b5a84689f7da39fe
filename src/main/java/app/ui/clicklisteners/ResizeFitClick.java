/*
 * Sets the player view's resize mode to 3 and shows the fit icon and a toast. It then points the
 * same button at resizeFillListener, so its next click runs that listener.
 */
package app.ui.clicklisteners;

import com.example.myfilemanagers.R;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFileVideoPlayerActivity;

import app.quarato.VaultFolder;

public final class ResizeFitClick implements View.OnClickListener {
    public final AllFileVideoPlayerActivity activity;

    public ResizeFitClick(AllFileVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AllFileVideoPlayerActivity activity = this.activity;
        activity.playerView.setResizeMode(3);
        activity.player.getVideoSize();
        activity.deleteButton.setImageResource(R.drawable.ic_resize_fit);
        VaultFolder.getVideoFolder().showToast(activity, activity.getResources().getString(2131952391));
        // Swapping the listener makes repeated taps step through the modes instead of reapplying
        // mode 3.
        activity.deleteButton.setOnClickListener(activity.resizeFillListener);
    }
}
