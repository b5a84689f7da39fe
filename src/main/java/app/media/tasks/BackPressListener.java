/*
 * Forwards a click to the audio vault activity's onBackPressed, so the bound view acts like the
 * system back key.
 */
package app.media.tasks;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity;

public final class BackPressListener implements View.OnClickListener {

    public final AudioMainVaultActivity activity;

    public BackPressListener(AudioMainVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
