/*
 * Wraps a SharedPreferences instance chosen by a mode flag and adds small write helpers. Mode 1
 * opens a named private preferences file. On the first construction where a marker file in the
 * no-backup directory is absent, it creates that file and wipes any existing entries. Every other
 * mode uses the app's default preferences. Writes go through apply, which is asynchronous, except
 * clearPreferences, which commits synchronously.
 */
package com.example.myfilemanagers.FileManagerInside.Service.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import androidx.core.content.ContextCompat;

public final class PrefsStore {
    public final SharedPreferences prefs;

    public PrefsStore(Context context, int mode) {
        // Any mode value other than 1, including 0, falls to the default preferences.
        switch (mode) {
            case 1:
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                this.prefs = sharedPreferences;
                File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
                // The marker file is missing after a restore, so stale restored state gets cleared.
                File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
                if (file.exists()) {
                    return;
                }

                try {
                    // createNewFile returns false if the marker already appeared, so only the
                    // caller that actually creates it goes on to check and clear.
                    if (!file.createNewFile()) {
                        return;
                    }
                    synchronized (this) {
                        if (sharedPreferences.getAll().isEmpty()) {
                            return;
                        }
                    }
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    clearPreferences();
                } catch (IOException e) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                        Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                    }
                }
                return;
            default:
                this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
                return;
        }

    }

    public synchronized void clearPreferences() {
        prefs.edit().clear().commit();
    }

    /**
     * Argument order is value then key, the reverse of saveString.
     */
    public void saveInt(int value, String key) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void saveString(String key, String value) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
