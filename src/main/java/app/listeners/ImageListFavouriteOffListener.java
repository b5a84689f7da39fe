package app.listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;

public final class ImageListFavouriteOffListener implements View.OnClickListener {
    public final ImageListActivity activity;

    public ImageListFavouriteOffListener(ImageListActivity imageListActivity) {
        this.activity = imageListActivity;
    }

    @Override
    public void onClick(View view) {
        // Sets the shared static copyMode to false before the image list's options dialog opens.
        ThemeResources.copyMode = false;
        this.activity.showOptionsDialog();
    }
}
