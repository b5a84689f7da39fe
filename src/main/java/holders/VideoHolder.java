package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A video cell of the vault's grid (app.adapter.FileAdapter type 2).
 */
public final class VideoHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView check;
    public TextView durationText;

    public VideoHolder(View view) {
        super(view);
    }
}
