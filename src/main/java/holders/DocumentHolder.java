package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A document row of the vault's file grid (app.adapter.FileAdapter type 1).
 */
public final class DocumentHolder extends RecyclerView.ViewHolder {
    public View root;
    public ImageView icon;
    public TextView title;
    public TextView date;
    public ImageView check;

    public DocumentHolder(View view) {
        super(view);
    }
}
