/*
 * Drives two kinds of list from one adapter class, picked by the constructor argument. Mode 0
 * shows each duplicate group as a titled row holding its own four-column thumbnail grid. Any other
 * mode shows path strings from data as a trail of folders. The static activity, group list and
 * finder header are shared by all instances and must be set before binding. data holds a
 * Dispatcher in mode 0 and the path list otherwise.
 */
package duplicate.ui;

import dialogs.DialogUtils;

import android.app.Activity;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.NullClickListener;
import app.adapters.PlaceholderClickListener;
import app.adapters.ZipPathViewHolder;
import app.dispatch.Dispatcher;
import app.listeners.CallbackDispatcher;
import util.ListUtils;
import com.example.myfilemanagers.DuplicateCleaner.Activity.DuplicateFinderActivity;
import com.example.myfilemanagers.DuplicateCleaner.Activity.FindDuplicateFileActivity;
import com.example.myfilemanagers.R;

import duplicate.grid.ThumbnailAdapter;
import app.duplicate.DuplicateGroup;

import java.io.File;
import java.util.ArrayList;

public final class DuplicateAdapter extends RecyclerView.Adapter {
    public static Activity activity;
    /**
     * Row count in mode 0 and the source of the header total, so it must not be null while such an
     * adapter is attached.
     */
    public static ArrayList<DuplicateGroup> duplicateGroups;
    public final int viewType;
    /**
     * Cast to Dispatcher when binding mode 0 rows and to a list of path strings otherwise, so its
     * type must match viewType.
     */
    public Object data;
    public static CallbackDispatcher callback;

    public DuplicateAdapter(int i) {
        this.viewType = i;
    }


    /**
     * Totals count() over every group, not only visible rows, and writes that total with a
     * resource label into the finder activity's static header; an empty group list shows 0.
     */
    public static void updateSelectedCount() {
        int totalFiles = 0;
        for (DuplicateGroup groupDirPath : duplicateGroups) {
            totalFiles += groupDirPath.count();
        }
        FindDuplicateFileActivity.headerText.setText(
                ListUtils.startBuilder(totalFiles, "(", " ").append(activity.getResources().getString(2131952295)).append(")").toString());
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return duplicateGroups.size();
            default:
                return ((ArrayList) this.data).size();
        }
    }

    @Override
    public int getItemViewType(int n) {
        // Returning the position gives each group row its own view type, so RecyclerView reuses a
        // group holder only at the same position; other modes share the default type.
        switch (this.viewType) {
            case 0:
                return n;
            default:
                return super.getItemViewType(n);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.viewType) {
            case 0: {
                ImageGroupViewHolder groupHolder = (ImageGroupViewHolder) viewHolder;
                final ArrayList arrayList = duplicateGroups.get(i).entries;
                // Only the trailing label differs in delete mode; the group number is one-based,
                // so index 0 reads as group 1, followed by the entry count.
                if (DuplicateFinderActivity.isDeleteMode) {
                    groupHolder.titleView.setText(activity.getResources().getString(R.string.group) + " " + (i + 1) + " (" + arrayList.size() + " " + activity.getResources().getString(R.string.selected_files) + ")");
                } else {
                    groupHolder.titleView.setText(activity.getResources().getString(R.string.group) + " " + (i + 1) + " (" + arrayList.size() + " " + activity.getResources().getString(R.string.files) + ")");
                }

                // A new grid manager and ThumbnailAdapter are built on every bind, so the grid
                // always shows this position's current entries.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
                groupHolder.recyclerView.setLayoutManager(gridLayoutManager);
                Activity host = activity;
                ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter();
                thumbnailAdapter.activity = host;
                thumbnailAdapter.files = arrayList;
                thumbnailAdapter.dispatcher = (Dispatcher) data;
                thumbnailAdapter.groupIndex = i;
                groupHolder.recyclerView.setAdapter(thumbnailAdapter);
                // Runs on every group bind, so the header total refreshes whenever a row is bound.
                DuplicateAdapter.updateSelectedCount();
                break;
            }

            default: {
                ZipPathViewHolder holder = (ZipPathViewHolder) viewHolder;
                ArrayList paths = (ArrayList) this.data;
                // Only position 0 is the root: it is matched case-insensitively against the
                // external storage path and its Downloads folder, and any other root is labeled as
                // an SD card.
                if (i == 0) {
                    if (((String) paths.get(i)).equalsIgnoreCase(Environment.getExternalStorageDirectory().getAbsolutePath())) {
                        holder.detailText.setText("Internal storage");
                        holder.titleText.setVisibility(View.VISIBLE);
                        holder.titleText.setOnClickListener(new NullClickListener());
                    } else if (((String) paths.get(i)).equalsIgnoreCase(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS)) {
                        holder.detailText.setText("Download");
                        holder.titleText.setVisibility(View.VISIBLE);
                    } else {
                        holder.detailText.setText("Sd card");
                        holder.titleText.setVisibility(View.VISIBLE);
                        holder.titleText.setOnClickListener(new PlaceholderClickListener());
                    }
                } else {
                    // Later rows show just the last path segment, e.g. a/b/DCIM shows DCIM, and
                    // hide the title, which only the root row shows.
                    holder.detailText.setText(new File((String) paths.get(i)).getName());
                    holder.titleText.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0: {
                View view = LayoutInflater.from(activity).inflate(R.layout.duplicate_group_item, viewGroup, false);
                ImageGroupViewHolder holder = new ImageGroupViewHolder(view);
                LinearLayout linearLayout = view.findViewById(R.id.layout_expand);
                holder.titleView = view.findViewById(R.id.group_title_files);
                holder.recyclerView = view.findViewById(R.id.recyclerViewImages);

                return holder;
            }

            default: {
                View view = DialogUtils.inflate(viewGroup, R.layout.path_item, viewGroup, false);
                ZipPathViewHolder holder = new ZipPathViewHolder(view);
                holder.titleText = view.findViewById(R.id.txt1);
                holder.detailText = view.findViewById(R.id.txt2);
                ImageView imageView = view.findViewById(R.id.img1);

                // The holder itself receives taps on the whole path row.
                view.setOnClickListener(holder);
                return holder;
            }
        }
    }


}
