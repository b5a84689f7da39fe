package app.player.gesture;

import android.view.View;

import app.quarato.VaultFolder;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideoPlayerActivity;
import com.example.myfilemanagers.R;

/**
 * Sets resize mode 3 and replaces backButton's click listener with zoomModeListener, so after
 * one tap this listener no longer handles the button.
 */
public final class FillModeClickListener implements View.OnClickListener {
    private final VaultVideoPlayerActivity activity;

    public FillModeClickListener(VaultVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.playerView.setResizeMode(3);
        activity.player.getVideoSize();
        activity.backButton.setImageResource(R.drawable.ic_crop);
        VaultFolder.getVideoFolder().showMessage(activity, activity.getResources().getString(R.string.crop));
        activity.backButton.setOnClickListener(activity.zoomModeListener);
    }
}
