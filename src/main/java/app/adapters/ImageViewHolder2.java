/*
 * Holds the thumbnail, label and background container for one filter entry in ImageAdapter.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder2 extends RecyclerView.ViewHolder {
   public RelativeLayout container;
   public TextView label;
   public ImageView thumbnail;

   public ImageViewHolder2(View view) {
      super(view);
   }
}
