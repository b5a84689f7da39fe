package app.photolist;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Photo cell of FileAdapter2 for any other viewType (the photo picker). Fields are set by onCreateViewHolder.
 */
public final class FallbackHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView selectionIcon;

    public FallbackHolder(View itemView) {
        super(itemView);
    }
}
