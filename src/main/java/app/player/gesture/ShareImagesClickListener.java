package app.player.gesture;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.adapter.FileAdapter;
import app.adapter.FlagResetTask;
import video.VideoItem;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideosMainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Share button for selected vault videos. activity.isVisible works as a click guard: it is cleared
 * here and set again by TaskRunnable kind 0 after 500 ms.
 */
public final class ShareImagesClickListener implements View.OnClickListener {
    public final VaultVideosMainActivity activity;

    public ShareImagesClickListener(VaultVideosMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isVisible) {
            activity.isVisible = false;
            FileAdapter adapter = activity.adapter;
            adapter.getClass();
            // While skipLock is already raised, a click only rearms the guard. Otherwise it is
            // raised here, and FlagResetTask(0) is posted one second later.
            if (!BaseThemedActivity.skipLock) {
                BaseThemedActivity.skipLock = true;
                if (adapter.selected == null || adapter.selected.size() <= 0) {
                    Activity activity = adapter.activity;
                    Toast.makeText(activity, "Please select images to share", 0).show();
                } else {
                    ArrayList uris = new ArrayList();
                    Iterator it = adapter.selected.iterator();
                    while (it.hasNext()) {
                        VideoItem next = (VideoItem) it.next();
                        Activity activity2 = adapter.activity;
                        // The authority is the package name plus ".provider", and it must match
                        // the provider declared for the app.
                        uris.add(FileProvider.getUriForFile(activity2, activity2.getPackageName() + ".provider", new File(next.path)));
                    }
                    if (!uris.isEmpty()) {
                        Intent req = new Intent();
                        req.setAction("android.intent.action.SEND_MULTIPLE");
                        req.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
                        req.setType("video/*");
                        // 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
                        // the content URIs.
                        req.addFlags(1);
                        Activity activity3 = adapter.activity;
                        Intent chooserIntent = Intent.createChooser(req, "Share images via");
                        activity3.startActivity(chooserIntent);
                    } else {
                        Activity activity4 = adapter.activity;
                        Toast.makeText(activity4, "No images to share", 0).show();
                    }
                }
                new Handler().postDelayed(new FlagResetTask(0), 1000L);
            }
            v.postDelayed(new TaskRunnable(this, 0), 500L);
        }
    }
}
