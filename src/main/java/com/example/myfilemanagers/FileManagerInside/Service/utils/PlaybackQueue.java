package com.example.myfilemanagers.FileManagerInside.Service.utils;

import android.content.Context;

import com.google.gson.Gson;

import cache.CacheItem;

import java.util.ArrayList;

/**
 * The music player's queue, kept in the default preferences so the list screen, the player screen
 * and the playback service share it: the tracks as JSON under "queue" (CacheItem, path in author)
 * and the playing index under "musicID".
 */
public final class PlaybackQueue {
    public final Context context;
    public final PrefsStore preferences;

    public PlaybackQueue(Context context) {
        this.context = context;
        this.preferences = new PrefsStore(context, 0);
    }

    public void setQueue(ArrayList tracks) {
        preferences.saveString("queue", new Gson().toJson(tracks));
    }

    public ArrayList<CacheItem> getTracks() {
        String json = preferences.prefs.getString("queue", null);
        if (json == null) {
            return new ArrayList<>();
        }
        ArrayList<CacheItem> tracks = new Gson().fromJson(json, new ListTypeToken().getType());
        return tracks != null ? tracks : new ArrayList<CacheItem>();
    }

    public int getCurrentIndex() {
        return preferences.prefs.getInt("musicID", 0);
    }
}
