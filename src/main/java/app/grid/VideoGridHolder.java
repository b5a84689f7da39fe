package app.grid;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Photo cell of FileAdapter2 viewType 10. Fields are set by onCreateViewHolder.
 */
public final class VideoGridHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView selectionIcon;

    public VideoGridHolder(View itemView) {
        super(itemView);
    }
}
