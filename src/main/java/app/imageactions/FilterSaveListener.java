/*
 * Writes the filtered preview to the output path as a full-quality JPEG, hands its path back as
 * cropPath with RESULT_OK, then closes the filter screen. Saving needs isFiltering to be set,
 * which happens once a filter result arrives.
 */
package app.imageactions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.FilterActivity;
import com.example.myfilemanagers.R;

import java.io.File;
import java.io.FileOutputStream;

public final class FilterSaveListener implements View.OnClickListener {
    public final FilterActivity activity;

    public FilterSaveListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FilterActivity activity = this.activity;
        if (!activity.isFiltering) {
            Toast.makeText(activity.getApplicationContext(), "No changes to save", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Environment.getExternalStorageDirectory().toString();
            File outputFile = new File(activity.outputPath);
            // Unlike the crop and paint saves, an existing output file is not overwritten: the
            // user is told it exists and the screen stays open.
            if (outputFile.exists()) {
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.file_exists), Toast.LENGTH_SHORT).show();
                return;
            }
            FileOutputStream out = new FileOutputStream(outputFile);
            try {
                activity.previewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            Intent resultIntent = new Intent();
            resultIntent.putExtra("cropPath", outputFile.getAbsolutePath());
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
        } catch (Exception es) {
            es.printStackTrace();
        }
    }
}
