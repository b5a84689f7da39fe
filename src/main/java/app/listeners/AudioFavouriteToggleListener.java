/*
 * Toggles the favourite state of the track at AudioPlayerActivity.currentIndex. The track's
 * CacheItem.loading field holds that state and its author field holds the path. A tap flips
 * loading, swaps the button icon and updates the favourite path list stored through FileUtils.
 * When recentPosition is not -1, it also replaces that row in RecentFileAllActivity.recentFiles.
 * Both branches then post a FileRenameEvent with the path and the new state on the shared
 * EventBus.
 */
package app.listeners;

import cache.CacheItem;
import android.view.View;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.RecentFileAllActivity;
import com.example.myfilemanagers.R;

import bus.EventBus;
import ads.FileRenameEvent;
import models.FileItem3;

import java.util.ArrayList;

public final class AudioFavouriteToggleListener implements View.OnClickListener {
    public final AudioPlayerActivity activity;

    public AudioFavouriteToggleListener(AudioPlayerActivity audioPlayerActivity) {
        this.activity = audioPlayerActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        String eventPath;
        // loading true leads to the removal path: the non-favourite icon, the flag cleared and the
        // path taken out of the stored list.
        if (((CacheItem) this.activity.playlist.get(AudioPlayerActivity.currentIndex)).loading) {
            this.activity.favoriteButton.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.pp_ic_images_non_favourite));
            ((CacheItem) this.activity.playlist.get(AudioPlayerActivity.currentIndex)).loading = false;
            String path = ((CacheItem) this.activity.playlist.get(AudioPlayerActivity.currentIndex)).author;
            ArrayList<String> favouriteList = FileUtils.getFavouriteList(this.activity);
            // A null list from getFavouriteList is treated as empty, so the save below still
            // writes a list.
            if (favouriteList == null) {
                favouriteList = new ArrayList<>();
            }
            for (int i = 0; i < favouriteList.size(); i++) {
                // Only the first entry that matches the path, ignoring case, is removed, and null
                // or empty entries are skipped; the break also keeps i valid after remove.
                if (favouriteList.get(i) != null && !favouriteList.get(i).equalsIgnoreCase("") && favouriteList.get(i).equalsIgnoreCase(path)) {
                    favouriteList.remove(i);
                    break;
                }
            }
            FileUtils.saveFavouriteList(this.activity, favouriteList);
            if (this.activity.recentPosition != -1) {
                // A fresh FileItem3 replaces the whole recent entry, so fields not set here keep
                // FileItem3's defaults rather than the old entry's values.
                FileItem3 recentItem = new FileItem3();
                recentItem.favourite = false;
                recentItem.path = ((CacheItem) this.activity.playlist.get(AudioPlayerActivity.currentIndex)).author;
                recentItem.name = ((CacheItem) this.activity.playlist.get(AudioPlayerActivity.currentIndex)).name;
                recentItem.mimeType = FileUtils.getMimeType(((CacheItem) this.activity.playlist.get(AudioPlayerActivity.currentIndex)).author);
                RecentFileAllActivity.recentFiles.set(this.activity.recentPosition, recentItem);
            }
            if (this.activity.playlist.size() <= 0) {
                return;
            }
            eventPath = ((CacheItem) this.activity.playlist.get(AudioPlayerActivity.currentIndex)).author;
        } else {
            this.activity.favoriteButton.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.pp_ic_images_favourite));
            ((CacheItem) this.activity.playlist.get(AudioPlayerActivity.currentIndex)).loading = true;
            String path = ((CacheItem) this.activity.playlist.get(AudioPlayerActivity.currentIndex)).author;
            ArrayList<String> favouriteList = FileUtils.getFavouriteList(this.activity);
            if (favouriteList == null) {
                favouriteList = new ArrayList<>();
            }
            // The path is appended without checking whether it is already listed.
            favouriteList.add(path);
            FileUtils.saveFavouriteList(this.activity, favouriteList);
            if (this.activity.recentPosition != -1) {
                FileItem3 recentItem = new FileItem3();
                recentItem.favourite = true;
                recentItem.path = ((CacheItem) this.activity.playlist.get(AudioPlayerActivity.currentIndex)).author;
                recentItem.name = ((CacheItem) this.activity.playlist.get(AudioPlayerActivity.currentIndex)).name;
                recentItem.mimeType = FileUtils.getMimeType(((CacheItem) this.activity.playlist.get(AudioPlayerActivity.currentIndex)).author);
                RecentFileAllActivity.recentFiles.set(this.activity.recentPosition, recentItem);
            }
            eventPath = ((CacheItem) this.activity.playlist.get(AudioPlayerActivity.currentIndex)).author;
        }
        // loading is read after the update, so the event carries the new state: true after adding,
        // false after removing.
        EventBus.getInstance().post(new FileRenameEvent(eventPath, ((CacheItem) this.activity.playlist.get(AudioPlayerActivity.currentIndex)).loading));
    }
}
