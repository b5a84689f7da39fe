/*
 * Turns the current multi-selection in the image list into a favourites change, then ends
 * selection mode. When selectionBar is visible, selected favourites are unmarked and their paths
 * are removed from the stored favourites list. Otherwise, selected non-favourites are marked and
 * their paths are put at the front of that list. Both paths read the list through FileUtils, walk
 * every MediaItem in items, reset each item's selection flags, refresh the adapter and selection
 * UI, show a count toast and save the list back.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;

import java.util.ArrayList;

import model.MediaItem;

public final class ImageListSelectToggleListener implements View.OnClickListener {

    private final ImageListActivity activity;

    public ImageListSelectToggleListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With nothing selected the click does nothing at all, not even hiding the action menu.
        if (activity.selectedCount == 0) return;

        // Selection bar visible: remove the selected items from the favourites list.
        if (activity.selectionBar.getVisibility() == 0) {
            activity.selectAllChecked = false;
            activity.actionMenu.setVisibility(8);
            ArrayList favourites = FileUtils.getFavouriteList(activity);
            // A null list becomes an empty one, so the loop and the later save still run.
            if (favourites == null) favourites = new ArrayList();
            int deselected = 0;
            for (int i = 0; i < activity.items.size(); i++) {
                // Null entries and other item types are skipped untouched; only MediaItem entries
                // are counted or reset.
                if (activity.items.get(i) == null || !(activity.items.get(i) instanceof MediaItem)) continue;
                MediaItem favouriteItem = (MediaItem) activity.items.get(i);
                if (favouriteItem.selected) {
                    // Only items that are both selected and already favourite count toward the
                    // toast; a selected non-favourite is just unselected.
                    if (favouriteItem.favourite) {
                        favouriteItem.favourite = false;
                        deselected++;
                        // remove(Object) takes out only the first matching path.
                        if (favourites.contains(favouriteItem.path)) {
                            favourites.remove(favouriteItem.path);
                        }
                    }
                }
                // Runs for every MediaItem, selected or not, so selection mode ends across the
                // whole list.
                favouriteItem.selectionMode = false;
                favouriteItem.selected = false;
            }
            RecyclerView.Adapter adapter = activity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            activity.selectedCount = 0;
            activity.selectAllChecked = false;
            activity.actionMenu.setVisibility(8);
            activity.updateSelectionUi(0, true, false);
            // Duration 0 is Toast.LENGTH_SHORT. A count of exactly 1 picks one string id, and any
            // other count, including 0, picks the other; for example, 2 removed shows "2 "
            // followed by string 2131951996.
            Toast.makeText(activity, deselected + " " + activity.getString(deselected == 1 ? 2131951993 : 2131951996), 0).show();
            // Written only after the loop and the UI reset, so the stored list changes once, with
            // all removals applied together.
            FileUtils.saveFavouriteList(activity, favourites);
            return;
        }

        // Selection bar hidden: add the selected items to the front of the favourites list.
        activity.selectAllChecked = false;
        activity.actionMenu.setVisibility(8);
        ArrayList favourites = FileUtils.getFavouriteList(activity);
        if (favourites == null) favourites = new ArrayList();
        int newlySelected = 0;
        for (int i = 0; i < activity.items.size(); i++) {
            if (activity.items.get(i) == null || !(activity.items.get(i) instanceof MediaItem)) continue;
            MediaItem favouriteItem = (MediaItem) activity.items.get(i);
            if (favouriteItem.selected) {
                if (!favouriteItem.favourite) {
                    // Inserting at index 0 reverses walk order: selected items A then B give a
                    // list that starts B, A.
                    favourites.add(0, favouriteItem.path);
                    newlySelected++;
                }
                // Set for every selected item, including ones already favourite, which are left
                // out of the count.
                favouriteItem.favourite = true;
            }
            favouriteItem.selectionMode = false;
            favouriteItem.selected = false;
        }
        RecyclerView.Adapter adapter2 = activity.adapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
        activity.selectedCount = 0;
        activity.selectAllChecked = false;
        activity.actionMenu.setVisibility(8);
        activity.updateSelectionUi(0, true, false);
        // The same plural rule as the removal path: 1 uses 2131951992, and any other count uses
        // 2131951995.
        if (newlySelected == 1) {
            Toast.makeText(activity, newlySelected + " " + activity.getString(2131951992), 0).show();
        } else {
            Toast.makeText(activity, newlySelected + " " + activity.getString(2131951995), 0).show();
        }
        FileUtils.saveFavouriteList(activity, favourites);
    }
}
