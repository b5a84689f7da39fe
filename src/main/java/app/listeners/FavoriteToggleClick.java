/*
 * Toggles the favourite flag of the image shown in the preview pager and keeps three places in
 * step. These are the MediaItem in the shared static PreviewImageActivity.imageList, the saved
 * favourite path list read and written through FileUtils, and the matching slot in
 * RecentFileAllActivity.recentFiles when recentPosition is set. Each branch restyles the favourite
 * icon and text first. It then posts a FileRenameEvent with the item's path and the new flag on
 * the EventBus singleton.
 */
package app.listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.PreviewImageActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.RecentFileAllActivity;

import java.util.ArrayList;
import java.util.List;

import bus.EventBus;
import ads.FileRenameEvent;
import models.FileItem3;
import model.MediaItem;

public final class FavoriteToggleClick implements View.OnClickListener {
    public final PreviewImageActivity activity;

    public FavoriteToggleClick(PreviewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PreviewImageActivity activity = this.activity;
        // With no adapter or zero pages there is nothing to toggle, and this check also keeps the
        // imageList.get(currentItem) calls below off an empty pager.
        if (activity.viewPager.getAdapter() == null || activity.viewPager.getAdapter().getCount() <= 0) {
            return;
        }
        List<MediaItem> imageList = PreviewImageActivity.imageList;
        MediaItem currentItem = imageList.get(activity.viewPager.getCurrentItem());
        // Already a favourite: show the theme-resolved unfavoured icon and text color, clear the
        // flag, and drop its path from the saved list.
        if (currentItem.favourite) {
            activity.favoriteIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(activity, 2130969270));
            activity.favoriteText.setTextColor(ThemeResources.resolveThemeColor(activity, 2130969230));
            ((MediaItem) PreviewImageActivity.imageList.get(activity.viewPager.getCurrentItem())).favourite = false;
            String itemPath = ((MediaItem) PreviewImageActivity.imageList.get(activity.viewPager.getCurrentItem())).path;
            ArrayList<String> favouriteList = FileUtils.getFavouriteList(activity);
            // A null saved list is treated as empty, so the loop does nothing and an empty list is
            // saved back.
            if (favouriteList == null) {
                favouriteList = new ArrayList<>();
            }
            // Null and empty entries are skipped, and only the first path equal to this one
            // ignoring case is removed. The break right after remove stops the loop, so the index
            // shift never skips an entry and any later duplicates stay.
            for (int i = 0; i < favouriteList.size(); i++) {
                if (favouriteList.get(i) != null && !favouriteList.get(i).equalsIgnoreCase("")) {
                    if (favouriteList.get(i).equalsIgnoreCase(itemPath)) {
                        favouriteList.remove(i);
                        break;
                    }
                }
            }
            FileUtils.saveFavouriteList(activity, favouriteList);

            // A recentPosition of -1 means there is no recent-list slot to update. Otherwise a new
            // FileItem3 replaces that slot, holding the flag plus the path, name, id and MIME type
            // of the item at currentPosition.
            int recentPos = activity.recentPosition;
            if (recentPos != -1) {
                FileItem3 recentItem = new FileItem3();
                recentItem.favourite = false;
                List<MediaItem> images = PreviewImageActivity.imageList;
                MediaItem selected = images.get(activity.currentPosition);
                recentItem.path = selected.path;
                String name = images.get(activity.currentPosition).name;
                recentItem.name = name;
                String id = images.get(activity.currentPosition).id;
                recentItem.id = id;
                recentItem.mimeType = FileUtils.getMimeType(images.get(activity.currentPosition).path);
                RecentFileAllActivity.recentFiles.set(activity.recentPosition, recentItem);
            }
            // The event reads its path from the pager's current item, so it is posted only while
            // imageList still has entries.
            if (PreviewImageActivity.imageList.size() <= 0) {
                return;
            }

            EventBus eventDispatcher = EventBus.getInstance();
            String filePath = ((MediaItem) PreviewImageActivity.imageList.get(activity.viewPager.getCurrentItem())).path;
            // The second argument matches the flag just set: false here, true in the adding branch
            // below.
            FileRenameEvent fileRenameEvent = new FileRenameEvent(filePath, false);
            eventDispatcher.post(fileRenameEvent);
            return;
        }
        // Not yet a favourite: use fixed drawable and color resources for the favoured look, set
        // the flag and append the path.
        activity.favoriteIcon.setImageDrawable(activity.getResources().getDrawable(2131231143));
        activity.favoriteText.setTextColor(activity.getResources().getColor(2131100573));
        ((MediaItem) PreviewImageActivity.imageList.get(activity.viewPager.getCurrentItem())).favourite = true;
        String itemPath = ((MediaItem) PreviewImageActivity.imageList.get(activity.viewPager.getCurrentItem())).path;
        ArrayList<String> favouriteList = FileUtils.getFavouriteList(activity);
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        // The path is appended without a presence check; the removal branch above deletes only one
        // matching entry per click.
        favouriteList.add(itemPath);
        FileUtils.saveFavouriteList(activity, favouriteList);
        int recentPos = activity.recentPosition;
        if (recentPos != -1) {
            FileItem3 recentItem = new FileItem3();
            recentItem.favourite = true;
            List<MediaItem> images = PreviewImageActivity.imageList;
            MediaItem selected = images.get(activity.currentPosition);
            recentItem.path = selected.path;
            String name = images.get(activity.currentPosition).name;
            recentItem.name = name;
            String id = images.get(activity.currentPosition).id;
            recentItem.id = id;
            recentItem.mimeType = FileUtils.getMimeType(images.get(activity.currentPosition).path);
            RecentFileAllActivity.recentFiles.set(activity.recentPosition, recentItem);
        }

        // This post has no empty-list check; only the adapter count check at the top guards the
        // imageList lookup.
        EventBus eventDispatcher = EventBus.getInstance();
        String filePath = ((MediaItem) PreviewImageActivity.imageList.get(activity.viewPager.getCurrentItem())).path;
        FileRenameEvent fileRenameEvent = new FileRenameEvent(filePath, true);
        eventDispatcher.post(fileRenameEvent);
    }
}
