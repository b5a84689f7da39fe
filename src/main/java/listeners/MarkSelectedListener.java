/*
 * Click handler that adds the search screen's selected items to the stored favourites list, or
 * removes them when favouriteOnIcon is visible. Both paths clear every displayed item's selection
 * flags, hand a SearchUiTask to the UI thread, toast a count and save the edited list through
 * FileUtils. They then resync the favourite flag of every item in allItems against that saved
 * list.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Activity.SearchActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.R;

import java.util.ArrayList;

import models.FileItem3;

public final class MarkSelectedListener implements View.OnClickListener {
    public final SearchActivity activity;

    public MarkSelectedListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onClick(View view) {
        int i;
        SearchActivity searchActivity = this.activity;
        // With nothing selected, the click is ignored and no list is loaded or saved.
        if (searchActivity.selectedCount == 0) {
            return;
        }
        // Remove the selected items from favourites
        if (searchActivity.favouriteOnIcon.getVisibility() == View.VISIBLE) {
            this.activity.allSelected = false;
            this.activity.selectAllOnIcon.setVisibility(View.GONE);
            ArrayList<String> favouriteList = FileUtils.getFavouriteList(this.activity);
            // A null stored list is treated as empty so the loop below can still run.
            ArrayList<String> favourites = favouriteList == null ? new ArrayList<>() : favouriteList;
            this.activity.allSelected = false;
            this.activity.selectAllOnIcon.setVisibility(View.GONE);
            int removedCount = 0;
            for (int i4 = 0; i4 < this.activity.displayedItems.size(); i4++) {
                // Only items that are both selected and already favourite are counted, but
                // selection flags are cleared on every item, selected or not.
                if (this.activity.displayedItems.get(i4).selected && this.activity.displayedItems.get(i4).favourite) {
                    this.activity.displayedItems.get(i4).favourite = false;
                    removedCount++;
                    if (favourites.contains(this.activity.displayedItems.get(i4).path)) {
                        // ArrayList.remove(Object) drops only the first entry equal to the path.
                        favourites.remove(this.activity.displayedItems.get(i4).path);
                    }
                }
                this.activity.displayedItems.get(i4).selected = false;
                this.activity.displayedItems.get(i4).selectionMode = false;
            }
            this.activity.runOnUiThread(new SearchUiTask(this.activity, 2));
            // Exactly one removal picks the singular string; zero and two or more use the plural,
            // so 3 gives the number 3, a space and the plural text.
            StringBuilder suffix = removedCount == 1 ? new StringBuilder(" ").append(this.activity.getString(R.string.Removed_From_Favourites)) : new StringBuilder(" ").append(this.activity.getString(R.string.RemoveMultiple_From_Favourites));
            Toast.makeText(this.activity, removedCount + suffix.toString(), 0).show();
            FileUtils.saveFavouriteList(this.activity, favourites);
            ArrayList<FileItem3> allItems = this.activity.allItems;
            // allItems may hold entries that are not displayed, and syncing them to the saved list
            // keeps their flags in step; a null or empty list skips the sync.
            if (allItems == null || allItems.size() == 0) {
                return;
            }
            for (int i6 = 0; i6 < this.activity.allItems.size(); i6++) {
                // The try sits inside the loop, so an exception on one item is printed and the
                // remaining items are still updated.
                try {
                    if (favourites.contains(this.activity.allItems.get(i6).path)) {
                        this.activity.allItems.get(i6).favourite = true;
                    } else {
                        this.activity.allItems.get(i6).favourite = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        // Add the selected items to favourites
        this.activity.allSelected = false;
        this.activity.selectAllOnIcon.setVisibility(View.GONE);
        ArrayList<String> favouriteList2 = FileUtils.getFavouriteList(this.activity);
        ArrayList<String> favourites = favouriteList2 == null ? new ArrayList<>() : favouriteList2;
        int addedCount = 0;
        for (int i8 = 0; i8 < this.activity.displayedItems.size(); i8++) {
            if (this.activity.displayedItems.get(i8).selected) {
                // Items already flagged as favourite are flagged again but not inserted or
                // counted, so addedCount holds only the new additions.
                if (this.activity.displayedItems.get(i8).favourite) {
                    i = addedCount;
                } else {
                    // Insertion at index 0 puts later picks first: selecting A then B in display
                    // order leaves the list as B, A, then the older entries.
                    favourites.add(0, this.activity.displayedItems.get(i8).path);
                    i = addedCount + 1;
                }
                this.activity.displayedItems.get(i8).favourite = true;
                addedCount = i;
            }
            this.activity.displayedItems.get(i8).selected = false;
            this.activity.displayedItems.get(i8).selectionMode = false;
        }
        // SearchUiTask gets mode 3 on this path and mode 2 on the removal path.
        this.activity.runOnUiThread(new SearchUiTask(this.activity, 3));
        StringBuilder suffix = addedCount == 1 ? new StringBuilder(" ").append(this.activity.getString(R.string.AddedToFavourites)) : new StringBuilder(" ").append(this.activity.getString(R.string.AddedToFavouritesMultiple));
        Toast.makeText(this.activity, addedCount + suffix.toString(), 0).show();
        FileUtils.saveFavouriteList(this.activity, favourites);
        ArrayList<FileItem3> allItems = this.activity.allItems;
        if (allItems == null || allItems.size() == 0) {
            return;
        }
        for (int i10 = 0; i10 < this.activity.allItems.size(); i10++) {
            try {
                if (favourites.contains(this.activity.allItems.get(i10).path)) {
                    this.activity.allItems.get(i10).favourite = true;
                } else {
                    this.activity.allItems.get(i10).favourite = false;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
