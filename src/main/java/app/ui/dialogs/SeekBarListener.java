/*
 * Handles slider events for several screens through one class, and the kind number picks the
 * branch. Kind 0 writes screen brightness, or asks for write permission once per drag. Kind 1 sets
 * the music volume. Kinds 2 and 3 react near the end of a track and seek when the drag stops. Kind
 * 4 seeks a video. Kind 5 reruns an image adjustment when the drag stops. Kind 6 seeks a player on
 * user drags. Any other kind drives a PlayActivity through its media controller. Each branch casts
 * target to its own type, so target and kind must be given as a matching pair.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.media.session.MediaControllerCompat;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.Toast;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;
import com.example.myfilemanagers.FileManagerInside.ImageEditor.BeautyActivity;
import com.example.myfilemanagers.FileManagerInside.Service.ui.activities.IntentPlayActivity;
import com.example.myfilemanagers.FileManagerInside.Service.ui.activities.PlayActivity;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioPlayerVaultActivity;
import com.example.myfilemanagers.R;

import app.adapters.VideoPagerAdapter;
import app.ads.AppOpenAdManager;
import ads.AdHelper;
import adconfig.AdConfig;
import app.zip.ErrorHandler;
import callbacks.ResultHandler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.imageactions.BeautifyTask;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * The screen or adapter this listener acts on; its runtime type must match the kind.
     */
    public final Object target;
    public final int kind;
    /**
     * Set once the write-settings screen has been opened during the current drag, so later
     * progress events in that drag return early instead of opening it again.
     */
    private boolean writeSettingsRequested;

    public SeekBarListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar b, int i, boolean u) {
        switch (kind) {
            case 0: {
                final BrightnessDialog diagBright = (BrightnessDialog) target;
                final Context ctx = diagBright.requireContext().getApplicationContext();
                if (Settings.System.canWrite(ctx)) {
                    // This leaves the value unchanged, for example 128 * 255 / 255 = 128, so the
                    // slider progress is written as the brightness level as it is.
                    int brightness = i * 255 / 255;
                    diagBright.brightnessText.setText("" + brightness);
                    // Switching to manual mode first keeps automatic brightness from overriding
                    // the value written next.
                    Settings.System.putInt(ctx.getContentResolver(), "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                    Settings.System.putInt(ctx.getContentResolver(), "screen_brightness", brightness);
                } else {
                    if (writeSettingsRequested) {
                        return;
                    }
                    writeSettingsRequested = true;
                    AdConfig adConfig = AdHelper.adConfig;
                    // When an ad config exists and its preload flag is 0, the app-open ad load is
                    // suppressed before the user is sent to the system settings screen.
                    if (adConfig!=null && adConfig.isPreloadNativeAds==0) {
                        AppOpenAdManager.isLoadSuppressed = true;
                    }
                    Toast.makeText(ctx, ctx.getResources().getString(R.string.write), Toast.LENGTH_SHORT).show();
                    final Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + ctx.getPackageName()));
                    // Request code 111 is passed along so that the result of the settings screen
                    // returns to this dialog fragment.
                    diagBright.startActivityForResult(intent, 111);
                }
                return;
            }
            case 1: {
                VolumeDialog vol_dialog = (VolumeDialog) target;
                // Flags of 0 change the volume without showing the system volume panel.
                vol_dialog.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);

                // The volume is read back and shown as a percentage rounded up, for example 7 of
                // 15 gives 46.67, which shows as "47.0" because the value is a double.
                final double max = Math.ceil((double) vol_dialog.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / vol_dialog.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 100.0);
                vol_dialog.volumeText.setText("" + max);
                return;
            }
            case 2: {
                AudioPlayerVaultActivity audioPlayerVaultActivity = (AudioPlayerVaultActivity) target;
                Log.d("duration", AudioPlayerVaultActivity.mediaPlayer.getCurrentPosition() + " and " + AudioPlayerVaultActivity.mediaPlayer.getDuration());
                // The check runs on every progress change, not only on user drags, and fires once
                // the position is within 200 ms of the duration.
                if (AudioPlayerVaultActivity.mediaPlayer.getCurrentPosition() >= AudioPlayerVaultActivity.mediaPlayer.getDuration() - 200) {
                    audioPlayerVaultActivity.shuffleButton.callOnClick();
                }

                return;
            }case 3: {
                AudioPlayerActivity audioPlayerActivity = (AudioPlayerActivity) target;
                Log.d("duration",AudioPlayerActivity.mediaPlayer.getCurrentPosition()+" and "+ AudioPlayerActivity.mediaPlayer.getDuration());
                if (AudioPlayerActivity.mediaPlayer.getCurrentPosition()>=AudioPlayerActivity.mediaPlayer.getDuration()-200){
                    audioPlayerActivity.addToPlaylistButton.callOnClick();
                }
                return;
            }
            case 4: {
                // Only drags by the user seek, so progress updates made by code do not move the
                // video back to where it already is.
                if (u) {
                    VideoPagerAdapter videoPagerAdapter = (VideoPagerAdapter) target;
                    videoPagerAdapter.videoView.seekTo(i);
                    videoPagerAdapter.timeView.setText(VideoPagerAdapter.formatTime(i));
                }
                return;
            }
            case 5: {
                return;
            }
            case 6:{
               if (u) {
                   IntentPlayActivity intentPlayActivity = (IntentPlayActivity) target;
                   intentPlayActivity.mediaPlayer.seekTo(i);
                   // Math.round on an int widens it to float and returns it as an int again, so
                   // values stay as whole milliseconds.
                   String nowPlaying = convertFormat(Math.round(i));
                   intentPlayActivity.timeLabel.setText(String.valueOf(nowPlaying));
                }
            }
        }
    }



    /**
     * Formats a millisecond count as minutes and seconds, for example 75000 gives "01:15". UTC
     * keeps the local time zone offset out of the result. Hours are not shown.
     */
    private String convertFormat(int duration) {
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(duration);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                // A new drag clears the flag, so a drag made after returning without permission
                // can open the settings screen again.
                writeSettingsRequested = false;
                return;
            case 1:
            case 2:
            case 3: {
                return;
            }
            case 4: {
                VideoPagerAdapter videoPagerAdapter = (VideoPagerAdapter) target;
                // Stays true until onStopTrackingTouch clears it.
                videoPagerAdapter.seekingFlag = true;
                return;
            }
            case 5: {

                return;
            }
            default: {
                // Kinds with no case of their own reach this branch, even though it comes before
                // case 6 in the source.
                PlayActivity playActivity = (PlayActivity) target;
                if (playActivity.progressTask != null) {
                    // A pending progress task is cancelled at the start of a drag, so it cannot
                    // move the slider while the user holds it.
                    playActivity.progressTask.cancel(false);
                }

                return;
            }
            case 6:{
                return;
            }
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
            case 1: {
                return;
            }
            case 2: {
                // Seeking happens only when the drag ends, at the final progress.
                AudioPlayerVaultActivity.mediaPlayer.seekTo(seekBar.getProgress());

                return;
            }
            case 3: {
                AudioPlayerActivity.mediaPlayer.seekTo(seekBar.getProgress());
                return;
            }
            case 4:{
                VideoPagerAdapter videoPagerAdapter = (VideoPagerAdapter) target;
                videoPagerAdapter.seekingFlag = false;
                return;
            }
            case 5: {
                BeautyActivity beautyActivity = (BeautyActivity) target;
                // Any beautify job still running is disposed, so an older result cannot replace
                // the image after this newer one is requested.
                if (beautyActivity.disposableHelper != null && !beautyActivity.disposableHelper.isDisposed()) {

                    Disposable subscription = beautyActivity.disposableHelper;
                    subscription.dispose();
                }
                beautyActivity.brightnessValue = beautyActivity.brightnessBar.getProgress(); // Get brightness value
                beautyActivity.contrastValue = beautyActivity.contrastBar.getProgress(); // Get contrast value
                // With both values at 0, the edited bitmap is shown as it is and no background job
                // is started.
                if (beautyActivity.brightnessValue == 0 && beautyActivity.contrastValue == 0) {
                    beautyActivity.imageView.setImageBitmap(beautyActivity.editedBitmap);
                    return;
                } else {
                    // The task is subscribed on the io scheduler; the result comes back on the main thread.
                    Disposable subscription = Single.fromCallable(new BeautifyTask(beautyActivity, beautyActivity.brightnessValue, beautyActivity.contrastValue))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultHandler(beautyActivity, 23), new ErrorHandler(21));
                    // The subscription is kept so that the next drag end can dispose it.
                    beautyActivity.disposableHelper = subscription;
                    return;
                }
            }

            default: {
                final PlayActivity playActivity = ((PlayActivity) target);
                // Seeking goes through the session's transport controls, then progress updates
                // restart. Execution falls through into the empty case 6.
                final MediaControllerCompat.TransportControls mediaController = MediaControllerCompat.getMediaController(playActivity).getTransportControls();
                long pos = seekBar.getProgress();
                mediaController.seekTo(pos);
                playActivity.startProgressUpdates();
            }
            case 6:{

            }

        }
    }


}
