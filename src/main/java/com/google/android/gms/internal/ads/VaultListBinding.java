package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * View binding the optimizer merged for two screens (and parked in this package): the vault's
 * all-files browser and the vault audio picker. a is the root; callers cast each view.
 */
public class VaultListBinding {
    public final View a;
    public final View i;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    public VaultListBinding(View root, View v2, View v3, View v4, View v5, View v6, View v7, View v8, View v9) {
        this.a = root;
        this.i = v2;
        this.b = v3;
        this.c = v4;
        this.d = v5;
        this.e = v6;
        this.f = v7;
        this.g = v8;
        this.h = v9;
    }
}
