package app.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Audio row of FileAdapter2 viewType 6 (audio recycle bin); TaskDispatcher kind 19 loads the artwork. Fields are set by onCreateViewHolder.
 */
public final class ArtworkTargetC extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public ImageView artwork;
    public ImageView selectionIcon;
    public TextView name;

    public ArtworkTargetC(View itemView) {
        super(itemView);
    }
}
