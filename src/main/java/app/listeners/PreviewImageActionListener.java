/*
 * Forwards a tap to AppUtils.handleBackPress, passing the preview activity. The listener holds no
 * state besides that activity.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.Activity.PreviewImageActivity;

import R.AppUtils;

public final class PreviewImageActionListener implements View.OnClickListener {
    public final PreviewImageActivity activity;

    public PreviewImageActionListener(PreviewImageActivity previewImageActivity) {
        this.activity = previewImageActivity;
    }

    @Override
    public void onClick(View view) {
        AppUtils.handleBackPress(this.activity);
    }
}
