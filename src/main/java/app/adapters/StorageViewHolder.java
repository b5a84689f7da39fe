/*
 * Handles a tap on a whole storage breadcrumb row. It trims StorageActivity.pathList back to the
 * tapped segment, clears the current file list, and asks loadFiles to load the entry
 * ListUtils.fromEnd(1, ...) picks from the trimmed list. The activity is reached through the
 * static StorageAdapter.host.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.FileManagerInside.Activity.StorageActivity;

import util.ListUtils;
import app.listeners.CallbackDispatcher;

public final class StorageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public TextView checkView;
   public TextView titleView;

   public StorageViewHolder(View view) {
      super(view);
   }

   public void onClick(View view) {
      CallbackDispatcher dispatcher = StorageAdapter.host;
      int position = this.getAdapterPosition();
      StorageActivity activity = (StorageActivity)dispatcher.target;

      // Drop every path segment after the clicked one
      for(int index = activity.pathList.size() - 1; index > position; --index) {
         activity.pathList.remove(index);
      }

      // fileItems is emptied before loading so the new folder's entries are not appended to the
      // old ones. With 3 paths and a tap at 0, indices 2 and 1 are removed and only the first path
      // remains.
      activity.fileItems.clear();
      activity.loadFiles((String)ListUtils.fromEnd(1, activity.pathList));
   }
}
