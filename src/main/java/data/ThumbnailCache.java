/*
 * A single shared instance keeps an LruMap, created with 20, from which compositions are looked up
 * by string key.
 */
package data;

import composition.Composition;
import cache.LruMap;

public final class ThumbnailCache {
    public static final ThumbnailCache INSTANCE = new ThumbnailCache();
    public final LruMap cache;

    public ThumbnailCache() {
        this.cache = new LruMap(20);
    }

    public final Composition lookup(String key) {
        // A null key returns null without touching the map.
        if (key == null) {
            return null;
        }
        return (Composition) cache.get(key);
    }
}
