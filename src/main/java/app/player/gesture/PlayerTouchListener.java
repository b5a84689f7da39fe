/*
 * Turns touches on a video player screen into brightness and volume changes, and provides the lock
 * and play toggles. The mode decides which activity the stored BaseThemedActivity is cast to: 0
 * for the vault player, any other value for the all-files player. On touch-down, onTouch records
 * the touch point and which half of the screen was touched. On move it applies vertical drags
 * through system settings or the music stream, and on release it hides the panels. Every event is
 * then passed to the activity's scaleDetector and to this listener's gestureDetector, whose answer
 * onTouch returns.
 */
package app.player.gesture;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import ads.AdHelper;
import app.ads.AppOpenAdManager;
import app.ui.dialogs.GestureHandler;
import adconfig.AdConfig;
import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.PrivateVideo.Video_Activity.VaultVideoPlayerActivity;
import com.example.myfilemanagers.PrivateVault.Private_Files.Files_Activity.AllFileVideoPlayerActivity;
import com.example.myfilemanagers.R;

public final class PlayerTouchListener implements View.OnTouchListener {
    /**
     * Picks the branch in every method: 0 casts activity to VaultVideoPlayerActivity and any other
     * value casts it to AllFileVideoPlayerActivity. A mode that does not match the real activity
     * class throws ClassCastException on the first call.
     */
    public final int mode;
    public final GestureDetector gestureDetector;
    public final BaseThemedActivity activity;

    public PlayerTouchListener(BaseThemedActivity activity, Context context, int mode) {
        this.mode = mode;
        this.activity = activity;
        // The detector's handler is built with this listener and kind 0. The detector is fed only
        // from onTouch, after the activity's scale detector has seen the same event.
        gestureDetector = new GestureDetector(context, new GestureHandler(this, 0));
    }

    /**
     * Flips the screen's flag first and then branches on the new value, so successive calls
     * alternate between showing and hiding (or playing and pausing). A visible lockLayout is hidden either way.
     */
    public final void togglePlayback() {
        switch (mode) {
            case 0:
                VaultVideoPlayerActivity vaultActivity = (VaultVideoPlayerActivity) activity;
                vaultActivity.isSpeedMode = !vaultActivity.isSpeedMode;
                if (vaultActivity.isSpeedMode) {
                    vaultActivity.playerView.showController();
                } else {
                    vaultActivity.playerView.hideController();
                }
                // Hiding lockLayout here leaves isDragging unchanged, so the next toggleControls
                // call still takes the unlock branch if the screen was locked.
                if (vaultActivity.lockLayout.getVisibility() == View.VISIBLE) {
                    vaultActivity.lockLayout.setVisibility(View.GONE);
                }
                break;
            default:
                AllFileVideoPlayerActivity allFileActivity = (AllFileVideoPlayerActivity) activity;
                allFileActivity.isPlaying = !allFileActivity.isPlaying;
                if (allFileActivity.isPlaying) {
                    allFileActivity.player.play();
                } else {
                    allFileActivity.player.pause();
                }
                // As in the vault branch, isLocked is not cleared here, so hiding lockButton does
                // not unlock playback.
                if (allFileActivity.lockButton.getVisibility() == View.VISIBLE) {
                    allFileActivity.lockButton.setVisibility(View.GONE);
                }
                break;
        }

    }

    /**
     * Toggles between the two lock states. After each call lockLayout is VISIBLE exactly when the
     * flag (isDragging or isLocked) is true, and setPlayWhenReady has received the opposite of that new flag.
     */
    public final void toggleControls() {
        switch (mode) {
            case 0:
                VaultVideoPlayerActivity vaultActivity = (VaultVideoPlayerActivity) activity;
                if (vaultActivity.isDragging) {
                    vaultActivity.player.setPlayWhenReady(true);
                    vaultActivity.lockLayout.setVisibility(View.GONE);
                    vaultActivity.isDragging = false;
                } else {
                    vaultActivity.player.setPlayWhenReady(false);
                    vaultActivity.lockLayout.setVisibility(View.VISIBLE);
                    vaultActivity.isDragging = true;
                }
                break;
            default:
                AllFileVideoPlayerActivity allFileActivity = (AllFileVideoPlayerActivity) activity;
                if (allFileActivity.isLocked) { // unlock now
                    allFileActivity.player.setPlayWhenReady(true);
                    allFileActivity.lockButton.setVisibility(View.GONE);
                    allFileActivity.isLocked = false;
                } else { // lock now
                    allFileActivity.player.setPlayWhenReady(false);
                    allFileActivity.lockButton.setVisibility(View.VISIBLE);
                    allFileActivity.isLocked = true;
                }
        }

    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                // getAction keeps the pointer index bits, so only the single-pointer values 0
                // (down), 1 (up) and 2 (move) match. Secondary-finger and cancel events fall past
                // the switch straight to the detectors.
                int motion = motionEvent.getAction();
                VaultVideoPlayerActivity vaultActivity = (VaultVideoPlayerActivity) activity;
                switch (motion) {
                    case 0:
                        vaultActivity.playerView.hideController();
                        // left half of the screen drives brightness, right half volume
                        if (motionEvent.getX() < vaultActivity.screenWidth / 2) {
                            vaultActivity.isSeeking = true;
                            vaultActivity.isScrolling = false;
                        } else if (motionEvent.getX() > vaultActivity.screenWidth / 2) {
                            vaultActivity.isSeeking = false;
                            vaultActivity.isScrolling = true;
                        }
                        // Each move measures its offset from this down point, not from the
                        // previous move. A touch exactly at screenWidth / 2 matches neither test
                        // above, so isSeeking and isScrolling stay as the last gesture left them.
                        vaultActivity.startBrightness = motionEvent.getX();
                        vaultActivity.startVolume = motionEvent.getY();
                        break;
                    case 1:
                        // Clearing controlsVisible on release also disarms the write-settings
                        // prompt further down until something else sets it true again.
                        if (vaultActivity.controlsVisible) {
                            vaultActivity.controlsVisible = false;
                        }
                        // Release hides all four panels, whichever of them the drag showed.
                        vaultActivity.brightnessPanel.setVisibility(View.GONE);
                        vaultActivity.volumePanel.setVisibility(View.GONE);
                        vaultActivity.seekPanel.setVisibility(View.GONE);
                        vaultActivity.speedPanel.setVisibility(View.GONE);
                        break;
                    case 2:
                        // Every move, not only a qualifying drag, sets isLoadSuppressed when the
                        // config's appOpenOnSettings is 0. A null config leaves the flag alone,
                        // and TaskRunnable2 can set it back to false.
                        AdConfig adConfig = AdHelper.adConfig;
                        if (adConfig != null && adConfig.appOpenOnSettings == 0) {
                            AppOpenAdManager.isLoadSuppressed = true;
                        }

                        // startPlayPosition and videoDuration hold the horizontal and vertical
                        // offsets from the down point, rounded up. A finger 40.2 px right and
                        // 150.5 px below gives 41 and 151.
                        vaultActivity.startPlayPosition = (long) Math.ceil(motionEvent.getX() - vaultActivity.startBrightness);
                        vaultActivity.videoDuration = (long) Math.ceil(motionEvent.getY() - vaultActivity.startVolume);
                        // Only a mostly vertical drag of more than 100 px acts: offsets (41, 151)
                        // qualify, while (200, 151) and (10, 90) do not. Dragging down gives a
                        // positive offset, which lowers the level.
                        if (Math.abs(vaultActivity.videoDuration) > 100L && Math.abs(vaultActivity.videoDuration) > Math.abs(vaultActivity.startPlayPosition)) {
                            // The brightness and volume branches are both gated on permission to
                            // write system settings, although only the brightness branch writes
                            // them.
                            if (Settings.System.canWrite(vaultActivity.getApplicationContext())) {
                                if (vaultActivity.isSeeking) {
                                    vaultActivity.contentResolver = vaultActivity.getContentResolver();
                                    vaultActivity.window = vaultActivity.getWindow();
                                    try {
                                        Settings.System.putInt(vaultActivity.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                                        // If the read throws, touchStartX keeps the value from an
                                        // earlier move.
                                        vaultActivity.touchStartX = Settings.System.getInt(vaultActivity.contentResolver, Settings.System.SCREEN_BRIGHTNESS);
                                    } catch (Settings.SettingNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    // The setting is read again on every move and the whole offset
                                    // is subtracted again, so the level keeps falling while the
                                    // finger is held down. Starting at 200 with offset 151, 200 -
                                    // 1.51 truncates to 198, and the next move gives 196. The
                                    // result is then clamped to 1..250.
                                    int index = (int) ((double) vaultActivity.touchStartX - (double) vaultActivity.videoDuration * 0.01D);
                                    if (index > 250) {
                                        index = 250;
                                    } else if (index < 1) {
                                        index = 1;
                                    }
                                    // per maps 1..250 onto 1..100: 196 gives ceil(78.4) = 79,
                                    // which selects ic_light. A per of exactly 30 or 80 matches
                                    // none of the tests, so the icon keeps its previous image.
                                    double per = Math.ceil(((double) index / 250.0D) * 100.0D);
                                    vaultActivity.volumePanel.setVisibility(View.VISIBLE);
                                    vaultActivity.speedPanel.setVisibility(View.VISIBLE);
                                    vaultActivity.volumeBar.setProgress((int) per);
                                    if (per < 30.0D) {
                                        vaultActivity.volumeIcon.setImageResource(R.drawable.ic_moon);
                                    } else if (per > 30.0D && per < 80.0D) {
                                        vaultActivity.volumeIcon.setImageResource(R.drawable.ic_light);
                                    } else if (per > 80.0D) {
                                        vaultActivity.volumeIcon.setImageResource(R.drawable.ic_brightnes);
                                    }

                                    vaultActivity.durationText.setText(" " + (int) per + "%");
                                    // The system setting receives the clamped index. The window's
                                    // screenBrightness is set from touchStartX, the value read
                                    // before this write, divided by 255.
                                    Settings.System.putInt(vaultActivity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, index);
                                    WindowManager.LayoutParams layoutparams = vaultActivity.window.getAttributes();
                                    layoutparams.screenBrightness = (float) vaultActivity.touchStartX / 255.0F;
                                    vaultActivity.window.setAttributes(layoutparams);
                                } else if (vaultActivity.isScrolling) {
                                    vaultActivity.seekPanel.setVisibility(View.VISIBLE);
                                    // Current volume is read again on each move, so, as with
                                    // brightness, the step repeats for every move event while the
                                    // offset stays the same.
                                    vaultActivity.touchStartY = vaultActivity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                    int max = vaultActivity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                                    // With max 15, screenHeight 2000 and offset 400, the step is
                                    // 15 / 3999.99 * 400, about 1.5, which truncates to 1. Volume
                                    // 10 becomes 9, and per = ceil(60.0) = 60.
                                    double nowVolume = (double) max / ((double) (vaultActivity.screenHeight * 2) - 0.01D) * (double) vaultActivity.videoDuration;
                                    // Results above max clamp to max, and anything below 1 becomes
                                    // 0. The lowest result is therefore silence, which shows
                                    // ic_mute and replaces the percentage with the limit string.
                                    int index = vaultActivity.touchStartY - (int) nowVolume;
                                    if (index > max) {
                                        index = max;
                                    } else if (index < 1) {
                                        index = 0;
                                    }
                                    vaultActivity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 8);
                                    double per = Math.ceil(((double) index / (double) max) * 100.0D);
                                    vaultActivity.currentTimeText.setText(" " + (int) per + "%");
                                    if (per < 1.0D) {
                                        vaultActivity.brightnessIcon.setImageResource(R.drawable.ic_mute);
                                        vaultActivity.currentTimeText.setVisibility(View.VISIBLE);
                                        vaultActivity.currentTimeText.setText(vaultActivity.getResources().getString(R.string.limit));
                                    } else if (per >= 1.0D) {
                                        vaultActivity.brightnessIcon.setImageResource(R.drawable.ic_volume);
                                        vaultActivity.currentTimeText.setVisibility(View.VISIBLE);
                                    }

                                    vaultActivity.brightnessPanel.setVisibility(View.VISIBLE);
                                    vaultActivity.brightnessBar.setProgress((int) per);
                                }

                            } else if (vaultActivity.controlsVisible) {
                                vaultActivity.controlsVisible = false;
                                Toast.makeText(vaultActivity.getApplicationContext(), vaultActivity.getResources().getString(R.string.brightness), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + vaultActivity.getPackageName()));
                                // The settings screen for this package opens with request code
                                // 111. Because controlsVisible was just cleared, later moves in
                                // the same gesture skip the prompt.
                                vaultActivity.startActivityForResult(intent, 111);
                            }
                        }
                        break;
                }
                // If gestureDetector returns false for the down event, the view receives no later
                // events of that touch. Its answer therefore decides whether the move and up
                // handling above ever run.
                vaultActivity.scaleDetector.onTouchEvent(motionEvent);
                return gestureDetector.onTouchEvent(motionEvent);
            default:
                int motionv = motionEvent.getAction();
                AllFileVideoPlayerActivity activityv = (AllFileVideoPlayerActivity) activity;
                switch (motionv) {
                    case 0:
                        // Playback is paused on every touch-down. It resumes on release only when
                        // isPlaying is set and the screen is not locked.
                        activityv.player.pause();
                        // left half of the screen drives brightness, right half volume
                        if (motionEvent.getX() < activityv.screenWidth / 2) {
                            activityv.isAdjustingBrightness = true;
                            activityv.isVolumeDrag = false;
                        } else if (motionEvent.getX() > activityv.screenWidth / 2) {
                            activityv.isAdjustingBrightness = false;
                            activityv.isVolumeDrag = true;
                        }
                        activityv.touchStartX = motionEvent.getX();
                        activityv.touchStartY = motionEvent.getY();
                        break;
                    case 1:
                        // Clearing writeSettingsPrompted on release means the prompt below runs at
                        // most once until the flag is set true again elsewhere.
                        if (activityv.writeSettingsPrompted) {
                            activityv.writeSettingsPrompted = false;
                        }
                        if (activityv.isPlaying && !activityv.isLocked) {
                            activityv.player.play();
                        }
                        activityv.volumePanel.setVisibility(View.GONE);
                        activityv.brightnessPanel.setVisibility(View.GONE);
                        activityv.volumeContainer.setVisibility(View.GONE);
                        activityv.brightnessContainer.setVisibility(View.GONE);
                        break;
                    case 2:
                        AdConfig adConfig = AdHelper.adConfig;
                        if (adConfig != null && adConfig.appOpenOnSettings == 0) {
                            AppOpenAdManager.isLoadSuppressed = true;
                        }
                        // The offsets are measured from the down point and rounded up, and they
                        // pass the same test as in the vault mode: more than 100 px and mostly
                        // vertical.
                        activityv.deltaX = (long) Math.ceil(motionEvent.getX() - activityv.touchStartX);
                        activityv.deltaY = (long) Math.ceil(motionEvent.getY() - activityv.touchStartY);
                        if (Math.abs(activityv.deltaY) > 100L && Math.abs(activityv.deltaY) > Math.abs(activityv.deltaX)) {
                            if (Settings.System.canWrite(activityv.getApplicationContext())) {
                                if (activityv.isAdjustingBrightness) {
                                    activityv.contentResolver = activityv.getContentResolver();
                                    activityv.window = activityv.getWindow();
                                    try {
                                        Settings.System.putInt(activityv.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                                        // startBrightness is overwritten with the current system
                                        // value on every qualifying move, so the delta is applied
                                        // again each time. A failed read keeps the old value.
                                        activityv.startBrightness = Settings.System.getInt(activityv.contentResolver, Settings.System.SCREEN_BRIGHTNESS);
                                    } catch (Settings.SettingNotFoundException e) {
                                        e.printStackTrace();
                                    }

                                    // Results above 250 become 250 and results below 1 become 1.
                                    // From 120 with deltaY -300 the result is 123, and per =
                                    // ceil(49.2) = 50, which shows ic_light.
                                    int sysBrightness = (int) ((double) activityv.startBrightness - (double) activityv.deltaY * 0.01D);
                                    int brightness;
                                    if (sysBrightness > 250) {
                                        brightness = 250;
                                    } else {
                                        if (sysBrightness < 1) {
                                            sysBrightness = 1;
                                        }
                                        brightness = sysBrightness;
                                    }
                                    double per = Math.ceil(((double) brightness / 250.0D) * 100.0D);
                                    activityv.brightnessPanel.setVisibility(View.VISIBLE);
                                    activityv.brightnessContainer.setVisibility(View.VISIBLE);
                                    activityv.brightnessBar.setProgress((int) per);
                                    if (per < 30.0D) {
                                        activityv.brightnessIcon.setImageResource(R.drawable.ic_moon);
                                    } else if (per > 30.0D && per < 80.0D) {
                                        activityv.brightnessIcon.setImageResource(R.drawable.ic_light);
                                    } else if (per > 80.0D) {
                                        activityv.brightnessIcon.setImageResource(R.drawable.ic_brightnes);
                                    }

                                    activityv.brightnessText.setText(" " + (int) per + "%");
                                    Settings.System.putInt(activityv.contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
                                    WindowManager.LayoutParams layoutparamsv = activityv.window.getAttributes();
                                    // Window brightness uses startBrightness, the value read
                                    // before this move's write, scaled by 1/255.
                                    layoutparamsv.screenBrightness = activityv.startBrightness / 255.0F;
                                    activityv.window.setAttributes(layoutparamsv);
                                } else if (activityv.isVolumeDrag) {
                                    activityv.volumeContainer.setVisibility(View.VISIBLE);
                                    // Same mapping as the vault mode. The cast drops any fraction
                                    // of both the current volume and the step before subtracting.
                                    activityv.startVolume = activityv.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                    int max = activityv.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                                    double nowVolume = (double) max / ((double) (activityv.screenHeight * 2) - 0.01D) * (double) activityv.deltaY;
                                    int index = (int) activityv.startVolume - (int) nowVolume;
                                    if (index > max) {
                                        index = max;
                                    } else if (index < 1) {
                                        index = 0;
                                    }
                                    // per goes into volumeText and volumeBar. At 0 the text is
                                    // replaced by the limit string.
                                    activityv.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 8);
                                    double per = Math.ceil(((double) index / (double) max) * 100.0D);
                                    activityv.volumeText.setText(" " + (int) per + "%");
                                    if (per < 1.0D) {
                                        activityv.volumeIcon.setImageResource(R.drawable.ic_mute);
                                        activityv.volumeText.setVisibility(View.VISIBLE);
                                        activityv.volumeText.setText(activityv.getResources().getString(R.string.limit));
                                    } else if (per >= 1.0D) {
                                        activityv.volumeIcon.setImageResource(R.drawable.ic_volume);
                                        activityv.volumeText.setVisibility(View.VISIBLE);
                                    }

                                    activityv.volumePanel.setVisibility(View.VISIBLE);
                                    activityv.volumeBar.setProgress((int) per);
                                }
                            } else if (activityv.writeSettingsPrompted) {
                                activityv.writeSettingsPrompted = false;
                                Toast.makeText(activityv.getApplicationContext(), activityv.getResources().getString(R.string.brightness), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + activityv.getPackageName()));
                                activityv.startActivityForResult(intent, 111);
                            }
                        }
                        break;
                }
                activityv.scaleDetector.onTouchEvent(motionEvent);
                return gestureDetector.onTouchEvent(motionEvent);
        }

    }


}
