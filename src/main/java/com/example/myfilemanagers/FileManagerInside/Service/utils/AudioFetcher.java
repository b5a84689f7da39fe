package com.example.myfilemanagers.FileManagerInside.Service.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import cache.CacheItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Reads the device's audio files from MediaStore into the shared audioList: one CacheItem each,
 * with the file path in author, the file name in name (as a rename sets it), the artist in tag,
 * size and date.
 */
public final class AudioFetcher {
    public static final ArrayList<CacheItem> audioList = new ArrayList<>();
    public final Context context;

    public AudioFetcher(Context context) {
        this.context = context;
    }

    public void loadAudio() {
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.Audio.AudioColumns.ARTIST};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                    MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                File file = new File(cursor.getString(0));
                if (!file.exists() || file.isDirectory()) {
                    continue;
                }
                CacheItem item = new CacheItem();
                item.author = file.getPath();
                item.name = file.getName();
                item.tag = cursor.getString(1);
                item.size = file.length();
                item.lastModified = file.lastModified();
                audioList.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
