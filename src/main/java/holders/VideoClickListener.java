package holders;

import android.view.View;

import app.adapter.FileAdapter;
import app.dispatch.Dispatcher;

/**
 * A tap on a video of the recycle bin's grid (FileAdapter type 2): it starts selection mode when it
 * is off and toggles the video, as the bin's other tabs do.
 */
public final class VideoClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final int position;

    public VideoClickListener(FileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FileAdapter a = adapter;
        if (!a.selectMode) {
            a.selectMode = true;
            a.notifyDataSetChanged();
        }
        Object item = a.items.get(position);
        if (a.selected.contains(item)) {
            a.selected.remove(item);
        } else {
            a.selected.add(item);
        }
        a.notifyItemChanged(position);
        ((Dispatcher) a.selectionListener).updateVideoTrashSelection(a.activity, Boolean.TRUE);
    }
}
