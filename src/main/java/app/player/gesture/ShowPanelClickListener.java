/*
 * Handles a click on the vault player's button. It makes controlsLayout visible and makes
 * deleteIcon invisible while it still takes up layout space. It then shows the show_panel string
 * through the video folder's showMessage.
 */
package app.player.gesture;

import android.view.View;

import app.quarato.VaultFolder;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideoPlayerActivity;
import com.example.myfilemanagers.R;

public final class ShowPanelClickListener implements View.OnClickListener {
    private final VaultVideoPlayerActivity activity;

    public ShowPanelClickListener(VaultVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.controlsLayout.setVisibility(View.VISIBLE);
        activity.deleteIcon.setVisibility(View.INVISIBLE);
        VaultFolder.getVideoFolder().showMessage(activity, activity.getResources().getString(R.string.show_panel));
    }
}
