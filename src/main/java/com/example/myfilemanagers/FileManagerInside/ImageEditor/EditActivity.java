package com.example.myfilemanagers.FileManagerInside.ImageEditor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.File;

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
 * sticker (300), paint (400) and beauty (500) on it. Each tool saves a file of its own and returns
 * it as "cropPath"; the next tool then works on that saved image, and outputPath is the last one
 * saved, which Done returns to the caller.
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

    /**
     * Once a tool has saved to outputPath, the next one is handed a new path beside the caller's
     * (IMG_..._1.jpeg, _2, ...): the filter tool never replaces a file.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        String first = getIntent().getStringExtra("outputPath");
        if (intent.hasExtra("outputPath") && first != null && new File(outputPath).exists()) {
            int dot = first.lastIndexOf('.');
            String next = first;
            for (int n = 1; new File(next).exists(); n++) {
                next = first.substring(0, dot) + "_" + n + first.substring(dot);
            }
            intent.putExtra("outputPath", next);
        }
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        clickEnabled = true;
        if (resultCode == RESULT_OK && data != null && data.getStringExtra("cropPath") != null) {
            imagePath = data.getStringExtra("cropPath");
            outputPath = imagePath;
            showImage();
        }
    }
}
