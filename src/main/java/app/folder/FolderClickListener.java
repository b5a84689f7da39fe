package app.folder;

import android.view.View;
import android.content.Intent;
import java.io.File;
import ads.AdHelper;
import app.delegate.MediaCallbackAdapter;
import com.example.myfilemanagers.PrivateVault.Private_Interuder.Interuder_Activity.VaultIntruderSelfieViewerActivity;

import app.adapter.FileAdapter2;

/**
 * A tap on an intruder selfie (FileAdapter2 viewType 4): in selection mode it toggles the selfie
 * as the long click does, otherwise it opens the selfie viewer at that position.
 */
public final class FolderClickListener implements View.OnClickListener {
    public final FileAdapter2 adapter;
    public final int position;
    public final File file;

    public FolderClickListener(FileAdapter2 adapter, int position, File file) {
        this.adapter = adapter;
        this.position = position;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        FileAdapter2 a = adapter;
        if (a.selectionMode) {
            if (a.selectedItems.contains(file)) {
                a.selectedItems.remove(file);
            } else {
                a.selectedItems.add(file);
            }
            a.notifyItemChanged(position);
            ((MediaCallbackAdapter) a.selectionListener).updateIntruderSelection();
            return;
        }
        Intent intent = new Intent(a.activity, VaultIntruderSelfieViewerActivity.class);
        intent.putExtra("position", position);
        AdHelper.showInterstitialAd(a.activity, intent);
    }
}
