/*
 * Plays entries from the list held by AudioMainVaultActivity.instance: onCreate copies that list,
 * takes the start index from the position extra into the static currentPosition, creates and
 * starts the static MediaPlayer, and fills in title, artwork and duration. playTrack starts
 * whatever currentPosition points to in a new player, and loadTrackInfo reads one entry's embedded
 * artwork to set the album art and background. showHideProgressDialog calls unhideAudio on the
 * current entry, deletes its database record and shows a dialog that a delayed runnable receives.
 * onDestroy marks the player released, then stops and frees the shared MediaPlayer.
 */
package com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity;

import app.quarato.VaultFolder;

import paste.PasteResultRunnable;

import app.media.tasks.AudioPauseListener;
import app.media.tasks.NextTrackListener;
import app.media.tasks.PreviousTrackListener;
import app.media.tasks.PlaybackCompletionListener;
import app.media.tasks.ShareAudioListener;
import app.media.tasks.ShowPlayerInfoListener;
import app.media.tasks.PlayerActionClickListener;
import app.media.tasks.ClosePlayerListener;
import app.media.tasks.WorkerThread;
import app.media.tasks.PlayButtonListener;

import app.ui.dialogs.SeekBarListener;

import dialogs.DialogUtils;

import R.AppUtils;

import androidx.palette.graphics.Palette;

import dialogs.DialogHelper;

import app.vault.listeners.ViewHelper;

import app.db.HiddenFilesDatabase;

import app.holder.SwitchHolder;

import audio.AudioItem;

import ads.AdHelper;

import android.app.Activity;
import android.app.Dialog;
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
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class AudioPlayerVaultActivity extends BaseThemedActivity {
    /**
     * Static, so it is shared by all instances and outlives one activity; onCreate and playTrack
     * assign it and onDestroy releases it.
     */
    public static MediaPlayer mediaPlayer;
    public ImageView backButton;
    public ImageView previousButton;
    public CircleImageView albumArt;
    public ImageView playButton;
    public ImageView pauseButton;
    public ImageView shuffleButton;
    public ImageView nextButton;
    /**
     * Read from the isFromHidden intent extra; false when the extra is absent.
     */
    public boolean isFromHidden;
    public ImageView repeatButton;
    public ImageView favoriteButton;
    public TextView titleText;
    public SeekBar seekBar;
    public TextView currentTimeText;
    public TextView durationText;
    public RelativeLayout backgroundLayout;
    /**
     * Replaced in onCreate by a copy of the vault screen's list; entries are cast to AudioItem on
     * each read.
     */
    public ArrayList audioList = new ArrayList();
    public WorkerThread progressUpdater;
    /**
     * False once playback starts in onCreate, true from onDestroy onward.
     */
    public boolean isReleased;
    /**
     * Static index into audioList; onCreate, playTrack and showHideProgressDialog all read the
     * entry at this index, so it must stay within the list's bounds.
     */
    public static int currentPosition;
    /**
     * Path of the entry last passed to loadTrackInfo.
     */
    public String currentPath;

    /**
     * Starts the entry at currentPosition in a new MediaPlayer stored in the static field, swaps
     * play for pause, and sets the seek bar range, title and duration text. currentPosition must
     * be set before the call.
     */
    public final void playTrack() {
        Uri uri = Uri.parse(((AudioItem) this.audioList.get(currentPosition)).path);

        mediaPlayer = MediaPlayer.create(getApplicationContext(), uri);
        mediaPlayer.start();
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.playButton.setVisibility(8);
        this.pauseButton.setVisibility(0);
        // The seek bar range is the duration in milliseconds, so its progress values are playback
        // positions in ms.
        this.seekBar.setMax(mediaPlayer.getDuration());


        this.titleText.setText(((AudioItem) this.audioList.get(currentPosition)).title);

        TextView durationView = this.durationText;
        long duration = (long) mediaPlayer.getDuration();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Minutes come from toMinutes and are not capped at 59, and %02d pads to two digits. For
        // 125000 ms, toMinutes gives 2 and toSeconds gives 125, which is handed to
        // DialogUtils.remainingSeconds; the minutes part prints as 02 and the seconds part is what
        // that helper returns.
        durationView.setText(String.format("%02d:%02d", Long.valueOf(timeUnit.toMinutes(duration)), Long.valueOf(DialogUtils.remainingSeconds(timeUnit, duration, TimeUnit.MINUTES, timeUnit.toSeconds(duration)))));
        String.format("%02d:%02d", Long.valueOf(timeUnit.toMinutes(duration)), Long.valueOf(DialogUtils.remainingSeconds(timeUnit, duration, TimeUnit.MINUTES, timeUnit.toSeconds(duration))));

        // Called after the new player exists, because loadTrackInfo reads its duration.
        loadTrackInfo(currentPosition);


    }


    /**
     * Shows a full-screen progress dialog for the current entry. The entry is passed to
     * unhideAudio and its database record is deleted, both on the calling thread before the dialog
     * is shown; a runnable posted for 2000 ms later receives the dialog and activity.
     */
    public final void showHideProgressDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);

        DialogHelper.prepareDialog(0, dialog.getWindow(), dialog, false, false);
        // Flag 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, passed as both the flags and
        // the mask.
        ViewHelper.setupDialogWindow(dialog, R.layout.showprogress_paste, -1, -1).setFlags(1024, 1024);


        TextView moveText = (TextView) dialog.findViewById(R.id.moveText);
        LottieAnimationView lottieLoader = (LottieAnimationView) dialog.findViewById(R.id.lottie_loader);

        TextView movingText = (TextView) dialog.findViewById(R.id.movingText);
        TextView fileCountText = (TextView) dialog.findViewById(R.id.fileCountText);

        TextView statusText = (TextView) dialog.findViewById(R.id.statusText);
        lottieLoader.setAnimation(R.raw.send_to_other_loading2);
        lottieLoader.playAnimation();

        moveText.setText(getResources().getString(R.string.restoring));
        movingText.setText(getResources().getString(R.string.subRestoring));
        // Only an ellipsis is shown; no real file count is filled in.
        fileCountText.setText("" + "...");

        statusText.setText(getResources().getString(R.string.please_wait_restoring_files));


        final AudioItem audioItem = (AudioItem) audioList.get(currentPosition);


        VaultFolder.getAudioFolder().unhideAudio(activity, audioItem);
        // The record is found by the entry's id as a string; the second key comes from the
        // PEOPLE_SECURE_PREFERENCES preference MyFiles_Hide_Audio, which defaults to that same
        // text.
        HiddenFilesDatabase.create(activity).deleteRecord(activity, String.valueOf(audioItem.id), activity.getSharedPreferences("PEOPLE_SECURE_PREFERENCES", 0).getString("MyFiles_Hide_Audio", "MyFiles_Hide_Audio"));


        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one, such as the main thread. The runnable gets this activity, the dialog, the
        // activity argument, code 1 and false.
        new Handler().postDelayed(new PasteResultRunnable(this, dialog, activity, 1, false), 2000);

        // show() comes after the post, but the post fires only after its 2000 ms delay, so the
        // dialog is already up when the runnable runs.
        dialog.show();
    }

    /**
     * Loads artwork for the entry at position and stores its path in currentPath; the static
     * mediaPlayer must be non-null, since its duration is read at the end.
     */
    public final void loadTrackInfo(final int position) {
        this.currentPath = ((AudioItem) this.audioList.get(position)).path;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(this.currentPath);

        byte[] embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture();
        // With embedded art the picture is decoded and shown and its colors are extracted; without
        // art the default music icon and the splash color are used.
        if (embeddedPicture != null) {
            Bitmap artwork = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length);


            this.albumArt.setImageBitmap(artwork);

            // generate with a listener works off the main thread and reports to SwitchHolder,
            // built with code 15, when done.
            new Palette.Builder(artwork).generate(new SwitchHolder(this, 15));
        } else {
            this.albumArt.setImageResource(R.drawable.music_icon2);


            Bitmap bitmap;
            Drawable drawable = getResources().getDrawable(R.drawable.music_icon2);
            if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
                ((BitmapDrawable) drawable).getBitmap();
            } else {
                if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                } else {
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                }
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }

            // Only the no-art branch sets the background color here.
            this.backgroundLayout.setBackgroundColor(getResources().getColor(R.color.splash));
        }
        try {
            // release() is declared to throw IOException; it is rethrown unchecked so callers need
            // no handler.
            mediaMetadataRetriever.release();
        } catch (IOException e) {

            throw new RuntimeException(e);
        }

        long duration = (long) mediaPlayer.getDuration();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        String.format("%02d:%02d", Long.valueOf(timeUnit.toMinutes(duration)), Long.valueOf(DialogUtils.remainingSeconds(timeUnit, duration, TimeUnit.MINUTES, timeUnit.toSeconds(duration))));


    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_audio_player);


        this.backButton = (ImageView) findViewById(R.id.backButton);
        this.playButton = (ImageView) findViewById(R.id.playButton);
        this.pauseButton = (ImageView) findViewById(R.id.pauseButton);
        this.shuffleButton = (ImageView) findViewById(R.id.shuffleButton);
        this.repeatButton = (ImageView) findViewById(R.id.repeatButton);
        this.titleText = (TextView) findViewById(R.id.titleText);
        this.seekBar = (SeekBar) findViewById(R.id.seekBar);
        this.currentTimeText = (TextView) findViewById(R.id.currentTimeText);
        this.durationText = (TextView) findViewById(R.id.durationText);
        this.albumArt = (CircleImageView) findViewById(R.id.albumArt);
        this.backgroundLayout = (RelativeLayout) findViewById(R.id.backgroundLayout);
        this.nextButton = (ImageView) findViewById(R.id.nextButton);
        this.previousButton = (ImageView) findViewById(R.id.previousButton);
        this.favoriteButton = (ImageView) findViewById(R.id.favoriteButton);
        Intent intent = getIntent();
        // position defaults to 0 and isFromHidden to false when the extras are missing; the list
        // is copied from AudioMainVaultActivity.instance, so that screen must have been created
        // first.
        if (intent != null) {
            currentPosition = intent.getIntExtra("position", 0);
            this.isFromHidden = getIntent().getBooleanExtra("isFromHidden", false);
            // The copy means later changes to the vault screen's list do not shift indices while
            // this player is open.
            this.audioList = new ArrayList(AudioMainVaultActivity.instance.audioList);
        }
        // currentPosition must index into audioList; with an empty list, get(0) throws.
        this.titleText.setText(((AudioItem) this.audioList.get(currentPosition)).title);


        mediaPlayer = MediaPlayer.create(this, Uri.parse(((AudioItem) this.audioList.get(currentPosition)).path));
        // create() returns null for a file that can't be read; the screen then closes with a
        // message, as the audio list does for such a file.
        if (mediaPlayer == null) {
            Toast.makeText(this, getResources().getString(R.string.cannot_play_audio), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mediaPlayer.start();
        this.seekBar.setMax(mediaPlayer.getDuration());
        // isReleased is cleared only after playback has actually started.
        this.isReleased = false;
        // Called only once create has succeeded, since loadTrackInfo reads mediaPlayer.
        loadTrackInfo(currentPosition);


        // A null adConfig falls through to the normal banner; only isPreloadBannerAds equal to 1
        // picks the preloaded banner.
        if (AdHelper.adConfig != null && AdHelper.adConfig.isPreloadBannerAds == 1) {

            AdHelper.loadPreloadBanner(this, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        } else {

            AdHelper.showNormalBanner(this, false, AdHelper.getBannerBackgroundColor(getApplicationContext()));
        }


        this.backButton.setOnClickListener(new ClosePlayerListener(this));
        this.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
        // Built here but started only after the duration text is set below.
        this.progressUpdater = new WorkerThread(this, 0);
        this.playButton.setOnClickListener(new PlayButtonListener(this));
        this.pauseButton.setOnClickListener(new AudioPauseListener(this));
        this.shuffleButton.setOnClickListener(new NextTrackListener(this));
        this.repeatButton.setOnClickListener(new PreviousTrackListener(this));
        long duration = (long) mediaPlayer.getDuration();
        TextView textView = this.durationText;

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Same mm:ss format as playTrack; minutes are zero-padded to at least two digits.
        textView.setText(String.format("%02d:%02d", Long.valueOf(timeUnit.toMinutes(duration)), Long.valueOf(DialogUtils.remainingSeconds(timeUnit, duration, TimeUnit.MINUTES, timeUnit.toSeconds(duration)))));
        this.progressUpdater.start();
        // The completion listener is attached to the player created in this onCreate.
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
        this.favoriteButton.setOnClickListener(new ShareAudioListener(this));
        this.previousButton.setOnClickListener(new ShowPlayerInfoListener(this));
        this.nextButton.setOnClickListener(new PlayerActionClickListener(this));
    }


    @Override
    public final void onBackPressed() {
        AppUtils.handleBackPress(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // isReleased is set before the player is stopped, reset and released. The null check
        // covers the early return in onCreate, where create gave null and the static field was
        // left null.
        this.isReleased = true;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }
}
