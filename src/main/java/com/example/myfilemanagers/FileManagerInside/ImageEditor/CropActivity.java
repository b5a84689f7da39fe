/*
 * Runs the crop editor. onCreate has Glide decode the Intent's imagePath into a CropImageView,
 * wires the back, save, overlay, rotate and flip controls to listeners that act on this activity's
 * public fields, and builds one tab per AspectRatioMode into optionsContainer. The three icon
 * arrays are indexed by tab position, and updateTabAppearance switches a tab between its selected
 * icon and its theme icon; selectedIcon and selectedLabel track the current tab. cropModeLayout
 * and rotateOptionsLayout share the panel area, and back press closes the rotate panel before it
 * cancels the activity.
 */
package com.example.myfilemanagers.FileManagerInside.ImageEditor;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.R;
import com.canhub.cropper.CropImageView;

import ads.AdHelper;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import app.imageactions.ActivityBitmapTarget;
import app.imageactions.CropBackClickListener;
import app.imageactions.CropOverlayClickListener;
import app.imageactions.CropRotateClickListener;
import app.imageactions.CropSaveListener;
import app.imageactions.FlipVerticalListener;
import app.imageactions.FlipHorizontalListener;
import app.imageactions.AspectRatioListener;

import ratio.AspectRatioMode;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.disposables.CompositeDisposable;
import adconfig.AdConfig;
import prefs.PrefsHelper;

public class CropActivity extends BaseThemedActivity {

    public ImageView backButton;
    public ImageView applyButton;
    public CropImageView cropImageView;
    public LinearLayout freeCropLayout;
    public LinearLayout rotateLayout;
    public LinearLayout flipLayout;
    public LinearLayout ratioLayout;
    public LinearLayout cropModeLayout;
    public LinearLayout rotateOptionsLayout;
    public String imagePath;
    public String outputPath;
    public Bitmap originalBitmap;
    public Matrix transformMatrix;
    public LinearLayout optionsContainer;
    public TextView selectedLabel;
    public ImageView selectedIcon;
    public TextView titleText;

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Each of the three icon arrays holds six drawables indexed by tab position, so
     * AspectRatioMode may have at most six values; both the tab loop in onCreate and
     * updateTabAppearance index these arrays by that position.
     */
    public final int[] darkModeIcons = new int[]{
            R.drawable.ic_crop_ontap_darkmode,
            R.drawable.ic_cropfreecut_ontap_darkmode,
            R.drawable.ic_rotate_ontap_darkmode,
            R.drawable.ic_cropfree_cut_darkmode,
            R.drawable.ic_crop_ratio_ontap_darkmode,
            R.drawable.ic_flip_by_flipio_on_tap_darkmode
    };

    public final int[] lightModeIcons = new int[]{
            R.drawable.ic_crop_ontap_lightmode,
            R.drawable.ic_cropfreecut_ontap_lightmode,
            R.drawable.ic_rotate_ontap_lightmode,
            R.drawable.ic_cropfree_cut_lightmode,
            R.drawable.ic_crop_ratio_ontap_lightmode,
            R.drawable.ic_flip_by_flipio_on_tap_lightmode
    };

    public final int[] selectedIcons = new int[]{
            R.drawable.ic_crop_selected,
            R.drawable. ic_cropfreecut_onclick,
            R.drawable. ic_rotateas1081,
            R.drawable.ic_cropfree_cut,
            R.drawable.ic_crop_ratio,
            R.drawable.ic_flip_by_flipioas1081
    };

    /**
     * Paints one tab from its icon, label and index. A selected tab gets the selectedIcons entry
     * and tabSelectedColor. An unselected tab gets a light or dark icon chosen from the stored
     * theme preference, plus the theme's primary text color. For example, position 2 with
     * preference 1 on a device in night mode gets darkModeIcons[2].
     */
    public final void updateTabAppearance(ImageView icon, TextView label, int position, boolean isSelected) {
        if (isSelected) {
            icon.setImageResource(selectedIcons[position]);
            label.setTextColor(getColor(R.color.tabSelectedColor));
        } else {
            // Theme preference: 0 = light icons, 1 = follow the system night mode, 2 = dark icons
            int themeMode = PrefsHelper.getInt(getApplicationContext(), "IS_DLBOTH_MODE_USE", 1);
            // A preference outside 0 to 2 matches no branch, so the icon keeps whatever image it
            // had and only the label color is reset.
            if (themeMode == 0) {
                icon.setImageResource(lightModeIcons[position]);
            } else if (themeMode == 1) {
                // UI_MODE_NIGHT_MASK isolates the night bits of uiMode, so other uiMode flags do
                // not affect the test.
                boolean isDarkMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                icon.setImageResource(isDarkMode ? darkModeIcons[position] : lightModeIcons[position]);
            } else if (themeMode == 2) {
                icon.setImageResource(darkModeIcons[position]);
            }
            label.setTextColor(ThemeResources.resolveThemeColor(this, R.attr.f1_textColorPrimary));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_crop);

        AdConfig adConfig = AdHelper.adConfig;

        if(adConfig != null && adConfig.isPreloadNativeAds==1) {
            AdHelper.applyStyle(this, AdHelper.getStyle(getApplicationContext()));
        } else {
            AdHelper.applyDefaultStyle(this, false, AdHelper.getStyle(getApplicationContext()));
        }

        backButton = findViewById(R.id.img_crop_back);
        applyButton = findViewById(R.id.img_crop_save);
        cropImageView = findViewById(R.id.img_crop_view);
        freeCropLayout = findViewById(R.id.ll_crop_free_cut_default);
        rotateLayout = findViewById(R.id.ll_crop_rotate_default);
        flipLayout = findViewById(R.id.ll_crop_flip_default);
        ratioLayout = findViewById(R.id.ll_crop_ratio_default);
        titleText = findViewById(R.id.tv_crop_tct);

        cropModeLayout = findViewById(R.id.ll_free_mode);
        rotateOptionsLayout = findViewById(R.id.ll_crop_rotate__);
        optionsContainer = findViewById(R.id.ll_tab_options);

        // The crop panel starts visible and the rotate panel hidden, which onBackPressed treats as
        // the outer level.
        cropModeLayout.setVisibility(View.VISIBLE);
        rotateOptionsLayout.setVisibility(View.GONE);

        backButton.setOnClickListener(new CropBackClickListener(this));

        imagePath = getIntent().getStringExtra("imagePath");
        outputPath = getIntent().getStringExtra("outputPath");

        // The overlay starts hidden and the rotation at zero before the Glide target delivers the
        // bitmap.
        cropImageView.setShowCropOverlay(false);
        cropImageView.setRotatedDegrees(0);

        // With caching turned off in both layers, the file is re-decoded from disk on each load
        // instead of coming from a cached copy.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this)
                .asBitmap().load(imagePath)
                .apply(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .apply(RequestOptions.downsampleOf(DownsampleStrategy.DEFAULT));

        // The target gets 1 here, where the other editors pass 0, 2 and 3.
        requestBuilder.into(new ActivityBitmapTarget(this, 1));

        freeCropLayout.setOnClickListener(new CropOverlayClickListener(this));

        rotateLayout.setOnClickListener(new CropRotateClickListener(this));

        flipLayout.setOnClickListener(new FlipVerticalListener(this));

        ratioLayout.setOnClickListener(new FlipHorizontalListener(this));

        applyButton.setOnClickListener(new CropSaveListener(this));

        // Any views the layout placed in the container are removed, so it holds only the generated
        // tabs.
        optionsContainer.removeAllViews();

        for (int i = 0; i < AspectRatioMode.values().length; i++) {
            // Inflating with a null parent ignores the layout_ attributes on the item's root view,
            // so each tab gets LinearLayout's default parameters when it is added.
            View tabView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_crop_ratio, null);
            ImageView icon = tabView.findViewById(R.id.img_item_type_select);
            TextView label = tabView.findViewById(R.id.tv_item_type_name_select);

            label.setTextColor(ThemeResources.resolveThemeColor(this, R.attr.f1_textColorPrimary));

            // The preference is read again on each iteration, with 1 as the default when nothing
            // is stored.
            int themeMode = PrefsHelper.getInt(getApplicationContext(), "IS_DLBOTH_MODE_USE", 1);

            if (themeMode == 0) {
                icon.setImageResource(lightModeIcons[i]);
            } else if (themeMode == 1) {
                boolean isDarkMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                icon.setImageResource(isDarkMode ? darkModeIcons[i] : lightModeIcons[i]);
            } else if (themeMode == 2) {
                icon.setImageResource(darkModeIcons[i]);
            }

            label.setText(getResources().getText(AspectRatioMode.values()[i].labelResId));

            optionsContainer.addView(tabView);

            // Only the first tab is recorded as the selection, so AspectRatioMode needs at least
            // one value for the selectedIcon use after the loop.
            if (i == 0) {
                selectedLabel = label;
                selectedIcon = icon;
            }

            // The icon's tag stores the Integer position, which the selection call after the loop
            // casts back to use as the array index; the label's tag stores the AspectRatioMode
            // itself.
            icon.setTag(i);
            label.setTag(AspectRatioMode.values()[i]);
            tabView.setOnClickListener(new AspectRatioListener(this));
        }

        // After the loop every tab shows unselected colors, so the first tab is repainted as
        // selected.
        updateTabAppearance(selectedIcon, selectedLabel, (Integer) selectedIcon.getTag(), true);
    }

    @Override
    public final void onBackPressed() {
        // Back press works in two steps: while the rotate panel is open it returns to the crop
        // panel and hides the overlay, and only from the crop panel does it cancel and finish.
        if (rotateOptionsLayout.getVisibility() == View.VISIBLE) {
            rotateOptionsLayout.setVisibility(View.GONE);
            cropModeLayout.setVisibility(View.VISIBLE);
            cropImageView.setShowCropOverlay(false);
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public final void onStop() {
        // clear() runs before super.onStop() and leaves the container reusable if the activity
        // comes back; onDestroy disposes it for good, so anything added later is disposed at once.
        disposables.clear();
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
