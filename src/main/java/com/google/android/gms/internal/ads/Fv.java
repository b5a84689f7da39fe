package com.google.android.gms.internal.ads;

/**
 * The app's own value pair (a hidden-files row's ID and ORIGINAL_PATH), parked by the optimizer in
 * this package: a is the row id, b the original path.
 */
public final class Fv {
    public final long a;
    public final String b;

    public Fv(long a, String b) {
        this.a = a;
        this.b = b;
    }
}
