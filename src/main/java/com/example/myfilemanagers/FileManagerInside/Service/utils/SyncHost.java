package com.example.myfilemanagers.FileManagerInside.Service.utils;

import android.content.Context;

/** Holds the context the playlist seeding task opens its second store with. */
public class SyncHost {
    public final Context context;

    public SyncHost(Context context) {
        this.context = context;
    }
}
