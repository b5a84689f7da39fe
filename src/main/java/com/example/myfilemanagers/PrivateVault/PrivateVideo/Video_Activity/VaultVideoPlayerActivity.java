/*
 * Plays the vault's videos full-screen with ExoPlayer and manages the player through the activity
 * lifecycle. onCreate copies the video list from VaultVideosMainActivity.activityInstance, binds
 * the views, and attaches click and touch listeners that each receive this activity. It then calls
 * loadAndPlay, which builds the player on one playlist of every video and seeks to the chosen
 * index. onResume and onRestart resume playback, and onPause pauses it unless picture-in-picture
 * is active. onStop releases the player and finishes when stopped in picture-in-picture, and
 * onDestroy releases it.
 */
package com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity;

import compat.OreoCompat;

import video.VideoItem;

import androidx.fragment.app.Fragment;

import R.AppUtils;

import ads.AdHelper;

import app.quarato.VaultFolder;

import app.brarara.HiddenFileManager;

import app.player.gesture.ControlsToggleListener;
import app.player.gesture.FillModeClickListener;
import app.player.gesture.FitModeClickListener;
import app.player.gesture.NextVideoClickListener;
import app.player.gesture.OpenInfoDialogListener;
import app.player.gesture.OpenSettingsDialogListener;
import app.player.gesture.OrientationToggleListener;
import app.player.gesture.PinchZoomListener;
import app.player.gesture.PlayerCloseClickListener;
import app.player.gesture.PlayerEventListener;
import app.player.gesture.PlayerTouchListener;
import app.player.gesture.PreviousVideoClickListener;
import app.player.gesture.ShowPanelClickListener;
import app.player.gesture.SpeedDialogListener;
import app.player.gesture.TaskRunnable2;
import app.player.gesture.VideoPlayerClickListener;
import app.player.gesture.VolumeToggleListener;
import app.player.gesture.ZoomModeClickListener;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.MediaItem;

import com.example.myfilemanagers.FileManagerInside.Activity.VideoListActivity;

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

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import com.example.myfilemanagers.R;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.util.ArrayList;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;


import com.google.android.exoplayer2.util.Util;

public class VaultVideoPlayerActivity extends BaseThemedActivity {
    /**
     * These listeners are created by the field initialisers, so each holds this activity before
     * onCreate runs; onCreate gives fillModeListener to backButton.
     */
    public final ZoomModeClickListener zoomModeListener = new ZoomModeClickListener(this);
    public final FillModeClickListener fillModeListener = new FillModeClickListener(this);
    public final FitModeClickListener fitModeListener = new FitModeClickListener(this);
    /**
     * Index into videoList of the video on screen, read from the "position" extra; it is also the
     * playlist index, because loadAndPlay adds sources in list order.
     */
    public int currentIndex;
    public int touchStartY;
    public int touchStartX;
    public int screenHeight;
    public int screenWidth;
    public boolean isScrolling;
    public boolean controlsVisible = true;
    public boolean isSpeedMode = false;
    public float playbackSpeed = 1.0f;
    public boolean isDragging = false;
    public float seekFraction;
    public boolean isSeeking;
    public long videoDuration;
    public View dimView;
    public RelativeLayout lockLayout;
    public RelativeLayout volumeLayout;
    public RelativeLayout brightnessLayout;
    public RelativeLayout controlsLayout;
    public FrameLayout adContainer;
    public PlayerView playerView;
    /**
     * Raw list holding VideoItem entries; every read casts the element back to VideoItem.
     */
    public ArrayList videoList = new ArrayList<>();
    public AudioManager audioManager;
    public ImageView backButton;
    public ImageView shareButton;
    public ImageView deleteButton;
    public ImageView renameButton;
    public ImageView nextButton;
    public ImageView previousButton;
    public TextView sizeText;
    public TextView titleText;
    public ImageView shareIcon;
    public ImageView deleteIcon;
    public ImageView renameIcon;
    public ContentResolver contentResolver;
    public Window window;
    public ImageView seekBackButton;
    public ImageView seekForwardButton;
    public ImageView brightnessIcon;
    public ImageView volumeIcon;
    public TextView seekTimeText;
    public ProgressBar brightnessBar;
    public ProgressBar volumeBar;
    public LinearLayout brightnessPanel;
    public LinearLayout seekPanel;
    public LinearLayout volumePanel;
    public LinearLayout speedPanel;
    public TextView currentTimeText;
    public TextView durationText;
    public ImageView lockButton;
    public ScaleGestureDetector scaleDetector;
    public float startBrightness;
    public float startVolume;
    public boolean isDimmed = false;
    public boolean isMuted = false;
    /**
     * Null until loadAndPlay finds currentIndex in range, which is why most lifecycle methods
     * check it before use.
     */
    public ExoPlayer player;
    public PlaybackParameters playbackParameters;
    /**
     * Holds one source per video and is rebuilt on each loadAndPlay call.
     */
    public ConcatenatingMediaSource mediaPlaylist;
    public long startPlayPosition;
    /**
     * Set by onPictureInPictureModeChanged and read by onStop to decide whether stopping ends the
     * activity.
     */
    public boolean inPipMode;

    // Returns the last path segment without its extension
    public static String getFileName(String uri) {
        // Cuts after the last separator and before the last dot: "clip.final.mp4" becomes
        // "clip.final"; with no separator the whole string is kept.
        String name = uri.substring(uri.lastIndexOf(System.getProperty("file.separator")) + 1);
        if (name.contains(".")) {
            return name.substring(0, name.lastIndexOf(46));
        }
        return name;
    }

    /**
     * Builds a fresh ExoPlayer, queues every video in videoList as one playlist and starts at
     * currentIndex; an index outside the list does nothing and leaves player as it was.
     */
    public final void loadAndPlay() {
        if (this.currentIndex >= 0 && this.currentIndex < this.videoList.size()) {
            String videoPath = ((VideoItem) this.videoList.get(this.currentIndex)).path;
            Uri fileUri = Uri.parse(videoPath);
            ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
            // A builder may build only once; build() checks it.
            this.player = builder.build();
            // Data source factory for the local paths; its user agent is made from the app name.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getResources().getString(R.string.app_name)));
            this.mediaPlaylist = new ConcatenatingMediaSource();
            // Sources are appended at getSize(), the end, in list order, so playlist item i is
            // videoList item i; e.g. with three videos and currentIndex 2 the seek below lands on
            // the third.
            for (int i = 0; i < this.videoList.size(); i++) {
                new File(String.valueOf(this.videoList.get(i)));
                MediaSource source = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(((VideoItem) this.videoList.get(i)).path)));
                ConcatenatingMediaSource mediaPlaylist2 = this.mediaPlaylist;
                synchronized (mediaPlaylist2) {
                    mediaPlaylist2.addMediaSource(mediaPlaylist2.getSize(), source);
                }
            }
            this.playerView.setPlayer(this.player);
            this.playerView.setKeepScreenOn(true);
            // Applies the stored playbackParameters before the media is set.
            this.player.setPlaybackParameters(this.playbackParameters);
            this.player.setMediaSource(this.mediaPlaylist);
            // -9223372036854775807L is ExoPlayer's C.TIME_UNSET, so the item starts at its default
            // position rather than at a fixed time.
            this.player.seekTo(this.currentIndex, -9223372036854775807L);
            // The extension keeps its dot, e.g. "movie.mkv" gives ".mkv"; a name with no dot makes
            // lastIndexOf return -1, and substring then throws.
            String extension = ((VideoItem) this.videoList.get(this.currentIndex)).name.substring(((VideoItem) this.videoList.get(this.currentIndex)).name.lastIndexOf("."));
            HiddenFileManager.getInstance();
            // Playback starts straight away with the event listener attached only when isVideo
            // accepts the extension.
            if (HiddenFileManager.isVideo(extension)) {
                this.player.addListener(new PlayerEventListener(this, 0));
                this.player.setPlayWhenReady(true);
            } else {
                // Unsupported format: hand the file to an external player if one exists
                VaultFolder.getVideoFolder().showMessage(this, getResources().getString(R.string.permission_msg));
                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared in the manifest, or getUriForFile throws IllegalArgumentException.
                Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(videoPath));
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(contentUri, "video/*");
                // 268435456 is FLAG_ACTIVITY_NEW_TASK and 1 is FLAG_GRANT_READ_URI_PERMISSION,
                // which lets the chosen app read the content URI.
                intent.setFlags(268435456);
                intent.addFlags(1);
                // When an app handles the intent, this method returns with the player built but
                // not set to play; when none does, the in-app player is used after all.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                    return;
                }
                this.player.addListener(new PlayerEventListener(this, 0));
                this.player.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_player);
        BaseThemedActivity.setLightStatusBar(this);
        BaseThemedActivity.applyLightStatusBar(this, getResources().getColor(R.color.colorStatusBarLight));
        // 4098 combines SYSTEM_UI_FLAG_HIDE_NAVIGATION (2) and SYSTEM_UI_FLAG_IMMERSIVE (4096),
        // which hide the navigation bar until the user swipes.
        getWindow().getDecorView().setSystemUiVisibility(4098);
        pendingItems.add(this);
        if (getIntent() != null) {
            this.currentIndex = getIntent().getIntExtra("position", 0);
        }
        // Copies the main activity's list so later edits there don't shift the indexes used here;
        // a null activityInstance throws.
        this.videoList = new ArrayList<>(VaultVideosMainActivity.activityInstance.videoList);
        this.playerView = (PlayerView) findViewById(R.id.playerView);
        this.seekBackButton = (ImageView) findViewById(R.id.bbutton);
        this.seekForwardButton = (ImageView) findViewById(R.id.fbutton);
        this.lockButton = (ImageView) findViewById(R.id.lockButton);
        this.shareButton = (ImageView) findViewById(R.id.btnshare);
        this.deleteButton = (ImageView) findViewById(R.id.btnaway);
        this.renameButton = (ImageView) findViewById(R.id.btnrename);
        this.nextButton = (ImageView) findViewById(R.id.nextbtn);
        this.previousButton = (ImageView) findViewById(R.id.prevbtn);
        this.sizeText = (TextView) findViewById(R.id.txtlength);
        this.titleText = (TextView) findViewById(R.id.txt_title);
        this.shareIcon = (ImageView) findViewById(R.id.share_img);
        this.deleteIcon = (ImageView) findViewById(R.id.delete_img);
        this.renameIcon = (ImageView) findViewById(R.id.rename_img);
        this.backButton = (ImageView) findViewById(R.id.back_ic);
        this.controlsLayout = (RelativeLayout) findViewById(R.id.controls_layout);
        this.dimView = findViewById(R.id.dimview);
        this.adContainer = (FrameLayout) findViewById(R.id.frame_container);
        this.currentTimeText = (TextView) findViewById(R.id.time_current);
        this.durationText = (TextView) findViewById(R.id.player_duration);
        this.brightnessBar = (ProgressBar) findViewById(R.id.brightness_progressbar);
        this.volumeBar = (ProgressBar) findViewById(R.id.volume_progressbar);
        this.brightnessPanel = (LinearLayout) findViewById(R.id.brightnessText);
        this.volumePanel = (LinearLayout) findViewById(R.id.volumeText);
        this.seekPanel = (LinearLayout) findViewById(R.id.seekText);
        this.speedPanel = (LinearLayout) findViewById(R.id.speedText);
        this.brightnessIcon = (ImageView) findViewById(R.id.brightness_img);
        this.volumeIcon = (ImageView) findViewById(R.id.volume_img);
        this.brightnessLayout = (RelativeLayout) findViewById(R.id.brightnessLayout);
        this.seekTimeText = (TextView) findViewById(R.id.seekTimeText);
        this.volumeLayout = (RelativeLayout) findViewById(R.id.volumeLayout);
        this.lockLayout = (RelativeLayout) findViewById(R.id.lockLayout);
        this.scaleDetector = new ScaleGestureDetector(this, new PinchZoomListener(this, 0));
        this.audioManager = (AudioManager) getSystemService("audio");
        // Indexes the list before loadAndPlay's range check, so a position outside the list throws
        // here.
        this.titleText.setText(getFileName(((VideoItem) this.videoList.get(this.currentIndex)).name));
        this.backButton.setOnClickListener(this.fillModeListener);
        // The duration goes through its string form to a double, then to long, then to int, so
        // "125000" and "125000.0" both give 125000; a non-numeric value throws
        // NumberFormatException.
        this.sizeText.setText(VideoListActivity.formatDuration((int) (long) Double.parseDouble(String.valueOf(((VideoItem) this.videoList.get(this.currentIndex)).duration))));
        if (Build.VERSION.SDK_INT >= 26) {
            OreoCompat.prepare();
        }
        this.shareIcon.setOnClickListener(new PlayerCloseClickListener(this));
        this.deleteIcon.setOnClickListener(new ShowPanelClickListener(this));
        this.renameIcon.setOnClickListener(new VideoPlayerClickListener(this));
        this.nextButton.setOnClickListener(new PreviousVideoClickListener(this));
        this.previousButton.setOnClickListener(new NextVideoClickListener(this));
        // The player is built before the screen size is read and before the touch listener is
        // attached.
        loadAndPlay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        this.playerView.setOnTouchListener(new PlayerTouchListener(this, this, 0));
        this.seekBackButton.setOnClickListener(new SpeedDialogListener(this));
        this.seekForwardButton.setOnClickListener(new ControlsToggleListener(this));
        this.lockButton.setOnClickListener(new OrientationToggleListener(this));
        this.renameButton.setOnClickListener(new OpenInfoDialogListener(this));
        this.shareButton.setOnClickListener(new OpenSettingsDialogListener(this));
        this.deleteButton.setOnClickListener(new VolumeToggleListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // player stays null when loadAndPlay skipped an out-of-range index, hence the check.
        if (this.player != null) {
            this.player.setPlayWhenReady(true);
            this.player.prepare();
        }
        // The delayed task runs only when the ad config has loaded and appOpenOnSettings is 0; it
        // is posted 100 ms later on the main looper.
        if (AdHelper.adConfig != null && AdHelper.adConfig.appOpenOnSettings == 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable2(0), 100);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // On return from request 111, the user gets a message if permission to write system
        // settings is still not granted.
        if (requestCode == 111 && !Settings.System.canWrite(getApplicationContext())) {
            VaultFolder.getVideoFolder().showMessage(this, getResources().getString(R.string.canNotChangeSetting));
        }
    }

    @Override
    public final void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        // Cases traced: a GONE container goes straight to handleBackPress; a VISIBLE container
        // whose fragment is visible is hidden and back stops there; any other state, such as
        // INVISIBLE or a hidden fragment, releases the player and then goes back.
        if (this.adContainer.getVisibility() != View.GONE) {
            if (!fragment.isVisible() || this.adContainer.getVisibility() != View.VISIBLE) {
                if (this.player != null) {
                    this.player.release();
                }
            } else {
                this.adContainer.setVisibility(View.GONE);
                return;
            }
        }
        AppUtils.handleBackPress(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.player != null) {
            this.player.setPlayWhenReady(false);
            this.player.prepare();
            // Below API 24 there is no picture-in-picture, so playback stays paused; in
            // picture-in-picture playback resumes so the small window keeps playing.
            if (Build.VERSION.SDK_INT < 24 || !isInPictureInPictureMode()) {
                this.player.setPlayWhenReady(false);
                this.player.prepare();
                return;
            }
            this.player.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean inPictureInPicture, Configuration configuration) {
        super.onPictureInPictureModeChanged(inPictureInPicture, configuration);
        // The flag feeds onStop; the controller is hidden while the window is small and shown
        // again on return.
        this.inPipMode = inPictureInPicture;
        if (inPictureInPicture) {
            this.playerView.hideController();
        } else {
            this.playerView.showController();
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Resumes playback when the activity comes back from stopped.
        this.player.setPlayWhenReady(true);
        this.player.prepare();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // In picture-in-picture, onStop comes when that window is dismissed, so the player is
        // released and the activity finishes instead of staying in the background.
        if (this.inPipMode) {
            if (this.player != null) {
                this.player.release();
            }
            finish();
        }
    }

    @Override
    public void onDestroy() {
        if (this.player != null) {
            this.player.release();
        }
        super.onDestroy();
    }
}
