/*
 * Holds one grid cell's thumbnail image and selection icon; both fields start null and are set
 * after construction.
 */
package duplicate.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnailView;
    public ImageView selectionIcon;

    public ThumbnailViewHolder(View itemView) {
        super(itemView);
    }
}
