package app.player.gesture;

import android.view.View;

import app.quarato.VaultFolder;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideoPlayerActivity;
import com.example.myfilemanagers.R;

/**
 * Sets resize mode 0 and replaces backButton's click listener with fillModeListener, so after one
 * tap this listener no longer handles the button.
 */
public final class FitModeClickListener implements View.OnClickListener {
    private final VaultVideoPlayerActivity activity;

    public FitModeClickListener(VaultVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.playerView.setResizeMode(0);
        activity.player.getVideoSize();
        activity.backButton.setImageResource(R.drawable.ic_fit);
        VaultFolder.getVideoFolder().showMessage(activity, activity.getResources().getString(R.string.fit));
        activity.backButton.setOnClickListener(activity.fillModeListener);
    }
}
