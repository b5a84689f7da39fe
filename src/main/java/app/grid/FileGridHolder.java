package app.grid;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Image cell of FileAdapter2 viewType 8 (selfie recycle bin). Fields are set by onCreateViewHolder.
 */
public final class FileGridHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView selectionIcon;

    public FileGridHolder(View itemView) {
        super(itemView);
    }
}
