/*
 * Runs the paint editor. onCreate has Glide decode the Intent's image into an ActivityBitmapTarget
 * for the ImageViewTouch, with a CustomPaintView over it. It wires pen and eraser mode listeners,
 * three seek-bar listeners, a color palette adapter, and back and save listeners, each holding
 * this activity. The stroke fields hold the current color, width and alpha, and applyPaintSettings
 * copies them onto paintView, so changing a field alone does not change paintView. Back press
 * cancels with RESULT_CANCELED, and onDestroy disposes the Rx container.
 */
package com.example.myfilemanagers.FileManagerInside.ImageEditor;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.Dispatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.View.CustomPaintView;
import com.example.myfilemanagers.FileManagerInside.View.ImageViewTouch;
import com.example.myfilemanagers.R;

import ads.AdHelper;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import app.imageactions.PaintPenModeListener;
import app.imageactions.PaintEraserModeListener;
import app.imageactions.PaintSaveClickListener;
import app.imageactions.PaintSeekBarListener;
import app.imageactions.PaintBackListener;
import app.imageactions.ActivityBitmapTarget;

import app.adapter.SectionAdapter;

import java.util.ArrayList;

import model.ImageDisplayType;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.disposables.CompositeDisposable;
import adconfig.AdConfig;
public class PaintActivity extends BaseThemedActivity {
    public RecyclerView colorList;
    public SeekBar brushSizeBar;
    public SeekBar opacityBar;
    public SeekBar eraserSizeBar;
    public TextView brushSizeLabel;
    public TextView opacityLabel;
    public TextView eraserSizeLabel;
    public LinearLayout paintOptionsLayout;
    public LinearLayout eraserOptionsLayout;
    public LinearLayout colorPickerLayout;
    public LinearLayout sizeLayout;
    public CustomPaintView paintView;
    public ImageView saveButton;
    public String imagePath;
    public String outputPath;
    public ImageView backButton;
    public ImageViewTouch imageView;
    public TextView colorLabel;
    public ImageView toolImageView;
    public ImageView colorIcon;
    /**
     * DEFAULT_TAB, 0, is the brush-size bar's listener index, next to 1 for opacity and 2 for
     * eraser size.
     */
    public static final int DEFAULT_TAB = 0;
    public TextView titleText;
    /**
     * These start equal to the values pushed onto paintView in onCreate: -1 as an ARGB int is
     * 0xFFFFFFFF, opaque white; 255 is the largest 8-bit alpha; and both widths are 50.
     */
    public float strokeAlpha = 255.0f;
    public int strokeColor = -1;
    public float strokeWidth = 50.0f;
    public float eraserStrokeWidth = 50.0f;
    public boolean isEraser = false;
    public Bitmap overlayBitmap;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Copies color, width and alpha only; eraserStrokeWidth and isEraser are left untouched here.
     */
    public final void applyPaintSettings() {
        paintView.setColor(strokeColor);
        paintView.setWidth(strokeWidth);
        paintView.setStrokeAlpha(strokeAlpha);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_paint);

        AdConfig adConfig = AdHelper.adConfig;

        if(adConfig != null && adConfig.isPreloadNativeAds==1) {
            AdHelper.applyStyle(this, AdHelper.getStyle(getApplicationContext()));
        } else {
            AdHelper.applyDefaultStyle(this, false, AdHelper.getStyle(getApplicationContext()));
        }

        backButton = findViewById(R.id.img_paint_back);
        saveButton = findViewById(R.id.img_paint_save);
        colorPickerLayout = findViewById(R.id.ll_paint_color_default);
        sizeLayout = findViewById(R.id.ll_paint_positioning);
        toolImageView = findViewById(R.id.img_paint_ic_1);
        colorIcon = findViewById(R.id.img_paint_ic_2);
        colorLabel = findViewById(R.id.tv_paint_postioning);
        titleText = findViewById(R.id.tv_paint_ct);

        paintOptionsLayout = findViewById(R.id.ll_paint_positioning_default);
        eraserOptionsLayout = findViewById(R.id.ll_editimage_eraseractionbar);

        imageView = findViewById(R.id.img_paint_view);
        brushSizeBar = findViewById(R.id.skb_paint_brush_size);
        opacityBar = findViewById(R.id.skb_paint_opacity);
        eraserSizeBar = findViewById(R.id.skb_paint_eraser_size);

        brushSizeLabel = findViewById(R.id.tv_paint_brush_size);
        opacityLabel = findViewById(R.id.tv_paint_opacity_label);
        eraserSizeLabel = findViewById(R.id.tv_paint_eraser_size);

        paintView = findViewById(R.id.imagePaintView);
        colorList = findViewById(R.id.rv_paint_color_l);

        backButton.setOnClickListener(new PaintBackListener(this));

        // colorLabel gets the selected-tab color and toolImageView a fixed on-tap drawable, while
        // colorIcon and the title take values resolved from the current theme.
        toolImageView.setImageDrawable(getDrawable(R.drawable.ic_positioning_ontap_lightmode));
        colorLabel.setTextColor(getResources().getColor(R.color.tabSelectedColor));
        colorIcon.setImageDrawable(ThemeResources.resolveThemeDrawable(this, R.attr.f1_iconColor));
        titleText.setTextColor(ThemeResources.resolveThemeColor(this, R.attr.f1_textColorPrimary));

        // The paint options panel starts shown and the eraser panel hidden.
        paintOptionsLayout.setVisibility(View.VISIBLE);
        eraserOptionsLayout.setVisibility(View.GONE);

        colorPickerLayout.setOnClickListener(new PaintPenModeListener(this));

        sizeLayout.setOnClickListener(new PaintEraserModeListener(this));

        imagePath = getIntent().getStringExtra("imagePath");
        outputPath = getIntent().getStringExtra("outputPath");

        // The bars and their percentage labels are set before any listener is attached at the end
        // of onCreate, so these setProgress calls reach no PaintSeekBarListener and leave
        // paintView unchanged.
        brushSizeBar.setProgress(30);
        opacityBar.setProgress(30);
        eraserSizeBar.setProgress(50);

        brushSizeLabel.setText("30%");
        opacityLabel.setText("30%");
        eraserSizeLabel.setText("50%");

        imageView.setDisplayType(ImageDisplayType.FIT_TO_SCREEN);

        // A null or empty path skips the shared target and loads directly into imageView; both
        // branches bypass Glide's memory and disk caches.
        if (imagePath != null && !imagePath.isEmpty()) {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(this)
                    .asBitmap().load(imagePath)
                    .apply(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .apply(RequestOptions.downsampleOf(DownsampleStrategy.DEFAULT));

            requestBuilder.into(new ActivityBitmapTarget(this, 3));
        } else {
            Glide.with(this)
                    .load(imagePath)
                    .apply(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .apply(RequestOptions.downsampleOf(DownsampleStrategy.DEFAULT))
                    .into(imageView);
        }

        // These match the field defaults, so paintView starts in the state applyPaintSettings
        // would produce, plus the eraser width.
        paintView.setWidth(50.0f);
        paintView.setColor(-1);
        paintView.setStrokeAlpha(255.0f);
        paintView.setEraserStrokeWidth(50.0f);

        saveButton.setOnClickListener(new PaintSaveClickListener(this));

        colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colorList.setHasFixedSize(false);

        SectionAdapter colorAdapter = new SectionAdapter(2);
        LayoutInflater inflater = LayoutInflater.from(this);
        Resources resources = getResources();
        int maxColors = 21;

        // Palette colors are the resources kelly_1 .. kelly_22
        ArrayList<Integer> colorList = new ArrayList<>();
        // The bound is inclusive, so maxColors 21 yields 22 colors. getIdentifier returns 0 for a
        // name with no resource, and getColor(0) then throws Resources.NotFoundException, so every
        // one of the 22 names must exist.
        for (int i = 0; i <= maxColors; i++) {
            int colorResId = i+1;
            int resId = resources.getIdentifier("kelly_"+colorResId, "color", getPackageName());
            colorList.add(resources.getColor(resId));
        }

        // The adapter's context field takes the LayoutInflater, and palette clicks go through a
        // Dispatcher bound to this activity.
        colorAdapter.context = inflater;
        colorAdapter.items = colorList;
        colorAdapter.clickListener = new Dispatcher(this, 18);

        // this.colorList is the RecyclerView field; from the ArrayList's declaration onward, the
        // bare name colorList in onCreate means that local list.
        this.colorList.setAdapter(colorAdapter);

        // Each bar gets its own listener index, and all three are attached only after the initial
        // progress values are in place.
        brushSizeBar.setOnSeekBarChangeListener(new PaintSeekBarListener(this, DEFAULT_TAB));
        opacityBar.setOnSeekBarChangeListener(new PaintSeekBarListener(this, 1));
        eraserSizeBar.setOnSeekBarChangeListener(new PaintSeekBarListener(this, 2));
    }

    @Override
    public final void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public final void onDestroy() {
        // Every subscription added during the activity's life is disposed here; with no pause
        // handling in this activity, they keep running until this point.
        disposables.dispose();
        super.onDestroy();
    }
}
