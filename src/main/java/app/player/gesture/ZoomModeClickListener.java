package app.player.gesture;

import android.view.View;

import app.quarato.VaultFolder;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideoPlayerActivity;
import com.example.myfilemanagers.R;

/**
 * Sets resize mode 4 and replaces backButton's click listener with fitModeListener, so after
 * one tap this listener no longer handles the button.
 */
public final class ZoomModeClickListener implements View.OnClickListener {
    private final VaultVideoPlayerActivity activity;

    public ZoomModeClickListener(VaultVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.playerView.setResizeMode(4);
        activity.player.getVideoSize();
        activity.backButton.setImageResource(R.drawable.ic_zoom);
        VaultFolder.getVideoFolder().showMessage(activity, activity.getResources().getString(R.string.zoom));
        activity.backButton.setOnClickListener(activity.fitModeListener);
    }
}
