/*
 * Forwards a tap to PreviewImageActivity.setMoreMenu, handing over the tapped view itself. The
 * listener holds no state besides the activity.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.PreviewImageActivity;

public final class PreviewMoreMenuListener implements View.OnClickListener {
    public final PreviewImageActivity activity;

    public PreviewMoreMenuListener(PreviewImageActivity previewImageActivity) {
        this.activity = previewImageActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.setMoreMenu(view);
    }
}
