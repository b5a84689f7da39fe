/*
 * Holds the views of one file-list row so the adapter can fill them on bind without new lookups;
 * FileListAdapter.onCreateViewHolder assigns the fields after construction.
 */
package app.fileviewer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FileItemViewHolder extends RecyclerView.ViewHolder {

	public TextView folderNameText;
	public TextView dateText;
	public TextView countText;
	public TextView fileNameText;
	public ImageView checkIcon;
	public ImageView thumbnailIcon;

	public FileItemViewHolder(View view) {
		super(view);
	}
}
