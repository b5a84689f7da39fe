/*
 * Adds or removes favourites for the storage screen's selected items, choosing the mode by whether
 * removeFavouriteIcon is visible. Both modes load the saved favourite path list and update the
 * items' favourite flags together with that list. They then clear every item's selection and
 * highlight, refresh the adapter and bring back the top bar. Finally they toast a count and save
 * the list.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

import java.util.ArrayList;

// Adds the selected storage items to the favourites or removes them
public final class StorageSelectionListener implements View.OnClickListener {
    public final StorageActivity activity;
    public StorageSelectionListener(StorageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        final StorageActivity a = activity;
        // Nothing happens when no item is selected.
        if (a.selectedCount == 0) return;
        if (a.removeFavouriteIcon.getVisibility() == View.VISIBLE) {

            // ---------- REMOVE FAVOURITES ----------
            a.allSelected = false;
            a.selectAllOnIcon.setVisibility(View.GONE);

            // A null list from getFavouriteList is treated as empty, so the remove calls below
            // always have a list to work on.
            ArrayList<String> favList = FileUtils.getFavouriteList(a);
            if (favList == null) favList = new ArrayList<>();
            int removed = 0;
            for (int i = 0; i < a.fileItems.size(); i++) {

                // Only items that are both selected and already favourite are counted; List.remove
                // drops the first matching path, and a path missing from the list leaves it
                // unchanged.
                if (a.fileItems.get(i).selected && a.fileItems.get(i).favourite) {
                    a.fileItems.get(i).favourite = false;
                    removed++;

                    // remove path from favourite list
                    favList.remove(a.fileItems.get(i).path);
                }

                // Every item, selected or not, is deselected and unhighlighted, which ends
                // selection mode.
                a.fileItems.get(i).selected = false;
                a.fileItems.get(i).highlighted = false;
            }

            a.fileAdapter.notifyDataSetChanged();
            a.selectionBar.setVisibility(View.GONE);
            a.selectionToolbar.setVisibility(View.GONE);
            a.topBar.setVisibility(View.VISIBLE);
            // The singular string is used only when exactly one item changed; 3 removals give "3 "
            // followed by the plural string.
            Toast.makeText(a, removed + " " + (removed == 1 ? a.getString(2131951993) : a.getString(2131951996)), Toast.LENGTH_SHORT).show();

            // ---------- SAVE UPDATED FAVOURITES ----------
            FileUtils.saveFavouriteList(a, favList);
        } else {

            // ---------- ADD FAVOURITES ----------
            a.allSelected = false;
            a.selectAllOnIcon.setVisibility(View.GONE);

            // As in the remove branch, a null list from getFavouriteList is treated as empty
            // before inserting.
            ArrayList<String> favList = FileUtils.getFavouriteList(a);
            if (favList == null) favList = new ArrayList<>();
            int added = 0;
            for (int i = 0; i < a.fileItems.size(); i++) {

                if (a.fileItems.get(i).selected) {

                    // Selected items that are already favourite are not inserted again, but their
                    // flag is still set to true. Each new path goes to index 0, so selecting A
                    // then B makes the list begin B, A.
                    if (!a.fileItems.get(i).favourite) {
                        // add at top of favourite list
                        favList.add(0, a.fileItems.get(i).path);
                        added++;
                    }

                    a.fileItems.get(i).favourite = true;
                }

                a.fileItems.get(i).selected = false;
                a.fileItems.get(i).highlighted = false;
            }

            a.fileAdapter.notifyDataSetChanged();
            a.selectionBar.setVisibility(View.GONE);
            a.selectionToolbar.setVisibility(View.GONE);
            a.topBar.setVisibility(View.VISIBLE);
            // The count covers only newly added paths, so selecting two existing favourites and
            // one new item shows 1 with the singular string.
            Toast.makeText(a, added + " " + (added == 1 ? a.getString(2131951992) : a.getString(2131951995)), Toast.LENGTH_SHORT).show();

            // ---------- SAVE UPDATED FAVOURITES ----------
            FileUtils.saveFavouriteList(a, favList);
        }
    }
}
