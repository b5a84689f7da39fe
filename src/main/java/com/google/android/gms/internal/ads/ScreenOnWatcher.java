package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.IntentFilter;

/** The vault's screen-on watcher (the optimizer parked it in this package). */
public class ScreenOnWatcher {
    public Object context;
    public Object filter;
    public Object callback;
    public Object receiver;

    public ScreenOnWatcher(Context context) {
        this.context = context;
        this.filter = new IntentFilter("android.intent.action.SCREEN_ON");
    }
}
