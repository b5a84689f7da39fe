package app.vault.listeners;

import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.PhotosGalleryActivity;

public final class GalleryBackListener implements View.OnClickListener {
    public final PhotosGalleryActivity activity;

    public GalleryBackListener(PhotosGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
