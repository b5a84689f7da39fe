/*
 * A RecyclerView row holder with public icon, thumbnail and size views that callers assign; the
 * constructor leaves them null.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public ImageView thumbnail;

    public TextView sizeText;
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
