/*
 * Long-click listener fixed to one position at construction; each long press forwards that
 * position to ItemClickRegistry.longClickHandler.
 */
package app.adapters;

import android.view.View;

import clicks.ItemClickRegistry;

public final class PositionLongClickListener implements View.OnLongClickListener {

    public final int position;

    public PositionLongClickListener(int position) {
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        ItemClickRegistry.longClickHandler.onItemLongClick(position);
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true;
    }
}
