/*
 * Shares the image at the activity's currentPosition through a system chooser. FileProvider turns
 * the file into a content URI under the authority packageName + ".provider". That authority must
 * match a provider declared for the app, or getUriForFile throws. The send intent carries the MIME
 * type from FileUtils, a subject from a string resource, a store link text built from the package
 * name, and the URI as stream. firstLoad is cleared as a click guard, and a DelayedPost is posted
 * to the view 500 ms later.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.PreviewImageActivity;

import java.io.File;

import model.MediaItem;
import tasks.DelayedPost;

public final class PreviewShareClick implements View.OnClickListener {
    public final PreviewImageActivity activity;

    public PreviewShareClick(PreviewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PreviewImageActivity activity = this.activity;
        if (!activity.firstLoad) {
            return;
        }
        activity.firstLoad = false;
        // With an empty imageList nothing is shared and no DelayedPost is scheduled, though
        // firstLoad has already been cleared above.
        if (PreviewImageActivity.imageList.size() > 0) {
            // The file is picked by currentPosition, not by the pager's current item.
            File file = new File(((MediaItem) PreviewImageActivity.imageList.get(activity.currentPosition)).path);
            StringBuilder sb = new StringBuilder();
            sb.append(activity.getPackageName());
            sb.append(".provider");
            Uri uriForFileProvider = FileProvider.getUriForFile(activity.getApplicationContext(), sb.toString(), file);
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            String mimeType = FileUtils.getMimeType(file.getPath());
            shareIntent.setType(mimeType);
            shareIntent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(2131951663));
            StringBuilder sb2 = new StringBuilder();
            sb2.append("https://play.google.com/store/apps/details?id=");
            sb2.append(activity.getPackageName());
            shareIntent.putExtra("android.intent.extra.TEXT", sb2.toString());
            shareIntent.putExtra("android.intent.extra.STREAM", uriForFileProvider);
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the chosen app read the content
            // URI.
            shareIntent.addFlags(1);
            activity.startActivity(Intent.createChooser(shareIntent, "Share with..."));
            v.postDelayed(new DelayedPost(this, 23), 500);
        }
    }
}
