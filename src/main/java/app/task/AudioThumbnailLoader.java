package app.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import java.io.IOException;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.example.myfilemanagers.Common.Activity.SplashActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.AgainPasswordActivity;
import com.example.myfilemanagers.PrivateVault.Private_Common.Activity.FirstTimePasswordActivity;
import com.example.myfilemanagers.R;
import com.google.common.util.concurrent.ListenableFuture;

import app.adapters.RecentFileViewHolder;
import app.delegate.TaggedDelegate;
import app.fileviewer.FileItemViewHolder;
import app.fileviewer.FileViewHolder;
import app.player.gesture.TaskRunnable;
import models.FileItem3;

/**
 * Runnable picked by kind; first and second are the two values each kind's caller passes.
 * 5 (worker thread; first the recent file, second its row holder): like 28, with the audio icon
 * (kind 31) when the file has no artwork.
 * 20, 21: the camera provider future is done (first the password screen, second the future): the
 * intruder-selfie camera is bound. 27 (AdConfigTask, no network; first the splash TaggedDelegate,
 * second the activity): a dialog that cannot be cancelled, whose button runs the start-up task
 * (TaskRunnable kind 25) again. 28, 29 (worker thread; first the audio file path, second the row
 * holder): the file's embedded artwork is read and shown on the row's thumbnail (kind 30 on the
 * main thread); with no artwork the row keeps what it shows.
 */
public final class AudioThumbnailLoader implements Runnable, DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public AudioThumbnailLoader(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                showArtwork(((FileItem3) this.first).path, ((RecentFileViewHolder) this.second).thumbnail, R.drawable.ic_audio_artwork_alt);
                return;
            case 20:
                try {
                    ((AgainPasswordActivity) this.first).bindCamera((ProcessCameraProvider) ((ListenableFuture) this.second).get());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 21:
                try {
                    ((FirstTimePasswordActivity) this.first).bindCamera((ProcessCameraProvider) ((ListenableFuture) this.second).get());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 27: {
                Activity activity = (Activity) this.second;
                new AlertDialog.Builder(activity)
                        .setMessage(activity.getResources().getString(R.string.no_internet))
                        .setCancelable(false)
                        .setPositiveButton(activity.getResources().getString(R.string.retry), this)
                        .show();
                return;
            }
            case 28:
                showArtwork((String) this.first, ((FileItemViewHolder) this.second).thumbnailIcon, 0);
                return;
            case 29:
                showArtwork((String) this.first, ((FileViewHolder) this.second).thumbnail, 0);
                return;
            case 30:
                ((ImageView) this.second).setImageBitmap((Bitmap) this.first);
                return;
            case 31:
                ((ImageView) this.second).setImageResource((Integer) this.first);
                return;
            default:
                return;
        }
    }

    /** The file's embedded picture, or null; the reader is released even when reading throws. */
    public static byte[] embeddedPicture(String path) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getEmbeddedPicture();
        } finally {
            retriever.release();
        }
    }

    // Worker-thread half of kinds 5, 28 and 29; the bitmap is set by kind 30 on the view's thread,
    // and a non-zero fallback icon by kind 31 when there is no artwork.
    public final void showArtwork(String path, ImageView imageView, int fallbackIcon) {
        try {
            byte[] picture = embeddedPicture(path);
            if (picture != null) {
                imageView.post(new AudioThumbnailLoader(30, BitmapFactory.decodeByteArray(picture, 0, picture.length), imageView));
            } else if (fallbackIcon != 0) {
                imageView.post(new AudioThumbnailLoader(31, fallbackIcon, imageView));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 27: {
                dialogInterface.dismiss();
                SplashActivity splashActivity = (SplashActivity) ((TaggedDelegate) this.first).target;
                splashActivity.runOnUiThread(new TaskRunnable(splashActivity, 25));
                return;
            }
            default:
                return;
        }
    }
}
