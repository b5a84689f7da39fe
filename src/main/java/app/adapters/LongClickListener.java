/*
 * Starts selection mode on a long press in the image or video list. Type 0 reads the image
 * activity through FileItemAdapter.imageListCallback; any other type reads the video activity
 * through FileItemAdapter.videoRowLongClick. Each path marks every MediaItem as in selection mode,
 * selects the pressed item, redraws the list and refreshes the activity's selection state.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.FileManagerInside.Activity.ImageListActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;

import app.listeners.CallbackDispatcher;
import app.listeners.ImageListCallback;
import model.MediaItem;

public final class LongClickListener implements View.OnLongClickListener {
   /**
    * Picks the branch: 0 for the image list, anything else for the video list. It also fixes which
    * holder class the cast expects.
    */
   public final int type;
   public final RecyclerView.ViewHolder holder;

   public LongClickListener(RecyclerView.ViewHolder holder, int type) {
      this.type = type;
      this.holder = holder;
   }

   public final boolean onLongClick(View view) {
      switch(this.type) {
         case 0:
            ImageListCallback imageCallback = FileItemAdapter.imageListCallback;
            // For type 0 the holder must be a MediaViewHolder, and for other types a
            // VideoItemHolder, or the cast throws.
            int imagePosition = ((MediaViewHolder)this.holder).getAdapterPosition();
            ImageListActivity imageActivity = imageCallback.activity;

            // The image branch does not check for -1 or bounds. A bad index raises an exception,
            // which is printed, and the method still returns true.
            try {
               // Only MediaItem entries react, so long-pressing a non-media entry in the list does
               // nothing.
               if (imageActivity.items.get(imagePosition) instanceof MediaItem) {
                  MediaItem clickedItem = (MediaItem)imageActivity.items.get(imagePosition);

                  // Put every media item into selection mode
                  for(int index = 0; index < imageActivity.items.size(); ++index) {
                     if (imageActivity.items.get(index) != null && imageActivity.items.get(index) instanceof MediaItem) {
                        ((MediaItem)imageActivity.items.get(index)).selectionMode = true;
                     }
                  }

                  // Only the pressed item is set selected; the loop above enables selection mode
                  // without selecting the others.
                  clickedItem.selectionMode = true;
                  clickedItem.selected = true;
                  imageActivity.adapter.notifyDataSetChanged();
                  imageActivity.refreshSelection();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         default:
            CallbackDispatcher videoCallback = FileItemAdapter.videoRowLongClick;
            int videoPosition = ((VideoItemHolder)this.holder).getAdapterPosition();
            // Unlike the image branch, the video branch checks for NO_POSITION and the list size
            // up front instead of catching exceptions.
            if (videoPosition != -1) {
               VideoListActivity videoActivity = (VideoListActivity)videoCallback.target;
               if (videoPosition < videoActivity.videoList.size() && videoActivity.videoList.get(videoPosition) instanceof MediaItem) {
                  MediaItem clickedItem = (MediaItem)videoActivity.videoList.get(videoPosition);

                  // Put every media item into selection mode
                  for(int index = 0; index < videoActivity.videoList.size(); ++index) {
                     if (videoActivity.videoList.get(index) != null && videoActivity.videoList.get(index) instanceof MediaItem) {
                        ((MediaItem)videoActivity.videoList.get(index)).selectionMode = true;
                     }
                  }

                  clickedItem.selectionMode = true;
                  clickedItem.selected = true;
                  videoActivity.adapter.notifyDataSetChanged();
                  videoActivity.refreshSelection();
               }
            }
      }

      // Always consumes the long press, even when nothing changed, so no click fires afterwards.
      return true;
   }
}
