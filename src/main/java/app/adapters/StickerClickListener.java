/*
 * Adds the tapped sticker to StickerActivity's static sticker view: the view's tag is an asset
 * path, which is opened from the activity's assets and decoded into a bitmap.
 */
package app.adapters;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.io.InputStream;

import app.adapter.SectionAdapter;

import com.example.myfilemanagers.FileManagerInside.ImageEditor.StickerActivity;

public final class StickerClickListener implements View.OnClickListener {
    public final SectionAdapter adapter;

    public StickerClickListener(SectionAdapter sectionAdapter) {
        this.adapter = sectionAdapter;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context must be a StickerActivity; this cast is outside the try, so any
        // other context throws.
        StickerActivity stickerActivity = (StickerActivity) this.adapter.context;
        String str = (String) view.getTag();
        stickerActivity.getClass();
        // try-with-resources closes the stream. A missing asset, a drawable that is not a
        // BitmapDrawable, or a null decode result throws and is ignored, so the tap adds nothing.
        try (InputStream inputStream = stickerActivity.getAssets().open(str)) {
            StickerActivity.stickerView.addSticker(((BitmapDrawable) Drawable.createFromStream(inputStream, null)).getBitmap());
        } catch (Exception e) {
        }
    }
}
