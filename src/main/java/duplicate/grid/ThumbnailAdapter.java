package duplicate.grid;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.myfilemanagers.DuplicateCleaner.Activity.FindDuplicateFileActivity;
import com.example.myfilemanagers.R;

import app.dispatch.Dispatcher;
import app.duplicate.DuplicateEntry;
import app.duplicate.DuplicateGroup;
import duplicate.ui.DuplicateAdapter;
import duplicate.ui.ThumbnailViewHolder;

import java.util.ArrayList;

/**
 * The thumbnails of one duplicate group. A tap selects or unselects the file for deletion and
 * updates the group and the selected total.
 */
public final class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailViewHolder> {
    public Activity activity;
    public ArrayList files;
    public Dispatcher dispatcher;
    public int groupIndex;

    @Override
    public int getItemCount() {
        return files == null ? 0 : files.size();
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.duplicate_thumbnail_item, parent, false);
        ThumbnailViewHolder holder = new ThumbnailViewHolder(view);
        holder.thumbnailView = view.findViewById(R.id.duplicateThumbnail);
        holder.selectionIcon = view.findViewById(R.id.duplicateSelectIcon);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ThumbnailViewHolder holder, int position) {
        final DuplicateEntry entry = (DuplicateEntry) files.get(position);
        Glide.with(activity).load(entry.file).into(holder.thumbnailView);
        holder.selectionIcon.setVisibility(entry.selected ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                entry.selected = !entry.selected;
                FindDuplicateFileActivity owner = FindDuplicateFileActivity.instance;
                owner.duplicateList.set(groupIndex, new DuplicateGroup(files));
                notifyItemChanged(holder.getAdapterPosition());
                owner.adapter.notifyItemChanged(groupIndex);
                DuplicateAdapter.updateSelectedCount();
            }
        });
    }
}
