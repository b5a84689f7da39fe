/*
 * Deletes the video when the delete dialog's confirm button is tapped, unless the video lies on a
 * removable volume that the writability check reports as blocked. The dialog is closed and a local
 * "recentfile" broadcast is sent first, whatever the outcome.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.VideoPlayActivity;
import com.example.myfilemanagers.R;

import java.io.File;

public final class VideoDeleteClickListener implements View.OnClickListener {
    public final VideoPlayActivity activity;
    public final Dialog dialog;
    public final int position;

    public VideoDeleteClickListener(
            VideoPlayActivity activity,
            Dialog dialog,
            int position
    ) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        VideoPlayActivity activity = this.activity;

        dialog.dismiss();

        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("recentfile"));

        String sdCardPath = null;
        // The removable volume path is looked up only on API 24 and above. Below that, sdCardPath
        // stays null and the delete always goes ahead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sdCardPath = FileUtils.getRemovableVolumePath(activity);
        }

        // The conditions short-circuit, so checkWritableOrShowDialog is called only for a video
        // whose path contains the card path. A result of 2 is what blocks the delete.
        boolean isSdRestricted =
                sdCardPath != null &&
                        !sdCardPath.equalsIgnoreCase("") &&
                        activity.videoList
                                .get(position)
                                .path
                                .contains(sdCardPath) &&
                        FileUtils.checkWritableOrShowDialog(activity, new File(sdCardPath)) == 2;

        if (isSdRestricted) {

            Toast.makeText(
                    activity,
                    activity.getResources().getString(R.string.dataCantPaste),
                    Toast.LENGTH_SHORT
            ).show();

        } else {

            activity.deleteCurrentVideo();
        }

        dialog.dismiss();
    }
}
