/*
 * Shares the image shown in the photo viewer through the system chooser. The shared static
 * skipLock flag blocks clicks while it is set. A valid click sets the flag and posts a
 * FlagResetTask to run one second later. A null model or path does nothing and leaves the lock as
 * it was.
 */
package app.vault.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity.VaultPhotosShowActivity;

import app.adapter.FlagResetTask;

import java.io.File;

public final class ShareImageListener implements View.OnClickListener {

    public final VaultPhotosShowActivity activity;

    public ShareImageListener(VaultPhotosShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.albumFileModel != null && activity.albumFileModel.path != null) {
            // Ignore repeated clicks until the flag is reset
            if (!BaseThemedActivity.skipLock) {
                BaseThemedActivity.skipLock = true;
                String imagePath = activity.albumFileModel.path;
                File image = new File(imagePath);
                Uri shareUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", image)
                        : Uri.fromFile(image);

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                // The read grant lets the receiving app open the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
                new Handler().postDelayed(new FlagResetTask(20), 1000);
            }
        }
    }
}
