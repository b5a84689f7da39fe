/*
 * Handles taps on a row of RecentFileAllActivity's static recentFiles list through
 * DocumentAdapter's static recentRowClick handler. An item outside selection mode is opened with
 * RecentFileAllActivity.openFile after its position is stored on the activity. In selection mode
 * the tap only flips the item's selected flag, with no redraw here.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.handler.DispatchHolder;
import listeners.ActionRunnable;

import com.example.myfilemanagers.FileManagerInside.Activity.RecentFileAllActivity;

import java.io.File;

public final class RecentFileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView nameText;
    public ImageView thumbnail;

    public RecentFileViewHolder(View view) {
        super(view);
    }

    @Override
    public void onClick(View view) {
        DispatchHolder handler = DocumentAdapter.recentRowClick;
        int adapterPosition = getAdapterPosition();
        RecentFileAllActivity activity = (RecentFileAllActivity) handler.target;
        // Every accepted tap sets busy, toggles included. The ActionRunnable is posted after the
        // try block, so it is queued 500 ms later even when the lookup or the open throws.
        if (!handler.busy) {
            handler.busy = true;
            // Index errors from a -1 or stale position, and exceptions thrown from openFile, are
            // caught and printed.
            try {
                if (RecentFileAllActivity.recentFiles.get(adapterPosition) instanceof models.FileItem3) {
                    if (!((models.FileItem3) RecentFileAllActivity.recentFiles.get(adapterPosition)).selectionMode) {
                        activity.position = adapterPosition;
                        models.FileItem3 fileItem = (models.FileItem3) RecentFileAllActivity.recentFiles.get(adapterPosition);
                        RecentFileAllActivity.openFile(activity, new File(fileItem.path), fileItem);
                    } else if (((models.FileItem3) RecentFileAllActivity.recentFiles.get(adapterPosition)).selected) {
                        ((models.FileItem3) RecentFileAllActivity.recentFiles.get(adapterPosition)).selected = false;
                    } else {
                        ((models.FileItem3) RecentFileAllActivity.recentFiles.get(adapterPosition)).selected = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            view.postDelayed(new ActionRunnable(handler, 26), 500L);
        }
    }
}
