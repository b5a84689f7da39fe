package app.listeners;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.view.View;

import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.FileManagerInside.Activity.OpenZipFileActivity;

import java.io.File;

/**
 * "Overwrite" in the zip viewer's folder-exists dialog: deletes the existing folder, and the
 * extraction starts again once the media scanner has seen the deletion.
 */
public final class FileServiceHolder implements View.OnClickListener {
    public final OpenZipFileActivity owner;
    public final String name;
    public final Dialog dialog;

    public FileServiceHolder(OpenZipFileActivity owner, String name, Dialog dialog) {
        this.owner = owner;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        owner.zipEntryName = name;
        File existing = new File(owner.zipEntryPath + "/" + name);
        if (FileUtils.deleteFileOrDocument(owner, existing)) {
            MediaScannerConnection.scanFile(owner, new String[]{existing.getPath()}, null, new MediaScanCompletedListener(this, 1));
            return;
        }
        owner.loadZipInBackground();
    }
}
