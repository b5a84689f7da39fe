package app.listeners;

import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;

import callbacks.ActionCallback;
import ads.FileRenameEvent;
import lists.ListUtils;

public final class FavouriteLongPressController implements ActionCallback {

    public final FavouriteActivity activity;

    public FavouriteLongPressController(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object obj) {
        final String newName = ((FileRenameEvent) obj).newName;
        // A null or empty newName leaves the list untouched.
        if (newName == null || newName.equalsIgnoreCase("")) return;
        // The list is emptied, then refilled through openFolder with the entry ListUtils.getAt
        // returns for index 1 of pathStack.
        FavouriteActivity.fileItems.clear();
        activity.openFolder((String) ListUtils.getAt(1, activity.pathStack));
    }
}
