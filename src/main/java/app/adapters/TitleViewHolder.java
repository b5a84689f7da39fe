/*
 * Holds a container layout and a title text view for one RecyclerView row. Both stay null until
 * whoever creates the holder assigns them.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;

    public TextView titleText;
    public TitleViewHolder(View itemView) {
        super(itemView);
    }
}
