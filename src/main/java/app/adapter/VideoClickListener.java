package app.adapter;

import android.view.View;
import video.VideoItem;

import app.adapter.FileAdapter2;

/**
 * A tap on a video of the vault's video picker (FileAdapter2 viewType 0): toggles the video in
 * the selection that the hide button works on.
 */
public final class VideoClickListener implements View.OnClickListener {
    public final FileAdapter2 adapter;
    public final int position;

    public VideoClickListener(FileAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FileAdapter2 a = adapter;
        Object item = a.items.get(position);
        if (!a.selectionMode) {
            a.selectionMode = true;
            a.notifyDataSetChanged();
        }
        if (a.selectedItems.contains(item)) {
            a.selectedItems.remove(item);
            ((VideoItem) item).isSelected = false;
        } else {
            a.selectedItems.add(item);
            ((VideoItem) item).isSelected = true;
        }
        a.notifyItemChanged(position);
        ((com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VideosGalleryActivity) a.activity).updateSelectionBar();
    }
}
