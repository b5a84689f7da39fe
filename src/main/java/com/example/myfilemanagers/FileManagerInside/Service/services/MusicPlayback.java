package com.example.myfilemanagers.FileManagerInside.Service.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.media.MediaBrowserServiceCompat;

import com.example.myfilemanagers.FileManagerInside.Service.ui.activities.PlayActivity;
import com.example.myfilemanagers.FileManagerInside.Service.utils.PlaybackQueue;

import app.playback.NotificationStarter;
import app.playback.PlaybackCallback;
import app.recyclebin.DispatchReceiver;
import cache.CacheItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Background music playback for the audio category: a media browser service holding a
 * MediaSessionCompat (transport controls go to PlaybackCallback) and a MediaPlayer over the queue
 * kept by PlaybackQueue. While playing it runs in the foreground with a notification.
 */
public class MusicPlayback extends MediaBrowserServiceCompat implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    public static final String ACTION_PLAY = "com.droidheat.musicplayer.action.PLAY";
    public static int playState = PlaybackStateCompat.STATE_NONE;
    public MediaPlayer mediaPlayer;
    public MediaSessionCompat playbackSession;
    public PlaybackQueue queueStore;
    public boolean preparing = false;
    /** What the session was last given: the playing track's title, artist, path and, once prepared, length. */
    public MediaMetadataCompat metadata;
    public final DispatchReceiver noisyReceiver = new DispatchReceiver(this, 4);

    @Override
    public void onCreate() {
        super.onCreate();
        queueStore = new PlaybackQueue(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        playbackSession = new MediaSessionCompat(this, "MusicPlayback");
        playbackSession.setCallback(new PlaybackCallback(this));
        playbackSession.setActive(true);
        setSessionToken(playbackSession.getSessionToken());
        updatePlaybackState(PlaybackStateCompat.STATE_NONE);
        registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_PLAY.equals(intent.getAction())) {
            // Started with startForegroundService: the service goes to the foreground at once.
            new NotificationStarter(this, buildNotification(), 0).run();
            mediaPlayer.reset();
            restartPlayback();
        }
        return START_NOT_STICKY;
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return new BrowserRoot("root", null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(new ArrayList<MediaBrowserCompat.MediaItem>());
    }

    /** True while a track is being prepared. */
    public boolean isPreparing() {
        return preparing;
    }

    /** Plays the queue's current track from its start. */
    public void restartPlayback() {
        ArrayList<CacheItem> tracks = queueStore.getTracks();
        int index = queueStore.getCurrentIndex();
        if (index >= 0 && index < tracks.size()) {
            playTrack(tracks.get(index).author);
        }
    }

    public void playTrack(String path) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            preparing = true;
            updatePlaybackState(PlaybackStateCompat.STATE_BUFFERING);
            mediaPlayer.prepareAsync();
            File file = new File(path);
            ArrayList<CacheItem> tracks = queueStore.getTracks();
            int index = queueStore.getCurrentIndex();
            String artist = index >= 0 && index < tracks.size() && tracks.get(index).tag != null ? tracks.get(index).tag : "";
            metadata = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, file.getName())
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, path)
                    .build();
            playbackSession.setMetadata(metadata);
        } catch (Exception e) {
            preparing = false;
            Log.e("MusicPlayback", "cannot play " + path, e);
            updatePlaybackState(PlaybackStateCompat.STATE_ERROR);
        }
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        preparing = false;
        if (metadata != null) {
            metadata = new MediaMetadataCompat.Builder(metadata)
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, player.getDuration()).build();
            playbackSession.setMetadata(metadata);
        }
        play();
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        if (queueStore.preferences.prefs.getBoolean("repeat", false)) {
            player.seekTo(0);
            player.start();
        } else {
            playNext();
        }
    }

    /** Starts the prepared track, or pauses it while it plays: the player screen's one button sends play for both. */
    public void play() {
        if (preparing) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            pause();
            return;
        }
        mediaPlayer.start();
        updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
        new NotificationStarter(this, buildNotification(), 0).run();
    }

    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
        stopForeground(false);
    }

    /** Headphones unplugged: playback pauses. */
    public void pausePlayback() {
        pause();
    }

    public void playNext() {
        moveTo(1);
    }

    public void playPrevious() {
        moveTo(-1);
    }

    private void moveTo(int step) {
        int size = queueStore.getTracks().size();
        if (size == 0) {
            return;
        }
        int index = ((queueStore.getCurrentIndex() + step) % size + size) % size;
        queueStore.preferences.saveInt(index, "musicID");
        restartPlayback();
    }

    /** Publishes state and position to the session (and so to PlayActivity). */
    public void updatePlaybackState(int state) {
        playState = state;
        long position = state == PlaybackStateCompat.STATE_NONE || preparing ? 0 : mediaPlayer.getCurrentPosition();
        playbackSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM | PlaybackStateCompat.ACTION_STOP)
                .setActiveQueueItemId(queueStore.getCurrentIndex())
                .setState(state, position, 1.0f)
                .build());
    }

    public NotificationCompat.Builder buildNotification() {
        String channelId = "music_playback";
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(channelId, "Music", NotificationManager.IMPORTANCE_LOW));
        }
        String title = metadata != null ? metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE) : "";
        Intent open = new Intent(this, PlayActivity.class);
        PendingIntent content = PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        return new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(title)
                .setContentIntent(content)
                .setOnlyAlertOnce(true)
                .setOngoing(true);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(noisyReceiver);
        stopForeground(true);
        mediaPlayer.release();
        playbackSession.setActive(false);
        playbackSession.release();
        super.onDestroy();
    }
}
