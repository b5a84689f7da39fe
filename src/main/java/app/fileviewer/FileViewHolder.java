/*
 * Holds a file row's views; the constructor assigns none of the fields, so they stay null until
 * the creating code sets them.
 */
package app.fileviewer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for a file row.
 */
public final class FileViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public View containerView;
    public TextView title;
    public TextView subtitle;
    public ImageView icon;

    public FileViewHolder(View itemView) {
        super(itemView);
    }
}
