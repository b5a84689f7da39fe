/*
 * Shows vault camera images in a swipeable pager, taking its data from the static
 * CameraAdapter.mediaList. It opens at the "position" extra, and the "fileModel" extra's name
 * becomes the title. onCreate binds the views into PagerViews and sets up the pager with a
 * page-change listener and MediaPagerAdapter. It also starts a MediaScanTask thread for the opened
 * file, wires share, delete and back listeners, and loads a small ad. The static helpers strip a
 * path down to its bare file name and rotate a decoded bitmap by its EXIF orientation.
 */
package com.example.myfilemanagers.PrivateVault.Private_Camera.Camera_Activity;

import app.player.gesture.TaskRunnable2;

import app.quarato.VaultFolder;

import app.ui.listeners.VaultCameraShareListener;
import app.ui.listeners.VaultCameraDeleteListener;
import app.ui.listeners.VaultCameraBackListener;
import app.ui.listeners.PageChangeListener;
import app.ui.listeners.MediaPagerAdapter;
import app.ui.listeners.MediaScanTask;

import androidx.exifinterface.media.ExifInterface;

import adapters.CameraAdapter;

import R.AppUtils;

import ads.AdHelper;

import views.PagerViews;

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

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.util.ArrayList;

public class VaultCameraViewActivity extends BaseThemedActivity {
   public static final int REQUEST_CODE = 0;
   public VaultCameraViewActivity activity;
   public PagerViews binding;
   /**
    * Reassigned in onCreate to the same list object as CameraAdapter.mediaList, not a copy.
    */
   public ArrayList<File> imageList = new ArrayList<>();
   public boolean isFirstLoad = true;
   public ImageView imageView;
   public MediaPagerAdapter pagerAdapter;
   public int startPosition;
   public File currentFile;
   /**
    * Keeps the text after the last file separator and before the last dot. For example,
    * "/a/b/photo.jpg" gives "photo", "a.tar.gz" gives "a.tar", and a name with no separator starts
    * at index 0 because lastIndexOf returns -1. The last dot must come after the last separator:
    * "/a.b/photo" gives substring(5, 2), which throws StringIndexOutOfBoundsException.
    */
   public  static String getFileNameWithoutExtension(String absolutePath) {
      String filenameWithExtension;

      if (absolutePath.contains(".")) {
         filenameWithExtension = absolutePath.substring(absolutePath.lastIndexOf(System.getProperty("file.separator")) + 1, absolutePath.lastIndexOf('.'));

      } else {
         filenameWithExtension = absolutePath.substring(absolutePath.lastIndexOf(System.getProperty("file.separator")) + 1);
      }
      return filenameWithExtension;
   }

   /**
    * The first decode reads only the bounds into options.outWidth and outHeight, and the second
    * decodes the full pixels. The EXIF Orientation tag, 1 if absent, selects an angle that
    * createBitmap applies about the bitmap centre over the full bounds. Any exception, including a
    * failed decode or a non-numeric tag, is caught and ignored.
    */
   public static void decodeRotatedBitmap(String imgLocation) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(imgLocation, options);
      Bitmap decodedBitmap = BitmapFactory.decodeFile(imgLocation, new BitmapFactory.Options());

      try {
         ExifInterface exifReader = new ExifInterface(imgLocation);
         String orientString = exifReader.getAttribute("Orientation");
         int orientation = orientString != null ? Integer.parseInt(orientString) : 1;

         // EXIF orientation codes: 6 = 90, 3 = 180, 8 = 270 degrees
         int rotationAngle = 0;
         // Example: orientation 6 gives 90; any code other than 6, 3 or 8 leaves the angle at 0.
         if (orientation == 6) rotationAngle = 90;
         if (orientation == 3) rotationAngle = 180;
         if (orientation == 8) rotationAngle = 270;

         Matrix matrix = new Matrix();
         // The pivot is the bitmap's centre, and createBitmap's filter flag set to true smooths
         // the rotated pixels.
         matrix.setRotate(rotationAngle, decodedBitmap.getWidth() / 2f, decodedBitmap.getHeight() / 2f);

         Bitmap.createBitmap(decodedBitmap, 0, 0, options.outWidth, options.outHeight, matrix, true);
      } catch (Exception e) {
      }
   }


   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View inflate = getLayoutInflater().inflate(R.layout.activity_this_pager_main, null, false);
      // As in the grid screen, i records the ID being looked up so the final throw can name
      // whichever required view is missing.
      int i = R.id.adSize;
      if (((LinearLayout) AdHelper.findViewByIdRecursive(inflate, R.id.adSize)) != null) {
         i = R.id.cover_view;
         ImageView imageView2 = (ImageView) AdHelper.findViewByIdRecursive(inflate, R.id.cover_view);
         if (imageView2 != null) {
            i = R.id.edit_view;
            // edit_view is only checked for presence, as are adSize and the shimmer; none of the
            // three is passed to PagerViews.
            if (((ImageView) AdHelper.findViewByIdRecursive(inflate, R.id.edit_view)) != null) {
               i = R.id.next_view;
               ImageView imageView3 = (ImageView) AdHelper.findViewByIdRecursive(inflate, R.id.next_view);
               if (imageView3 != null) {
                  i = R.id.select_button;
                  ImageView imageView4 = (ImageView) AdHelper.findViewByIdRecursive(inflate, R.id.select_button);
                  if (imageView4 != null) {
                     i = R.id.mainImage_RL;
                     LinearLayout linearLayout2 = (LinearLayout) AdHelper.findViewByIdRecursive(inflate, R.id.mainImage_RL);
                     if (linearLayout2 != null) {
                        i = R.id.shimmer_view_container;
                        if (((ShimmerFrameLayout) AdHelper.findViewByIdRecursive(inflate, R.id.shimmer_view_container)) != null) {
                           i = R.id.title_view;
                           TextView textView = (TextView) AdHelper.findViewByIdRecursive(inflate, R.id.title_view);
                           if (textView != null) {
                              i = R.id.viewPager;
                              ViewPager viewPager = (ViewPager) AdHelper.findViewByIdRecursive(inflate, R.id.viewPager);
                              if (viewPager != null) {
                                 LinearLayout linearLayout = (LinearLayout) inflate;
                                 // The binding takes the root plus six found views.
                                 binding = new PagerViews(linearLayout, imageView2, imageView3, imageView4, linearLayout2, textView, viewPager);
                                 setContentView(linearLayout);
                                 activity = this;

                                 BaseThemedActivity.pendingItems.add(this);


                                 // Missing extras give position 0 and a null currentFile, and a
                                 // null currentFile skips the title and the scan below.
                                 if (getIntent() != null) {
                                    startPosition = getIntent().getIntExtra("position", 0);
                                    currentFile = (File) getIntent().getSerializableExtra("fileModel");


                                 }


                                 VaultFolder folder = VaultFolder.getNewCameraFolder();
                                 folder.listNewCameraImages();
                                 imageList = new ArrayList();
                                 // The pager's data is the static list filled through the grid's
                                 // CameraAdapter, not a listing read from disk here.
                                 imageList = CameraAdapter.mediaList;
                                 if (imageList != null && imageList.size() > 0) {
                                    binding.pager.setVisibility(View.VISIBLE);
                                    binding.emptyLayout.setVisibility(View.INVISIBLE);
                                    // ViewPager treats a limit below 1 as its default of 1, so one
                                    // page on each side is still kept.
                                    binding.pager.setOffscreenPageLimit(0);
                                    // With saving from the parent disabled, the pager's state is
                                    // not saved or restored with the parent's, so the start page
                                    // comes from the extra.
                                    binding.pager.setSaveFromParentEnabled(false);
                                    binding.pager.addOnPageChangeListener(new PageChangeListener(this, 0));
                                    pagerAdapter = new MediaPagerAdapter(this, 0);
                                    binding.pager.setAdapter(pagerAdapter);

                                    // With one image, page 0 is already current, so the start
                                    // position is applied only for lists of two or more.
                                    if (imageList.size() > 1) {
                                       binding.pager.setCurrentItem(startPosition);
                                    }

                                    if (currentFile != null && currentFile.getAbsolutePath() != null) {
                                       // Example: a file named "IMG_1.jpg" shows the title
                                       // "IMG_1".
                                       String fileName = getFileNameWithoutExtension(currentFile.getName());
                                       if (fileName != null) {
                                          binding.titleView.setText(fileName);
                                       }
                                       MediaScanTask mediaScanTask = new MediaScanTask(this, 0);
                                       // The scan task runs on a new plain thread, not on the main
                                       // thread.
                                       new Thread(mediaScanTask).start();
                                    }


                                    binding.shareButton.setOnClickListener(new VaultCameraShareListener(this));
                                    binding.deleteButton.setOnClickListener(new VaultCameraDeleteListener(this));


                                 } else {

                                    // With an empty or null list, only the empty layout shows;
                                    // share and delete get no listeners, while back is still wired
                                    // below.
                                    binding.emptyLayout.setVisibility(View.VISIBLE);
                                    binding.pager.setVisibility(View.INVISIBLE);
                                 }
                                 binding.backButton.setOnClickListener(new VaultCameraBackListener(this));


                                 // Same choice as the grid screen, but with the SMALL size: a
                                 // native ad when isPreloadNativeAds is 1, otherwise a banner.
                                 if (AdHelper.adConfig != null && AdHelper.adConfig.isPreloadNativeAds == 1) {
                                    AdHelper.loadNativeAd(this, "SMALL", (LinearLayout) findViewById(R.id.adSize), (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container), false, AdHelper.getBannerBackgroundColor(getApplicationContext()));

                                 } else {
                                    AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), this, (LinearLayout) findViewById(R.id.adSize), (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container), "SMALL");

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
      throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
   }

   @Override
   public final void onResume() {
      super.onResume();


      // Only when adConfig exists and appOpenOnSettings is 0 is a TaskRunnable2(4) posted to the
      // main looper, 100 ms later, on each resume.
      if (AdHelper.adConfig != null && AdHelper.adConfig.appOpenOnSettings == 0) {
         new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable2(4), 100);
      }

   }


   @Override
   public final void onBackPressed() {
      // Only AppUtils.handleBackPress runs here; unlike the grid screen, no refresh broadcast is
      // sent.
      AppUtils.handleBackPress(activity);


   }
}
