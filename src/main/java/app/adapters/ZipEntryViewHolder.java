/*
 * Row holder for entries shown by OpenZipFileActivity. Taps reach the activity through the shared
 * DocumentAdapter.zipEntryRowClick dispatcher and act only on rows already in selection mode. Long
 * presses read the shared zipEntryRowLongClick handler without changing any state.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;

import app.listeners.ResultLookupHandler;
import app.dispatch.Dispatcher;
import models.FileItem3;

import java.util.ArrayList;

public final class ZipEntryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public ImageView checkedIcon;
    public ImageView fileIcon;
    public RelativeLayout selectionLayout;
    public TextView nameText;
    public TextView typeText;

    public ZipEntryViewHolder(View view) {
        super(view);
    }

    /**
     * The dispatcher's target is cast before the bounds check. A tap inside the list flips
     * selected only when the row is in selection mode, then redraws and updates the count; all
     * other taps, including position -1, do nothing.
     */
    @Override
    public final void onClick(View view) {
        Dispatcher dispatcher = DocumentAdapter.zipEntryRowClick;
        int adapterPosition = getAdapterPosition();
        final OpenZipFileActivity openZipFileActivity = (OpenZipFileActivity) dispatcher.target;
        if (adapterPosition >= 0 && adapterPosition < openZipFileActivity.fileItems.size()) {
            ArrayList arrayList = openZipFileActivity.fileItems;
            if (((FileItem3) arrayList.get(adapterPosition)).selectionMode) {
                ((FileItem3) arrayList.get(adapterPosition)).selected = !((FileItem3) arrayList.get(adapterPosition)).selected;
                openZipFileActivity.fileAdapter.notifyDataSetChanged();
                openZipFileActivity.updateSelectionCount();
                return;
            }
            return;
        }
    }

    /**
     * Reads the position and the shared handler but changes nothing; returning true still consumes
     * the long press.
     */
    @Override
    public final boolean onLongClick(View view) {
        ResultLookupHandler resultLookupHandler = DocumentAdapter.zipEntryRowLongClick;
        getAdapterPosition();
        resultLookupHandler.getClass();
        return true;
    }
}
