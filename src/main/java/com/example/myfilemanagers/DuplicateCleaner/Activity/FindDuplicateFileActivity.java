/*
 * Shows duplicate files in a one-column grid and runs the comparison as an AsyncTask behind a
 * full-screen, non-cancelable progress dialog, which onCreate shows just before it executes the
 * task. The static compareTwoFile decides whether two files count as duplicates. It checks size
 * first, then compares full content for small files or three sampled 512-byte blocks for larger
 * ones. The activity publishes itself and its header view through static fields, and it hands
 * itself and duplicateList to DuplicateAdapter's static fields, so other code reaches this state
 * without a reference. Delete or keep wording comes from DuplicateFinderActivity.isDeleteMode,
 * which must already be set.
 */
package com.example.myfilemanagers.DuplicateCleaner.Activity;

import app.container.BackgroundJobTask;

import ioutils.FileContentUtils;

import ioutils.StreamUtils;

import prefs.PrefsHelper;

import R.AppUtils;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.BackClickListener;
import listeners.BottomClickListener;
import listeners.DeleteClickListener;
import app.dispatch.Dispatcher;
import listeners.SpanCountLookup;

import duplicate.ui.DuplicateAdapter;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import ads.AdHelper;

import adconfig.AdConfig;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class FindDuplicateFileActivity extends BaseThemedActivity {
    public ImageView backImage;
    public TextView titleText;
    public LinearLayout bottomLayout;
    public RecyclerView recyclerView;
    public LinearLayout deleteLayout;
    public ImageView checkImage;
    public TextView countText;
    public LinearLayout selectLayout;
    public LinearLayout keepLayout;
    /**
     * Created and executed at the end of onCreate; onBackPressed cancels it if it is still
     * running.
     */
    public BackgroundJobTask compareTask;
    public DuplicateAdapter adapter;
    public Dialog progressDialog3;
    /**
     * The same list object is stored in DuplicateAdapter.duplicateGroups, so whatever is added
     * here is what the adapter shows.
     */
    public final ArrayList duplicateList = new ArrayList<>();
    public GridLayoutManager layoutManager;
    public ArrayList resultList = new ArrayList<>();
    /**
     * Read from the launching intent's "tag" extra, and 0 when the extra is absent.
     */
    public int filterTag;

    /**
     * Holds the most recently created instance; nothing in this class clears it.
     */
    public static FindDuplicateFileActivity instance;
    public static TextView headerText;

    /**
     * Returns false at once when either file is missing or the sizes differ, so only same-length
     * files are read. A true result from the large-file path means the three sampled blocks match,
     * not that every byte does. Each failure, whether opening a stream or an IOException while
     * reading, yields false rather than an exception.
     */
    public static boolean compareTwoFile(File file, File file2) {
        if (!file.exists() || !file2.exists() || file.length() != file2.length()) {
            return false;
        }
        // The 3000-byte cutoff keeps the second skip positive: at the smallest sampled length,
        // 3001, it is 1500 - 1280 = 220 bytes.
        if (file.length() <= 3000) {
            try {
                return FileContentUtils.contentEquals(file, file2);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            try {
                if (!file.exists()) {
                    return false;
                }
                final FileInputStream fileInputStream = new FileInputStream(file);
                final FileInputStream fileInputStream2;
                try {
                    fileInputStream2 = new FileInputStream(file2);
                } catch (Exception e3) {
                    // The first stream is closed before returning, so it is not left open when the
                    // second file cannot be opened.
                    fileInputStream.close();
                    return false;
                }

                // Larger files are compared by their first, middle and last 512-byte blocks (each skip
                // is counted from the end of the block read before it)
                try {
                    // For a 10000-byte file, block one covers bytes 0 to 511. The skip of 5000 -
                    // 256 = 4744 lands at 5256, so block two covers 5256 to 5767. The skip of 5000
                    // - 1280 = 3720 lands at 9488, so block three covers 9488 to 9999, the last
                    // 512 bytes. Both files have the same length by now, so both streams sample
                    // the same offsets.
                    byte[] data = new byte[512];
                    StreamUtils.readFully(fileInputStream, data);
                    StreamUtils.skipFully(fileInputStream, file.length() / 2 - 256);
                    byte[] data2 = new byte[512];
                    StreamUtils.readFully(fileInputStream, data2);
                    StreamUtils.skipFully(fileInputStream, file.length() / 2 - 1280);
                    byte[] data3 = new byte[512];
                    StreamUtils.readFully(fileInputStream, data3);
                    byte[] data4 = new byte[512];
                    StreamUtils.readFully(fileInputStream2, data4);
                    StreamUtils.skipFully(fileInputStream2, file2.length() / 2 - 256);
                    byte[] data5 = new byte[512];
                    StreamUtils.readFully(fileInputStream2, data5);
                    StreamUtils.skipFully(fileInputStream2, file2.length() / 2 - 1280);
                    byte[] data6 = new byte[512];
                    StreamUtils.readFully(fileInputStream2, data6);
                    // Blocks are compared pairwise at matching offsets, first with first, middle
                    // with middle and last with last; one differing pair is enough for false.
                    if (Arrays.equals(data, data4) && Arrays.equals(data2, data5) && Arrays.equals(data3, data6)) {
                        fileInputStream.close();
                        fileInputStream2.close();
                        return true;
                    }
                    fileInputStream.close();
                    fileInputStream2.close();
                    return false;
                } catch (IOException e) {
                    fileInputStream.close();
                    fileInputStream2.close();
                    return false;
                }
            } catch (Exception e2) {
                // Any other exception ends in false, including a failure to open the first stream
                // or an IOException from the closes inside the inner catch.
                e2.getLocalizedMessage();
                return false;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_find_duplicate_file);
        // Set before the preference read, the adapter setup and the dialog below, all of which use
        // the static reference.
        instance = this;
        filterTag = getIntent().getIntExtra("tag", 0);
        backImage = (ImageView) findViewById(R.id.backImage);
        titleText = (TextView) findViewById(R.id.titleText);
        bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        deleteLayout = (LinearLayout) findViewById(R.id.deleteLayout);
        checkImage = (ImageView) findViewById(R.id.checkImage);
        countText = (TextView) findViewById(R.id.countText);
        selectLayout = (LinearLayout) findViewById(R.id.selectLayout);
        keepLayout = (LinearLayout) findViewById(R.id.keepLayout);
        headerText = (TextView) findViewById(R.id.headerText);
        AdConfig adConfig = AdHelper.adConfig;
        if (adConfig != null && adConfig.isPreloadNativeAds == 1) {
            AdHelper.loadNativeAd(this, "MEDIUM", (LinearLayout) findViewById(R.id.banner_container), (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container), false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        } else {
            AdHelper.loadBannerAd(AdHelper.getBannerBackgroundColor(getApplicationContext()), this, (LinearLayout) findViewById(R.id.banner_container), (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container), "MEDIUM");

        }
        if (DuplicateFinderActivity.isDeleteMode.booleanValue()) {
            titleText.setText(getResources().getString(R.string.delete));
            countText.setText(getResources().getString(R.string.delete_files));
        } else {
            titleText.setText(getResources().getString(R.string.keep));
            countText.setText(getResources().getString(R.string.keep_files));
        }
        // The check icon mirrors the stored ISKEEPONOFFPHOTOVIDEO preference each time the screen
        // opens.
        if (PrefsHelper.getBoolean(instance, "ISKEEPONOFFPHOTOVIDEO")) {
            checkImage.setImageResource(R.drawable.ic_check_on);
        } else {
            checkImage.setImageResource(R.drawable.ic_check_off);
        }
        deleteLayout.setOnClickListener(new DeleteClickListener(this));
        backImage.setOnClickListener(new BackClickListener(this));
        bottomLayout.setOnClickListener(new BottomClickListener(this));
        // The adapter gets its activity and groups list through static fields and its dispatcher
        // through the data field before it is attached to the recycler view, so all three are in
        // place before the first bind.
        Dispatcher dispatcher = new Dispatcher(this, 0);
        DuplicateAdapter duplicateAdapter = new DuplicateAdapter(0);
        DuplicateAdapter.activity = instance;
        DuplicateAdapter.duplicateGroups = duplicateList;
        duplicateAdapter.data = dispatcher;
        adapter = duplicateAdapter;
        // One column; the SpanCountLookup set below supplies each item's span size within it.
        layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        layoutManager.setSpanSizeLookup(new SpanCountLookup(this, 0));
        resultList = new ArrayList<>();
        progressDialog3 = new Dialog(instance);
        // The transparent background, the -1 by -1 (MATCH_PARENT) layout and flag 1024
        // (FLAG_FULLSCREEN) make the dialog cover the whole screen. With both cancel options off,
        // neither back presses nor outside touches dismiss it, so only a dismiss call from code
        // closes it.
        progressDialog3.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        progressDialog3.setCanceledOnTouchOutside(false);
        progressDialog3.setCancelable(false);
        progressDialog3.setContentView(R.layout.dialog_progress);
        progressDialog3.getWindow().setLayout(-1, -1);
        progressDialog3.getWindow().setFlags(1024, 1024);
        TextView textView = (TextView) progressDialog3.findViewById(R.id.titleText);
        ImageView imageView = (ImageView) progressDialog3.findViewById(R.id.IVIcon);
        // The dialog icon and text follow the same delete-or-keep choice as the title.
        if (DuplicateFinderActivity.isDeleteMode.booleanValue()) {
            imageView.setImageResource(R.drawable.ic_delete_gradient);
            textView.setText(getResources().getString(R.string.sorry_cant_deleting_files));
        } else {
            imageView.setImageResource(R.drawable.ic_duplicate);
            textView.setText(getResources().getString(R.string.sorry_cant_finding_duplicate_files));
        }
        progressDialog3.show();
        // An AsyncTask, as the status check in onBackPressed shows; it receives this activity and
        // the argument 1.
        compareTask = new BackgroundJobTask(this, 1);
        compareTask.execute();
    }

    @Override
    public final void onBackPressed() {
        // Only a RUNNING task is cancelled, and a pending or finished task is left alone.
        // cancel(false) lets an in-progress background step finish without interrupting its
        // thread. compareTask is always assigned in onCreate, so it is non-null here.
        if (compareTask.getStatus() == AsyncTask.Status.RUNNING) {
            compareTask.cancel(false);
        }
        AppUtils.handleBackPress(this);

    }
}
