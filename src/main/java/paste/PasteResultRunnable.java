package paste;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import app.vault.listeners.ViewHelper;

import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioPlayerVaultActivity;

/**
 * Posted 2 s after the vault audio player restored (unhid) its track: closes the progress
 * dialog, asks the hidden-audio list to reload and closes the player, whose track is gone.
 */
public final class PasteResultRunnable implements Runnable {
    public final AudioPlayerVaultActivity player;
    public final Dialog dialog;
    public final Activity activity;
    public final int kind;

    public PasteResultRunnable(AudioPlayerVaultActivity player, Dialog dialog, Activity activity, int kind, boolean unused) {
        this.player = player;
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        activity.sendBroadcast(new Intent(ViewHelper.buildPackagePath(activity, new StringBuilder(), "REFRESH_HIDE_AUDIO")));
        if (!player.isFinishing() && !player.isDestroyed()) {
            player.finish();
        }
    }
}
