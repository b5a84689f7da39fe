/*
 * Releases the video player when one exists, then leaves the screen through onBackPressed. The
 * null check lets the click still exit when no player was created.
 */
package app.ui.clicklisteners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFileVideoPlayerActivity;

public final class StopPlayerAndExitClick implements View.OnClickListener {
    public final AllFileVideoPlayerActivity activity;

    public StopPlayerAndExitClick(AllFileVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AllFileVideoPlayerActivity activity = this.activity;
        if (activity.player != null) {
            activity.player.release();
        }
        activity.onBackPressed();
    }
}
