/*
 * Turns the current video selection into a favourites change. With nothing selected it does
 * nothing. When the selection toolbar is visible it unmarks selected favourites and drops their
 * paths from the stored favourites list; otherwise it marks selected items as favourites and puts
 * the newly added paths at the front of that list. Both paths then clear selection and highlight
 * on every media item, refresh the adapter, reset the activity's selection state, show a count
 * toast and save the list.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;
import com.example.myfilemanagers.R;

import java.util.ArrayList;

import model.MediaItem;

public final class VideoSelectAllClickListener implements View.OnClickListener {

    public final VideoListActivity activity;

    public VideoSelectAllClickListener(VideoListActivity videoListActivity) {
        this.activity = videoListActivity;
    }

    @Override
    public void onClick(View v) {
        // With no selection the tap is ignored, and nothing else is reset.
        if (this.activity.selectedCount == 0) {
            return;
        }
        int i = 0;
        // Toolbar visible: remove the checked items from favourites; otherwise add them
        if (this.activity.selectionToolbar.getVisibility() == 0) {
            VideoListActivity owner = this.activity;
            owner.selectAllChecked = false;
            owner.actionMenu.setVisibility(View.GONE);
            // A null stored list is replaced by an empty one, so the save below always writes a
            // list.
            ArrayList<String> favList = FileUtils.getFavouriteList(this.activity);
            if (favList == null) {
                favList = new ArrayList<>();
            }
            int changedCount = 0;
            while (true) {
                VideoListActivity videoListActivity = this.activity;
                // The loop walks every entry by index, and null entries or entries that are not a
                // MediaItem are skipped untouched.
                if (i >= videoListActivity.videoList.size()) {
                    break;
                }
                Object obj = this.activity.videoList.get(i);
                if (obj != null && (obj instanceof MediaItem)) {
                    MediaItem videoItem = (MediaItem) videoListActivity.videoList.get(i);
                    // Only items that are both selected and favourite are counted: if three are
                    // selected and two of them are favourites, the toast reports 2.
                    if (videoItem.selected && videoItem.favourite) {
                        videoItem.favourite = false;
                        changedCount++;
                        if (favList.contains(videoItem.path)) {
                            favList.remove(videoItem.path);
                        }
                    }
                    // Selection and highlight are cleared on every MediaItem, selected or not.
                    videoItem.highlighted = false;
                    videoItem.selected = false;
                }
                i++;
            }
            RecyclerView.Adapter adapter = this.activity.adapter;
            if (adapter != null) {
                // The adapter may be null; notifyDataSetChanged redraws all rows because many
                // items can change in one tap.
                adapter.notifyDataSetChanged();
            }
            this.activity.selectedCount = 0;
            VideoListActivity resetOwner = this.activity;
            resetOwner.selectAllChecked = false;
            resetOwner.actionMenu.setVisibility(View.GONE);
            // Both branches reset selectedCount, selectAllChecked and the action menu in the same
            // way before updating the selection UI, repeating the reset done before the loop.
            this.activity.updateSelectionUi(0, true, false);
            // The singular string is used only for a count of 1, so 0 and 2 or more use the plural
            // one; a duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, changedCount + (changedCount == 1 ? " " + this.activity.getString(R.string.removed_from_favourite_success) : " " + this.activity.getString(R.string.removed_from_favourite_success_items)), 0).show();
            // The list is saved even when no item changed.
            FileUtils.saveFavouriteList(this.activity, favList);
            return;
        }
        VideoListActivity videoListActivity2 = this.activity;
        videoListActivity2.selectAllChecked = false;
        videoListActivity2.actionMenu.setVisibility(View.GONE);
        ArrayList<String> favList2 = FileUtils.getFavouriteList(this.activity);
        if (favList2 == null) {
            favList2 = new ArrayList<>();
        }
        int addedCount = 0;
        while (true) {
            VideoListActivity videoListActivity3 = this.activity;
            if (i >= videoListActivity3.videoList.size()) {
                break;
            }
            Object obj2 = this.activity.videoList.get(i);
            if (obj2 != null && (obj2 instanceof MediaItem)) {
                MediaItem videoItem = (MediaItem) videoListActivity3.videoList.get(i);
                if (videoItem.selected) {
                    // Paths are inserted at index 0, so newer favourites come first. Items that
                    // are already favourites are neither added again nor counted, yet favourite is
                    // still set to true on every selected item.
                    if (!videoItem.favourite) {
                        favList2.add(0, videoItem.path);
                        addedCount++;
                    }
                    videoItem.favourite = true;
                }
                videoItem.highlighted = false;
                videoItem.selected = false;
            }
            i++;
        }
        RecyclerView.Adapter adapter = this.activity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        this.activity.selectedCount = 0;
        VideoListActivity resetOwner = this.activity;
        resetOwner.selectAllChecked = false;
        resetOwner.actionMenu.setVisibility(View.GONE);
        this.activity.updateSelectionUi(0, true, false);
        Toast.makeText(this.activity, addedCount + (addedCount == 1 ? " " + this.activity.getString(R.string.added_to_favourite_success) : " " + this.activity.getString(R.string.added_to_favourite_success_items)), 0).show();
        FileUtils.saveFavouriteList(this.activity, favList2);
    }
}
