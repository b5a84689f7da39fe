/*
 * Toggles the favourite mark on the items selected in ZipActivity and saves the favourites list. A
 * visible removeBar means remove mode: selected favourites lose the mark and their paths leave the
 * list. Otherwise selected non-favourites gain it and their paths are put at the front. Both paths
 * then clear every item's selection, restore the default action bar, show a toast with the count
 * and save the list.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;

import java.util.ArrayList;

public final class ZipSelectClickListener implements View.OnClickListener {
    public final ZipActivity activity;

    public ZipSelectClickListener(ZipActivity zipActivity) {
        this.activity = zipActivity;
    }

    @Override
    public void onClick(View view1) {
        int count = 0;
        // With nothing selected the click does nothing, so no toast is shown and the saved list
        // stays as it is.
        if (this.activity.selectedCount == 0) {
            return;
        }
        // A visibility of 0 is View.VISIBLE, which selects the removal branch.
        if (this.activity.removeBar.getVisibility() == 0) {
            this.activity.selectionMode = false;
            this.activity.hintView.setVisibility(View.GONE);
            ArrayList<String> favIds = new ArrayList<>();
            ArrayList<String> fav = FileUtils.getFavouriteList(this.activity);
            if (fav != null) {
                favIds = fav;
            }
            for (int i = 0; i < this.activity.zipItems.size(); i++) {
                if (this.activity.zipItems.get(i).selected && this.activity.zipItems.get(i).favourite) {
                    this.activity.zipItems.get(i).favourite = false;
                    count++;
                    // remove drops only the first matching entry, so a path listed twice keeps one
                    // copy.
                    if (favIds.contains(this.activity.zipItems.get(i).path)) {
                        favIds.remove(this.activity.zipItems.get(i).path);
                    }
                }
                this.activity.zipItems.get(i).selected = false;
                this.activity.zipItems.get(i).selectionMode = false;
            }
            this.activity.adapter.notifyDataSetChanged();
            this.activity.selectionBar.setVisibility(View.GONE);
            ZipActivity zipActivity = this.activity;
            zipActivity.selectionActions.setVisibility(View.GONE);
            zipActivity.defaultActions.setVisibility(View.VISIBLE);
            // count counts only items whose mark actually changed; exactly one picks the singular
            // string, anything else including 0 the plural string.
            Toast.makeText(this.activity, count + (count == 1 ? " " + this.activity.getString(2131951993) : " " + this.activity.getString(2131951996)), Toast.LENGTH_SHORT).show();
            FileUtils.saveFavouriteList(this.activity, favIds);
            return;
        }
        this.activity.selectionMode = false;
        this.activity.hintView.setVisibility(View.GONE);
        ArrayList<String> favIds2 = new ArrayList<>();
        ArrayList<String> fav2 = FileUtils.getFavouriteList(this.activity);
        if (fav2 != null) {
            favIds2 = fav2;
        }
        for (int i2 = 0; i2 < this.activity.zipItems.size(); i2++) {
            if (this.activity.zipItems.get(i2).selected) {
                if (!this.activity.zipItems.get(i2).favourite) {
                    // Each newly marked path is inserted at index 0, so the last one processed
                    // ends up first. Items that were already favourites are not counted and not
                    // added again.
                    favIds2.add(0, this.activity.zipItems.get(i2).path);
                    count++;
                }
                this.activity.zipItems.get(i2).favourite = true;
            }
            this.activity.zipItems.get(i2).selected = false;
            this.activity.zipItems.get(i2).selectionMode = false;
        }
        this.activity.adapter.notifyDataSetChanged();
        this.activity.selectionBar.setVisibility(View.GONE);
        this.activity.selectionActions.setVisibility(View.GONE);
        this.activity.defaultActions.setVisibility(View.VISIBLE);
        // For example, three selected items of which one was already a favourite give count 2 and
        // the plural string.
        Toast.makeText(this.activity, count + (count == 1 ? " " + this.activity.getString(2131951992) : " " + this.activity.getString(2131951995)), Toast.LENGTH_SHORT).show();
        FileUtils.saveFavouriteList(this.activity, favIds2);
    }
}
