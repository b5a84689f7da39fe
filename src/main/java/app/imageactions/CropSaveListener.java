/*
 * Saves the crop screen's image along one of two paths. With the rotate options showing,
 * CropBitmapCallable crops on an IO thread and CropResultConsumer receives the bitmap or error on
 * the main thread. Otherwise the current bitmap, transformed if a matrix is set, is written as a
 * JPEG to the output path, which is returned as cropPath before the screen closes.
 */
package app.imageactions;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.tasks.CropBitmapCallable;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.CropActivity;

import java.io.File;
import java.io.FileOutputStream;

public final class CropSaveListener implements View.OnClickListener {
    public final CropActivity activity;

    public CropSaveListener(CropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropActivity a = activity;
        if (a.rotateOptionsLayout.getVisibility() == View.VISIBLE) {
            CompositeDisposable disposables = a.disposables;
            CropBitmapCallable task = new CropBitmapCallable(a, 1);
            Single<Bitmap> wrapped = Single.fromCallable(task).subscribeOn(Schedulers.io());
            CropResultConsumer onNext = new CropResultConsumer(this, 0);
            CropResultConsumer onError = new CropResultConsumer(this, 1);
            Disposable observer = wrapped.observeOn(AndroidSchedulers.mainThread()).subscribe(onNext, onError);
            // Keeping the subscription in the activity's CompositeDisposable means clearing that
            // collection also cancels this crop.
            disposables.add(observer);
            return;
        }
        try {
            File outputFile = new File(a.outputPath);
            if (outputFile.exists()) {
                // An existing file at the output path is replaced rather than kept.
                outputFile.delete();
            }
            FileOutputStream out = new FileOutputStream(outputFile);
            try {
                if (a.transformMatrix != null) {
                    Bitmap original = a.originalBitmap;
                    // The full-size bitmap is redrawn through transformMatrix with filtering on,
                    // and the transformed copy replaces originalBitmap.
                    a.originalBitmap = Bitmap.createBitmap(original, 0, 0, original.getWidth(), a.originalBitmap.getHeight(), a.transformMatrix, true);
                }
                a.originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            Intent resultIntent = new Intent();
            resultIntent.putExtra("cropPath", outputFile.getAbsolutePath());
            a.setResult(Activity.RESULT_OK, resultIntent);
            a.finish();
        } catch (Exception es) {
            es.printStackTrace();
        }
    }
}
