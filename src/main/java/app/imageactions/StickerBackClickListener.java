/*
 * Sends a back-button view click to the sticker activity's own back handling, so the on-screen
 * button and the system back key act the same.
 */
package app.imageactions;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.StickerActivity;

public final class StickerBackClickListener implements View.OnClickListener {

    public final StickerActivity activity;

    public StickerBackClickListener(StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
