package app.dispatch;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.myfilemanagers.FileManagerInside.Activity.RecentFileAllActivity;

import models.FileItem3;

/**
 * Span sizes of the recent-files grid (three columns): a date header takes the whole row, a file
 * one cell.
 */
public final class GridSpanDispatch extends GridLayoutManager.SpanSizeLookup {
    public final RecentFileAllActivity activity;
    public final int kind;

    public GridSpanDispatch(RecentFileAllActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        return RecentFileAllActivity.recentFiles.get(position) instanceof FileItem3 ? 1 : 3;
    }
}
