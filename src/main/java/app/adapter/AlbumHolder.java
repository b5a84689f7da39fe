/*
 * Row holder whose public view fields stay null until SectionAdapter's onCreateViewHolder assigns
 * them after inflating the row.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AlbumHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public TextView title;
    public TextView detail;
    public View root;

    public AlbumHolder(View view) {
        super(view);
    }
}
