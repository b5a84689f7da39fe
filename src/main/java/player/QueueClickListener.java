package player;

import android.view.View;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Service.ui.activities.PlayActivity;
import com.example.myfilemanagers.R;

import cache.CacheItem;

import java.util.ArrayList;

/**
 * The heart button of the player: adds the playing track to the favourites or removes it. The
 * track's loading flag mirrors the state, as updateMetadata reads it for the icon.
 */
public final class QueueClickListener implements View.OnClickListener {
    public final PlayActivity activity;

    public QueueClickListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ArrayList items = ThemeResources.selectedItems;
        int position = PlayActivity.currentPosition;
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        CacheItem item = (CacheItem) items.get(position);
        ArrayList<String> favourites = FileUtils.getFavouriteList(activity);
        if (favourites == null) {
            favourites = new ArrayList<>();
        }
        item.loading = !item.loading;
        if (item.loading) {
            if (!favourites.contains(item.author)) {
                favourites.add(0, item.author);
            }
        } else {
            favourites.remove(item.author);
        }
        FileUtils.saveFavouriteList(activity, favourites);
        activity.queueButton.setImageResource(item.loading ? R.drawable.player_queue_filled : R.drawable.player_queue);
    }
}
