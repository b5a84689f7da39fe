/*
 * Updates favourite status for the APK items selected in ApkActivity and saves the stored
 * favourite list. A visible deselectAllIcon picks the remove branch, which unflags selected
 * favourites and drops their paths. Otherwise selected items are flagged and paths not yet
 * favourite are prepended. Both branches clear selection and highlight on every item, refresh the
 * adapter, hide the selection bar and toolbar in favour of the default toolbar, and toast the
 * count.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;
import com.example.myfilemanagers.R;

import java.util.ArrayList;

public final class SelectAllApkClickListener implements View.OnClickListener {
    public final ApkActivity activity;

    public SelectAllApkClickListener(ApkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ApkActivity apkActivity = activity;
        // With no selection the click does nothing.
        if (apkActivity.selectedCount == 0) return;
        if (apkActivity.deselectAllIcon.getVisibility() == 0) {
            apkActivity.selectionActive = false;
            apkActivity.clearIcon.setVisibility(8);
            ArrayList favouriteList = FileUtils.getFavouriteList(apkActivity);
            // A null stored list starts as empty, so contains, add and save have a list.
            if (favouriteList == null) {
                favouriteList = new ArrayList();
            }
            int count = 0;
            for (int i = 0; i < apkActivity.apkItems.size(); i++) {
                if (apkActivity.apkItems.get(i).selected && apkActivity.apkItems.get(i).favourite) {
                    apkActivity.apkItems.get(i).favourite = false;
                    count++;
                    // The path is removed only if present, but count still rises for every
                    // selected favourite, so the toast reports unflagged items rather than list
                    // removals.
                    if (favouriteList.contains(apkActivity.apkItems.get(i).path)) {
                        favouriteList.remove(apkActivity.apkItems.get(i).path);
                    }
                }
                apkActivity.apkItems.get(i).selected = false;
                apkActivity.apkItems.get(i).highlighted = false;
            }
            // Unflagged items stay in apkItems; only their flags and the adapter change.
            apkActivity.fileAdapter.notifyDataSetChanged();
            apkActivity.selectionBar.setVisibility(8);
            apkActivity.selectionToolbar.setVisibility(8);
            apkActivity.defaultToolbar.setVisibility(0);
            StringBuilder builder = new StringBuilder(" ");
            Toast.makeText(apkActivity, count + (count == 1 ? builder.append(apkActivity.getString(R.string.removed_single)).toString() : builder.append(apkActivity.getString(R.string.removed_multiple)).toString()), 0).show();
            FileUtils.saveFavouriteList(apkActivity, favouriteList);
        } else {
            apkActivity.selectionActive = false;
            apkActivity.clearIcon.setVisibility(8);
            ArrayList favouriteList2 = FileUtils.getFavouriteList(apkActivity);
            if (favouriteList2 == null) {
                favouriteList2 = new ArrayList();
            }
            int count2 = 0;
            for (int i2 = 0; i2 < apkActivity.apkItems.size(); i2++) {
                if (apkActivity.apkItems.get(i2).selected) {
                    if (!apkActivity.apkItems.get(i2).favourite) {
                        // Inserting at index 0 keeps the newest favourites first. Example: two
                        // selected items, one already favourite, give count2 1 and the
                        // added_single text "1 ...".
                        favouriteList2.add(0, apkActivity.apkItems.get(i2).path);
                        count2++;
                    }
                    apkActivity.apkItems.get(i2).favourite = true;
                }
                apkActivity.apkItems.get(i2).selected = false;
                apkActivity.apkItems.get(i2).highlighted = false;
            }
            apkActivity.fileAdapter.notifyDataSetChanged();
            apkActivity.selectionBar.setVisibility(8);
            apkActivity.selectionToolbar.setVisibility(8);
            apkActivity.defaultToolbar.setVisibility(0);
            StringBuilder builder2 = new StringBuilder(" ");
            Toast.makeText(apkActivity, count2 + (count2 == 1 ? builder2.append(apkActivity.getString(R.string.added_single)).toString() : builder2.append(apkActivity.getString(R.string.added_multiple)).toString()), 0).show();
            FileUtils.saveFavouriteList(apkActivity, favouriteList2);
        }
    }
}
