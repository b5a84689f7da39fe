package photos;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A photo cell of the vault's grid (app.adapter.FileAdapter, photos).
 */
public final class ThumbnailHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView check;

    public ThumbnailHolder(View view) {
        super(view);
    }
}
