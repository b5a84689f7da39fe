/*
 * Flips the video player screen between portrait and landscape based on the current configuration,
 * and swaps the icon on previousButton to match.
 */
package app.ui.clicklisteners;

import com.example.myfilemanagers.R;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFileVideoPlayerActivity;

public final class ToggleOrientationClick implements View.OnClickListener {
    public final AllFileVideoPlayerActivity activity;

    public ToggleOrientationClick(AllFileVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AllFileVideoPlayerActivity activity = this.activity;
        // Orientation 1 is portrait, so landscape (0) is requested; 2 is landscape, so portrait
        // (1) is requested. Any other value, such as 0 for undefined, leaves the orientation and
        // icon as they were.
        if (activity.getResources().getConfiguration().orientation == 1) {
            activity.setRequestedOrientation(0);
            activity.previousButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rotate_portrait));
        } else if (activity.getResources().getConfiguration().orientation == 2) {
            activity.previousButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_rotate_landscape));
            activity.setRequestedOrientation(1);
        }
    }
}
