/*
 * Shows the vault's image files in a swipeable ViewPager. onCreate copies
 * AllFilesVaultActivity.instance.files, keeps only the images through
 * HiddenFileManager.filterImages, and shows either the pager at the intent's position or the empty
 * panel. It also wires the toolbar listeners and the ad slot. onTaskFinished sends the
 * package-prefixed "REFRESH_HIDE_FILES" broadcast that AllFilesVaultActivity registers for.
 * getFileName and loadRotatedBitmap are static helpers that work on a path.
 */
package com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity;

import android.content.Intent;
import app.ads.client.TaskRunnable;

import app.ui.listeners.PageChangeListener;
import app.ui.listeners.MediaPagerAdapter;

import androidx.exifinterface.media.ExifInterface;

import app.ui.clicklisteners.PhotoBackListener;
import app.ui.clicklisteners.ShowPhotoOptionsDialogClick;
import app.ui.clicklisteners.ShareImageClick;
import app.ui.clicklisteners.BackPressClick;

import app.brarara.HiddenFileManager;

import model.FileItem;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.AllFilesBinding;

import ads.AdHelper;
import R.AppUtils;

import java.util.ArrayList;

public class VaultFilePhotosViewerActivity extends BaseThemedActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Unlike AllFilesVaultActivity.instance, this is a per-object field. onCreate sets it and
     * onBackPressed uses it.
     */
    public VaultFilePhotosViewerActivity instance;
    public ArrayList files = new ArrayList();
    /**
     * Taken from the "position" extra, with 0 when the extra is missing.
     */
    public int initialPosition;
    public boolean firstLoad = true;
    public AllFilesBinding binding;
    public MediaPagerAdapter pagerAdapter;
    /**
     * The image-only subset of files; the pager is shown only when it is non-empty.
     */
    public ArrayList<FileItem> filteredFiles = new ArrayList<>();
    public ImageView thumbnailView;
    /**
     * Read from the "directoryModel" extra; its path supplies the title.
     */
    public FileItem directory;

    /**
     * Maps EXIF orientation to a rotation angle: 6 gives 90, 3 gives 180, 8 gives 270, and any
     * other value or a missing tag gives 0. The first decode, with inJustDecodeBounds, fills only
     * outWidth and outHeight; the second decodes the full pixels. Any exception inside the try is
     * swallowed.
     */
    public static void loadRotatedBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, new BitmapFactory.Options());
        try {
            String orientString = new ExifInterface(filePath).getAttribute("Orientation");
            int orientation = orientString != null ? Integer.parseInt(orientString) : 1;
            int rotationAngle = 0;
            if (orientation == 8) {
                rotationAngle = 270;
            } else if (orientation == 3) {
                rotationAngle = 180;
            } else if (orientation == 6) {
                rotationAngle = 90;
            }
            Matrix matrix = new Matrix();
            // The pivot is the centre of the decoded bitmap; a 4000x3000 image pivots at (2000,
            // 1500).
            matrix.setRotate((float) rotationAngle, ((float) bitmap.getWidth()) / 2.0f, ((float) bitmap.getHeight()) / 2.0f);
            Bitmap.createBitmap(bitmap, 0, 0, options.outWidth, options.outHeight, matrix, true);
        } catch (Exception e) {
        }
    }

    /**
     * Strips the directory and extension: "/a/b/photo.jpg" gives "photo". A '.' before the last
     * separator is not taken as an extension. A null path throws at lastIndexOf.
     */
    public static String getFileName(String str) {
        // With no separator, lastIndexOf returns -1 and +1 starts at 0. So "photo.jpg" gives
        // "photo", and "photo" with no dot is returned whole.
        if (str.lastIndexOf('.') > str.lastIndexOf(System.getProperty("file.separator"))) {
            return str.substring(str.lastIndexOf(System.getProperty("file.separator")) + 1, str.lastIndexOf('.'));
        }
        return str.substring(str.lastIndexOf(System.getProperty("file.separator")) + 1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AllFilesBinding inflated = AllFilesBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        setContentView((LinearLayout) inflated.root);
        this.instance = this;
        pendingItems.add(this);
        if (getIntent() != null) {
            getIntent().getBooleanExtra("isFromHidden", false);
            this.initialPosition = getIntent().getIntExtra("position", 0);
            this.directory = (FileItem) getIntent().getParcelableExtra("directoryModel");
        }
        // Requires AllFilesVaultActivity to have been created in this process, since its static
        // instance is read here. The copy keeps later changes to its list out of this pager.
        this.files = new ArrayList(AllFilesVaultActivity.instance.files);
        HiddenFileManager instance2 = HiddenFileManager.getInstance();
        ArrayList arrayList = this.files;
        instance2.getClass();
        ArrayList filterImages = HiddenFileManager.filterImages(arrayList);
        this.filteredFiles = filterImages;
        if (filterImages.size() > 0) {
            ((ViewPager) this.binding.viewPager).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.llEmpty).setVisibility(View.INVISIBLE);
            ((ViewPager) this.binding.viewPager).setOffscreenPageLimit(0);
            ((ViewPager) this.binding.viewPager).setSaveFromParentEnabled(false);
            ((ViewPager) this.binding.viewPager).addOnPageChangeListener(new PageChangeListener(this, 2));
            this.pagerAdapter = new MediaPagerAdapter(this, 2);
            ((ViewPager) this.binding.viewPager).setAdapter(this.pagerAdapter);
            // The page is moved only when there is more than one image; a single image stays on
            // page 0.
            if (this.filteredFiles.size() > 1) {
                ((ViewPager) this.binding.viewPager).setCurrentItem(this.initialPosition);
            }
            if (this.directory.name != null && getFileName(this.directory.path) != null) {
                ((TextView) this.binding.tvTitle).setText(getFileName(this.directory.path));
            }
            // TaskRunnable with code 29 runs on a new thread, off the main thread.
            new Thread(new TaskRunnable(this, 29)).start();
            ((ImageView) this.binding.ivPhotoAction).setOnClickListener(new PhotoBackListener(this));
            ((LinearLayout) this.binding.llOptions).setOnClickListener(new ShowPhotoOptionsDialogClick(this));
        } else {
            ((LinearLayout) this.binding.llEmpty).setVisibility(View.VISIBLE);
            ((ViewPager) this.binding.viewPager).setVisibility(View.INVISIBLE);
        }
        ((LinearLayout) this.binding.llShare).setOnClickListener(new ShareImageClick(this));
        ((ImageView) this.binding.ivBack).setOnClickListener(new BackPressClick(this));

        // This uses the same rule as the vault list: a native ad when isPreloadNativeAds is 1,
        // otherwise a banner ad, including when the config is null.
        if (AdHelper.adConfig != null && AdHelper.adConfig.isPreloadNativeAds == 1) {
            AdHelper.loadNativeAd(this, "SMALL", (LinearLayout) findViewById(R.id.banner_ad_container), (ShimmerFrameLayout) findViewById(R.id.rlbanner), false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        } else {
            AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), this, (LinearLayout) findViewById(R.id.banner_ad_container), (ShimmerFrameLayout) findViewById(R.id.rlbanner), "SMALL");
        }
    }

    /**
     * Runs 300 ms after a delete from this viewer ends: the hidden list behind it reloads.
     */
    public final void onTaskFinished() {
        // The action string must match the one AllFilesVaultActivity registers: the package name
        // followed directly by "REFRESH_HIDE_FILES".
        sendBroadcast(new Intent(getPackageName() + "REFRESH_HIDE_FILES"));
    }

    @Override
    public final void onBackPressed() {
        AppUtils.handleBackPress(this.instance);
    }
}
