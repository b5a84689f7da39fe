/*
 * Plays audio items from a shared selection list in a full-screen player, keeping one MediaPlayer
 * in static fields so it outlives a single activity instance. onCreate reads the start index from
 * the intent, releases any player still owned by an earlier instance, starts playback, fills the
 * track views through updateTrackInfo and hands each control to a listener object that receives
 * this activity. playCurrentTrack switches tracks: it builds a new player for the static
 * currentIndex and refreshes the same views. playerOwner records which instance created the live
 * player, so only that instance tears it down in onDestroy.
 */
package com.example.myfilemanagers.FileManagerInside.Activity;

import com.example.myfilemanagers.R;

import androidx.core.content.ContextCompat;
import dialogs.DialogUtils;

import app.player.gesture.VaultItemClickListener;

import app.media.tasks.PlaybackCompletionListener;
import app.media.tasks.WorkerThread;

import R.AppUtils;

import androidx.palette.graphics.Palette;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.Common.Utils.ThemeResources;

import de.hdodenhof.circleimageview.CircleImageView;

import app.listeners.AudioRepeatClickListener;
import app.listeners.AudioPlayerToggleListener;
import app.listeners.AudioPlayerMoreMenuListener;
import app.listeners.AudioFavouriteToggleListener;
import app.listeners.AudioPlayListener;
import app.listeners.AudioPauseListener;
import app.listeners.AudioNextTrackListener;
import app.listeners.AudioNextClick;
import app.listeners.AudioPlayerOptionsListener;
import app.listeners.CallbackDispatcher;

import app.ui.dialogs.SeekBarListener;

import app.adapters.StringListAdapter;

import ads.AdHelper;

import cache.CacheItem;

import adconfig.AdConfig;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.widget.ListPopupWindow;

public class AudioPlayerActivity extends BaseThemedActivity {
    /**
     * Index into playlist of the track being played; static so listeners and playCurrentTrack read
     * the same value that onCreate took from the intent.
     */
    public static int currentIndex;
    /**
     * Single player shared by every instance of this activity; replaced in playCurrentTrack and
     * onCreate.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Instance that created the current mediaPlayer, or null once that instance has released it in
     * onDestroy.
     */
    private static AudioPlayerActivity playerOwner;
    public Bitmap albumArtBitmap;
    public LinearLayout bannerLayout;
    public LottieAnimationView waveAnimation;
    /**
     * Set false once playback starts in onCreate and true in onDestroy.
     */
    public boolean released;
    public ImageView shuffleIcon;
    public ImageView backButton;
    public ImageView favoriteButton;
    public ImageView repeatButton;
    public ImageView pauseButton;
    public ImageView playButton;
    public TextView artistText;
    public SeekBar seekBar;
    public CircleImageView albumArtView;
    public TextView durationText;
    public ImageView addToPlaylistButton;
    public TextView elapsedTimeText;
    public TextView titleText;
    public WorkerThread progressTimer;
    public int repeatMode;
    public ImageView moreButton;
    public boolean shuffleOn;
    public ArrayList playlist;
    public LinearLayout repeatLayout;
    public LinearLayout nextLayout;
    public LinearLayout previousLayout;
    public LinearLayout shuffleLayout;
    /**
     * Duration of the current track as two two-digit fields, rebuilt each time a track is loaded.
     */
    public String durationLabel;
    /**
     * Media location of the item last loaded by updateTrackInfo, taken from its author field.
     */
    public String currentPath;
    /**
     * Value of the "posrecent" intent extra, or -1 when the extra is absent.
     */
    public int recentPosition = -1;

    /**
     * Starts with an empty list, repeat mode 0 and shuffle off; onCreate later replaces the list
     * with ThemeResources.selectedItems.
     */
    public AudioPlayerActivity() {
        playlist = new ArrayList();
        repeatMode = 0;
        shuffleOn = false;
    }

    /**
     * Starts the track at currentIndex on a newly created player, records the given activity as
     * its owner and swaps the buttons so only pause is visible.
     */
    public static void playCurrentTrack(AudioPlayerActivity activity) {
        activity.waveAnimation.playAnimation();
        Uri parse = Uri.parse(((CacheItem) activity.playlist.get(currentIndex)).author);
        mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), parse);
        playerOwner = activity;
        mediaPlayer.start();
        activity.pauseButton.setVisibility(View.VISIBLE);
        activity.playButton.setVisibility(View.GONE);

        // The seek bar range is the duration in milliseconds, so its progress maps directly onto
        // player positions.
        activity.seekBar.setMax(mediaPlayer.getDuration());
        activity.titleText.setText(((CacheItem) activity.playlist.get(currentIndex)).name);
        activity.artistText.setText(((CacheItem) activity.playlist.get(currentIndex)).path);
        long mCurrentDuration = mediaPlayer.getDuration();
        // Minutes come from TimeUnit, e.g. 185000 ms gives 3, printed as "03"; the second field is
        // what DialogUtils.remainingSeconds returns for the 185 total seconds, also padded to two
        // digits.
        activity.durationText.setText(String.format("%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(mCurrentDuration)), Long.valueOf(DialogUtils.remainingSeconds(TimeUnit.MILLISECONDS, mCurrentDuration, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(mCurrentDuration)))}));
        activity.durationLabel = String.format("%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(mCurrentDuration)), Long.valueOf(DialogUtils.remainingSeconds(TimeUnit.MILLISECONDS, mCurrentDuration, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(mCurrentDuration)))});
        // Runs last because updateTrackInfo reads the duration from the player created above.
        activity.updateTrackInfo(currentIndex);
    }

    @Override
    public void onBackPressed() {
        AppUtils.handleBackPress(this);
    }

    /**
     * Loads artwork and labels for the item at index. An embedded picture is decoded and shown;
     * without one the placeholder image is shown and the item's thumbnail, or the placeholder
     * drawn into a bitmap, is stored in albumArtBitmap. Either way a Palette is generated
     * asynchronously and delivered to a CallbackDispatcher holding this activity.
     */
    public final void updateTrackInfo(int index) {
        byte[] songArt;
        String data = ((CacheItem) this.playlist.get(index)).author;
        this.currentPath = data;
        MediaMetadataRetriever metaRetriver = new MediaMetadataRetriever();
        metaRetriver.setDataSource(data);
        songArt = metaRetriver.getEmbeddedPicture();
        Bitmap albumArt = null;
        if (songArt != null) {
            Bitmap albumArt2 = BitmapFactory.decodeByteArray(songArt, 0, songArt.length);
            this.albumArtView.setImageBitmap(albumArt2);
            Palette.Builder artworkBuilder = new Palette.Builder(albumArt2);
            artworkBuilder.generate(new CallbackDispatcher(this, 0));
        } else {
            this.albumArtView.setImageResource(2131231196);
            if (((CacheItem) this.playlist.get(index)).thumbnail == null) {
                albumArt = drawableToBitmap(getResources().getDrawable(2131231196));
            } else {
                albumArt = ((CacheItem) this.playlist.get(index)).thumbnail;
            }
            this.albumArtBitmap = albumArt;
            Palette.Builder artworkBuilder = new Palette.Builder(this.albumArtBitmap);
            artworkBuilder.generate(new CallbackDispatcher(this, 0));
        }
        // MediaMetadataRetriever.release is declared to throw IOException on newer API levels, so
        // the checked exception is rethrown unchecked.
        try {
            metaRetriver.release();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // Reads the shared mediaPlayer, so the player for this track must be created before this
        // method is called.
        long mCurrentDuration = mediaPlayer.getDuration();
        this.durationLabel = String.format("%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(mCurrentDuration)), Long.valueOf(DialogUtils.remainingSeconds(TimeUnit.MILLISECONDS, mCurrentDuration, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(mCurrentDuration)))});
        // The favourite icon follows the loading flag of the item at the static currentIndex, not
        // necessarily the index argument.
        if (((CacheItem) this.playlist.get(currentIndex)).loading) {
            this.favoriteButton.setImageDrawable(getResources().getDrawable(2131231143));
        } else {
            this.favoriteButton.setImageDrawable(getResources().getDrawable(2131231144));
        }
    }

    /**
     * Builds the player screen in a fixed order: playlist and currentIndex are set before the
     * first list lookup, the player is created before updateTrackInfo and the duration text, and
     * the worker thread is started only after every view and listener is bound.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558435);
        this.backButton = (ImageView) findViewById(2131362264);
        this.moreButton = (ImageView) findViewById(2131362291);
        this.repeatButton = (ImageView) findViewById(2131362300);
        this.pauseButton = (ImageView) findViewById(2131362295);
        this.playButton = (ImageView) findViewById(2131362297);
        this.addToPlaylistButton = (ImageView) findViewById(2131362292);
        this.shuffleIcon = (ImageView) findViewById(2131362306);
        this.repeatLayout = (LinearLayout) findViewById(2131362510);
        this.previousLayout = (LinearLayout) findViewById(2131362504);
        LinearLayout optionsLayout = (LinearLayout) findViewById(2131362502);
        this.nextLayout = (LinearLayout) findViewById(2131362497);
        this.shuffleLayout = (LinearLayout) findViewById(2131362518);
        this.titleText = (TextView) findViewById(2131363145);
        this.artistText = (TextView) findViewById(2131363089);
        this.seekBar = (SeekBar) findViewById(2131362905);
        this.elapsedTimeText = (TextView) findViewById(2131363146);
        this.durationText = (TextView) findViewById(2131363103);
        this.albumArtView = (CircleImageView) findViewById(2131361888);
        this.favoriteButton = (ImageView) findViewById(2131362280);
        this.bannerLayout = (LinearLayout) findViewById(2131362825);
        this.waveAnimation = (LottieAnimationView) findViewById(2131362678);
        this.playlist = ThemeResources.selectedItems;


        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras fall back to the first item and to -1; an index past the end of
            // selectedItems throws on the lookup below.
            currentIndex = intent.getIntExtra("pos", 0);
            recentPosition = intent.getIntExtra("posrecent", -1);
        }

        this.titleText.setText(((CacheItem) this.playlist.get(currentIndex)).name);
        this.artistText.setText(((CacheItem) this.playlist.get(currentIndex)).path);
        // The old player is released only while some instance still owns it; after its owner's
        // onDestroy, playerOwner is null and that player was already released there, so it is not
        // released twice.
        if (mediaPlayer != null && playerOwner != null) {
            mediaPlayer.release();
        }
        playerOwner = this;
        mediaPlayer = MediaPlayer.create(this, Uri.parse(((CacheItem) this.playlist.get(currentIndex)).author));

        mediaPlayer.start();
        this.seekBar.setMax(mediaPlayer.getDuration());
        this.released = false;
        this.waveAnimation.playAnimation();
        updateTrackInfo(currentIndex);

        // Uses the preloaded banner when the ad config exists with isPreloadBannerAds equal to 1,
        // and a normal banner otherwise.
        AdConfig adConfig  = AdHelper.adConfig;
        if (adConfig != null && adConfig.isPreloadBannerAds == 1) {
            AdHelper.loadPreloadBanner(this, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        } else {
            AdHelper.showNormalBanner(this, false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        }

        this.backButton.setOnClickListener(new AudioPlayerOptionsListener(this));
        this.moreButton.setOnClickListener(new AudioPlayerMoreMenuListener(this));
        this.favoriteButton.setOnClickListener(new AudioFavouriteToggleListener(this));
        this.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 3));

        // The worker thread receives this activity and is started only at the end, after the
        // player and all views are ready.
        progressTimer = new WorkerThread(this, 4);
        this.playButton.setOnClickListener(new AudioPlayListener(this));
        this.pauseButton.setOnClickListener(new AudioPauseListener(this));
        this.nextLayout.setOnClickListener(new AudioNextTrackListener(this));
        this.previousLayout.setOnClickListener(new AudioNextClick(this));
        this.repeatLayout.setOnClickListener(new AudioRepeatClickListener(this));
        this.shuffleLayout.setOnClickListener(new AudioPlayerToggleListener(this));
        long totalDuration = mediaPlayer.getDuration();
        this.durationText.setText(String.format("%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(totalDuration)), Long.valueOf(DialogUtils.remainingSeconds(TimeUnit.MILLISECONDS, totalDuration, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(totalDuration)))}));
        progressTimer.start();
        // The completion listener receives this activity with the argument 1 and is attached after
        // playback has already started.
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
    }

    /**
     * Shows a one-entry popup anchored at the given view; a selection goes to a
     * VaultItemClickListener holding this activity and the popup. Any exception while building it
     * is printed and swallowed, so the screen keeps running.
     */
    public void setMoreMenu(View view) {
        try {
            ArrayList<String> items = new ArrayList<>();
            items.add(getResources().getString(2131952263));
            ListPopupWindow actionPopup = new ListPopupWindow(this);
            actionPopup.setAnchorView(view);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.bg_popup_menu);
            actionPopup.setBackgroundDrawable(drawable);
            actionPopup.setAdapter(new StringListAdapter(items));
            actionPopup.setModal(true);
            actionPopup.setDropDownGravity(8388613);
            actionPopup.setHorizontalOffset(-20);
            actionPopup.setVerticalOffset(-5);
            actionPopup.setWidth(getResources().getDimensionPixelSize(R.dimen.popup_menu_width));
            actionPopup.setOnItemClickListener(new VaultItemClickListener(5, this, actionPopup));
            actionPopup.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * When this instance owns the shared player, stops, resets and releases it in that order.
     * After this the static field still refers to the
     * released player, so it must not be used again until a new one is created.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.released = true;
        if (playerOwner == this) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            playerOwner = null;
        }
    }

    /**
     * Returns the backing bitmap of a BitmapDrawable when it has one. Otherwise draws into a new
     * ARGB_8888 bitmap of the intrinsic size, or a 1×1 bitmap when either intrinsic dimension is
     * zero or negative, as for drawables without a fixed size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Bounds cover the whole canvas so the drawable is scaled to fill the bitmap.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
