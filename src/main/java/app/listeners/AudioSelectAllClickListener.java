package app.listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;

/**
 * Selects every audio item.
 */
public final class AudioSelectAllClickListener implements View.OnClickListener {
    public final AudioActivity activity;

    public AudioSelectAllClickListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The static flag must be set before refreshSelection, which redraws from it.
        ThemeResources.copyMode = true;
        activity.showExtraStorageDialog();
    }
}
