/*
 * Shares every photo selected in the vault adapter at once through the system chooser, which is
 * started with request code 100. The shared static skipLock flag gates clicks. A click made while
 * the flag is clear sets it, builds one FileProvider content URI per selected path and posts a
 * FlagResetTask for one second later. The task is posted whether or not anything was shared.
 */
package app.vault.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosMainActivity;

import app.adapter.FileAdapter;
import app.adapter.FlagResetTask;
import photos.PhotoItem;

import java.io.File;
import java.util.ArrayList;

public final class ShareSelectedListener implements View.OnClickListener {
    public final VaultPhotosMainActivity activity;

    public ShareSelectedListener(VaultPhotosMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        FileAdapter adapter = activity.photoAdapter;
        // Ignore repeated clicks until the flag is reset
        if (!BaseThemedActivity.skipLock) {
            // The flag is set before any check, so even a click with nothing selected blocks
            // further clicks until the posted task runs.
            BaseThemedActivity.skipLock = true;
            ArrayList<PhotoItem> selected = adapter.selected;
            // The adapter's activity, not this listener's, serves as the context for the URIs, the
            // toasts and the chooser.
            Activity context = adapter.activity;
            if (selected != null && selected.size() > 0) {
                ArrayList<Uri> uris = new ArrayList<>();
                for (PhotoItem file : selected) {
                    // Get File object from path
                    File imageFile = new File(file.path);
                    // No version check is made, so every path goes through the FileProvider. Three
                    // selected photos give three content URIs in selection order.
                    Uri imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", imageFile);
                    uris.add(imageUri);

                }

                // Check if we have URIs to share
                if (!uris.isEmpty()) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                    shareIntent.setType("image/*");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // Start the native share dialog
                    context.startActivityForResult(Intent.createChooser(shareIntent, "Share images via"), 100);
                } else {
                    Toast.makeText(context, "No images to share", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "Please select images to share", Toast.LENGTH_SHORT).show();
            }
            new Handler().postDelayed(new FlagResetTask(22), 1000);
        }
    }
}
