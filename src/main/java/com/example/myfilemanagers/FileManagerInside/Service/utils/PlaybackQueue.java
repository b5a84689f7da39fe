package com.example.myfilemanagers.FileManagerInside.Service.utils;

import android.content.Context;

import android.graphics.Bitmap;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import cache.CacheItem;

import java.util.ArrayList;

/**
 * The music player's queue, kept in the default preferences so the list screen, the player screen
 * and the playback service share it: the tracks as JSON under "queue" (CacheItem, path in author)
 * and the playing index under "musicID".
 */
public final class PlaybackQueue {
    /** Track thumbnails (bitmaps) are not stored. */
    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            return field.getDeclaredClass() == Bitmap.class;
        }

        @Override
        public boolean shouldSkipClass(Class<?> type) {
            return false;
        }
    }).create();
    public final Context context;
    public final PrefsStore preferences;

    public PlaybackQueue(Context context) {
        this.context = context;
        this.preferences = new PrefsStore(context, 0);
    }

    public void setQueue(ArrayList tracks) {
        preferences.saveString("queue", GSON.toJson(tracks));
    }

    public ArrayList<CacheItem> getTracks() {
        String json = preferences.prefs.getString("queue", null);
        if (json == null) {
            return new ArrayList<>();
        }
        ArrayList<CacheItem> tracks = GSON.fromJson(json, new ListTypeToken().getType());
        return tracks != null ? tracks : new ArrayList<CacheItem>();
    }

    public int getCurrentIndex() {
        return preferences.prefs.getInt("musicID", 0);
    }
}
