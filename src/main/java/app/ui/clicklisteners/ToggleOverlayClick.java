/*
 * Shows or hides the video player's bottomSheet on each click, flipping isOptionsVisible and
 * swapping the icon on forwardButton.
 */
package app.ui.clicklisteners;

import com.example.myfilemanagers.R;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFileVideoPlayerActivity;

public final class ToggleOverlayClick implements View.OnClickListener {
    public final AllFileVideoPlayerActivity activity;

    public ToggleOverlayClick(AllFileVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AllFileVideoPlayerActivity activity = this.activity;
        // A visible sheet goes to GONE (8), which frees its layout space, and takes the hide icon.
        // A hidden one goes to VISIBLE (0) with the show icon, and each branch sets the flag to
        // match.
        if (activity.isOptionsVisible) {
            activity.bottomSheet.setVisibility(8);
            activity.forwardButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_overlay_hide));
            activity.isOptionsVisible = false;
        } else {
            activity.bottomSheet.setVisibility(0);
            activity.forwardButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_overlay_show));
            activity.isOptionsVisible = true;
        }
    }
}
