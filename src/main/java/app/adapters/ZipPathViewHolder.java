/*
 * Handles a tap on one entry of OpenZipFileActivity's pathStack. It trims the stack back to the
 * tapped entry, clears the activity's fileItems and reloads the entries under the path that is now
 * last.
 */
package app.adapters;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;

import app.listeners.CallbackDispatcher;
import duplicate.ui.DuplicateAdapter;

import java.util.ArrayList;

public final class ZipPathViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView titleText;
    public TextView detailText;

    public ZipPathViewHolder(View view) {
        super(view);
    }

    @Override
    public final void onClick(View view) {
        // Example: for a stack of [root, root/a, root/a/b], tapping position 0 removes indexes 2
        // and 1, then loads "root". Tapping the last entry removes nothing and reloads the current
        // path. Removal runs from the end down, so each remaining index stays valid.
        final CallbackDispatcher callbackDispatcher = DuplicateAdapter.callback;
        final int adapterPosition = getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        final OpenZipFileActivity openZipFileActivity = (OpenZipFileActivity) callbackDispatcher.target;
        Log.e("path seleted:", openZipFileActivity.pathStack.get(adapterPosition));
        Log.e("onItemClick", "position: " + adapterPosition);
        ArrayList arrayList = openZipFileActivity.pathStack;
        for (int size = arrayList.size() - 1; size > adapterPosition; size--) {
            Log.e("onItemClick", "remove index: " + size);
            arrayList.remove(size);
        }
        openZipFileActivity.fileItems.clear();
        openZipFileActivity.loadFiles((String) arrayList.get(arrayList.size() - 1));
    }
}
