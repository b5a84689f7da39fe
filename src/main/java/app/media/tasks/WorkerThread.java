package app.media.tasks;

import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import app.player.gesture.SharedHelpers;
import app.worker.TaskRunnable;
import io.reactivex.functions.Consumer;
import dispatch.DispatchRunnable;

import com.example.myfilemanagers.FileManagerInside.Activity.AudioPlayerActivity;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioPlayerVaultActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Each mode runs a different job and casts target to the type that job needs, so a mismatched mode
 * and target throws ClassCastException when the thread starts.
 */
public final class WorkerThread extends Thread {
    public final int mode;
    public final Object target;

    /* ExoPlayer library code (SimpleDecoder's decode thread), merged here by the optimizer:
    /**
     * Mode 1 thread. It keeps calling process() on the ConditionVariable until process() returns
     * false.
     * /
    public WorkerThread(ConditionVariable ref) {
        super("ExoPlayer:SimpleDecoder");
        mode = 1;
        this.target = ref;
    }

    */
    /**
     * Mode 0 and mode 4 take the player activities. Mode 2 takes a URL string, mode 3 an
     * Consumer, and any other mode a Map of query parameters.
     */
    public WorkerThread(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = target;
        switch (mode) {
            case 0: {
                // Updates the elapsed time and the seek bar every 200 ms until the vault player is released
                while (true) {
                    AudioPlayerVaultActivity activity = (AudioPlayerVaultActivity) obj;
                    if (activity.isReleased) {
                        return;
                    }
                    // Any exception, including an interrupt during sleep, is only logged and the
                    // loop carries on. Only the released flag ends it.
                    try {
                        MediaPlayer player = AudioPlayerVaultActivity.mediaPlayer;
                        if (player != null) {
                            long currentTime = player.getCurrentPosition();
                            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                            Long minutes = timeUnit.toMinutes(currentTime);
                            // Seconds are the remainder within the minute: 125000 ms gives 2
                            // minutes and 125 - 120 = 5 seconds, shown as "02:05".
                            Long seconds = timeUnit.toSeconds(currentTime) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(currentTime));
                            // %02d pads minutes but does not cap them, so one hour shows as
                            // "60:00".
                            String str = String.format("%02d:%02d", minutes, seconds);
                            activity.runOnUiThread(new DispatchRunnable(this, str, 6, false));
                            activity.seekBar.setProgress(AudioPlayerVaultActivity.mediaPlayer.getCurrentPosition());
                            sleep(200);
                            Log.d("threadCode", "Updating Success");
                        }
                    } catch (Exception exception) {
                        Log.d("threadCode", "Updating Failed");
                    }
                }
            }
            /* ExoPlayer (case 1: SimpleDecoder's decode loop) and Google Mobile Ads SDK (cases 2 and 3) library code, merged here by the optimizer:
            case 1: {
                ConditionVariable condition = (ConditionVariable) obj;
                try {
                    // The loop body is empty because process() does the work. A false return ends
                    // the thread.
                    while (condition.process()) {
                    }
                    return;
                } catch (InterruptedException e) {
                    // An interrupt becomes an unchecked exception, which ends this thread.
                    throw new IllegalStateException(e);
                }
            }
            case 2: {
                new HttpPinger(null).ping((String) obj);
                return;
            }
            case 3: {
                ((Consumer) obj).invoke(); // Invoke the Consumer
                return;
            }
            */
            case 4: {
                // Updates the elapsed time and the seek bar every 200 ms until the player is released
                while (true) {
                    AudioPlayerActivity activity = (AudioPlayerActivity) obj;
                    if (activity.released) {
                        return;
                    }
                    try {
                        MediaPlayer player = AudioPlayerActivity.mediaPlayer;
                        if (player != null) {
                            long currentTime = player.getCurrentPosition();
                            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                            // Same minute and second split as mode 0.
                            String str = String.format("%02d:%02d", Long.valueOf(timeUnit.toMinutes(currentTime)),
                                    Long.valueOf(timeUnit.toSeconds(currentTime) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(currentTime))));
                            activity.runOnUiThread(new TaskRunnable(this, str, 18, false));
                            activity.seekBar.setProgress(AudioPlayerActivity.mediaPlayer.getCurrentPosition());
                            sleep(200);
                            Log.d("threadCode", "Updating Success");
                        }
                    } catch (Exception exception) {
                        Log.d("threadCode", "Updating Failed");
                    }
                }
            }
            /* Google Mobile Ads SDK library code (the gen_204 ad ping), merged here by the optimizer:
            default: {
                // Each map entry becomes a query parameter. Values must be Strings or the cast
                // throws.
                Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                Map map = (Map) obj;
                Set<String> keySet = map.keySet();
                for (String str2 : keySet) {
                    builder.appendQueryParameter(str2, (String) map.get(str2));
                }
                String uri = builder.build().toString();
                // Parse and network failures are logged as warnings and swallowed, so this mode
                // leaves run normally.
                try {
                    URL url = new URL(uri);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                    try {
                        int responseCode = httpURLConnection.getResponseCode();
                        // A status outside 200..299 is only logged and never retried.
                        if (responseCode < 200 || responseCode >= 300) {
                            int responseCode2 = uri.length() + 65;
                            StringBuilder sb = new StringBuilder(responseCode2);
                            sb.append("Received non-success response code ");
                            sb.append(responseCode);
                            sb.append(" from pinging URL: ");
                            sb.append(uri);
                            Log.w("HttpUrlPinger", sb.toString());
                        }
                    } finally {
                        // The connection is closed even when getResponseCode throws.
                        httpURLConnection.disconnect();
                    }
                } catch (IndexOutOfBoundsException e3) {
                    int length = SharedHelpers.lengthPlus(SharedHelpers.lengthPlus(32, uri), e3.getMessage());
                    StringBuilder sb2 = new StringBuilder(length);
                    sb2.append("Error while parsing ping URL: ");
                    sb2.append(uri);
                    sb2.append(". ");
                    sb2.append(e3.getMessage());
                    Log.w("HttpUrlPinger", sb2.toString(), e3);
                } catch (IOException | RuntimeException e4) {
                    int length2 = SharedHelpers.lengthPlus(SharedHelpers.lengthPlus(27, uri), e4.getMessage());
                    StringBuilder sb3 = new StringBuilder(length2);
                    sb3.append("Error while pinging URL: ");
                    sb3.append(uri);
                    sb3.append(". ");
                    sb3.append(e4.getMessage());
                    Log.w("HttpUrlPinger", sb3.toString(), e4);
                }
                return;
            }
            */
        }
    }
}
