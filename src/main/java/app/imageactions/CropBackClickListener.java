/*
 * Sends a back-button view click to the crop activity's own back handling, so the on-screen button
 * and the system back key act the same.
 */
package app.imageactions;

import android.view.View;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.CropActivity;

public final class CropBackClickListener implements View.OnClickListener {

    public final CropActivity activity;

    public CropBackClickListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
