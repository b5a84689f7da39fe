/*
 * Shows the storage breadcrumb as a list of path strings. The first entry gets a readable label,
 * chosen by comparing it with the external storage root, its Downloads folder and the literal
 * "Favourites". Later entries show their folder name. Listeners created here reach the activity
 * only through the static host field, which must be set before taps. Tapping a whole row goes to
 * StorageViewHolder, which trims the path back to that row.
 */
package app.adapters;

import com.example.myfilemanagers.R;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dialogs.DialogUtils;
import app.listeners.CallbackDispatcher;

import java.io.File;
import java.util.ArrayList;

public final class StorageAdapter extends RecyclerView.Adapter {
   /**
    * When true, the first entry is labelled with the plain root string and uses action 0, skipping
    * the storage-root, Downloads and Favourites comparisons.
    */
   public boolean atRoot;
   public Context context;
   /**
    * Static, so one host is shared by every adapter instance and read by the click listeners and
    * holders.
    */
   public static CallbackDispatcher host;
   /**
    * Holds breadcrumb path strings in order, from the first segment at index 0 to the current
    * folder at the end.
    */
   public ArrayList paths;

   public int getItemCount() {
      return this.paths.size();
   }

   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      StorageViewHolder holder = (StorageViewHolder)viewHolder;
      ArrayList items = this.paths;
      // Only the first entry gets a readable root label; later ones show their folder name
      if (position != 0) {
         // A later entry shows only its last path component. Its title listener is removed so only
         // the row's own click (StorageViewHolder) responds.
         holder.titleView.setText(new File((String)items.get(position)).getName());
         holder.titleView.setOnClickListener(null);
         holder.titleView.setClickable(false);
         // 8 is View.GONE, so later segments hide the check view; 0 below is View.VISIBLE.
         holder.checkView.setVisibility(8);
      } else if (!this.atRoot) {
         // Compared case-insensitively with the absolute external storage directory, which gets
         // the storage label and action 1.
         if (((String)items.get(position)).equalsIgnoreCase(Environment.getExternalStorageDirectory().getAbsolutePath())) {
            holder.titleView.setText(this.context.getString(2131951990));
            holder.checkView.setVisibility(0);
            holder.checkView.setOnClickListener(new StorageClickListener(position, 1));
            holder.titleView.setOnClickListener(new ActionClickListener(position, 1));
         } else if (((String)items.get(position)).equalsIgnoreCase(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS)) {
            holder.titleView.setText(this.context.getString(2131951801));
            holder.checkView.setVisibility(0);
            holder.checkView.setOnClickListener(new StorageClickListener(position, 2));
            holder.titleView.setOnClickListener(new ActionClickListener(position, 2));
         } else if (((String)items.get(position)).equalsIgnoreCase("Favourites")) {
            holder.titleView.setText(this.context.getString(2131951916));
            holder.checkView.setVisibility(0);
         } else {
            // Any other first entry shares the plain root label and gets action 3.
            holder.titleView.setText(this.context.getString(2131952229));
            holder.checkView.setVisibility(0);
            holder.checkView.setOnClickListener(new StorageClickListener(position, 3));
            holder.titleView.setOnClickListener(new ActionClickListener(position, 3));
         }
      } else {
         holder.titleView.setText(this.context.getString(2131952229));
         holder.checkView.setVisibility(0);
         holder.titleView.setOnClickListener(new ActionClickListener(position, 0));
         holder.checkView.setOnClickListener(new StorageClickListener(position, 0));
      }

   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = DialogUtils.inflate(parent, R.layout.item_document_2, parent, false);
      StorageViewHolder holder = new StorageViewHolder(view);
      ImageView arrowView = (ImageView)view.findViewById(2131362406);
      holder.checkView = (TextView)view.findViewById(2131363088);
      holder.titleView = (TextView)view.findViewById(2131363147);
      // The whole row's click goes to the holder, which trims the breadcrumb; the title and check
      // listeners set in binding handle taps on those child views.
      view.setOnClickListener(holder);
      return holder;
   }
}
