/*
 * Acts as an RxJava Consumer for FileRenameEvent values: it clears the shared favourites list and
 * reopens a folder taken from the activity's stringList.
 */
package app.listeners;

import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;

import io.reactivex.functions.Consumer;
import ads.FileRenameEvent;
import util.ListUtils;

public final class FavouriteLongPressController implements Consumer {

    public final FavouriteActivity activity;

    public FavouriteLongPressController(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        final String newName = ((FileRenameEvent) obj).path;
        // A null or empty path means there is nothing to reload, so the list is left untouched.
        if (newName == null || newName.equalsIgnoreCase("")) return;
        FavouriteActivity.fileItems.clear();
        activity.openFolder((String) ListUtils.fromEnd(1, activity.stringList));
    }
}
