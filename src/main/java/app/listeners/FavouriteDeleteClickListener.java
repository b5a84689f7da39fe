/*
 * Toggles favourite status for the items selected on the favourites screen and saves the change
 * through FileUtils. When fullCheckIcon is visible, it unflags selected favourites and drops their
 * paths from the stored list; otherwise it flags selected items and prepends the new paths. Either
 * way it clears every item's selection and highlight, refreshes the adapter, swaps the selection
 * bars back to the default bar and toasts the count.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;
import com.example.myfilemanagers.R;

import java.util.ArrayList;

public final class FavouriteDeleteClickListener implements View.OnClickListener {
    public final FavouriteActivity activity;

    public FavouriteDeleteClickListener(FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FavouriteActivity fav = activity;
        // With nothing selected the click is ignored, and neither the stored list nor the bars
        // change.
        if (fav.selectedCount == 0) return;
        if (fav.fullCheckIcon.getVisibility() == 0) {
            fav.allSelected = false;
            fav.deselectAllIcon.setVisibility(8);
            ArrayList favouriteList = FileUtils.getFavouriteList(fav);
            // A null stored list is treated as empty, so the later remove and save calls have a
            // list to work on.
            if (favouriteList == null) {
                favouriteList = new ArrayList();
            }
            ArrayList toRemove = new ArrayList();
            int count = 0;
            // Every item is unselected and unhighlighted here, not only the ones that change;
            // count tallies only items that were both selected and favourite.
            for (int i = 0; i < FavouriteActivity.fileItems.size(); i++) {
                boolean wasSelected = false;
                if (FavouriteActivity.fileItems.get(i).selected && FavouriteActivity.fileItems.get(i).favourite) {
                    FavouriteActivity.fileItems.get(i).favourite = false;
                    count++;
                    favouriteList.remove(FavouriteActivity.fileItems.get(i).path);
                    wasSelected = true;
                }
                FavouriteActivity.fileItems.get(i).selected = false;
                FavouriteActivity.fileItems.get(i).highlighted = false;
                if (wasSelected) {
                    // Items to drop are gathered and removed after the loop, because removing
                    // inside it would shift the indices i walks over.
                    toRemove.add(FavouriteActivity.fileItems.get(i));
                }
            }
            // Removed favourites leave the visible list only while the current path is Favourites
            // (compared ignoring case); elsewhere they stay listed with the flag cleared.
            if (FavouriteActivity.currentPath.equalsIgnoreCase("Favourites")) {
                for (int i2 = 0; i2 < toRemove.size(); i2++) {
                    FavouriteActivity.fileItems.remove(toRemove.get(i2));
                }
            }
            fav.fileAdapter.notifyDataSetChanged();
            fav.actionBar.setVisibility(8);
            FavouriteActivity.selectionBar.setVisibility(8);
            FavouriteActivity.defaultBar.setVisibility(0);
            // Emptiness is checked after the removals, so removing the last favourite shows the
            // empty view instead of the list.
            if (FavouriteActivity.fileItems.size() == 0) {
                fav.fileRecyclerView.setVisibility(8);
                fav.emptyView.setVisibility(0);
            } else {
                fav.fileRecyclerView.setVisibility(0);
                fav.emptyView.setVisibility(8);
            }
            StringBuilder builder = new StringBuilder(" ");
            // Example: three favourites removed give count 3 and the text "3 " plus the
            // removed_multiple string; exactly one gives the removed_single string.
            Toast.makeText(fav, count + (count == 1 ? builder.append(fav.getString(R.string.removed_single)).toString() : builder.append(fav.getString(R.string.removed_multiple)).toString()), 0).show();
            FileUtils.saveFavouriteList(fav, favouriteList);
        } else {
            fav.allSelected = false;
            fav.deselectAllIcon.setVisibility(8);
            ArrayList favouriteList2 = FileUtils.getFavouriteList(fav);
            if (favouriteList2 == null) {
                favouriteList2 = new ArrayList();
            }
            int count2 = 0;
            for (int i3 = 0; i3 < FavouriteActivity.fileItems.size(); i3++) {
                if (FavouriteActivity.fileItems.get(i3).selected) {
                    if (!FavouriteActivity.fileItems.get(i3).favourite) {
                        // New paths go to index 0, so the latest additions head the stored list;
                        // items that were already favourites are neither re-added nor counted.
                        favouriteList2.add(0, FavouriteActivity.fileItems.get(i3).path);
                        count2++;
                    }
                    FavouriteActivity.fileItems.get(i3).favourite = true;
                }
                FavouriteActivity.fileItems.get(i3).selected = false;
                FavouriteActivity.fileItems.get(i3).highlighted = false;
            }
            fav.fileAdapter.notifyDataSetChanged();
            fav.actionBar.setVisibility(8);
            FavouriteActivity.selectionBar.setVisibility(8);
            FavouriteActivity.defaultBar.setVisibility(0);
            StringBuilder builder2 = new StringBuilder(" ");
            Toast.makeText(fav, count2 + (count2 == 1 ? builder2.append(fav.getString(R.string.added_single)).toString() : builder2.append(fav.getString(R.string.added_multiple)).toString()), 0).show();
            FileUtils.saveFavouriteList(fav, favouriteList2);
        }
    }
}
