package app.grid;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Image cell of FileAdapter2 viewType 7 (camera recycle bin). Fields are set by onCreateViewHolder.
 */
public final class ImageGridHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView selectionIcon;

    public ImageGridHolder(View itemView) {
        super(itemView);
    }
}
