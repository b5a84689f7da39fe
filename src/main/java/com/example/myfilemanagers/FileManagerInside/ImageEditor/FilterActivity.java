/*
 * Runs the filter picker. onCreate reads the image and output paths from the Intent, has Glide
 * decode the image into an ActivityBitmapTarget, and also decodes the same file with BitmapFactory
 * to use as the adapter's placeholder. ImageAdapter lists the filters from two string-array
 * resources in a horizontal RecyclerView and reports through a CallbackDispatcher bound to this
 * activity. The back and save buttons get listeners that also receive the activity. On destroy,
 * filteredBitmap is recycled and the Rx disposables are disposed.
 */
package com.example.myfilemanagers.FileManagerInside.ImageEditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.R;

import app.listeners.CallbackDispatcher;

import app.adapters.ImageAdapter;

import ads.AdHelper;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import app.imageactions.ActivityBitmapTarget;
import app.imageactions.FilterBackListener;
import app.imageactions.FilterSaveListener;

import java.io.File;
import java.io.FileInputStream;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.disposables.CompositeDisposable;
import adconfig.AdConfig;
public class FilterActivity extends BaseThemedActivity {

    public Bitmap previewBitmap;
    public ImageView backButton;
    public ImageView saveButton;
    public Bitmap thumbnailBitmap;
    public ImageView fallbackImageView;
    public RecyclerView filterList;
    public String outputPath;
    public ImageAdapter filterAdapter;
    public String imagePath;
    public Bitmap filteredBitmap;

    public final CompositeDisposable disposables = new CompositeDisposable();
    public boolean isFiltering = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_filter);
        // isFiltering is reset to false on each creation, including a re-creation after a
        // configuration change.
        isFiltering = false;

        AdConfig adConfig = AdHelper.adConfig;

        if(adConfig != null && adConfig.isPreloadNativeAds==1) {
            AdHelper.applyStyle(this, AdHelper.getStyle(getApplicationContext()));
        } else {
            AdHelper.applyDefaultStyle(this, false, AdHelper.getStyle(getApplicationContext()));
        }

        backButton = findViewById(R.id.imageAdjustmentlayout_ic_back_actionbar);
        saveButton = findViewById(R.id.iv_action_bar_save_imageAdjustment);
        fallbackImageView = findViewById(R.id.filter_image);
        filterList = findViewById(R.id.rv_adjustment_list);

        backButton.setOnClickListener(new FilterBackListener(this));

        imagePath = getIntent().getStringExtra("imagePath");
        outputPath = getIntent().getStringExtra("outputPath");

        // With a usable path the bitmap goes to the shared target; a null or empty path is passed
        // straight to fallbackImageView instead, with the same no-cache options.
        if (imagePath != null && !imagePath.isEmpty()) {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this)
                    .asBitmap().load(imagePath)
                    .apply(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .apply(RequestOptions.downsampleOf(DownsampleStrategy.DEFAULT));

            requestBuilder.into(new ActivityBitmapTarget(this, 2));
        } else {
            Glide.with(this)
                    .load(imagePath)
                    .apply(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .apply(RequestOptions.downsampleOf(DownsampleStrategy.DEFAULT))
                    .into(fallbackImageView);
        }
        // This local bitmap is separate from the thumbnailBitmap field. A null path makes new File
        // throw, and any open or decode failure is caught and logged, which leaves the placeholder
        // null.
        Bitmap thumbnailBitmap = null;
        try {
            File thumbnailFile = new File(imagePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the pixel config is set, so the file is decoded at full resolution with four
            // bytes per pixel; try-with-resources closes the stream even when decoding throws.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            try (FileInputStream thumbnailStream = new FileInputStream(thumbnailFile)) {
                thumbnailBitmap = BitmapFactory.decodeStream(thumbnailStream, null, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageAdapter adapter = new ImageAdapter();
        adapter.selectedPosition = 0;
        adapter.activity = this;
        adapter.placeholder = thumbnailBitmap;
        adapter.titles = getResources().getStringArray(R.array.filter_titles);
        adapter.paths = getResources().getStringArray(R.array.filter_paths);

        filterAdapter = adapter;

        filterList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        filterList.setAdapter(filterAdapter);

        saveButton.setOnClickListener(new FilterSaveListener(this));

        filterAdapter.host = new CallbackDispatcher(this, 15);
    }

    @Override
    public final void onDestroy() {
        // The null check covers a field that was never assigned, and the isRecycled check skips a
        // bitmap that was already released.
        if (filteredBitmap != null && !filteredBitmap.isRecycled()) {
            filteredBitmap.recycle();
        }
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public final void onPause() {
        // Clearing disposes the running subscriptions but keeps the container usable after resume,
        // unlike dispose in onDestroy.
        disposables.clear();
        super.onPause();
    }
}
