package listeners;

import android.view.View;

import com.example.myfilemanagers.Common.Activity.SearchActivity;

import java.io.File;
import java.util.ArrayList;

import ads.FileListResult;
import app.adapters.PositionCallback;
import io.reactivex.functions.Consumer;
import models.FileItem3;

/**
 * SearchActivity's selection and list-change handler. A long press puts the list in selection
 * mode with the pressed row selected; FileListResult events from the bus (files deleted, moved or
 * created elsewhere) drop the removed paths from the lists; update() redraws the list.
 */
public final class PopupItemSelectListener implements PositionCallback, Consumer {
    public final SearchActivity activity;

    public PopupItemSelectListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionPicked(int position) {
        SearchActivity a = activity;
        if (position < 0 || position >= a.displayedItems.size()) {
            return;
        }
        a.displayedItems.get(position).selected = true;
        for (int i = 0; i < a.displayedItems.size(); i++) {
            a.displayedItems.get(i).highlighted = true;
        }
        a.adapter.notifyDataSetChanged();
        a.updateSelectionState();
    }

    @Override
    public void accept(Object obj) {
        FileListResult result = (FileListResult) obj;
        ArrayList removed = result.removedPaths;
        if (removed != null && removed.size() != 0) {
            for (Object path : removed) {
                removePath(activity.displayedItems, String.valueOf(path));
                removePath(activity.allItems, String.valueOf(path));
            }
        }
        update();
    }

    private static void removePath(ArrayList<FileItem3> items, String path) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).path != null && items.get(i).path.equalsIgnoreCase(path)) {
                items.remove(i);
                return;
            }
        }
    }

    public void update() {
        SearchActivity a = activity;
        if (a.adapter != null) {
            a.adapter.notifyDataSetChanged();
        }
        boolean empty = a.displayedItems.size() == 0;
        a.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        a.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
