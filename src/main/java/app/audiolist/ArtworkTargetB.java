package app.audiolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Audio row of FileAdapter2 viewType 2 (the vault audio list); TaskDispatcher kind 9 loads the embedded artwork into artwork. Fields are set by onCreateViewHolder.
 */
public final class ArtworkTargetB extends RecyclerView.ViewHolder {
    public ImageView selectionIcon;
    public ImageView artwork;
    public TextView dateText;
    public TextView sizeText;
    public TextView nameText;

    public ArtworkTargetB(View itemView) {
        super(itemView);
    }
}
