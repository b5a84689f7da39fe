package app.player.gesture;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VideosGalleryActivity;

public final class BackClickListener implements View.OnClickListener {
    public final VideosGalleryActivity activity;

    public BackClickListener(VideosGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Routed through onBackPressed, so this button and the system back key behave the same.
        activity.onBackPressed();
    }
}
