package app.imageactions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.BeautyActivity;

import java.io.File;
import java.io.FileOutputStream;

public final class BeautySaveClickListener implements View.OnClickListener {

    public final BeautyActivity activity;

    public BeautySaveClickListener(BeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BeautyActivity activity = this.activity;
        if (activity.originalBitmap == null) return;
        // Saves only when brightness or contrast has moved off zero. Otherwise the click does
        // nothing and the activity stays open.
        if (activity.brightnessValue != 0 || activity.contrastValue != 0) {
            try {
                File file = new File(activity.outputPath);
                if (file.exists()) {
                    file.delete();
                }
                // Any existing file is replaced. A write failure is swallowed and the activity
                // stays open.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    activity.originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }
                Intent i = new Intent();
                i.putExtra("cropPath", file.getAbsolutePath());
                activity.setResult(BeautyActivity.RESULT_OK, i);
                activity.finish();
            } catch (Exception ignored) {
            }
        }
    }
}
