package navigation;

import android.view.View;

import app.adapter.SectionAdapter;
import helpers.ResourceHelper;

/**
 * Tap on a path segment of SectionAdapter's breadcrumb row (kind 3): hands the segment's position
 * to the adapter's click listener, which goes back to that folder.
 */
public final class FileRowClickListener implements View.OnClickListener {
    public final SectionAdapter adapter;
    public final int position;
    public final int kind;

    public FileRowClickListener(SectionAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            ((ResourceHelper) adapter.clickListener).onItemClick(position);
        }
    }
}
