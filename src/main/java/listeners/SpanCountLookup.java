package listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.myfilemanagers.DuplicateCleaner.Activity.FindDuplicateFileActivity;

/** Span lookup of the duplicate list: every group row takes the whole width. */
public final class SpanCountLookup extends GridLayoutManager.SpanSizeLookup {
    public final FindDuplicateFileActivity activity;
    public final int mode;

    public SpanCountLookup(FindDuplicateFileActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public int getSpanSize(int position) {
        return activity.layoutManager.getSpanCount();
    }
}
