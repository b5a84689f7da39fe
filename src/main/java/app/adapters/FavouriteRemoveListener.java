/*
 * Handles a tap on a favourite row's remove icon. It clears the item's favourite flag and drops
 * its path from the saved favourites list. While the activity shows the favourites view, it also
 * removes the row from the shared FavouriteActivity.fileItems list. It then redraws, switches
 * between the list and the empty view, and saves the list. FavouriteViewHolder creates one of
 * these per row and supplies the adapter that leads to the activity.
 */
package app.adapters;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;

import app.listeners.FavouriteActivityHolder;
import models.FileItem3;

import java.util.ArrayList;

public final class FavouriteRemoveListener implements View.OnClickListener {
    public final FavouriteViewHolder owner;

    public FavouriteRemoveListener(FavouriteViewHolder favoriteViewHolder) {
        this.owner = favoriteViewHolder;
    }

    @Override
    public void onClick(View view) {
        FavouriteViewHolder fVH = this.owner;
        Integer position = fVH.getAdapterPosition();
        // A negative position means the holder is no longer tied to a row, so the tap is ignored
        // rather than indexing the list.
        if (position.intValue() < 0) {
            return;
        }
        // The adapter's dateFormat field carries the activity holder; getClass() throws
        // NullPointerException here if it is null, before anything is changed.
        FavouriteActivityHolder holder = (FavouriteActivityHolder) fVH.adapter.dateFormat;
        holder.getClass();
        final FavouriteActivity favouriteActivity = holder.activity;
        ArrayList<String> list = FileUtils.getFavouriteList(favouriteActivity);
        // A missing saved list starts empty, so the remove and the later save still run.
        if (list == null) {
            list = new ArrayList<>();
        }
        ArrayList removedItems = new ArrayList();

        final ArrayList arrayList = FavouriteActivity.fileItems;
        ((FileItem3) arrayList.get(position.intValue())).favourite = false;
        list.remove(((FileItem3) arrayList.get(position.intValue())).path);
        removedItems.add(arrayList.get(position.intValue()));

        // Rows leave the shared list only while the current path is "Favourites" (any case); in
        // other views the row stays and only its flag changes.
        if (FavouriteActivity.currentPath.equalsIgnoreCase("Favourites")) {
            for (int i = 0; i < removedItems.size(); i++) {
                arrayList.remove(removedItems.get(i));
            }
        }
        favouriteActivity.fileAdapter.notifyDataSetChanged();

        if (arrayList == null || arrayList.size() == 0) {
            favouriteActivity.fileRecyclerView.setVisibility(View.GONE);
            favouriteActivity.emptyView.setVisibility(View.VISIBLE);
        } else {
            favouriteActivity.fileRecyclerView.setVisibility(View.VISIBLE);
            favouriteActivity.emptyView.setVisibility(View.GONE);
        }
        // Saved even when the path was not in the list, in which case the stored entries are the
        // same as before.
        FileUtils.saveFavouriteList(favouriteActivity, list);
    }
}
