package app.player.gesture;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.adapter.FileAdapter2;
import dialogs.DialogHelper;
import app.quarato.FileMoveTask;
import app.quarato.ProgressTicker;
import app.quarato.VaultFolder;
import app.holder.SwitchHolder;
import video.VideoItem;
import app.vault.listeners.ViewHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VideosGalleryActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class SelectionActionClickListener implements View.OnClickListener {
    public final VideosGalleryActivity activity;

    public SelectionActionClickListener(VideosGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VideosGalleryActivity activity = this.activity;
        ArrayList arrayList = activity.adapter.selectedItems;
        // An empty or null selection shows a toast and starts no move.
        if (arrayList == null || arrayList.size() <= 0) {
            VaultFolder.getVideoFolder().showToast(activity.activity, activity.getResources().getString(2131952454));
            return;
        }

        FileAdapter2 adapter = activity.adapter;
        ArrayList arrayList2 = adapter.selectedItems;
        Activity parentActivity = adapter.activity;
        VaultFolder videoFolder;
        Resources resources;
        int messageResId;

        if (arrayList2 != null && arrayList2.size() > 0) {
            // Sizes are summed before checking space. For example, videos of 100 and 250 bytes
            // need 350 bytes free.
            long totalSize = 0;
            for (Iterator it = arrayList2.iterator(); it.hasNext(); ) {
                VideoItem videoItem = (VideoItem) it.next();
                totalSize += videoItem.size;
            }

            if (BaseThemedActivity.hasFreeSpace(parentActivity, totalSize)) {
                videoFolder = VaultFolder.getVideoFolder();
                SwitchHolder onFinish = new SwitchHolder(adapter, 8);
                videoFolder.getClass();
                Dialog dialog = new Dialog(parentActivity);
                DialogHelper.prepareDialog(0, dialog.getWindow(), dialog, false, false);
                Window window = ViewHelper.setupDialogWindow(dialog, 2131558535, -1, -1);
                // 1024 is FLAG_FULLSCREEN, so the progress dialog covers the status bar.
                window.setFlags(1024, 1024);
                LottieAnimationView lottieAnimationView = (LottieAnimationView) dialog.findViewById(2131362599);
                TextView textView = (TextView) dialog.findViewById(2131363033);
                TextView progressText = (TextView) dialog.findViewById(2131363034);
                TextView noHideText = (TextView) dialog.findViewById(2131363051);
                Handler handler = ViewHelper.playAnimation(lottieAnimationView, 2131886084);
                handler.postDelayed(new ProgressTicker(noHideText, handler, 0), 1000L);
                // The progress text starts at "1/" plus the count, for example "1/3" for three
                // videos.
                progressText.setText(ViewHelper.setResourceTextAndBuild(parentActivity.getResources(), 2131951773, textView, "1/").append(arrayList2.size()).toString());
                // When the move finishes, SwitchHolder(adapter, 8) is called.
                new FileMoveTask(videoFolder, parentActivity, arrayList2, dialog, progressText, onFinish).execute();
                return;
            } else {
                videoFolder = VaultFolder.getVideoFolder();
                resources = parentActivity.getResources();
                // Not enough space: shows the same message as the selfie capture paths.
                messageResId = 2131952422;
            }
        } else {
            videoFolder = VaultFolder.getVideoFolder();
            resources = parentActivity.getResources();
            messageResId = 2131952447;
        }

        videoFolder.showToast(parentActivity, resources.getString(messageResId));
    }
}
