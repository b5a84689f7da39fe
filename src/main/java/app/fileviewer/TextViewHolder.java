package app.fileviewer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for a row that shows a single text label.
 */
public final class TextViewHolder extends RecyclerView.ViewHolder {
    public TextView label;

    /**
     * The label field is not set here and stays null until assigned.
     */
    public TextViewHolder(View itemView) {
        super(itemView);
    }
}
