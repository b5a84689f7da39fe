package app.media.tasks;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioPlayerVaultActivity;

import R.AppUtils;

/**
 * Handles the close/back action from the player UI.
 */
public final class ClosePlayerListener implements View.OnClickListener {

    // reference to vault player screen
    public final AudioPlayerVaultActivity act;

    public ClosePlayerListener(AudioPlayerVaultActivity act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        AudioPlayerVaultActivity player = act;
        // Goes through AppUtils.handleBackPress, the same exit used when the last track is
        // removed.
        AppUtils.handleBackPress(player);
    }
}
