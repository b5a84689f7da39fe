/*
 * Handles taps on video list rows, working on the VideoListActivity behind FileItemAdapter's
 * static videoRowClick holder. In selection mode a tap flips the row's selected flag. Otherwise it
 * copies the list's MediaItem entries into the static ThemeResources.videoPlaylist and opens
 * VideoPlayActivity at the tapped video's index in that playlist. The class implements no listener
 * interface, so onClick runs only when other code calls it.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.handler.DispatchHolder;
import app.listeners.TaskRunnable;
import ads.AdHelper;
import model.MediaItem;

import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoPlayActivity;
import com.example.myfilemanagers.Common.Utils.ThemeResources;

import java.util.ArrayList;

/** ViewHolder for video items — handles selection and playback launch. */
public final class VideoItemHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnailView;
    public TextView titleView;
    public TextView durationView;
    public ImageView playIcon;
    public ImageView selectIcon;
    public ImageView checkIcon;

    public VideoItemHolder(View itemView) {
        super(itemView);
    }

    public void onClick(View v) {
        DispatchHolder holder = FileItemAdapter.videoRowClick;
        int position = getAdapterPosition();
        VideoListActivity activity = (VideoListActivity) holder.target;
        // Here busy is checked before selection, so even toggling is ignored while a launch is
        // pending.
        if (holder.busy || position == -1) return;
        try {
            if (position >= activity.videoList.size()) return;
            // videoList may hold entries that are not MediaItem; tapping one does nothing.
            if (!(activity.videoList.get(position) instanceof MediaItem)) return;
            MediaItem item = (MediaItem) activity.videoList.get(position);
            if (item.selectionMode) {
                item.selected = !item.selected;
                activity.adapter.notifyItemChanged(position);
                activity.refreshSelection();
                return;
            }
            // Collect the media items and the clicked item's index among them
            ArrayList<MediaItem> favorites = new ArrayList<>();
            // For videoList [header, A, header, B] and a tap at position 3, the playlist becomes
            // [A, B] and targetIndex 1.
            int targetIndex = -1;
            for (int i = 0; i < activity.videoList.size(); i++) {
                if (activity.videoList.get(i) instanceof MediaItem) {
                    favorites.add((MediaItem) activity.videoList.get(i));
                    if (position == i) targetIndex = favorites.size() - 1;
                }
            }
            // A new list replaces the static playlist, so later changes to videoList do not alter
            // what the player receives.
            ThemeResources.videoPlaylist = new ArrayList<>();
            ThemeResources.videoPlaylist.addAll(favorites);

            ThemeResources.hideVideoBottomBar = false;
            holder.busy = true;

            Intent intent = new Intent(activity, VideoPlayActivity.class);
            intent.putExtra("pos", targetIndex);
            intent.putExtra("posrecent", -1);
            AdHelper.showInterstitialAd(activity, intent);

            v.postDelayed(new TaskRunnable(holder, 2), 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
