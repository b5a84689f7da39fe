/*
 * Pages through videos copied from ThemeResources.videoPlaylist at creation, starting at the "pos"
 * extra, with title, favourite, delete, copy/move and popup-menu controls around a
 * CustomViewPager. deleteCurrentVideo removes the current file through FileUtils, rebuilds the
 * pager and picks the page to show next. onActivityResult for request 300 saves a returned SD-card
 * tree URI and repeats the delete if pendingDelete is 1. startCopyMove passes the current file to
 * StorageActivity through ThemeResources.hiddenItems and firstFlag. FileListResult events from the
 * bus are handled on the main thread, and system bars are hidden again on every focus change.
 */
package com.example.myfilemanagers.FileManagerInside.Activity;

import dialogs.DialogUtils;

import app.player.gesture.SharedHelpers;

import app.player.gesture.VaultItemClickListener;

import R.AppUtils;

import io.reactivex.Observable;

import schedulers.SchedulerProvider;
import bus.EventBus;
import util.ListUtils;

import androidx.core.content.ContextCompat;

import androidx.appcompat.widget.ListPopupWindow;

import app.adapters.StringListAdapter;

import app.adapters.VideoPagerAdapter;

import app.dispatch.Dispatcher;

import app.listeners.CallbackDispatcher;

import app.listeners.GestureTapListener;

import app.listeners.MediaScanCompletedListener2;

import app.listeners.ResultLookupHandler;

import app.listeners.VideoBackClickListener;

import app.listeners.VideoDeleteClickListener;
import app.listeners.VideoDeleteDialogListener;

import app.listeners.VideoFavoriteClickListener;

import app.listeners.VideoNextClickListener;

import app.listeners.VideoPrevClickListener;

import ads.FileListResult;

import model.MediaItem;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.FileUtils;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.View.CustomViewPager;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Full-screen pager over the videos copied from ThemeResources.videoPlaylist when it is created.
 */
public class VideoPlayActivity extends BaseThemedActivity {
    public ImageView backButton;
    public ImageView deleteButton;
    public ImageView favoriteButton;
    public LinearLayout controlsLayout;
    public CustomViewPager viewPager;
    public ImageView moreButton;
    public ImageView copyMoveButton;
    public TextView titleView;
    public RelativeLayout bottomBar;
    public VideoPagerAdapter adapter;
    /**
     * Stays -1 until onCreate reads "pos" (default 0); after a delete it holds the page index
     * chosen from the shrunken list.
     */
    public int position = -1;
    /**
     * Taken from the "posrecent" extra, or -1 when the opener did not send it.
     */
    public int recentPosition = -1;
    public final ArrayList<MediaItem> videoList = new ArrayList<>();
    /**
     * deleteCurrentVideo sets this to 1 on its first attempt; onActivityResult repeats the delete
     * only while it is 1.
     */
    public int pendingDelete = 0;
    public boolean nextTapEnabled = true;

    public boolean previousTapEnabled = true;

    /**
     * Splits milliseconds into hours, minutes within the hour, and seconds adjusted by
     * DialogUtils.remainingSeconds. Values under 10 go through ListUtils.prefixed with "0". Zero
     * hours gives a minutes:seconds string and any other hour count gives hours:minutes:seconds.
     */
    public static String formatDuration(int durationMillis) {
        long tm = durationMillis;
        long hours = TimeUnit.MILLISECONDS.toHours(tm);
        // Subtracts the whole hours so only the minutes inside the current hour remain: 3,725,000
        // ms gives toMinutes 62, hours 1, so 62 − 60 = 2.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(tm) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(tm);
        long adjustedSeconds = DialogUtils.remainingSeconds(TimeUnit.MILLISECONDS, tm, TimeUnit.MINUTES, seconds);

        String minuteStr = (minutes < 10) ? ListUtils.prefixed(minutes, "0") : String.valueOf(minutes);
        String secondStr = (adjustedSeconds < 10) ? ListUtils.prefixed(adjustedSeconds, "0") : String.valueOf(adjustedSeconds);
        String hourStr = (hours < 10) ? ListUtils.prefixed(hours, "0") : String.valueOf(hours);

        return (hours == 0)
                ? (SharedHelpers.concatThree(minuteStr, ":", secondStr))
                : (ListUtils.concat(hourStr, ":", minuteStr, ":", secondStr));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 300 is handled; all other results stop after the super call.
        if (requestCode == 300) {
            Uri treeUri = null;
            // The previously saved tree URI is read before the result is processed, so it is still
            // available for the non-OK branch.
            String uriString = FileUtils.getSdCardTreeUri(this);
            Uri persistentUri = null;
            if (uriString != null) {
                persistentUri = Uri.parse(uriString);
            }

            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the returned intent is dereferenced, so an OK result is expected to
                // carry data.
                treeUri = data.getData();
                if (treeUri != null) {
                    FileUtils.saveSdCardTreeUri(this, treeUri.toString());
                    // The delete is repeated only when deleteCurrentVideo was the one waiting on
                    // this grant.
                    if (pendingDelete == 1) {
                        deleteCurrentVideo();
                    }
                }
            }

            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Keeps only the read and write grant bits from the returned intent.
                    // takePersistableUriPermission keeps access to the tree across restarts; any
                    // failure is caught and printed.
                    final int takeFlags = (data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                    getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (treeUri != null) {
                    FileUtils.saveSdCardTreeUri(this, persistentUri.toString());
                    if (pendingDelete == 1) {
                        deleteCurrentVideo();
                    }
                }
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The adapter is rebuilt on rotation, which relies on onCreate having created it.
        this.adapter.notifyDataSetChanged();
    }

    public final void startCopyMove() {
        // Replaced on every call, so StorageActivity receives at most the one current file.
        ThemeResources.hiddenItems = new ArrayList<>();
        boolean isPrimaryStorage = false;
        String primaryPath = null;
        // The primary storage path is looked up only on API 24 and above; on older versions it
        // stays null and isPrimaryStorage stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            primaryPath = FileUtils.getPrimaryStoragePath(this);


        // Skips the lookup when the pager has no adapter or no pages, so an empty list still opens
        // StorageActivity with nothing selected.
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
            File file = new File(videoList.get(viewPager.getCurrentItem()).path);
            if (file.exists()) {
                ThemeResources.hiddenItems.add(file);
                // The substring test is case-sensitive: with primaryPath "/storage/emulated/0",
                // the file "/storage/emulated/0/Movies/a.mp4" sets isPrimaryStorage.
                if (primaryPath != null && !primaryPath.equalsIgnoreCase("") && file.getPath().contains(primaryPath)) {
                    isPrimaryStorage = true;
                }
            }
        }

        // firstFlag tells StorageActivity whether the selected file sits on primary storage.
        ThemeResources.firstFlag = isPrimaryStorage;
        Intent intent = new Intent(this, StorageActivity.class);
        intent.putExtra("type", "CopyMove");
        // The OK result is set before leaving, so whichever screen started this one sees RESULT_OK
        // when it finishes.
        setResult(Activity.RESULT_OK);
        startActivity(intent);
    }

    public final void deleteCurrentVideo() {
        pendingDelete = 1;
        // The index is captured before the removal so the page to show next can be worked out from
        // it.
        int currentItem = this.viewPager.getCurrentItem();
        ArrayList<String> deletedFiles = new ArrayList<>();
        ArrayList<MediaItem> items = videoList;
        File file = new File(items.get(viewPager.getCurrentItem()).path);

        // Status 2 means the SD card is protected: the toast is shown and nothing is deleted. Any
        // other status goes on to the delete attempt.
        int writableStatus = FileUtils.checkWritableOrShowDialog(this, file);
        String message;

        if (writableStatus == 2) {
            message = getString(R.string.sdcardProtectedToast);
        } else {
            if (FileUtils.deleteFileOrDocument(this, file)) {
                MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, new MediaScanCompletedListener2(17));

                // items is the same object as videoList, so the screen's own list shrinks here.
                items.remove(viewPager.getCurrentItem());
                this.adapter.notifyDataSetChanged();

                // A fresh adapter over the shrunken list is set on the pager so every page is
                // rebuilt.
                adapter = new VideoPagerAdapter(this, items);

                viewPager.setAdapter(this.adapter);

                // With 3 videos, deleting index 1 leaves size 2 and 1 < 2, so the former index 2
                // is shown. Deleting index 2 leaves size 2, so the pager moves to index 1.
                // Deleting the only video leaves 0, so the screen exits through handleBackPress.
                if (currentItem < items.size()) {
                    this.position = currentItem;
                    viewPager.setCurrentItem(this.position);
                } else if (items.size() == 0) {
                    AppUtils.handleBackPress(this);
                } else {
                    try {
                        viewPager.setCurrentItem(currentItem - 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                deletedFiles.add(file.getPath());
                // A global broadcast, not a LocalBroadcastManager one, so receivers registered
                // through the normal Context API for "UPDATEDATAVIDEO" get it.
                Intent intent = new Intent("UPDATEDATAVIDEO");
                sendBroadcast(intent);
                return;
            }
            // Reached when FileUtils reports that the delete failed; the list and pager stay
            // unchanged.
            message = getString(R.string.failedToDeleteToast);
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }

    public final void updateFavoriteIcon() {
        // Reads the item at the pager's current page, so the icon matches only if this is called
        // after each page change.
        if (videoList.get(viewPager.getCurrentItem()).favourite) {
            favoriteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_full_favorite));
        } else {
            favoriteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_full_favorite_border));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyDarkStatusBar(this, getResources().getColor(R.color.darkColor));

        FileUtils.hideSystemUi(this);

        // Portrait is locked on every API level except 26 (O), where the orientation is left
        // unrequested.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_play_video);

        backButton = findViewById(R.id.backButton);
        deleteButton = findViewById(R.id.deleteButton);
        favoriteButton = findViewById(R.id.favoriteButton);
        viewPager = findViewById(R.id.viewPager);
        controlsLayout = findViewById(R.id.controlsLayout);
        titleView = findViewById(R.id.titleView);
        copyMoveButton = findViewById(R.id.copyMoveButton);
        moreButton = findViewById(R.id.moreButton);
        bottomBar = findViewById(R.id.bottomBar);


        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            GestureDetector gestureDetector = new GestureDetector(this, new GestureTapListener());
        }


        backButton.setOnClickListener(new VideoBackClickListener(this));
        deleteButton.setOnClickListener(new VideoDeleteDialogListener(this));
        favoriteButton.setOnClickListener(new VideoFavoriteClickListener(this));

        Intent intent = getIntent();
        // Copies the element references into this screen's own list, so a later reassignment of
        // videoPlaylist does not change it.
        videoList.addAll(ThemeResources.videoPlaylist);

        if (intent != null) {
            // Defaults to the first video when no "pos" extra is sent.
            this.position = intent.getIntExtra("pos", 0);
            recentPosition = intent.getIntExtra("posrecent", -1);
            try {
                // An empty playlist or an out-of-range pos makes videoList.get throw inside this
                // block; the catch prints it and leaves the title and favourite icon unset.
                adapter = new VideoPagerAdapter(this, videoList);
                viewPager.setAdapter(adapter);
                viewPager.setCurrentItem(this.position);
                viewPager.setOffscreenPageLimit(0);
                // Page changes go to Dispatcher(this, 6).
                viewPager.setOnPageChangeListener(new Dispatcher(this, 6));
                titleView.setText(videoList.get(position).name);
                updateFavoriteIcon();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        moreButton.setOnClickListener(new VideoNextClickListener(this));
        copyMoveButton.setOnClickListener(new VideoPrevClickListener(this));

        // Subscribes to FileListResult items from the bus on the io scheduler, delivers them on
        // the main thread to CallbackDispatcher(this, 6), and sends errors to
        // ResultLookupHandler(5). addSubscription ties the subscription to this activity.
        EventBus.getInstance().addSubscription(this, DialogUtils.observeOnMain(((Observable) EventBus.getInstance().subject).ofType(FileListResult.class).subscribeOn(SchedulerProvider.get().io)).subscribe(new CallbackDispatcher(this, 6), new ResultLookupHandler(5)));

        // hideVideoBottomBar comes from the opener: the single-video openers set it, and
        // VideoListActivity's list clears it.
        if (ThemeResources.hideVideoBottomBar) {
            bottomBar.setVisibility(View.GONE);
        } else {
            bottomBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a modal popup anchored to the tapped view. Item order fixes the positions
     * VaultItemClickListener(7, this, popup) receives: 0 detail, 1 rename, 2 slideShow, 3 black.
     */
    public void setMoreMenu(View view) {
        try {

            ArrayList<String> menuItems = new ArrayList<>();

            menuItems.add(getResources().getString(R.string.detail));
            menuItems.add(getResources().getString(R.string.rename));
            menuItems.add(getResources().getString(R.string.slideShow));
            menuItems.add(getResources().getString(R.string.black));

            ListPopupWindow popup = new ListPopupWindow(VideoPlayActivity.this);


            popup.setAnchorView(view);
            Drawable drawable = ContextCompat.getDrawable(VideoPlayActivity.this, R.drawable.menu_bg);
            popup.setBackgroundDrawable(drawable);
            popup.setAdapter(new StringListAdapter(menuItems));
            popup.setModal(true);
            // Pixel offsets shift the popup 20 left and 5 up from the anchor, and it is aligned to
            // the anchor's end edge.
            popup.setHorizontalOffset(-20);
            popup.setDropDownGravity(Gravity.END);
            popup.setVerticalOffset(-5);
            popup.setWidth(getResources().getDimensionPixelSize(R.dimen._200sdp));

            popup.setOnItemClickListener(new VaultItemClickListener(7, this, popup));

            popup.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back presses go through AppUtils.handleBackPress, the same route deleteCurrentVideo uses
        // after the last video is removed.
        AppUtils.handleBackPress(this);
    }


    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hidden system bars can come back while focus moves away, for example to a dialog, so
        // hiding is applied again on every focus change.
        FileUtils.hideSystemUi(this);
    }


}
