/*
 * Click listener that forwards every click to the vault videos activity's onBackPressed, so the
 * view it is set on acts like the back key.
 */
package app.player.gesture;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideosMainActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final VaultVideosMainActivity activity;

    public BackPressClickListener(VaultVideosMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View p1) {
        activity.onBackPressed();
    }
}
