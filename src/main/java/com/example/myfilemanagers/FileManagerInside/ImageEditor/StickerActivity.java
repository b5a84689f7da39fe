/*
 * Lets the user place stickers from the app's assets over an image whose path arrives in the
 * "imagePath" intent extra; "outputPath" is also read from the intent. onCreate shows a banner ad,
 * loads the image with Glide and fills two lists: a horizontal category list rooted at the
 * "sticker" asset folder and a sticker grid, which starts on the "sticker/animal" folder. The done
 * and cancel buttons hand this activity to their listener objects. The sticker view is kept in a
 * static field that other classes can reach, so onDestroy clears it only while it still points at
 * this activity's view.
 */
package com.example.myfilemanagers.FileManagerInside.ImageEditor;

import app.adapter.SectionAdapter;
import app.adapters.StickerCategoryAdapter;
import app.adapters.StickerCategoryClickListener;
import app.adapters.StickerClickListener;
import app.imageactions.ActivityBitmapTarget;
import app.imageactions.StickerBackClickListener;
import app.imageactions.StickerSaveClickListener;
import ads.AdHelper;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import adconfig.AdConfig;
import touch.ImageTouchListener;
import io.reactivex.disposables.CompositeDisposable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.FileManagerInside.View.CustomFrameLayout;
import com.example.myfilemanagers.FileManagerInside.View.StickerView;
import com.example.myfilemanagers.R;

import java.util.ArrayList;

public class StickerActivity extends BaseThemedActivity {
    public String imagePath;
    public static StickerView stickerView;
    public ImageView previewImage;
    public Bitmap bitmap;
    public ProgressDialog progressDialog8;
    public RecyclerView categoryRecycler;
    public RecyclerView stickerRecycler;
    public SectionAdapter stickerAdapter;
    public ImageView doneButton;
    public ImageView cancelButton;
    public TextView titleView;
    public String outputPath;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_sal);
        AdConfig config = AdHelper.adConfig;
        // The ad path depends on the shared config flag: a value of exactly 1 uses the preloaded
        // banner, and a missing config or any other value falls back to the normal banner.
        if (config != null && config.isPreloadNativeAds == 1) {
            AdHelper.loadPreloadBanner(
                this,
                AdHelper.getBannerBackgroundColor(getApplicationContext())
            );
        } else {
            AdHelper.showNormalBanner(
                this,
                false,
                AdHelper.getBannerBackgroundColor(getApplicationContext())
            );
        }
        previewImage = findViewById(R.id.previewImage);
        stickerView = findViewById(R.id.stickerView);
        categoryRecycler = findViewById(R.id.categoryRecycler);
        stickerRecycler = findViewById(R.id.stickerRecycler);
        doneButton = findViewById(R.id.doneButton);
        cancelButton = findViewById(R.id.cancelButton);
        titleView = findViewById(R.id.titleView);
        RelativeLayout bottomLayout = findViewById(R.id.bottomRelativeLayout);
        CustomFrameLayout frameLayout = findViewById(R.id.topFrameLayout);
        Intent intent = getIntent();
        String imagePath111 = intent.getStringExtra("imagePath");
        imagePath = imagePath111;
        outputPath = intent.getStringExtra("outputPath");
        // The dialog cannot be cancelled, so a back press or an outside tap cannot dismiss it
        // while it is showing.
        progressDialog8 = new ProgressDialog(this);
        progressDialog8.setCancelable(false);
        progressDialog8.setMessage(getResources().getString(R.string.loading_recent_image_files));
        // A null or empty path is loaded straight into previewImage. Any other path is decoded as
        // a Bitmap and handed to ActivityBitmapTarget instead. Both requests skip the memory and
        // disk caches, so each open decodes the file again.
        if (imagePath111 == null || imagePath111.isEmpty()) {
            Glide.with(this).load(imagePath111)
                .apply(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .apply(RequestOptions.downsampleOf(DownsampleStrategy.DEFAULT))
                .into(previewImage);
        } else {
            RequestBuilder<Bitmap> bmpReq = Glide.with(this).asBitmap().load(imagePath111)
                .apply(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .apply(RequestOptions.downsampleOf(DownsampleStrategy.DEFAULT));
            bmpReq.into(new ActivityBitmapTarget(this, 4));
        }
        categoryRecycler.setHasFixedSize(false);
        Context context = getApplicationContext();
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the categories scroll sideways.
        layoutManager2.setOrientation(0);
        categoryRecycler.setLayoutManager(layoutManager2);
        StickerCategoryAdapter catAdapter = new StickerCategoryAdapter();
        catAdapter.callback = new StickerCategoryClickListener(catAdapter);
        catAdapter.folderPaths = new ArrayList<>();
        catAdapter.variant = 0;
        catAdapter.activity = this;
        // The category adapter reads its folders from the "sticker" asset root, and the default
        // path below is one of its subfolders.
        catAdapter.listAssetFiles("sticker");
        categoryRecycler.setAdapter(catAdapter);
        // This is a horizontal grid with 8 rows (span count 8, orientation 0) that is not
        // reversed, so stickers fill columns and scroll sideways.
        GridLayoutManager stickerGridManager = new GridLayoutManager(getApplicationContext(), 8, 0, false);
        stickerRecycler.setLayoutManager(stickerGridManager);
        SectionAdapter sectionAdapter11 = new SectionAdapter(3);
        sectionAdapter11.clickListener = new StickerClickListener(sectionAdapter11);
        sectionAdapter11.items = new ArrayList<>();
        sectionAdapter11.context = this;
        sectionAdapter11.items = new ArrayList<>();
        stickerAdapter = sectionAdapter11;
        stickerRecycler.setAdapter(sectionAdapter11);
        // Worked example: splitting on "/" gives ["sticker", "animal"], and index 1 becomes the
        // title "Animal".
        String defaultPath12 = "sticker/animal";
        String[] parts1 = defaultPath12.split("/");
        // Title is the category folder name with its first letter upper-cased
        String defaultTitle = String.valueOf(parts1[1].charAt(0)).toUpperCase() + parts1[1].subSequence(1, parts1[1].length());
        TextView titleTextView = titleView;
        titleTextView.setText(defaultTitle);
        SectionAdapter sectionAdapter12 = stickerAdapter;
        // The list is cleared before collecting, so the grid shows only this folder's files rather
        // than appending to earlier items.
        sectionAdapter12.items.clear();
        sectionAdapter12.collectAssetFiles(defaultPath12);
        sectionAdapter12.notifyDataSetChanged();
        doneButton.setOnClickListener(new StickerSaveClickListener(this));
        cancelButton.setOnClickListener(new StickerBackClickListener(this));
        ImageView previewImage12 = previewImage;
        previewImage12.setOnTouchListener(new ImageTouchListener(1));
    }

    @Override
    public final void onBackPressed() {
        // 0 is RESULT_CANCELED, so the caller sees a back press as a cancel.
        setResult(0);
        finish();
    }

    @Override
    public final void onDestroy() {
        // dispose() ends the current subscriptions and also makes the container refuse any added
        // later, which is why it happens only here at teardown.
        disposables.dispose();
        // The field is static, so it is nulled only if it still holds this activity's view. A
        // newer instance that has already replaced it keeps its own reference, and this finished
        // activity's view is not kept alive by the class.
        if (stickerView == findViewById(R.id.stickerView)) {
            stickerView = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // clear() disposes the current subscriptions but leaves the container usable, so work
        // added after a resume can still be tracked.
        disposables.clear();
        super.onPause();
    }
}
