package photos;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosShowActivity;

import ads.AdHelper;
import app.adapter.FileAdapter;
import app.callbacks.ActionCallback;

/**
 * A tap on a photo of the vault's grid: in selection mode it toggles the photo, otherwise it opens
 * the vault's photo viewer at that position.
 */
public final class ThumbnailClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final int position;

    public ThumbnailClickListener(FileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FileAdapter a = adapter;
        Object item = a.items.get(position);
        if (a.selectMode) {
            if (a.selected.contains(item)) {
                a.selected.remove(item);
            } else {
                a.selected.add(item);
            }
            a.notifyItemChanged(position);
            ((ActionCallback) a.selectionListener).updatePhotoSelection();
            return;
        }
        Intent intent = new Intent(a.activity, VaultPhotosShowActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("albumFileModel", (PhotoItem) item);
        AdHelper.showInterstitialAd(a.activity, intent);
    }
}
