package android.support.v4.media.session;

import android.app.Activity;

import app.tasks2.PendingAction;

/**
 * The app's completion step the optimizer parked in this package: kind 10 runs after the vault
 * audio player has moved its track, and tells the vault audio list to refresh ("HIDE_AUDIO").
 */
public final class AudioMovedAction implements PendingAction {
    public final int kind;
    public final Object activity;
    public final Object track;
    public final Object c;

    public AudioMovedAction(int kind, Object activity, Object track, Object c) {
        this.kind = kind;
        this.activity = activity;
        this.track = track;
        this.c = c;
    }

    @Override
    public void perform() {
        Activity activity = (Activity) this.activity;
        activity.sendBroadcast(new android.content.Intent(activity.getPackageName() + "HIDE_AUDIO"));
    }
}
