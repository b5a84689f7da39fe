/*
 * Sends a back-button view click to the beauty activity's own back handling, so the on-screen
 * button and the system back key act the same.
 */
package app.imageactions;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.BeautyActivity;

public final class BeautyBackClickListener implements View.OnClickListener {

    public final BeautyActivity activity;

    public BeautyBackClickListener(BeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
