package app.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Note row of FileAdapter2 viewType 9 (notes recycle bin). Fields are set by onCreateViewHolder.
 */
public final class NoteHolder extends RecyclerView.ViewHolder {
    public View container;
    public TextView title;
    public TextView date;
    public ImageView selectionIcon;

    public NoteHolder(View itemView) {
        super(itemView);
    }
}
