/*
 * Shows the images from the vault's camera folder in a swipeable pager. onCreate inflates the
 * layout and checks each required view in a fixed chain, throwing with the name of the first one
 * missing. It then builds the binding, reads the start position and initial file from the intent,
 * and collects and sorts the existing files. With files it wires the pager, adapter, share and
 * delete listeners; with none it shows the empty layout instead. Depending on the shared ad config
 * it loads a banner or native ad, and onResume may post a delayed task.
 */
package com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity;

import app.player.gesture.TaskRunnable2;

import app.quarato.VaultFolder;

import app.listeners.FileSortComparator;

import app.ui.listeners.ViewCameraRefreshTask;
import app.ui.listeners.ViewCameraShareListener;
import app.ui.listeners.ViewCameraDeleteListener;
import app.ui.listeners.ViewCameraBackListener;
import app.ui.listeners.PageChangeListener;
import app.ui.listeners.MediaPagerAdapter;

import androidx.exifinterface.media.ExifInterface;

import R.AppUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import adconfig.AdConfig;

import ads.AdHelper;

import views.PagerViews;

public class ViewCameraActivity extends BaseThemedActivity {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Replaced by a fresh list in onCreate that keeps only non-null files that still exist, in the
     * order set by the comparator; the adapter and listeners receive this activity, and this field
     * is public.
     */
    public ArrayList<File> fileList = new ArrayList<>();

    public File initialFile;
    public boolean ready = true;

    public PagerViews binding;
    /**
     * Set to this in onCreate and later passed to AppUtils.handleBackPress.
     */
    public ViewCameraActivity activity;
    public MediaPagerAdapter pagerAdapter;

    public ImageView preview;
    /**
     * Taken from the "position" intent extra with 0 as default, and applied to the pager only when
     * more than one file is listed.
     */
    public int startPosition;

    /**
     * Decodes the file and reads its EXIF orientation tag, mapping 8 to 270 degrees, 3 to 180, 6
     * to 90 and any other value to 0.
     */
    public static void decodeRotatedBitmap(String selectedImg) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Reads only the image dimensions into options
        BitmapFactory.decodeFile(selectedImg, options);

        Bitmap bitmap = BitmapFactory.decodeFile(selectedImg, new BitmapFactory.Options());
        // Any failure in this block is caught and ignored, such as a non-numeric tag or a null
        // bitmap from decodeFile making getWidth throw.
        try {
            ExifInterface exifReader = new ExifInterface(selectedImg);
            String orientString = exifReader.getAttribute("Orientation");
            // A missing Orientation tag counts as 1, which leaves rotationAngle at 0.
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
            // The rotation is set around the bitmap's centre, e.g. 2000x1000 pivots at (1000,
            // 500).
            matrix.setRotate(rotationAngle, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
            // The crop size comes from the bounds-only decode above; as neither decode samples, it
            // matches the full bitmap.
            Bitmap.createBitmap(bitmap, 0, 0, options.outWidth, options.outHeight, matrix, true);
        } catch (Exception e) {
        }
    }

    /**
     * Cuts the text after the last separator and before the last dot, e.g. "photo.jpg" gives
     * "photo": lastIndexOf of the separator is -1, so the substring starts at 0.
     */
    public static String getFileNameWithoutExtension(String filePath) {
        if (filePath.contains(".")) {
            return filePath.substring(
                    filePath.lastIndexOf(System.getProperty("file.separator")) + 1,
                    filePath.lastIndexOf('.')
            );
        }
        // Without any dot the whole name after the last separator is returned unchanged.
        return filePath.substring(filePath.lastIndexOf(System.getProperty("file.separator")) + 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.pager_view, null, false);
        // i always holds the id being checked, so when the chain breaks the exception below can
        // name the missing view.
        int i = R.id.LLbannerad;
        LinearLayout linearLayout = (LinearLayout) AdHelper.findViewByIdRecursive(inflate, R.id.LLbannerad);
        if (linearLayout != null) {
            i = R.id.close;
            ImageView imageView = (ImageView) AdHelper.findViewByIdRecursive(inflate, R.id.close);
            if (imageView != null) {
                i = R.id.details_btn;
                if (AdHelper.findViewByIdRecursive(inflate, R.id.details_btn) != null) {
                    i = R.id.dialogShare;
                    ImageView imageView2 = (ImageView) AdHelper.findViewByIdRecursive(inflate, R.id.dialogShare);
                    if (imageView2 != null) {
                        i = R.id.dots_menu;
                        ImageView imageView3 = (ImageView) AdHelper.findViewByIdRecursive(inflate, R.id.dots_menu);
                        if (imageView3 != null) {
                            i = R.id.layDelete;
                            LinearLayout linearLayout2 = (LinearLayout) AdHelper.findViewByIdRecursive(inflate, R.id.layDelete);
                            if (linearLayout2 != null) {
                                i = R.id.shimmerview;
                                if (AdHelper.findViewByIdRecursive(inflate, R.id.shimmerview) != null) {
                                    i = R.id.title;
                                    TextView textView = (TextView) AdHelper.findViewByIdRecursive(inflate, R.id.title);
                                    if (textView != null) {
                                        i = R.id.view_pager;
                                        ViewPager viewPager = (ViewPager) AdHelper.findViewByIdRecursive(inflate, R.id.view_pager);
                                        if (viewPager != null) {
                                            // The root of pager_view is cast to LinearLayout and
                                            // becomes the content view.
                                            LinearLayout linearLayout3 = (LinearLayout) inflate;

                                            binding = new PagerViews(linearLayout3, imageView, imageView2, imageView3, linearLayout2, textView, viewPager);


                                            setContentView(linearLayout3);
                                            ViewCameraActivity viewCameraActivity = this;
                                            activity = viewCameraActivity;

                                            // Adds this activity to the shared pendingItems list
                                            // kept by the base class.
                                            BaseThemedActivity.pendingItems.add(viewCameraActivity);
                                            if (getIntent() != null) {
                                                startPosition = getIntent().getIntExtra("position", 0);
                                                // initialFile stays null when the "fileModel" extra
                                                // is absent, which later skips the title and refresh
                                                // task.
                                                initialFile = (File) getIntent().getSerializableExtra("fileModel");
                                            }

                                            VaultFolder.getNewCameraFolder();

                                            VaultFolder.listNewCameraImages();
                                            this.fileList = new ArrayList<>();

                                            VaultFolder.getNewCameraFolder();

                                            // The returned list is cast to ArrayList, and null or
                                            // deleted entries are dropped while copying.
                                            Iterator<File> iterator = ((ArrayList<File>) VaultFolder.listNewCameraImages()).iterator();

                                            while(iterator.hasNext()) {
                                                File file = iterator.next();
                                                if (file != null && file.exists()) {
                                                    this.fileList.add(file);
                                                }
                                            }

                                            ArrayList<File> arrayList = this.fileList;
                                            Collections.sort(arrayList, new FileSortComparator(1));
                                            ArrayList<File> arrayList2 = this.fileList;
                                            // With no files, the pager is hidden, emptyLayout is
                                            // shown instead, and the share and delete listeners
                                            // are never attached.
                                            if (arrayList2 != null && arrayList2.size() > 0) {
                                                this.binding.pager.setVisibility(View.VISIBLE);
                                                this.binding.emptyLayout.setVisibility(View.INVISIBLE);
                                                // ViewPager treats an offscreen limit below 1 as 1,
                                                // so one neighbouring page on each side is still
                                                // kept.
                                                this.binding.pager.setOffscreenPageLimit(0);
                                                // Stops the pager's state being saved and restored
                                                // with its parent hierarchy, so after recreation the
                                                // position comes from startPosition again.
                                                this.binding.pager.setSaveFromParentEnabled(false);
                                                this.binding.pager.addOnPageChangeListener(new PageChangeListener(this,1));
                                                this.pagerAdapter = new MediaPagerAdapter(this,   1);
                                                this.binding.pager.setAdapter(this.pagerAdapter);
                                                // With a single file the call is skipped, as the
                                                // pager already shows item 0.
                                                if (this.fileList.size() > 1) {
                                                    this.binding.pager.setCurrentItem(startPosition);
                                                }
                                                // The title is set from the initial file's name
                                                // without its extension, e.g. "IMG_1.jpg" shows
                                                // "IMG_1".
                                                File file = this.initialFile;
                                                if (file != null && file.getAbsolutePath() != null) {
                                                    String FileName = getFileNameWithoutExtension(initialFile.getName());
                                                    if(FileName!=null) {
                                                        binding.titleView.setText(FileName);
                                                    }

                                                    // The refresh task runs on a new background thread
                                                    // rather than on the main thread.
                                                    new Thread(new ViewCameraRefreshTask(this, 0)).start();
                                                }

                                                this.binding.shareButton.setOnClickListener(new ViewCameraShareListener(this));
                                                this.binding.deleteButton.setOnClickListener(new ViewCameraDeleteListener(this));
                                            } else {
                                                this.binding.emptyLayout.setVisibility(View.VISIBLE);
                                                this.binding.pager.setVisibility(View.INVISIBLE);
                                            }

                                            // The back button is wired in both branches, so it
                                            // works even when the folder is empty.
                                            this.binding.backButton.setOnClickListener(new ViewCameraBackListener(this));
                                            AdConfig adConfig = AdHelper.adConfig;
                                            // A native ad is loaded only when the config exists
                                            // and isPreloadBannerAds equals 1; a missing config
                                            // falls to the banner path.
                                            if (adConfig == null || adConfig.isPreloadBannerAds != 1) {
                                                AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), this, (LinearLayout) findViewById(R.id.LLbannerad), (ShimmerFrameLayout) findViewById(R.id.shimmerview), "SMALL");
                                            } else {
                                                ViewCameraActivity AdviewCameraActivity = this;

                                                AdHelper.loadNativeAd(AdviewCameraActivity, "SMALL", (LinearLayout) AdviewCameraActivity.findViewById(R.id.LLbannerad), (ShimmerFrameLayout) findViewById(R.id.shimmerview),false,AdHelper.getBannerBackgroundColor(getApplicationContext()));
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, e.g. a missing title view makes the message
        // name R.id.title.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdConfig adConfig = AdHelper.adConfig;
        // The delayed task is posted only when the config is loaded and appOpenOnSettings is 0,
        // running TaskRunnable2(5) on the main looper after 100 ms.
        if (adConfig != null && adConfig.appOpenOnSettings == 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable2(5), 100);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back handling goes to AppUtils with the stored activity, and super.onBackPressed is not
        // called here.
        AppUtils.handleBackPress(this.activity);
    }
}
