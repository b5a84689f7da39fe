/*
 * Handles taps on an image grid cell for ImageListActivity through FileItemAdapter.imageRowClick.
 * In selection mode a tap toggles the item and refreshes only that cell. Otherwise it copies all
 * MediaItem entries into the static ThemeResources.pendingItems and opens PreviewImageActivity at
 * the tapped item's index within that copy. The dispatcher's busy flag blocks further taps while a
 * preview opens.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.PreviewImageActivity;

import ads.AdHelper;

import app.handler.DispatchHolder;
import model.MediaItem;
import listeners.ActionRunnable;

import java.util.ArrayList;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
   public ImageView checkIcon;
   public ImageView playIcon;
   public ImageView selectIcon;
   public ImageView thumbnail;

   public MediaViewHolder(View view) {
      super(view);
   }

   public void onClick(View view) {
      DispatchHolder dispatcher = FileItemAdapter.imageRowClick;
      int position = this.getAdapterPosition();
      ImageListActivity activity = (ImageListActivity)dispatcher.target;
      // A tap while busy is ignored completely, including selection toggles.
      if (!dispatcher.busy) {
         // An invalid position, such as -1, throws inside the try and is only printed.
         try {
            if (activity.items.get(position) instanceof MediaItem) {
               MediaItem item = (MediaItem)activity.items.get(position);
               if (item.selectionMode) {
                  // In selection mode a click toggles the item
                  if (item.selected) {
                     item.selected = false;
                  } else {
                     item.selected = true;
                  }

                  // Only the tapped cell is redrawn, not the whole list, because only its check
                  // state changed.
                  activity.adapter.notifyItemChanged(position);
                  activity.refreshSelection();
               } else {
                  ArrayList mediaItems = new ArrayList();
                  // The preview index counts only media entries, so non-media rows before the tap
                  // shift it down. For items [header, img, img, header, img] and a tap at 4, the
                  // list holds 3 items and previewIndex is 2.
                  int previewIndex = -1;

                  // Collect only the media entries and find the clicked one's index among them
                  for(int index = 0; index < activity.items.size(); ++index) {
                     if (activity.items.get(index) instanceof MediaItem) {
                        mediaItems.add((MediaItem)activity.items.get(index));
                        if (position == index) {
                           previewIndex = mediaItems.size() - 1;
                        }
                     }
                  }

                  // The item list goes to the preview through a static field rather than the
                  // intent. A new list is assigned on each open, so an earlier preview's list is
                  // not mutated.
                  ThemeResources.pendingItems = new ArrayList();
                  ThemeResources.pendingItems.addAll(mediaItems);
                  // Set before launching. The ActionRunnable posted below receives the same
                  // dispatcher with code 25 after 500 ms.
                  dispatcher.busy = true;
                  Intent intent = new Intent(activity, PreviewImageActivity.class);
                  intent.putExtra("pos", previewIndex);
                  AdHelper.showInterstitialAd(activity, intent);
                  view.postDelayed(new ActionRunnable(dispatcher, 25), 500L);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }
}
