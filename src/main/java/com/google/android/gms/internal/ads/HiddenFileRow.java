package com.google.android.gms.internal.ads;

/**
 * The app's own value pair (a hidden-files row's ID and ORIGINAL_PATH), parked by the optimizer in
 * this package.
 */
public final class HiddenFileRow {
    public final long id;
    public final String originalPath;

    public HiddenFileRow(long id, String originalPath) {
        this.id = id;
        this.originalPath = originalPath;
    }
}
