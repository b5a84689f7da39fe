/*
 * Holds a duplicate-group row's title text and nested thumbnail grid, both assigned after
 * construction by DuplicateAdapter.
 */
package duplicate.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageGroupViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public RecyclerView recyclerView;

    public ImageGroupViewHolder(View itemView) {
        super(itemView);
    }
}
