package player;

import android.view.View;
import android.widget.ImageView;

import com.example.myfilemanagers.FileManagerInside.Service.ui.activities.IntentPlayActivity;
import com.example.myfilemanagers.R;

/** The single-track player's play/pause button (the art image): toggles playback and its icon. */
public final class ArtClickListener implements View.OnClickListener {
    public final IntentPlayActivity activity;
    public final ImageView artImage;

    public ArtClickListener(IntentPlayActivity activity, ImageView artImage) {
        this.activity = activity;
        this.artImage = artImage;
    }

    @Override
    public void onClick(View view) {
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
            artImage.setImageResource(R.drawable.ic_black_pause);
        } else {
            activity.mediaPlayer.start();
            artImage.setImageResource(R.drawable.ic_pause);
        }
    }
}
