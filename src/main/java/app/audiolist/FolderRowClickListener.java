package app.audiolist;

import android.view.View;
import android.content.Intent;
import ads.AdHelper;
import app.zip.ZipEngine;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioPlayerVaultActivity;

import app.adapter.FileAdapter2;

/**
 * A tap on a row of the vault's audio list (FileAdapter2 viewType 2): in selection mode it
 * toggles the track, otherwise it plays the list from that track.
 */
public final class FolderRowClickListener implements View.OnClickListener {
    public final FileAdapter2 adapter;
    public final int position;

    public FolderRowClickListener(FileAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FileAdapter2 a = adapter;
        Object item = a.items.get(position);
        if (a.selectionMode) {
            if (a.selectedItems.contains(item)) {
                a.selectedItems.remove(item);
            } else {
                a.selectedItems.add(item);
            }
            a.notifyItemChanged(position);
            ((ZipEngine) a.selectionListener).updateAudioSelectionUi();
            return;
        }
        Intent intent = new Intent(a.activity, AudioPlayerVaultActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("isFromHidden", true);
        AdHelper.showInterstitialAd(a.activity, intent);
    }
}
