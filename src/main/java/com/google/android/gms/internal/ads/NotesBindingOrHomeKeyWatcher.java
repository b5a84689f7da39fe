package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

/**
 * Two small holders the optimizer merged (and parked in this package): the view binding of the
 * note editor and of the notes recycle bin (root c and four views), and the home-key watcher of
 * the vault (b context, d its CLOSE_SYSTEM_DIALOGS filter, a the receiver, e the callback).
 */
public class NotesBindingOrHomeKeyWatcher {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;

    public NotesBindingOrHomeKeyWatcher(View root, View first, View second, View third, View fourth) {
        this.c = root;
        this.b = first;
        this.d = second;
        this.e = third;
        this.a = fourth;
    }

    public NotesBindingOrHomeKeyWatcher(Context context) {
        this.b = context;
        this.d = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
    }
}
