/*
 * Plays an audio item handed over by an Intent on a small screen. onCreate checks that the
 * Intent's MIME type contains "audio/", requests audio focus, loads and prepares the MediaPlayer
 * synchronously, and starts it only if focus was granted. It then fills in the title, duration and
 * seek bar and calls updateProgress, which posts progressUpdater on the main-thread Handler every
 * 950 ms and shows the elapsed time while playing. onPause finishes the activity, so leaving the
 * screen leads to onDestroy, which stops and releases the player, removes pending posts and gives
 * up audio focus.
 */
package com.example.myfilemanagers.FileManagerInside.Service.ui.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.myfilemanagers.R;

import app.listeners.TaskRunnable;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.dialogs.SeekBarListener;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import player.ArtClickListener;
import player.AudioFocusListener;

public class IntentPlayActivity extends AppCompatActivity {
    public AudioManager audioManager;
    public SeekBar seekBar;
    public TextView timeLabel;
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public final Handler handler = new Handler();
    public final AudioFocusListener audioFocusListener = new AudioFocusListener(this);
    public final TaskRunnable progressUpdater =
        new TaskRunnable(this,19);
    // Reschedules itself and refreshes the seek bar and elapsed time while playing
    public final void updateProgress() {
        // The repost happens before the playing check, so every call makes it, paused or not;
        // onDestroy removes whatever is still pending.
        handler.postDelayed(this.progressUpdater, 950L);
        MediaPlayer tempMediaPlayer = this.mediaPlayer;
        if (tempMediaPlayer != null && tempMediaPlayer.isPlaying()) {
            int currentPositionMillis = tempMediaPlayer.getCurrentPosition();
            this.seekBar.setProgress(currentPositionMillis);
            // Despite the name this stays in milliseconds: Math.round widens the int to float and
            // back, leaving realistic positions unchanged.
            int roundedPositionSeconds = 
                 Math.round(tempMediaPlayer.getCurrentPosition());
            TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
            SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
            timeFormat.setTimeZone(utcTimeZone);
            // format treats the Number as milliseconds since the epoch, so with UTC 83000 ms
            // prints "01:23". Because the pattern has no hour field, 3723000 ms (1 h 2 min 3 s)
            // prints "02:03".
            String formattedTime = timeFormat.format(roundedPositionSeconds);
            this.timeLabel.setText(String.valueOf(formattedTime));
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        MediaPlayer player = this.mediaPlayer;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videoplayer);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        Intent intent = getIntent();
        Uri uri = intent.getData();
        String type = intent.getType();
        // A missing or non-audio type skips everything below, leaving the layout unfilled and no
        // player started.
        if (type != null && type.contains("audio/")) {
            this.audioManager = (AudioManager) getSystemService("audio");
            AudioManager audioManager = this.audioManager;
            AudioFocusListener listener = this.audioFocusListener;
            // Stream 3 is STREAM_MUSIC and hint 1 is AUDIOFOCUS_GAIN; the result is compared below
            // with 1, AUDIOFOCUS_REQUEST_GRANTED. Focus is requested before loading, so an early
            // return still leaves it for onDestroy to abandon.
            int focusResult = audioManager.requestAudioFocus(listener, 3, 1);

            try {
                player.setDataSource(this, uri);
            } 
            catch (Exception e) {
                e.printStackTrace();
                // Returning here, or after a failed prepare, skips the view lookups, so seekBar
                // and timeLabel stay null and updateProgress is never started.
                return;
            }

            try {
                // prepare blocks until the source is ready, which is why getDuration can be read
                // further down.
                player.prepare();
            } 
            catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // Without granted focus the player stays prepared but idle.
            if (focusResult == 1) {
                player.start();
            }

            TextView durationLabel = (TextView) findViewById(R.id.SongDuration);
            ImageView artImage = (ImageView) findViewById(R.id.trackArt);
            TextView titleLabel = (TextView) findViewById(R.id.songName);
            this.seekBar = (SeekBar) findViewById(R.id.seekBar2);
            this.timeLabel = (TextView) findViewById(R.id.currenttime);

            MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
            try {
                metadataRetriever.setDataSource(this, uri);
                // Key 7 is METADATA_KEY_TITLE. Any failure keeps the title text from the layout,
                // and the retriever is released in either case.
                String trackTitle = metadataRetriever.extractMetadata(7);
                titleLabel.setText(trackTitle);
            } 
            catch (Exception ignored) {
            } finally {
                try {
                    metadataRetriever.release();
                } catch (Exception ignored) {
                }
            }

            // The art view gets the pause icon only when playback actually started.
            if (player.isPlaying()) {
                Drawable drawable = getApplicationContext().getDrawable(R.drawable.ic_pause);
                artImage.setImageDrawable(drawable);
            }

            SeekBar progressBar = this.seekBar;
            int duration = player.getDuration();
            // The seek bar range is the duration in milliseconds, the same unit updateProgress
            // uses for setProgress.
            progressBar.setMax(duration);

            int durationMillis = player.getDuration();
            int durationSeconds = Math.round(durationMillis);
            TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
            SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
            formatter.setTimeZone(utcTimeZone);
            String formattedDuration = formatter.format(durationSeconds);
            durationLabel.setText(String.valueOf(formattedDuration));

            updateProgress();
            artImage.setOnClickListener(new ArtClickListener(this, artImage));
            this.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 6));
        }
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        MediaPlayer player = this.mediaPlayer;
        // pause is only valid while playing. After reset and release the player is unusable, and
        // any further call on it throws.
        if (player.isPlaying()) {
            player.pause();
        }
        player.reset();
        player.release();
        // Removes the pending progressUpdater post so nothing scheduled runs after the player is
        // released.
        handler.removeCallbacks(this.progressUpdater);
        if (this.audioManager != null) {
            AudioFocusListener listener = this.audioFocusListener;
            if (null != listener) {
                this.audioManager.abandonAudioFocus(listener);
            }
        }
    }
    @Override
     public final void onPause() {
        super.onPause();
        // Finishing on pause means playback never continues in the background; the activity moves
        // on to onDestroy, which releases the player.
        finish();
    }
}
