/*
 * Toggles the favourite state of the video shown in the player's pager. It flips the item's
 * favourite flag and icon, updates the stored favourites list and sends an "UPDATEDATAVIDEO"
 * broadcast. When recentPosition is set, it also replaces that entry in RecentFileAllActivity's
 * static recentFiles. Finally it posts a FileRenameEvent on the event bus carrying the path and
 * the new state.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.RecentFileAllActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoPlayActivity;
import com.example.myfilemanagers.R;

import ads.FileRenameEvent;
import bus.EventBus;
import models.FileItem3;
import model.MediaItem;

import java.util.ArrayList;

public final class VideoFavoriteClickListener implements View.OnClickListener {
    public final VideoPlayActivity activity;

    public VideoFavoriteClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VideoPlayActivity activity = this.activity;
        // Nothing happens unless the pager has an adapter with at least one page.
        if (activity.viewPager.getAdapter() != null) {
            if (activity.viewPager.getAdapter().getCount() > 0) {
                ArrayList videoList = activity.videoList;
                String path;
                // Un-favouriting branch. The current item is looked up again through the pager's
                // current index on each access.
                if (((MediaItem) videoList.get(activity.viewPager.getCurrentItem())).favourite) {
                    activity.favoriteButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.unfav));
                    ((MediaItem) videoList.get(activity.viewPager.getCurrentItem())).favourite = false;
                    path = ((MediaItem) videoList.get(activity.viewPager.getCurrentItem())).path;
                    // A null stored list is treated as an empty one.
                    ArrayList favouritePaths = FileUtils.getFavouriteList(activity);
                    if (favouritePaths == null) {
                        favouritePaths = new ArrayList();
                    }
                    // Only the first entry equal to the path, ignoring case, is removed; null and
                    // empty entries are skipped. For the list ["/a.mp4", "/A.MP4"] and the path
                    // "/a.mp4", index 0 is removed and "/A.MP4" stays.
                    for (int i = 0; i < favouritePaths.size(); i++) {
                        if (favouritePaths.get(i) != null && !((String) favouritePaths.get(i)).equalsIgnoreCase("") && ((String) favouritePaths.get(i)).equalsIgnoreCase(path)) {
                            favouritePaths.remove(i);
                            break;
                        }
                    }
                    FileUtils.saveFavouriteList(activity, favouritePaths);
                    activity.sendBroadcast(new Intent("UPDATEDATAVIDEO"));
                    // A recentPosition of -1 means there is no recent entry to update. Otherwise a
                    // new FileItem3 replaces that slot, built from the item at activity.position.
                    if (activity.recentPosition != -1) {
                        FileItem3 fileItem = new FileItem3();
                        fileItem.favourite = false;
                        fileItem.path = ((MediaItem) videoList.get(activity.position)).path;
                        fileItem.name = ((MediaItem) videoList.get(activity.position)).name;
                        fileItem.title = ((MediaItem) videoList.get(activity.position)).title;
                        fileItem.mimeType = FileUtils.getMimeType(((MediaItem) videoList.get(activity.position)).path);
                        RecentFileAllActivity.recentFiles.set(activity.recentPosition, fileItem);
                    }
                    if (videoList.size() > 0) {
                        EventBus.getInstance().post(new FileRenameEvent(((MediaItem) videoList.get(activity.viewPager.getCurrentItem())).path, false));
                        return;
                    }
                    return;
                }
                // Favouriting branch, reached when the current item was not a favourite.
                activity.favoriteButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.fav));
                ((MediaItem) videoList.get(activity.viewPager.getCurrentItem())).favourite = true;
                path = ((MediaItem) videoList.get(activity.viewPager.getCurrentItem())).path;
                ArrayList favouritePaths = FileUtils.getFavouriteList(activity);
                if (favouritePaths == null) {
                    favouritePaths = new ArrayList();
                }
                // The path is appended to the end of the stored list, so the saved list is the
                // stored one plus this path.
                favouritePaths.add(path);
                FileUtils.saveFavouriteList(activity, favouritePaths);
                activity.sendBroadcast(new Intent("UPDATEDATAVIDEO"));
                if (activity.recentPosition != -1) {
                    FileItem3 fileItem2 = new FileItem3();
                    fileItem2.favourite = true;
                    fileItem2.path = ((MediaItem) videoList.get(activity.position)).path;
                    fileItem2.name = ((MediaItem) videoList.get(activity.position)).name;
                    fileItem2.title = ((MediaItem) videoList.get(activity.position)).title;
                    fileItem2.mimeType = FileUtils.getMimeType(((MediaItem) videoList.get(activity.position)).path);
                    RecentFileAllActivity.recentFiles.set(activity.recentPosition, fileItem2);
                }
                // The event's second argument is true here and false in the branch above, matching
                // the item's new favourite state.
                EventBus.getInstance().post(new FileRenameEvent(((MediaItem) videoList.get(activity.viewPager.getCurrentItem())).path, true));
            }
        }
    }
}
