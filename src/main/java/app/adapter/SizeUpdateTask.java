/*
 * Writes a formatted duration into a row's text view once a value is known, or a placeholder
 * string while it is not. Mode 0 targets an ItemViewHolder's sizeText and any other mode a
 * VideoHolder's durationText. Both branches take the activity for the placeholder from a
 * FileAdapter.
 */
package app.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.R;

import holders.VideoHolder;

import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;

import app.vault.listeners.ViewHelper;

public final class SizeUpdateTask implements Runnable {
    public final int mode;
    public final RecyclerView.Adapter owner;
    /**
     * Handed to VideoListActivity.formatDuration after a cast to int, which truncates toward zero,
     * e.g. 12.9 becomes 12. Values above Integer.MAX_VALUE clamp to that maximum.
     */
    public final double size;
    public final RecyclerView.ViewHolder viewHolder;

    public SizeUpdateTask(RecyclerView.Adapter owner, double size, RecyclerView.ViewHolder viewHolder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.size = size;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                FileAdapter adapter = (FileAdapter) owner;
                adapter.getClass();

                double size = this.size;
                ItemViewHolder holder = (ItemViewHolder) viewHolder;

                // Only strictly positive values are formatted. Zero, negatives and NaN show the
                // R.string.calc text instead, since every comparison with NaN is false.
                if (size > 0) {
                    holder.sizeText.setText(VideoListActivity.formatDuration((int) size));
                } else {
                    TextView sizeText = holder.sizeText;
                    ViewHelper.setResourceText(adapter.activity, R.string.calc, sizeText);
                }
                return;
            default:
                FileAdapter adapter2 = (FileAdapter) owner;
                adapter2.getClass();

                double size1 = this.size;
                VideoHolder holder1 = (VideoHolder) viewHolder;

                if (size1 > 0) {
                    holder1.durationText.setText(VideoListActivity.formatDuration((int) size1));
                } else {
                    TextView sizeText1 = holder1.durationText;
                    ViewHelper.setResourceText(adapter2.activity, R.string.calc, sizeText1);
                }
                return;
        }
    }
}
