/*
 * Runs the brightness and contrast editor for one image. onCreate reads the source and output
 * paths from the launching Intent and has Glide decode the source into an ActivityBitmapTarget. It
 * then wires the back, save and seek-bar listeners, and each listener receives this activity so it
 * can read and write the public bitmap, path and value fields. Back press ends with
 * RESULT_CANCELED. Rx work is gathered in disposables, which is cleared on pause and disposed on
 * destroy.
 */
package com.example.myfilemanagers.FileManagerInside.ImageEditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.FileManagerInside.View.ImageViewTouch;
import com.example.myfilemanagers.R;

import ads.AdHelper;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import app.imageactions.BeautyBackClickListener;
import app.imageactions.BeautySaveClickListener;
import app.imageactions.ActivityBitmapTarget;

import app.ui.dialogs.SeekBarListener;

import model.ImageDisplayType;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import adconfig.AdConfig;
public class BeautyActivity extends BaseThemedActivity {
    public static final int DEFAULT_MODE = 0;
    public ImageView cancelButton;
    public ImageViewTouch imageView;
    public Bitmap originalBitmap;
    public Bitmap editedBitmap;
    public String imagePath;
    public String outputPath;
    public SeekBar brightnessBar;
    public SeekBar contrastBar;
    /**
     * Both values start at 0 and live here so the listeners can read them; onCreate never sets the
     * bars' own positions.
     */
    public int brightnessValue = 0;
    public int contrastValue = 0;
    public Bitmap previewBitmap = null;
    public ImageView saveButton;
    public Disposable disposableHelper;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_beauty);

        AdConfig adConfig = AdHelper.adConfig;

        // The custom style is applied only when a config is loaded and isPreloadNativeAds equals
        // 1; a null config or any other value falls back to applyDefaultStyle.
        if(adConfig != null && adConfig.isPreloadNativeAds==1) {
            AdHelper.applyStyle(this, AdHelper.getStyle(getApplicationContext()));
        } else {
            AdHelper.applyDefaultStyle(this, false, AdHelper.getStyle(getApplicationContext()));
        }

        cancelButton = findViewById(R.id.img_beauty_back);
        saveButton = findViewById(R.id.img_beauty_save);
        imageView = findViewById(R.id.img_beauty_view);
        brightnessBar = findViewById(R.id.skb_brightness);
        contrastBar = findViewById(R.id.skb_value);

        imagePath = getIntent().getStringExtra("imagePath");
        outputPath = getIntent().getStringExtra("outputPath");

        imageView.setDisplayType(ImageDisplayType.FIT_TO_SCREEN);

        // Skipping both the memory and the disk cache makes Glide decode the file from disk each
        // time, so a file rewritten at the same path is not served from a stale cached copy.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this)
                .asBitmap().load(imagePath)
                .apply(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .apply(RequestOptions.downsampleOf(DownsampleStrategy.DEFAULT));

        requestBuilder.into(new ActivityBitmapTarget(this, 0));

        cancelButton.setOnClickListener(new BeautyBackClickListener(this));
        saveButton.setOnClickListener(new BeautySaveClickListener(this));

        // Both bars report through SeekBarListener, which applies both values when a drag stops.
        contrastBar.setOnSeekBarChangeListener(new SeekBarListener(this, 5));

        brightnessBar.setOnSeekBarChangeListener(new SeekBarListener(this, 5));
    }

    @Override
    public final void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // clear() disposes the running subscriptions but leaves the container usable, so work
        // added after resume still runs; dispose() in onDestroy also disposes anything added
        // later.
        disposables.clear();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }
}
