package app.notelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Note row of FileAdapter2 viewType 5 (the vault notes list). Fields are set by onCreateViewHolder.
 */
public final class ExtendedDocHolder extends RecyclerView.ViewHolder {
    public View container;
    public TextView title;
    public TextView date;
    public ImageView selectionIcon;

    public ExtendedDocHolder(View itemView) {
        super(itemView);
    }
}
