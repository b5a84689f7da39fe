/*
 * Shows and controls playback of a media session served by MusicPlayback. The MediaBrowserCompat
 * built in onCreate is connected in onStart and disconnected in onStop. Given a session token,
 * connectMediaSession builds a MediaControllerCompat, attaches it to the activity, registers
 * SessionCallback and pushes the current state and metadata into the views through
 * updatePlaybackState and updateMetadata. Progress refresh runs as a periodic task on a
 * single-thread scheduler, started in the playing state and cancelled otherwise, while
 * updateProgress extrapolates the position from the last state. Transport buttons forward to the
 * controller, the repeat button flips a shared preference, and onDestroy cancels the task and
 * shuts the scheduler down.
 */
package com.example.myfilemanagers.FileManagerInside.Service.ui.activities;

import dialogs.DialogUtils;

import app.player.gesture.VaultItemClickListener;

import dialogs.DialogHelper;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.ThemeResources;
import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;
import com.example.myfilemanagers.FileManagerInside.Service.services.MusicPlayback;
import com.example.myfilemanagers.FileManagerInside.Service.utils.PlaybackQueue;
import com.example.myfilemanagers.FileManagerInside.Service.utils.PrefsStore;
import com.example.myfilemanagers.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.adapters.StringListAdapter;

import ads.AdHelper;

import R.AppUtils;

import androidx.core.content.ContextCompat;

import adconfig.AdConfig;
import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import androidx.palette.graphics.Palette;

import androidx.appcompat.widget.ListPopupWindow;

import app.dispatch.Dispatcher;

import app.ui.dialogs.SeekBarListener;

import cache.CacheItem;

import player.ConnectionCallback;
import player.FavoriteClickListener;
import player.MoreClickListener;
import player.ProgressRunnable;
import player.QueueClickListener;
import player.RoundOutlineProvider;
import player.SessionCallback;
import player.ShuffleClickListener;

public class PlayActivity extends BaseThemedActivity implements View.OnClickListener {
    /**
     * Static, so every instance shares one value. onCreate seeds it from the "pos" extra, and
     * updateMetadata overwrites it with the queue's current index before using it to index
     * ThemeResources.selectedItems.
     */
    public static int currentPosition;
    public final String logTag = "PlayActivityConsole";
    public File currentFile;
    public TextView titleView;
    public TextView albumView;
    public ImageView playButton;
    public ImageView nextButton;
    public ImageView previousButton;
    public SeekBar seekBar;
    public ImageView repeatButton;
    public LinearLayout controlsLayout;
    public CircleImageView albumArtView;
    public LottieAnimationView animationView;
    public TextView elapsedView;
    public TextView durationView;
    public String durationText;
    public ImageView shuffleButton;
    public ImageView favoriteButton;
    public PrefsStore prefsStore;
    public PlaybackQueue playlistManager;
    public ImageView queueButton;

    /**
     * Stays -1 unless the launching Intent carries a "posrecent" extra.
     */
    public int recentPosition = -1;
    /**
     * Handle of the single periodic progress task; cancelled before a new one is scheduled and
     * whenever playback leaves the playing state.
     */
    public ScheduledFuture progressTask;
    public final ProgressRunnable progressRunnable = 
        new ProgressRunnable(this, 1);
    /**
     * One thread, so progress runs never overlap; shut down in onDestroy.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final Handler handler = new Handler();
    /**
     * Last state received; updateProgress extrapolates from it and returns early while it is null.
     */
    public PlaybackStateCompat playbackState;
    public MediaBrowserCompat mediaBrowser;
    public final SessionCallback sessionCallback =
        new SessionCallback(this);
    public final ConnectionCallback connectionCallback =
        new ConnectionCallback(this);

    public static void connectMediaSession(PlayActivity activity, MediaSessionCompat.Token token) {
        // Dereferences activity, so a null argument fails here with NullPointerException.
        activity.getClass();
        MediaControllerCompat controllerCompat = new MediaControllerCompat(activity, token);
        // Without metadata there is nothing to display, so the screen closes instead of showing
        // empty views.
        if (controllerCompat.getMetadata() == null) {
            activity.finish();
        } 
        else {
            // The controller is kept on the activity; onClick and onStop obtain it through
            // MediaControllerCompat.getMediaController(this).
            MediaControllerCompat.setMediaController(activity, controllerCompat);
            SessionCallback sessionCallback = activity.sessionCallback;
            // Register the session callback with the controller
            controllerCompat.registerCallback(sessionCallback, new Handler());
            PlaybackStateCompat state = controllerCompat.getPlaybackState();
            // updatePlaybackState ignores a null state, so a session that has not published one
            // leaves the controls as they are.
            activity.updatePlaybackState(state);
            MediaMetadataCompat metadata = controllerCompat.getMetadata();
            if (metadata != null) {
                activity.updateMetadata(metadata);
                int durationMs = 
                    (int) metadata.getLong("android.media.metadata.DURATION");
                // Duration is in milliseconds, the unit updateProgress feeds to setProgress; for
                // example, 245000 gives a range of 0..245000.
                activity.seekBar.setMax(durationMs);
            }
            // One immediate refresh, so the elapsed time is right even when no periodic task gets
            // started.
            activity.updateProgress();
            if (state != null) {
                int stateCode = state.getState();
                // 3 is STATE_PLAYING and 6 is STATE_BUFFERING. updatePlaybackState above already
                // started updates for 3 and cancelled them for 6; this call replaces whichever
                // task exists with a fresh one.
                if (stateCode == 3 || stateCode == 6) {
                    activity.startProgressUpdates();
                }
            }

        }
    }
    public final void startProgressUpdates() {
        Future pending = this.progressTask;
        if (pending != null) {
            // cancel(false) lets a run in progress finish but stops further runs, so at most one
            // periodic task is scheduled at a time.
            pending.cancel(false);
        }
        // Once onDestroy has shut the scheduler down, scheduling would throw
        // RejectedExecutionException, so the call is skipped.
        if (!this.scheduler.isShutdown()) {
            ProgressRunnable runnable = 
                new ProgressRunnable(this, 0);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // First run after 100 ms, then 1000 ms between the end of one run and the start of the
            // next.
            this.progressTask = this.scheduler.scheduleWithFixedDelay(runnable, 100L, 1000L, unit);
        }
    }
    public final void updateMetadata(MediaMetadataCompat metadata) {
        TextView titleView = this.titleView;
        Bundle extras = metadata.getBundle();
        CharSequence title = extras.getCharSequence("android.media.metadata.TITLE");
        titleView.setText(title);
        TextView albumView = this.albumView;
        CharSequence album = 
             extras.getCharSequence("android.media.metadata.ALBUM");
        albumView.setText(album);
        CharSequence chars = 
             extras.getCharSequence("android.media.metadata.MEDIA_URI");
        // A missing MEDIA_URI yields null, and new File(null) throws NullPointerException, so the
        // session's metadata has to carry a URI.
        String uriString = chars != null ? chars.toString() : null;
        this.currentFile = new File(uriString);
        // A missing duration defaults to 0. The long is cast to int, and the valueOf/parseInt
        // round trip returns the same int.
        int duration = Integer.parseInt(String.valueOf((int) extras.getLong("android.media.metadata.DURATION", 0L)));
        TimeUnit millis = TimeUnit.MILLISECONDS;
        Long minutes = Long.valueOf(millis.toMinutes(duration));

        long secs = millis.toSeconds(duration);

        TimeUnit minutesUnit = TimeUnit.MINUTES;
        // Minutes come from toMinutes, so 245000 ms gives 4. The seconds field is whatever
        // DialogUtils.remainingSeconds returns for the total seconds (245) and the minutes unit.
        String formattedTime = String.format("%02d:%02d", minutes, Long.valueOf(DialogUtils.remainingSeconds(millis, duration, minutesUnit, secs)));
        this.durationText = formattedTime;
        TextView durationView = this.durationView;
        durationView.setText(formattedTime);
        Bitmap artBitmap = null;
        try {
            // A stored value that is not a Bitmap raises ClassCastException, which is logged, and
            // the default art is used instead.
            Bitmap art = (Bitmap) extras.getParcelable("android.media.metadata.ALBUM_ART");
            artBitmap = art;
        } catch (Exception e) {
            Log.w("MediaMetadata", "Failed to retrieve a key as Bitmap.", e);
        }
        if (artBitmap != null) {
            CircleImageView imageView = this.albumArtView;
            imageView.setImageBitmap(artBitmap);
            Palette.Builder builder = new Palette.Builder(artBitmap);
            Dispatcher dispatcher29 =
                new Dispatcher(this, 29);

            // Palette works asynchronously and delivers its result to the Dispatcher listener
            // after this method has returned.
            builder.generate(dispatcher29);
        } 
        else {
            this.albumArtView.setImageResource(R.drawable.ic_note_on);

            Drawable drawable = getResources().getDrawable(R.drawable.ic_note_on);
            // The fallback icon is turned into a bitmap so Palette gets the same kind of input,
            // and the same listener, as real album art.
            Bitmap defaultArtBitmap = AudioPlayerActivity.drawableToBitmap(drawable);
            Palette.Builder builder = new Palette.Builder(defaultArtBitmap);
            Dispatcher dispatcher29 = 
                new Dispatcher(this, 29);
            builder.generate(dispatcher29);
        }

        currentPosition = this.playlistManager.getCurrentIndex();
        ArrayList selectedItems = ThemeResources.selectedItems;

        if (selectedItems != null && selectedItems.size() > 0) {



                // currentPosition must be below the list size; a queue index past the end throws
                // IndexOutOfBoundsException.
                CacheItem item = (CacheItem) ThemeResources.selectedItems.get(currentPosition);

                // The queue button shows the filled icon when the current item's loading flag is
                // set, and the plain icon otherwise.
                if (item.loading) {

                    ImageView imageView = this.queueButton;
                    Drawable drawable = 
                         getResources().getDrawable(R.drawable.player_queue_filled);
                    imageView.setImageDrawable(drawable);
                } 
                else {
                    ImageView imageView = this.queueButton;
                    Drawable drawable = getResources().getDrawable(R.drawable.player_queue);
                    imageView.setImageDrawable(drawable);
                }
        }
    }
    public final void updatePlaybackState(PlaybackStateCompat state) {
        if (state == null) {
            return;
        }
        // Stored before the switch, so even states that change nothing on screen reach
        // updateProgress.
        this.playbackState = state;
        int playbackState = state.getState();
        switch (playbackState) {
            // 0, 1 and 2 are STATE_NONE, STATE_STOPPED and STATE_PAUSED: periodic updates stop,
            // and the play button and animation switch to their idle look.
            case 0:
            case 1:
            case 2:
                Future pending = this.progressTask;
                if (pending != null) {
                    pending.cancel(false);

                }
                Drawable pauseIcon = 
                    ContextCompat.getDrawable(this, R.drawable.ic_black_pause);
                ImageView playButton = this.playButton;
                playButton.setImageDrawable(pauseIcon);
                LottieAnimationView animationView = this.animationView;
                animationView.pauseAnimation();
                return;
            // STATE_PLAYING restarts the periodic task and the animation.
            case 3:
                startProgressUpdates();
                Drawable icon = 
                    ContextCompat.getDrawable(this, R.drawable.ic_pause);
                ImageView playButton2 = this.playButton;
                playButton2.setImageDrawable(icon);
                LottieAnimationView animationView2 = this.animationView;
                animationView2.playAnimation();
                return;
            // STATE_BUFFERING only halts position updates; the icon and animation keep their
            // current look.
            case 6:
                Future pending2 = this.progressTask;
                if (pending2 != null) {
                    pending2.cancel(false);

                }
                return;
            // The remaining standard states (fast-forwarding, rewinding, error, connecting and the
            // skip states) change nothing on screen.
            case 4:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                return;
            default:
                // Only values outside 0..11 reach this log line.
                String message = DialogHelper.concat(playbackState, "Unhandled state ");
                Log.d(this.logTag, message);
        }
    }
    public final void updateProgress() {
        PlaybackStateCompat state = this.playbackState;
        if (state == null) {
            return;
        }
        long progress = state.getPosition();
        // While playing, extrapolate the position from the last state update
        if (state.getState() == 3) {

            long timeDelta = SystemClock.elapsedRealtime();
            PlaybackStateCompat currentState = this.playbackState;
            // Example: a position of 10000 ms stored 2000 ms ago at speed 1.0 gives 12000 ms. In
            // every other state the stored position is used as is.
            int stateTimeOffset = (int) (timeDelta - currentState.getLastPositionUpdateTime());
            progress += stateTimeOffset * currentState.getPlaybackSpeed();
        }
        this.seekBar.setProgress((int) progress);
        TimeUnit millis = TimeUnit.MILLISECONDS;
        Long minutes = Long.valueOf(millis.toMinutes(progress));

        long secs = millis.toSeconds(progress);

        TimeUnit minutesUnit = TimeUnit.MINUTES;
        // Formatted the same way as the duration in updateMetadata, so both labels use one layout.
        String timeString = String.format("%02d:%02d", minutes, Long.valueOf(DialogUtils.remainingSeconds(millis, progress, minutesUnit, secs)));
        this.elapsedView.setText(timeString);
    }
    @Override
     public void onClick(View view) {
        if (view == this.playButton) {
            // Needs the controller attached by connectMediaSession, since getMediaController
            // returns null before that. The play button sends play() whatever the current state.
            MediaControllerCompat compat = MediaControllerCompat.getMediaController(this);
            compat.getTransportControls().play();
        } 
        else if (view == this.repeatButton) {
            // Disabling repeat shows repeat_all and enabling it shows repeat_one. apply writes
            // asynchronously, so the icon changes before the value reaches disk.
            boolean repeatEnabled = this.prefsStore.prefs.getBoolean("repeat", false);
            if (repeatEnabled) {
                this.repeatButton.setImageResource(R.drawable.repeat_all);
                SharedPreferences.Editor editor = this.prefsStore.prefs.edit();
                editor.putBoolean("repeat", false);
                editor.apply();
            } 
            else {
                SharedPreferences.Editor editor = this.prefsStore.prefs.edit();
                editor.putBoolean("repeat", true);
                editor.apply();
                this.repeatButton.setImageResource(R.drawable.repeat_one);
            }
        } 
        else if (view == this.nextButton) {
            MediaControllerCompat compat = MediaControllerCompat.getMediaController(this);
            compat.getTransportControls().skipToNext();
        } 
        else if (view == this.previousButton) {
            MediaControllerCompat compat = MediaControllerCompat.getMediaController(this);
            compat.getTransportControls().skipToPrevious();
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        this.prefsStore = new PrefsStore(this, 0);
        this.playlistManager = new PlaybackQueue(this);


        // Only constructed here; onStart opens the connection to MusicPlayback, and its outcome
        // goes to connectionCallback.
        MediaBrowserCompat browser = new MediaBrowserCompat(this, new ComponentName(this, MusicPlayback.class), this.connectionCallback, null);
        this.mediaBrowser = browser;

        Intent intent = getIntent();
        if (intent != null) {
            // Without an Intent the static position keeps whatever an earlier instance left, and
            // recentPosition stays -1.
            currentPosition = intent.getIntExtra("pos", 0);
            this.recentPosition = intent.getIntExtra("posrecent", -1);
        }
        this.titleView = (TextView) findViewById(R.id.song_name);
        this.albumView = (TextView) findViewById(R.id.tv_album_name);
        this.playButton = (ImageView) findViewById(R.id.btn_play);
        this.nextButton = (ImageView) findViewById(R.id.btn_next);
        this.previousButton = (ImageView) findViewById(R.id.btn_prev);
        this.seekBar = (SeekBar) findViewById(R.id.seekBar2);
        this.repeatButton = (ImageView) findViewById(R.id.btn_repeat);
        this.queueButton = (ImageView) findViewById(R.id.heart);
        this.controlsLayout = (LinearLayout) findViewById(R.id.llcancel);
        this.albumArtView = (CircleImageView) findViewById(R.id.album_art);
        this.animationView = (LottieAnimationView) findViewById(R.id.animation_view);
        this.elapsedView = (TextView) findViewById(R.id.tv_elapsedTime);
        this.durationView = (TextView) findViewById(R.id.tv_totalDuration);
        this.shuffleButton = (ImageView) findViewById(R.id.shuffle);
        this.favoriteButton = (ImageView) findViewById(R.id.follow);
        this.titleView.setSelected(true);
        AdConfig config = AdHelper.adConfig;

        // A config with isPreloadBannerAds equal to 1 uses the preloaded banner; a missing config
        // or any other value falls back to the normal banner. Both paths use the same background
        // colour lookup.
        if (config != null && config.isPreloadBannerAds == 1) {
            Context appContext = getApplicationContext();
            int bgColor = AdHelper.getBannerBackgroundColor(appContext);
            AdHelper.loadPreloadBanner(this, bgColor);
        } 
        else {
            Context appContext = getApplicationContext();
            int bgColor = AdHelper.getBannerBackgroundColor(appContext);
            AdHelper.showNormalBanner(this, false, bgColor);
        }
        RoundOutlineProvider provider = 
            new RoundOutlineProvider();
        ImageView playButton = (ImageView) findViewById(R.id.btn_play);
        // Together with setClipToOutline below, the play button is clipped to the outline this
        // provider supplies.
        playButton.setOutlineProvider(provider);
        ImageView albumArtView = (ImageView) findViewById(R.id.btn_play);
        albumArtView.setClipToOutline(true);
        this.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 7));
        this.playButton.setOnClickListener(this);
        this.nextButton.setOnClickListener(this);
        this.previousButton.setOnClickListener(this);
        this.repeatButton.setOnClickListener(this);
        findViewById(R.id.more).setOnClickListener(new MoreClickListener(this));
        this.shuffleButton.setOnClickListener(new ShuffleClickListener(this));
        this.queueButton.setOnClickListener(new QueueClickListener(this));
        this.favoriteButton.setOnClickListener(new FavoriteClickListener(this));

    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Future pending = this.progressTask;
        if (pending != null) {
            pending.cancel(false);

        }
        // After shutdown no new task can be scheduled; startProgressUpdates checks for this before
        // scheduling.
        this.scheduler.shutdown();
    }
    @Override
    public final void onStart() {
        super.onStart();
        if (this.mediaBrowser != null) {
            Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
            MediaBrowserCompat browser = this.mediaBrowser;
            // Connected on every start and disconnected on every stop, so the session link exists
            // only while the screen is visible.
            browser.connect();
        }
    }
    @Override
    public final void onStop() {
        super.onStop();
        if (this.mediaBrowser != null) {
            MediaBrowserCompat browser = this.mediaBrowser;
            browser.disconnect();

            String message = "disconnecting from MediaSession";
            Log.d(this.logTag, message);
        }
        // Unregistering keeps SessionCallback from updating the views of a stopped activity.
        // connectMediaSession registers a callback afresh each time it runs.
        if (MediaControllerCompat.getMediaController(this) != null) {
            MediaControllerCompat controllerCompat = MediaControllerCompat.getMediaController(this);
            controllerCompat.unregisterCallback(this.sessionCallback);
        }
    }
    public void setMoreMenu(View anchorView) {
        try {
            // The list holds a single Share entry; the popup itself is passed to
            // VaultItemClickListener along with the activity.
            ArrayList options = new ArrayList();
            options.add(getResources().getString(R.string.share));

            ListPopupWindow actionPopup = 
                new ListPopupWindow(this);
            actionPopup.setAnchorView(anchorView);
            actionPopup.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.triangle));
            StringListAdapter adapter = 
                new StringListAdapter(options);
            actionPopup.setAdapter(adapter);
            actionPopup.setModal(true);

            // 8388613 is Gravity.END; the negative offsets move the popup left and up from the
            // anchor.
            actionPopup.setDropDownGravity(8388613);
            actionPopup.setHorizontalOffset(-20);
            actionPopup.setVerticalOffset(-5);

            int pixelWidth = 
                getResources().getDimensionPixelSize(R.dimen.popup_with_mine);
            actionPopup.setWidth(pixelWidth);

            VaultItemClickListener listener = 
                new VaultItemClickListener(9, this, actionPopup);

            actionPopup.setOnItemClickListener(listener);

            actionPopup.show();
        } 
        catch (Exception e) {
            // Any failure while building or showing the popup is only printed, and no menu
            // appears.
            e.printStackTrace();
        }
    }
    @Override
    public final void onBackPressed() {
        AppUtils.handleBackPress(this);
    }
}
