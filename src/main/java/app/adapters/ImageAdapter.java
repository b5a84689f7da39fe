/*
 * Shows a row of image filter choices for FilterActivity. Every item shares one placeholder bitmap
 * and gets a title from titles. The item at selectedPosition gets a highlighted background and
 * text color. Each bind attaches an ItemClickListener carrying the adapter and position; that
 * listener runs the filter and moves the highlight.
 */
package app.adapters;

import com.example.myfilemanagers.R;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import dialogs.DialogUtils;
import app.listeners.CallbackDispatcher;
import com.example.myfilemanagers.Common.Utils.ThemeResources;

public final class ImageAdapter extends RecyclerView.Adapter {
   /**
    * One bitmap is shown in every cell; the rows differ only by title and highlight.
    */
   public Bitmap placeholder;
   /**
    * The item count comes from paths, so titles must have at least as many entries or
    * onBindViewHolder goes out of bounds.
    */
   public String[] paths;
   /**
    * The index of the highlighted entry, updated by ItemClickListener when a thumbnail is tapped.
    */
   public int selectedPosition;
   public Activity activity;
   public CallbackDispatcher host;
   public String[] titles;

   public int getItemCount() {
      return this.paths.length;
   }

   public int getItemViewType(int position) {
      // Every item uses the same view type, so all rows share one ViewHolder layout.
      return 1;
   }

   /**
    * Recycled holders must have both branches set background and text color, or a reused row would
    * keep the old highlight.
    */
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ImageViewHolder2 holder = (ImageViewHolder2)viewHolder;
      holder.label.setText(this.titles[position]);
      holder.thumbnail.setImageBitmap(this.placeholder);
      holder.thumbnail.setTag(position);
      // Highlight the currently selected filter
      if (this.selectedPosition == position) {
         holder.container.setBackgroundResource(2131231602);
         holder.label.setTextColor(this.activity.getResources().getColor(2131100573));
      } else {
         holder.container.setBackgroundResource(2131231630);
         holder.label.setTextColor(ThemeResources.resolveThemeColor(this.activity, 2130969230));
      }

      // A fresh listener per bind captures the current position, so a rebound holder never keeps a
      // stale index.
      holder.thumbnail.setOnClickListener(new ItemClickListener(this, position));
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = DialogUtils.inflate(parent, R.layout.item_image, parent, false);
      ImageViewHolder2 holder = new ImageViewHolder2(view);
      holder.thumbnail = (ImageView)view.findViewById(2131362146);
      holder.label = (TextView)view.findViewById(2131362147);
      CardView cardView = (CardView)view.findViewById(2131361963);
      holder.container = (RelativeLayout)view.findViewById(2131362820);
      return holder;
   }
}
