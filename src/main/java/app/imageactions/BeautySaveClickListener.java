/*
 * Saves the beauty edit when the user clicks. The activity's originalBitmap is written as a JPEG
 * at quality 100 to a sibling temporary file, which is then renamed onto outputPath. On success,
 * the absolute path is returned to the caller in the "cropPath" extra with RESULT_OK, and the
 * activity finishes.
 */
package app.imageactions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.BeautyActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import android.widget.Toast;

public final class BeautySaveClickListener implements View.OnClickListener {

    public final BeautyActivity activity;

    public BeautySaveClickListener(BeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BeautyActivity activity = this.activity;
        if (activity.originalBitmap == null) return;
        // A save happens only when brightness or contrast is non-zero. If both are zero, the click
        // does nothing and the activity stays open.
        if (activity.brightnessValue != 0 || activity.contrastValue != 0) {
            // The temporary file is "<outputPath>.tmp" in the same directory, so the rename that
            // follows does not cross directories.
            File tmp = new File(activity.outputPath + ".tmp");
            try {
                File file = new File(activity.outputPath);
                // Any existing file is replaced only after a successful write. A write failure
                // keeps the existing file, shows a message, and the activity stays open.
                try (FileOutputStream fos = new FileOutputStream(tmp)) {
                    if (!activity.originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                        throw new IOException("compress failed");
                    }
                }
                // If the rename fails, for example because the target already exists, the target
                // is deleted and the rename is tried once more. A second failure throws and lands
                // in the catch below.
                if (!tmp.renameTo(file)) {
                    if (file.exists()) {
                        file.delete();
                    }
                    if (!tmp.renameTo(file)) {
                        throw new IOException("rename failed");
                    }
                }
                Intent i = new Intent();
                i.putExtra("cropPath", file.getAbsolutePath());
                activity.setResult(BeautyActivity.RESULT_OK, i);
                activity.finish();
            } catch (Exception e) {
                // Removes any partly written temporary file, so a failed save leaves only the
                // previous output.
                tmp.delete();
                Toast.makeText(activity, "Could not save image", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
