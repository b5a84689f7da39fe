/*
 * Handles taps on a recent-file row shown by MainActivity, reached through DocumentAdapter's
 * static homeRecentRowClick handler. Taps do nothing while the handler is busy. Otherwise a
 * FileItem3 in selection mode has its selected flag flipped and the activity's adapter redrawn,
 * and one outside selection mode is opened through openRecentFile.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.handler.DispatchHolder;
import listeners.ActionRunnable;

import com.example.myfilemanagers.Common.Activity.MainActivity;

import java.io.File;

public final class MainFileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView nameText;
    public ImageView thumbnail;

    public MainFileViewHolder(View view) {
        super(view);
    }

    @Override
    public void onClick(View view) {
        DispatchHolder handler = DocumentAdapter.homeRecentRowClick;
        int adapterPosition = getAdapterPosition();
        MainActivity activity = (MainActivity) handler.target;
        // busy gates toggles as well as opens here, but it is set only on the open path, before
        // openRecentFile; an ActionRunnable for this handler is posted 500 ms later.
        if (!handler.busy) {
            // A position of -1 or one past the list end makes get throw, and the exception is only
            // printed; entries that are not FileItem3 are ignored.
            try {
                if (activity.recentFiles.get(adapterPosition) instanceof models.FileItem3) {
                    if (((models.FileItem3) activity.recentFiles.get(adapterPosition)).selectionMode) {
                        if (((models.FileItem3) activity.recentFiles.get(adapterPosition)).selected) {
                            ((models.FileItem3) activity.recentFiles.get(adapterPosition)).selected = false;
                        } else {
                            ((models.FileItem3) activity.recentFiles.get(adapterPosition)).selected = true;
                        }
                        activity.fileAdapter.notifyDataSetChanged();
                    } else {
                        handler.busy = true;
                        models.FileItem3 fileItem = (models.FileItem3) activity.recentFiles.get(adapterPosition);
                        File file = new File(fileItem.path);
                        activity.openRecentFile(file, fileItem);
                        view.postDelayed(new ActionRunnable(handler, 1), 500L);
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
