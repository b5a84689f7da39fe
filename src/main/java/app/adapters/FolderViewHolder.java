/*
 * Plain RecyclerView holder for a folder row, keeping its container, name and thumbnail views; the
 * creator must fill all three fields.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView nameText;
    public ImageView thumbnail;

    public FolderViewHolder(View view) {
        super(view);
    }
}
