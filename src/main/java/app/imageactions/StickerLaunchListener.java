/*
 * Opens the sticker editor for the edit screen's current image, passing its input and output paths
 * as the imagePath and outputPath extras.
 */
package app.imageactions;

import android.content.Intent;
import android.view.View;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.EditActivity;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.StickerActivity;

public final class StickerLaunchListener implements View.OnClickListener {
    public final EditActivity activity;

    public StickerLaunchListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditActivity a = activity;
        Intent intent = new Intent(a, StickerActivity.class);
        intent.putExtra("imagePath", a.imagePath);
        intent.putExtra("outputPath", a.outputPath);
        // Request code 300 comes back to the edit screen's onActivityResult to identify this
        // launch.
        a.startActivityForResult(intent, 300);
    }
}
