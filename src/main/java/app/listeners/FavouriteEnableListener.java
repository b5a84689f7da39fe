package app.listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;

public final class FavouriteEnableListener implements View.OnClickListener {
    public final FavouriteActivity activity;

    public FavouriteEnableListener(FavouriteActivity favouriteActivity) {
        this.activity = favouriteActivity;
    }

    @Override
    public void onClick(View view) {
        // copyMode is static and shared, so it is set to true before showOptionsDialog runs.
        ThemeResources.copyMode = true;
        this.activity.showOptionsDialog();
    }
}
