/*
 * Row holder that forwards taps and long presses to the handlers stored in ItemClickRegistry,
 * passing the row's adapter position at the moment of the event.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import clicks.ItemClickRegistry;

public final class ClickableItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public ImageView thumbnail;
    public ImageView badge;
    public TextView title;
    public ImageView icon;
    public RelativeLayout container;

    @Override
    public void onClick(View v) {
        // getAdapterPosition is read at each tap, so a row that has moved reports its new
        // position, and a row with no position reports -1.
        ItemClickRegistry.clickHandler.onItemClick(v, getAdapterPosition());
    }

    @Override
    public final boolean onLongClick(View v) {
        ItemClickRegistry.longClickHandler.onItemLongClick(getAdapterPosition());
        // Returning true consumes the long press, so no ordinary tap follows it.
        return true;
    }

    public ClickableItemHolder(View itemView) {
        super(itemView);
    }
}
