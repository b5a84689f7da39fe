package com.example.myfilemanagers.FileManagerInside.ImageEditor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.R;

import app.imageactions.BeautyLaunchListener;
import app.imageactions.CropLaunchListener;
import app.imageactions.EditBackListener;
import app.imageactions.EditDoneListener;
import app.imageactions.FilterLaunchListener;
import app.imageactions.PaintLaunchListener;
import app.imageactions.StickerLaunchListener;

/**
 * The image editor's hub: shows the image being edited and opens crop (request 100), filter (200),
 * sticker (300), paint (400) and beauty (500) on it. Each tool saves to outputPath and returns it as
 * "cropPath"; the next tool then works on that saved image. Done returns outputPath to the caller.
 */
public class EditActivity extends BaseThemedActivity {
    public String imagePath;
    public String outputPath;
    public boolean clickEnabled = true;
    public ImageView previewImage;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit);
        imagePath = getIntent().getStringExtra("imagePath");
        outputPath = getIntent().getStringExtra("outputPath");
        previewImage = (ImageView) findViewById(R.id.editPreviewImage);
        findViewById(R.id.editBack).setOnClickListener(new EditBackListener(this));
        findViewById(R.id.editDone).setOnClickListener(new EditDoneListener(this));
        findViewById(R.id.editCrop).setOnClickListener(new CropLaunchListener(this));
        findViewById(R.id.editFilter).setOnClickListener(new FilterLaunchListener(this));
        findViewById(R.id.editBeauty).setOnClickListener(new BeautyLaunchListener(this));
        findViewById(R.id.editPaint).setOnClickListener(new PaintLaunchListener(this));
        findViewById(R.id.editSticker).setOnClickListener(new StickerLaunchListener(this));
        showImage();
    }

    public final void showImage() {
        Glide.with(this).load(imagePath).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(previewImage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        clickEnabled = true;
        if (resultCode == RESULT_OK && data != null && data.getStringExtra("cropPath") != null) {
            imagePath = data.getStringExtra("cropPath");
            showImage();
        }
    }
}
