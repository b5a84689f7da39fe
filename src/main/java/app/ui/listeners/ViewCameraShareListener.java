/*
 * Shares the image currently shown in the ViewCameraActivity pager through the system chooser, as
 * a FileProvider content URI with read permission granted. The static BaseThemedActivity.skipLock
 * flag blocks reentry: the click returns early while the flag is set, and FlagResetTask(4) is
 * posted one second later on a Handler.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.core.content.FileProvider;

import ads.AdHelper;
import app.adapter.FlagResetTask;
import app.ads.AppOpenAdManager;
import app.quarato.VaultFolder;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity.ViewCameraActivity;
import com.example.myfilemanagers.R;

import java.io.File;

import adconfig.AdConfig;

public final class ViewCameraShareListener implements View.OnClickListener {
    public final ViewCameraActivity activity;

    public ViewCameraShareListener(ViewCameraActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {

        AdConfig adConfig = AdHelper.adConfig;
        // This runs before the skipLock check, so even an ignored tap sets
        // AppOpenAdManager.isLoadSuppressed when isPreloadAds is "0".
        if (adConfig != null && "0".equals(adConfig.isPreloadAds))
            AppOpenAdManager.isLoadSuppressed = true;


        ViewCameraActivity mediaActivity = activity;
        ViewCameraActivity hostActivity = mediaActivity.activity;
        // skipLock is static, so this guard is shared by every instance and by any other code that
        // reads it.
        if (BaseThemedActivity.skipLock) return;
        BaseThemedActivity.skipLock = true;

        int currentPosition = mediaActivity.binding.pager.getCurrentItem();
        // The pager position indexes fileList directly, so the list must not be empty here.
        File currentFile = mediaActivity.fileList.get(currentPosition);

        String path = currentFile.getAbsolutePath();

        if (path != null && !path.isEmpty()) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareImage(hostActivity, path, shareIntent);

        } else {
            VaultFolder.getNewCameraFolder().showToast(hostActivity, hostActivity.getResources().getString(R.string.invalid_status));
        }

        // new Handler() binds to the click's thread, the main Looper, so FlagResetTask runs there
        // after 1000 ms.
        new Handler().postDelayed(new FlagResetTask(4), 1000L);
    }


    private void shareImage(ViewCameraActivity mediaActivity, String path, Intent shareIntent) {
        shareIntent.setType("image/*");
        Uri uri = FileProvider.getUriForFile(mediaActivity, mediaActivity.getPackageName() + ".provider", new File(path));
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mediaActivity.startActivity(Intent.createChooser(shareIntent, mediaActivity.getResources().getString(R.string.share_using)));
    }
}
