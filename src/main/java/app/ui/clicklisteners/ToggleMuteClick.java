/*
 * Toggles the video's sound by flipping isMuted, setting the player's volume and swapping the
 * drawable on playPauseButton to match.
 */
package app.ui.clicklisteners;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFileVideoPlayerActivity;

public final class ToggleMuteClick implements View.OnClickListener {
    public final AllFileVideoPlayerActivity activity;

    public ToggleMuteClick(AllFileVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AllFileVideoPlayerActivity activity;
        Resources resources;
        Drawable drawable;
        int i;
        boolean z;
        activity = this.activity;
        // isMuted holds the state before this click. Muted goes to volume 100 with isMuted false;
        // unmuted goes to volume 0 with isMuted true.
        if (activity.isMuted) {
            resources = activity.getResources();
            i = 2131231481;
            drawable = resources.getDrawable(i);
            activity.playPauseButton.setImageDrawable(drawable);
            activity.player.setVolume(100.0F);
            z = false;
        } else {
            resources = activity.getResources();
            i = 2131231472;
            drawable = resources.getDrawable(i);
            activity.playPauseButton.setImageDrawable(drawable);
            activity.player.setVolume(0.0F);
            z = true;
        }
        // The flag is written once, after both branches, so two clicks from unmuted end unmuted
        // again at volume 100.
        activity.isMuted = z;
    }
}
