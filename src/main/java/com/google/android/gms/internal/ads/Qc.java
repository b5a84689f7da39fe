package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.IntentFilter;

/**
 * The vault's screen-on watcher holder (the optimizer parked it in this package): a the context,
 * b its SCREEN_ON filter, d the callback, e the receiver.
 */
public class Qc {
    public Object a;
    public Object b;
    public Object d;
    public Object e;

    public Qc(Context context) {
        this.a = context;
        this.b = new IntentFilter("android.intent.action.SCREEN_ON");
    }
}
