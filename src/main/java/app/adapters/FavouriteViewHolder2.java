/*
 * Handles a tap on a breadcrumb row in the favourites screen. It trims the activity's shared path
 * list back to the tapped segment, clears the static file list, and reopens the folder that
 * ListUtils.fromEnd(1, ...) picks from the trimmed list.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.ListUtils;
import app.listeners.FavouriteActivityHolder;
import com.example.myfilemanagers.FileManagerInside.Activity.FavouriteActivity;

public final class FavouriteViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
   public TextView actionText;
   public TextView titleText;

   public FavouriteViewHolder2(View view) {
      super(view);
   }

   public void onClick(View view) {
      FavouriteActivityHolder holder = DocumentAdapter.favouritePathClick;
      int position = this.getAdapterPosition();
      FavouriteActivity activity = holder.activity;

      // Drop every path segment after the clicked one
      for(int index = activity.stringList.size() - 1; index > position; --index) {
         activity.stringList.remove(index);
      }

      // fileItems is static on FavouriteActivity, so clearing it here empties the list before
      // openFolder fills it for the new folder.
      FavouriteActivity.fileItems.clear();
      activity.openFolder((String)ListUtils.fromEnd(1, activity.stringList));
   }
}
