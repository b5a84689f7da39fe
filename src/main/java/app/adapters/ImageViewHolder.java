/*
 * Plain RecyclerView holder keeping one thumbnail view, which its creator must assign after
 * construction.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public ImageViewHolder(View view) {
        super(view);
    }
}
