/*
 * Handles a click that shares every file in the camera vault adapter's items list as one
 * multi-image send intent through a system chooser. The static BaseThemedActivity.skipLock flag
 * gates the handler. When no files are present, a toast asks the user to select images instead.
 */
package app.ui.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.VaultCameraMainActivity;

import java.io.File;

import app.adapter.FlagResetTask;
import adapters.CameraAdapter;

public final class ShareImagesListener implements android.view.View.OnClickListener {
    public final VaultCameraMainActivity activity;

    public ShareImagesListener(VaultCameraMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View view) {
        CameraAdapter adapter = activity.adapter;
        // Forces a NullPointerException before any state changes if the activity has no adapter.
        adapter.getClass();
        // While skipLock is true, clicks do nothing. It is set to true before the chooser or toast
        // is shown.
        if (!com.example.myfilemanagers.Common.Activity.BaseThemedActivity.skipLock) {
            com.example.myfilemanagers.Common.Activity.BaseThemedActivity.skipLock = true;
            java.util.ArrayList files = adapter.items;
            android.app.Activity ctx = adapter.activity;
            String str;
            if (files != null && files.size() > 0) {
                java.util.ArrayList uris = new java.util.ArrayList();
                for (Object obj : files) {
                    File file = (File) obj;
                    // The authority must match a FileProvider declared for the package.
                    // getUriForFile throws IllegalArgumentException for a file outside that
                    // provider's configured paths, which would leave onClick before the delayed
                    // task is posted.
                    uris.add(androidx.core.content.FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".provider",
                            new java.io.File(file.getAbsolutePath())));
                }
                if (!uris.isEmpty()) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                    intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                    intent.setType("image/*");
                    // Flag 1 grants the receiving app read access to the content URIs in the
                    // stream extra.
                    intent.addFlags(1);
                    ctx.startActivity(Intent.createChooser(intent, "Share images via"));
                } else {
                    str = "No images to share";
                    Toast.makeText(ctx, str, 0).show();
                }
            } else {
                str = "Please select images to share";
                Toast.makeText(ctx, str, 0).show();
            }
            // Posted after both the share path and the toast path. The new Handler binds to the
            // calling thread's looper, which is the main thread for a click.
            new android.os.Handler().postDelayed(new FlagResetTask(5), 1000L);
        }
    }
}
