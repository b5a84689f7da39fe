/*
 * Caches the icon, flag, row layout and label of one language row; LanguageAdapter in modes other
 * than 0 fills them on creation and reads them on bind.
 */
package app.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for the language selection list.
 */
public final class ListViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconView;
    public ImageView flagView;
    public LinearLayout itemLayout;
    public TextView labelView;

    public ListViewHolder(View row) {
        super(row);
    }
}
