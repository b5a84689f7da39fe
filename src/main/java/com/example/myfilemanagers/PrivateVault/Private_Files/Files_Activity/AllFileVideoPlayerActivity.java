/*
 * Plays the videos held in the vault in full screen. onCreate copies AllFilesVaultActivity's file
 * list, keeps only the videos and shows the title and size of the one chosen by the "position"
 * extra. preparePlayer then builds an ExoPlayer playlist of every video and starts at that one.
 * Touch, pinch and click listeners each receive this activity and share its public gesture, zoom,
 * volume and brightness fields. The lifecycle methods resume or pause playback, keep playing in
 * picture-in-picture, and release the player on back or when stopped in picture-in-picture.
 */
package com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity;

import app.player.gesture.PinchZoomListener;
import app.player.gesture.PlayerEventListener;
import app.player.gesture.PlayerTouchListener;
import app.player.gesture.TaskRunnable2;

import app.quarato.VaultFolder;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlayer;

import androidx.fragment.app.Fragment;

import app.ui.clicklisteners.HideUnlockedPanelClick;
import app.ui.clicklisteners.NextItemClick;
import app.ui.clicklisteners.PreviousItemClick;
import app.ui.clicklisteners.ResizeDefaultClick;
import app.ui.clicklisteners.ResizeFillClick;
import app.ui.clicklisteners.ResizeFitClick;
import app.ui.clicklisteners.ShowSecondaryDialogClick;
import app.ui.clicklisteners.ShowSortOptionsClick;
import app.ui.clicklisteners.ShowUnlockedPanelClick;
import app.ui.clicklisteners.ShowVideoInfoClick;
import app.ui.clicklisteners.StopPlayerAndExitClick;
import app.ui.clicklisteners.ToggleMuteClick;
import app.ui.clicklisteners.ToggleOrientationClick;
import app.ui.clicklisteners.ToggleOverlayClick;

import adconfig.AdConfig;

import ads.AdHelper;

import R.AppUtils;

import models.FileItem3;

import app.brarara.HiddenFileManager;

import com.example.myfilemanagers.Common.Utils.FileUtils;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;


import com.google.android.exoplayer2.util.Util;

import android.app.PictureInPictureParams;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.util.ArrayList;

public class AllFileVideoPlayerActivity extends BaseThemedActivity {
    /**
     * Set on create; not cleared anywhere in this class.
     */
    public static AllFileVideoPlayerActivity instance;
    public PlayerView playerView;
    public ImageView rewindButton, forwardButton;
    public ImageView previousButton, nextButton, playPauseButton,repeatButton;
    public ImageView backButton, menuButton, deleteButton, favoriteButton, shareButton, lockButton;
    public ExoPlayer player;
    public ConcatenatingMediaSource mediaSource;
    /**
     * Replaced in onCreate by a copy of the vault activity's list.
     */
    public ArrayList<FileItem3> fileList = new ArrayList<>();
    /**
     * Only the video entries of fileList. currentIndex and the playlist positions both index this
     * list.
     */
    public ArrayList<FileItem3> mediaItems = new ArrayList<>();

    public RelativeLayout controlsContainer;
    public RelativeLayout topBar, brightnessPanel, volumePanel;
    public LinearLayout volumeContainer, brightnessContainer, speedContainer, zoomContainer;
    public View touchOverlay;
    public Window window;
    public ScaleGestureDetector scaleDetector;

    public ImageView brightnessIcon, volumeIcon;
    public ProgressBar brightnessBar, volumeBar;
    public ContentResolver contentResolver;

    public TextView fileSizeText;
    public TextView titleText, currentTimeText, durationText, volumeText;

    public boolean isPlaying = true;
    public boolean isMuted = false;
    public boolean isOptionsVisible = false;
    public final ResizeDefaultClick resizeClickListener = new ResizeDefaultClick(this);
    public final ResizeFillClick resizeFillListener = new ResizeFillClick(this);
    public final ResizeFitClick resizeFitListener = new ResizeFitClick(this);
    /**
     * Filled from the display metrics in onCreate, before the touch listener is attached.
     */
    public int screenWidth, screenHeight;
    public boolean isAdjustingBrightness;
    public float brightness;
    public float startBrightness;
    public float startVolume;

    public boolean isRepeating = false;
    public boolean isSeeking, isZoomed = false;
    /**
     * Starts at 1.0, with no zoom applied yet.
     */
    public float zoomLevel = 1.0f;
    public boolean isZoomedOut = false;

    public boolean isLocked;
    // For touch gestures
    public float touchStartX;
    public float touchStartY;
    public long deltaX, deltaY;
    public boolean isVolumeDrag, writeSettingsPrompted;
    public TextView brightnessText, zoomText;
    /**
     * Starts at normal speed, 1.0.
     */
    public float speed = 1.0f;
    public long seekStartPosition;
    public long seekEndPosition;
    public AudioManager audioManager;

    public FrameLayout bottomSheet;
    /**
     * Passed unchanged to the player in preparePlayer; nothing in this class assigns it.
     */
    public PlaybackParameters playbackParameters;

    /**
     * Drops the directory part and the extension. For example, "/a/clip.mp4" gives "clip". With no
     * separator, lastIndexOf returns -1, so +1 starts at 0 and "clip.mp4" also gives "clip". A
     * path without any dot keeps its whole last segment.
     */
    public static String getFileName(String path) {
        if (path.contains(".")){
        return path.substring(path.lastIndexOf(System.getProperty("file.separator")) + 1, path.lastIndexOf('.'));
        }else{
        return path.substring(path.lastIndexOf(System.getProperty("file.separator")) + 1);
        }
    }

    /**
     * Defaults to 0. onCreate replaces it with the "position" extra.
     */
    public int currentIndex;
    /**
     * Written by onPictureInPictureModeChanged and read by onStop to decide whether to finish.
     */
    public boolean inPictureInPicture;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The light status bar is set up before setContentView inflates the layout.
        setLightStatusBar(this);
        applyLightStatusBar(this,getResources().getColor(R.color.white_color));
        setContentView(R.layout.activity_player_video);
        instance=AllFileVideoPlayerActivity.this;


        View decorView = getWindow().getDecorView();

        // Hide the navigation bar.
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY reveals the bars temporarily when the user swipes from the edge.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                decorView.setSystemUiVisibility(uiOptions);



        // Adds this activity to the pendingItems list inherited from the base class.
        pendingItems.add(instance);

        if (getIntent() != null) {
            currentIndex = getIntent().getIntExtra("position" , 0);    // File to be played
        }

        // Copy the vault's files and keep only the videos
        fileList = new ArrayList<>(AllFilesVaultActivity.instance.files);
        // Nothing below checks currentIndex against this list before reading the title and size,
        // so "position" must be a valid index into the filtered video list.
        mediaItems = HiddenFileManager.getInstance().filterVideos(fileList);
        playerView = findViewById(R.id.video_view);
        rewindButton  = findViewById(R.id.exo_rew);
        forwardButton  = findViewById(R.id.exo_ffwd);
        previousButton = findViewById(R.id.exo_prev);
        nextButton = findViewById(R.id.exo_next);
        playPauseButton = findViewById(R.id.exo_play_pause);
        repeatButton = findViewById(R.id.exo_repeat);
        backButton = findViewById(R.id.back_btn);
        menuButton = findViewById(R.id.menu_btn);
        fileSizeText = findViewById(R.id.file_size);
        titleText = findViewById(R.id.video_title);
        lockButton = findViewById(R.id.lock_btn);
        shareButton = findViewById(R.id.share_btn);
        favoriteButton = findViewById(R.id.favorite_btn);
        deleteButton = findViewById(R.id.delete_btn);
        topBar = findViewById(R.id.top_bar);
        touchOverlay = findViewById(R.id.touch_overlay);
        bottomSheet = findViewById(R.id.bottom_sheet);
        currentTimeText = findViewById(R.id.current_time);
        durationText = findViewById(R.id.duration_time);
        brightnessBar = findViewById(R.id.brightness_bar);
        volumeBar = findViewById(R.id.volume_bar);
        brightnessContainer = findViewById(R.id.brightness_container);
        volumeContainer = findViewById(R.id.volume_container);
        speedContainer = findViewById(R.id.speed_container);
        zoomContainer = findViewById(R.id.zoom_container);
        brightnessIcon = findViewById(R.id.brightness_icon);
        volumeIcon = findViewById(R.id.volume_icon);

        volumePanel = findViewById(R.id.volume_panel);
        volumeText = findViewById(R.id.volume_text);

        brightnessPanel = findViewById(R.id.brightness_panel);

        controlsContainer = findViewById(R.id.controls_container);


        // Pinch events from this detector go to PinchZoomListener, which receives this activity
        // and the value 1.
        scaleDetector = new ScaleGestureDetector(this, new PinchZoomListener(this, 1));

        // The AudioManager is kept in a public field so the gesture listeners can reach it through
        // the activity.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Show the current file's name as the title
        titleText.setText(getFileName(mediaItems.get(currentIndex).name));

        deleteButton.setOnClickListener(resizeClickListener);

        // The size is turned into text, then parsed as a double and cast back to long for
        // formatting. For example, 1048576 becomes "1048576", then 1048576.0, then 1048576L.
        double fileSizeInBytes = Double.parseDouble(String.valueOf(mediaItems.get(currentIndex).size));
        fileSizeText.setText(FileUtils.formatFileSize((long) fileSizeInBytes));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PictureInPictureParams.Builder pip = new PictureInPictureParams.Builder();
        }

        // Set click listeners
        lockButton.setOnClickListener(new StopPlayerAndExitClick(this));
        shareButton.setOnClickListener(new ShowUnlockedPanelClick(this));
        favoriteButton.setOnClickListener(new HideUnlockedPanelClick(this));
        backButton.setOnClickListener(new NextItemClick(this));
        menuButton.setOnClickListener(new PreviousItemClick(this));

        // Prepare the ExoPlayer
        preparePlayer();

        // Set touch listener for gestures
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The screen size is read before the touch listener is attached, so the gesture code sees
        // non-zero dimensions.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        playerView.setOnTouchListener(new PlayerTouchListener(this, this,1));

        rewindButton.setOnClickListener(new ShowSortOptionsClick(this));
        forwardButton.setOnClickListener(new ToggleOverlayClick(this));
        previousButton.setOnClickListener(new ToggleOrientationClick(this));
        repeatButton.setOnClickListener(new ShowVideoInfoClick(this));
        nextButton.setOnClickListener(new ShowSecondaryDialogClick(this));
        playPauseButton.setOnClickListener(new ToggleMuteClick(this));
    }



    /**
     * Does nothing if currentIndex is out of range. Otherwise it adds every video in mediaItems
     * order, so playlist index i is mediaItems index i, which lets seekTo(currentIndex, ...) start
     * on the chosen file. If the chosen file's extension is not recognised as video, the file is
     * handed to another app when one can open it.
     */
    public final void preparePlayer() {
        if (currentIndex >= 0 && currentIndex < mediaItems.size()) {
            String videoFile = mediaItems.get(currentIndex).path;
            Uri videoUri = Uri.parse(videoFile);

            // Create the player instance; a builder may only be built once
            ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
            // build() itself checks that the builder is used once.
            player = builder.build();

            // Build media source using videoUri
            DefaultDataSourceFactory dataSourceFactory =
                    new DefaultDataSourceFactory(this, Util.getUserAgent(this, getResources().getString(R.string.app_name)));

            mediaSource = new ConcatenatingMediaSource();
            for (int i = 0; i < mediaItems.size(); i++) {
                File newFile = new File(String.valueOf(mediaItems.get(i)));
                final MediaSource mediaSourceItem =
                        new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(mediaItems.get(i).path)));

                // Append to the end of the playlist
                synchronized (mediaSource) {
                    mediaSource.addMediaSource(mediaSource.getSize(), mediaSourceItem);
                }
            }

            // Set player to playerView
            playerView.setPlayer(player);
            playerView.setKeepScreenOn(true);
            // Set before the media source, so the first item already plays with these parameters.
            player.setPlaybackParameters(playbackParameters);
            player.setMediaSource(mediaSource);

            // Start the selected item from its default position (time unset)
            player.seekTo(currentIndex, -9223372036854775807L);

            // Takes the text from the last dot onwards, dot included; for example, "clip.mp4"
            // gives ".mp4".
            String extension = mediaItems.get(currentIndex).name.substring(mediaItems.get(currentIndex).name.lastIndexOf("."));
            if (HiddenFileManager.getInstance().isVideo(extension)) {
                player.addListener(new PlayerEventListener(this, 1));
            } else {
                // Shows a toast, then offers the file to another app through a FileProvider
                // content URI with read permission granted. The return skips setPlayWhenReady, so
                // the built player stays idle. If no app can handle the intent, playback continues
                // here with the usual listener.
                VaultFolder.getVideoFolder().showToast(this, getResources().getString(R.string.unsupported_file));
                // The authority must match the package name plus ".provider" as declared for the
                // FileProvider, or getUriForFile fails.
                Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(videoFile));
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "video/*");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                    return;
                }else {
                    player.addListener(new PlayerEventListener(this, 1));
                }
            }

            // Start playback when ready
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);

        // Only result code 111 is handled. When it comes back and write-settings permission is
        // still not granted, a cancel toast is shown.
        if (requestCode == 111) {
            boolean settingsCanWrite = Settings.System.canWrite(getApplicationContext());

            if (!settingsCanWrite) {
                VaultFolder.getVideoFolder().showToast(this, getResources().getString(R.string.cancel));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restores playback when returning to the foreground. prepare is called again after
        // play-when-ready is set.
        if (player != null) {
            player.setPlayWhenReady(true);
            player.prepare();
        }
        //-------- Ads -----------
        AdConfig adConfig = AdHelper.adConfig;
        // Only when appOpenOnSettings is exactly 0, a TaskRunnable2(8) is posted to the main
        // thread 100 ms later. A missing config skips it.
        if (adConfig!= null && adConfig.appOpenOnSettings==0) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new TaskRunnable2(8), 100);
        }
    }

    @Override
    public final void onBackPressed() {
        // When the bottom sheet is visible and its fragment is showing, the first back press only
        // hides the sheet. Only a later press releases the player and leaves. The fragment must
        // exist whenever the sheet is not GONE.
        Fragment controlsFragment = getSupportFragmentManager().findFragmentById(R.id.bottom_sheet);

        if (bottomSheet.getVisibility() != View.GONE) {

            if (controlsFragment.isVisible() && bottomSheet.getVisibility() == View.VISIBLE) {
                bottomSheet.setVisibility(View.GONE);
                return;
            }
        }

        if (player != null) {
            player.release();
        }

        AppUtils.handleBackPress(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses first. On API 24 and above, picture-in-picture mode switches playback back on, so
        // the video keeps running in the small window.
        if (player == null) return;
        player.setPlayWhenReady(false);
        player.prepare();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode()) {
            player.setPlayWhenReady(true);
            // Continue playing in PiP mode
        } else {
            // Pause playback
            player.setPlayWhenReady(false);
            player.prepare();
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // Recorded so onStop can tell that the activity stopped while in picture-in-picture.
        inPictureInPicture = isInPictureInPictureMode;
        if (isInPictureInPictureMode) {
            // The player controls are hidden in the small window and shown again when returning to
            // full screen.
            playerView.hideController();
        } else {
            playerView.showController();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A stop while in picture-in-picture ends the screen: the player is released and the
        // activity finishes. Outside picture-in-picture, onStop leaves the player alone.
        if (inPictureInPicture) {
            // Release the player when stopped while in PiP mode
            if (player != null) {
                player.release();
            }
            finish();
        }
    }
    @Override
    public final void onRestart() {
        // Playback resumes when the activity comes back from the stopped state, matching what
        // onResume does.
        super.onRestart();
        if (player != null) {
            player.setPlayWhenReady(true);
            player.prepare();
        }
    }
}
