package app.media.tasks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.core.content.FileProvider;

import com.example.myfilemanagers.Common.Activity.BaseThemedActivity;
import com.example.myfilemanagers.PrivateVault.Private_Audio.Audio_Activity.AudioPlayerVaultActivity;

import app.adapter.FlagResetTask;
import audio.AudioItem;

import java.io.File;

public final class ShareAudioListener implements View.OnClickListener {
    public final AudioPlayerVaultActivity activity;

    public ShareAudioListener(AudioPlayerVaultActivity audioPlayerVaultActivity) {
        activity = audioPlayerVaultActivity;
    }

    @Override
    public void onClick(View v) {
        // A click while skipLock is already true does nothing, so repeat taps before the flag is
        // cleared open no second chooser.
        if (BaseThemedActivity.skipLock) return;
        BaseThemedActivity.skipLock = true;
        AudioPlayerVaultActivity playerActivity = activity;
        String filePath = ((AudioItem) playerActivity.audioList.get(AudioPlayerVaultActivity.currentPosition)).path;
        Context context = playerActivity.getApplicationContext();
        // The authority is the package name plus ".provider", and FileProvider throws
        // IllegalArgumentException if the file lies outside the paths configured for that
        // authority.
        Uri contentUri = FileProvider.getUriForFile(playerActivity, context.getPackageName() + ".provider", new File(filePath));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("audio/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        playerActivity.startActivity(Intent.createChooser(shareIntent, "Share Audio"));
        new Handler().postDelayed(new FlagResetTask(1), 1000L);
    }
}
