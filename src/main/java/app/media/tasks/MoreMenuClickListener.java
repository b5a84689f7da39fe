/*
 * Hands the tapped view to the activity's setMoreMenu, so the activity receives the exact view the
 * click came from.
 */
package app.media.tasks;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity;

public final class MoreMenuClickListener implements View.OnClickListener {

    public final AudioMainVaultActivity activity;

    public MoreMenuClickListener(AudioMainVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setMoreMenu(v);
    }
}
