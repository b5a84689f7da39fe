package photos;

import android.view.View;

import app.adapter.SectionAdapter;
import app.callbacks.AdapterCallback;

/**
 * Tap on a photo folder row of SectionAdapter: hands the row's position to the adapter's click
 * listener, which shows that folder's photos.
 */
public final class FolderClickListener implements View.OnClickListener {
    public final SectionAdapter adapter;
    public final int position;

    public FolderClickListener(SectionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            ((AdapterCallback) adapter.clickListener).onItemClick(position);
        }
    }
}
