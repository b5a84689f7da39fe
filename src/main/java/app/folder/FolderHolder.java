package app.folder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Intruder selfie cell of FileAdapter2 viewType 4. Fields are set by onCreateViewHolder.
 */
public final class FolderHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView selectionIcon;
    public TextView dateText;
    public TextView timeText;

    public FolderHolder(View itemView) {
        super(itemView);
    }
}
