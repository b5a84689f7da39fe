/*
 * A single class acts as all four callbacks of the sticker save pipeline, chosen by mode. Mode 0
 * shows the progress dialog on subscribe, and run(), used as the finally action, dismisses it.
 * Mode 2 writes the rendered bitmap as a JPEG at quality 100 to outputPath, clears the stickers,
 * returns the path in "cropPath" and finishes the activity. Any other mode, such as 3 for errors,
 * shows the save-error toast.
 */
package app.imageactions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.StickerActivity;
import com.example.myfilemanagers.FileManagerInside.View.StickerView;
import com.example.myfilemanagers.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Consumer is used raw, so accept receives Object: the subscription in mode 0, the rendered Bitmap
 * in mode 2, and the error in mode 3.
 */
public final class StickerSaveCallback implements Consumer, Action {

    public final int mode;
    public final StickerSaveClickListener owner;

    public StickerSaveCallback(StickerSaveClickListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        // run() ignores mode, so any instance used as an Action dismisses the dialog, whatever the
        // outcome.
        owner.activity.progressDialog8.dismiss();
    }

    @Override
    public void accept(Object value) {
        switch (mode) {
            case 0: {
                owner.activity.progressDialog8.show();
                break;
            }
            case 2: {
                Bitmap bitmap = (Bitmap) value;
                StickerActivity activity = owner.activity;
                // A null bitmap skips saving without any message, and the activity stays open.
                if (bitmap != null) {
                    // stickerView is a static field of StickerActivity and is not taken from the
                    // activity instance.
                    StickerView view = StickerActivity.stickerView;
                    try {
                        Environment.getExternalStorageDirectory().toString();
                        File file = new File(activity.outputPath);
                        if (file.exists()) file.delete();
                        try (FileOutputStream stream = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            stream.flush();
                        }
                        view.stickers.clear();
                        view.invalidate();
                        Intent intent = new Intent();
                        intent.putExtra("cropPath", file.getAbsolutePath());
                        // -1 is the value of Activity.RESULT_OK.
                        activity.setResult(-1, intent);
                        activity.finish();
                    } catch (Exception e) {
                        // Write failures are logged and shown to the user. The activity stays
                        // open, with its stickers kept.
                        e.printStackTrace();
                        // 0 is the value of Toast.LENGTH_SHORT.
                        Toast.makeText(activity.getApplicationContext(),
                            activity.getString(R.string.save_image_error), 0).show();
                    }
                }
                break;
            }
            default: {
                Context context = owner.activity;
                Toast.makeText(context.getApplicationContext(),
                    context.getString(R.string.save_image_error), 0).show();
                break;
            }
        }

    }

}
