package holders;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideoPlayerActivity;

import ads.AdHelper;
import app.adapter.FileAdapter;
import app.dispatch.Dispatcher;

/**
 * A tap on a video of the vault's grid: in selection mode it toggles the video, otherwise it opens
 * the vault's video player at that position.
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
        if (a.selectMode) {
            Object item = a.items.get(position);
            if (a.selected.contains(item)) {
                a.selected.remove(item);
            } else {
                a.selected.add(item);
            }
            a.notifyItemChanged(position);
            ((Dispatcher) a.selectionListener).updateVideoTrashSelection(a.activity, Boolean.TRUE);
            return;
        }
        Intent intent = new Intent(a.activity, VaultVideoPlayerActivity.class);
        intent.putExtra("position", position);
        AdHelper.showInterstitialAd(a.activity, intent);
    }
}
