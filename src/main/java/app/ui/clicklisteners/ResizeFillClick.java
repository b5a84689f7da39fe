/*
 * Sets the player view's resize mode to 4 and shows the fill icon and a toast. It then points the
 * same button at resizeClickListener, so its next click runs that listener.
 */
package app.ui.clicklisteners;

import com.example.myfilemanagers.R;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFileVideoPlayerActivity;

import app.quarato.VaultFolder;

public final class ResizeFillClick implements View.OnClickListener {
    public final AllFileVideoPlayerActivity activity;

    public ResizeFillClick(AllFileVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AllFileVideoPlayerActivity activity = this.activity;
        activity.playerView.setResizeMode(4);
        activity.player.getVideoSize();
        activity.deleteButton.setImageResource(R.drawable.ic_resize_fill);
        VaultFolder.getVideoFolder().showToast(activity, activity.getResources().getString(2131952497));
        // Swapping the listener makes repeated taps step through the modes instead of reapplying
        // mode 4.
        activity.deleteButton.setOnClickListener(activity.resizeClickListener);
    }
}
