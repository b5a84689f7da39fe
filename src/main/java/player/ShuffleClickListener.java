package player;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Service.ui.activities.PlayActivity;

/** Toggles the "shuffle" preference; the button is dimmed while it is off. */
public final class ShuffleClickListener implements View.OnClickListener {
    public final PlayActivity activity;

    public ShuffleClickListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean shuffle = !activity.prefsStore.prefs.getBoolean("shuffle", false);
        activity.prefsStore.prefs.edit().putBoolean("shuffle", shuffle).apply();
        activity.shuffleButton.setAlpha(shuffle ? 1.0f : 0.5f);
    }
}
