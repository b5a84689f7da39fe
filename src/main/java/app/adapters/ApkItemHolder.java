/*
 * Handles taps and long presses on APK list rows. Both handlers act on the ApkActivity reached
 * through static FileAdapter dispatch objects, not on fields of the holder. A tap in selection
 * mode toggles that row's selected flag; otherwise it starts the system install intent for the
 * APK, guarded by a shared busy flag. A long press turns on selection mode for all rows and
 * selects the pressed one.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import adconfig.AdConfig;
import ads.AdHelper;
import app.ads.AppOpenAdManager;
import app.delegate.MediaCallbackAdapter;
import app.handler.DispatchHolder;
import tasks.DelayedPost;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.ApkActivity;

import java.io.File;

/** ViewHolder for APK files — handles selection and installation. */
public final class ApkItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public ImageView checkIcon;
    public TextView dateView;
    public ImageView iconView;
    public ImageView playIcon;
    public ImageView selectIcon;
    public TextView sizeView;
    public CardView cardView;
    public ImageView thumbnailView;
    public TextView nameView;
    public RelativeLayout itemLayout;

    public ApkItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View v) {
        DispatchHolder holder = FileAdapter.apkRowClick;
        int position = getAdapterPosition();
        // A negative adapter position means the row currently has none; getClass() only forces a
        // null check on the dispatch holder before returning.
        if (position < 0) { holder.getClass(); return; }
        ApkActivity activity = (ApkActivity) holder.target;
        if (position >= activity.apkItems.size()) return;
        // Selection is handled before the busy check, so taps still toggle rows while an install
        // launch is pending.
        if (activity.apkItems.get(position).selectionMode) {
            activity.apkItems.get(position).selected = !activity.apkItems.get(position).selected;
            activity.fileAdapter.notifyDataSetChanged();
            activity.refreshSelectionState();
            return;
        }
        // busy lives on the shared DispatchHolder, so one pending launch blocks taps on every APK
        // row, not just this one.
        if (holder.busy) return;
        holder.busy = true;

        try {
            File file = new File(activity.apkItems.get(position).path);
            Uri uri = Build.VERSION.SDK_INT >= 24 ?
                    FileProvider.getUriForFile(activity.getApplicationContext(), activity.getApplicationContext().getPackageName() + ".provider", file) :
                    Uri.fromFile(file);

            AdConfig adConfig = AdHelper.adConfig;
            // Runs only when the ad config has been loaded and its appOpenOnSettings is 0; the
            // static flag is raised before the installer opens.
            if (adConfig != null && adConfig.appOpenOnSettings == 0) {
                AppOpenAdManager.isLoadSuppressed = true;
            }

            Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
            String mimeType = FileUtils.getMimeType(activity.apkItems.get(position).path);
            intent.setFlags(268435457);
            intent.setDataAndType(uri, mimeType);
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.e("BaseOldActivity", "onItemClick: " + e.getMessage());
        } finally {
            // Because it sits in finally, this delayed post with the holder is scheduled one
            // second later on every path past the busy check, including a failed launch.
            new Handler().postDelayed(new DelayedPost(holder, 15), 1000);
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        MediaCallbackAdapter callback = FileAdapter.apkRowLongClick;
        int position = getAdapterPosition();
        ApkActivity activity = (ApkActivity) callback.target;
        // The lower bound also rejects the no-position value, and the method returns true on every
        // path, so the long press is always consumed.
        if (position >= 0 && position < activity.apkItems.size()) {
            activity.apkItems.get(position).selected = true;
            for (int i = 0; i < activity.apkItems.size(); i++) {
                if (activity.apkItems.get(i) != null) {
                    activity.apkItems.get(i).selectionMode = true;
                }
            }
            activity.fileAdapter.notifyDataSetChanged();
            activity.refreshSelectionState();
        }
        return true;
    }
}
