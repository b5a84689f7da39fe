package player;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Service.ui.activities.PlayActivity;

/** The player's more button: opens its popup at the button. */
public final class MoreClickListener implements View.OnClickListener {
    public final PlayActivity activity;

    public MoreClickListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setMoreMenu(view);
    }
}
