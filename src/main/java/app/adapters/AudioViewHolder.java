/*
 * Row holder for the audio list in AudioActivity, reached through static handler fields on
 * DocumentAdapter. A tap does one of two things. While the list is in pick mode it toggles the
 * row's mark. Otherwise it copies the handler's items into ThemeResources.selectedItems, hands
 * them to the activity's PlaybackQueue, starts the playback service and opens PlayActivity. A long
 * press switches every row into pick mode. Both paths edit the CacheItem entries of
 * audioActivity.audioList in place, then refresh the adapter and the activity's selection state.
 */
package app.adapters;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioActivity;
import com.example.myfilemanagers.FileManagerInside.Service.ui.activities.PlayActivity;
import com.example.myfilemanagers.FileManagerInside.Service.utils.PlaybackQueue;

import ads.AdHelper;
import cache.CacheItem;
import androidx.core.content.ContextCompat;
import app.listeners.AudioTagListener;
import tags.EventDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class AudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public ImageView checkedIcon;
    public TextView dateText;
    public TextView extensionText;
    public ImageView favouriteBadge;
    public ImageView favouriteIcon;
    public ImageView fileIcon;
    public TextView nameText;
    public RelativeLayout selectionLayout;
    public TextView sizeText;
    public ImageView thumbFavouriteIcon;
    public CardView thumbnailCard;
    public ImageView thumbnailIcon;

    public TextView artistText;
    public TextView titleText;
    public TextView durationText;
    public ImageView checkIcon, selectIcon;
    public ImageView thumbnail;
    public RelativeLayout itemLayout;
    public CardView cardView;
    public ImageView favoriteIcon;
    public ImageView albumArt, playIcon;
    public TextView albumText;

    public AudioViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View v) {
        // DocumentAdapter.audioRowClick must be set, with an AudioActivity as its target, before
        // the first tap; otherwise this read or the cast below fails.
        EventDispatcher audioRowClick = DocumentAdapter.audioRowClick;
        int position = getAdapterPosition();
        // getAdapterPosition returns NO_POSITION (-1) while the row is detached or mid-layout, so
        // such taps do nothing; the size check skips a stale index after the list shrank.
        if (position > -1) {
            AudioActivity audioActivity = (AudioActivity) audioRowClick.target;
            if (position < audioActivity.audioList.size()) {

                // A long press sets pinned on every entry, so in that mode a tap only flips the
                // row's cached flag and redraws that single row instead of playing.
                if (position != RecyclerView.NO_POSITION && position < audioActivity.audioList.size() && ((CacheItem) audioActivity.audioList.get(position)).pinned) {

                    if (((CacheItem) audioActivity.audioList.get(position)).cached) {
                        ((CacheItem) audioActivity.audioList.get(position)).cached = false;
                    } else ((CacheItem) audioActivity.audioList.get(position)).cached = true;
                    audioActivity.audioAdapter.notifyItemChanged(position);
                    audioActivity.refreshSelection();
                    return;
                }

                // Replaces the shared list with a fresh copy of the store's items on every
                // tap.
                ThemeResources.selectedItems = new ArrayList<>();
                ThemeResources.selectedItems.addAll((ArrayList) audioRowClick.items);

                PlaybackQueue playbackHelper = audioActivity.playbackHelper;
                ArrayList songs = ThemeResources.selectedItems;

                // With an empty copy no service is started, but PlayActivity is still opened
                // below.
                if (!songs.isEmpty()) {

                    Context activity = playbackHelper.context;
                    // Indexes the copied selection with the adapter position, so that list must
                    // line up entry-for-entry with audioActivity.audioList. The entry's author field
                    // is checked as a file path.
                    if (new File(((CacheItem) songs.get(position)).author).exists()) {
                        // The queue gets the whole copied list, and the tapped position is stored
                        // under the key musicID.
                        playbackHelper.setQueue(songs);

                        playbackHelper.preferences.saveInt(position, "musicID");

                        Intent intent = new Intent("com.droidheat.musicplayer.action.PLAY");
                        PackageManager pm = activity.getPackageManager();

                        // The implicit action is resolved against installed services and made
                        // explicit with the single match, as recent Android versions reject
                        // implicit service intents; with zero or several matches intent becomes
                        // null and nothing is started.
                        List<ResolveInfo> receivers = pm.queryIntentServices(intent, 0);
                        if (receivers == null || receivers.size() != 1) {
                            intent = null;
                        } else {
                            ResolveInfo serviceResolveInfo = receivers.get(0);
                            String packageName = serviceResolveInfo.serviceInfo.packageName;
                            String className = serviceResolveInfo.serviceInfo.name;
                            ComponentName component = new ComponentName(packageName, className);
                            Intent explicitIntent = new Intent(intent);
                            explicitIntent.setComponent(component);
                            intent = explicitIntent;
                        }
                        if (intent != null) {
                            ContextCompat.startForegroundService(activity, intent);
                        }
                    } else {
                        // A missing file only shows a short toast; the code still goes on to open
                        // PlayActivity.
                        Toast.makeText(activity, activity.getResources().getString(2131952502), Toast.LENGTH_SHORT).show();
                    }

                }
                // Every unpinned tap with a valid position reaches this point, whether or not the
                // service started; the intent is handed to AdHelper.showInterstitialAd.
                Intent intent = new Intent(audioActivity, PlayActivity.class);
                intent.putExtra("pos", position);

                AdHelper.showInterstitialAd(audioActivity, intent);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // The long-press handler comes from DocumentAdapter.audioRowLongClick, whose activity
        // field supplies the list.
        AudioTagListener audioRowLongClick = DocumentAdapter.audioRowLongClick;
        int position = getAdapterPosition();
        if (position > -1) {
            AudioActivity audioActivity = audioRowLongClick.activity;
            if (position < audioActivity.audioList.size()) {
                ((CacheItem) audioActivity.audioList.get(position)).cached = true;

                for (int i = 0; i < audioActivity.audioList.size(); ++i) {
                    if (audioActivity.audioList.get(i) != null) {
                        ((CacheItem) audioActivity.audioList.get(i)).pinned = true;
                    }
                }
                // The whole data set is redrawn because every row's mode changed.
                audioActivity.audioAdapter.notifyDataSetChanged();
                audioActivity.refreshSelection();
            }
        }

        // Returns true even for an invalid position, so the long press is always consumed and no
        // click follows it.
        return true;
    }
}
