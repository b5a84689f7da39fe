/*
 * Holds the container and title views for a header row in a recycler list.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder2 extends RecyclerView.ViewHolder {
   public LinearLayout container;
   public TextView titleView;

   public HeaderViewHolder2(View view) {
      super(view);
   }
}
