/*
 * Caches seven view references for one RecyclerView row. The constructor only hands the row to the
 * base class, so each field stays null until whoever creates the holder assigns it.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BaseStickerHolder extends RecyclerView.ViewHolder {


    public TextView count;
    public TextView label;
    public ImageView icon;
    public TextView subtitle;
    public ImageView checkmark;
    public RelativeLayout container;
    public ImageView badge;

    public BaseStickerHolder(View itemView) {
        super(itemView);
    }
}
