package app.listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;

public final class FavouriteDisableListener implements View.OnClickListener {
    public final FavouriteActivity activity;

    public FavouriteDisableListener(FavouriteActivity favouriteActivity) {
        this.activity = favouriteActivity;
    }

    @Override
    public void onClick(View view) {
        // Sets the shared static copyMode to false before the favourite options dialog opens.
        ThemeResources.copyMode = false;
        this.activity.showOptionsDialog();
    }
}
