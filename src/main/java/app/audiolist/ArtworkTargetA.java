package app.audiolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Audio row of FileAdapter2 viewType 1; TaskDispatcher kind 7 loads the embedded artwork into artwork. Fields are set by onCreateViewHolder.
 */
public final class ArtworkTargetA extends RecyclerView.ViewHolder {
    public ImageView selectionIcon;
    public ImageView artwork;
    public TextView dateText;
    public TextView sizeText;
    public TextView nameText;

    public ArtworkTargetA(View itemView) {
        super(itemView);
    }
}
