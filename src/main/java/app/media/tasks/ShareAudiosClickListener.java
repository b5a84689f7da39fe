/*
 * Shares the selected vault audios through the system chooser. Each selected path becomes a
 * FileProvider content URI under the app's ".provider" authority, and all URIs go out in one
 * ACTION_SEND_MULTIPLE intent with read permission granted. BaseThemedActivity.skipLock is set on
 * entry so repeat clicks return early. A FlagResetTask is posted one second later whatever the
 * outcome.
 */
package app.media.tasks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioMainVaultActivity;

import java.io.File;
import java.util.ArrayList;

import app.adapter.FileAdapter2;
import app.adapter.FlagResetTask;
import audio.AudioItem;

public final class ShareAudiosClickListener implements View.OnClickListener {

    public final AudioMainVaultActivity activity;

    public ShareAudiosClickListener(AudioMainVaultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FileAdapter2 ad = activity.audioAdapter;

        /*
         * Shares the selected audios.
         * Uses FileProvider URIs + ACTION_SEND_MULTIPLE.
         */
        if (BaseThemedActivity.skipLock) {
            return;
        }
        BaseThemedActivity.skipLock = true;

        ArrayList<AudioItem> sel = ad.selectedItems;
        Activity ctx = ad.activity;

        if (sel != null && sel.size() > 0) {
            ArrayList<Uri> uris = new ArrayList<>();

            // collect URIs from audio items
            for (AudioItem ai : sel) {
                // getUriForFile throws IllegalArgumentException for a file that lies outside the
                // provider's configured paths.
                uris.add(FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".provider", new File(ai.path)));
            }

            if (!uris.isEmpty()) {
                Intent si = new Intent();
                si.setAction(Intent.ACTION_SEND_MULTIPLE);
                si.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                si.setType("audio/*");
                // Without the read grant, the receiving app could not open the content URIs.
                si.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                ctx.startActivity(Intent.createChooser(si, "Share images via"));
            } else {
                Toast.makeText(ctx, "No images to share", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(ctx, "Please select images to share", Toast.LENGTH_SHORT).show();
        }

        Handler h = new Handler();
        // The reset task is posted even when nothing was shared.
        h.postDelayed(new FlagResetTask(2), 1000L);
    }
}
