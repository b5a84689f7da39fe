/*
 * Receives the background filter result for the FilterActivity held as the CallbackDispatcher's
 * target: mode 0 takes the filtered bitmap, and any other mode takes an error, which is shown as a
 * short toast.
 */
package app.imageactions;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import app.listeners.CallbackDispatcher;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.FilterActivity;
import com.example.myfilemanagers.R;

public final class FilterResultConsumer implements io.reactivex.functions.Consumer {
    public final int mode;
    public final CallbackDispatcher owner;

    public FilterResultConsumer(CallbackDispatcher owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                Bitmap result = (Bitmap) value;
                FilterActivity a = (FilterActivity) owner.target;
                // A null result leaves the current filtered image untouched.
                if (result != null) {
                    Bitmap b = a.filteredBitmap;
                    // The previous filtered bitmap is recycled to free its memory before being
                    // replaced, unless it is already recycled.
                    if (b != null && !b.isRecycled()) {
                        a.filteredBitmap.recycle();
                    }
                    a.filteredBitmap = result;
                    a.fallbackImageView.setImageBitmap(a.filteredBitmap);
                    a.previewBitmap = a.filteredBitmap;
                    // Setting isFiltering is what lets FilterSaveListener save, and previewBitmap
                    // is the bitmap it writes.
                    a.isFiltering = true;
                } else {
                    a.getClass();
                }
                break;
            default:
                Throwable throwable = (Throwable) value;
                Context context = (FilterActivity) owner.target;
                Toast.makeText(context.getApplicationContext(), context.getString(R.string.file_exists), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
