/*
 * Click listener fixed to one position at construction; each tap forwards the view and that
 * position to ItemClickRegistry.clickHandler.
 */
package app.adapters;

import android.view.View;

import clicks.ItemClickRegistry;

public final class PositionClickListener implements View.OnClickListener {

    public final int position;

    public PositionClickListener(int position) {
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ItemClickRegistry.clickHandler.onItemClick(v, position);
    }
}
