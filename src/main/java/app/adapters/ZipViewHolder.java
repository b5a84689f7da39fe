/*
 * Row holder for ZipActivity's archive list. While the list is in selection mode, a tap toggles
 * the row's selected flag. Otherwise it clears a hidden extraction folder under external storage
 * and opens OpenZipFileActivity for the archive. A long press selects the row and puts every entry
 * into selection mode. Both handlers find the activity through static fields on DocumentAdapter.
 */
package app.adapters;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;
import com.example.myfilemanagers.FileManagerInside.Activity.ZipActivity;

import ads.AdHelper;
import app.dispatch.Dispatcher;
import app.listeners.MediaScanCompletedListener2;
import app.listeners.ZipLoadCallback;

import java.io.File;

public final class ZipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    public CardView thumbnailCard;
    public TextView nameText;
    public TextView sizeText;
    public TextView dateText;
    public ImageView favouriteBadge;
    public ImageView checkedIcon;
    public ImageView thumbFavouriteIcon;
    public ImageView favouriteIcon;
    public RelativeLayout selectionLayout;
    public ImageView fileIcon;

    public ZipViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View v) {

        ZipLoadCallback classFilter = DocumentAdapter.zipRowClick;

        // Taps that arrive while the row has no adapter position are ignored.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ZipActivity zipActivity = classFilter.activity;
        // In selection mode a tap only flips selected, redraws all rows and lets the activity
        // refresh its selection state.
        if (zipActivity.zipItems.get(position).selectionMode) {

            if (zipActivity.zipItems.get(position).selected) {
                zipActivity.zipItems.get(position).selected = false;
            } else {
                zipActivity.zipItems.get(position).selected = true;
            }
            zipActivity.adapter.notifyDataSetChanged();

            zipActivity.refreshSelection();

            return;
        }

        try {
            new File(zipActivity.zipItems.get(position).path);
            // The folder sits at the external storage root, named by a string resource; mkdir
            // creates only this last level.
            File file = new File(Environment.getExternalStorageDirectory() + "/" + zipActivity.getString(2131951663));
            if (!file.exists()) {
                file.mkdir();
            }
            // Any .zipExtract folder left inside is deleted before each open, and its path is
            // rescanned only when the delete reports success.
            file = new File(file.getPath() + "/.zipExtract");
            if (file.exists()) {
                boolean fdelete = FileUtils.deleteFileOrDocument(zipActivity, file);
                if (fdelete) {
                    MediaScannerConnection.scanFile(zipActivity, new String[]{file.getPath()}, null, new MediaScanCompletedListener2(18));
                }
            }
            // The archive's name and path go out as ZipName and ZipPath, and the intent is handed
            // to AdHelper.showInterstitialAd.
            Intent intent = new Intent(zipActivity, OpenZipFileActivity.class);
            intent.putExtra("ZipName", zipActivity.zipItems.get(position).name);
            intent.putExtra("ZipPath", zipActivity.zipItems.get(position).path);

            AdHelper.showInterstitialAd(zipActivity, intent);


        } catch (Exception ex) {

            // Any exception in this block is printed and the tap ends without opening the archive.
            ex.printStackTrace();
        }
    }


    @Override
    public boolean onLongClick(View view) {

        Dispatcher _dispatcher = DocumentAdapter.zipRowLongClick;

        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return true;
        }

        // The target must be a ZipActivity. The pressed row is selected first, then selection mode
        // is switched on for every non-null entry.
        ZipActivity zipActivity = (ZipActivity) _dispatcher.target;
        zipActivity.zipItems.get(position).selected = true;

        for (int i = 0; i < zipActivity.zipItems.size(); ++i) {
            if (zipActivity.zipItems.get(i) != null) {
                zipActivity.zipItems.get(i).selectionMode = true;
            }
        }
        zipActivity.adapter.notifyDataSetChanged();
        zipActivity.refreshSelection();
        // Always returns true, so the long press is consumed and no click follows.
        return true;

    }
}
