package app.callbacks;

import android.view.View;

import app.vault.listeners.ViewModeClickListener;

import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.PhotosGalleryActivity;

import java.util.ArrayList;

import model.PhotoAlbum;

/**
 * Click on a folder row of the photo picker's folder list (kind 14, set by ViewModeClickListener):
 * the picker shows that folder's photos and closes the folder list.
 */
public final class AdapterCallback {
    public final ViewModeClickListener listener;
    public final int kind;

    public AdapterCallback(ViewModeClickListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    public void onItemClick(int position) {
        PhotosGalleryActivity activity = listener.activity;
        if (position < 0 || position >= activity.photoList.size()) {
            return;
        }
        activity.selectedIndex = position;
        activity.selectedPhotos = new ArrayList(((PhotoAlbum) activity.photoList.get(position)).photos);
        activity.isSelectionMode = false;
        activity.binding.bottomList.setVisibility(View.GONE);
        activity.refreshPhotoGrid();
    }
}
