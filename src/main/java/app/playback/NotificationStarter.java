/*
 * Defers putting the playback service in the foreground until the runnable runs, and builds the
 * notification from the stored builder only then, so builder changes made before run are included.
 */
package app.playback;

import android.app.Notification;

import com.example.myfilemanagers.FileManagerInside.Service.services.MusicPlayback;

import androidx.core.app.NotificationCompat;

/** Puts the playback service in the foreground; every mode posts the same notification. */
public final class NotificationStarter implements Runnable {
    public final NotificationCompat.Builder notificationSource;
    public final MusicPlayback playback;
    public final int mode;

    public NotificationStarter(MusicPlayback playback, NotificationCompat.Builder notification, int i) {
        this.mode = i;
        this.playback = playback;
        this.notificationSource = notification;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MusicPlayback playback = this.playback;
                Notification notification = this.notificationSource.build();
                // This is the same id that DispatchRunnable's tag 0 uses, so either path updates
                // one foreground notification rather than posting a second.
                playback.startForeground(34213134, notification);
                return;
            default:
                MusicPlayback playback2 = this.playback;
                Notification notification2 = this.notificationSource.build();
                playback2.startForeground(34213134, notification2);
        }
    }
}
