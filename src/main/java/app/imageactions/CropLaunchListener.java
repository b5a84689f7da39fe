/*
 * Opens the crop editor for the edit screen's current image, passing its input and output paths as
 * the imagePath and outputPath extras.
 */
package app.imageactions;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.CropActivity;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.EditActivity;

public final class CropLaunchListener implements View.OnClickListener {
    public final EditActivity activity;

    public CropLaunchListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditActivity a = activity;
        Intent intent = new Intent(a, CropActivity.class);
        intent.putExtra("imagePath", a.imagePath);
        intent.putExtra("outputPath", a.outputPath);
        // Request code 100 comes back to the edit screen's onActivityResult to identify this
        // launch.
        a.startActivityForResult(intent, 100);
    }
}
