/*
 * Handles a tap on a video row of FileAdapter in one of two ways. In selection mode the tap
 * toggles the row in the selected set, refreshes it and tells the SwitchHolder listener. Otherwise
 * the file extension decides. Recognized video types go to VaultVideoPlayerActivity through
 * AdHelper.showInterstitialAd. Anything else is offered to an external app through a FileProvider
 * content URI, with a message when no app can take it.
 */
package app.adapter;

import com.example.myfilemanagers.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideoPlayerActivity;

import ads.AdHelper;

import app.quarato.VaultFolder;
import app.brarara.HiddenFileManager;
import app.holder.SwitchHolder;

import video.VideoItem;

import java.io.File;

public final class VideoItemClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final int position;
    public final VideoItem item;

    public VideoItemClickListener(FileAdapter adapter, int position, VideoItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    public void onClick(View v) {
        FileAdapter adapter = this.adapter;
        if (adapter.selectMode) {
            // The row is looked up again by position rather than through the stored item, so the
            // toggle follows whatever the adapter now holds at that index.
            if (adapter.selected.contains(adapter.items.get(this.position))) {
                adapter.selected.remove(adapter.items.get(this.position));
                // A full refresh runs only when the set empties (1 to 0) or gains its first entry
                // (0 to 1). Other toggles rely on notifyItemChanged below.
                if (adapter.selected.size() == 0) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                adapter.selected.add((VideoItem) adapter.items.get(this.position));
                if (adapter.selected.size() == 1) {
                    adapter.notifyDataSetChanged();
                }
            }

            adapter.notifyItemChanged(this.position);

            ((SwitchHolder) adapter.selectionListener).updateSelectionUi();
        } else {
            VideoItem item = this.item;
            String path = item.name;
            String extension = "";
            // The extension keeps its dot and comes from item.name, not item.path. "clip.mp4"
            // yields ".mp4", while "clip." or "clip" leave it empty.
            int dotIndex = path.lastIndexOf(".");

            if (dotIndex != -1 && dotIndex < path.length() - 1) {
                extension = path.substring(dotIndex);
            }

            HiddenFileManager fileManager = HiddenFileManager.getInstance();
            fileManager.getClass();
            if (HiddenFileManager.isVideo(extension)) {
                Intent intent = new Intent(adapter.activity, VaultVideoPlayerActivity.class);
                // The player gets only the row index, not a path.
                intent.putExtra("position", this.position);
                AdHelper.showInterstitialAd(adapter.activity, intent);
            } else {
                File videoFile = new File(item.path);
                Activity activity = adapter.activity;
                // The authority is the package name plus ".provider". It has to match a provider
                // the app declares, or getUriForFile throws IllegalArgumentException.
                Uri videoUri = FileProvider.getUriForFile(activity, adapter.activity.getApplicationContext().getPackageName() + ".provider", videoFile);

                // Open the video in an external player
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setDataAndType(videoUri, "video/*");
                viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The read grant lets the receiving app open the content URI on its own.
                viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (viewIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(viewIntent);
                } else {
                    VaultFolder.getOtherFolder().showMessage(activity, activity.getResources().getString(R.string.cannot_play_video));
                }
            }
        }

    }
}
