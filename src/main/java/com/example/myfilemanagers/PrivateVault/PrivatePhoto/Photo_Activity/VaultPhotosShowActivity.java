/*
 * Shows the vault's hidden photos one per page in a ViewPager, starting at the "position" extra of
 * the launching intent. onCreate copies the photo list from VaultPhotosMainActivity.instance, so
 * that activity must already exist. It then either wires the pager, title and buttons, or, for an
 * empty list, shows the empty layout instead. The static helpers use none of the activity's state:
 * decodeRotatedBitmap reads EXIF orientation, getFileName strips the folder and extension for the
 * title, and showExitDialog builds a confirm dialog. onTaskFinished broadcasts a refresh action
 * built from the package name.
 */
package com.example.myfilemanagers.PrivateVault.PrivatePhoto.Photo_Activity;

import app.ui.listeners.MediaPagerAdapter;
import app.ui.listeners.PageChangeListener;

import androidx.exifinterface.media.ExifInterface;

import R.AppUtils;

import dialogs.DialogHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.vault.listeners.ConfirmActionListener;
import app.vault.listeners.DialogDismissListener;
import app.vault.listeners.ReloadPhotosListener;
import app.vault.listeners.ReloadShowListener;
import app.vault.listeners.ShareImageListener;
import app.vault.listeners.ShowActivityBackListener;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.AllFilesBinding;
import com.google.android.gms.internal.ads.VaultListBinding;

import ads.AdHelper;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

import tasks.DelayedAction;

import photos.PhotoItem;

public class VaultPhotosShowActivity extends BaseThemedActivity {
    public static final int INITIAL_INDEX = 0;
    public VaultListBinding binding;
    /**
     * Holds this same activity; onBackPressed passes it to AppUtils.handleBackPress.
     */
    public VaultPhotosShowActivity currentActivity;
    public MediaPagerAdapter pagerAdapter;
    public int startPosition;
    public PhotoItem albumFileModel;
    /**
     * Starts empty, but onCreate replaces it with a copy of the main activity's list, so removing
     * items here leaves that list unchanged; the copy is shallow, so the PhotoItem objects are
     * shared.
     */
    public ArrayList<PhotoItem> photoList = new ArrayList<>();
    public ImageView photoView;
    public boolean isFirstLoad = true;

    /**
     * Decodes the image at path and builds a copy turned by its EXIF orientation; nothing is
     * returned, and every failure, including a file that cannot be decoded, ends in the empty
     * catch.
     */
    public static void decodeRotatedBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: it fills outWidth and outHeight without allocating pixels, and those
        // sizes later set the crop for createBitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // If the file cannot be decoded this is null, and bitmap.getWidth() below throws into the
        // catch.
        Bitmap bitmap = BitmapFactory.decodeFile(path, new BitmapFactory.Options());
        try {
            ExifInterface digitalCamExif = new ExifInterface(path);
            String orientationString = digitalCamExif.getAttribute("Orientation");
            // -1 stands for a missing tag and falls through to a rotation of 0.
            int orientation = -1;
            if (orientationString != null) {
                // A non-numeric Orientation tag throws NumberFormatException, which the catch
                // below absorbs like any ExifInterface failure.
                orientation = Integer.parseInt(orientationString);
            }
            // Map the EXIF orientation value to a rotation angle
            int rotationAngle = 90;
            int rotationAngle2 = 1;
            // EXIF values traced: 1 gives 0, 3 gives 180, 6 keeps the starting 90, 8 gives 270,
            // and anything else (2, 4, 5, 7 or -1) gives 0, so mirrored orientations are not
            // flipped.
            if (orientation == rotationAngle2) {
                rotationAngle = 0;
            } else if (orientation == 3) {
                rotationAngle = 180;
            } else if (orientation != 6) {
                rotationAngle = orientation == 8 ? 270 : 0;
            }
            Matrix matrix = new Matrix();
            // Rotates about the bitmap's centre, e.g. a 4000x3000 image pivots at (2000, 1500).
            matrix.setRotate(rotationAngle, ((float) bitmap.getWidth()) / 2, ((float) bitmap.getHeight()) / 2);
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            // The crop covers the full image, since width and height come from the bounds pass
            // over the same file; filter true smooths the rotated pixels.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, outWidth, outHeight, matrix, true);
        } catch (Exception e) {
        }
    }

    // Returns the last path segment without its extension
    public static String getFileName(String str) {
        // Keeps everything after the last separator; with no separator lastIndexOf gives -1, so
        // the whole string is kept. A null argument throws.
        String name = str.substring(str.lastIndexOf(System.getProperty("file.separator")) + 1);
        if (name.contains(".")) {
            // 46 is the character code of '.', so only the last extension is cut: "/x/a.tar.gz"
            // becomes "a.tar".
            return name.substring(0, name.lastIndexOf(46));
        }
        return name;
    }

    /**
     * Returns before building anything when the host is null, finishing or destroyed, so no dialog
     * is attached to a window that is going away.
     */
    public static void showExitDialog(VaultPhotosShowActivity vaultPhotosShowActivity, Activity activity, PagerAdapter dialogCallback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        DialogHelper.prepareDialog(0, window, dialog, false, false);

        TextView titleText = (TextView) DialogHelper.setContentAndFindView(dialog, R.layout.exit_menu, -1, -2, R.id.txt_exit_title);
        ImageView dialogBackButton = (ImageView) dialog.findViewById(R.id.dialogcancel);
        TextView dialogExitText = (TextView) dialog.findViewById(R.id.txt_exit);

        titleText.setText(activity.getResources().getString(R.string.exit_title));

        // The exit text hands both activities, the dialog and dialogCallback to
        // ConfirmActionListener, while the cancel icon only dismisses the dialog.
        dialogExitText.setOnClickListener(new ConfirmActionListener(vaultPhotosShowActivity, activity, dialog, dialogCallback));

        dialogBackButton.setOnClickListener(new DialogDismissListener(dialog));

        dialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated without a parent and set as the content view below; its views are
        // repackaged into VaultListBinding, which the rest of onCreate reads.
        AllFilesBinding v = new AllFilesBinding(getLayoutInflater().inflate(R.layout.activity_vault_photos_show, null, false));
        this.binding = new VaultListBinding(v.root, null, v.ivBack, v.ivPhotoAction, v.llOptions, v.llEmpty, v.llShare, v.tvTitle, v.viewPager);
        setContentView((LinearLayout) this.binding.a);
        this.currentActivity = this;

        pendingItems.add(this);
        if (getIntent() != null) {
            this.startPosition = getIntent().getIntExtra("position", 0);
            this.albumFileModel = (PhotoItem) getIntent().getParcelableExtra("albumFileModel");
            getIntent().getBooleanExtra("isFromHidden", false);
            getIntent().getStringExtra("currentPhotoSortingList");
        }
        // Reads the static instance directly, so VaultPhotosMainActivity must have been created
        // first; a null instance throws here.
        this.photoList = new ArrayList(VaultPhotosMainActivity.instance.photoList);
        // With no photos the empty layout is shown and the pager is hidden, and no adapter, title
        // or click on that branch's layout is set.
        if (this.photoList.size() > 0) {
            ((ViewPager) this.binding.h).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.e).setVisibility(View.INVISIBLE);
            ((ViewPager) this.binding.h).setOffscreenPageLimit(0);
            ((ViewPager) this.binding.h).setSaveFromParentEnabled(false);
            ((ViewPager) this.binding.h).addOnPageChangeListener(new PageChangeListener(this, 5));
            this.pagerAdapter = new MediaPagerAdapter(this, 4);

            ((ViewPager) this.binding.h).setAdapter(pagerAdapter);

            if (this.photoList.size() > 0) {
                ((ViewPager) this.binding.h).setCurrentItem(this.startPosition);
            }
            // The title shows the name without folder or extension, e.g. "IMG_01.jpg" becomes
            // "IMG_01".
            if (!(this.albumFileModel.path == null || getFileName(this.albumFileModel.name) == null)) {
                ((TextView) this.binding.g).setText(getFileName(this.albumFileModel.name));
            }
            new Thread(new DelayedAction(this, 2)).start();
            ((LinearLayout) this.binding.d).setOnClickListener(new ReloadPhotosListener(this));
        } else {
            ((LinearLayout) this.binding.e).setVisibility(View.VISIBLE);
            ((ViewPager) this.binding.h).setVisibility(View.INVISIBLE);
        }
        ((LinearLayout) this.binding.f).setOnClickListener(new ShareImageListener(this));
        ((ImageView) this.binding.c).setOnClickListener(new ReloadShowListener(this));
        ((ImageView) this.binding.b).setOnClickListener(new ShowActivityBackListener(this));
        // A banner loads whenever the ad config is missing or its preload flag is not 1; only a
        // loaded config with the flag at 1 gets a native ad. Both go into the same container and
        // shimmer.
        if (AdHelper.adConfig == null || AdHelper.adConfig.isPreloadNativeAds != 1) {
            AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), this, (LinearLayout) findViewById(R.id.banner_container), (ShimmerFrameLayout) findViewById(R.id.shimmerLayout), "SMALL");
        } else {
            AdHelper.loadNativeAd(this, "SMALL", (LinearLayout) findViewById(R.id.banner_container), (ShimmerFrameLayout) findViewById(R.id.shimmerLayout), false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        }
    }

    /**
     * Runs 300 ms after a delete from this viewer ends: the hidden list behind it reloads.
     */
    public final void onTaskFinished() {
        // The action is the package name joined directly to the suffix with no dot between, so a
        // receiver must register exactly that concatenation.
        sendBroadcast(new Intent(getPackageName() + "REFRESH_HIDE_PHOTOS"));
    }

    @Override
    public final void onBackPressed() {
        AppUtils.handleBackPress(this.currentActivity);
    }
}
