package app.ui.clicklisteners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.VaultFilePhotosViewerActivity;

/** The hidden-image viewer's top icon: leaves the viewer, like its back arrow. */
public final class PhotoBackListener implements View.OnClickListener {
    public final VaultFilePhotosViewerActivity activity;

    public PhotoBackListener(VaultFilePhotosViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
